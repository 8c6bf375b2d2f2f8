/* Stand-in of Minecraft's ChatType. */
package net.minecraft.util.text;

public enum ChatType {
	CHAT, SYSTEM, GAME_INFO
}
