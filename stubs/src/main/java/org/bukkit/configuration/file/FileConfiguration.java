// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values, defaults = new LinkedHashMap<>();
	boolean copyDefaults;

	FileConfiguration(Map<String, Object> values) {
		this.values = values != null ? values : new LinkedHashMap<>();
	}

	public static FileConfiguration load(File file) {
		try (Reader in = new FileReader(file)) {
			// A file whose top level is not a mapping throws a ClassCastException here, while
			// Bukkit's loader logs the error and returns an empty configuration.
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			return new FileConfiguration(null);
		}
	}

	public void save(File file) {
		if (copyDefaults) defaults.forEach((path, value) -> {
			if (find(path) == null) set(path, value);
		});
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	Object find(String path) {
		Object value = values;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	void set(String path, Object value) {
		Map<String, Object> map = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], value);
	}

	Object get(String path) {
		Object value = find(path);
		return value != null ? value : defaults.get(path);
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		copyDefaults = copy;
	}

	public String getString(String path) {
		Object value = get(path);
		return value != null ? value.toString() : null;
	}

	public int getInt(String path) {
		return get(path) instanceof Number number ? number.intValue() : 0;
	}
}
