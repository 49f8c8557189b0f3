/*
 * FrameLayout that takes the place of a given child in its parent and swaps between view states,
 * each a LazyInflateViewHolder whose view is built on first use. States live in a SparseArray
 * keyed by id, with ids 0 to 3 filled by the constructor. switchTo only hides the default child,
 * while other state views are added and removed as children. An optional ItemListener hears when a
 * state view is created, shown or removed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@SuppressLint("ViewConstructor")
public class ViewSwitcherLayout extends FrameLayout {

    /**
     * 当前显示的状态
     */
    public LazyInflateViewHolder currentState;
    public final DefaultViewState defaultState;
    /**
     * Each entry pairs a state's class with its instance, so findState and selectByClass can match
     * by exact class.
     */
    public SparseArray<Pair<Class<? extends LazyInflateViewHolder>, LazyInflateViewHolder>> viewStates = new SparseArray<>();
    /**
     * Starts at 3, the highest built-in id; allocateId increments before returning, so the first
     * registerNext gets id 4.
     */
    public int nextId = 3;
    public ItemListener listener;

    public ViewSwitcherLayout(View child) {
        super(child.getContext());
        // The wrapper takes the child's index and layout params in its parent and then holds the
        // child; a child with no ViewGroup parent is not added by this constructor.
        if (child.getParent() instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) child.getParent();
            final int index = group.indexOfChild(child);
            group.removeView(child);
            group.addView(this, index, child.getLayoutParams());
            addView(child);
        }

        defaultState = new DefaultViewState(child);
        currentState = defaultState;
        viewStates.put(0, new Pair<>(DefaultViewState.class, defaultState));
        viewStates.put(1, new Pair<>(HeaderViewHolder.class, new HeaderViewHolder()));
        viewStates.put(2, new Pair<>(EmptyViewState.class, new EmptyViewState()));
        viewStates.put(3,new Pair<>(OfflineViewState.class,new OfflineViewState()));
    }

    public void register(int id, LazyInflateViewHolder viewState) {
        // Keyed by id, so registering an existing id replaces that entry; the stored class is the
        // instance's runtime class.
        viewStates.put(id, new Pair<>(viewState.getClass(), viewState));
    }

    public void registerNext(LazyInflateViewHolder viewState) {
        final int id = allocateId();
        register(id, viewState);
    }

    public final int allocateId() {
        nextId++;
        return nextId;
    }

    public LazyInflateViewHolder getCurrentState() {
        return currentState;
    }

    public <T extends LazyInflateViewHolder> T getState(int id) {
        final Pair<Class<? extends LazyInflateViewHolder>, LazyInflateViewHolder> state = viewStates.get(id);
        return state != null ? (T) state.second : null;
    }

    public <T extends LazyInflateViewHolder> T findState(Class<T> claz) {
        for (int i = 0; i < viewStates.size(); i++) {

            final Pair<Class<? extends LazyInflateViewHolder>, LazyInflateViewHolder> state = viewStates.valueAt(i);
            // Classes are compared by identity, so a subclass instance does not match its parent
            // class; SparseArray iterates in ascending key order, so the lowest matching id wins.
            if (state.first == claz) {
                return (T) state.second;
            }
        }
        return null;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void selectState(int id) {
        final Pair<Class<? extends LazyInflateViewHolder>, LazyInflateViewHolder> state = viewStates.get(id);
        if (state != null) {
            switchTo(state.second);
        }
    }

    public final void switchTo(LazyInflateViewHolder state) {
        if (state == null) {
            return;
        }

        // Reselecting the current state only calls onAttach again, with no view changes and no
        // listener calls.
        if (currentState == state) {
            state.onAttach();
            return;
        }

        // The default state's view stays in the layout and is only hidden, so only other states
        // are removed, detached and reported as removed.
        if (!(currentState instanceof DefaultViewState)) {
            removeView(currentState.getRootView());
            currentState.onDetach();
            if (listener != null) {
                listener.onRemoved(currentState);
            }
        }

        if (state instanceof DefaultViewState) {
            defaultState.getRootView().setVisibility(View.VISIBLE);
        } else {
            defaultState.getRootView().setVisibility(View.INVISIBLE);
            boolean createView = false;
            // The view is created on the first switch and reused afterwards, so onCreated fires
            // only for that first creation.
            if (state.getRootView() == null) {
                state.createView(getContext());
                createView = true;
            }

            addView(state.getRootView());

            if (createView && listener != null) {
                listener.onCreated(state);
            }

            // onAttach and onChanged are called on the state just added.
            state.onAttach();

            if (listener != null) {
                listener.onChanged(state);
            }
        }

        // currentState changes only after the swap, so the listener callbacks above still see the
        // previous state in currentState.
        currentState = state;
    }

    public void selectByClass(Class<? extends LazyInflateViewHolder> claz) {

        if (claz != null) {
            for (int i = 0; i < viewStates.size(); i++) {
                final Pair<Class<? extends LazyInflateViewHolder>, LazyInflateViewHolder> state = viewStates.valueAt(i);
                if (state.first == claz) {
                    switchTo(state.second);
                    return;
                }
            }
        }
    }

}
