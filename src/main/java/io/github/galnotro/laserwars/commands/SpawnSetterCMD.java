/*
 * Records the calling player's current position as the spawn of the red or blue team, under the
 * keys "red." or "blue." in ConfigManager's spawn data, and then saves the configs. The only
 * instance is held in exec and handed out by getExecutor. onCommand checks in a fixed order: the
 * sender must be a player, must hold the permission, and must give exactly one argument, which
 * must be a team name.
 */
package io.github.galnotro.laserwars.commands;

import io.github.galnotro.laserwars.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnSetterCMD implements CommandExecutor {

    /**
     * The constructor is private, so the static exec field holds the only instance of this
     * executor.
     */
    private SpawnSetterCMD() {

    }

    private static SpawnSetterCMD exec = new SpawnSetterCMD();

    public static SpawnSetterCMD getExecutor(){
        return exec;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String l, String[] args) {
        if (!(sender instanceof Player)){
            sender.sendMessage("Only players are allowed to use this command.");
            // Every branch returns true, so Bukkit never prints the plugin's own usage text; each
            // error message is sent here instead.
            return true;
        }
        // The permission node comes from the label that was typed, in lower case: "/SetSpawn"
        // checks "laserwars.setspawn", so each alias needs its own node.
        if (!(sender.hasPermission("laserwars." + l.toLowerCase()))) {
            sender.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
            return true;
        }
        Player p = (Player) sender;
        if (args.length != 1){
            p.sendMessage(ChatColor.RED + "Usage: /setspawn [red/blue]");
            return true;
        }

        // Lowering the argument lets "RED" or "Blue" match as well.
        String sL = args[0].toLowerCase();

        double x, y, z;
        String w;
        // Only the world name and x, y, z are read, once before the branch; yaw and pitch are not
        // stored.
        x = p.getLocation().getX();
        y = p.getLocation().getY();
        z = p.getLocation().getZ();
        w = p.getLocation().getWorld().getName();
        if (sL.equals("red")){
            ConfigManager.getManager().getSpawnData().set("red.world", w);
            ConfigManager.getManager().getSpawnData().set("red.x", x);
            ConfigManager.getManager().getSpawnData().set("red.y", y);
            ConfigManager.getManager().getSpawnData().set("red.z", z);
            // Saving comes after all four values are set, so the file holds the whole entry for
            // the team.
            ConfigManager.getManager().saveConfigs();
            p.sendMessage(ChatColor.GREEN + "Successfully sat spawn of team " + ChatColor.RED + "RED");
            return true;
        }
        else if (sL.equals("blue")){

            ConfigManager.getManager().getSpawnData().set("blue.world", w);
            ConfigManager.getManager().getSpawnData().set("blue.x", x);
            ConfigManager.getManager().getSpawnData().set("blue.y", y);
            ConfigManager.getManager().getSpawnData().set("blue.z", z);
            ConfigManager.getManager().saveConfigs();
            p.sendMessage(ChatColor.GREEN + "Successfully sat spawn of team " + ChatColor.BLUE + "BLUE");
            return true;
        }
        else{
            // Any word other than red or blue gets the usage message, and nothing is written.
            p.sendMessage(ChatColor.RED + "Usage: /setspawn [red/blue]");
            return true;
        }

    }
}
