/*
 * A husk subclass that sets its size to 0.6 by 1.8 and two fields in the constructor; its spawn
 * check replaces the parent's and tests only for dimension 0 and y below 54.
 */
package ua.galtetix.caves.entity;

import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.world.World;

public class Mummy extends EntityHusk
{
	public Mummy(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70728_aV = 2;
		this.func_94061_f(false);
	}

	@Override
	public boolean func_70601_bi()
	{
		return this.field_70170_p.field_73011_w.getDimension() == 0 && this.field_70163_u < 54.0D;
	}
}
