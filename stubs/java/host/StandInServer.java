// Stand-in for a Minecraft server with Forge, LootJS and EMI Loot: plays loads in their real order.
package host;

import com.almostreliable.lootjs.LootModificationsAPI;

import fzzyhmstrs.emi_loot.parser.LootTableParser;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StandInServer {
    /** The loot tables of every load, each with its parameter set. */
    private static final Map<ResourceLocation, String> TABLES = new LinkedHashMap<>();

    static {
        // This is a fixed list, where a real server reads its loot tables from the loaded data
        // packs.
        TABLES.put(new ResourceLocation("minecraft:entities/zombie"), "entity");
        TABLES.put(new ResourceLocation("minecraft:entities/skeleton"), "entity");
        TABLES.put(new ResourceLocation("minecraft:blocks/stone"), "block");
        TABLES.put(new ResourceLocation("minecraft:chests/simple_dungeon"), "chest");
        TABLES.put(new ResourceLocation("minecraft:gameplay/fishing"), "fishing");
        TABLES.put(new ResourceLocation("example:treasure_hoard"), "chest");
    }

    /** Arguments: the script class, by default host.ExampleScript. */
    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        String script = args.length > 0 ? args[0] : ExampleScript.class.getName();
        load((Runnable) Class.forName(script).getDeclaredConstructor().newInstance());
        LootTableParser.registerServer(System.out);
    }

    /** Forge creates the mod's @Mod class, as mods.toml names its mod id. */
    public static void start() throws ReflectiveOperationException {
        Class.forName("com.eldania.emiloot_integrates_lootjs.EmiLootIntegratesLootJS").getDeclaredConstructor().newInstance();
    }

    /** One load: LootJS reloads and runs the script, then EMI Loot parses the tables and builds its senders. */
    public static void load(Runnable script) {
        LootModificationsAPI.reload();
        script.run();
        LootTableParser.parseLootTables(TABLES);
        LootTableParser.postProcess();
    }
}
