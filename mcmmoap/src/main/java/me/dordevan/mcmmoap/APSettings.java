/*
 * On initialize, copies the jar's default settings.properties into the data folder when no file is
 * there yet, then loads the folder's file. getString returns trimmed values and throws
 * PropertyException naming any missing key. read is shared with APDatabase and gives an empty
 * Properties when the file is absent or cannot be read.
 */
package me.dordevan.mcmmoap;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Properties;

import me.dordevan.mcmmoap.exceptions.PropertyException;

/**
 * settings.properties in the data folder, copied from the jar on the first start.
 */
public class APSettings {
	private static Properties settings;

	public static void initialize(McMmoAp plugin) {
		File file = new File(plugin.getDataFolder(), "settings.properties");
		try (InputStream in = APSettings.class.getResourceAsStream("/settings.properties")) {
			// Files.copy does not create directories, so the data folder is made first.
			file.getParentFile().mkdirs();
			// An existing file is never overwritten, so edits to it survive restarts.
			if (!file.exists()) Files.copy(in, file.toPath());
		} catch (IOException e) {
			APLogger.info(e.toString());
		}
		settings = read(file);
	}

	static Properties read(File file) {
		Properties properties = new Properties();
		if (file.exists()) {
			try (Reader in = new FileReader(file)) {
				properties.load(in);
			} catch (IOException e) {
				APLogger.info(e.toString());
			}
		}
		return properties;
	}

	public static String getString(String key) throws PropertyException {
		String value = settings.getProperty(key);
		if (value == null) throw new PropertyException("Missing setting: " + key);
		// Properties.load already drops leading spaces of a value, so trim matters for trailing
		// ones: "IMPORTANT " gives "IMPORTANT".
		return value.trim();
	}

	public static void disable() {
		settings = null;
	}
}
