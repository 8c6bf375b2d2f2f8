/* Stand-in of the game's connection: one in-process queue that carries what each side sends the other, in order. */
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class NetworkManager {
	private static final Deque<Runnable> QUEUE = new ArrayDeque<>();

	public static void send(Runnable delivery) {
		QUEUE.add(delivery);
	}

	/** Delivers everything sent, including what the deliveries send in turn. */
	public static void flush() {
		for (Runnable r; (r = QUEUE.poll()) != null;)
			r.run();
	}
}
