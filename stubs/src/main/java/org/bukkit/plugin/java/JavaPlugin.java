// Stand-in for the Bukkit API's plugin, and a server console (main) running a plugin jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor
{
  private File dataFolder;
  private final Map<String, Command> commands = new HashMap<>();
  private FileConfiguration config;

  public abstract void onLoad();

  public abstract void onEnable();

  public abstract void onDisable();

  public Logger getLogger()
  {
    return Logger.getLogger(this.dataFolder.getName());
  }

  public File getDataFolder()
  {
    return this.dataFolder;
  }

  public Command getCommand(String name)
  {
    return this.commands.get(name);
  }

  public void saveResource(String path, boolean replace)
  {
    File file = new File(this.dataFolder, path);
    if (replace || !file.exists()) {
      // Bukkit throws IllegalArgumentException for a missing resource and creates parent folders;
      // here neither happens.
      io(() -> Files.write(file.toPath(), getClass().getResourceAsStream("/" + path).readAllBytes()));
    }
  }

  public FileConfiguration getConfig()
  {
    if (this.config == null) {
      // Unlike Bukkit, no defaults come from the jar's config.yml, and a missing file throws
      // IllegalStateException instead of giving an empty config.
      this.config = io(() -> new Yaml().loadAs(Files.readString(new File(this.dataFolder, "config.yml").toPath()), FileConfiguration.class));
    }
    return this.config;
  }

  public void saveConfig()
  {
    io(() -> Files.writeString(new File(this.dataFolder, "config.yml").toPath(), new Yaml().dumpAsMap(getConfig())));
  }

  private static <T> T io(Callable<T> task)
  {
    try {
      return task.call();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public static void run(ClassLoader loader, File plugins, Scanner in, CommandSender console) throws Exception
  {
    Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
    plugin.dataFolder = new File(plugins, (String) description.get("name"));
    plugin.dataFolder.mkdirs();
    for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
      plugin.commands.put((String) name, new Command(plugin));
    }
    plugin.onLoad();
    plugin.onEnable();
    for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
      String[] words = line.replaceFirst("^/", "").split(" ");
      Command command = plugin.commands.get(words[0].toLowerCase());
      if (command == null) {
        console.sendMessage("Unknown command: " + words[0]);
      } else {
        command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
      }
    }
    plugin.onDisable();
  }

  public static void main(String[] args) throws Exception
  {
    URL[] jar = {new File(args[0]).toURI().toURL()};
    run(new URLClassLoader(jar, JavaPlugin.class.getClassLoader()), new File("plugins"), new Scanner(System.in), System.out::println);
  }
}
