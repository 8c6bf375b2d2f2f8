/* Stand-in of Forge's Event (eventbus) for the console host: only what the mod and the host use. */
package net.minecraftforge.eventbus.api;

public class Event {
}
