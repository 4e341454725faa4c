/*
 * Drives the MagicThings plugin through the Server from the stubs folder. Each test starts a
 * server on a temporary folder, types console lines that move, equip or command its single player,
 * and compares the printed output. World output, the plugin's notices and command replies all land
 * in one captured stream, which type clears before each batch.
 */
package me.pelrorel.plugin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MagicThingsTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	void start() throws Exception {
		PrintStream print = new PrintStream(out, true);
		// Main prints through System.out, so redirecting it puts the enable and disable notices in
		// the same buffer.
		System.setOut(print);
		server = new Server(dir.getRoot(), print);
		server.load(getClass().getClassLoader());
	}

	String type(String... lines) {
		out.reset();
		for (String line : lines) server.console(line);
		return out.toString();
	}

	Path config() {
		return dir.getRoot().toPath().resolve("MagicThings/config.yml");
	}

	@Test
	public void startWritesDefaultsAndStopDisables() throws Exception {
		start();
		assertTrue(out.toString().contains("[MagicThings] MagicThings by ExampleDev is enabled."));
		// Strength is saved as a number and Enabled as a string, so only Enabled is quoted.
		assertEquals("MagicThings:\n  Exploder:\n    Enabled: 'false'\n    Strength: 4\n", Files.readString(config()));
		// An empty input ends run at once, and run then disables each plugin.
		server.run(new BufferedReader(new StringReader("")));
		assertTrue(out.toString().endsWith("[MagicThings] MagicThings by ExampleDev is disabled."));
	}

	@Test
	public void pagesAreForPlayersOnly() throws Exception {
		start();
		String info = type("/MagicThings");
		assertTrue(info.contains("MagicThings") && info.endsWith("Plugin Version: 1.0\n"));
		assertEquals(info, type("/MT help 0"));
		String help = type("/MT help 1");
		assertTrue(help.contains("Help Page 1") && help.contains("Exploder"));
		assertEquals("player sees: /MagicThings help <page>\n", type("/MT help 2"));
		// Without a slash the line comes from the console, which gets the player-only notice and
		// then, because of the false result, the usage line.
		assertEquals("console sees: You can only perform this as a Player.\nconsole sees: /MagicThings help <page>\n", type("MT"));
	}

	@Test
	public void nightvisionHelmetNeedsNameAndPermission() throws Exception {
		start();
		// No helmet, an unnamed helmet, and a named one without permission each print nothing.
		assertEquals("", type("move 1 64 2", "helmet IRON_HELMET", "move 1 64 2", "helmet IRON_HELMET Nightvision", "move 1 64 2"));
		assertEquals("player gets NIGHT_VISION for 400 ticks at 10\n", type("perm MagicThing.Nightvision", "move 1 64 2"));
	}

	@Test
	public void flamewalkerBootsBurnThePath() throws Exception {
		start();
		assertEquals("player gets FIRE_RESISTANCE for 400 ticks at 50\nblock at 1 64 2 set to FIRE\n", type("boots IRON_BOOTS Flamewalker", "perm MagicThings.*", "move 1 64 2"));
	}

	@Test
	public void witherBowShootsASkull() throws Exception {
		start();
		// From 1 64 2 toward 10 60 10 the arrow flies at 9,-4,8, and the skull inherits that
		// velocity. The player holds id 0, so the arrow is #1 and the skull is #2.
		assertEquals("ARROW #1 spawned at 1 64 2\nARROW #1 removed\nWITHER_SKULL #2 spawned at 1 64 2\nWITHER_SKULL #2 flies at 9.0,-4.0,8.0\n",
				type("perm MagicThing.Bow.Wither", "hold BOW WitherBow", "move 1 64 2", "look 10 60 10", "shoot"));
	}

	@Test
	public void thunderBowStrikesWhereTheArrowLands() throws Exception {
		start();
		// The player never moved, so the arrow starts at 0 64 0 and lands at the look target,
		// where the lightning strikes.
		assertEquals("ARROW #1 spawned at 0 64 0\nlightning at 10 60 10\n", type("perm MagicThing.Bow.Thunder", "hold BOW ThunderBow", "look 10 60 10", "shoot"));
	}

	@Test
	public void magicWandStrikesTheLookedAtBlock() throws Exception {
		start();
		assertEquals("lightning at 10 60 10\n", type("perm MagicThing.Wand", "hold FISHING_ROD MagicWand", "look 10 60 10", "click"));
	}

	@Test
	public void exploderNeedsToBeEnabledAndPermission() throws Exception {
		String[] click = {"hold FLINT_AND_STEEL Exploder", "look 10 60 10", "click"};
		start();
		server.console("perm MagicThing.Exploder");
		assertEquals("", type(click));
		Files.writeString(config(), "MagicThings:\n  Exploder:\n    Enabled: true\n    Strength: 6\n");
		// A second start builds a new server and player that read the edited file but hold no
		// permissions, so the click stays silent until perm is given again.
		start();
		assertEquals("", type(click));
		server.console("perm MagicThing.Exploder");
		assertEquals("explosion of 6.0 at 10 60 10\n", type(click));
	}

	@Test
	public void magicalWhipRidesAndThrowsOff() throws Exception {
		start();
		// The first click spawns the pig and mounts the player; the second click reuses the pig
		// and throws the player off.
		assertEquals("PIG #1 spawned at 0 64 0\nPIG #1 carries player\nPIG #1 throws off player\n", type("hold STICK MagicalWhip", "click pig", "click pig"));
	}
}
