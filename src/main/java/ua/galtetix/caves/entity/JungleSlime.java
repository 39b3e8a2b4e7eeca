/*
 * A slime variant with its own death behaviour, attack, splitting and spawn test. At size 1 its
 * death leaves an effect cloud and drops one or two items. A successful attack adds a potion
 * effect on top of the damage. When a larger one is removed with no health left, it spawns two to
 * four children at half its size, copying name and persistence, so splitting repeats down to size
 * 1. Spawning is allowed only in dimension 0 below y 54, subject to the checks in func_70601_bi.
 */
package ua.galtetix.caves.entity;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class JungleSlime extends EntitySlime
{
	public JungleSlime(World worldIn) { super(worldIn); }

	// The smallest slimes leave a nausea cloud and drop slime balls
	@Override
	public void func_70645_a(DamageSource cause)
	{
		super.func_70645_a(cause);
		int size = this.func_70809_q();

		// Only size 1 leaves the cloud and drops; larger sizes split in func_70106_y instead.
		if (!field_70170_p.field_72995_K && size == 1)
		{
			EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
			cloud.func_184483_a(1.0F);
			cloud.func_184486_b(60);
			cloud.func_184487_c(0.0F);
			// The cloud carries one effect, at amplifier 0 for 200 ticks.
			cloud.func_184496_a(new PotionEffect(MobEffects.field_76431_k, 200, 0));
			field_70170_p.func_72838_d(cloud);
			// nextInt(2) returns 0 or 1, so the drop is one or two items.
			int amount = 1 + field_70146_Z.nextInt(2);
			this.func_70099_a(new ItemStack(Items.field_151123_aH, amount), 0.0F);
		}
	}

	@Override
	protected void func_175451_e(EntityLivingBase entityIn)
	{
		int size = this.func_70809_q();
		// The squared-distance limit is (0.6·size)²; for size 2 that is 1.44, which is a reach of
		// 1.2. The damage call comes last in the && chain, so it runs only after the other three
		// checks pass, and the effect follows only if that call returns true.
		if (this.func_70089_S() && this.func_70685_l(entityIn) && this.func_70068_e(entityIn) < 0.6D * size * 0.6D * size && entityIn.func_70097_a(DamageSource.func_76358_a(this), this.func_70805_n()))
		{
			// The effect lasts 100 ticks at amplifier 0 and is added on top of the damage.
			entityIn.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 0));
			this.func_174815_a(this, entityIn);
		}
	}

	@Override
	public void func_70106_y()
	{
		int size = this.func_70809_q();

		// The health test means only a slime with no health left splits; removing a live one for
		// any other reason just sets the flag below.
		if (!field_70170_p.field_72995_K && size > 1 && this.func_110143_aJ() <= 0.0F)
		{
			// 2 + nextInt(3) gives between two and four children.
			int childCount = 2 + field_70146_Z.nextInt(3);

			for (int k = 0; k < childCount; ++k)
			{
				// k%2 − 0.5 and k/2 − 0.5 are each ±0.5, which places the children on a 2×2 grid
				// scaled by size/4; for size 4 the offsets are ±0.5. Because k is at most 3, k/2
				// is only ever 0 or 1.
				float offsetX = (k % 2 - 0.5F) * size / 4.0F;
				float offsetZ = (k / 2 - 0.5F) * size / 4.0F;
				JungleSlime child = new JungleSlime(this.field_70170_p);

				if (func_145818_k_())
				{
					child.func_96094_a(this.func_95999_t());
				}

				if (func_104002_bU())
				{
					child.func_110163_bv();
				}

				// Halving uses integer division, so 4 becomes 2 and then 1, and 3 becomes 1; the
				// size > 1 test stops further splits at 1.
				child.func_70799_a(size / 2, true);
				child.func_70012_b(this.field_70165_t + offsetX, this.field_70163_u + 0.5D, this.field_70161_v + offsetZ, field_70146_Z.nextFloat() * 360.0F, 0.0F);
				this.field_70170_p.func_72838_d(child);
			}
		}

		// This flag is set in every case, after any children have been added.
		this.field_70128_L = true;
	}

	@Override
	public boolean func_70601_bi()
	{
		// All five conditions must hold: dimension 0, y below 54, and three world checks on the
		// bounding box. The parent's own spawn test is not consulted.
		return field_70170_p.field_73011_w.getDimension() == 0 && this.field_70163_u < 54.0D && this.field_70170_p.func_72855_b(this.func_174813_aQ()) && this.field_70170_p.func_184144_a(this, this.func_174813_aQ()).isEmpty() && !this.field_70170_p.func_72953_d(this.func_174813_aQ());
	}

}
