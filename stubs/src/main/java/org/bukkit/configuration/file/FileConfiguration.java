// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

public class FileConfiguration extends LinkedHashMap<String, Object>
{
  public String getString(String path)
  {
    // Flat key lookup, unlike Bukkit, which resolves dotted paths.
    return Objects.toString(get(path), null);
  }
}
