/*
 * Answers /autor with a fixed colored text that lists the plugin's commands, one per line.
 */
package es.elnolio.redessociales;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class marvil
  implements CommandExecutor
{
  private final Main plugin;
  
  public marvil(Main instance)
  {
    this.plugin = instance;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // Compares the typed label, so an alias other than "autor" sends nothing.
    if (label.equalsIgnoreCase("autor")) {
      sender.sendMessage("§cPlugin Creado Por: §2EjemploAutor \n§eComandos del plugin: \n§e/foro \n§e/youtube \n§e/twitter \n§e/ts3 \n§e/web \n§e/shop");
    }
    
    return true;
  }
}
