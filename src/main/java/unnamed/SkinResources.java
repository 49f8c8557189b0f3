/*
 * Resolves colours, colour state lists, drawables, strings and resource ids by name from a skin
 * package, adding the skin suffix to names and caching name-to-id lookups in idCache. Plain
 * getters try the suffixed name, then the bare one; the WithFallback getters try only the suffixed
 * name and, when that throws NotFoundException, look up name + "_light" in the app's fallback
 * Resources without caching it. Getters that build the same key format share cached ids.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.cyrabex.wbskin.utils.LruHashMap;

import java.util.Map;

/**
 * 加载皮肤包中的资源
 */
public class SkinResources {
    /**
     * Never null after construction; empty means names are looked up without a suffix.
     */
    public String suffix;

    //皮肤包中的资源
    public Resources resources;
    public String packageName;

    //app中的资源，皮肤包中找不到时按{name}_light回退
    public Resources fallbackResources;
    public String fallbackPackageName;

    public static final String TYPE_DRAWABLE = "drawable";
    public static final String TYPE_COLOR = "color";
    public static final String TYPE_LAYOUT = "layout";
    public static final String TYPE_ANIM = "anim";
    public static final String TYPE_RAW = "raw";
    public static final String TYPE_STRING = "string";

    /**
     * Keys are the looked-up name with packageName appended (prefixed with type + ":" for
     * non-colour lookups), values are resource ids from getIdentifier, including 0 for names
     * that were not found.
     */
    public Map<String, Integer> idCache;

    public SkinResources(Resources resources, Resources fallbackResources, String packageName, String fallbackPackageName, String suffix){
        this.resources = resources;
        this.packageName = packageName;

        this.fallbackResources = fallbackResources;
        this.fallbackPackageName = fallbackPackageName;

        // A null suffix becomes "" so appendSuffix and the file-name builders never concatenate
        // the text "null".
        this.suffix = suffix == null ? "" : suffix;
        if(idCache != null){
            idCache.clear();
        }
        // Each instance starts with its own empty cache, and keys include packageName.
        idCache = new LruHashMap<>();
    }

    /**
     * Adds "_" + suffix only when one is set: with suffix "dark", "chat_set" becomes
     * "chat_set_dark"; with "" the name is unchanged.
     */
    public final String appendSuffix(String name) {
        if (!TextUtils.isEmpty(suffix)) {
            name = name + "_" + suffix;
        }
        return name;
    }

    /**
     * Unlike appendSuffix, the underscore is always added: "loading" with suffix "dark" gives
     * "loading_dark.json", with "" it gives "loading_.json".
     */
    public String getJsonFileName(String name) {
        return name + "_" + suffix + ".json";
    }

    /**
     * Built like getJsonFileName, ending in ".svga".
     */
    public String getSvgaFileName(String name) {
        return name + "_" + suffix + ".svga";
    }

    /**
     * 皮肤包中找不到时，按{name}_light在app中找
     */
    public int getColorWithFallback(String name){
        try{
            String appendName = appendSuffix(name);
            // Key is suffixed name + packageName, the same key getColorId writes with the same id,
            // so either method's entry serves the other.
            if(idCache != null && idCache.containsKey(appendName + packageName)){
                return resources.getColor(idCache.get(appendName + packageName));
            }
            // getIdentifier returns 0 for an unknown name; that 0 is cached and getColor(0) then
            // throws NotFoundException, sending this and later calls for the name to the fallback.
            int id =resources.getIdentifier(appendName, TYPE_COLOR, packageName);
            if(idCache != null){
                idCache.put(appendName + packageName, id);
            }
            return resources.getColor(id);
        }catch (Resources.NotFoundException notFoundException){
            ResourceLogger.log("skin_resources = " + name);
            try{
                // The fallback uses the unsuffixed name plus "_light", e.g. "chat_set" becomes
                // "chat_set_light" in fallbackPackageName; its id is not cached, so each miss
                // repeats this lookup.
                return fallbackResources.getColor(fallbackResources.getIdentifier(name + "_light", TYPE_COLOR, fallbackPackageName));
            }catch (Resources.NotFoundException fallbackException){
                fallbackException.printStackTrace();
            }
            // Reached only when both the skin and the fallback lookups fail.
            return -1;
        }
    }

    /**
     * Looks the bare name up in its skin form (name + "_" + suffix), else as given; unlike the WithFallback variant
     * there is no fallback to the app's "_light" resource.
     */
    public int getColor(String name) {
        try {
            // Keyed on the bare name + packageName; the stored id is whichever form skinIdentifier
            // found.
            if(idCache != null && idCache.containsKey(name + packageName)){
                return resources.getColor(idCache.get(name + packageName));
            }
            // If neither form exists, 0 is cached, getColor throws and -1 is returned on every
            // later call too.
            int id = skinIdentifier(name, TYPE_COLOR);
            if(idCache != null){
                idCache.put(name + packageName, id);
            }
            return resources.getColor(id);
        } catch (Resources.NotFoundException notFoundException) {
            ResourceLogger.log("skin_resources = " + name);
        }
        return -1;
    }

    public int getColorId(String name) {
        try {
            name = appendSuffix(name);
            if(idCache != null && idCache.containsKey(name + packageName)){
                return idCache.get(name + packageName);
            }
            // The id is returned without being resolved, so an unknown name yields a cached 0
            // rather than an exception.
            int id = resources.getIdentifier(name, TYPE_COLOR, packageName);
            if(idCache != null){
                idCache.put(name + packageName, id);
            }
           // Drawable lookups use type-prefixed keys, so this id does not share a cache key with
           // getDrawableId for the same name.
           return id;
        } catch (Resources.NotFoundException notFoundException) {
            ResourceLogger.log("skin_resources = " + name);
        }
        return 0;
    }

    /**
     * 皮肤包中找不到时，按{name}_light在app中找
     */
    public ColorStateList getColorStateListWithFallback(String name){
        try{
            // Same key, lookup and fallback order as getColorWithFallback, resolved as a
            // ColorStateList, with null instead of -1 when nothing is found.
            String appendName = appendSuffix(name);
            if(idCache != null && idCache.containsKey(appendName + packageName)){
                return resources.getColorStateList(idCache.get(appendName + packageName));
            }
            int id =resources.getIdentifier(appendName, TYPE_COLOR, packageName);

            if(idCache != null){
                idCache.put(appendName + packageName, id);
            }
            return resources.getColorStateList(id);
        }catch (Resources.NotFoundException notFoundException){
            ResourceLogger.log("skin_resources = " + name);

            try{
                return fallbackResources.getColorStateList(fallbackResources.getIdentifier(name + "_light", TYPE_COLOR, fallbackPackageName));
            }catch (Resources.NotFoundException fallbackException){
                fallbackException.printStackTrace();
            }

            // Printed only after the fallback also failed, since a successful fallback returns
            // above.
            notFoundException.printStackTrace();
            return null;
        }
    }

    /**
     * The name is looked up as in getColor, and null is returned when the colour is not found.
     */
    public ColorStateList getColorStateList(String name){
        try{
            if(idCache != null && idCache.containsKey(name + packageName)){
                return resources.getColorStateList(idCache.get(name + packageName));
            }
            // Shares getColor's bare-name key, so an id cached by either colour getter serves
            // both.
            int id = skinIdentifier(name, TYPE_COLOR);
            if(idCache != null){
                idCache.put(name + packageName, id);
            }
            return resources.getColorStateList(id);
        }catch (Resources.NotFoundException notFoundException){
            ResourceLogger.log("skin_resources = " + name);
            notFoundException.printStackTrace();
            return null;
        }
    }

    /**
     * The id of the skin form of a bare name (name + "_" + suffix: "chat_set" is "chat_set_light" in the light skin),
     * else of the name as given (callers that name the form themselves, e.g. "m_feed_send_bg_dark").
     */
    private int skinIdentifier(String name, String type) {
        // With suffix "dark" and name "chat_set", "chat_set_dark" is tried first; only a result of
        // 0 leads to looking up "chat_set". With an empty suffix both lookups use the same name.
        int id = resources.getIdentifier(appendSuffix(name), type, packageName);
        return id != 0 ? id : resources.getIdentifier(name, type, packageName);
    }

    public Drawable getDrawable(String name) {
        try {
            // The "drawable:" prefix keeps drawable ids apart from colour entries for the same
            // name; as in getColor, the bare name forms the key.
            if(idCache != null && idCache.containsKey(TYPE_DRAWABLE + ":" + name + packageName)) {
                return resources.getDrawable(idCache.get(TYPE_DRAWABLE + ":" + name + packageName));
            }
            int id = skinIdentifier(name, TYPE_DRAWABLE);
            if(idCache != null){
                idCache.put(TYPE_DRAWABLE + ":" + name + packageName, id);
            }
            return resources.getDrawable(id);
        } catch (Resources.NotFoundException notFoundException) {
            ResourceLogger.log("skin_resources = " + name + " , " + packageName);
            notFoundException.printStackTrace();
            return null;
        }
    }

    /**
     * 皮肤包中找不到时，按{name}_light在app中找
     */
    public Drawable getDrawableWithFallback(String name) {
        try{
            String appendName = appendSuffix(name);
            // Same key as getIdentifier(name, TYPE_DRAWABLE) with the same suffixed-name id, so
            // getDrawableId and this method fill the cache for each other.
            if(idCache != null && idCache.containsKey(TYPE_DRAWABLE + ":" + appendName + packageName)) {
                return resources.getDrawable(idCache.get(TYPE_DRAWABLE + ":" + appendName + packageName));
            }
            int id =  resources.getIdentifier(appendName, TYPE_DRAWABLE, packageName);
            if(idCache != null){
                idCache.put(TYPE_DRAWABLE + ":" + appendName + packageName, id);
            }
            return resources.getDrawable(id);
        }catch (Resources.NotFoundException notFoundException) {
            ResourceLogger.log("skin_resources = " + name + " , " + packageName);
            try{
                // As in getColorWithFallback: bare name + "_light" in the app package, uncached;
                // null is returned when this also fails.
                return fallbackResources.getDrawable(fallbackResources.getIdentifier(name + "_light", TYPE_DRAWABLE, fallbackPackageName));
            }catch (Resources.NotFoundException fallbackException){
                fallbackException.printStackTrace();
            }

            notFoundException.printStackTrace();
            return null;
        }
    }

    /**
     * Goes through getIdentifier, so the suffixed name is used and a missing drawable gives 0
     * rather than null.
     */
    public int getDrawableId(String name) {
        return getIdentifier(name, TYPE_DRAWABLE);
    }

    /**
     * The skin package's Resources, not fallbackResources.
     */
    public Resources getResources(){
        return resources;
    }

    /**
     * The cache key includes the type, so the same name asked for with two types is looked up
     * separately for each.
     */
    public int getIdentifier(String name, String type){
        try {
            name = appendSuffix(name);
            if(idCache != null && idCache.containsKey(type + ":" + name + packageName)){
                return idCache.get(type + ":" + name + packageName);
            }
            // An unknown name gives 0, which stays cached, so later calls for that name and type
            // return 0 without asking Resources again.
            int id = resources.getIdentifier(name, type, packageName);
            if(idCache != null){
                idCache.put(type + ":" + name + packageName, id);
            }
            return id;
        } catch (Resources.NotFoundException notFoundException) {
            ResourceLogger.log("skin_resources = " + name + " , " + packageName);
            notFoundException.printStackTrace();
            return 0;
        }


    }

    public String getString(String name){
        try {
            name = appendSuffix(name);
            // Not cached; an unknown name gives id 0, getString then throws NotFoundException, and
            // null is returned.
            return resources.getString(resources.getIdentifier(name, TYPE_STRING, packageName));
        } catch (Resources.NotFoundException notFoundException) {
            ResourceLogger.log("skin_resources = " + name);
            notFoundException.printStackTrace();
            return null;
        }
    }

    public String getStringValue(String name){
        try{
            name = appendSuffix(name);
            // Same lookup as getString, also returning null on a miss.
            return resources.getString(resources.getIdentifier(name, TYPE_STRING, packageName));
        }catch (Resources.NotFoundException notFoundException){
            ResourceLogger.log("skin_resources = " + name);
            notFoundException.printStackTrace();
            return null;
        }
    }

}
