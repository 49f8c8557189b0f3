package com.zalvotec.who.nativegame.nativegame.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.databinding.LayoutDialogPublishFeedBinding;

/**
 * Asks whether the telestrations answer picture (argument "imgUri") goes to the feed: the right
 * button publishes (CallBack.sure), the left one declines (CallBack.cancel). The dialog counts
 * down the "time" argument in seconds and declines by itself when it runs out (CHOICE: nothing is
 * published without a tap).
 */
public class PublishCountDownFragment extends BaseDialogFragment {

    public interface CallBack {
        void sure(String filePath);

        void cancel(String filePath);
    }

    public CallBack callBack;
    public LayoutDialogPublishFeedBinding binding;
    public int secondsLeft;
    public String imgUri;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static PublishCountDownFragment newInstance(Bundle arguments) {
        PublishCountDownFragment fragment = new PublishCountDownFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getRootViewId() {
        return R.layout.layout_dialog_publish_feed;
    }

    @Override
    public void initView(View view) {
        binding = LayoutDialogPublishFeedBinding.bind(view);
        secondsLeft = getArguments().getInt("time");
        imgUri = getArguments().getString("imgUri");
        binding.btnLeft.setOnClickListener(v -> close(false));
        binding.btnRight.setOnClickListener(v -> close(true));
        tick.run();
    }

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft <= 0) {
                close(false);
                return;
            }
            binding.tvContent.setText(getString(R.string.native_game_publish_feed_count_down) + " " + secondsLeft + "s");
            secondsLeft--;
            handler.postDelayed(this, 1000L);
        }
    };

    public void close(boolean publish) {
        handler.removeCallbacks(tick);
        if (callBack != null) {
            if (publish) {
                callBack.sure(imgUri);
            } else {
                callBack.cancel(imgUri);
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(tick);
        super.onDestroyView();
    }
}
