/*
 * Drives the CubeHub plug-in through StandInServer: each test gets a fresh temporary folder, acts
 * as players or the console, and compares the exact lines printed. A player's lines are tagged
 * "[name]", and broadcasts and inventory clicks are tagged "[broadcast]" and "[click]". act starts
 * the server only on its first call, so a file written under plugins/CubeHub before that call is
 * what enabling reads. Later calls reuse that server and its online players. Each call clears the
 * buffer first, so an assertion sees only the lines its own actions printed.
 */
package me.LanroVik.CubeHub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** Runs the plug-in as a server does (plugin.yml, Main.onEnable, the real config.yml) and acts as players. */
class MainTest {
	/**
	 * Colour codes are already turned into §, as the plug-in sends them, so expected lines match
	 * the printed text char for char.
	 */
	private static final String PREFIX = "§5[§dCubeHub§5] ";
	private static final String NO_PERMS = PREFIX + "§cYou do not have permission to do that.";

	/**
	 * JUnit gives each test its own empty folder, so no test sees a config.yml saved by another.
	 */
	@TempDir
	File folder;
	/**
	 * Every line the server prints lands here through the PrintStream handed to StandInServer in
	 * act.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	/**
	 * Stays null until the first act call, which lets a test prepare files before the plug-in is
	 * enabled.
	 */
	private StandInServer server;

	/** Starts the server on the first call, carries out the actions and gives the lines they printed. */
	private List<String> act(String... actions) throws Exception {
		if (server == null) {
			server = new StandInServer(folder, new PrintStream(printed, true, StandardCharsets.UTF_8));
			server.load(getClass().getClassLoader());
		}
		// Without this reset, the lines from earlier calls, such as join broadcasts, would show up
		// in the list returned for this call.
		printed.reset();
		for (String action : actions) {
			server.act(action);
		}
		return printed.toString(StandardCharsets.UTF_8).lines().toList();
	}

	private Path config() {
		// The folder name comes from the name in plugin.yml, since StandInServer gives the plug-in
		// plugins/NAME as its data folder.
		return folder.toPath().resolve("plugins/CubeHub/config.yml");
	}

	@Test
	void enablingWritesEveryDefaultAndKeepsValuesAlreadySet() throws Exception {
		Files.createDirectories(config().getParent());
		// Written before the first act, so enabling finds one key already set and must keep it
		// while adding the rest.
		Files.writeString(config(), "Twitter: my link\n");
		act("join A EpicLobby.Media.Twitter");
		assertEquals(List.of("[A] " + PREFIX + "my link"), act("A /Twitter"));
		Map<String, Object> written = new Yaml().load(Files.readString(config()));
		Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		// Equal key sets show that enabling saved every default key, not only the one written by
		// hand.
		assertEquals(defaults.keySet(), written.keySet());
		assertEquals("my link", written.get("Twitter"));
	}

	@Test
	void cubeHubSendsThePrefixAndTheHelp() throws Exception {
		act("join A");
		List<String> lines = act("A /CubeHub");
		assertEquals("[A] " + PREFIX, lines.get(0));
		assertTrue(lines.contains("[A] §d/Msg <Player> <Message> | send a message to player!"), lines::toString);
	}

	@Test
	void epicLobbySendsThePrefixAndItsHelp() throws Exception {
		act("join A");
		List<String> lines = act("A /EpicLobby");
		assertEquals("[A] " + PREFIX, lines.get(0));
		assertTrue(lines.containsAll(List.of("[A] §d/EpicReload | Reload The Config", "[A] §d/Spawn | Teleport to spawn!")), lines::toString);
		// The console gets no line at all, so the command sends nothing to a sender that is not a
		// player.
		assertEquals(List.of(), act("/EpicLobby"));
	}

	@Test
	void eachLinkCommandNeedsItsPermission() throws Exception {
		Map<String, String> links = Map.of("Twitter", "§bTwitter: §fhttps://twitter.com/",
				"Instagram", "§dInstagram: §fhttps://instagram.com/", "Discord", "§9Discord: §fhttps://discord.gg/",
				"FaceBook", "§9FaceBook: §fhttps://facebook.com/", "Dynamap", "§aDynamap: §fhttp://localhost:8123/",
				"Youtube", "§cYoutube: §fhttps://youtube.com/");
		for (Map.Entry<String, String> link : links.entrySet()) {
			// Joining again replaces A and B with fresh players, so only the current link's
			// permission is held. The join broadcasts go to this call's ignored list.
			act("join A EpicLobby.Media." + link.getKey(), "join B");
			// Three actions give two lines: A sees the link, B is refused, and the console command
			// prints nothing.
			assertEquals(List.of("[A] " + PREFIX + link.getValue(), "[B] " + NO_PERMS), act("A /" + link.getKey(), "B /" + link.getKey(), "/" + link.getKey()));
		}
	}

	@Test
	void msgReachesBothPlayersOrSaysWhatIsWrong() throws Exception {
		act("join A EpicLobby.Message", "join B");
		String line = PREFIX + "§dA --> B§5 > hi there";
		assertEquals(List.of("[A] " + line, "[B] " + line), act("A /msg B hi there"));
		assertEquals(List.of("[A] " + PREFIX + "§cThat player is not online."), act("A /msg Zed hi"));
		assertEquals(List.of("[A] " + PREFIX + "§cUsage: /msg <Player> <Message>"), act("A /msg"));
		assertEquals(List.of("[B] " + NO_PERMS), act("B /msg A hi"));
	}

	@Test
	void setSpawnPutsTheSpawnOnTheBlockStoodInAndSpawnGoesThere() throws Exception {
		// A stands at -3.7 70.2 -0.2, so SetSpawn must round each coordinate down to the block:
		// -4, 70, -1. Cutting off the fraction would give -3 and 0 instead.
		act("join A EpicLobby.SetSpawn", "join B", "move A -3.7 70.2 -0.2");
		String arrived = "[B] " + PREFIX + "§aYou are at the spawn.";
		// B lacks SetSpawn but may use Spawn, which takes B to the default spawn 0 64 0. The two
		// console commands print nothing.
		assertEquals(List.of("[B] " + NO_PERMS, "[B] is at 0.0 64.0 0.0", arrived), act("B /SetSpawn", "B /Spawn", "/SetSpawn", "/Spawn"));
		assertEquals(List.of("[A] " + PREFIX + "§aThe spawn has been set here."), act("A /SetSpawn"));
		// -4.0 70.0 -1.0 is the floored position from A, proving SetSpawn stored the block and not
		// the exact point.
		assertEquals(List.of("[B] is at -4.0 70.0 -1.0", arrived), act("B /Spawn"));
	}

	@Test
	void setUpOpensTheMenusAndTheirClicksAreCancelled() throws Exception {
		act("join A");
		// A holds no permissions, so SetUp needs none. Slots print in ascending order, with the
		// display name in quotes where one is set.
		assertEquals(List.of("[A] opens \"§5Setup | EpicLobby\": 11=ANVIL \"§aSocial Media\", 13=PAPER \"§cLang\", 15=BANNER \"§3Colors\""), act("A /SetUp"));
		// In the setup menu, the click on slot 13 (paper) goes through while slot 15 (banner) is
		// cancelled.
		assertEquals(List.of("[click] allowed", "[click] cancelled"), act("click A 13", "click A 15"));
		// Clicking the anvil opens the social media menu from inside the click handler, so the
		// open line comes before that click's result.
		assertEquals(List.of("[A] opens \"§5Setup | SocialMedia\": 10=CHEST, 12=IRON_BLOCK \"§cYoutube\", 13=STAINED_GLASS_PANE, "
				+ "14=STAINED_GLASS_PANE, 15=STAINED_GLASS_PANE, 16=STAINED_GLASS_PANE", "[click] cancelled"), act("click A 11"));
		// In the social media menu, a glass pane click is cancelled, but slot 0 holds no item and
		// is let through.
		assertEquals(List.of("[click] cancelled", "[click] allowed"), act("click A 13", "click A 0"));
	}

	@Test
	void joinAndQuitMessagesAreReplaced() throws Exception {
		// The server's own join and quit lines are replaced with the prefixed ones, since only the
		// message left on the event is broadcast.
		assertEquals(List.of("[broadcast] " + PREFIX + "A §7joined the lobby."), act("join A"));
		assertEquals(List.of("[broadcast] " + PREFIX + "A §7left the lobby."), act("quit A"));
	}

	@Test
	void epicReloadReadsTheConfigAgainForPlayersAllowedTo() throws Exception {
		act("join A EpicLobby.Reload", "join B EpicLobby.Media.Twitter");
		// Edits the saved file on disk, which holds the & form that the plug-in turns into § when
		// sending.
		Files.writeString(config(), Files.readString(config()).replace("&bTwitter: &fhttps://twitter.com/", "&bnew link"));
		// Before any reload, B still gets the value read at enabling, so the plug-in keeps its
		// config in memory.
		assertEquals(List.of("[B] " + NO_PERMS, "[B] " + PREFIX + "§bTwitter: §fhttps://twitter.com/"), act("B /EpicReload", "B /Twitter"));
		assertEquals(List.of("[A] " + PREFIX + "§dThe config has been reloaded.", "[B] " + PREFIX + "§bnew link"), act("A /EpicReload", "B /Twitter"));
	}
}
