package com.zalvotec.protocol.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import com.zalvotec.common.widget.topsnackbar.TSnackbar;
import com.zalvotec.model.Advertisement;
import com.zalvotec.model.PushModel;
import com.zalvotec.model.SnackBarEvent;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.event.OfficePushActionEvent;
import com.zalvotec.who.widget.LoadingView;

/**
 * Every handler below uses the constructor context, and several cast it to Activity or
 * BaseActivity, so it has to be a BaseActivity for all events to work.
 */
public class VisualNotificationHandler {
    private static final String VISUAL_NOTIFICATION_TAG = "VisualNotification";

    private Context context;

    private LoadingView loadingView;

    public VisualNotificationHandler(Context context) {
        this.context = context;
    }

    /**
     * Opens the advertisement dialog; overridePendingTransition(0, 0) right after startActivity
     * makes it appear without a transition animation.
     */
    @Subscribe
    public void subscribeAdvertisement(Advertisement ad) {
        context.startActivity(IntentManager.advertisementDialogIntent(context, ad));

        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Shows a top snackbar over the activity's content view; the button action depends on
     * snackBarEvent.type, and a type not listed does nothing on click.
     */
    @Subscribe
    public void subscribeSnackBarEvent(final SnackBarEvent snackBarEvent) {
        TSnackbar.a(((Activity) context).findViewById(android.R.id.content), snackBarEvent.text, 0)
                .a(snackBarEvent.title)
                .a(R.drawable.icon_remind, 0, 0, 0)
                .a(snackBarEvent.button, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type must not be null, since a switch on a null String throws
                        // NullPointerException.
                        switch (snackBarEvent.type) {
                            case "1008":
                                PushModel.getInstance().badgeClicked("1006");
                                context.startActivity(IntentManager.badgeIntent(context,
                                        SettingManager.getInstance().getUserId()));
                                break;
                            case "1009":
                                context.startActivity(IntentManager.missionIntent(context));
                                break;
                            case "1012":
                                SensorsAnalyticsUitl.trackEnterRoom(context, "inviteMsg");
                                ((BaseActivity) context).enterRoom(snackBarEvent.roomId);
                                break;
                        }
                    }
                }
        ).c();
    }

    /**
     * Maps event.action to a screen and ignores any value outside 0 to 13. Actions 1, 2, 4, 5, 6,
     * 7 and 13 read paraValue, so it must be non-null for them; 0, 3 and 8 to 12 never touch it.
     */
    @Subscribe
    public void subscribeAdvertisementValue(OfficePushActionEvent event) {
        Advertisement.AdParaValue adParaValue = event.paraValue;
        switch (event.action) {
            case 0:
                context.startActivity(new Intent(context, MainActivity.class));
                break;
            case 1:
                context.startActivity(IntentManager.userDetailIntent(context, adParaValue.uid));
                break;
            case 2:
                context.startActivity(IntentManager.slaveIntent(context, adParaValue.uid));
                break;
            case 3:
                context.startActivity(IntentManager.rankIntent(context));
                break;
            case 4:
                context.startActivity(IntentManager.chatIntent(context, adParaValue.uid, null));
                break;
            case 5:
                context.startActivity(IntentManager.feedDetailByIdIntent(context, adParaValue.fid));
                break;
            case 6:
                context.startActivity(IntentManager.topicDetailIntent(context, adParaValue.tid, ""));
                break;
            case 7:
                // open type 1: in-app browser, 2: external browser
                switch (adParaValue.oT) {
                    case 1:
                        context.startActivity(IntentManager.browserIntent(context, adParaValue.title, adParaValue.url));
                        break;
                    case 2:
                        // ACTION_VIEW passes the URL to whichever installed app handles it,
                        // outside this app.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(adParaValue.url));
                        context.startActivity(intent);
                        break;
                }
                break;
            case 8:
                context.startActivity(IntentManager.inboxIntent(context, 0));
                break;
            case 9:
                context.startActivity(IntentManager.missionIntent(context));
                break;
            case 10:
                context.startActivity(IntentManager.badgeIntent(context,
                        SettingManager.getInstance().getUserId()));
                break;
            case 11:
                context.startActivity(IntentManager.friendListIntent(context));
                break;
            case 12:
                context.startActivity(IntentManager.feedbackIntent(context));
                break;
            case 13:
                ((BaseActivity) context).enterRoom(adParaValue.rid);
                break;
        }
    }

}
