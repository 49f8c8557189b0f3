/*
 * Holds per-level member display settings in one process-wide instance: name colors, and PNG, SVGA
 * and Spine asset paths. transformMemberConfig parses JSON strings into configMap or
 * defaultConfigMap, keyed by level as text, and joins a shared prefix onto each asset path. Every
 * getter resolves a level in three tiers: configMap, then defaultConfigMap, then a built-in config
 * with white dark and black light name colors. getConfigWithLevel loads two remote entries into
 * configMap when it finds the map empty, so the Dark, Light, Png and Svga getters trigger that
 * load, while the getNameColor overloads read the maps as they stand.
 */
package com.zalvotec.core.base.api.vip;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.sdk.log.WBLogger;

import java.util.HashMap;
import java.util.Set;

import unnamed.GsonHolder;
import unnamed.RemoteConfigStore;

@Keep
public class VipMemberManager {


    /**
     * Entries parsed from remote JSON, keyed by the level as a string such as "3"; filled by
     * transformMemberConfig, either directly or through the lazy load in getConfigWithLevel.
     */
    private final HashMap<String, MemberConfig> configMap = new HashMap<>();
    /**
     * 云端真实数据
     */
    private String realConfig;
    /**
     * Set by each transformMemberConfig call, so a later parse replaces the prefix of an earlier
     * one; stored paths already include the prefix they were parsed with.
     */
    private String prefix;
    /**
     * 默认
     */
    private HashMap<String, MemberConfig> defaultConfigMap = new HashMap<>();
    /**
     * Built-in last-tier fallback, created once by getDefaultConfig and then reused.
     */
    MemberConfig defaultMemberConfig;

    public static VipMemberManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The instance is created when this holder class is first loaded, which getInstance triggers;
     * the field is public and non-final, so other code can reassign it.
     */
    public static class InstanceHolder {
        public static VipMemberManager instance = new VipMemberManager();
    }

    /**
     * Serializes configMap once and caches the text in realConfig, so entries added after the
     * first call do not appear in later results. An empty map gives "{}", which is not empty text,
     * so that result is cached too.
     */
    public String getConfig() {
        if (TextUtils.isEmpty(realConfig)) {
            realConfig = GsonHolder.getGson().toJson(configMap);
        }
        return realConfig;
    }

    /**
     * A level entry counts only if it has a nameColor. A defColor of 0 means no default, so the
     * built-in colors are parsed instead; e.g. level 5 in neither map, defColor 0 and nightMode
     * true gives Color.parseColor("#FFFFFF"). A malformed color string from the maps makes
     * parseColor throw IllegalArgumentException.
     */
    private int getNameColor(int level, boolean nightMode, int defColor) {
        MemberConfig memberConfig = configMap.get(String.valueOf(level));
        if (memberConfig == null || memberConfig.nameColor == null) {
            memberConfig = defaultConfigMap.get(String.valueOf(level));
            if (memberConfig == null || memberConfig.nameColor == null) {
                if (defColor != 0) {
                    return defColor;
                }
                memberConfig = getDefaultConfig();
            }
        }
        if (nightMode) {
            return Color.parseColor(memberConfig.nameColor.dark);
        } else {
            return Color.parseColor(memberConfig.nameColor.light);
        }
    }

    /**
     * Same three-tier lookup as the int variant, but it returns the color text unparsed; a null or
     * empty defColor falls through to "#FFFFFF" or "#000000".
     */
    public String getNameColor(int level, boolean nightMode, String defColor) {
        String color;
        MemberConfig memberConfig = configMap.get(String.valueOf(level));
        if (memberConfig == null || memberConfig.nameColor == null) {
            memberConfig = defaultConfigMap.get(String.valueOf(level));
            if (memberConfig == null || memberConfig.nameColor == null) {
                if (!TextUtils.isEmpty(defColor)) {
                    return defColor;
                }
                memberConfig = getDefaultConfig();
            }
        }
        if (nightMode) {
            color = memberConfig.nameColor.dark;
        } else {
            color = memberConfig.nameColor.light;
        }
        return color;
    }

    /**
     * Never returns null. The remote load runs whenever configMap is empty, so if both entries
     * fail to parse it is tried again on every call. Both entries write into the same map, so a
     * level present in both keeps the s_vip_member_config version.
     */
    public MemberConfig getConfigWithLevel(String level) {
        if (configMap.size() == 0) {
            transformMemberConfig(RemoteConfigStore.getInstance().getString("vip_member_config"));
            transformMemberConfig(RemoteConfigStore.getInstance().getString("s_vip_member_config"));
        }
        MemberConfig memberConfig = configMap.get(level);
        if (memberConfig == null) {
            memberConfig = defaultConfigMap.get(level);
            if (memberConfig == null) {
                memberConfig = getDefaultConfig();
            }
        }
        return memberConfig;
    }

    /**
     * The fallback's Png and Svga objects have null icon fields, so asset getters return null for
     * a level with no configured asset.
     */
    private MemberConfig getDefaultConfig() {
        if (defaultMemberConfig != null) {
            return defaultMemberConfig;
        }
        defaultMemberConfig = new MemberConfig();
        MemberConfig.Svga svga = new MemberConfig.Svga();
        MemberConfig.Png png = new MemberConfig.Png();
        MemberConfig.NameColor nameColor = new MemberConfig.NameColor();
        nameColor.dark = "#FFFFFF";
        nameColor.light = "#000000";
        defaultMemberConfig.png = png;
        defaultMemberConfig.svga = svga;
        defaultMemberConfig.nameColor = nameColor;
        return defaultMemberConfig;
    }

    /**
     * A level found in configMap without a nameColor is not looked up in defaultConfigMap; def or
     * the built-in colors are used instead.
     */
    public String getNameColorDark(int level, String def) {
        MemberConfig memberConfig = getConfigWithLevel(String.valueOf(level));
        MemberConfig.NameColor nameColor = memberConfig.nameColor;
        if (nameColor == null) {
            if (!TextUtils.isEmpty(def)) {
                return def;
            }
            MemberConfig defaultConfig = getDefaultConfig();
            nameColor = defaultConfig.nameColor;
        }
        return nameColor.dark;
    }

    public static final byte SVIP = 100;

    /**
     * Light counterpart of getNameColorDark, with the same fallback order.
     */
    public String getNameColorLight(int level, String def) {
        MemberConfig memberConfig = getConfigWithLevel(String.valueOf(level));
        MemberConfig.NameColor nameColor = memberConfig.nameColor;
        if (nameColor == null) {
            if (!TextUtils.isEmpty(def)) {
                return def;
            }
            MemberConfig defaultConfig = getDefaultConfig();
            nameColor = defaultConfig.nameColor;
        }
        return nameColor.light;
    }

    /**
     * Returned paths already carry the parse-time prefix: a configured empty path comes back as ""
     * and an unconfigured one as null.
     */
    public String getPngShort(int level) {
        MemberConfig memberConfig = getConfigWithLevel(String.valueOf(level));
        MemberConfig.Png png = memberConfig.png;
        if (png == null) {
            MemberConfig defaultConfig = getDefaultConfig();
            png = defaultConfig.png;
        }
        return png.shortIcon;
    }

    public String getPngLong(int level) {
        MemberConfig memberConfig = getConfigWithLevel(String.valueOf(level));
        MemberConfig.Png png = memberConfig.png;
        if (png == null) {
            MemberConfig defaultConfig = getDefaultConfig();
            png = defaultConfig.png;
        }
        return png.longIcon;
    }

    /**
     * Returns the long SVGA path; getSvgaShort returns the short one.
     */
    public String getSvga(int level) {
        MemberConfig memberConfig = getConfigWithLevel(String.valueOf(level));
        MemberConfig.Svga svga = memberConfig.svga;
        if (svga == null) {
            MemberConfig defaultConfig = getDefaultConfig();
            svga = defaultConfig.svga;
        }
        return svga.longIcon;
    }

    public String getSvgaShort(int level) {
        MemberConfig memberConfig = getConfigWithLevel(String.valueOf(level));
        MemberConfig.Svga svga = memberConfig.svga;
        if (svga == null) {
            MemberConfig defaultConfig = getDefaultConfig();
            svga = defaultConfig.svga;
        }
        return svga.shortIcon;
    }

    /**
     * Passes the default for the current mode to the String getNameColor and parses the result. A
     * malformed color string makes Color.parseColor throw IllegalArgumentException.
     */
    public void setNameColorWithDefault(int level, boolean nightMode, TextView view, String defaultColorDark, String defaultColorLight) {
        if (nightMode) {
            view.setTextColor(Color.parseColor(getNameColor(level, nightMode, defaultColorDark)));
        } else {
            view.setTextColor(Color.parseColor(getNameColor(level, nightMode, defaultColorLight)));
        }
    }

    /**
     * Takes the light default before the dark one, the reverse of setNameColorWithDefault. It goes
     * through getConfigWithLevel, so the remote load can run.
     */
    public void setNameColor(int level, boolean nightMode, TextView view, String defaultColorLight, String defaultColorDark) {
        if (nightMode) {
            view.setTextColor(Color.parseColor(getNameColorDark(level, defaultColorDark)));
        } else {
            view.setTextColor(Color.parseColor(getNameColorLight(level, defaultColorLight)));
        }
    }


    /**
     * Binds to the private int getNameColor. A default of 0 means no default, not a transparent
     * color.
     */
    public void setNameColorWithDefault(int level, boolean nightMode, TextView view, int defaultColorDark, int defaultColorLight) {
        if (nightMode) {
            view.setTextColor(getNameColor(level, nightMode, defaultColorDark));
        } else {
            view.setTextColor(getNameColor(level, nightMode, defaultColorLight));
        }
    }

    /**
     * Adds or replaces configMap entries; the map is never cleared.
     */
    public void transformMemberConfig(String memberConfig) {
        transformMemberConfig(memberConfig, this.configMap);
    }


    /**
     * Same parse, into defaultConfigMap, the second lookup tier.
     */
    public void transformMemberDefaultConfig(String memberConfig) {
        transformMemberConfig(memberConfig, this.defaultConfigMap);
    }

    /**
     * Expects a JSON object keyed by level, plus an optional "prefix" string. On a parse failure
     * the error is logged and the map is left unchanged, as it is for null, empty or "{}" input.
     */
    private void transformMemberConfig(String memberConfig, HashMap<String, MemberConfig> configMap) {

        HashMap<String, Object> hashMap = null;
        try {
            hashMap = GsonHolder.getGson().fromJson(memberConfig, new TypeToken<HashMap<String, Object>>() {
            }.getType());
        } catch (Exception e) {
            WBLogger.Remote.logImmediately(2, "splash", "parseJsonError", memberConfig);
        }
        if (hashMap == null || hashMap.isEmpty()) {
            return;
        }
        // A non-string "prefix" value throws ClassCastException; a missing one leaves prefix empty,
        // so each path is used as given.
        prefix = (String) hashMap.get("prefix");
        if (prefix == null) {
            prefix = "";
        }
        Set<String> strings = hashMap.keySet();
        for (String key : strings) {
            if ("prefix".equals(key)) {
                continue;
            }

            // The first parse yields generic maps, so each level value is serialized again and
            // parsed as a MemberConfig.
            String json = GsonHolder.getGson().toJson(hashMap.get(key));

            MemberConfig parsedConfig = GsonHolder.getGson().fromJson(json, MemberConfig.class);

            if (parsedConfig.png != null) {
                // Null or empty paths become "" rather than the bare prefix; e.g. prefix "vip/"
                // with shortIcon "lv3.png" gives "vip/lv3.png".
                parsedConfig.png.longIcon = TextUtils.isEmpty(parsedConfig.png.longIcon) ? "" : prefix + parsedConfig.png.longIcon;
                parsedConfig.png.shortIcon = TextUtils.isEmpty(parsedConfig.png.shortIcon) ? "" : prefix + parsedConfig.png.shortIcon;
            }
            if (parsedConfig.svga != null) {
                parsedConfig.svga.longIcon = TextUtils.isEmpty(parsedConfig.svga.longIcon) ? "" : prefix + parsedConfig.svga.longIcon;
                parsedConfig.svga.shortIcon = TextUtils.isEmpty(parsedConfig.svga.shortIcon) ? "" : prefix + parsedConfig.svga.shortIcon;
            }
            if (parsedConfig.spine != null) {
                parsedConfig.spine.atlas = TextUtils.isEmpty(parsedConfig.spine.atlas) ? "" : prefix + parsedConfig.spine.atlas;
                parsedConfig.spine.json = TextUtils.isEmpty(parsedConfig.spine.json) ? "" : prefix + parsedConfig.spine.json;
                parsedConfig.spine.png = TextUtils.isEmpty(parsedConfig.spine.png) ? "" : prefix + parsedConfig.spine.png;
            }
            // Replaces any earlier entry for the same level key.
            configMap.put(key, parsedConfig);

        }

    }

    @Keep
    public static class MemberConfig {
        public Svga svga;
        public Png png;
        public Spine spine;
        public NameColor nameColor;

        @Keep
        public static class Svga {
            public String shortIcon;
            public String longIcon;
        }

        @Keep
        public static class Png {
            public String shortIcon;
            public String longIcon;
        }

        @Keep
        public static class Spine {
            public String json;
            public String atlas;
            public String png;
        }

        @Keep
        public static class NameColor {
            public String dark;
            public String light;
        }
    }

}
