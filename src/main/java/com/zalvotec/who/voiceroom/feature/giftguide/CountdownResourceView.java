/*
 * Shows a countdown resource slot over a room. bindResource inflates the layout on first use and
 * accepts only a first resource or updates carrying the same unique id. It then shows or hides the
 * view by mode and remaining seconds, and runs a CountdownTimer whose ticks refresh the text and
 * go to timerCallback. Last, it loads the slot's image as an svga animation or a plain image. A
 * click opens the resource's jump url and reports both a click event and a popup-open event, and
 * onDestroy cancels the timer for a lifecycle this view observes.
 */
package com.zalvotec.who.voiceroom.feature.giftguide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.AudioRoomModulePool;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RouteNavigator;
import kotlin.text.StringsKt;
import unnamed.TimeFormatUtil;
import kotlin.Unit;

/**
 * 倒计时资源位视图
 */
@StabilityInferred(parameters = 0)
public final class CountdownResourceView extends ConstraintLayout implements LifecycleObserver {

    /**
     * One shared instance for all views; the static reportPopupOpen and the click handler both
     * send popup events through it.
     */
    @NonNull
    public static final PopupStats popupStats = new PopupStats(null);

    @Nullable
    public TextView timeText;

    @Nullable
    public SVGAPlayerImageView animatorView;

    @NonNull
    public final CountdownTimer timer;

    @Nullable
    public Function2<? super Integer, ? super CountdownResource, Unit> timerCallback;

    /**
     * Empty means no resource is bound yet. While it holds an id, bindResource ignores resources
     * with any other id.
     */
    @NonNull
    public String boundUniqueId;

    @Nullable
    public CountdownResource resource;

    /**
     * Set together with every visibility change in bindResource and the timer's finish, so it
     * mirrors whether the countdown is showing.
     */
    public boolean countdownVisible;

    @JvmOverloads
    public CountdownResourceView(@NonNull Context context) {
        // Passing 2 sets the bit that marks the attribute set as defaulted, so the delegate
        // constructor below substitutes null.
        this(context, null, 2, null);
    }

    public CountdownResourceView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of i is set, the given attributeSet is replaced by null before the
        // two-argument constructor runs.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public CountdownResourceView(@NonNull final Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        this.timer = new CountdownTimer();
        this.boundUniqueId = "";

        // The listener keeps the constructor's context, which later serves as the context for
        // navigation.
        setOnClickListener(view -> onResourceClick(CountdownResourceView.this, context, view));
        setClipChildren(false);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // A translucent black rounded background is set in code, so the view needs no drawable
        // resource.
        gradientDrawable.setColor(Color.parseColor("#4d000000"));
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(6));
        setBackground(gradientDrawable);
    }

    /**
     * Does nothing when no resource is bound or its jump url is empty. Otherwise it reports the
     * click, navigates, then reports a popup open with the resource id as detail.
     */
    public static final void onResourceClick(CountdownResourceView countdownResourceView, Context context, View view) {
        CountdownResource resource = countdownResourceView.resource;
        if (resource == null || TextUtils.isEmpty(resource.getJumpUrl())) {
            return;
        }

        countdownResourceView.reportUserClick(resource.getResourceId());
        RouteNavigator.navigate(context, resource.getJumpUrl());

        popupStats.reportPopupOpen("ziyuanwei_countdown", resource.getResourceId());
    }

    @JvmStatic
    public static final void reportPopupOpen(@Nullable String type, @Nullable String detail) {
        popupStats.reportPopupOpen(type, detail);
    }

    public final void setTimerCallback(@Nullable Function2<? super Integer, ? super CountdownResource, Unit> function2) {
        this.timerCallback = function2;
    }

    @Nullable
    public final Function2<Integer, CountdownResource, Unit> getTimerCallback() {
        // Narrows the stored wildcard type so callers can invoke the callback with an Integer and
        // a CountdownResource directly.
        return (Function2<Integer, CountdownResource, Unit>) timerCallback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Stops further ticks and the finish callback from touching views once the observed
        // lifecycle is destroyed.
        this.timer.cancel();
    }

    public final void bindResource(@NonNull CountdownResource countdownResource) {
        // With no children the layout was never inflated, so the view lookups happen just once per
        // view.
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_countdown_resource, this, true);

            timeText = findViewById(R.id.timeText);
            animatorView = findViewById(R.id.svgaView);
            animatorView.setTag("animatorView");
        }

        // 只处理首次绑定或同一资源的更新
        if ((!TextUtils.isEmpty(boundUniqueId) && !TextUtils.equals(boundUniqueId, countdownResource.getUniqueId())) || timeText == null || animatorView == null) {
            return;
        }

        // Example: with "a" bound, a resource with id "b" was rejected above, while another "a"
        // reaches here and refreshes the slot.
        resource = countdownResource;
        boundUniqueId = countdownResource.getUniqueId();

        // Mode 0 hides the slot and unbinds it; mode 1 shows it; any other mode leaves visibility
        // to the timer check below.
        switch (countdownResource.getModeStatus()) {
            case 0:
                countdownVisible = false;
                timer.cancel();
                postHideFloatEvent();
                setVisibility(GONE);
                // Clearing the id lets a resource with a different id bind on the next call.
                boundUniqueId = "";
                return;
            case 1:
                countdownVisible = true;
                setVisibility(VISIBLE);
                break;
        }

        if (timeText != null) {
            int timer = countdownResource.getTimer();
            // A non-positive timer hides the slot but keeps boundUniqueId, so only the same
            // resource can show it again.
            if (timer <= 0) {
                countdownVisible = false;
                postHideFloatEvent();
                setVisibility(GONE);
                return;
            }

            countdownVisible = true;
            setVisibility(VISIBLE);

            if (timeText  != null) {
                timeText.setText(TimeFormatUtil.formatTime(timer));
            }

            // Cancelling first means a rebind replaces the running countdown instead of adding a
            // second one to the same view.
            this.timer.cancel();
            this.timer.start(timer, new CountdownTimer.TimerListener() {
                @Override
                public void onTick(int timeLeft) {
                    if (timeText != null) {
                        // The shown value is one above the tick value: a tick with timeLeft 9
                        // displays formatTime(10).
                        timeText.setText(TimeFormatUtil.formatTime(timeLeft + 1L));
                    }
                    // The callback is read on every tick, so one set after binding still receives
                    // the remaining ticks.
                    Function2<Integer, CountdownResource, Unit> callback = getTimerCallback();
                    if (callback != null) {
                        callback.invoke(timeLeft, countdownResource);
                    }
                }

                @Override
                public void onFinish() {
                    Function2<Integer, CountdownResource, Unit> callback = getTimerCallback();
                    if (callback != null) {
                        // -654321 表示倒计时结束
                        callback.invoke(-654321, countdownResource);
                    }

                    // Finishing hides the slot but keeps boundUniqueId, so a later resource with
                    // another id is still ignored.
                    postHideFloatEvent();
                    countdownVisible = false;
                    setVisibility(GONE);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // This step runs only when the timer was started, because mode 0 and non-positive timers
        // returned earlier.
        if (animatorView != null) {
            String timerImgUrl = countdownResource.getTimerImgUrl();
            if (TextUtils.isEmpty(timerImgUrl)) {
                // An empty image url hides only the animation view; the countdown text stays
                // visible.
                animatorView.setVisibility(GONE);
                return;
            }

            animatorView.setVisibility(VISIBLE);
            // The suffix check is case-sensitive, so a url ending in "SVGA" goes to the plain
            // image branch.
            if (StringsKt.endsWith(timerImgUrl, "svga", false)) {
                // An svga URL is loaded and played unless the view already holds it, so a rebind
                // of the same resource does not restart its animation.
                if (!animatorView.isSameSource(timerImgUrl)) {
                    animatorView.loadUrl(timerImgUrl).play();
                }
            } else {
                // Any svga content is stopped and cleared before a static image is loaded into the
                // same view, so the two do not overlap.
                animatorView.setClearsAfterStop(true);
                animatorView.clearContent();
                animatorView.reset();
                ImageLoader.loadUrl(animatorView.getContext(), timerImgUrl, animatorView);
            }
        }
    }

    public final void postHideFloatEvent() {
        // Sent whenever the slot hides itself through mode 0, a non-positive timer or the timer's
        // end.
        AudioRoomModulePool.Companion.getInstance().dispatchEvent("EVENT_HIDE_FLOAT", 2);
    }

    public final void reportUserClick(String id) {
        AppConfig appConfig = AppConfig.INSTANCE;
        // Room types are checked in order radio, video, party, with "live_room" as the fallback;
        // PopupStats repeats the same choice.
        String pageName = appConfig.isRadioRoom() ? "diantai_live_room"
                : appConfig.isVideoRoom() ? "video_live_room"
                : appConfig.isPartyRoom() ? "party_live_room" : "live_room";

        HashMap<String, Object> params = new HashMap<>();
        String resourceId = id;
        params.put("gameTypeId", "2000");
        String roomId = appConfig.getRoomId();
        // A null room id is sent as an empty string so the parameter is always present.
        params.put("room_id", roomId == null ? "" : roomId);
        params.put("page_name", pageName);
        params.put("module_name", "floating_window");
        params.put("button_detail", resourceId);
        params.put("button_name", "ziyuanwei_countdown");
        TrackEventReporter.reportEvent("onUserClick", params);
    }

    /**
     * Builds and sends the popup-open statistics event; reachable through the static field on the
     * outer class.
     */
    public static final class PopupStats {

        public PopupStats(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public PopupStats() {
        }

        @JvmStatic
        public final void reportPopupOpen(@Nullable String type, @Nullable String detail) {
            AppConfig appConfig = AppConfig.INSTANCE;
            String pageName = appConfig.isRadioRoom() ? "diantai_live_room"
                    : appConfig.isVideoRoom() ? "video_live_room"
                    : appConfig.isPartyRoom() ? "party_live_room" : "live_room";

            HashMap<String, Object> params = new HashMap<>();
            params.put("page_name", pageName);
            params.put("pop_type", "general_popup");
            String roomId = appConfig.getRoomId();
            params.put("room_id", roomId == null ? "" : roomId);
            params.put("gameTypeId", "2000");
            // A null or empty type leaves the "type" key out, and detail follows the same rule.
            if (!TextUtils.isEmpty(type)) {
                params.put("type", type == null ? "" : type);
            }
            if (!TextUtils.isEmpty(detail)) {
                params.put("detail", detail == null ? "" : detail);
            }
            WBDataStatisticsManager.trackEvent("onPopupOpen", params);
        }
    }

}
