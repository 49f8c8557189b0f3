/*
 * Combines two jobs behind a lazily created singleton. The first is downloading a skin zip with
 * FileDownloader and reporting the outcome to a SkinDownloadCallback. downloadSkin fetches only
 * when the server version is newer or the file is missing, and increments pendingCount for each
 * started download. The shared listener decrements that count on pause, warn, error or completion,
 * and reports completed only when a completion brings it to zero. switchToDarkSkin loads that zip
 * as the dark plugin skin and, on success, persists dark-mode settings and notifies listeners. The
 * remaining static helpers color the status and navigation bars from the dark-mode flag or the
 * saved status bar color.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.base.R;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.AbsFragment;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.user.viewmodel.SettingModel;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class StatusBarHelper {

    /**
     * The field is volatile so the double-checked locking in getInstance never hands out a partly
     * built instance.
     */
    public static volatile StatusBarHelper instance;

    public String skinName = "Dark";
    /**
     * Counts the downloads started by downloadSkin that have not yet completed, paused, warned or
     * failed.
     */
    public AtomicInteger pendingCount = new AtomicInteger();
    /**
     * This may be null, and every use below checks for that before calling.
     */
    public SkinDownloadCallback callback;

    public final FileDownloadListener downloadListener = new FileDownloadListener() {

        @Override
        public void progress(BaseDownloadTask task, int progress, int speed) {
            // Events whose task carries a different listener are ignored. Only downloads started
            // with setListener(downloadListener) reach the callback.
            if (task.getListener() != downloadListener) {   // 过滤其它地方造成的进度监听
                return;
            } else {
                if (callback != null) {
                    callback.onProgress(progress, speed);
                }
            }

            WBLogger.Logcat.tag("WBSkinDownloadManager").e("==progress");
        }

        @Override
        public void blockComplete(BaseDownloadTask task) {
            if (task.getListener() != downloadListener) {   // 过滤其它地方造成的进度监听
                return;
            }

            WBLogger.Logcat.tag("WBSkinDownloadManager").e("==blockComplete");
        }

        @Override
        public void pending(BaseDownloadTask task, int progress, int speed) {
            if (task.getListener() != downloadListener) {   // 过滤其它地方造成的进度监听
                return;
            }

            WBLogger.Logcat.tag("WBSkinDownloadManager").e("==pending");
        }

        @Override
        public void paused(BaseDownloadTask task, int progress, int speed) {
            if (task.getListener() != downloadListener) {   // 过滤其它地方造成的进度监听
                return;
            }

            // A pause, such as one from cancelDownload, stops counting that task but sends nothing
            // to the callback.
            pendingCount.decrementAndGet();
            WBLogger.Logcat.tag("WBSkinDownloadManager").e("==paused");
        }

        @Override
        public void warn(BaseDownloadTask task) {
            if (task.getListener() != downloadListener) {   // 过滤其它地方造成的进度监听
                return;
            }

            // A warning also removes the task from the count without notifying the callback.
            pendingCount.decrementAndGet();
            WBLogger.Logcat.tag("WBSkinDownloadManager").e("==warn");
        }

        @Override
        public void connected(BaseDownloadTask task, String etag, boolean isContinue, int progress, int speed) {
            if (task.getListener() != downloadListener) {   // 过滤其它地方造成的进度监听
                return;
            }

            WBLogger.Logcat.tag("WBSkinDownloadManager").e("==connected");
        }

        @Override
        public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
            if (task.getListener() != downloadListener) {   // 过滤其它地方造成的进度监听
                return;
            }

            WBLogger.Logcat.tag("WBSkinDownloadManager").e("==retry");
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            if (task.getListener() != downloadListener) {   // 过滤其它地方造成的进度监听
                return;
            } else {
                WBLogger.Logcat.tag("WBSkinDownloadManager").e("==error");
                // The path comes from the failed task itself.
                String downloadPath = task.getTargetFilePath();
                // The partial file is deleted so that the next downloadSkin call finds it missing
                // and downloads again, whatever the stored version.
                try {
                    File file = new File(downloadPath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // An error is reported immediately, whatever the remaining count, and completed is
                // not called for it.
                pendingCount.decrementAndGet();
                if (callback != null) {
                    callback.error(e);
                }
            }
        }

        @Override
        public void completed(BaseDownloadTask task) {
            if (task.getListener() != downloadListener) {   // 过滤其它地方造成的进度监听
                return;
            } else {
                WBLogger.Logcat.tag("WBSkinDownloadManager").e("==completed");
                // With two downloads running, the count is 2. The first completion brings it to 1
                // and reports nothing. The second brings it to 0 and fires completed.
                int count = pendingCount.decrementAndGet();
                if (count == 0) {
                    if (callback != null) {
                        callback.completed();
                    }
                }
            }
        }

    };

    public static void switchToDarkSkin(Context context, String downloadFile, String version) {
        SkinPluginPrefs.setPluginEnabled(true, context);
        // downloadFile is treated as a skin name, so "dark" resolves to <skin dir>/dark.zip, the
        // same path downloadSkin writes to.
        SkinManager.getInstance().changeSkin(StatusBarHelper.getInstance().getSkinZipPath(downloadFile), StatusBarHelper.getInstance().getPluginPackage(), StatusBarHelper.getInstance().getDarkSkinName(), new SkinReadyListener() {    // 实现换肤后当前Activity的Ui处理
            @Override
            public void onActivityReady(Activity activity) {
                // 换肤后当前activity需要做的状态栏修改
                if (TextUtils.equals("com.zalvotec.who.user.activity.SettingActivity", activity.getClass().getName())) {
                    applyTheme(activity, true);
                } else {
                    StatusBarHelper.refreshStatusBars(activity, "dark");
                }
            }


        }, new SkinSwitchListener() {
            @Override
            public void onStart() {
                WBLogger.Logcat.tag("skin").e("插件换肤开始");
            }

            @Override
            public void onSuccess() {
                // The version stored here is what downloadSkin compares against next time, so only
                // a newer server version triggers another download.
                AppInfoSpManager.getInstance().setSkinId("dark");
                UserInfoSPManager.getInstance().setSkinMode("dark");
                AppInfoSpManager.getInstance().setSkinVersion(version);
                WBLogger.Logcat.tag("skin").e("设为夜间模式");

                // The dark choice is also saved per user id.
                SkinManager.getInstance().getPreferences().saveSkin("dark", UserSession.getUserId());

                //设置没有小红点
                AppInfoSpManager.getInstance().setSettingSkinNewVersionRedShow(false);

                SkinChangeEvent event = new SkinChangeEvent();
                event.skinName = "dark";
                // Listeners are told about the change after the settings are persisted, so any of
                // them that read those settings see the new values.
                AppEventObserveManager.getInstance().notifyISkinChangeRefreshEventListener(event);

                AppInfoSpManager.getInstance().setSkinSet(true);
            }

            @Override
            public void onError(Exception e) {
                WBLogger.Logcat.tag("skin").e("插件换肤失败");
            }
        });
    }




    public static void applyNavigationBarColor(Activity activity) {
        if (activity == null) return;
        
        // Copies the status bar color last saved through StatusBarColorHelper onto the navigation bar.
        int statusBarColor = StatusBarColorHelper.getStatusBarColor(activity);
        if (activity.getWindow() != null){
            activity.getWindow().setNavigationBarColor(statusBarColor);
        }
    }

    public static void setNavigationBarColor2(Activity activity, int color) {
        // Does nothing when there is no activity or no window.
        if (activity == null || activity.getWindow() == null) return;
        activity.getWindow().setNavigationBarColor(color);
    }
    
    public static void applyDefaultNavigationBar(Activity activity) {
        if (activity == null) return;
        
        if (activity.getWindow() != null) {
            // Dark mode uses #1A1A1A and light mode uses #FFFFFF.
            int defaultColor = Color.parseColor(SkinManager.getInstance().isDarkMode() ? "#1A1A1A" : "#FFFFFF");
            activity.getWindow().setNavigationBarColor(defaultColor);
        }
    }

    public static void applyStatusBarColor(Activity activity, @ColorInt int color, @ColorInt int darkModeColor) {
        // The color for the current mode is picked once and used for both bars.
        int targetColor = SkinManager.getInstance().isDarkMode() ? darkModeColor : color;
        // 状态栏颜色
        SystemBarUtil.setStatusBarColorFor(targetColor, activity);
        // 导航栏颜色（需要窗口存在）
        if (activity != null && activity.getWindow() != null) {
            // The platform ignores a navigation bar color while FLAG_TRANSLUCENT_NAVIGATION is
            // set, so the flag is cleared first.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 设置导航栏颜色与状态栏一致
            setNavigationBarColor2(activity, targetColor);
        }
    }

    /**
     * Only AppCompatActivity fragments that are AbsFragment instances, have a LinearLayout root
     * and contain theme_statusbar_view are recolored. Any skin name other than "dark" or "light",
     * and any other kind of activity, leaves everything unchanged.
     */
    public static void refreshStatusBars(Activity activity, String skinName) {
        if (activity instanceof AppCompatActivity) {
            FragmentManager supportFragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
            if (supportFragmentManager != null) {
                List<Fragment> fragments = supportFragmentManager.getFragments();
                if (fragments != null && fragments.size() > 0) {
                    for (int i = 0; i < fragments.size(); i++) {
                        Fragment fragment = fragments.get(i);
                        if (fragment != null && fragment instanceof AbsFragment) {
                            View view = fragment.getView();
                            if (view instanceof LinearLayout) {
                                LinearLayout linearLayout = (LinearLayout) view;

                                View statusBarView = linearLayout.findViewById(R.id.theme_statusbar_view);
                                if (statusBarView != null) {
                                    if (TextUtils.equals("dark", skinName)) {

                                        int textColor = activity.getResources().getColor(com.zalvotec.business.base.R.color.bg_b9_color_dark);

                                        //设置状态栏背景色
                                        statusBarView.setBackgroundColor(textColor);

                                        // The color is saved so that applyTheme(activity, true)
                                        // and applyNavigationBarColor can later reuse it.
                                        StatusBarColorHelper.saveStatusBarColor(textColor, activity);
                                        SystemBarUtil.setStatusBarTransparent(activity, false);
                                        // 同步设置导航栏颜色
                    setNavigationBarColor2(activity, textColor);
                                    } else if (TextUtils.equals("light", skinName)) {
                                        int blackSkinColor = activity.getResources().getColor(com.zalvotec.business.base.R.color.bg_b9_color_light);
                                        //设置状态栏背景色
                                        statusBarView.setBackgroundColor(blackSkinColor);
                                        StatusBarColorHelper.saveStatusBarColor(blackSkinColor, activity);
                                        SystemBarUtil.setStatusBarTransparent(activity, true);
                                        // 同步设置导航栏颜色
                    setNavigationBarColor2(activity, blackSkinColor);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When is_calm is true, both bars take the last saved status bar color. Otherwise only the
     * status bar transparency is switched by the current mode.
     */
    public static void applyTheme(Activity ctx, boolean is_calm) {
        if (is_calm) {
            int mode = StatusBarColorHelper.getStatusBarColor(ctx);
            SystemBarUtil.setStatusBarColorFor(mode, ctx);
            // 同步底部虚拟按键颜色与状态栏一致
            setNavigationBarColor2(ctx, mode);
        } else {
            if (SkinManager.getInstance().isDarkMode()) {
                // 暗黑模式
                SystemBarUtil.setStatusBarTransparent(ctx, false);
            } else {
                // 白色模式
                SystemBarUtil.setStatusBarTransparent(ctx, true);
            }
        }
    }

    /**
     * 按当前皮肤设置状态栏与导航栏颜色
     */
    public static void applyLightNavigationBar(Activity activity) {
        // 夜间模式 #1A1A1A，白天模式 #FFFFFF
        int color = Color.parseColor(SkinManager.getInstance().isDarkMode() ? "#1A1A1A" : "#FFFFFF");
        SystemBarUtil.setStatusBarColorFor(color, activity);
        setNavigationBarColor2(activity, color);
    }

    /**
     * 按当前皮肤设置状态栏与导航栏颜色
     */
    public static void applyDarkNavigationBar(Activity activity) {
        // 夜间模式 #000000，白天模式 #F6F8FA
        int color = Color.parseColor(SkinManager.getInstance().isDarkMode() ? "#000000" : "#F6F8FA");
        SystemBarUtil.setStatusBarColorFor(color, activity);
        setNavigationBarColor2(activity, color);
    }

    /**
     * Double-checked locking: the synchronized block runs only while no instance exists, and the
     * second null check stops two racing threads from each creating one.
     */
    public static StatusBarHelper getInstance() {
        if (instance == null) {
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Static accessors that read a given instance's fields directly.
     */
    public static SkinDownloadCallback getCallback(StatusBarHelper downloadManager) {
        return downloadManager.callback;
    }

    public static FileDownloadListener getDownloadListener(StatusBarHelper downloadManager) {
        return downloadManager.downloadListener;
    }

    public static String getSkinName(StatusBarHelper downloadManager) {
        return downloadManager.skinName;
    }

    public static AtomicInteger getPendingCount(StatusBarHelper downloadManager) {
        return downloadManager.pendingCount;
    }


    /**
     * 获取下载地址
     */
    public String getDownloadPath(String skinName) {//  /skin/dark.zip
        // For skinName "dark" this gives <skin dir>/dark.zip. getSkinZipPath builds the identical
        // path.
        return WBStorageDirectoryManager.getPrivateDownloadCyrabexSkinDir() + File.separator + skinName + ".zip";
    }

    public String getSkinZipPath(String skinName) {
        return WBStorageDirectoryManager.getPrivateDownloadCyrabexSkinDir() + File.separator + skinName + ".zip";
    }

    public String getSkinDir() {
        return WBStorageDirectoryManager.getPrivateDownloadCyrabexSkinDir();
    }

    public String getPluginPackage() {
        return "com.wanbanb.skinplugin";
    }

    public String getDarkSkinName() {
        return "dark";
    }


    /**
     * 注册下载回调
     */
    public void registerDownloadListener() {
        // 添加下载监听器
        DownloadManager.getInstance().addListener(downloadListener);

    }


    /**
     * Only one callback is held at a time; setting a new one replaces the old, and null silences
     * reports.
     */
    public void setCallback(SkinDownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * 下载皮肤
     * 服务端版本更高或本地文件不存在时重新下载
     */
    public void downloadSkin(String url, String skinName, String serverVersion) {
        try {
            String downloadPath = getDownloadPath(skinName);
            // An empty server version returns before any download or callback.
            if (TextUtils.isEmpty(serverVersion)) {
                return;
            }
            // Versions compare part by part, so "1.10" is newer than "1.2". A missing file forces a
            // download whatever the version.
            if (SettingModel.compareVersions(serverVersion, AppInfoSpManager.getInstance().getSkinVersion()) > 0 || !new File(downloadPath).exists()) {
                // 若已存在则删除本地文件
                if (new File(downloadPath).exists()) {
                    // The stale zip is removed before a new download writes to the same path.
                    FileUtils.deleteFile(downloadPath);
                }

                FileDownloader.getImpl().create(url)
                        .setPath(downloadPath)
                        .setListener(downloadListener)
                        .start();
                pendingCount.incrementAndGet();

                WBLogger.Logcat.tag("WBSkinDownloadManager").e("==FileDownloader=start");
                if (pendingCount.get() == 0) {
                    if (callback != null) {
                        callback.completed();
                    }
                }
            } else {
                // Reached when the server version is not newer and the file exists. For example,
                // server "1.2" with stored "1.2" and dark.zip present gives onCached.
                if (callback != null) {
                    callback.onCached();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            WBLogger.Logcat.tag("WBSkinDownloadManager").e("==" + e.toString());
            if (callback != null) {
                callback.error(e);
            }
        }
    }


    public interface SkinDownloadCallback {
        void onProgress(int progress, int speed);

        void onCached();

        void completed();

        void error(Throwable throwable);
    }

    /**
     * Stops the running skin download (the user closed the progress dialog).
     */
    public void cancelDownload() {
        // Pauses every task using this listener. Each pause arrives in paused, which decrements
        // pendingCount.
        FileDownloader.getImpl().pause(downloadListener);
    }
}
