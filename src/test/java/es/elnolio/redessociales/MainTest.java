/*
 * Drives the plugin through the stubbed console and checks, in order, what it logs and sends;
 * every run shares one temporary plugins folder, so the config.yml rewritten before the third run
 * is the one that run reads.
 */
package es.elnolio.redessociales;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
  @Rule
  public TemporaryFolder plugins = new TemporaryFolder();
  private final List<String> lines = new ArrayList<>();
  private final Logger log = Logger.getLogger("RedesSociales");

  private List<String> run(String input) throws Exception
  {
    this.lines.clear();
    // The filter puts each log record into the list beside console replies; add returns true, so
    // records are still published.
    this.log.setFilter(record -> this.lines.add(record.getMessage()));
    JavaPlugin.run(getClass().getClassLoader(), this.plugins.getRoot(), new Scanner(input), this.lines::add);
    return this.lines;
  }

  @Test
  public void answersCommandsLogsAndKeepsAnEditedConfig() throws Exception
  {
    assertEquals("[~Plugin Leido Correctamente, §aPlugin Activado Correctamente, §cYouTube: §fyoutube.com/ejemplo, "
        + "§cPlugin Desactivado Correctamente]", run("/youtube").toString());
    assertEquals(true, run("autor").get(2).startsWith("§cPlugin Creado Por: §2EjemploAutor"));
    Files.writeString(this.plugins.getRoot().toPath().resolve("RedesSociales/config.yml"), "shop: '&aMi tienda'");
    assertEquals("§aMi tienda", run("shop").get(2));
  }
}
