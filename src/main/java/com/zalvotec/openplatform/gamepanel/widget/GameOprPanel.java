/*
 * Builds a wrap-content panel pinned to the top-end corner of its parent, holding a "more" button
 * and a "close" button. The nested Builder creates the panel and stores the fragment manager,
 * compact flag and page info on it. build() then runs setupView, which sets the background, works
 * out the margins from the compact flag, and inflates and wires the buttons. A "more" click
 * requests a jump URL and navigates to it, a "close" click asks GameManager to exit the game, and
 * both report a tracking event with the current uid.
 */
package com.zalvotec.openplatform.gamepanel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.who.op.api.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.ServiceAccess;
import unnamed.GameManager;
import unnamed.HttpResultCallback;
import unnamed.RouteNavigator;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.SchedulerProvider2;
import unnamed.ToastUtil;
import unnamed.UserSession;
import unnamed.WebConfig;

public class GameOprPanel extends FrameLayout {
    public Context context;
    public FragmentManager fragmentManager;
    /**
     * Read only by applyLayoutParams, so it must be set before build(); changing it afterwards
     * leaves the margins unchanged until that method runs again.
     */
    public boolean compact = false;
    public GatewayMessage.OPPageInfo pageInfo;

    public GameOprPanel(@NonNull Context context) {
        this(context, null);
    }

    public GameOprPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameOprPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * The request is composed with SchedulerProvider2.io() and answered through
     * HttpResultCallback. Navigation happens only for a JSON object that holds a jumpUrl member,
     * and an object without that key is ignored silently. A null body, a failure, an exception
     * from the call or an error while parsing inside onSuccess all show the same toast.
     */
    public final void fetchJumpUrl() {
        String jumpUrl = WebConfig.getUrl();
        ServiceAccess.getService().fetchJumpUrl(jumpUrl)
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(@Nullable JsonElement data, @Nullable String msg) {
                        try {
                            if (data == null) {
                                ToastUtil.show("网络异常");
                                return;
                            }
                            // getAsJsonObject throws if the body is not a JSON object, and
                            // getAsString throws if jumpUrl is not a single primitive value; both
                            // cases land in the catch below.
                            if (data.getAsJsonObject().has("jumpUrl")) {
                                String url = data.getAsJsonObject().get("jumpUrl").getAsString();
                                RouteNavigator.navigate(context, url);
                            }
                        } catch (Exception e) {
                            ToastUtil.show("网络异常");
                        }
                    }

                    @Override
                    public void onFail(int rcode, @Nullable String msg, @Nullable JsonElement data) {
                        ToastUtil.show("网络异常");
                    }

                    @Override
                    public void onException(@NonNull Throwable ext) {
                        ToastUtil.show("网络异常");
                    }
                });
    }

    /**
     * Called by Builder.build(); a second call would inflate another copy of the layout into this
     * panel and subscribe its buttons again.
     */
    public final void setupView() {
        setBackground(context.getResources().getDrawable(R.drawable.game_close_more_bg));
        applyLayoutParams();
        initButtons();
    }

    public final void initButtons() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views are added to this panel and the panel itself
        // is returned, so the lookups below search its new children.
        View panelView = inflater.inflate(R.layout.game_opr_close_more, this, true);
        // Clicks are throttled to one per second
        RxView.clicks(panelView.findViewById(R.id.game_opr_more))
                .throttleFirst(1_000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The request runs asynchronously, so the tracking event below is reported
                        // at once, whatever the request's outcome.
                        fetchJumpUrl();
                        String uid = UserSession.getUid();
                        TrackEventReporter.reportGameControllersClick(context,
                                "game_controllers_more", uid);
                    }
                });
        RxView.clicks(panelView.findViewById(R.id.game_opr_close))
                .throttleFirst(1_000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        GameManager.getInstance().exitGame();
                        String uid = UserSession.getUid();
                        TrackEventReporter.reportGameControllersClick(context,
                                "game_controllers_quit", uid);
                    }
                });
    }

    /**
     * Compact mode uses the wb_dp_20 top and wb_dp_44 right dimensions, otherwise wb_dp_50 and
     * wb_dp_14; getDimensionPixelOffset converts each one to whole pixels.
     */
    public final void applyLayoutParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int topMargin;
        int rightMargin;
        if (compact) {
            topMargin = context.getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_20);
            rightMargin = context.getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_44);
        } else {
            topMargin = context.getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_50);
            rightMargin = context.getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_14);
        }
        params.gravity = Gravity.TOP | Gravity.END;
        params.setMargins(0, topMargin, rightMargin, 0);
        setLayoutParams(params);
    }

    /**
     * The panel exists from the constructor on, and each with method writes straight into it, so
     * build() only runs setupView and returns that same instance.
     */
    public static class Builder {
        public GameOprPanel panel;

        public Builder(Context context) {
            panel = new GameOprPanel(context);
        }

        public Builder withFragmentManager(FragmentManager fragmentManager) {
            panel.fragmentManager = fragmentManager;
            return this;
        }

        public Builder withCompact(boolean compact) {
            panel.compact = compact;
            return this;
        }

        public Builder withPageInfo(GatewayMessage.OPPageInfo pageInfo) {
            panel.pageInfo = pageInfo;
            return this;
        }

        public GameOprPanel build() {
            panel.setupView();
            return panel;
        }
    }
}
