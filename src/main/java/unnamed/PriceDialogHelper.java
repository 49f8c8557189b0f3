/*
 * Builds and shows a price confirmation dialog whose tip text mixes optional icons with clickable
 * text. Callers chain create() and the setters, then a from* method, which fetches PriceInfo from
 * requestUrl and hands it to a PriceInfoCallback. That callback fills message, title and
 * describeUrl, then either shows the dialog at once or loads the icons, with IconCountdownRunnable
 * showing it after the last load. showDialog keeps the dialog in a field so the tip's click
 * handlers can dismiss it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.common.bean.PriceInfo;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import java.util.concurrent.TimeUnit;

public class PriceDialogHelper {
    /**
     * Null until set; PriceInfoCallback puts in a default title if it is still null when the
     * response arrives.
     */
    public CharSequence title;
    /**
     * Replaced by the describer's text when a describer is set, and by a string resource when it
     * ends up empty.
     */
    public CharSequence message;
    public String nickname;
    /**
     * Copied from the fetched PriceInfo and opened when the describe text is clicked.
     */
    public String describeUrl;
    /**
     * Passed to getPriceInfo, so it must be set before any from* call.
     */
    public String requestUrl;
    public DescribeProvider describer;
    /**
     * Null until showDialog runs; the tip click handler checks it before dismissing.
     */
    @Nullable
    public SystemDialogFragment dialog;
    public SystemDialogFragment.ButtonListener positiveListener;
    public BaseDialogFragment.DismissListener dialogListener;
    public BaseDialogFragment.CancelListener clickListener;
    /**
     * A no-op listener, handed to the dialog builder before the positive and free listeners.
     */
    public SystemDialogFragment.ButtonListener defaultListener = new SystemDialogFragment.ButtonListener() {
        @Override
        public void onButtonClick(SystemDialogFragment dialog, int whichButton) {

        }
    };
    /**
     * When set and the fetched price is "0", it is called in place of showing any dialog.
     */
    public SystemDialogFragment.ButtonListener freeCallback;
    /**
     * Filled by loadLeftIcon; buildDescription adds an icon span only when it is non-null.
     */
    @Nullable
    public Drawable leftIcon;
    @Nullable
    public Drawable rightIcon;
    /**
     * Both clickable spans ask this limiter with the same key "clickTag", so they share one 1000
     * ms window, and a refused request drops the click.
     */
    public final RateLimiter<String> clickThrottle = new RateLimiter<>(1000, TimeUnit.MILLISECONDS);

    /**
     * Icons start null so that buildDescription leaves out icon spans until a load stores a
     * drawable.
     */
    public PriceDialogHelper() {
        leftIcon = null;
        rightIcon = null;
    }

    /**
     * Static forwarders let PriceInfoCallback and IconCountdownRunnable start the icon loads and
     * show the dialog.
     */
    public static void startLeftIconLoad(PriceDialogHelper helper, Context context, String url, Runnable callback) {
        helper.loadLeftIcon(context, url, callback);
    }

    public static void startRightIconLoad(PriceDialogHelper helper, Context context, String url, Runnable callback) {
        helper.loadRightIcon(context, url, callback);
    }

    public static void showPriceDialog(PriceDialogHelper helper, Context context, PriceInfo info, FragmentManager manager) {
        helper.showDialog(context, info, manager);
    }

    /**
     * Entry point for the fluent chain; it is equivalent to calling the constructor.
     */
    public static PriceDialogHelper create() {
        return new PriceDialogHelper();
    }

    /**
     * Lays out the left icon, tip, right icon and describe text in that order, each image taking
     * one space character. Example with both icons, tip "abc" and describe "xyz": the text is "
     * abc \nxyz", with the left icon at index 0, the tip at 1–3, the right icon at 4, a newline at
     * 5 and the describe text at 6–8. The newline is added only when a tip exists, so without one
     * the describe text follows the right icon directly.
     */
    @NonNull
    public final SpannableStringBuilder buildDescription(Context context, PriceInfo info) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (leftIcon != null) {
            builder.append(" ");
            // Bounds must be set before the image span draws; both icons are 16dp square.
            leftIcon.setBounds(0, 0, DensityUtils.dp2px(16), DensityUtils.dp2px(16));
            CenteredImageSpan span = new CenteredImageSpan(leftIcon, 0, DensityUtils.dp2px(4));
            builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(info.tip)) {
            int color = Color.parseColor("#999999");
            // A tipColorType of 1 picks the second color; any other value keeps the default color.
            if (info.tipColorType == 1) {
                color = Color.parseColor("#21DB9E");
            }
            int start = builder.length();
            builder.append(info.tip);
            ClickableColorSpan span = new ClickableColorSpan(color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A throttled click returns here without navigating.
                    if (!clickThrottle.tryAcquire("clickTag")) {
                        return;
                    }

                    // With an empty tipOpt the click does nothing; otherwise it routes to tipOpt,
                    // reports a cancel with the current dialog to clickListener, and dismisses the
                    // dialog.
                    if (!TextUtils.isEmpty(info.tipOpt)) {
                        RouteNavigator.navigate(context, info.tipOpt);
                        if (clickListener != null) {
                            clickListener.onCancel(dialog);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            });
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        if (rightIcon != null) {
            builder.append(" ");
            rightIcon.setBounds(0, 0, DensityUtils.dp2px(16), DensityUtils.dp2px(16));
            CenteredImageSpan span = new CenteredImageSpan(rightIcon, 0, 0);
            // The space just appended is the last character, so the span covers length-1 to
            // length.
            builder.setSpan(span, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(info.getDescribe())) {
            if (!TextUtils.isEmpty(info.tip)) {
                builder.append("\n");
            }
            int color = Color.parseColor("#999999");
            int start = builder.length();
            builder.append(info.getDescribe());
            // Unlike the tip, this click leaves the dialog open: it reports an event and opens
            // describeUrl, which PriceInfoCallback set from the fetched info.
            ClickableColorSpan span = new ClickableColorSpan(color, v -> {
                if (clickThrottle.tryAcquire("clickTag")) {
                    TrackEventReporter.reportFlowerIntroClick();
                    RouteNavigator.navigate(context, describeUrl);
                }
            });
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Loads the image with a centre crop and stores it in leftIcon before running the callback, so
     * the dialog built on the final countdown run includes it. onLoadCleared also runs the
     * callback, leaving leftIcon unchanged.
     */
    public final void loadLeftIcon(Context context, String url, Runnable callback) {
        Glide
                .with(context)
                .load(url)
                .centerCrop()
                .into(new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        leftIcon = resource;
                        callback.run();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        callback.run();
                    }
                });
    }

    /**
     * Works like loadLeftIcon, but fills rightIcon.
     */
    public final void loadRightIcon(Context context, String url, Runnable callback) {
        Glide
                .with(context)
                .load(url)
                .centerCrop()
                .into(new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        rightIcon = resource;
                        callback.run();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        callback.run();
                    }
                });
    }

    /**
     * The fluent setters only store values; nothing reads them until a from* call fetches the
     * price info.
     */
    public PriceDialogHelper setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public PriceDialogHelper setDescriber(DescribeProvider describer) {
        this.describer = describer;
        return this;
    }

    public PriceDialogHelper setPositiveListener(SystemDialogFragment.ButtonListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public PriceDialogHelper setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public PriceDialogHelper setClickListener(BaseDialogFragment.CancelListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public PriceDialogHelper setDialogListener(BaseDialogFragment.DismissListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public PriceDialogHelper setFreeCallback(SystemDialogFragment.ButtonListener freeCallback) {
        this.freeCallback = freeCallback;
        return this;
    }

    public PriceDialogHelper setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public PriceDialogHelper setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    /**
     * Only a FragmentActivity context starts the fetch; any other context returns with no request
     * and no dialog.
     */
    public PriceDialogHelper fromContext(Context context) {
        if (context instanceof FragmentActivity) {
            requestPriceInfo(context, ((FragmentActivity) context).getSupportFragmentManager());
        }
        return this;
    }

    /**
     * Uses the child fragment manager, and skips the fetch for a null fragment or a missing or
     * destroyed activity.
     */
    public PriceDialogHelper fromFragment(Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isDestroyed()) {
            return this;
        }
        requestPriceInfo(fragment.getContext(), fragment.getChildFragmentManager());
        return this;
    }

    /**
     * Skips the fetch for a null or destroyed activity.
     */
    public PriceDialogHelper fromActivity(FragmentActivity activity) {
        if (activity == null || activity.isDestroyed()) {
            return this;
        }
        requestPriceInfo(activity, activity.getSupportFragmentManager());
        return this;
    }

    /**
     * The response goes to a PriceInfoCallback, which decides whether and when showDialog runs.
     */
    public final void requestPriceInfo(Context context, FragmentManager manager) {
        FeedApiClient
                .getFeedApi()
                .getPriceInfo(requestUrl)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new PriceInfoCallback(this, context, manager));
    }

    /**
     * buildDescription reads the icon fields at this moment, so callers reach this only after the
     * icon loads have settled or when there are no icons.
     */
    public final void showDialog(Context context, PriceInfo info, FragmentManager manager) {
        dialog = SystemDialogFragment
                .createBuilder(context, manager)
                .setTitle(title)
                .setMessage(message)
                .setTip(buildDescription(context, info))
                .setButtonListeners(defaultListener)
                .setButtonListeners(positiveListener, freeCallback)
                .setDismissListener(dialogListener)
                .setCancelListener(clickListener)
                .show();
        // On each resume it finds the tip TextView by R.id.tv_tip, sets its highlight color to 0
        // so tapped spans show no highlight, and adds 10dp of line spacing.
        dialog
                .getLifecycle()
                .addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_RESUME && dialog.getView() != null) {
                            TextView tvTip = dialog.getView().findViewById(R.id.tv_tip);
                            if (tvTip != null) {
                                tvTip.setHighlightColor(0);
                                tvTip.setLineSpacing(DensityUtils.dp2px(10), 1f);
                            }
                        }
                    }
                });
    }

    /**
     * When set, it supplies the dialog message from the fetched PriceInfo; PriceInfoCallback falls
     * back to a string resource if the text is empty.
     */
    public interface DescribeProvider {
        String getDescribeText(PriceInfo info);
    }
}
