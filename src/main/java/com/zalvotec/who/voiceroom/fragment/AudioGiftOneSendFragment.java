/*
 * Shows a one-tap gift guide inside an audio room, fills it from fragment arguments, and closes
 * itself after a countdown. onCreateView inflates and binds the views, applies the skin, then runs
 * initView, which reads the follow and fan flags and a serialized guide bean to fill the icon,
 * title and description and wire the send button. After that it starts GuideCountdownHandler,
 * which hides the guide about thirty seconds later. A send tap reports a click, asks the host
 * AudioRoomView to play the gift effect, and hides the panel. The roomId, isFollowed and isFan
 * fields set here feed both tracking reports.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.GiftOnsendGuideBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.AppConfig;
import unnamed.AudioRoomView;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 一键送礼 fragment
 */
public class AudioGiftOneSendFragment extends BaseFragment {

    /**
     * Argument keys read by initView; both boolean flags default to false when absent.
     */
    public static final String GIFT_GUIDE_INFO_KEY = "giftGuideInfo";
    public static final String HAS_FOLLOW_KEY = "hasFollow";
    public static final String HAS_JOIN_FANS_KEY = "hasJoinFans";

    public ImageView giftIcon;
    public TextView descView;
    public TextView titleView;
    public TextView sendButton;

    /**
     * Created in onCreateView and cleared in onDestroy, so it is null before the view exists and
     * after destruction.
     */
    public GuideCountdownHandler countdownHandler;
    /**
     * Stays empty when no guide bean is supplied, and tracking then reports an empty room_id.
     */
    public String roomId = "";

    public boolean isFollowed = false;
    public boolean isFan = false;

    /**
     * Must run before initView, which writes text and images into these views.
     */
    private void bindView(View rootView) {
        giftIcon = (ImageView) rootView.findViewById(R.id.iv_gift);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        sendButton = (TextView) rootView.findViewById(R.id.tv_gift_send);
    }

    /**
     * Does nothing when the fragment is detached or the host activity is not an AudioRoomView.
     */
    public void dismissGuide() {
        if (getActivity() instanceof AudioRoomView) {
            ((AudioRoomView) getActivity()).hideGiftPanel();
        }
    }

    public void initView() {
        if (getArguments() != null) {
            isFollowed = getArguments().getBoolean(HAS_FOLLOW_KEY, false);
            isFan = getArguments().getBoolean(HAS_JOIN_FANS_KEY, false);
            if (getArguments().containsKey(GIFT_GUIDE_INFO_KEY)) {
                // The cast throws ClassCastException if the stored value is some other
                // Serializable type.
                final GiftOnsendGuideBean guideBean = (GiftOnsendGuideBean) getArguments().getSerializable(GIFT_GUIDE_INFO_KEY);
                if (guideBean != null) {
                    roomId = guideBean.roomId;
                    ImageLoader.loadUrl(getActivity(), guideBean.img, giftIcon);
                    titleView.setText(guideBean.title);
                    descView.setText(guideBean.desc);
                    // throttleFirst lets only the first click in each 500 ms window through, so a
                    // double tap within half a second sends one gift.
                    RxView.clicks(sendButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            trackSendGift();
                            if (getActivity() != null) {
                                if (getActivity() instanceof AudioRoomView) {
                                    if (guideBean != null) {
                                        ((AudioRoomView) getActivity()).showEffect(guideBean.giftCount, guideBean.giftId, guideBean.giftPrice, "gift_guide", resolveType());
                                    }
                                }
                            }
                            // Runs even when the effect was not shown; dismissGuide checks the
                            // host type itself.
                            dismissGuide();
                        }
                    });
                    // The popup-open event is reported only when a guide bean was present and the
                    // content was filled.
                    trackGuideShow();
                }
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gift_onesend_fragment_layout, null, false);
        bindView(rootView);
        SkinManager.getInstance().apply(rootView);
        initView();
        countdownHandler = new GuideCountdownHandler(this);
        // A zero delay makes the first tick run on the next looper pass, which immediately drops
        // the count from 30 to 29.
        countdownHandler.sendEmptyMessageDelayed(GuideCountdownHandler.MSG_COUNTDOWN, 0L);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            // Passing null removes every pending message, so no tick can call dismissGuide after
            // the fragment is destroyed.
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
    }

    /**
     * Counts down once per second and dismisses the guide when the time is up.
     */
    public static class GuideCountdownHandler extends Handler {
        public static final int MSG_COUNTDOWN = 1;
        public static final int MSG_DISMISS = 2;
        public int remainingSeconds = 30;
        /**
         * A weak reference keeps pending delayed messages from holding the fragment in memory.
         */
        public WeakReference<AudioGiftOneSendFragment> fragmentRef;

        public GuideCountdownHandler(AudioGiftOneSendFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the fragment has been collected, the message is dropped and no further tick is
            // scheduled, so the countdown stops.
            AudioGiftOneSendFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Starting at 30, ticks run once a second and decrement the count; the message
                // that finds zero, about 30 seconds after the first, dismisses the guide without
                // rescheduling.
                if (remainingSeconds > 0) {
                    remainingSeconds--;
                    sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                } else {
                    fragment.dismissGuide();
                }
            }
        }
    }

    @NonNull
    public final String resolveType() {
        // Fan status takes precedence: isFan and isFollowed both true gives "fan", only isFollowed
        // gives "follow", neither gives "notfollow".
        String type = "notfollow";
        if (isFan) {
            type = "fan";
        } else if (isFollowed) {
            type = "follow";
        }
        return type;
    }

    public final void trackSendGift() {
        // The room checks run in order video, radio, party, so the first true check decides the
        // page name, and live_room is the fallback.
        String pageName;
        if (AppConfig.INSTANCE.isVideoRoom()) {
            pageName = "video_live_room";
        } else if (AppConfig.INSTANCE.isRadioRoom()) {
            pageName = "diantai_live_room";
        } else if (AppConfig.INSTANCE.isPartyRoom()) {
            pageName = "party_live_room";
        } else {
            pageName = "live_room";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("gameTypeId", 2000);
        params.put("room_id", roomId);
        params.put("page_name", pageName);
        params.put("module_name", "gift_guide");
        params.put("button_name", "send_gift");
        params.put("type", resolveType());
        TrackEventReporter.reportRawClick(params);
    }

    /**
     * Chooses the page name the same way as trackSendGift, but sends a popup-open event that also
     * carries pop_type and omits button_name.
     */
    public final void trackGuideShow() {
        String pageName;
        if (AppConfig.INSTANCE.isVideoRoom()) {
            pageName = "video_live_room";
        } else if (AppConfig.INSTANCE.isRadioRoom()) {
            pageName = "diantai_live_room";
        } else if (AppConfig.INSTANCE.isPartyRoom()) {
            pageName = "party_live_room";
        } else {
            pageName = "live_room";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("gameTypeId", 2000);
        params.put("room_id", roomId);
        params.put("pop_type", "gift_guide");
        params.put("page_name", pageName);
        params.put("module_name", "gift_guide");
        params.put("type", resolveType());
        TrackEventReporter.reportPopupOpenRaw(params);
    }
}
