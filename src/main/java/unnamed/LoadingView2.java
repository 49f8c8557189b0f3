package unnamed;

import android.view.View;

/**
 * Puts state views (loading placeholder, error with retry, empty) over a content view and
 * switches between them. The state ids are those of ViewSwitcherLayout: 0 content, 1 loading,
 * 2 error, 3 empty; holders added here get the next free ids. Setters return this for chaining.
 */
public class LoadingView2 {

    private final ViewSwitcherLayout layout;

    public LoadingView2(View content) {
        this.layout = new ViewSwitcherLayout(content);
    }

    // ===================== creation =====================

    public static LoadingView2 wrap(View content) {
        return new LoadingView2(content);
    }

    public static LoadingView2 with(View content) {
        return wrap(content);
    }

    public static LoadingView2 attach(View content) {
        return wrap(content);
    }

    public static LoadingView2 register(View content) {
        return wrap(content);
    }

    public static LoadingView2 bind(View content) {
        return wrap(content);
    }

    // ===================== setup =====================

    /** Told when a state's view is first created, so it can be styled and wired. */
    public LoadingView2 setOnLoaderCreatedListener(final OnLoaderCreatedListener listener) {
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

    public LoadingView2 setLoaderCreatedListener(OnLoaderCreatedListener listener) {
        return setOnLoaderCreatedListener(listener);
    }

    public LoadingView2 setLoaderListener(OnLoaderCreatedListener listener) {
        return setOnLoaderCreatedListener(listener);
    }

    public LoadingView2 setOnCreated(OnLoaderCreatedListener listener) {
        return setOnLoaderCreatedListener(listener);
    }

    public LoadingView2 setOnCreatedListener(OnLoaderCreatedListener listener) {
        return setOnLoaderCreatedListener(listener);
    }

    public LoadingView2 listener(OnLoaderCreatedListener listener) {
        return setOnLoaderCreatedListener(listener);
    }

    /** Adds a state view, e.g. a page-shaped loading placeholder, under the next free id. */
    public LoadingView2 addCallback(LazyInflateViewHolder holder) {
        layout.registerNext(holder);
        return this;
    }

    public LoadingView2 addLoader(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    public LoadingView2 addPlaceholder(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    public LoadingView2 setPlaceholder(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    public LoadingView2 placeholder(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    public LoadingView2 register(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    public LoadingView2 setLoadingLayout(LazyInflateViewHolder holder) {
        return addCallback(holder);
    }

    // ===================== switching =====================

    public LoadingView2 showState(int id) {
        layout.selectState(id);
        return this;
    }

    public LoadingView2 showStatus(int id) {
        return showState(id);
    }

    public LoadingView2 setStatus(int id) {
        return showState(id);
    }

    /** Shows the state view whose holder is of exactly this class. */
    public LoadingView2 showCallback(Class<? extends LazyInflateViewHolder> holderClass) {
        layout.selectByClass(holderClass);
        return this;
    }

    public LoadingView2 showLoader(Class<? extends LazyInflateViewHolder> holderClass) {
        return showCallback(holderClass);
    }

    public LoadingView2 registerHolder(Class<? extends LazyInflateViewHolder> holderClass) {
        return showCallback(holderClass);
    }

    public LoadingView2 load(Class<? extends LazyInflateViewHolder> holderClass) {
        return showCallback(holderClass);
    }

    public LoadingView2 into(Class<? extends LazyInflateViewHolder> holderClass) {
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
