/*
 * Image variant of a header dress. bindData takes the label as the image url and the data as the
 * callback, then starts a Glide load into a CustomTarget. That target hands the drawable, together
 * with this holder's ImageView, to the callback, or reports a failure. The view starts GONE, and
 * only updateHeader(true, ...) shows it here.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvotec.sdk.headerdress.HeaderDressView;

import java.lang.ref.WeakReference;

/**
 * Image dress of a HeaderDressView: loads the dress url into its own ImageView and reports to the
 * callback given with the url.
 */
public class DressImageHolder extends HeaderDressHolder<ImageView> {

    public final ImageView imageView;
    public DressImageCallback imageCallback;
    private CustomTarget<Drawable> dressTarget;

    public DressImageHolder(@NonNull Context context, HeaderDressView parent) {
        this.contextRef = new WeakReference<>(context);
        this.headerRef = new WeakReference<>(parent);
        this.imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
    }

    /** The data must be a DressImageCallback; the image is loaded at once. */
    @Override
    public <T extends DressData> void bindData(String label, T data) {
        this.label = label;
        imageCallback = (DressImageCallback) data;
        Context context = contextRef.get();
        // When the context has been collected, the label and callback are still replaced, but no
        // load starts and any earlier target stays in place.
        if (context == null) {
            return;
        }
        // The callbacks read the imageCallback field. Without this clear, a late result from the
        // previous url would reach the newly bound callback.
        if (dressTarget != null) {
            Glide.with(context).clear(dressTarget);
        }
        dressTarget = Glide.with(context).load(label).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (imageCallback != null) {
                    // No Glide transition is forwarded, and the drawable is not put on the view
                    // here; the callback decides what to do with it.
                    imageCallback.onResourceReady(imageView, resource, null);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (imageCallback != null) {
                    imageCallback.onError(new IllegalStateException("dress image failed: " + label));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void updateHeader(boolean visible, int position) {
        // false changes nothing, so this method never hides the view.
        if (visible) {
            setViewVisibility(View.VISIBLE);
        }
    }

    @Override
    public ImageView getView() {
        return imageView;
    }

    @Override
    public void refresh() {
        // This clears only the shown drawable; a load that is still running is not cancelled.
        imageView.setImageDrawable(null);
    }
}
