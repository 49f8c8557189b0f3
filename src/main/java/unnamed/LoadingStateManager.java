package unnamed;

import android.view.View;

/**
 * Puts state views (loading placeholder, error with retry, empty) over a content view and
 * switches between them. The state ids are those of ViewSwitcherLayout: 0 content, 1 loading,
 * 2 error, 3 empty; holders added here get the next free ids. Setters return this for chaining.
 */
public class LoadingStateManager {

    private final ViewSwitcherLayout layout;

    public LoadingStateManager(View content) {
        this.layout = new ViewSwitcherLayout(content);
    }

    // ===================== creation =====================

    public static LoadingStateManager wrap(View content) {
        return new LoadingStateManager(content);
    }

    public static LoadingStateManager with(View content) {
        return wrap(content);
    }

    public static LoadingStateManager attach(View content) {
        return wrap(content);
    }

    public static LoadingStateManager register(View content) {
        return wrap(content);
    }

    public static LoadingStateManager bind(View content) {
        return wrap(content);
    }

    // ===================== setup =====================

    /** Told when a state's view is first created, so it can be styled and wired. */
    public LoadingStateManager setOnLoaderCreatedListener(final OnLoaderCreatedListener listener) {
        layout.setListener(new ItemListener() {
            @Override
            public void onCreated(LazyInflateViewHolder holder) {
                if (listener != null) listener.onLoaderCreated(holder);
            }

            @Override
            public void onChanged(LazyInflateViewHolder holder) {
            }

            @Override
            public void onRemoved(LazyInflateViewHolder holder) {
            }
        });
        return this;
    }

    public LoadingStateManager setLoaderCreatedListener(OnLoaderCreatedListener listener) {
        return setOnLoaderCreatedListener(listener);
    }

    public LoadingStateManager setLoaderListener(OnLoaderCreatedListener listener) {
        return setOnLoaderCreatedListener(listener);
    }

    public LoadingStateManager setOnCreated(OnLoaderCreatedListener listener) {
        return setOnLoaderCreatedListener(listener);
    }

    public LoadingStateManager setOnCreatedListener(OnLoaderCreatedListener listener) {
        return setOnLoaderCreatedListener(listener);
    }

    public LoadingStateManager listener(OnLoaderCreatedListener listener) {
        return setOnLoaderCreatedListener(listener);
    }

    /** Adds a state view, e.g. a page-shaped loading placeholder, under the next free id. */
    public LoadingStateManager addCallback(LazyInflateViewHolder holder) {
        layout.registerNext(holder);
        return this;
    }

    public LoadingStateManager addLoader(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    public LoadingStateManager addPlaceholder(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    public LoadingStateManager setPlaceholder(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    public LoadingStateManager placeholder(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    public LoadingStateManager register(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    public LoadingStateManager setLoadingLayout(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    // ===================== switching =====================

    public LoadingStateManager showState(int id) {
        layout.selectState(id);
        return this;
    }

    public LoadingStateManager showStatus(int id) {
        return showState(id);
    }

    public LoadingStateManager setStatus(int id) {
        return showState(id);
    }

    /** Shows the state view whose holder is of exactly this class. */
    public LoadingStateManager showCallback(Class<? extends LazyInflateViewHolder> holderClass) {
        layout.selectByClass(holderClass);
        return this;
    }

    public LoadingStateManager showLoader(Class<? extends LazyInflateViewHolder> holderClass) {
        return showCallback(holderClass);
    }

    public LoadingStateManager registerHolder(Class<? extends LazyInflateViewHolder> holderClass) {
        return showCallback(holderClass);
    }

    public LoadingStateManager load(Class<? extends LazyInflateViewHolder> holderClass) {
        return showCallback(holderClass);
    }

    public LoadingStateManager into(Class<? extends LazyInflateViewHolder> holderClass) {
        return showCallback(holderClass);
    }

    // ===================== queries =====================

    public boolean isContentShown() {
        return layout.getCurrentState() == layout.defaultState;
    }

    public boolean hasContent() {
        return isContentShown();
    }

    public LazyInflateViewHolder getHolder() {
        return layout.getCurrentState();
    }

    public LazyInflateViewHolder getViewHolder() {
        return getHolder();
    }

    public <T extends LazyInflateViewHolder> T getCallback(Class<T> holderClass) {
        return layout.findState(holderClass);
    }

    public <T extends LazyInflateViewHolder> T getLoader(Class<T> holderClass) {
        return layout.findState(holderClass);
    }

    /** The layout that took the content view's place. */
    public View getView() {
        return layout;
    }

    /** The root view of the state view of that class, once created. */
    public View getView(Class<? extends LazyInflateViewHolder> holderClass) {
        LazyInflateViewHolder holder = layout.findState(holderClass);
        return holder != null ? holder.getRootView() : null;
    }
}
