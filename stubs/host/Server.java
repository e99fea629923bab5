// Stands in for the game server that loads the plug-in: it does the server's part and no more, on the console.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final World world = new World();
	public final PluginManager pm = new PluginManager();
	public final JavaPlugin plugin;
	private final Map<String, Object> commands;
	private int seen, blasts;

	/** Reads plugin.yml from the class path, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		Bukkit.setPluginManager(pm);
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	/** A player standing z blocks along, whose messages are printed as they come. */
	public Player join(String name, double z, String... permissions) {
		Player p = new Player(name, new Location(world, 0, 64, z), permissions) {
			@Override
			public void sendMessage(String message) {
				super.sendMessage(message);
				System.out.println(getName() + ": " + message.replaceAll("\u00a7.", ""));
			}
		};
		world.getEntities().add(p);
		return p;
	}

	/** A line such as "/archer": the plug-in's command, where plugin.yml declares it. */
	public void command(Player p, String line) {
		String[] words = line.substring(1).split(" ");
		if (commands.containsKey(words[0].toLowerCase())) {
			plugin.onCommand(p, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			System.out.println("Unknown command");
		}
	}

	/** With a bow in hand and an arrow: an arrow that flies unless a handler cancels the shot. */
	public void shoot(Player p) {
		ItemStack bow = p.getInventory().getItemInHand();
		if (bow == null || bow.getType() != Material.BOW || !p.getInventory().contains(Material.ARROW)) {
			return;
		}
		Arrow a = new Arrow();
		a.setShooter(p);
		a.teleport(p.getLocation());
		a.setVelocity(new Vector(0, 0.5, 3));
		EntityShootBowEvent e = new EntityShootBowEvent(p, a);
		pm.callEvent(e);
		if (e.isCancelled()) {
			return;
		}
		world.getEntities().add(a);
		if (bow.getEnchantmentLevel(Enchantment.ARROW_INFINITE) == 0) {
			p.getInventory().removeItem(new ItemStack(Material.ARROW, 1));
		}
	}

	/** With an egg: throws one, which flies to the target and hits it. */
	public void egg(Player p, Player target) {
		if (!p.getInventory().contains(Material.EGG)) {
			return;
		}
		p.getInventory().removeItem(new ItemStack(Material.EGG, 1));
		Egg e = p.launchProjectile(Egg.class);
		e.teleport(target.getLocation());
		pm.callEvent(new EntityDamageByEntityEvent(e, target));
		pm.callEvent(new ProjectileHitEvent(e));
	}

	/** The player's hand, armour, stacks and effects. */
	public static String describe(Player p) {
		PlayerInventory i = p.getInventory();
		StringBuilder b = new StringBuilder("hand " + i.getItemInHand() + "; armour " + i.getHelmet() + ", " + i.getChestplate() + ", " + i.getLeggings() + ", " + i.getBoots() + "; stacks");
		for (ItemStack s : i.getContents()) {
			if (s != null) {
				b.append(" [" + s + "]");
			}
		}
		return b + "; effects " + p.getActivePotionEffects();
	}

	private void print(Player p, Player alex) {
		System.out.println(p.getName() + ": " + describe(p));
		System.out.println("Alex: effects " + alex.getActivePotionEffects());
		for (String x : world.explosions.subList(blasts, world.explosions.size())) {
			System.out.println("explosion of power " + x);
		}
		for (Entity x : world.getEntities().subList(seen, world.getEntities().size())) {
			if (x instanceof Projectile) {
				System.out.println(x.getType() + " shot by " + ((Player) ((Projectile) x).getShooter()).getName() + ", velocity " + x.getVelocity());
			}
		}
		blasts = world.explosions.size();
		seen = world.getEntities().size();
	}

	/** Joins args[0] with the permissions args[1..] and Alex in front of them, then reads the console until it ends. */
	public static void main(String[] args) throws Exception {
		Server s = new Server();
		Player p = s.join(args[0], 0, Arrays.copyOfRange(args, 1, args.length));
		Player alex = s.join("Alex", 5);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; s.print(p, alex)) {
			if (line.startsWith("/")) {
				s.command(p, line);
			} else if (line.equals("shoot")) {
				s.shoot(p);
			} else if (line.equals("egg")) {
				s.egg(p, alex);
			} else {
				System.out.println("Unknown command");
			}
		}
		s.stop();
	}
}
