// Stand-in of the Minecraft server for running the plug-in here; not a real server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads one plug-in as a server does and carries out players' actions typed one a line, printing
 * what a person in the game would see.
 */
public class StandInServer implements Server, PluginManager {
	private final File folder;
	private final PrintStream out;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final Map<String, Person> online = new LinkedHashMap<>();
	private final Land world = new Land();
	private final CommandSender console;
	private JavaPlugin plugin;

	/** folder holds plugins/NAME/, out gets the printed lines. */
	public StandInServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		console = text -> out.println("[console] " + text);
	}

	/** Start: java -jar this.jar PLUGIN.jar, then one action a line on standard input. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		System.setOut(out);
		StandInServer server = new StandInServer(new File("."), out);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			try {
				if (!server.act(line)) {
					return;
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		server.act("stop");
	}

	/** Reads plugin.yml from the loader, makes its commands, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		declared.forEach((name, entry) -> commands.put(name.toLowerCase(), new PluginCommand(name, entry.get("usage"))));
		Bukkit.setServer(this);
		plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")), commands);
		plugin.onEnable();
	}

	/** Carries out one action line; false once it was stop. */
	public boolean act(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "" -> { }
		case "stop" -> {
			plugin.onDisable();
			return false;
		}
		case "join" -> join(words[1], Arrays.copyOfRange(words, 2, words.length));
		case "move" -> player(words[1]).teleport(new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
		case "click" -> click(player(words[1]), Integer.parseInt(words[2]));
		case "quit" -> quit(player(words[1]));
		default -> {
			if (words[0].startsWith("/")) {
				dispatch(console, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			} else if (words.length > 1 && words[1].startsWith("/")) {
				dispatch(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else {
				throw new IllegalArgumentException("Unknown action: " + line);
			}
		}
		}
		return true;
	}

	private Person player(String name) {
		Person person = online.get(name.toLowerCase());
		if (person == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return person;
	}

	private void join(String name, String[] permissions) {
		Person person = new Person(name, Arrays.stream(permissions).map(String::toLowerCase).collect(Collectors.toSet()));
		online.put(name.toLowerCase(), person);
		broadcast(fire(new PlayerJoinEvent(person, name + " joined the game")).getJoinMessage());
	}

	private void quit(Person person) {
		broadcast(fire(new PlayerQuitEvent(person, person.name + " left the game")).getQuitMessage());
		online.remove(person.name.toLowerCase());
	}

	private void broadcast(String message) {
		if (message != null) {
			out.println("[broadcast] " + message);
		}
	}

	private void click(Person person, int slot) {
		Box open = person.open;
		InventoryClickEvent event = fire(new InventoryClickEvent(person, open, open == null ? null : open.items.get(slot)));
		out.println("[click] " + (event.isCancelled() ? "cancelled" : "allowed"));
	}

	private void dispatch(CommandSender sender, String label, String[] args) {
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			CommandExecutor executor = command.getExecutor();
			// Bukkit tests a command's plugin.yml permission before its executor runs; this stub
			// never does, so every permission check here comes from the plug-in's own code.
			if (executor == null || !executor.onCommand(sender, command, label, args)) {
				// Bukkit swaps <command> in the usage for the label and sends nothing for an empty
				// usage; this stub sends the usage unchanged.
				sender.sendMessage(command.getUsage());
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	private <E> E fire(E event) {
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (ReflectiveOperationException e) {
					// Bukkit logs an exception from a handler and goes on to the other handlers;
					// this stub throws, ending the whole action.
					throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + handler.listener, e);
				}
			}
		}
		return event;
	}

	@Override
	public void registerEvents(Listener listener, JavaPlugin owner) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Handler(listener, method));
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Player getPlayer(String name) {
		// Bukkit also matches an online player whose name starts with the given text; this stub
		// needs the whole name.
		return online.get(name.toLowerCase());
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner and size are ignored here, unlike Bukkit, which uses them for the holder and
		// the slot count.
		return new Box(title);
	}

	private record Handler(Listener listener, Method method) {
	}

	private class Person implements Player {
		private final String name;
		private final Set<String> permissions;
		private Location location = world.getSpawnLocation();
		private Box open;

		Person(String name, Set<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		@Override
		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		@Override
		public boolean hasPermission(String node) {
			return permissions.contains(node.toLowerCase());
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getDisplayName() {
			return name;
		}

		@Override
		public Location getLocation() {
			return location;
		}

		@Override
		public World getWorld() {
			return world;
		}

		@Override
		public void teleport(Location to) {
			location = to;
			out.println("[" + name + "] is at " + to);
		}

		@Override
		public void openInventory(Inventory inventory) {
			open = (Box) inventory;
			out.println("[" + name + "] opens \"" + open.title + "\": " + open.items.entrySet().stream()
					.map(slot -> slot.getKey() + "=" + describe(slot.getValue())).collect(Collectors.joining(", ")));
		}

		private String describe(ItemStack item) {
			String displayName = item.getItemMeta().getDisplayName();
			return item.getType() + (displayName == null ? "" : " \"" + displayName + "\"");
		}

		/**
		 * Does nothing here, unlike Bukkit, which sends the player's inventory to the client
		 * again.
		 */
		@Override
		public void updateInventory() {
		}
	}

	private static class Box implements Inventory {
		private final String title;
		private final Map<Integer, ItemStack> items = new TreeMap<>();

		Box(String title) {
			this.title = title;
		}

		@Override
		public String getName() {
			return title;
		}

		@Override
		public void setItem(int slot, ItemStack item) {
			items.put(slot, item);
		}
	}

	private static class Land implements World {
		private Location spawn = new Location(0, 64, 0);

		@Override
		public void setSpawnLocation(int x, int y, int z) {
			spawn = new Location(x, y, z);
		}

		@Override
		public Location getSpawnLocation() {
			return spawn;
		}
	}
}
