// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class PluginDescriptionFile extends Properties {
	public PluginDescriptionFile(InputStream stream) {
		// Properties, not YAML: only flat key: value lines load.
		try { load(stream); } catch (IOException e) { throw new IllegalArgumentException(e); }
	}
	public String getName() { return getProperty("name"); }
	public String getVersion() { return getProperty("version"); }
	public String getMain() { return getProperty("main"); }
}
