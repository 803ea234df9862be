/*
 * Holds a Bukkit event for one player gibbing another: the shooter and the gibbed player, set in
 * the constructor and read back through getters.
 */
package io.github.galnotro.laserwars.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerGibEvent extends Event{

    /**
     * This one static list serves every instance, and Bukkit reaches it through getHandlerList.
     */
    private static HandlerList handlerList = new HandlerList();

    Player shooter;
    Player gibbed;

    public HandlerList getHandlers(){
        return handlerList;
    }

    public static HandlerList getHandlerList() {
        return handlerList;
    }

    public PlayerGibEvent(Player shooter, Player gibbed){
        this.shooter = shooter;
        this.gibbed = gibbed;
    }

    public Player getShooter(){
        return shooter;
    }

    public Player getGibbed(){
        return gibbed;
    }
}
