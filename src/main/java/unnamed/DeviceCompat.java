package unnamed;

import android.text.TextUtils;

/**
 * ROM checks for device-specific behaviour, over RomUtils.
 */
public final class DeviceCompat {

    private DeviceCompat() {
    }

    public static boolean isMiui() {
        return RomUtils.isMiui();
    }

    public static boolean isFlyme() {
        return RomUtils.isFlyme();
    }

    /** 鸿蒙系统：华为 BuildEx 报告的系统品牌为 harmony */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            return brand != null && "harmony".equalsIgnoreCase(brand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Devices whose window is resized late when the soft keyboard opens, so the chat input panel
     * measures the keyboard itself: Huawei ROMs (EMUI, HarmonyOS).
     */
    public static boolean needAdjustKeyboard() {
        return RomUtils.isEmui() || isHarmonyOs();
    }

    public static RomInfo getRomInfo() {
        return new RomInfo(RomUtils.getRomType(), RomUtils.getRomVersion());
    }

    /** ROM 类型（RomUtils.ROM_*）和版本名 */
    public static final class RomInfo {
        private final String name;
        private final String version;

        public RomInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return TextUtils.isEmpty(version) ? "" : version;
        }
    }
}
