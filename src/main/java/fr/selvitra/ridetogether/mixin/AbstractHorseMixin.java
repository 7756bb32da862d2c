/*
 * Mixin that runs at the head of class_1496's method_5992 and may end that call early with
 * class_1269.field_5812. Two separate checks run in order. If both match, the second still runs
 * and sets the same return value again, because setReturnValue does not leave the injected method.
 */
package fr.selvitra.ridetogether.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1496;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1496.class)
public abstract class AbstractHorseMixin
{
	@Shadow
	protected abstract void method_6726(class_1657 player);
		
	@Inject(method="method_5992(Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at=@At(value = "HEAD"), cancellable=true)

	private void mobInteract(class_1657 player, class_1268 interactionHand, CallbackInfoReturnable<class_1269> cir)
	{
		class_1496 horse = (class_1496) (Object) this;
		
		if(!horse.method_6727() && player.method_68878())
		{
			horse.method_6752(player);
			cir.setReturnValue(class_1269.field_5812);
		}
		
		// This check runs whether or not the first block matched.
		if(horse.method_5782())
		{
			this.method_6726(player);
			player.method_5873(horse, true, false);
			cir.setReturnValue(class_1269.field_5812);
		}
	}
}
