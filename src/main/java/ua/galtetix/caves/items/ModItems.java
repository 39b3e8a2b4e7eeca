/*
 * Holds the mod's item instances in static final fields, built when the class loads, and adds them
 * to the Forge item registry. Nothing is registered until register() is called.
 */
package ua.galtetix.caves.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@GameRegistry.ObjectHolder("cavesrevamp")
public class ModItems
{
	public static final Item TREASURE_SCANNER = new TreasureScanner();
	public static final Item BROKEN_SCANNER = new DefaultItem("broken_scanner", CreativeTabs.field_78035_l);

	/**
	 * Registers exactly the two fields in order; an item added as a field but not listed here is
	 * never registered.
	 */
	public static void register(){
		setRegister(ModItems.TREASURE_SCANNER);
		setRegister(ModItems.BROKEN_SCANNER);
	}
	
	public static void setRegister(Item item){
		// Looks up the Item registry on every call rather than caching it.
		GameRegistry.findRegistry(Item.class).register(item);
	}
}
