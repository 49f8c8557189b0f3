/*
 * Immutable set of seven picker flags served through FeatureFlags. It adds a Kotlin-style
 * default-argument constructor and copy, value-based equality and hashing, and a toString labelled
 * StaticPickerFeatureFlags. Defaults are chosen by a bit mask in which bit n stands for the n-th
 * constructor parameter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
public final class PickerConfigImpl implements FeatureFlags {
    public final boolean enableAndroidOfficialPicker;
    public final boolean enableHonorPicker;
    public final boolean enableOppoPicker;
    public final boolean enableSystemPicker;
    public final boolean enableVivoPicker;
    public final boolean enableXiaomiPicker;
    public final boolean forceLegacyPicker;

    public PickerConfigImpl() {
        // Mask 127 sets all seven bits, so every argument takes its default. The system, Oppo,
        // Vivo, Xiaomi and Android-official pickers come out on; the Honor picker and
        // forceLegacyPicker come out off.
        this(false, false, false, false, false, false, false, 127, null);
    }

    /**
     * Parameter order is system, Oppo, Vivo, Xiaomi, Honor, Android official, force legacy, which
     * is not the order the fields are declared in.
     */
    public PickerConfigImpl(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        this.enableSystemPicker = z;
        this.enableOppoPicker = z2;
        this.enableVivoPicker = z3;
        this.enableXiaomiPicker = z4;
        this.enableHonorPicker = z5;
        this.enableAndroidOfficialPicker = z6;
        this.forceLegacyPicker = z7;
    }

    public PickerConfigImpl(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces that argument with its default, and a clear bit keeps the caller's
        // value. For example, mask 1 with all arguments false turns on only enableSystemPicker.
        // Bits 16 and 64 default to false; the other bits default to true.
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? true : z3, (i & 8) != 0 ? true : z4, (i & 16) != 0 ? false : z5, (i & 32) != 0 ? true : z6, (i & 64) != 0 ? false : z7);
    }

    public static PickerConfigImpl copyWithDefaults$default(PickerConfigImpl pickerConfigImpl, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, int i, Object obj) {
        // Same mask scheme, but a set bit copies the receiver's current flag instead of a fixed
        // default. For example, mask 63 with z7 true keeps every flag and turns on only
        // forceLegacyPicker. The trailing Object argument is not read.
        return pickerConfigImpl.copyWithDefaults((i & 1) != 0 ? pickerConfigImpl.enableSystemPicker : z, (i & 2) != 0 ? pickerConfigImpl.enableOppoPicker : z2, (i & 4) != 0 ? pickerConfigImpl.enableVivoPicker : z3, (i & 8) != 0 ? pickerConfigImpl.enableXiaomiPicker : z4, (i & 16) != 0 ? pickerConfigImpl.enableHonorPicker : z5, (i & 32) != 0 ? pickerConfigImpl.enableAndroidOfficialPicker : z6, (i & 64) != 0 ? pickerConfigImpl.forceLegacyPicker : z7);
    }

    /**
     * Each can* query returns one stored flag: canDrag Xiaomi, canExpand forceLegacyPicker,
     * canRefresh Honor, canScroll Oppo, canSelect Android official, canSwipe system, canZoom Vivo.
     */
    @Override
    public boolean canDrag() {
        return this.enableXiaomiPicker;
    }

    @Override
    public boolean canExpand() {
        return this.forceLegacyPicker;
    }

    @Override
    public boolean canRefresh() {
        return this.enableHonorPicker;
    }

    @Override
    public boolean canScroll() {
        return this.enableOppoPicker;
    }

    @Override
    public boolean canSelect() {
        return this.enableAndroidOfficialPicker;
    }

    @Override
    public boolean canSwipe() {
        return this.enableSystemPicker;
    }

    @Override
    public boolean canZoom() {
        return this.enableVivoPicker;
    }

    @NotNull
    public final PickerConfigImpl copyWithDefaults(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        return new PickerConfigImpl(z, z2, z3, z4, z5, z6, z7);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerConfigImpl)) {
            return false;
        }
        PickerConfigImpl pickerConfigImpl = (PickerConfigImpl) other;
        return this.enableSystemPicker == pickerConfigImpl.enableSystemPicker && this.enableOppoPicker == pickerConfigImpl.enableOppoPicker && this.enableVivoPicker == pickerConfigImpl.enableVivoPicker && this.enableXiaomiPicker == pickerConfigImpl.enableXiaomiPicker && this.enableHonorPicker == pickerConfigImpl.enableHonorPicker && this.enableAndroidOfficialPicker == pickerConfigImpl.enableAndroidOfficialPicker && this.forceLegacyPicker == pickerConfigImpl.forceLegacyPicker;
    }

    public final boolean getEnableAndroidOfficialPicker() {
        return this.enableAndroidOfficialPicker;
    }

    public final boolean getEnableHonorPicker() {
        return this.enableHonorPicker;
    }

    public final boolean getEnableOppoPicker() {
        return this.enableOppoPicker;
    }

    public final boolean getEnableSystemPicker() {
        return this.enableSystemPicker;
    }

    public final boolean getEnableVivoPicker() {
        return this.enableVivoPicker;
    }

    public final boolean getEnableXiaomiPicker() {
        return this.enableXiaomiPicker;
    }

    public final boolean getForceLegacyPicker() {
        return this.forceLegacyPicker;
    }

    @Override
    public int hashCode() {
        // Folds the seven flags in constructor order with multiplier 31, using Boolean.hashCode
        // (1231 for true, 1237 for false). int overflow simply wraps, and every flag also takes
        // part in equals.
        return (((((((((((Boolean.hashCode(this.enableSystemPicker) * 31) + Boolean.hashCode(this.enableOppoPicker)) * 31) + Boolean.hashCode(this.enableVivoPicker)) * 31) + Boolean.hashCode(this.enableXiaomiPicker)) * 31) + Boolean.hashCode(this.enableHonorPicker)) * 31) + Boolean.hashCode(this.enableAndroidOfficialPicker)) * 31) + Boolean.hashCode(this.forceLegacyPicker);
    }

    @Override
    @NotNull
    public String toString() {
        return "StaticPickerFeatureFlags(enableSystemPicker=" + this.enableSystemPicker + ", enableOppoPicker=" + this.enableOppoPicker + ", enableVivoPicker=" + this.enableVivoPicker + ", enableXiaomiPicker=" + this.enableXiaomiPicker + ", enableHonorPicker=" + this.enableHonorPicker + ", enableAndroidOfficialPicker=" + this.enableAndroidOfficialPicker + ", forceLegacyPicker=" + this.forceLegacyPicker + ")";
    }
}
