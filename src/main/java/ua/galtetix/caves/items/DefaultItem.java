/*
 * Bare Item with no behaviour of its own; the one name given goes to both setRegistryName and
 * func_77655_b.
 */
package ua.galtetix.caves.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

class DefaultItem extends Item {

	public DefaultItem(String name, CreativeTabs tab){
		this.func_77637_a(tab);
		this.setRegistryName(name);
		this.func_77655_b(name);
	}

}
