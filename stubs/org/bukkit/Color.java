// Bukkit stand-in.
package org.bukkit;

/**
 * Just five names, unlike Bukkit's RGB Color class.
 */
public enum Color { BLACK, WHITE, YELLOW, AQUA, LIME }
