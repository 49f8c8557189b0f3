/*
 * Decides whether a game is in progress across native cocos, web cocos, Unity and third-party
 * games. It combines GameStatusHelper flags with checks that the matching child process (":cocos",
 * ":web", ":unity") is running and, for cocos, that a callback provider's binder is alive. It also
 * tracks live game fragments, recognized by class-name substrings from WBRouter's options, plus
 * the current room, a join-in-progress flag and the last join time. The class is a lazily created
 * singleton: init(context) must run before any process check, and WBRouter must be initialized
 * before any fragment-name check.
 */
package com.zalvotec.sdk.router;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.zalvotec.sdk.router.service.DoubleCheckProvider;
import com.zalvotec.sdk.router.service.WBCallbackProvider;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameStatusHelper;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

@Keep
public final class WBRouterGameStateManager {

    /**
     * Created on first getInstance call and kept for the life of the process.
     */
    private static WBRouterGameStateManager singleTaskManager;
    private static final int COCOS_GAMING = 4;
    private Context context;
    //进入界面时真实的游戏状态
    private String currentGameRoom;
    private String currentGameRoomType;
    private boolean isStartJoinGameProcess;
    /**
     * Process id seen by the last checkPid call; 0 before the first call.
     */
    private int mMyLastPid;
    /**
     * Milliseconds; stays 0 until set, so isEnableJoinGameUnusualStrategy is true until a join
     * time is recorded.
     */
    private long lastJoinGameTime;

    //存放游戏Fragment对象的列表
    private List<Object> objects = new ArrayList<>();
    //native cocos 进程回调
    WBCallbackProvider cocosProcessCallbackProvider;
    //web cocos 进程回调
    private WBCallbackProvider webCocosProcessCallbackProvider;

    private WBRouterGameStateManager() {
    }

    public void addSingleGameInstance(Object gameFragment) {
        // Null, already-tracked and superclass-less objects are ignored. Otherwise the object is
        // kept when its superclass name contains the game-start parent name, or its own class name
        // contains the river or op name; with defaults, a class named "x.WBRiverGameStartFragment"
        // is added.
        if (gameFragment != null && !objects.contains(gameFragment) && gameFragment.getClass().getSuperclass() != null) {
            if (checkIsOldGameStart(gameFragment.getClass().getSuperclass().getName())
                    || checkIsRiverGameStart(gameFragment.getClass().getName())
                    || checkIsOpGameStart(gameFragment.getClass().getName())) {
                objects.add(gameFragment);
            }
        }
    }

    public boolean checkIsGameRunning() {
        // Three engines: native cocos (scene-switch variant), web cocos and Unity; third-party
        // loading is added in checkIsGameRunningAll.
        return checkIsNativeCocosRunningWithSwitchScene() || checkIsWebCocosRunning() || checkUntiyGameIsRunning();
    }

    public boolean checkIsGameRunningAll() {
        return checkIsGameRunning() || checkIsThirdGameRunning();
    }

    public boolean checkIsGameRunningAllExceptAudioRoom() {
        // Unlike checkIsGameRunning, the cocos terms here are the bare GameStatusHelper flags,
        // with no process or binder check.
        return isNativeCocosGameStart() || checkIsThirdGameRunning() || isWebCocosGameStart() || checkUntiyGameIsRunning();
    }

    public boolean checkIsGameStarted(Object joinFragment) {
        try {
            // Returns true when any game fragment is tracked and joinFragment has the same class or itself
            // matches a game-start name; the name checks do not depend on the loop item.
            if (joinFragment instanceof Fragment && objects.size() > 0) {
                for (Object object : objects) {
                    String fragmentName = object.getClass().getName();
                    String joinFragmentName = joinFragment.getClass().getName();
                    String superClassName = "";
                    if (joinFragment.getClass().getSuperclass() != null) {
                        superClassName = joinFragment.getClass().getSuperclass().getName();
                    }
                    if (TextUtils.equals(joinFragmentName, fragmentName) || checkIsOldGameStart(superClassName)
                            || checkIsRiverGameStart(joinFragmentName)
                            || checkIsOpGameStart(joinFragmentName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Failures, such as WBRouter.getInstance throwing before router init, are printed and
            // give false.
            e.printStackTrace();
        }
        return false;
    }

    public boolean checkIsJoinGameFragment(Object fragment) {
        try {
            if (fragment != null && fragment instanceof Fragment) {
                // Same three name tests as addSingleGameInstance, but the tracked list is not
                // consulted.
                return checkIsOldGameStart(fragment.getClass().getSuperclass().getName())
                        || checkIsRiverGameStart(fragment.getClass().getName())
                        || checkIsOpGameStart(fragment.getClass().getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Substring test, so "x.MyWBGameStartBaseFragmentV2" matches the default parent name.
     */
    private boolean checkIsOldGameStart(String superClassName) {
        return superClassName.contains(WBRouter.getInstance().getOptions().getGameStartParentName());
    }

    private boolean checkIsRiverGameStart(String joinFragmentName) {
        return joinFragmentName.contains(WBRouter.getInstance().getOptions().getRiverGameStartName());
    }

    private boolean checkIsOpGameStart(String fragmentName) {
        return fragmentName.contains(WBRouter.getInstance().getOptions().getOpGameStartName());
    }

    public boolean checkIsNativeCocosRunning() {
        // The provider is resolved once through ARouter and cached; if no route exists, the
        // exception is printed, the field stays null, and the lookup is retried on the next call.
        if (cocosProcessCallbackProvider == null) {
            Postcard postcard = ARouter.getInstance().build("/cocosweb/callback");
            if (postcard != null) {
                try {
                    LogisticsCenter.completion(postcard);
                    cocosProcessCallbackProvider = (WBCallbackProvider) postcard.navigation();
                } catch (NoRouteFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        boolean isBinderAlive = false;
        if (cocosProcessCallbackProvider != null) {
            isBinderAlive = cocosProcessCallbackProvider.isBinderAlive();
        }
        // A non-empty room counts as gaming on its own. The liveness check runs only when the
        // native start flag is set: with room "123" and the flag unset the result is true whatever
        // the process state, while with the flag set, a dead ":cocos" process or binder gives
        // false.
        boolean isGaming = !TextUtils.isEmpty(currentGameRoom) || isNativeCocosGameStart();
        if (isNativeCocosGameStart()) {
            if (!isCocosProcessAlive(context) || !isBinderAlive) {
                isGaming = false;
            }
        }
        return isGaming;
    }

    public boolean checkIsNativeCocosRunningWithSwitchScene() {
        if (cocosProcessCallbackProvider == null) {
            Postcard postcard = ARouter.getInstance().build("/cocosweb/callback");
            if (postcard != null) {
                try {
                    LogisticsCenter.completion(postcard);
                    cocosProcessCallbackProvider = (WBCallbackProvider) postcard.navigation();
                } catch (NoRouteFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        boolean isBinderAlive = false;
        if (cocosProcessCallbackProvider != null) {
            isBinderAlive = cocosProcessCallbackProvider.isBinderAlive();
        }
        // Scene-switch variant: gaming needs (room set or start flag) and
        // GameStatusHelper.isGameRunning false; with room set and isGameRunning true the result is
        // false.
        boolean isGaming = (!TextUtils.isEmpty(currentGameRoom) || GameStatusHelper.isGameOver()) && !GameStatusHelper.isGameRunning();
        if (isNativeCocosGameStart()) {
            if (!isCocosProcessAlive(context) || !isBinderAlive) {
                isGaming = false;
            }
        }
        return isGaming;
    }


    //联运游戏界面
    public boolean checkIsThirdGameRunning() {
        // Third-party games count as running exactly while GameStatusHelper.isGameLoading is true.
        return GameStatusHelper.isGameLoading();
    }

    public boolean checkIsWebCocosRunning() {
        if (webCocosProcessCallbackProvider == null) {
            // Uses a different route from the native checks and caches its provider in its own
            // field.
            Postcard postcard = ARouter.getInstance().build("/cocos/callback");
            if (postcard != null) {
                try {
                    LogisticsCenter.completion(postcard);
                    webCocosProcessCallbackProvider = (WBCallbackProvider) postcard.navigation();
                } catch (NoRouteFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        boolean isBinderAlive = false;
        if (webCocosProcessCallbackProvider != null) {
            isBinderAlive = webCocosProcessCallbackProvider.isBinderAlive();
        }
        // The start flag and this initial value are the same isGameReady call, so the result is
        // true only when that flag is set and both the ":web" process and its binder are alive.
        boolean isGaming = GameStatusHelper.isGameReady();
        if (isWebCocosGameStart()) {
            if (!isWebProcessAlive(context) || !isBinderAlive) {
                isGaming = false;
            }
        }
        return isGaming;
    }

    public void checkPid() {
        if (isNativeCocosGameStart()) {
            // The saved pid is compared before it is overwritten: with the native flag set, an
            // unchanged pid passes -5 to GameStatusHelper.setGameState. The first call sees 0 and
            // changes nothing.
            if (mMyLastPid > 0 && mMyLastPid == android.os.Process.myPid()) {
                GameStatusHelper.setGameState(-5);
            }
            mMyLastPid = android.os.Process.myPid();
        }
        // Runs on both branches, so the saved pid is always refreshed.
        mMyLastPid = android.os.Process.myPid();
    }

    private boolean isNativeCocosGameStart() {
        // The native cocos start flag is read from GameStatusHelper.isGameOver.
        return GameStatusHelper.isGameOver();
    }

    private boolean isWebCocosGameStart() {
        // The web cocos start flag is read from GameStatusHelper.isGameReady.
        return GameStatusHelper.isGameReady();
    }

    public boolean isCocosProcessAlive(Context context) {
        // Uses the argument, which callers here pass as the field set by init. The match is on the
        // package name plus ":cocos", e.g. "a.b:cocos" for package "a.b".
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (TextUtils.equals(appProcess.processName, context.getPackageName() + ":cocos")) {
                return true;
            }
        }
        return false;
    }

    private boolean isUnityGameProcessAlive(Context context) {
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (TextUtils.equals(appProcess.processName, context.getPackageName() + ":unity")) {
                return true;
            }
        }
        return false;
    }

    private boolean isWebProcessAlive(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // A null process list returns false before the loop.
        if (activityManager.getRunningAppProcesses() == null) return false;
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (TextUtils.equals(appProcess.processName, context.getPackageName() + ":web")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized so concurrent first callers get the same instance.
     */
    public static synchronized WBRouterGameStateManager getInstance() {
        if (singleTaskManager == null) {
            singleTaskManager = new WBRouterGameStateManager();
        }
        return singleTaskManager;
    }

    public void removeSingleGameInstance(Object gameFragment) {
        // Removing an untracked object leaves the list unchanged.
        objects.remove(gameFragment);
    }

    public void setCurrentGameRoom(String roomId, String roomType) {
        // TextUtils.isEmpty treats null and "" alike, so either one clears the room as far as the
        // native cocos checks are concerned.
        currentGameRoom = roomId;
        currentGameRoomType = roomType;
    }

    public String getCurrentGameRoom() {
        return currentGameRoom;
    }


    public boolean checkUntiyGameIsRunning() {
        // Unity is running when GameStatusHelper.isGameFinished is true and the ":unity" process
        // is alive; there is no binder check.
        boolean isUnityGaming = GameStatusHelper.isGameFinished();
        if (isUnityGaming) {
            if (!isUnityGameProcessAlive(context)) {
                isUnityGaming = false;
            }
        }
        return isUnityGaming;
    }

    public void init(Context context) {
        // Needed before any process-alive check.
        this.context = context;
    }


    public boolean isStartJoinGameProcess() {
        return isStartJoinGameProcess;
    }

    public void setStartJoinGameProcess(boolean startJoinGameProcess) {
        isStartJoinGameProcess = startJoinGameProcess;
    }

    public boolean isStartGameOrGameIsRunning() {
        // A join in progress counts as busy even before any engine reports running.
        return isStartJoinGameProcess || checkIsGameRunning();
    }

    // true once more than 6 seconds have passed since the last join
    public boolean isEnableJoinGameUnusualStrategy() {
        // With last join at 10000 and now 16001 the gap is 6001, so true; a gap of exactly 6000
        // gives false.
        return (System.currentTimeMillis() - lastJoinGameTime) > 6000;
    }

    public void setLastJoinGameTime(long lastJoinGameTime) {
        this.lastJoinGameTime = lastJoinGameTime;
    }

    //是否为双开游戏进程
    public boolean isInDoubleOpeningGame() {
        // Looked up on every call with no caching; a null result or any other type gives false.
        Object provider = ARouter.getInstance().build("/double/doubleCheckProvider").navigation();
        if (provider instanceof DoubleCheckProvider) {
            return ((DoubleCheckProvider) provider).isDoubleChecked();
        }
        return false;
    }
}
