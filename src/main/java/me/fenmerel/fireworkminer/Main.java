/*
 * Turns block breaking into a visual effect: when an ore or a mineral storage block is broken, a
 * firework bursts at the block's centre in a colour tied to that material. onEnable registers the
 * plugin as its own listener, so onBlockBreak receives every BlockBreakEvent and hands a chosen
 * colour and style to spawnFirework. A power of 0 is the signal to detonate the firework almost at
 * once instead of letting it fly.
 */
package me.fenmerel.fireworkminer;

import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Firework;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Acts as both the plugin and the event listener, which is why registerEvents can pass this twice.
 */
public class Main extends JavaPlugin implements Listener {
	
	//======================================== Plugin Basics ========================================
	
	@Override
	public void onEnable() {
		// The § sequences are Minecraft chat formatting codes that colour the console banner
		// showing the plugin name and version.
		Bukkit.getConsoleSender().sendMessage("§b" + getDescription().getName() + " §r- §ev" + getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage("§aThe plugin has been successfully enabled!");
		// Without this registration the @EventHandler method below is never called.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§b" + getDescription().getName() + " §r- §ev" + getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage("§cThe plugin has been successfully disabled!");
	}
	
	//======================================== Firework Methods ========================================
	
	public void spawnFirework(Location location, Type type, boolean flicker, boolean trail, int power, List<Color> colors, List<Color> fadeColors) {
		// The location must carry a world, since the firework is spawned into it.
		Firework firework = location.getWorld().spawn(location, Firework.class);
		FireworkMeta meta = firework.getFireworkMeta();
		meta.addEffect(FireworkEffect.builder()
				.with(type)
				.flicker(flicker)
				.trail(trail)
				.withColor(colors)
				.withFade(fadeColors)
				.build());
		// A zero power is stored as 1, so the rocket is still given a flight. Power 0 becomes meta
		// power 1 and is then detonated below, while power 3 flies normally and schedules nothing.
		meta.setPower(power == 0 ? 1 : power);
		firework.setFireworkMeta(meta);
		// A power of 0 means the firework explodes right where it was spawned
		if (power == 0) {
			// The firework local is effectively final, so the anonymous task can capture it.
			new BukkitRunnable() {
				public void run() {
					// Runs 2 server ticks after spawning, so the burst appears next to the broken
					// block.
					firework.detonate();
				}
			}.runTaskLater(this, 2L);
		}
	}
	
	//======================================== Event Listeners ========================================
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Block block = event.getBlock();
		// A block location is its minimum corner, so adding 0.5 on each axis centres it: block
		// (10, 64, -3) becomes (10.5, 64.5, -2.5).
		Location location = block.getLocation().add(0.5, 0.5, 0.5);
		// Only these ten materials produce a firework. Any other block type falls through and does
		// nothing.
		if (block.getType() == Material.COAL_ORE) {
			spawnFirework(location, Type.BALL, false, false, 0, Collections.singletonList(Color.BLACK), Collections.singletonList(Color.BLACK));
		} else if (block.getType() == Material.IRON_ORE) {
			spawnFirework(location, Type.BALL, false, false, 0, Collections.singletonList(Color.WHITE), Collections.singletonList(Color.WHITE));
		} else if (block.getType() == Material.GOLD_ORE) {
			spawnFirework(location, Type.BALL, false, false, 0, Collections.singletonList(Color.YELLOW), Collections.singletonList(Color.YELLOW));
		} else if (block.getType() == Material.DIAMOND_ORE) {
			spawnFirework(location, Type.BALL, false, false, 0, Collections.singletonList(Color.AQUA), Collections.singletonList(Color.AQUA));
		} else if (block.getType() == Material.EMERALD_ORE) {
			spawnFirework(location, Type.BALL, false, false, 0, Collections.singletonList(Color.LIME), Collections.singletonList(Color.LIME));
		} else if (block.getType() == Material.COAL_BLOCK) {
			// Storage blocks use the same colours as their ores but add flicker and trail.
			spawnFirework(location, Type.BALL, true, true, 0, Collections.singletonList(Color.BLACK), Collections.singletonList(Color.BLACK));
		} else if (block.getType() == Material.IRON_BLOCK) {
			spawnFirework(location, Type.BALL, true, true, 0, Collections.singletonList(Color.WHITE), Collections.singletonList(Color.WHITE));
		} else if (block.getType() == Material.GOLD_BLOCK) {
			spawnFirework(location, Type.BALL, true, true, 0, Collections.singletonList(Color.YELLOW), Collections.singletonList(Color.YELLOW));
		} else if (block.getType() == Material.DIAMOND_BLOCK) {
			spawnFirework(location, Type.BALL, true, true, 0, Collections.singletonList(Color.AQUA), Collections.singletonList(Color.AQUA));
		} else if (block.getType() == Material.EMERALD_BLOCK) {
			spawnFirework(location, Type.BALL, true, true, 0, Collections.singletonList(Color.LIME), Collections.singletonList(Color.LIME));
		}
	}
	
}
