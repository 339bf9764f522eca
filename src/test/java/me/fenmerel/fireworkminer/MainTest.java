/*
 * Checks the plugin's exact console text on the Bukkit stubs, once through the stub server's main
 * and once by spawning a firework and ticking by hand.
 */
package me.fenmerel.fireworkminer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	
	/**
	 * Holds everything printed between captureConsole and restoreConsole, which the assertions
	 * compare whole.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;
	
	@Before
	public void captureConsole() { System.setOut(new PrintStream(out)); }
	
	@After
	public void restoreConsole() { System.setOut(console); }
	
	@Test
	public void serverRunsThePlugin() throws Exception {
		// Breaks COAL_ORE, DIAMOND_BLOCK and STONE at x 0, 1 and 2, so only the first two get
		// fireworks and STONE yields none.
		Bukkit.main(new String[] {"COAL_ORE", "DIAMOND_BLOCK", "STONE"});
		assertEquals("FireworkMiner - v1.0\nThe plugin has been successfully enabled!\n"
				+ "Firework (0.5, 64.5, 0.5) power 1 [BALL [BLACK] fade [BLACK]]\nFirework (0.5, 64.5, 0.5) bursts after 2 ticks\n"
				+ "Firework (1.5, 64.5, 0.5) power 1 [BALL [AQUA] fade [AQUA] flicker trail]\nFirework (1.5, 64.5, 0.5) bursts after 2 ticks\n"
				+ "FireworkMiner - v1.0\nThe plugin has been successfully disabled!\n", out.toString());
	}
	
	@Test
	public void poweredFireworkFlies() {
		new Main().spawnFirework(new Location(Bukkit.world, 1, 2, 3), Type.BALL, false, true, 3, Arrays.asList(Color.LIME), Arrays.asList(Color.WHITE));
		Bukkit.tick();
		Bukkit.tick();
		Bukkit.tick();
		// Only the spawn line is expected: three ticks pass without this power 3 rocket bursting.
		assertEquals("Firework (1.0, 2.0, 3.0) power 3 [BALL [LIME] fade [WHITE] trail]\n", out.toString());
	}
	
}
