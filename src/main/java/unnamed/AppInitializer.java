/*
 * Runs app startup in two steps: init() stamps the launch-analysis start time early, and
 * init(Application) later builds and runs the startup task graph once per process. In the graph,
 * the extra arguments to add are earlier nodes a task waits on, so TaskWBCoreBase, TaskWBHttp,
 * TaskWBLogger, TaskShenCe and TaskDouyin run in that order. start and setState only record the
 * page the launch reached, in two volatile fields that other threads can read.
 */
package unnamed;

import android.app.Application;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.sdk.task.TasksManager;
import com.zalvotec.who.main.task.TaskAnim;
import com.zalvotec.who.main.task.TaskBugly;
import com.zalvotec.who.main.task.TaskChatPlugin;
import com.zalvotec.who.main.task.TaskCommon;
import com.zalvotec.who.main.task.TaskDouyin;
import com.zalvotec.who.main.task.TaskFileDownload;
import com.zalvotec.who.main.task.TaskFileMigration;
import com.zalvotec.who.main.task.TaskGDT;
import com.zalvotec.who.main.task.TaskGameInvite;
import com.zalvotec.who.main.task.TaskGameLauncher;
import com.zalvotec.who.main.task.TaskGift;
import com.zalvotec.who.main.task.TaskGlobalBarrage;
import com.zalvotec.who.main.task.TaskGlobalEnv;
import com.zalvotec.who.main.task.TaskHeaderDress;
import com.zalvotec.who.main.task.TaskHuawei;
import com.zalvotec.who.main.task.TaskInnerPush;
import com.zalvotec.who.main.task.TaskJuLiang;
import com.zalvotec.who.main.task.TaskLeakCanary;
import com.zalvotec.who.main.task.TaskLinkedME;
import com.zalvotec.who.main.task.TaskMittDeviceId;
import com.zalvotec.who.main.task.TaskMqttLog;
import com.zalvotec.who.main.task.TaskOfflinePackage;
import com.zalvotec.who.main.task.TaskPaintThemeManager;
import com.zalvotec.who.main.task.TaskPay;
import com.zalvotec.who.main.task.TaskPlatform;
import com.zalvotec.who.main.task.TaskPolaris;
import com.zalvotec.who.main.task.TaskPush;
import com.zalvotec.who.main.task.TaskPushDialog;
import com.zalvotec.who.main.task.TaskRouter;
import com.zalvotec.who.main.task.TaskRustDb;
import com.zalvotec.who.main.task.TaskScreenShotShare;
import com.zalvotec.who.main.task.TaskShareConfig;
import com.zalvotec.who.main.task.TaskShenCe;
import com.zalvotec.who.main.task.TaskSkin;
import com.zalvotec.who.main.task.TaskSvgaHttpResponseCache;
import com.zalvotec.who.main.task.TaskVipRoom;
import com.zalvotec.who.main.task.TaskWBCoreBase;
import com.zalvotec.who.main.task.TaskWBCoreHybrid;
import com.zalvotec.who.main.task.TaskWBCoreMqtt;
import com.zalvotec.who.main.task.TaskWBFileStore;
import com.zalvotec.who.main.task.TaskWBHttp;
import com.zalvotec.who.main.task.TaskWBLogger;
import com.zalvotec.who.main.task.TaskWBMqtt;
import com.zalvotec.who.main.task.TaskWBPermission;
import com.zalvotec.who.main.task.TaskX5;

/**
 * 启动初始化：进程启动时开始计时，同意隐私协议后按依赖关系执行启动任务图。
 */
public final class AppInitializer {

    /**
     * Set on the first init(Application) call and never cleared, so later calls return at once
     * even if the first run threw.
     */
    private static volatile boolean initialized;
    /**
     * Whether the recorded state counts; false until the first setState.
     */
    private static volatile boolean stateValid;
    /**
     * Name of the page reached, e.g. "loggedIn"; null until start or setState runs.
     */
    private static volatile String state;

    private AppInitializer() {
    }

    /**
     * Called from attachBaseContext: the launch analysis is measured from here.
     */
    public static void init() {
        // Stamped in wall-clock millis; init(Application) does not touch these fields.
        BaseApplication.analysis.totalStart = System.currentTimeMillis();
        BaseApplication.analysis.isValidate = true;
    }

    /**
     * Builds the startup task graph and runs it once per process; returns when every task has run.
     * A call made while the graph runs (TaskWBLogger) returns at once.
     */
    public static void init(Application app) {
        // Check and set happen under the class lock, so two threads racing here start the graph
        // only once.
        synchronized (AppInitializer.class) {
            if (initialized) {
                return;
            }
            // Set before the graph is built, so a call made from inside a running task sees true
            // and returns.
            initialized = true;
        }
        // The tasks and the splash screen reach the app state through AppStateManager.getInstance().
        AppStateManager.init(app, MainActivity.class.getName(), AppEnvConfig.debugEnabled, true);
        // Manager for this Application; the root is set before any task is added.
        TasksManager manager = TasksManager.getInstance(app);
        manager.setRoot(new NoOpTask());

        // 基础：目录、路由、日志、网络
        TaskNode common = new TaskCommon();
        // Nodes named as dependencies are kept in variables so the same instances can be passed to
        // later add calls.
        TaskNode fileStore = new TaskWBFileStore();
        TaskNode router = new TaskRouter();
        TaskNode coreBase = new TaskWBCoreBase();
        // Single-argument add returns the manager for chaining; these tasks name no dependency.
        manager.add(common).add(fileStore).add(router).add(coreBase)
                .add(new TaskGlobalEnv()).add(new TaskMqttLog()).add(new TaskLeakCanary())
                .add(new TaskFileMigration()).add(new TaskScreenShotShare())
                .add(new TaskPaintThemeManager()).add(new TaskChatPlugin()).add(new TaskWBPermission());
        TaskNode http = new TaskWBHttp();
        // Extra arguments are nodes the task waits on: TaskWBHttp waits on TaskWBCoreBase.
        manager.add(http, coreBase);
        TaskNode logger = new TaskWBLogger();
        // Waits on two nodes, fileStore and http, so it also comes after coreBase.
        manager.add(logger, fileStore, http);
        manager.add(new TaskBugly(), common);
        TaskNode platform = new TaskPlatform();
        manager.add(platform, http);
        manager.add(new TaskRustDb(), platform);
        manager.add(new TaskMittDeviceId(), http);
        manager.add(new TaskPolaris(), logger);
        manager.add(new TaskHeaderDress(), http);
        manager.add(new TaskPay(), http);

        // 长连接、推送
        TaskNode mqtt = new TaskWBMqtt();
        manager.add(mqtt, http);
        manager.add(new TaskWBCoreMqtt(), mqtt);
        TaskNode push = new TaskPush();
        // Joins two branches: push starts only after both TaskPlatform and TaskWBMqtt, each of
        // which waits on http.
        manager.add(push, platform, mqtt);
        manager.add(new TaskInnerPush(), push);
        manager.add(new TaskPushDialog(), router);

        // H5
        TaskNode x5 = new TaskX5();
        manager.add(x5, common);
        // Waits on both the web branch (x5) and http.
        manager.add(new TaskWBCoreHybrid(), x5, http);
        manager.add(new TaskOfflinePackage(), fileStore, http);

        // 统计、渠道、三方 SDK
        TaskNode shenCe = new TaskShenCe();
        manager.add(shenCe, logger);
        manager.add(new TaskDouyin(), shenCe);
        manager.add(new TaskHuawei(), shenCe);
        // No dependency argument, like the tasks chained onto common above.
        manager.add(new TaskGDT()).add(new TaskJuLiang()).add(new TaskLinkedME());
        manager.add(new TaskShareConfig(), fileStore);

        // 业务
        TaskNode anim = new TaskAnim();
        manager.add(anim, fileStore);
        manager.add(new TaskSvgaHttpResponseCache(), anim);
        manager.add(new TaskSkin(), fileStore);
        TaskNode download = new TaskFileDownload();
        manager.add(download, fileStore);
        // Every dependency used in this method was added earlier in it, e.g. anim before TaskGift.
        manager.add(new TaskGift(), router, anim);
        manager.add(new TaskGameInvite(), router, download);
        manager.add(new TaskGameLauncher(), router);
        manager.add(new TaskGlobalBarrage(), router);
        manager.add(new TaskVipRoom(), router);

        // Nothing is added after start; the graph is complete at this point.
        manager.start();
    }

    /**
     * The login page reached with the given login type; a second call replaces the first.
     */
    public static void start(boolean valid, String loginType) {
        // The login type becomes the state name, e.g. start(true, "phone") stores valid true and
        // name "phone".
        setState(valid, loginType);
    }

    /**
     * Records which page the launch reached ("loggedIn" for the home page).
     */
    public static void setState(boolean valid, String name) {
        // Overwrites any earlier record; no history is kept.
        stateValid = valid;
        state = name;
    }
}
