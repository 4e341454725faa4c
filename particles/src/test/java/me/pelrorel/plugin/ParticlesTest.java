/*
 * Checks the particles plugin through the Server from the stubs folder. start loads the plugin on
 * a temporary folder, and write puts a config.yml in place. moveWith writes an Effect, restarts
 * and records what one move prints. Each restart builds a fresh server, so the wolf there is #1,
 * right after the player.
 */
package me.pelrorel.plugin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ParticlesTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	void start() throws Exception {
		server = new Server(dir.getRoot(), new PrintStream(out, true));
		server.load(getClass().getClassLoader());
	}

	String type(String... lines) {
		out.reset();
		for (String line : lines) server.console(line);
		return out.toString();
	}

	Path config() {
		return dir.getRoot().toPath().resolve("Particles/config.yml");
	}

	void write(String yml) throws IOException {
		// The plugin folder may not exist yet when a config is written before the first start.
		Files.createDirectories(config().getParent());
		Files.writeString(config(), yml);
	}

	@Test
	public void startWritesDefaultsAndKeepsSetValues() throws Exception {
		start();
		assertTrue(Files.readString(config()).startsWith("Effect: Smoke\nPossibleEffects:\n- Smoke\n"));
		write("Effect: EnderSignal\n");
		start();
		// A value already set survives, and the missing defaults are added after it.
		assertTrue(Files.readString(config()).startsWith("Effect: EnderSignal\nPossibleEffects:\n- Smoke\n"));
	}

	String moveWith(String effect) throws Exception {
		write("Effect: " + effect);
		start();
		return type("move 1 64 2");
	}

	@Test
	public void moveTrailsTheConfiguredEffect() throws Exception {
		String[][] table = {{"Smoke", "SMOKE"}, {"SpawnerFlames", "MOBSPAWNER_FLAMES"}, {"ThrownPotion", "POTION_BREAK"}, {"EnderSignal", "ENDER_SIGNAL"}};
		String wolf = "WOLF #1 spawned at 1 64 2\nWOLF #1 plays WOLF_HEARTS\nWOLF #1 removed\n", all = "";
		for (String[] row : table) {
			String effect = "effect " + row[1] + " at 1 64 2 data 50\n";
			all += effect;
			assertEquals(effect, moveWith(row[0]));
		}
		assertEquals(wolf, moveWith("Hearts"));
		assertEquals(all + wolf, moveWith("all"));
		// Firework is only listed among the possible effects, so it plays nothing.
		assertEquals("", moveWith("Firework"));
	}

	@Test
	public void reloadRereadsTheConfig() throws Exception {
		start();
		write("Effect: EnderSignal");
		// Writing the file alone changes nothing; the loaded Smoke stays until reload.
		assertEquals("effect SMOKE at 1 64 2 data 50\n", type("move 1 64 2"));
		assertEquals("", type("/particles reload"));
		assertEquals("effect ENDER_SIGNAL at 1 64 2 data 50\n", type("move 1 64 2"));
		assertEquals("player sees: /particles reload\n", type("/particles load"));
		write("Other: 1");
		// Without a slash the console runs reload too, and with no Effect key the move plays
		// nothing.
		assertEquals("", type("particles reload", "move 1 64 2"));
	}
}
