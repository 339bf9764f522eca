// Bukkit stand-in.
package org.bukkit;

public class Location {
	final Bukkit.World world;
	double x, y, z;

	public Location(Bukkit.World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public Bukkit.World getWorld() { return world; }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	/**
	 * Bukkit prints Location{world=...} instead.
	 */
	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
