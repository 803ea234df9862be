/*
 * Fires a laser when a player right-clicks air holding an iron hoe while GameCore reports a
 * started game. The shot starts at the eye location, follows the look direction and is scheduled
 * every tick. setup must store the plugin before the first click, because scheduling needs it.
 */
package io.github.galnotro.laserwars;

import io.github.galnotro.gamecore.GameCore;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class Gibber implements Listener {

	//SINGLETON ENHANCEMENTZ
	
	private Gibber() {}
	private static Gibber gib = new Gibber();
	
	public static Gibber getGibber() {return gib;}
	
	//INFORMATION
	Plugin pl;
	
	public void setup(Plugin buk) {
		pl = buk;
	}
	
	//MAIN CODE
	
	@EventHandler
	public void gib(PlayerInteractEvent e) {
		// Clicking a block does not shoot, and neither does a left click.
		if (!(e.getAction() == Action.RIGHT_CLICK_AIR)) return;
		if (!e.getPlayer().getItemInHand().getType().equals(Material.IRON_HOE)) return;
		if (!GameCore.gameStarted) return;
		
		//SHOOT
		LaserShot shot = new LaserShot(e.getPlayer(), e.getPlayer().getEyeLocation(), e.getPlayer().getLocation().getDirection());
		
		//TIMER
		shot.runTaskTimer(pl, 1, 1);
	}
	
}
