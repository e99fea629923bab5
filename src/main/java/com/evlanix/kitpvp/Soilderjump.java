/*
 * An event listener with no handler methods, so it reacts to nothing.
 */
package com.evlanix.kitpvp;

import org.bukkit.event.Listener;

public class Soilderjump implements Listener {

}
