// Bukkit API stand-in
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile{
	private Map<String,Object> yaml;
	/**
	 * Missing keys give null here; Bukkit rejects files without name, main or version.
	 */
	public PluginDescriptionFile(InputStream in){yaml=new Yaml().load(in);}
	public String getName(){return (String)yaml.get("name");}
	public String getMain(){return (String)yaml.get("main");}
	public String getVersion(){return String.valueOf(yaml.get("version"));}
	public List<String> getAuthors(){return (List<String>)yaml.get("authors");}
}
