/*
 * Takes a dependency map but does nothing with it, because its body is empty.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

public class HoldUmbrellaProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {

	}
}
