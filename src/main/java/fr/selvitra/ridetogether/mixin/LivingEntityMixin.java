/*
 * Takes over the head of class_1309.method_6091 for class_1496 instances that pass four state
 * checks. The horizontal velocity is set to zero and only a vertical value is computed, then the
 * original method is cancelled. That value starts from method_26318 applied to a zero vector,
 * using the friction of the block at method_23314. It then either moves toward a target set by
 * field_5902's method_5578 level or has gravity subtracted. That gravity is capped at 0.01 while
 * falling when field_5906 applies.
 */
package fr.selvitra.ridetogether.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_2338;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin 
{	
	@Shadow
	protected abstract class_243 method_26318(class_243 vec3, float friction);

	@Inject(method="method_6091(Lnet/minecraft/class_243;)V", at=@At(value = "HEAD"), cancellable=true)
	private void travel(class_243 vec3, CallbackInfo ci) 
	{
		if((Object) this instanceof class_1496 horse)
		{
			// If any one condition holds, the method returns without cancelling, so the original
			// method runs unchanged.
			if(horse.method_5782() || !horse.method_66672() || horse.method_52535() || horse.field_27857)
				return;
				
			double gravity = horse.method_56989();
			boolean falling = horse.method_18798().field_1351 <= 0.0D;
			
			// The cap applies only when the current vertical velocity is zero or negative.
			if (falling && horse.method_6059(class_1294.field_5906)) 
				gravity = Math.min(gravity, 0.01D);
			
			class_2338 blockPos = horse.method_23314();
			float friction = horse.method_73183().method_8320(blockPos).method_26204().method_9499();
			class_243 velocity = method_26318(class_243.field_1353, friction);
			double y = velocity.field_1351;
			// Example: a method_5578 of 1 and a velocity y of 0 give 0 + (0.05*2 - 0)*0.2 = 0.02.
			// This branch subtracts no gravity.
			if (horse.method_6059(class_1294.field_5902)) 
				y += (0.05D * (horse.method_6112(class_1294.field_5902).method_5578() + 1) - velocity.field_1351) * 0.2D;
			else 
				y -= gravity;
			
			// y is kept as is when method_35053 is true, and otherwise scaled by about 0.98.
			if (horse.method_35053()) 
				horse.method_18800(0, y, 0.0D);
			else 
				horse.method_18800(0, y * 0.9800000190734863D, 0.0D);
			
			horse.method_29242(false);
			// Cancelling keeps the original method from applying its own movement on top of this
			// one.
			ci.cancel();
		}
	}
}
