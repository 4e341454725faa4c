// Stand-in for the Bukkit server API, and its server: loads plug-in jars, each in its own class loader, and plays one player from console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import java.util.function.Consumer;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Command> commands = new HashMap<>();
	final List<JavaPlugin> plugins = new ArrayList<>();
	final List<Consumer<Object>> handlers = new ArrayList<>();
	final File folder;
	final World world;
	final Player player;
	final CommandSender console;
	Entity pig;

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		world = new World(out);
		player = world.spawn(new Player(), new Location(world, 0, 64, 0));
		player.target = player.location;
		console = message -> out.println("console sees: " + message);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), System.out);
		for (String jar : args) server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin.building = true;
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.description = new PluginDescriptionFile(String.valueOf(yml.get("version")));
		plugin.dataFolder = new File(folder, (String) yml.get("name"));
		((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, entry) -> {
			Command command = new Command(name, (String) entry.get("usage"), plugin);
			commands.put(name.toLowerCase(), command);
			for (Object alias : (List<?>) entry.getOrDefault("aliases", List.of())) commands.put(alias.toString().toLowerCase(), command);
		});
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void run(BufferedReader in) throws IOException {
		for (String line; (line = in.readLine()) != null;) console(line);
		for (JavaPlugin plugin : plugins) plugin.onDisable();
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Here handlers run in registration order for any event their parameter accepts, with no
	 * priority or cancellation. A handler's exception prints an error line, where Bukkit logs it
	 * and goes on.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) handlers.add(event -> {
			if (method.getParameterTypes()[0].isInstance(event)) try {
				method.invoke(listener, event);
			} catch (ReflectiveOperationException e) {
				world.print("error: " + e.getCause());
			}
		});
	}

	void fire(Object event) {
		handlers.forEach(handler -> handler.accept(event));
	}

	public void console(String line) {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
			case "move" -> {
				player.location = at(words);
				fire(new PlayerMoveEvent(player));
			}
			case "perm" -> player.permissions.add(words[1]);
			case "helmet" -> player.inventory.helmet = item(words);
			case "boots" -> player.inventory.boots = item(words);
			case "hold" -> player.hand = item(words);
			case "look" -> player.target = at(words);
			case "shoot" -> {
				Location from = player.location, to = player.target;
				Arrow arrow = world.spawn(new Arrow(), from);
				arrow.shooter = player;
				arrow.velocity = new Vector(to.x - from.x, to.y - from.y, to.z - from.z);
				fire(new ProjectileLaunchEvent(arrow));
				arrow.location = to;
				// A removed arrow never gets a hit event, and the arrow lands at the look target
				// at once rather than flying over ticks.
				if (!arrow.removed) fire(new ProjectileHitEvent(arrow));
			}
			case "click" -> {
				if (words.length == 1) fire(new PlayerInteractEvent(player));
				else {
					if (pig == null) pig = world.spawnEntity(player.location, EntityType.PIG);
					fire(new PlayerInteractEntityEvent(player, pig));
				}
			}
			default -> {
				String label = words[0].replaceFirst("^/", "");
				CommandSender sender = line.startsWith("/") ? player : console;
				Command command = commands.get(label.toLowerCase());
				// The usage is sent unchanged; Bukkit first replaces <command> with the typed
				// label.
				if (command == null) sender.sendMessage("Unknown command");
				else if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage(command.usage);
			}
		}
	}

	Location at(String[] words) {
		return new Location(world, Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	ItemStack item(String[] words) {
		return new ItemStack(Material.valueOf(words[1]), words.length > 2 ? words[2] : null);
	}
}
