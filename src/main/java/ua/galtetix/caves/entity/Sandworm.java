/*
 * A mob that stays in place, switches between a small hidden hitbox and a full one depending on
 * whether it has a target, and shoots SandProjectile at that target. The hidden flag lives in the
 * synced data manager. setHidden writes the flag and resizes, and func_184206_a resizes again
 * wherever the synced value arrives. AIControlHiddenState sets the flag every tick. AISpitSand
 * runs only while the worm is unhidden and has a target; it counts ticks and calls spitSand, which
 * arms a 40-tick cooldown that func_70636_d counts down.
 */
package ua.galtetix.caves.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

import ua.galtetix.caves.entity.projectile.SandProjectile;

public class Sandworm extends EntityMob
{
	/**
	 * The key is created against Sandworm.class, so it takes the next free data slot for this
	 * class.
	 */
	private static final DataParameter<Boolean> IS_HIDDEN = EntityDataManager.func_187226_a(Sandworm.class, DataSerializers.field_187198_h);
	/**
	 * This holds the ticks left before another spit; spitSand sets it to 40 and func_70636_d
	 * lowers it by one each tick down to 0.
	 */
	private int attackTimer;

	public Sandworm(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.0F, 2.0F);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// The worm starts unhidden; the AI task sets the real state on its first tick.
		this.field_70180_af.func_187214_a(IS_HIDDEN, false);
	}

	@Override
	protected void func_184651_r()
	{
		// Mutex 0 on the hidden-state task means it never excludes the spit task or any other
		// task.
		this.field_70714_bg.func_75776_a(0, new AIControlHiddenState(this));
		this.field_70714_bg.func_75776_a(1, new AISpitSand(this));
		// Retaliation against an attacker comes before the nearest-player search.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
	}

	public boolean isHidden()
	{
		return this.field_70180_af.func_187225_a(IS_HIDDEN);
	}

	// A hidden worm shrinks its hitbox
	public void setHidden(boolean hidden)
	{
		this.field_70180_af.func_187227_b(IS_HIDDEN, hidden);
		// Hidden is 0.5 by 0.5, and visible is 1.0 by 2.0, the same size the constructor sets.
		this.func_70105_a(hidden ? 0.5F : 1.0F, hidden ? 0.5F : 2.0F);
		this.field_70145_X = false;
	}

	// The client learns the flag from the server, so its hitbox follows the flag there too
	@Override
	public void func_184206_a(DataParameter<?> key)
	{
		if (IS_HIDDEN.equals(key))
		{
			// These dimensions match setHidden, so every side ends up with the same hitbox; super
			// then handles this key and all the others.
			this.func_70105_a(this.isHidden() ? 0.5F : 1.0F, this.isHidden() ? 0.5F : 2.0F);
		}
		super.func_184206_a(key);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// The worm never moves horizontally
		this.field_70159_w = 0.0D;
		this.field_70179_y = 0.0D;
		if (this.attackTimer > 0)
		{
			--this.attackTimer;
		}
	}

	public void spitSand()
	{
		if (!this.field_70170_p.field_72995_K)
		{
			EntityLivingBase target = this.func_70638_az();
			if (target != null)
			{
				double dX = target.field_70165_t - this.field_70165_t;
				// The aim runs from the worm's eye height to the target's eye height; the
				// horizontal deltas are plain position differences.
				double dY = target.field_70163_u + target.func_70047_e() - (this.field_70163_u + this.func_70047_e());
				double dZ = target.field_70161_v - this.field_70161_v;

				SandProjectile projectile = new SandProjectile(this.field_70170_p, this);
				// The shot goes along the delta vector at speed 1.5 with inaccuracy 1.0.
				projectile.func_70186_c(dX, dY, dZ, 1.5F, 1.0F);
				this.field_70170_p.func_72838_d(projectile);
				// The cooldown is armed only when a projectile is spawned; with no target, or
				// while field_72995_K is set, the timer is left as it was.
				this.attackTimer = 40;
			}
		}
	}

	// Immune to knockback
	@Override
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio)
	{
	}

	@Override
	public boolean func_70104_M() { return false; }

	@Override
	public boolean func_96092_aw() { return false; }

	static class AIControlHiddenState extends EntityAIBase
	{
		private final Sandworm worm;

		public AIControlHiddenState(Sandworm worm)
		{
			this.worm = worm;
			this.func_75248_a(0);
		}

		@Override
		public boolean func_75250_a() { return true; }

		@Override
		public void func_75246_d()
		{
			// Any target at all unhides the worm, whatever its distance.
			if (this.worm.func_70638_az() != null)
			{
				this.worm.setHidden(false);
			}
			else
			{
				this.worm.setHidden(true);
			}
		}
	}

	static class AISpitSand extends EntityAIBase
	{
		private final Sandworm worm;
		private int seeTime;

		public AISpitSand(Sandworm worm)
		{
			this.worm = worm;
			this.func_75248_a(3);
		}

		@Override
		public boolean func_75250_a()
		{
			// The same test decides starting and continuing, so losing the target or becoming
			// hidden stops the task.
			return !this.worm.isHidden() && this.worm.func_70638_az() != null;
		}

		@Override
		public boolean func_75253_b()
		{
			return this.func_75250_a();
		}

		@Override
		public void func_75246_d()
		{
			EntityLivingBase target = this.worm.func_70638_az();
			if (target != null)
			{
				double distance = this.worm.func_70068_e(target);
				// 256 is a squared distance, so the range is 16 blocks; the first test is made by
				// calling func_70685_l on the target.
				if (target.func_70685_l(this.worm) && distance <= 256.0D)
				{
					this.worm.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);

					// A spit needs the cooldown spent and at least 20 counted ticks. After a spit,
					// seeTime restarts at 0, but the 40-tick cooldown is the longer wait, so while
					// the conditions hold the worm fires about every 40 ticks.
					if (this.worm.attackTimer <= 0 && this.seeTime >= 20)
					{
						this.worm.spitSand();
						this.seeTime = 0;
					}
					else
					{
						++this.seeTime;
					}
				}
				else
				{
					// Failing either test resets the count, so the 20-tick warm-up starts over.
					this.seeTime = 0;
				}
			}
		}
	}
}
