/*
 * Two head injections into class_1297 that act only when the instance is a class_1496.
 * canAddPassenger caps passengers at two. positionRider moves only the passenger at list index 1
 * to a point behind the seat and cancels the default placement. Every other case falls through to
 * the original code.
 */
package fr.selvitra.ridetogether.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1496;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin 
{
	@Inject(at=@At("HEAD"), method= "method_5818(Lnet/minecraft/class_1297;)Z", cancellable=true)
	protected void canAddPassenger(class_1297 entity, CallbackInfoReturnable<Boolean> cir)
	{
		// With 0 or 1 passengers this returns true and at 2 or more it returns false, replacing
		// whatever the original method would decide.
		if((Object) this instanceof class_1496 abstractHorse)
			cir.setReturnValue(abstractHorse.method_5685().size() < 2);
	}
	
	@Inject(at=@At("HEAD"), method= "method_5865(Lnet/minecraft/class_1297;Lnet/minecraft/class_1297$class_4738;)V", cancellable=true)
	protected void positionRider(class_1297 entity, class_1297.class_4738 moveFunction, CallbackInfo ci)
	{
		if(!((Object) this instanceof class_1496 abstractHorse))
			return;
		
		// The passenger at index 0, and an entity not in the list (indexOf gives -1), keep the
		// original placement.
		if(abstractHorse.method_5685().indexOf(entity) != 1)
			return;
		
		class_243 seatPos = abstractHorse.method_52538(entity);
		// Example: a yaw of 0 gives yawRad 0, so backX is 0, backZ is 0.5, and the rider is offset
		// by (0, 0, -0.5).
		float yawRad = (float) Math.toRadians(-abstractHorse.method_36454());
		
	    double backX = Math.sin(yawRad) * 0.5;
	    double backZ = Math.cos(yawRad) * 0.5;
	    // The offset (-backX, 0, -backZ) has length 0.5 for any yaw, so it only rotates around
	    // seatPos.
	    class_243 riderPos = seatPos.method_1031(-backX, 0, -backZ);	    
	    class_243 riderOffset = entity.method_55668(abstractHorse);	    
	    // The target position is riderPos minus riderOffset, taken component by component.
	    moveFunction.accept(entity, riderPos.field_1352 - riderOffset.field_1352, riderPos.field_1351 - riderOffset.field_1351, riderPos.field_1350 - riderOffset.field_1350);
	    // Cancelling stops the original method from placing the rider again afterwards.
	    ci.cancel();	   
	}
}
