/*
 * Drives the plug-in through the stub Server: each test starts a server over a temporary plugins
 * folder, feeds it lines such as "bob MINING 10" or "alice /ap", and compares what was printed.
 * Level-up checks run later through TaskManager, so play waits for its queue to empty before
 * reading output. stop disables the server after each test, which writes ranks to disk.
 */
package me.dordevan.mcmmoap;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import com.gmail.nossr50.api.ExperienceAPI;

import me.dordevan.mcmmoap.extras.TaskManager;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class McMmoApTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// Autoflush makes each println land in the buffer at once.
		System.setOut(new PrintStream(out, true));
		server = new Server(plugins.getRoot());
	}

	@After
	public void stop() {
		server.disable();
	}

	/** Plays the lines; returns what was printed, after the queued checks. */
	private String play(String... lines) throws InterruptedException {
		for (String line : lines) server.handle(line);
		while (!TaskManager.tasks.isEmpty()) Thread.sleep(5);
		String printed = out.toString();
		// Clearing the buffer makes each play return only the output of its own lines, apart from
		// startup output the first time.
		out.reset();
		return printed;
	}

	@Test
	public void helps() throws Exception {
		// With no lines, play returns only what the server printed on start.
		assertEquals("[console] [McMmoAp] McMmoAp version 1.0 is enabled!\n", play());
		String help = play("alice /ap");
		assertTrue(help.startsWith("[alice] McMmoAp version 1.0\n"));
		// The long label gives the same help as /ap.
		assertEquals(help, play("alice /autopromote help"));
		// An unknown subcommand makes the executor return false, so the stub server prints usage.
		assertEquals("[alice] Usage: /ap\n", play("alice /ap frobnicate"));
	}

	@Test
	public void promotesOnLevelUp() throws Exception {
		play();
		// One level-up reaches Miner: the console runs the group command, the NORMAL debug line
		// shows, and bob gets the promotion message.
		assertEquals("[console runs] manuadd bob Miner\n[console] [McMmoAp] bob was promoted to Miner on default\n"
				+ "[bob] Promoted to Miner on default for MINING 10; promotions: 1\n", play("bob MINING 10"));
		// MINING 20 alone does not meet the next group's needs, so nothing is printed.
		assertEquals("", play("bob MINING 20"));
		// WOODCUTTING 20 on top of MINING 20 reaches Expert, rank 2, and the level-up skill is the
		// one shown.
		assertTrue(play("bob WOODCUTTING 20").endsWith("Expert on default for WOODCUTTING 20; promotions: 2\n"));
	}

	@Test
	public void checks() throws Exception {
		// carl has never been named, so the stub has no such player online.
		assertTrue(play("erin /ap check carl").endsWith("carl is not online.\n"));
		// A second check from erin within five seconds is refused.
		assertTrue(play("erin /ap check").startsWith("[erin] Wait"));
		// The console has its own spam entry, and erin exists since her earlier lines.
		assertEquals("[console] erin has no promotion due.\n", play("console /ap check erin"));
		// Levels set directly fire no level-up event, so only the manual check below can promote.
		ExperienceAPI.setLevel(server.getPlayer("erin"), "WOODCUTTING", 20);
		ExperienceAPI.setLevel(server.getPlayer("erin"), "MINING", 20);
		// The check climbs two ranks at once and runs one command for Expert; with no skill
		// passed, Expert's first listed skill MINING is shown.
		String promoted = play("alice /ap check erin");
		assertTrue(promoted.startsWith("[console runs] manuadd erin Expert\n"));
		assertTrue(promoted.endsWith("for MINING 20; promotions: 2\n"));
	}

	@Test
	public void restartsWithRanksAndSettings() throws Exception {
		play("fay MINING 10");
		// Disabling writes fay's rank 1 to players.properties.
		server.disable();
		Path folder = plugins.getRoot().toPath().resolve("McMmoAp");
		// Appended keys override earlier ones when the file is loaded, so there are now three
		// ladders and the debug level is IMPORTANT.
		Files.writeString(folder.resolve("settings.properties"),
				"ladders=default, bad, none\nladder.bad=Guest, Boss\ngroup.Boss=MINING\ndebug=IMPORTANT\n", StandardOpenOption.APPEND);
		server = new Server(plugins.getRoot());
		// fay keeps her stored rank, so MINING 12 promotes nothing; the output holds only the
		// startup errors for the two bad ladders and the enable line.
		assertTrue(play("fay MINING 12").endsWith("group.Boss: MINING\n[console] [McMmoAp] Missing setting: ladder.none\n"
				+ "[console] [McMmoAp] McMmoAp version 1.0 is enabled!\n"));
		// No debug line appears now, because NORMAL messages fall below IMPORTANT.
		assertEquals("[console runs] manuadd gus Miner\n[gus] Promoted to Miner on default for MINING 10; promotions: 1\n", play("gus MINING 10"));
		// With the timer cancelled, queued checks stay queued until run or cancelled by hand.
		TaskManager.timer.cancel();
		server.handle("gus MINING 30");
		// runTasksNow runs gus's queued check at once, leaving the queue empty.
		TaskManager.runTasksNow("gus");
		server.handle("gus MINING 40");
		// The check for MINING 40 remains queued under gus.
		assertEquals(1, TaskManager.tasks.size());
		server.handle("gus quits");
		// Quitting cancels gus's queued check.
		assertEquals(0, TaskManager.tasks.size());
	}
}
