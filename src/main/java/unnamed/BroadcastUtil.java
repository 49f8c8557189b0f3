/*
 * Static helpers for the broadcast feature: Glide loading of rounded images and of view
 * backgrounds that may be nine-patch, a debounced click binder, routing to the friend chooser and
 * the publish screen, and three mutable static settings with getters and setters. Both image
 * loaders skip empty URLs and contexts that isContextFinished rejects, so no load starts for a
 * gone screen. The $default methods fill in default arguments chosen by bit 0 of their mask and
 * then delegate to the plain method.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import rx.functions.Action1;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.ui.widget.ninepatch.BitmapType;
import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk;
import com.zalvotec.who.feed.activity.PublishBroadcastActivity;
import com.zalvotec.who.feed.bean.BroadcastListBean;

/**
 * 播出工具类
 */
public final class BroadcastUtil {

    public static final String TIME_PLACEHOLDER = "${scheduleTime}";
    /**
     * maxCount, limit and mode are process-wide statics with defaults 200, 9999 and 1. Their
     * setters store any int with no range check.
     */
    public static int maxCount = 200;
    public static int limit = 9999;
    public static int mode = 1;


    /**
     * True for a null context or an Activity that ActivityUtils reports as not alive. Any other
     * non-null context, such as the application context, counts as usable.
     */
    public static final boolean isContextFinished(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            return !ActivityUtils.isActivityAlive((Activity) context);
        }
        return false;
    }

    public static final boolean hasFriendName(BroadcastListBean.BroadcastBean broadcastBean) {
        CharSequence friendName = broadcastBean.getFriendName();
        // The XOR with true negates the empty test, so the result is true only for a non-null,
        // non-empty friend name. The bean itself must be non-null.
        return (friendName == null || friendName.length() == 0) ^ true;
    }

    /**
     * i is the corner radius in pixels for RoundedCorners. It is applied after CenterCrop, so the
     * cropped bitmap is the one that gets rounded.
     */
    public static final void loadImage(Context context, String url, ImageView imageView, int i) {
        if (isContextFinished(context)) {
            return;
        }
        if (url == null || url.length() == 0) {
            return;
        }
        ((RequestBuilder) Glide.with(context).asBitmap().load(url).transform(new CenterCrop(), new RoundedCorners(i))).into(imageView);
    }

    public static final void loadBackground(final Context context, String url, final View view) {
        if (url == null || url.length() == 0) {
            return;
        }
        if (isContextFinished(context)) {
            return;
        }
        // A custom target is used instead of an ImageView so the bitmap can become the background
        // of any View.
        Glide.with(context).asBitmap().load(url).into(new BitmapTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, ImageTransition<? super Bitmap> imageTransition) {
                Drawable drawable;
                Drawable newDrawable;
                // A bitmap that BitmapType reports as plain becomes a BitmapDrawable on the
                // app-wide resources. Every other type is built as a nine-patch drawable from its
                // chunk.
                if (BitmapType.determineBitmapType(bitmap) == BitmapType.PlainImage) {
                    Resources resources = WBContext.getContext().getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                } else {
                    drawable = NinePatchChunk.create9PatchDrawable(context, bitmap, null);
                }
                View targetView = view;
                Drawable.ConstantState constantState = drawable.getConstantState();
                // The background is a fresh drawable taken from the constant state. When there is
                // none, the background is set to null, which clears it.
                if (constantState == null || (newDrawable = constantState.newDrawable()) == null) {
                    newDrawable = null;
                }
                targetView.setBackground(newDrawable);
            }

            @Override
            public void onLoadCleared(Drawable drawable) {
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                super.onLoadFailed(drawable);
            }
        });
    }

    /**
     * Null messages are skipped. Others go to logcat under the tag wb_broadcast.
     */
    public static final void logDebug(String message) {
        if (message != null) {
            Log.d("wb_broadcast", message);
        }
    }

    public static final void openFriendChooser(PublishBroadcastActivity publishBroadcastActivity) {
        Bundle bundle = new Bundle();
        // tab_info is a JSON array string with a recent tab whose value is 0 and a friend tab.
        bundle.putString("tab_info", "[{\"type\":\"recent\",\"value\":0},{\"type\":\"friend\"}]");
        // Opens the /friend/choose route from the activity with request code 1010, so the choice
        // comes back as an activity result.
        ARouter.getInstance().build("/friend/choose").with(bundle).navigation(publishBroadcastActivity, 1010);
    }

    public static final void setDebouncedClick(View view, long debounceMs, Action1<Void> clickAction) {
        ViewClickBinder.bind(view, debounceMs, clickAction);
    }

    public static void setDebouncedClick$default(View view, long debounceMs, Action1 clickAction, int i, Object obj) {
        // Bit 0 of i selects the default 500 ms debounce, and obj is ignored. Example: i = 1 with
        // 200 passed still binds with 500.
        if ((i & 1) != 0) {
            debounceMs = 500;
        }
        setDebouncedClick(view, debounceMs, clickAction);
    }

    public static final int getMaxCount() {
        return maxCount;
    }

    public static final int getLimit() {
        return limit;
    }

    public static final int getMode() {
        return mode;
    }

    public static final void setMaxCount(int i) {
        BroadcastUtil.maxCount = i;
    }

    public static final void setLimit(int i) {
        BroadcastUtil.limit = i;
    }

    public static final void setMode(int i) {
        BroadcastUtil.mode = i;
    }

    /**
     * A non-null bundle is attached to the intent as extras. With a non-Activity context the top
     * Activity starts it, and a null top Activity throws here.
     */
    public static final void startPublishActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PublishBroadcastActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // An Activity context starts the intent itself. Otherwise the top Activity starts it,
        // which avoids the new-task flag a non-Activity context would need.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        activity.startActivity(intent);
    }

    public static void startPublishActivity$default(Context context, Bundle bundle, int i, Object obj) {
        // Bit 0 of i replaces bundle with null, so the intent carries no extras. obj is ignored.
        if ((i & 1) != 0) {
            bundle = null;
        }
        startPublishActivity(context, bundle);
    }
}
