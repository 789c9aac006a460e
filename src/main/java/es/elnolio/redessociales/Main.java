/*
 * Bukkit plugin that shows social-network messages through chat commands. On enable it copies the
 * bundled config.yml into the data folder if none exists, reads one message string per network
 * into fields, and hands the /autor command to marvil. Every other command for this plugin reaches
 * onCommand here, which picks the stored message by the label the player typed and sends it with
 * color codes converted.
 */
package es.elnolio.redessociales;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
  /**
   * Set from config in onEnable, so onCommand depends on onEnable having run first.
   */
  String youtube = null;
  String twitter = null;
  String proximamente = null;
  String errormessage = null;
  String foro = null;
  String teamspeak3 = null;
  String shop = null;
  String facebook = null;
  String instagram = null;
  
  public void onLoad()
  {
    getLogger().info("~Plugin Leido Correctamente");
  }
  
  public void onEnable()
  {
    File f = new File(getDataFolder() + "/config.yml");
    if (!f.exists())
    {
      // Replace is true here, but this runs only when no file exists, so a server owner's edits
      // survive restarts.
      saveResource("config.yml", true);
      saveConfig();
    }
    this.youtube = getConfig().getString("youtube");
    this.twitter = getConfig().getString("twitter");
    this.teamspeak3 = getConfig().getString("teamspeak3");
    this.foro = getConfig().getString("foro");
    this.shop = getConfig().getString("shop");
    this.facebook = getConfig().getString("facebook");
    this.instagram = getConfig().getString("instagram");
    
    // Only /autor gets its own executor; commands without one fall back to this plugin's
    // onCommand.
    getCommand("autor").setExecutor(new marvil(this));
    
    getLogger().info("§aPlugin Activado Correctamente");
    
  }
  
  public void onDisable()
  {
    getLogger().info("§cPlugin Desactivado Correctamente");
  }
  
  /**
   * replaceAll turns every '&' into '§', so "&aSiguenos" is sent as "§aSiguenos" (green text). The
   * method always returns true, so Bukkit never shows a usage message.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // Config messages use '&' as the color code prefix
    if (label.equalsIgnoreCase("youtube")) {
      sender.sendMessage(this.youtube.replaceAll("&", "§"));
      
    }
    
    if (label.equalsIgnoreCase("twitter")) {
      sender.sendMessage(this.twitter.replaceAll("&", "§"));
      
    }
    
    if (label.equalsIgnoreCase("foro")) {
      sender.sendMessage(this.foro.replaceAll("&", "§"));
      
    }
    
    if (label.equalsIgnoreCase("teamspeak3")) {
      sender.sendMessage(this.teamspeak3.replaceAll("&", "§"));
      
    }
    
    if (label.equalsIgnoreCase("facebook")) {
      sender.sendMessage(this.facebook.replaceAll("&", "§"));
      
    }
    
    if (label.equalsIgnoreCase("instagram")) {
      sender.sendMessage(this.instagram.replaceAll("&", "§"));
      
    }
    
    if (label.equalsIgnoreCase("shop")) {
      sender.sendMessage(this.shop.replaceAll("&", "§"));
      
    }
    
    
    
    return true;
  }
  
  
  public void run()
  {
    getLogger().info("§fPlugin by autor_01");
  }
}
