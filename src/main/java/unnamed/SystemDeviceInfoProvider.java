/*
 * Builds a PickerDeviceInfo from Build fields plus a ROM version read from hidden system
 * properties. getSystemProperty reads one property through reflection, and firstSystemProperty
 * tries keys in order. current combines the results, turning null Build strings into "".
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nDeviceInfo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeviceInfo.kt\ncom/picker/mediapicker/core/device/DefaultDeviceInfoProvider\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,85:1\n1#2:86\n*E\n")
public final class SystemDeviceInfoProvider implements DeviceInfoProvider {
    @NonNull
    public static final SystemDeviceInfoProvider INSTANCE = new SystemDeviceInfoProvider();

    /**
     * Returns the first key whose value is non-null; with no keys, or all keys empty, it returns
     * null.
     */
    public final String firstSystemProperty(String... values) {
        for (String key : values) {
            String systemProperty = getSystemProperty(key);
            if (systemProperty != null) {
                return systemProperty;
            }
        }
        return null;
    }

    /**
     * Reflectively calls android.os.SystemProperties.get(String). A non-String or blank result
     * becomes null. Any Throwable, such as a missing class or a failed invoke, is caught as a
     * Result failure and also becomes null.
     */
    public final String getSystemProperty(String name) {
        Object successOrNull;
        String value;
        try {
            Result.Companion companion = Result.Companion;
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object property = method.invoke(null, name);
            if (property instanceof String) {
                value = (String) property;
            } else {
                value = null;
            }
            successOrNull = (value == null || kotlin.text.StringsKt.isBlank(value) ? null : value);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            successOrNull = kotlin.ResultKt.createFailure(throwable);
        }
        if ((successOrNull instanceof Result.Failure)) {
            return null;
        }
        return (String) successOrNull;
    }

    @Override
    @NonNull
    public PickerDeviceInfo current() {
        String brand = Build.BRAND;
        String model = "";
        if (brand == null) {
            brand = "";
        }
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "";
        }
        String buildModel = Build.MODEL;
        if (buildModel != null) {
            model = buildModel;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        String release = Build.VERSION.RELEASE;
        // Keys are tried left to right, so vendor-specific version keys win over
        // ro.build.version.incremental. The last argument is null when all five are blank or
        // unreadable.
        return new PickerDeviceInfo(brand, manufacturer, model, sdkInt, release == null ? "" : release, firstSystemProperty("ro.build.version.opporom", "ro.mi.os.version.name", "ro.vivo.os.version", "ro.magic.version", "ro.build.version.incremental"));
    }
}
