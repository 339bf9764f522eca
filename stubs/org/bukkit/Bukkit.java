// Bukkit stand-in; main plays the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Firework;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	public interface Console { void sendMessage(String message); }
	public interface PluginManager { void registerEvents(Object listener, Object plugin); }

	static final List<Object> listeners = new ArrayList<>();
	static final Map<Long, List<Runnable>> tasks = new HashMap<>();
	static long ticks;
	public static final World world = new World();

	/**
	 * Prints to standard output with § codes removed, unlike Bukkit's console.
	 */
	public static Console getConsoleSender() { return message -> System.out.println(message.replaceAll("§.", "")); }
	/**
	 * Ignores the plugin, unlike Bukkit, which rejects a disabled plugin.
	 */
	public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }
	public static void runTaskLater(Runnable task, long delay) { tasks.computeIfAbsent(ticks + delay, due -> new ArrayList<>()).add(task); }

	public static void tick() {
		List<Runnable> due = tasks.remove(++ticks);
		if (due != null) {
			due.forEach(Runnable::run);
		}
	}

	public static void main(String[] args) throws Exception {
		String main = new PluginDescriptionFile(Bukkit.class.getResourceAsStream("/plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		for (int i = 0; i < args.length; i++) {
			Material type = Material.valueOf(args[i]);
			int x = i;
			Object event = new BlockBreakEvent(new Block() {
				public Material getType() { return type; }
				public Location getLocation() { return new Location(world, x, 64, 0); }
			});
			for (Object listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Calls handlers without Bukkit's priority ordering.
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
			tick();
			tick();
			tick();
		}
		plugin.onDisable();
	}

	public static final class World {
		/**
		 * Any type gets a Rocket, so non-firework types throw ClassCastException.
		 */
		public <T> T spawn(Location location, Class<T> type) { return type.cast(new Rocket(location)); }
	}

	static final class Rocket implements Firework {
		final Location location;
		final long spawned = ticks;
		Meta meta = new Meta();

		Rocket(Location location) { this.location = location; }
		public FireworkMeta getFireworkMeta() { return meta.copy(); }
		public void setFireworkMeta(FireworkMeta meta) {
			this.meta = ((Meta) meta).copy();
			System.out.println("Firework " + location + " power " + this.meta.power + " " + this.meta.effects);
		}
		/**
		 * Prints the elapsed ticks instead of exploding.
		 */
		public void detonate() { System.out.println("Firework " + location + " bursts after " + (ticks - spawned) + " ticks"); }
	}

	static final class Meta implements FireworkMeta {
		final List<FireworkEffect> effects = new ArrayList<>();
		int power;

		public void addEffect(FireworkEffect effect) { effects.add(effect); }
		/**
		 * No range check on power, unlike Bukkit.
		 */
		public void setPower(int power) { this.power = power; }
		Meta copy() { Meta copy = new Meta(); copy.effects.addAll(effects); copy.power = power; return copy; }
	}
}
