/*
 * Lets a player choose the red or blue team before a game starts, refusing any choice that would
 * leave the teams unbalanced. After the player and permission checks, it reads the shared
 * GameCore.gameStarted flag, then the team counts and the player's current team from
 * LaserWars.getLW(). setTeam is called only when the balance check passes. Every path returns true
 * and replies to the player with a message.
 */
package io.github.galnotro.laserwars.commands;

import io.github.galnotro.gamecore.GameCore;
import io.github.galnotro.laserwars.LaserWars;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamCMD implements CommandExecutor {

    private TeamCMD(){

    }

    /**
     * This is the only instance, built by the private constructor and returned by getExecutor.
     */
    private static TeamCMD exec = new TeamCMD();

    public static TeamCMD getExecutor(){
        return exec;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String l, String[] args) {
        if (!(sender instanceof Player)){
            sender.sendMessage("Only players are allowed to use this command.");
            return true;
        }
        // The node is "laserwars." plus the typed label in lower case, so "/team" checks
        // "laserwars.team".
        if (!(sender.hasPermission("laserwars." + l.toLowerCase()))) {
            sender.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
            return true;
        }

        Player p = (Player) sender;
        // Once the static gameStarted flag is set, players can no longer change team.
        if (GameCore.gameStarted) {
            p.sendMessage(ChatColor.RED + "The game has already started.");
            return true;

        }
        if (args.length != 1){
            p.sendMessage(ChatColor.RED + "Usage: /team [red/blue]");
            return true;
        }

        String sL = args[0].toLowerCase();

        if (sL.equals("red")){

            // Refused only when red already has strictly more players than blue, the player aside:
            // red 3, blue 2 refuses; 2 and 2 allows, unless the player is one of blue's 2.
            if (LaserWars.getLW().getPlayerCount(LaserWars.Team.RED) > LaserWars.getLW().getPlayerCount(LaserWars.Team.BLUE) - (LaserWars.getLW().getTeam(p).equals(LaserWars.Team.BLUE) ? 1 : 0)) {
                p.sendMessage(ChatColor.RED + "The team is full");
                return true;
            }

            LaserWars.getLW().setTeam(p, LaserWars.Team.RED);
            p.sendMessage(ChatColor.GREEN + "Your team is now " + ChatColor.RED + "RED");
        }

        else if (sL.equals("blue")){

            // This mirrors the red check: with blue 2 and red 2, a player now on red is refused,
            // since 2 > 2 - 1, and anyone else is let in.
            if (LaserWars.getLW().getPlayerCount(LaserWars.Team.BLUE) > LaserWars.getLW().getPlayerCount(LaserWars.Team.RED) - (LaserWars.getLW().getTeam(p).equals(LaserWars.Team.RED) ? 1 : 0)) {
                p.sendMessage(ChatColor.RED + "The team is full");
                return true;
            }
            // setTeam is also called when the player is already on blue, and the reply is the
            // same.
            LaserWars.getLW().setTeam(p, LaserWars.Team.BLUE);
            p.sendMessage(ChatColor.GREEN + "Your team is now " + ChatColor.BLUE + "BLUE");

        }

        else{
            p.sendMessage(ChatColor.RED + "Usage: /team [red/blue]");
            return true;
        }

        // A successful join falls through to here, so it also returns true.
        return true;
    }
}
