// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
	/**
	 * Only BALL of Bukkit's five types.
	 */
	public enum Type { BALL }

	Type type;
	boolean flicker, trail;
	final List<Object> colors = new ArrayList<>(), fadeColors = new ArrayList<>();

	public static Builder builder() { return new Builder(); }
	public String toString() { return type + " " + colors + " fade " + fadeColors + (flicker ? " flicker" : "") + (trail ? " trail" : ""); }

	public static final class Builder {
		final FireworkEffect effect = new FireworkEffect();

		public Builder with(Type type) { effect.type = type; return this; }
		public Builder flicker(boolean flicker) { effect.flicker = flicker; return this; }
		public Builder trail(boolean trail) { effect.trail = trail; return this; }
		public Builder withColor(Iterable<?> colors) { colors.forEach(effect.colors::add); return this; }
		public Builder withFade(Iterable<?> colors) { colors.forEach(effect.fadeColors::add); return this; }
		/**
		 * Returns one shared mutable effect and skips Bukkit's no-color check.
		 */
		public FireworkEffect build() { return effect; }
	}
}
