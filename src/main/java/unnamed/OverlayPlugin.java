package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Hosts an overlay view (the H5 game container) in an Activity's content area, on top of the page.
 * The Activity is held weakly.
 */
public class OverlayPlugin {
    @NonNull
    private final WeakReference<Activity> host;
    @Nullable
    private View attached;

    public OverlayPlugin(@NonNull Activity host) {
        this.host = new WeakReference<>(host);
    }

    public boolean isBoundTo(@Nullable Activity activity) {
        return activity != null && activity == host.get();
    }

    @Nullable
    private ViewGroup content() {
        Activity activity = host.get();
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public boolean canAttachTo(@NonNull ViewGroup contentView) {
        return contentView == content();
    }

    /**
     * Moves view from its current parent into the host's content area, filling it. False when the
     * host is gone.
     */
    public boolean attach(@NonNull View view) {
        ViewGroup content = content();
        if (content == null) return false;
        if (view.getParent() != content) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            content.addView(view, new ViewGroup.LayoutParams(-1, -1));
        }
        attached = view;
        return true;
    }

    /** Keeps the attached view above views added to the host later. */
    public void refresh() {
        if (attached != null && attached.getParent() == content()) {
            attached.bringToFront();
        }
    }

    public void detach() {
        View view = attached;
        attached = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
