/*
 * Keeps a list of weakly held DoneCallbacks for each page context. The first register for a
 * context that is a LifecycleOwner adds one observer. That observer calls onDone on each live
 * callback at every resume and drops the page's list on destroy. Callback references that have
 * been cleared stay in the list and are skipped.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells the dress views of a page that the page came back (onDone when it resumes), so they start
 * their animations again. Views are held weakly, per page context.
 */
public final class DressLifecycleManager {

    private static final DressLifecycleManager INSTANCE = new DressLifecycleManager();

    /**
     * The map holds its context keys weakly, so a page that is never destroyed through its
     * lifecycle can still be collected.
     */
    private final Map<Context, List<WeakReference<DoneCallback>>> views = new WeakHashMap<>();

    public static DressLifecycleManager getInstance() {
        return INSTANCE;
    }

    public void register(Context context, WeakReference<DoneCallback> ref) {
        if (context == null || ref == null) {
            return;
        }
        List<WeakReference<DoneCallback>> list = views.get(context);
        // An observer is added only when a page's list is created. After onDestroy removes the
        // list, a later register adds a new observer.
        if (list == null) {
            list = new ArrayList<>();
            views.put(context, list);
            // Contexts that are not LifecycleOwners get a list but no observer, so notifyResumed
            // never runs for them.
            if (context instanceof LifecycleOwner) {
                final Context page = context;
                ((LifecycleOwner) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {
                        notifyResumed(page);
                    }

                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        views.remove(page);
                    }
                });
            }
        }
        // WeakReference does not override equals, so this matches only the same reference object.
        // Callers must reuse that object to avoid duplicates and for unregister to work.
        if (!list.contains(ref)) {
            list.add(ref);
        }
    }

    public void unregister(Context context, WeakReference<DoneCallback> ref) {
        List<WeakReference<DoneCallback>> list = context == null ? null : views.get(context);
        if (list != null) {
            list.remove(ref);
        }
    }

    private void notifyResumed(Context context) {
        List<WeakReference<DoneCallback>> list = views.get(context);
        if (list == null) {
            return;
        }
        // Iterating over a copy lets onDone register or unregister without breaking this loop.
        for (WeakReference<DoneCallback> ref : new ArrayList<>(list)) {
            DoneCallback callback = ref.get();
            if (callback != null) {
                callback.onDone();
            }
        }
    }
}
