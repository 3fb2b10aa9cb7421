// Stand-in for the Minecraft 1.12 server with ProtocolLib: loads the plug-in and runs actions from standard input.
package org.bukkit;

import com.comphenix.protocol.*;
import com.comphenix.protocol.events.PacketContainer;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.server.v1_12_R1.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final ScheduledExecutorService main = Executors.newSingleThreadScheduledExecutor();
	final PluginManager pluginManager = new PluginManager();
	final World world = new World();
	final HashMap<String, CraftPlayer> players = new HashMap<>();
	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		ProtocolLibrary.manager = new ProtocolManager();
		Properties yml = new Properties();
		// plugin.yml is read as Java properties, so only flat key: value lines work; Bukkit parses
		// it as YAML.
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.onLoad();
		plugin.onEnable();
		System.out.println("Enabled " + yml.getProperty("name") + " " + yml.getProperty("version"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.act(in.nextLine().trim().split(" +"));
		server.main.shutdown();
	}

	//Waits for the action's effects, next-tick tasks included
	void act(String[] a) throws Exception {
		if (a[0].equals("edit")) {
			PacketDataSerializer data = new PacketDataSerializer();
			for (int i = 2; i < 5; i++) data.writeInt(Integer.parseInt(a[i]));
			data.a(String.join(" ", Arrays.copyOfRange(a, 9, a.length))).writeBoolean(Boolean.parseBoolean(a[6]));
			data.a(a[5]).writeBoolean(Boolean.parseBoolean(a[7])).writeBoolean(Boolean.parseBoolean(a[8]));
			PacketContainer packet = new PacketContainer(PacketType.Play.Client.CUSTOM_PAYLOAD, new PacketPlayInCustomPayload("MC|AutoCmd", data));
			CraftPlayer player = players.get(a[1]);
			//A client packet arrives on a network thread
			CompletableFuture.runAsync(() -> ProtocolLibrary.manager.receive(player, packet)).get();
		} else {
			main.submit(() -> onMainThread(a)).get();
		}
		main.schedule(() -> {}, 60, TimeUnit.MILLISECONDS).get();
	}

	void onMainThread(String[] a) {
		CraftPlayer player = players.get(a[1]);
		switch (a[0]) {
			case "join":
				players.put(a[1], player = new CraftPlayer(a[1], world, Arrays.asList(a.length > 2 ? a[2].split(",") : new String[0])));
				pluginManager.callEvent(new PlayerJoinEvent(player));
				break;
			case "world":
				pluginManager.callEvent(new PlayerChangedWorldEvent(player));
				break;
			case "click":
			case "place":
				Material type = a[0].equals("place") ? Material.valueOf(a[5]) : Material.AIR;
				BlockPosition at = position(a, 2);
				PlayerInteractEvent interact = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, type, new Block(world, at));
				//Non-operators place command blocks only if a plug-in allows it
				interact.setCancelled(type != Material.AIR);
				pluginManager.callEvent(interact);
				if (!interact.isCancelled() && type != Material.AIR)
					world.setTypeAndData(at, Blocks.of(type).getBlockData().set(BlockCommand.a, EnumDirection.valueOf(a.length > 6 ? a[6] : "NORTH")), 3);
				break;
			case "break":
				pluginManager.callEvent(new BlockBreakEvent(new Block(world, position(a, 2)), player));
				break;
			case "show":
				BlockPosition position = position(a, 1);
				IBlockData data = world.getType(position);
				TileEntity tileEntity = world.getTileEntity(position);
				System.out.println(position + " " + data.block.material
						+ (tileEntity == null ? "" : " facing=" + data.get(BlockCommand.a) + " conditional=" + data.get(BlockCommand.b) + tileEntity));
				break;
		}
	}

	BlockPosition position(String[] a, int i) {
		return new BlockPosition(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}
}
