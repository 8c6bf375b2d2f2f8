/* Stand-in of Minecraft's CompoundNBT: named numbers, flags and compounds, with a binary form for packets. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object v = values.get(key);
		return v instanceof Double ? (Double) v : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public INBT func_218657_a(String key, INBT value) {
		values.put(key, value);
		return value;
	}

	public CompoundNBT func_74775_l(String key) {
		Object v = values.get(key);
		return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	/**
	 * Writes an entry count first, then each name before its type byte, while Minecraft writes the
	 * type byte before the name and ends with a zero byte instead of a count.
	 */
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeUTF(e.getKey());
			if (e.getValue() instanceof Double) {
				out.writeByte(6);
				out.writeDouble((Double) e.getValue());
			} else if (e.getValue() instanceof Boolean) {
				out.writeByte(1);
				out.writeBoolean((Boolean) e.getValue());
			} else {
				out.writeByte(10);
				((CompoundNBT) e.getValue()).func_74734_a(out);
			}
		}
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			byte type = in.readByte();
			nbt.values.put(key, type == 6 ? (Object) in.readDouble() : type == 1 ? (Object) in.readBoolean() : read(in));
		}
		return nbt;
	}
}
