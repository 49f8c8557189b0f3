/*
 * Holds the app-wide skin state as a singleton. This state is the current mode string, a skin
 * package's Resources built through the hidden AssetManager.addAssetPath, a per-mode cache of
 * SkinResources, and the registered activities whose SkinViews are re-applied after each switch.
 * init must run first, because nearly every method reads appContext or preferences. A switch with
 * a package checks it, loads it on an AsyncTask background thread, then on the main thread saves
 * path, package and mode and re-skins each activity. A switch without a package clears the loaded
 * flag and re-skins from the app's own resources.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cyrabex.wbskin.attr.base.SkinView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SkinManager {

    private SkinPreferences preferences;
    private Context appContext;
    /**
     * Starts as "light" and becomes null after clearSkin; the mode checks compare it with "light"
     * and "dark".
     */
    private String skinMode = "light";
    private Resources pluginResources;
    private SkinResources pluginSkin;
    /**
     * True once loadPlugin has stored a package's skin. While it is false, getSkinResources
     * ignores currentSkin and picks a cache entry by mode.
     */
    private boolean loaded;
    private String pluginPath;
    private String pluginPackage;
    /**
     * Set when a switch starts; applySkin(Activity) logs the time elapsed since then.
     */
    private long startTime;
    /**
     * SkinResources keyed by mode string. loadPlugin overwrites the entry for its mode, and
     * getSkinResources adds app-only entries for modes that are missing.
     */
    HashMap<String, SkinResources> pluginCache = new HashMap<>();
    private SkinResources currentSkin;
    public String extraTag;

    /**
     * Activities in registration order. addActivity does not filter duplicates, and removeActivity
     * removes one occurrence per call.
     */
    public List<Activity> activities = new ArrayList<>();

    private SkinManager() {

    }

    /**
     * Holder idiom: the instance is created when SingletonHolder is first loaded, and JVM class
     * initialisation makes that happen once.
     */
    private static class SingletonHolder {
        private static SkinManager instance = new SkinManager();
    }

    public void setSkinMode(String skinMode) {
        this.skinMode = skinMode;
    }

    public void setExtraTag(String extraTag) {
        this.extraTag = extraTag;
    }

    public static SkinManager getInstance() {
        return SingletonHolder.instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        preferences = new SkinPreferences(appContext);
    }

    /**
     * Restores the saved package and mode without applying them to any activity. In dark mode the
     * package goes through loadPlugin and becomes current. Otherwise it is loaded as "dark" into
     * pluginSkin only, leaving loaded and currentSkin alone. Example: an empty saved mode becomes
     * "light", so the background step is loadPluginResources(path, pkg, "dark").
     */
    @SuppressLint("StaticFieldLeak")
    public void initSkinPlugin() {
        final String path = preferences.loadPluginPath();
        final String pkg = preferences.loadPluginPackage();
        skinMode = preferences.loadSkinMode();
        if (TextUtils.isEmpty(skinMode)) {
            skinMode = "light";
        }
        ResourceLogger.log("=initSkinPlugin=当前suffix" + skinMode);
        // An empty, missing or mismatched package ends the method here, with skinMode already
        // restored and no background task started.
        if (!isPluginValid(path, pkg)) {
            return;
        }
        try {
            new AsyncTask<Void, Void, Integer>() {

                @Override
                protected Integer doInBackground(Void... voids) {
                    try {
                        ResourceLogger.log("=doInBackground=当前suffix" + skinMode);
                        if (isDarkMode()) {
                            loadPlugin(path, pkg, skinMode);
                        } else {
                            loadPluginResources(path, pkg, "dark");
                        }
                        return 1;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return 0;
                    }
                }

                @Override
                protected void onPostExecute(Integer success) {
                    // 0 means loading threw, and pluginPath and pluginPackage keep their old
                    // values.
                    if (success == 0) {
                        return;
                    }
                    try {
                        pluginPath = path;
                        pluginPackage = pkg;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                }

            }.execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log("initSkinPlugin" + ex.toString());
        }
    }

    /**
     * Validates on the calling thread and loads on a background thread. On the main thread it then
     * saves path, package and mode, re-skins every activity and reports success. A null switch
     * listener becomes SkinSwitchListener.DEFAULT, so the callbacks below need no null checks. A
     * failed check or load reports onError and changes no saved state.
     */
    @SuppressLint("StaticFieldLeak")
    public void changeSkin(
            String path,
            String pkg,
            String mode,
            final SkinReadyListener listener,
            SkinSwitchListener skinSwitchListener) {
        ResourceLogger.log("start===");
        startTime = System.currentTimeMillis();
        ResourceLogger.log("changeSkin = " + path + " , " + pkg);

        final SkinSwitchListener callback = null == skinSwitchListener ? SkinSwitchListener.DEFAULT : skinSwitchListener;
        callback.onStart();
        try {
            checkPlugin(path, pkg);
        } catch (IllegalArgumentException ex) {
            callback.onError(new RuntimeException("checkPlugin occur error"));
            return;
        }

        try {
            new AsyncTask<Void, Void, Integer>() {
                @Override
                protected Integer doInBackground(Void... voids) {
                    try {
                        loadPlugin(path, pkg, mode);
                        return 1;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return 0;
                    }
                }

                @Override
                protected void onPostExecute(Integer success) {
                    if (success == 0) {
                        callback.onError(new RuntimeException("loadPlugin occur error"));
                        return;
                    }
                    try {
                        // Fields and preferences are updated before applying, so listeners called
                        // during applyAllActivities see the new mode.
                        updatePluginInfo(path, pkg, mode);
                        applyAllActivities(listener);
                        callback.onSuccess();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        callback.onError(ex);
                    }
                }
            }.execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log(ex.getMessage());
        }
    }

    /**
     * Switches mode without a skin package: clearSkin drops the loaded flag, then the mode is set,
     * saved, and applied to all activities. Because loaded is false, getSkinResources serves
     * app-only resources and maps "dark" to "light". Example: mode "dark" keeps isDarkMode() true
     * while lookups use the cached "light" entry.
     */
    public void changeSkinSync(String mode, final SkinReadyListener listener) {
        try {
            ResourceLogger.log("start===");
            startTime = System.currentTimeMillis();
            clearSkin();
            skinMode = mode;
            preferences.saveSkinMode(mode);
            applyAllActivities(listener);
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log(ex.getMessage());
        }
    }

    /**
     * Afterwards skinMode is null and loaded is false. isSkinApplied then returns false, and
     * getSkinResources uses null as its cache key, which HashMap accepts.
     */
    public void resetSkin() {
        ResourceLogger.log("removeAnySkin");
        clearSkin();
        applyAllActivities(null);
    }

    /**
     * Registers the activity, then posts applySkin to its content view. The apply runs in a later
     * main-thread message, after the views set up in the current one. If the lookup or the post
     * throws, the activity stays registered.
     */
    public void addActivity(final Activity activity) {
        try {
            if (activity == null) {
                return;
            }
            if (activities != null) {
                activities.add(activity);
                View contentView = activity.findViewById(android.R.id.content);
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        applySkin(activity);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log(ex.getMessage());
        }
    }

    public void removeActivity(Activity activity) {
        try {
            if (activities != null) {
                activities.remove(activity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log(ex.getMessage());
        }
    }

    /**
     * A ViewGroup is skinned through every SkinView that SkinViews.collectSkinViews gathers from
     * it. A single view is skinned only if createSkinView returns one. Any exception is logged and
     * stops the remaining applies.
     */
    public void applySkinView(View view) {
        try {
            if (view == null) {
                return;
            }
            if (view instanceof ViewGroup) {
                List<SkinView> list = new ArrayList<>();
                SkinViews.collectSkinViews(view, list);
                for (SkinView _v : list) {
                    _v.apply();
                }
            } else {
                SkinView _v = SkinViews.createSkinView(view);
                if (_v != null) {
                    _v.apply();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log(ex.getMessage());
        }
    }

    /**
     * Skins activities in list order and notifies the listener after each one. A single try wraps
     * the loop, so an exception stops the rest.
     */
    public void applyAllActivities(SkinReadyListener listener) {
        try {
            if (activities != null) {
                for (Activity activity : activities) {
                    applySkin(activity);
                    if (listener != null) {
                        listener.onActivityReady(activity);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log(ex.getMessage());
        }
    }

    /**
     * Same as applySkinView; most callers pass a view to applySkin.
     */
    public void applySkin(View view) {
        applySkinView(view);
    }

    /**
     * A null list from findSkinViews skips both the applies and the timing log.
     */
    public void applySkin(Activity activity) {
        try {
            List<SkinView> list = SkinViews.findSkinViews(activity);
            if (list != null) {
                for (SkinView _v : list) {
                    _v.apply();
                }
                ResourceLogger.log("end==time==" + (System.currentTimeMillis() - startTime));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log(ex.getMessage());
        }
    }

    /**
     * Registers the activity without the posted apply that addActivity does, then follows the mode
     * saved for featureId. "light" re-skins from app resources, and "dark" loads the package at
     * path asynchronously. Any other saved value, null included, leaves the activity registered
     * with nothing applied.
     */
    public void syncSkinOnActivity(
            final Activity activity,
            final String featureId,
            final String path,
            final String pkg,
            final String mode,
            final SkinReadyListener listener,
            SkinSwitchListener skinSwitchListener) {

        //在此取之前保存的主题记录值，决定最终的状态
        try {
            if (activity == null) {
                return;
            }
            if (activities != null) {
                activities.add(activity);
                if (TextUtils.equals("light", preferences.getModeFor(featureId))) {
                    syncSkinMode("light", listener);
                    ResourceLogger.log("==同步:light");
                } else if (TextUtils.equals("dark", preferences.getModeFor(featureId))) {
                    changeSkinAsync(path, pkg, "dark", listener, skinSwitchListener);
                    ResourceLogger.log("==同步:dark");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log(ex.getMessage());
        }
    }


    /**
     * Turns a failed isPluginValid into an IllegalArgumentException, which both callers catch and
     * report through onError.
     */
    private void checkPlugin(final String path, final String pkg) {
        boolean valid = isPluginValid(path, pkg);
        if (!valid) {
            throw new IllegalArgumentException("skinPluginPath or skinPkgName not valid ! ");
        }
    }

    /**
     * Runs on the background thread. Any reflection or construction failure propagates to the
     * AsyncTask, which returns 0. The Resources share the app's display metrics and configuration,
     * so qualifiers resolve as they do for the host. Only the field swap is locked; it pairs with
     * the synchronized getSkinResources, which therefore sees resources, skin, cache entry and
     * flag together.
     */
    private void loadPlugin(String path, String pkg, String mode) throws Exception {
        long start = System.currentTimeMillis();
        ResourceLogger.log("loadPlugin_start==");
        // AssetManager has no public constructor and addAssetPath is hidden, hence both reflective
        // calls.
        AssetManager assetManager = AssetManager.class.newInstance();
        Method addAssetPath = assetManager.getClass().getMethod("addAssetPath", String.class);
        addAssetPath.invoke(assetManager, path);
        Resources mResources = appContext.getResources();
        Resources resources = new Resources(assetManager, mResources.getDisplayMetrics(), mResources.getConfiguration());
        SkinResources skin = new SkinResources(resources, mResources, pkg, appContext.getPackageName(), mode);
        synchronized (this) {
            pluginResources = resources;
            currentSkin = skin;
            pluginCache.put(mode, currentSkin);
            loaded = true;
        }
        ResourceLogger.log("loadPlugin_end==" + (System.currentTimeMillis() - start));
        ResourceLogger.log("=loadPlugin=当前suffix" + skinMode);
    }


    /**
     * Builds the same kind of skin but stores it only in pluginSkin and pluginResources, without
     * the lock, the cache or the loaded flag. getSkinResources is therefore unaffected.
     */
    private void loadPluginResources(String path, String pkg, String mode) throws Exception {
        AssetManager ams = AssetManager.class.newInstance();
        Method method = ams.getClass().getMethod("addAssetPath", String.class);
        method.invoke(ams, path);
        Resources resources = appContext.getResources();
        pluginResources = new Resources(ams, resources.getDisplayMetrics(), resources.getConfiguration());
        pluginSkin = new SkinResources(pluginResources, resources, pkg, appContext.getPackageName(), mode);
    }

    private void updatePluginInfo(String path, String pkg, String mode) {
        preferences.savePluginPath(path);
        preferences.savePluginPackage(pkg);
        preferences.saveSkinMode(mode);
        pluginPackage = pkg;
        pluginPath = path;
        skinMode = mode;
        ResourceLogger.log("=updatePluginInfo:" + skinMode);
    }

    /**
     * currentSkin, pluginCache and the path fields are kept; only the flag and the mode are reset.
     * The next getSkinResources then picks from the cache by mode.
     */
    private void clearSkin() {
        loaded = false;
        skinMode = null;
        preferences.saveSkinMode(null);
    }

    /**
     * The package is valid only if both strings are non-empty, the file exists, it parses as a
     * package archive, and the archive's package name equals pkg. Example: an existing archive
     * whose package differs from pkg gives false.
     */
    private boolean isPluginValid(String path, String pkg) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(pkg)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        PackageInfo info = getPluginInfo(path);
        if (info != null) {
            return TextUtils.equals(info.packageName, pkg);
        }
        return false;
    }

    private PackageInfo getPluginInfo(String path) {
        // getPackageArchiveInfo returns null for a file it cannot parse; only packageName is read
        // from the result.
        return appContext.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
    }

    /**
     * False only while loaded is false and skinMode is null or empty. The "light" default avoids
     * this until clearSkin runs or an empty mode is stored.
     */
    public boolean isSkinApplied() {
        return loaded || !TextUtils.isEmpty(skinMode);
    }

    public String getPluginPath() {
        return pluginPath;
    }

    public String getPluginPackage() {
        return pluginPackage;
    }

    public boolean isDarkMode() {
        return TextUtils.equals("dark", skinMode);
    }

    public boolean isLightMode() {
        return TextUtils.equals("light", skinMode);
    }

    public boolean isLightSkin() {
        return isLightMode();
    }

    public boolean isNightMode() {
        return isDarkMode();
    }

    public void register(Activity activity) {
        addActivity(activity);
    }

    public void unregister(Activity activity) {
        removeActivity(activity);
    }

    public void apply(View view) {
        applySkinView(view);
    }

    public String getCurrentMode() {
        return skinMode;
    }

    /**
     * Set only by loadPluginResources, so it is null until initSkinPlugin runs in a mode other
     * than "dark".
     */
    public SkinResources getPluginSkin() {
        return pluginSkin;
    }

    /** The resources of the skin in use (getSkinResources); callers look drawables and colours up by name. */
    public SkinResources getResourceManager() {
        return getSkinResources();
    }

    /**
     * When nothing is loaded, or currentSkin is null, "dark" is looked up as "light", leaving
     * skinMode as it is. Then the cached entry for that mode is used, or a new one is built from the
     * app's own Resources on both sides and cached.
     */
    public synchronized SkinResources getSkinResources() {
        String mode = skinMode;
        // When a package is loaded, this block is skipped and the stored currentSkin is returned
        // whatever skinMode now says. Example: with skinMode "dark", nothing loaded and an empty
        // cache, key "light" is built from app resources and cached, and the next call reuses it.
        if (!loaded) {
            if (TextUtils.equals("dark", mode)) {
                mode = "light";
            }
            if (pluginCache != null && pluginCache.containsKey(mode)) {
                currentSkin = pluginCache.get(mode);
            } else {
                currentSkin = new SkinResources(appContext.getResources(), appContext.getResources(), appContext.getPackageName(), appContext.getPackageName(), mode);
                pluginCache.put(mode, currentSkin);
            }
        }
        // currentSkin is null here only when loaded is true but no skin was stored, as after
        // setLoaded(true) before any load.
        if (null == currentSkin) {
            if (TextUtils.equals("dark", mode)) {
                mode = "light";
            }
            if (pluginCache != null && pluginCache.containsKey(mode)) {
                currentSkin = pluginCache.get(mode);
            } else {
                currentSkin = new SkinResources(appContext.getResources(), appContext.getResources(), appContext.getPackageName(), appContext.getPackageName(), mode);
                pluginCache.put(mode, currentSkin);
            }
        }
        return currentSkin;
    }

    public SkinResources getResourceProvider() {
        return getSkinResources();
    }

    public SkinResources getTheme() {
        return getSkinResources();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Changes only the flag; setting it true makes getSkinResources return currentSkin as it
     * stands.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public SkinPreferences getPreferences() {
        return preferences;
    }

    /**
     * Same steps as changeSkinSync plus a mode log; syncSkinOnActivity uses it for the "light"
     * case.
     */
    private void syncSkinMode(String mode, final SkinReadyListener listener) {
        try {
            ResourceLogger.log("start===");
            startTime = System.currentTimeMillis();
            clearSkin();
            skinMode = mode;
            preferences.saveSkinMode(mode);
            ResourceLogger.log("=syncSkin=当前suffix" + skinMode);
            applyAllActivities(listener);
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log(ex.getMessage());
        }

    }

    /**
     * Same sequence as changeSkin, except startTime is not reset, so the timing log measures from
     * the last switch that set it.
     */
    @SuppressLint("StaticFieldLeak")
    private void changeSkinAsync(
            final String path,
            final String pkg,
            final String mode,
            final SkinReadyListener listener,
            SkinSwitchListener skinSwitchListener) {
        ResourceLogger.log("changeSkin = " + path + " , " + pkg);
        final SkinSwitchListener callback = null == skinSwitchListener ? SkinSwitchListener.DEFAULT : skinSwitchListener;
        callback.onStart();
        try {
            checkPlugin(path, pkg);
        } catch (IllegalArgumentException ex) {
            callback.onError(new RuntimeException("checkPlugin occur error"));
            return;
        }

        try {
            new AsyncTask<Void, Void, Integer>() {
                @Override
                protected Integer doInBackground(Void... voids) {
                    try {
                        loadPlugin(path, pkg, mode);
                        return 1;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return 0;
                    }
                }

                @Override
                protected void onPostExecute(Integer success) {
                    if (success == 0) {
                        callback.onError(new RuntimeException("loadPlugin occur error"));
                        return;
                    }
                    try {
                        updatePluginInfo(path, pkg, mode);
                        applyAllActivities(listener);
                        callback.onSuccess();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        callback.onError(ex);
                    }
                }
            }.execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            ResourceLogger.log(ex.getMessage());
        }

    }

    // The account the per-user skin choice belongs to (SkinModeActivity sets it when someone is logged in; the choice
    // itself is saved per account through getPreferences().saveSkin(mode, uid))
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
