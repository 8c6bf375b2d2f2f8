/*
 * Accepts a dependency map and does nothing; the method body is empty.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

public class RaceArmorAllowProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
