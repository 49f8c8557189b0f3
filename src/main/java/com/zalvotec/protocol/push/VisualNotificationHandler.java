/*
 * Turns bus events into on-screen actions for the hosting activity. An Advertisement opens the ad
 * screen with no transition animation. A SnackBarEvent shows a top snackbar whose button routes by
 * the event's type code. A PushEvent maps a numeric entry index to a destination screen. The
 * @Subscribe methods are called by RxBus, so the handler reacts only after it is registered with
 * the bus; every navigation goes through an ARouter path or an explicit intent started on the
 * stored context.
 */
package com.zalvotec.protocol.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import com.zalvotec.common.widget.topsnackbar.TSnackbar;
import com.zalvotec.core.dialog.Advertisement;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.model.SnackBarEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.widget.LoadingView;

import unnamed.ComponentRouter;
import unnamed.GsonHolder;
import unnamed.PushEvent;
import unnamed.RoomEnterHelper;

/**
 * Every handler below uses the constructor context, and two cast it to Activity, so it has to be
 * an Activity (BaseActivity creates it) for all events to work.
 */
public class VisualNotificationHandler {
    private static final String VISUAL_NOTIFICATION_TAG = "VisualNotification";

    private Context context;

    private LoadingView loadingView;

    public VisualNotificationHandler(Context context) {
        this.context = context;
    }

    @Subscribe
    public void subscribeAdvertisement(Advertisement ad) {
        // The Advertisement is turned into JSON with the shared Gson instance and passed as the
        // string extra "advertise", so the target screen must parse it back with a compatible
        // model.
        ARouter.getInstance().build("/advertise/enter").withString("advertise", GsonHolder.getGson().toJson(ad)).navigation(context);

        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Subscribe
    public void subscribeSnackBarEvent(final SnackBarEvent snackBarEvent) {
        // The snackbar is attached to the activity's content root view and built from the event's
        // fields and the remind icon; a button tap does nothing unless type matches one of the
        // three codes below.
        TSnackbar.a(((Activity) context).findViewById(android.R.id.content), snackBarEvent.text, 0)
                .a(snackBarEvent.title)
                .a(R.drawable.icon_remind, 0, 0, 0)
                .a(snackBarEvent.button, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (snackBarEvent.type) {
                            // Type 1008 first reports to the SpComponent that the badge with index
                            // "1006" was clicked, then opens the honor page for the uid stored in
                            // UserInfoSPManager.
                            case "1008":
                                Intent badge = new Intent();
                                badge.putExtra("index", "1006");
                                ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "badgeClicked", badge);
                                ARouter.getInstance().build("/welfare/honor").withString("uid",
                                        UserInfoSPManager.getInstance().getUid()).navigation(context);
                                break;
                            case "1009":
                                ARouter.getInstance().build("/welfare/enter").navigation(context);
                                break;
                            case "1012":
                                // The enter-room event is tracked with source "inviteMsg" before
                                // the room named by roomId is entered.
                                SensorsAnalyticsUitl.trackEnterRoom(context, "inviteMsg");
                                RoomEnterHelper.INSTANCE.enterRoom(context, snackBarEvent.roomId);
                                break;
                        }
                    }
                }
        ).c();
    }

    /**
     * Maps event.index (the page entry, Advertisement.NativeAction*) to a screen and ignores any
     * value outside 0 to 13 and 2 (the slave shed of older versions, which has no screen now).
     * Actions 1, 4, 5, 6, 7 and 13 read adValue, so it must be non-null for them; 0, 3 and 8 to 12
     * never touch it.
     */
    @Subscribe
    public void subscribeAdvertisementValue(PushEvent event) {
        Advertisement.AdParaValue adParaValue = event.adValue;
        switch (event.index) {
            case 0:
                // Index 0 starts MainActivity with a plain explicit intent and no flags.
                context.startActivity(new Intent(context, MainActivity.class));
                break;
            case 1:
                ARouter.getInstance().build("/user/showuserdetail").withString("uid", adParaValue.uid).navigation(context);
                break;
            case 3:
                ARouter.getInstance().build("/rank/enter").navigation(context);
                break;
            case 4:
                ARouter.getInstance().build("/chat/show").withString("uid", adParaValue.uid).navigation(context);
                break;
            case 5:
                ARouter.getInstance().build("/feed/enter").withString("fid", adParaValue.fid).navigation(context);
                break;
            case 6:
                ARouter.getInstance().build("/topic/enter").withString("tid", adParaValue.tid).navigation(context);
                break;
            case 7:
                // open type 1: in-app browser, 2: external browser
                switch (adParaValue.oT) {
                    case 1:
                        ARouter.getInstance().build("/webview/inner").withString("title", adParaValue.title)
                                .withString("url", adParaValue.url).navigation(context);
                        break;
                    case 2:
                        // Type 2 hands the url to whatever app handles ACTION_VIEW; if no app
                        // handles it, startActivity throws ActivityNotFoundException. An oT other
                        // than 1 or 2 opens nothing.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(adParaValue.url));
                        context.startActivity(intent);
                        break;
                }
                break;
            case 8:
                // The inbox opens with inbox_type 0.
                ARouter.getInstance().build("/inbox/enter").withInt("inbox_type", 0).navigation(context);
                break;
            case 9:
                // This is the same screen as snackbar type 1009.
                ARouter.getInstance().build("/welfare/enter").navigation(context);
                break;
            case 10:
                // This is the same destination as snackbar type 1008, but without the badge-click
                // call.
                ARouter.getInstance().build("/welfare/honor").withString("uid",
                        UserInfoSPManager.getInstance().getUid()).navigation(context);
                break;
            case 11:
                ARouter.getInstance().build("/chat/friendchatlist").navigation(context);
                break;
            case 12:
                ARouter.getInstance().build("/feedback/enter").navigation(context);
                break;
            case 13:
                // The room id comes from adValue.rid here, whereas the snackbar path uses
                // SnackBarEvent.roomId.
                RoomEnterHelper.INSTANCE.enterRoom(context, adParaValue.rid);
                break;
        }
    }

}
