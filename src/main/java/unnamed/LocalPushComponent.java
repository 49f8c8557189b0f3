package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.psm.common.bean.LocalPushDataBean;
import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.common.support.localpush.LocalPushManager;
import com.zalvotec.common.support.localpush.bean.LocalPushBean;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.internalpush.PushSnackManager;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.main.homecomponent.DefaultCyrabexUIComponent;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Component to handle business about local push.
 * 
 * @param <T>
 *            the real client type
 */
public class LocalPushComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {

    public LocalPushManager localPushManager;
    public String localPushFilePath;
    public String pushId;

    public CompositeSubscription subscriptions = new CompositeSubscription();
    public boolean isLocalPush;
    public String localPushContent;
    /**
     * Keys share one 10-minute window. Only "localPush" is used here, so the server fetch in
     * syncLocalPushes runs at most once per window.
     */
    public RateLimiter<String> recentPushKeys = new RateLimiter<String>(10, TimeUnit.MINUTES);

    public LocalPushComponent(T client) {
        super(client);
    }

    @Subscribe
    public void handleChatUserId(ChatUserIdEvent chatId) {
        PushSnackManager sm = PushSnackManager.obtain(WBContext.getContext());
        if(sm != null) {
            sm.notifyMessage(chatId.text);
        }
    }

    @Subscribe
    public void handlerPushStatus(MatchStateEvent pushStatus) {
        PushSnackManager sm = PushSnackManager.obtain(WBContext.getContext());
        if(sm != null) {
            sm.notifyCode(pushStatus.status);
        }
    }

    /**
     * The pending route is cleared only after navigation and only when non-empty, so each stored
     * route is consumed once. The other processPending methods follow the same rule.
     */
    public final void processPendingRoute(){
        String pushContent = PushManager.getInstance().getPendingRoute();
        if (!TextUtils.isEmpty(pushContent)) {
            RouteNavigator.navigate(client.activity, pushContent);
            PushManager.getInstance().clearPendingRoute();
        }
    }

    public final void processPendingLink(){
        String pushLink = PushManager.getInstance().getPendingLink();
        if (!TextUtils.isEmpty(pushLink)) {
            RouteNavigator.navigateBasic(client.activity, pushLink, DefaultJumpNavigator.getRouteOptions());
            PushManager.getInstance().clearPendingLink();
        }
    }

    public final void processPendingGotoUrl(){
        String gotoUrl = PushManager.getInstance().getPendingGotoUrl();
        if (!TextUtils.isEmpty(gotoUrl)) {
            RouteNavigator.navigateBasic(client.activity, gotoUrl, DefaultJumpNavigator.getRouteOptions());
            PushManager.getInstance().clearPendingGotoUrl();
        }
    }

    /**
     * Null or empty content does nothing. pushId is read when the delayed task runs, not when it
     * is posted, so the report carries whatever pushId holds one second later.
     */
    public final void showOuterPush(final String push) {
        if (!TextUtils.isEmpty(push)) {
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RouteNavigator.navigate(client.activity, push);
                    // 上报
                    TrackEventReporter.reportPushClick(client.activity, pushId, "outer_push", null);
                }
            }, 1000);
        }
    }

    public final void processPendingSchemeUrl(){
        String schemeUrl = PushManager.getInstance().getPendingSchemeUrl();
        if (!TextUtils.isEmpty(schemeUrl)) {
            RouteNavigator.navigateBasic(client.activity, schemeUrl, PushRouteHandler.getInstance());
            PushManager.getInstance().clearPendingSchemeUrl();
        }
    }

    public final void processHeldPush() {
        String heldPushContent = PendingPushHolder.pendingUrl;
        if (!TextUtils.isEmpty(heldPushContent)) {
            RouteNavigator.navigateBasic(client.activity, heldPushContent, DefaultJumpNavigator.getRouteOptions());
            // This resets to "" rather than null. TextUtils.isEmpty treats both as "nothing held".
            PendingPushHolder.pendingUrl = "";
        }
    }

    public void handleLaunchIntent() {
        Intent intent = client.activity.getIntent();
        // Handle Launch push
        if (intent.hasExtra("isPush")) {
            boolean isPush = intent.getBooleanExtra("isPush", false);
            final String gameType = intent.getStringExtra("gameType");
            final String gameinfo = intent.getStringExtra("gameinfo");
            if (isPush) {
                // gameType and gameinfo are captured now. The room is entered 2000 ms later even
                // if the intent changes in between.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RoomEnterHelper.startByGameType(client.activity, gameType, gameinfo);
                    }
                }, 2 * 1000);
            }
        }
        // Handle LocalPush
        if (intent.hasExtra("is_localPush")) {
            isLocalPush = intent.getBooleanExtra("is_localPush", false);
            localPushContent = intent.getStringExtra("local_push");
            WBLogger.Local.tag("DefaultPushComponent").d("handleIntent------>" + localPushContent);
            showOuterPush(localPushContent);
        }
    }

    /**
     * Storage must be prepared before the intent is handled, and onRelease runs first so repeated
     * initialisation starts clean.
     */
    public void initPushComponent() {
        onRelease();
        prepareLocalPushStorage();
        handleLaunchIntent();
    }

    public final void prepareLocalPushStorage() {
        // parseInt throws NumberFormatException if versionCode is not numeric. Only builds at or
        // below this code migrate the legacy job file.
        if(Integer.parseInt(AppBuildInfo.versionCode) <= 80907){
            File[] files = new File(WBStorageDirectoryManager.getPrivateDocumentsLocalpushDir()).listFiles();
            if(files != null && files.length > 0){
                for(File file: files){
                    if(file.getName().equals("jobIdstwo.obj")){
                        // The per-user name is the runtime simple class name plus the user id,
                        // e.g. "LocalPushComponent" + id. A subclass gets a different name. The
                        // renameTo result is ignored, and only the first match is moved.
                        File newFile = new File(file.getParentFile(),this.getClass().getSimpleName() +UserSession.getUserId());
                        file.renameTo(newFile);
                        break;
                    }
                }
            }
        }

        localPushFilePath=WBStorageDirectoryManager.getDocumentsLocalpushFile(this.getClass().getSimpleName(), UserSession.getUserId());
        localPushManager = new LocalPushManager(client.activity);
    }

    public void syncLocalPushes() {
        if(localPushManager == null) {
            prepareLocalPushStorage();
        }

        // The storage path is set before the rate-limit check, so it is applied even when the
        // fetch is skipped.
        JobStore.getInstance(client.activity);
        JobStore.setStoragePath(localPushFilePath);
        // Fetch the server's push list at most once per rate-limit window
        if(!recentPushKeys.tryAcquire("localPush")){
            return;
        }
        subscriptions.add(ServiceAccess2.getService().getLocalPushList(99)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<LocalPushDataBean>() {
                    @Override
                    public void onSuccess(LocalPushDataBean entity, String msg) {
                        // A null or empty list leaves the stored jobs untouched. Otherwise all
                        // jobs are cleared, only status 1 entries are rescheduled, and the file is
                        // rewritten after the loop.
                        if (entity != null && entity.localPushes != null && entity.localPushes.size() > 0) {
                            JobStore.getInstance(client.activity).clearJobs();
                            for (LocalPushBean localPush : entity.localPushes) {
                                JobStore.getInstance(client.activity).cancelJob(client.activity,localPushFilePath,localPush.getPushId());
                                if (localPush.getStatus() == 1) {
                                    localPushManager.schedulePush(client.activity, localPush);
                                }
                            }
                            JobStore.getInstance(client.activity).writeToFile(localPushFilePath);
                        }
                    }
                    // Errors and failures are dropped silently. The rate-limit slot is still used
                    // up.
                    @Override
                    public void onException(Throwable e) {
                    }
                    @Override
                    public void onFail(int errCode, String errMsg, LocalPushDataBean entity) {
                    }
                }));
    }

    /**
     * Counts the unread messages of all sessions and shows the number on the message tab.
     */
    public void refreshUnreadCount() {
        SessionService.getInstance().getUnReadMsgCount(new ResultSubscriber<Integer>() {
            @Override
            public void onNext(Integer count) {
                super.onNext(count);
                DefaultCyrabexUIComponent uiComponent = client.getClient(DefaultCyrabexUIComponent.class);
                if (uiComponent != null) {
                    uiComponent.showUnreadCount(count == null ? 0 : count);
                }
            }
        });
    }

    public void handleNewIntent(Intent intent) {
        // Game-room flags come from the client's data bundle, not from the new intent. The
        // local-push fields come from the intent.
        if(client.getDataBundle().getBoolean(HomeClientKeys.IS_PUSH)) {
            final String gameinfo = client.getDataBundle().getString(HomeClientKeys.GAME_INFO);
            final String gameType = client.getDataBundle().getString(HomeClientKeys.GAME_TYPE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomEnterHelper.startByGameType(client.activity, gameType, gameinfo);
                }
            }, 2 * 1000);
        }

        if (intent.hasExtra("is_localPush")) {
            isLocalPush = intent.getBooleanExtra("is_localPush", false);
            localPushContent = intent.getStringExtra("local_push");
            // pushId is set before showOuterPush so the delayed report carries this intent's id.
            pushId = intent.getStringExtra("pushId");
            showOuterPush(localPushContent);
            WBLogger.Local.tag("DefaultPushComponent").d("onNewIntent------>" + localPushContent);
        }
    }

    /**
     * Each source is checked independently in this order, so several navigations can fire in one
     * call.
     */
    public void processAllCachedPushes() {
        processPendingSchemeUrl();
        processPendingGotoUrl();
        processPendingRoute();
        processPendingLink();
        processHeldPush();
    }

    public final void onRelease() {
        
    }

}
