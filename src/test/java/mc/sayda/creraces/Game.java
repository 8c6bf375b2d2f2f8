package mc.sayda.creraces;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import host.ConsoleHost;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/** Plays the game through the console host: a new world with one player, console commands, and what they print. */
class Game {
	Game() throws Exception {
		ConsoleHost.start();
	}

	/** Runs the commands, one a line, and returns the lines they printed. */
	List<String> run(String commands) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String command : commands.split("\n"))
				ConsoleHost.run(command);
		} finally {
			System.setOut(out);
		}
		return Arrays.asList(printed.toString().split("\\R"));
	}

	ServerPlayerEntity player() {
		return ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v().get(0);
	}

	CreracesModVariables.PlayerVariables variables() {
		return player().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
