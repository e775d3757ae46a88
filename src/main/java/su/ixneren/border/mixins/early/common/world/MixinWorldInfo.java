/*
 * Adds nine border settings to WorldInfo and carries them through loading, copying and saving.
 * Building a world info from NBT reads the nested "WorldBorder" compound over the field defaults;
 * building one from another world info copies every setting; each updateTagCompound call writes
 * all nine back into a fresh nested compound. The getters and setters implement
 * IWorldInfoBordered, which is how MixinWorld reads these values when it sets up a world's border,
 * and setters change only memory until the next save.
 */
package su.ixneren.border.mixins.early.common.world;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.storage.WorldInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.border.utils.interfaces.IWorldInfoBordered;

@Mixin(WorldInfo.class)
public abstract class MixinWorldInfo implements IWorldInfoBordered {
    @Unique private double metaBorder$borderCenterX;
    @Unique private double metaBorder$borderCenterZ;
    @Unique private double metaBorder$borderSize = 6.0E7D;
    /**
     * Defaults apply to a fresh world info and to any key absent from saved data; the centre above
     * starts at 0.0, 0.0 and the size at 60,000,000.
     */
    @Unique private long metaBorder$borderSizeLerpTime = 0L;
    /**
     * Read during border setup only when the lerp time is positive, so the zero default is unused
     * for a world with no pending transition.
     */
    @Unique private double metaBorder$borderSizeLerpTarget = 0.0D;
    @Unique private double metaBorder$borderSafeZone = 5.0D;
    @Unique private double metaBorder$borderDamagePerBlock = 0.2D;
    /**
     * Saved and loaded under the key "BorderWarningBlocks", not a name matching this field.
     */
    @Unique private int metaBorder$borderWarningDistance = 5;
    @Unique private int metaBorder$borderWarningTime = 15;

    /**
     * Targets the NBT constructor by its descriptor; at RETURN the constructor body has finished,
     * and the border values are read from the same tag it was given.
     */
    @Inject(method = "<init>(Lnet/minecraft/nbt/NBTTagCompound;)V", at = @At("RETURN"))
    private void initInject(NBTTagCompound pTagCompound, CallbackInfo ci) {
        this.metaBorder$initBorder(pTagCompound);
    }

    /**
     * Copies every field from value, so none of the declared defaults survive a copy; the source's
     * own values, loaded or default, carry over unchanged.
     */
    @Inject(method = "<init>(Lnet/minecraft/world/storage/WorldInfo;)V", at = @At(value = "RETURN"))
    private void initInject(WorldInfo value, CallbackInfo ci) {
        this.metaBorder$borderCenterX = ((IWorldInfoBordered)value).metaBorder$getBorderCenterX();
        this.metaBorder$borderCenterZ = ((IWorldInfoBordered)value).metaBorder$getBorderCenterZ();
        this.metaBorder$borderSize = ((IWorldInfoBordered)value).metaBorder$getBorderSize();
        this.metaBorder$borderSizeLerpTime = ((IWorldInfoBordered)value).metaBorder$getBorderLerpTime();
        this.metaBorder$borderSizeLerpTarget = ((IWorldInfoBordered)value).metaBorder$getBorderLerpTarget();
        this.metaBorder$borderSafeZone = ((IWorldInfoBordered)value).metaBorder$getBorderSafeZone();
        this.metaBorder$borderDamagePerBlock = ((IWorldInfoBordered)value).metaBorder$getBorderDamagePerBlock();
        this.metaBorder$borderWarningDistance = ((IWorldInfoBordered)value).metaBorder$getBorderWarningDistance();
        this.metaBorder$borderWarningTime = ((IWorldInfoBordered)value).metaBorder$getBorderWarningTime();
    }

    /**
     * Runs after updateTagCompound has filled nbt, then adds the border compound; storing it under
     * "WorldBorder" replaces any earlier tag with that key, so repeated saves do not pile up
     * entries.
     */
    @Inject(method = "updateTagCompound", at = @At(value = "RETURN"))
    private void writeToNBT(NBTTagCompound nbt, NBTTagCompound playerNbt, CallbackInfo ci) {
        // Built fresh on each save and written in full, so the saved compound holds exactly these
        // nine keys.
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74780_a("BorderCenterX", this.metaBorder$borderCenterX);
        compound.func_74780_a("BorderCenterZ", this.metaBorder$borderCenterZ);
        compound.func_74780_a("BorderSize", this.metaBorder$borderSize);
        // Lerp time is written as a long tag and the two warning values as int tags; every other
        // value is a double tag.
        compound.func_74772_a("BorderSizeLerpTime", this.metaBorder$borderSizeLerpTime);
        compound.func_74780_a("BorderSizeLerpTarget", this.metaBorder$borderSizeLerpTarget);
        compound.func_74780_a("BorderSafeZone", this.metaBorder$borderSafeZone);
        compound.func_74780_a("BorderDamagePerBlock", this.metaBorder$borderDamagePerBlock);
        compound.func_74768_a("BorderWarningBlocks", this.metaBorder$borderWarningDistance);
        compound.func_74768_a("BorderWarningTime", this.metaBorder$borderWarningTime);
        nbt.func_74782_a("WorldBorder", compound);
    }

    @Unique
    private void metaBorder$initBorder(NBTTagCompound pNBT) {
        // Type 10 is the NBT compound type; without a compound under "WorldBorder", for example in
        // data that never went through writeToNBT, all nine fields keep their defaults.
        if (pNBT.func_150297_b("WorldBorder", 10)) {
            NBTTagCompound nbttagcompound = pNBT.func_74775_l("WorldBorder");
            // Type 99 matches any numeric tag, so each key is read only if present as a number; a
            // missing or non-numeric key leaves that field at its default, and the checks are
            // independent, so a partial compound loads whatever keys it has.
            if (nbttagcompound.func_150297_b("BorderCenterX", 99)) {
                this.metaBorder$borderCenterX = nbttagcompound.func_74769_h("BorderCenterX");
            }

            if (nbttagcompound.func_150297_b("BorderCenterZ", 99)) {
                this.metaBorder$borderCenterZ = nbttagcompound.func_74769_h("BorderCenterZ");
            }

            if (nbttagcompound.func_150297_b("BorderSize", 99)) {
                this.metaBorder$borderSize = nbttagcompound.func_74769_h("BorderSize");
            }

            if (nbttagcompound.func_150297_b("BorderSizeLerpTime", 99)) {
                // Read as a long, matching how writeToNBT stores it; a positive value makes border
                // setup resume a saved transition.
                this.metaBorder$borderSizeLerpTime = nbttagcompound.func_74763_f("BorderSizeLerpTime");
            }

            if (nbttagcompound.func_150297_b("BorderSizeLerpTarget", 99)) {
                this.metaBorder$borderSizeLerpTarget = nbttagcompound.func_74769_h("BorderSizeLerpTarget");
            }

            if (nbttagcompound.func_150297_b("BorderSafeZone", 99)) {
                this.metaBorder$borderSafeZone = nbttagcompound.func_74769_h("BorderSafeZone");
            }

            if (nbttagcompound.func_150297_b("BorderDamagePerBlock", 99)) {
                this.metaBorder$borderDamagePerBlock = nbttagcompound.func_74769_h("BorderDamagePerBlock");
            }

            if (nbttagcompound.func_150297_b("BorderWarningBlocks", 99)) {
                // Both warning values are read as ints, matching the int tags written on save.
                this.metaBorder$borderWarningDistance = nbttagcompound.func_74762_e("BorderWarningBlocks");
            }

            if (nbttagcompound.func_150297_b("BorderWarningTime", 99)) {
                this.metaBorder$borderWarningTime = nbttagcompound.func_74762_e("BorderWarningTime");
            }
        }

    }

    /**
     * Plain accessors used by MixinWorld's border setup and by the copy constructor hook.
     */
    @Override public double metaBorder$getBorderCenterX() { return this.metaBorder$borderCenterX; }
    @Override public double metaBorder$getBorderCenterZ() { return this.metaBorder$borderCenterZ; }
    @Override public double metaBorder$getBorderSize() { return this.metaBorder$borderSize; }
    @Override public long metaBorder$getBorderLerpTime() { return this.metaBorder$borderSizeLerpTime; }
    @Override public double metaBorder$getBorderLerpTarget() { return this.metaBorder$borderSizeLerpTarget; }
    @Override public double metaBorder$getBorderSafeZone() { return this.metaBorder$borderSafeZone; }
    @Override public double metaBorder$getBorderDamagePerBlock() { return this.metaBorder$borderDamagePerBlock; }
    @Override public int metaBorder$getBorderWarningDistance() { return this.metaBorder$borderWarningDistance; }
    @Override public int metaBorder$getBorderWarningTime() { return this.metaBorder$borderWarningTime; }

    /**
     * Setters store the value as given with no range checks, for example a negative size or lerp
     * time, and it reaches disk only on the next updateTagCompound.
     */
    @Override
    public void metaBorder$setBorderSize(double pSize) {
        this.metaBorder$borderSize = pSize;
    }

    @Override
    public void metaBorder$setBorderLerpTime(long pTime) {
        this.metaBorder$borderSizeLerpTime = pTime;
    }

    @Override
    public void metaBorder$setBorderLerpTarget(double pSize) {
        this.metaBorder$borderSizeLerpTarget = pSize;
    }

    @Override
    public void metaBorder$setBorderCenterX(double pX) {
        this.metaBorder$borderCenterX = pX;
    }

    @Override
    public void metaBorder$setBorderCenterZ(double pZ) {
        this.metaBorder$borderCenterZ = pZ;
    }

    @Override
    public void metaBorder$setBorderSafeZone(double pDistance) {
        this.metaBorder$borderSafeZone = pDistance;
    }

    @Override
    public void metaBorder$setBorderDamagePerBlock(double pDamage) {
        this.metaBorder$borderDamagePerBlock = pDamage;
    }

    @Override
    public void metaBorder$setBorderWarningDistance(int pDistance) {
        this.metaBorder$borderWarningDistance = pDistance;
    }

    @Override
    public void metaBorder$setBorderWarningTime(int pTime) {
        this.metaBorder$borderWarningTime = pTime;
    }
}
