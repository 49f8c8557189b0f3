/*
 * Shows an advertisement dialog: one image loaded from a URL and sized against the screen, with a
 * close button, an auto-close countdown or a "never remind" link, and tracking of how the user
 * leaves it. AdvProvider receives a string map from the router, turns it into AdvParams, and
 * copies its fields through the Builder into Params. The fragment reads Params in onViewCreated to
 * size the image, start the image load and pick which controls show. It starts the countdown in
 * onResume and stops the timer and loading animation in onDestroy.
 */
package com.zalvotec.common.support.adv;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.router.provider.DialogProvider;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.PushDialogManager;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.ImageTransition;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;

public class AdvDialogFragment extends BaseDialogFragment<AdvDialogFragment.Params> implements View.OnClickListener {

    public ImageView advImage;
    public ImageView closeBottomView;
    public TextView  timeView;
    public TextView  neverView;
    public View      spaceView;
    public ImageView loadingView;

    /**
     * Rebuilt on every startLoadingAnimation call and cancelled, not cleared, by
     * stopLoadingAnimation.
     */
    public ObjectAnimator rotateAnimator;
    /**
     * Non-null means a countdown is already running, which stops a later onResume from starting a
     * second timer; onDestroy cancels it and sets it back to null.
     */
    public CountDownTimer countDownTimer;

    public static Builder builder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    /**
     * Accepts forms like "0.8" or "0.8X": the text is lowercased and every "x" removed before
     * parsing, so "0.8X" gives 0.8. Empty, "null" or unparsable text gives 0, which
     * adjustLayoutSize treats as "use the 80% default".
     */
    private float parseRatio(String value) {
        if (!isValidValue(value)) {
            return 0f;
        }
        float result = 0f;
        String v = value.toLowerCase(Locale.CHINA).replace("x", "");
        try {
            result = Float.parseFloat(v);
        } catch (Exception e) {
            result = 0f;
        }
        return result;
    }

    /**
     * Sizes advImage from the screen size, the width/height ratios and hwRatio. Example in
     * portrait on a 1080x2160 screen with no width or height given: w = 1080*0.8 = 864, h =
     * 2160*0.8 = 1728, then hwRatio 1 sets h = 864, so the image is 864x864.
     */
    private void adjustLayoutSize() {
        if (params == null) {
            return;
        }
        // Reserves 80dp in total above and below the image when capping the first height estimate.
        int topbottomSpace = DensityUtils.dip2px(getContext(), 40 + 40);//上下留白总和
        int sreenWidth = DensityUtils.getScreenWidth(getContext());
        int sreenHeight = DensityUtils.getScreenHeight(getContext());
        // In landscape the reported size may still be portrait-shaped, so the two sides are
        // swapped so that width is always the long side here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && sreenWidth < sreenHeight) {
            int temp = sreenWidth;
            sreenWidth = sreenHeight;
            sreenHeight = temp;
        }
        float wRatio = parseRatio(params.width);//宽占屏幕百分比
        float hRatio = parseRatio(params.height);//高占屏幕百分比
        // When both values are above 1 (pixel sizes rather than fractions), height becomes height
        // divided by width and width falls back to 80%. Example: "750" and "1000" give hRatio
        // 1.33, which the next height check then replaces with 0.8.
        if (wRatio > 1f && hRatio > 1f) {
            hRatio /= wRatio;
            wRatio = 0.8f;//宽占比80%
        }
        if (wRatio > 1f || wRatio <= 0f) {
            wRatio = 0.8f;//宽占比80%
        }
        int w = (int) (sreenWidth * wRatio);//按比例计算宽度
        if (hRatio > 1f || hRatio <= 0f) {
            hRatio = 0.8f;//高占比80%
        }
        int h = (int) (sreenHeight * hRatio);//按比例计算高度
        int maxHeigt = sreenHeight - topbottomSpace;//最大高度，动态调整
        if (h > maxHeigt) {
            h = maxHeigt;
        }
        // In portrait the width is fixed and the height follows the image's height/width ratio. In
        // landscape the height is fixed and the width is h / hwRatio. hwRatio defaults to 1, so by
        // default the image is square.
        if (sreenWidth < sreenHeight) {//竖屏
            if (params.hwRatio > 0f) {//调整h到图片真实比例
                h = (int) (w * params.hwRatio);
            }
        } else {//横屏
            if (params.hwRatio > 0f) {//调整w到图片真实比例
                w = (int) (h / params.hwRatio);
            }
        }
        // The hwRatio step can push h above maxHeigt again, so only this 90% cap and the width cap
        // bound the final size.
        if (w > sreenWidth) {//不超过屏幕宽度
            w = sreenWidth;
        }
        if (h > (sreenHeight * 0.9f)) {//不超过屏幕高度的90%
            h = (int) (sreenHeight * 0.9f);

        }
        // advImage stays null until createContentView has run, so sizing does nothing before the
        // view exists.
        if(advImage != null) {
            ViewGroup.LayoutParams lps = advImage.getLayoutParams();
            // Falls back to LinearLayout params when the image has none yet.
            if (lps == null) {
                lps = new LinearLayout.LayoutParams(w, h);
            }
            lps.width = w;
            lps.height = h;
            advImage.setLayoutParams(lps);
        }
    }

    /**
     * Spins loadingView one full turn every 2.5 s at constant speed, repeating until
     * stopLoadingAnimation cancels it.
     */
    private void startLoadingAnimation() {
        loadingView.setVisibility(View.VISIBLE);
        rotateAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0, 360);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(2500);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.start();
    }

    /**
     * Null checks let this run from onDestroy even if the view was never created or no load ever
     * started.
     */
    private void stopLoadingAnimation() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    /**
     * Sends the ad id and the flag to the closeAdvert service call; success, failure and
     * exceptions are all ignored. Nothing is sent without params or an ad id.
     */
    public final void reportNeverRemind(int is_first_day) {
        if (params != null && !isEmptyString(params.advId)) {
            ServiceAccess2.getService().closeAdvert(params.advId, is_first_day)
                    .compose(SchedulerProvider2.defaultSchedulers())
                    .subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement data, String message) {
                        }

                        @Override
                        public void onFail(int code, String message, JsonElement e) {
                        }

                        @Override
                        public void onException(Throwable e) {
                        }
                    });
        }
    }

    /**
     * Reports an "advClick" event whose button_name tells how the dialog was left: "adv", "exit",
     * "no_reminder", "blank" or "auto_exit". The ad id is empty when params is null.
     */
    public void trackClick(String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adv_id", this.params != null ? this.params.advId : "");
        params.put("button_name", name);
        params.put("advType", "adv");
        TrackEventReporter.reportEvent("advClick", params);
    }

    /**
     * Requires params to be set, since the duration is autoClose seconds, ticking once per second.
     * It is called only when autoClose is positive, whatever closeType is, so the dialog closes
     * itself even when timeView is hidden.
     */
    public final void startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(params.autoClose * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The first tick arrives a little under the full duration, e.g. 4990 ms of 5
                    // s, and (4990 + 1000) / 1000 = 5, so the label counts down from autoClose
                    // rather than one less.
                    timeView.setText((millisUntilFinished + 1000) / 1000 + "秒后自动关闭");
                }

                @Override
                public void onFinish() {
                    trackClick("auto_exit");
                    dismiss();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Also rejects the literal text "null" in any letter case, as well as null and empty strings.
     */
    public boolean isValidValue(String value) {
        return !TextUtils.isEmpty(value) && !value.toLowerCase().equals("null");
    }

    //####### BaseDialogFragment 相关方法 #########

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates and finds the views; click listeners and contents are set later in
        // onViewCreated.
        View view = inflater.inflate(R.layout.dialog_adv, container, false);
        advImage = (ImageView) view.findViewById(R.id.img_iv);
        closeBottomView = (ImageView) view.findViewById(R.id.close_bottom_iv);
        timeView = (TextView) view.findViewById(R.id.time_tv);
        neverView = (TextView) view.findViewById(R.id.never_tv);
        loadingView = (ImageView) view.findViewById(R.id.loading);
        spaceView = view.findViewById(R.id.space);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Fires for back presses and outside taps, which happen only when the dialog is cancelable
     * (modalClose == 1).
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        trackClick("blank");
    }

    @Override
    public void onClick(View v) {
        // Each branch tracks first and then dismisses. The image click opens actionJump through
        // RouteNavigator; "never remind" also reports with flag 1.
        if (v == advImage) {
            if (params != null) {
                trackClick("adv");
                RouteNavigator.navigate(getActivity(), params.actionJump);
                dismiss();
            }
        } else if (v == closeBottomView) {
            trackClick("exit");
            dismiss();
        } else if (v == neverView) {
            trackClick("no_reminder");
            reportNeverRemind(1);
            dismiss();
        }
    }

    /**
     * Stops the animation and the timer so that neither fires or calls dismiss after the fragment
     * is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLoadingAnimation();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts here rather than in onViewCreated, and startCountDown ignores later resumes while
        // a timer exists.
        if (params != null && params.autoClose > 0) {
            startCountDown();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sizing runs before the image load so the image view already has its final size.
        adjustLayoutSize();
        advImage.setOnClickListener(this);
        closeBottomView.setOnClickListener(this);
        neverView.setOnClickListener(this);
        if(params != null) {
            // The load is tied to this fragment. Its callbacks show the spinner while loading and
            // hide it on success or failure.
            ImageLoader.fetchFragmentObject(this, params.image, new BitmapTarget<Drawable>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    showLoading(AdvDialogFragment.this);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    hideLoading(AdvDialogFragment.this);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    hideLoading(AdvDialogFragment.this);
                    advImage.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Clears the image view when the loader releases the drawable.
                    advImage.setImageDrawable(null);
                }
            });
            // Only modalClose == 1 makes the dialog cancelable; any other value blocks back and
            // outside taps.
            params.cancelable = params.modalClose == 1;
            setCancelable(params.cancelable);
            // closeType 1 always shows the close button. Other values show the countdown text when
            // autoClose > 0, and otherwise fall back to the close button.
            if (params.closeType == 1) {
                timeView.setVisibility(View.GONE);
                closeBottomView.setVisibility(View.VISIBLE);
            } else {
                if (params.autoClose > 0) {
                    closeBottomView.setVisibility(View.GONE);
                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText(params.autoClose + "秒后自动关闭");
                } else {
                    timeView.setVisibility(View.GONE);
                    closeBottomView.setVisibility(View.VISIBLE);
                }
            }
            // Only neverClose == 1 shows the "never remind" link, which takes the place of
            // spaceView.
            if (params.neverClose == 1) {
                spaceView.setVisibility(View.GONE);
                neverView.setVisibility(View.VISIBLE);
            } else {
                spaceView.setVisibility(View.VISIBLE);
                neverView.setVisibility(View.GONE);
            }
        }
    }

    //####### 静态类 #########
    @Route(path = "/adv/image")
    public static class AdvProvider implements DialogProvider {
        /**
         * Kept between calls, so a call with a null map shows the ad from the previous call again.
         */
        public AdvParams advParams;

        @Override
        public void init(Context context) {
        }

        @Override
        public void showDialog(Activity context, String url) {
        }

        /**
         * Needs a FragmentActivity for its support FragmentManager; every AdvParams value is
         * copied through the Builder and shown at once.
         */
        @Override
        public void showDialogWithParams(Activity context, Map<String, String> params) {
            if (params != null) {
                advParams = AdvParams.create(params);
            }
            if (advParams != null && context instanceof FragmentActivity) {
                builder(context, ((FragmentActivity) context).getSupportFragmentManager())
                        .setAdvId(advParams.advId)
                        .setImage(advParams.image)
                        .setActionJump(advParams.actionJump)
                        .setWidth(advParams.width)
                        .setHeight(advParams.height)
                        .setHwRatio(advParams.hwRatio)
                        .setNeverClose(advParams.neverClose)
                        .setAutoClose(advParams.autoClose)
                        .setCloseType(advParams.closeType)
                        .setModalClose(advParams.modalClose)
                        .show();
            } else {
                // Tells the push dialog manager that nothing was shown, for a missing map or an
                // activity that is not a FragmentActivity.
                PushDialogManager.getInstance().onDialogSkipped();
            }
        }

    }

    /**
     * Hooks this fragment into DialogBuilder: createParams supplies the Params object that each
     * setter writes into, and each setter returns this so calls chain up to show().
     */
    public static class Builder extends DialogBuilder<AdvDialogFragment, Builder, Params> {

        public Builder(Context context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public Params createParams() {
            return new Params();
        }

        @Override
        public AdvDialogFragment createFragment() {
            return new AdvDialogFragment();
        }

        @Override
        public Builder self() {
            return this;
        }

        //参数相关方法
        public Builder setAdvId(String advId) {
            params.advId = advId;
            return this;
        }

        public Builder setImage(String image) {
            params.image = image;
            return this;
        }

        public Builder setActionJump(String actionJump) {
            params.actionJump = actionJump;
            return this;
        }

        public Builder setWidth(String width) {
            params.width = width;
            return this;
        }

        public Builder setHeight(String height) {
            params.height = height;
            return this;
        }

        public Builder setHwRatio(float hwRatio) {
            params.hwRatio = hwRatio;
            return this;
        }

        public Builder setNeverClose(int neverClose) {
            params.neverClose = neverClose;
            return this;
        }

        public Builder setAutoClose(int autoClose) {
            params.autoClose = autoClose;
            return this;
        }

        public Builder setCloseType(int closeType) {
            params.closeType = closeType;
            return this;
        }

        public Builder setModalClose(int modalClose) {
            params.modalClose = modalClose;
            return this;
        }
    }

    /**
     * Same fields and defaults as AdvParams. hwRatio 1 makes the image square by default.
     */
    public static class Params extends BaseParams {
        public String advId;//弹窗id
        public String image;//图片
        public String actionJump;//跳转链接
        public String width;//图片宽度
        public String height;//图片高度
        public float hwRatio = 1f;//图片高宽比
        public int neverClose = 0;//不再提醒 0不显示 1显示
        public int autoClose = 0;//自动关闭时长，弹窗弹出后经过该时长后关闭弹窗，单位:秒，0不自动关闭
        public int closeType = 1;//关闭类型 1显示关闭按钮，其他值在autoClose大于0时显示倒计时
        public int modalClose = 1;//可否点击空白关闭
    }

    //####### loading #########
    public static void showLoading(AdvDialogFragment fragment) {
        // Static entry points used by the image-load callbacks inside onViewCreated to reach the
        // private animation methods.
        fragment.startLoadingAnimation();
    }

    public static void hideLoading(AdvDialogFragment fragment) {
        fragment.stopLoadingAnimation();
    }
}
