// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit.command;

public class Command {
}
