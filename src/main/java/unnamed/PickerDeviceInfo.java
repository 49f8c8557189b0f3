/*
 * Immutable value type for brand, manufacturer, model, SDK level, Android version and an optional
 * ROM version, with value-based equals, hashCode and toString. The vendor checks all search the
 * lower-cased brand-plus-manufacturer string built by getNormalizedBrand, so a match in either
 * field counts. copy builds a new instance; copyWithDefaults first fills chosen arguments from an
 * existing instance and then calls copy.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PickerDeviceInfo {
  @NotNull
  public final String brand;
  @NotNull
  public final String manufacturer;
  @NotNull
  public final String model;
  public final int sdkInt;
  @NotNull
  public final String androidVersion;
  @Nullable
  public final String romVersion;

  /**
   * Throws on any null argument except romVersion, the only field allowed to be null.
   */
  public PickerDeviceInfo(@NotNull String brand, @NotNull String manufacturer, @NotNull String model, int sdkInt, @NotNull String androidVersion, @Nullable String romVersion) {
    super();
    Intrinsics.checkNotNullParameter(brand, "brand");
    Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(androidVersion, "androidVersion");
    this.brand = brand;
    this.manufacturer = manufacturer;
    this.model = model;
    this.sdkInt = sdkInt;
    this.androidVersion = androidVersion;
    this.romVersion = romVersion;
  }

  // Copies the instance; each bit set in the mask keeps the current value of that field.
  public static PickerDeviceInfo copyWithDefaults(final PickerDeviceInfo source, String brand, String manufacturer, String model, int sdkInt, String androidVersion, String romVersion, int mask, Object marker) {
    // Example: mask 1 | 8 = 9 keeps the source brand and sdkInt and takes the other four values
    // from the arguments. The marker argument is never read.
    if ((mask & 1) != 0) {
      brand = source.brand;
    }

    if ((mask & 2) != 0) {
      manufacturer = source.manufacturer;
    }

    if ((mask & 4) != 0) {
      model = source.model;
    }

    if ((mask & 8) != 0) {
      sdkInt = source.sdkInt;
    }

    if ((mask & 16) != 0) {
      androidVersion = source.androidVersion;
    }

    if ((mask & 32) != 0) {
      romVersion = source.romVersion;
    }

    // copy checks the non-null fields again, so a null passed for an unmasked non-null field
    // throws here.
    return source.copy(brand, manufacturer, model, sdkInt, androidVersion, romVersion);
  }

  @NotNull
  public final String getBrand() {
    return brand;
  }

  @NotNull
  public final String getManufacturer() {
    return manufacturer;
  }

  @NotNull
  public final String getModel() {
    return model;
  }

  public final int getSdkInt() {
    return sdkInt;
  }

  @NotNull
  public final String getAndroidVersion() {
    return androidVersion;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PickerDeviceInfo)) {
      return false;
    } else {
      PickerDeviceInfo that = (PickerDeviceInfo)other;
      // Fields are compared in declaration order and the first mismatch returns false. Two null
      // romVersion values count as equal, because areEqual treats null against null as a match.
      if (Intrinsics.areEqual(brand, that.brand)) {
        if (Intrinsics.areEqual(manufacturer, that.manufacturer)) {
          if (Intrinsics.areEqual(model, that.model)) {
            if (sdkInt != that.sdkInt) {
              return false;
            }

            if (!Intrinsics.areEqual(androidVersion, that.androidVersion)) {
              return false;
            }

            if (!Intrinsics.areEqual(romVersion, that.romVersion)) {
              return false;
            }

            return true;
          }
        }
      }

      return false;
    }
  }

  @Nullable
  public final String getRomVersion() {
    return romVersion;
  }

  @NotNull
  public final PickerDeviceInfo copy(@NotNull String brand, @NotNull String manufacturer, @NotNull String model, int sdkInt, @NotNull String androidVersion, @Nullable String romVersion) {
    Intrinsics.checkNotNullParameter(brand, "brand");
    Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(androidVersion, "androidVersion");
    return new PickerDeviceInfo(brand, manufacturer, model, sdkInt, androidVersion, romVersion);
  }

  @Override
  public int hashCode() {
    // Folds the same six fields used by equals with the multiplier 31, in declaration order; a
    // null romVersion contributes 0.
    int result = brand.hashCode();
    result = (result * 31 + manufacturer.hashCode()) * 31 + model.hashCode();
    result = (result * 31 + Integer.hashCode(sdkInt)) * 31 + androidVersion.hashCode();
    int base = result * 31;
    String rom = romVersion;
    if (rom == null) {
      result = 0;
    } else {
      result = rom.hashCode();
    }

    return base + result;
  }

  /**
   * Returns the same field as getAndroidVersion. The *Name getters, getRomVersionOrNull and
   * getSdkLevel likewise return the same fields as the plain getters.
   */
  @NotNull
  public final String getOsVersion() {
    return androidVersion;
  }

  @NotNull
  public final String getBrandName() {
    return brand;
  }

  @NotNull
  public final String getManufacturerName() {
    return manufacturer;
  }

  @NotNull
  public final String getModelName() {
    return model;
  }

  @Nullable
  public final String getRomVersionOrNull() {
    return romVersion;
  }

  public final int getSdkLevel() {
    return sdkInt;
  }

  public final boolean isHonor() {
    // True when "honor" appears anywhere in the lower-cased brand-and-manufacturer text.
    return kotlin.text.StringsKt.contains(this.getNormalizedBrand(), "honor", false);
  }

  public final boolean isHuawei() {
    String normalized = this.getNormalizedBrand();
    return kotlin.text.StringsKt.contains(normalized, "HUAWEI", false) || kotlin.text.StringsKt.contains(normalized, "huawei", false);
  }

  public final boolean isOppoGroup() {
    String normalized = this.getNormalizedBrand();
    // Treats oppo, realme and oneplus as one group by substring match; for example, a brand of
    // "OnePlus" normalizes to "oneplus" and matches.
    return kotlin.text.StringsKt.contains(normalized, "oppo", false) || kotlin.text.StringsKt.contains(normalized, "realme", false) || kotlin.text.StringsKt.contains(normalized, "oneplus", false);
  }

  public final boolean isVivoGroup() {
    String normalized = this.getNormalizedBrand();
    return kotlin.text.StringsKt.contains(normalized, "vivo", false) || kotlin.text.StringsKt.contains(normalized, "iqoo", false);
  }

  public final boolean isXiaomiGroup() {
    String normalized = this.getNormalizedBrand();
    // "mi " needs a space after "mi": brand "Mi" with manufacturer "Xiaomi" gives "mi xiaomi",
    // which matches both the xiaomi and the "mi " tests.
    return kotlin.text.StringsKt.contains(normalized, "xiaomi", false) || kotlin.text.StringsKt.contains(normalized, "redmi", false) || kotlin.text.StringsKt.contains(normalized, "poco", false) || kotlin.text.StringsKt.contains(normalized, "mi ", false);
  }

  // Brand and manufacturer joined by a space, lower-cased.
  public final String getNormalizedBrand() {
    // listOfNotNull drops null entries, and limit -1 means nothing is truncated. For example,
    // brand "Redmi" and manufacturer "Xiaomi" give "Redmi Xiaomi" before lower-casing.
    String joined = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{brand, manufacturer}), " ", "", "", -1, "...", null);
    // Locale.US keeps lower-casing the same on every device locale, for example avoiding the
    // Turkish dotless-i mapping.
    Locale locale = Locale.US;
    Intrinsics.checkNotNullExpressionValue(locale, "US");
    String normalized = joined.toLowerCase(locale);
    Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
    return normalized;
  }

  @Override
  @NotNull
  public String toString() {
    // The printed name is DeviceInfo, not the class name.
    return "DeviceInfo(brand=" + brand + ", manufacturer=" + manufacturer + ", model=" + model + ", sdkInt=" + sdkInt + ", androidVersion=" + androidVersion + ", romVersion=" + romVersion + ")";
  }
}
