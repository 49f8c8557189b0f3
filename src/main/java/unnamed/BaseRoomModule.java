/*
 * Forms a tree of room modules in which a module's command set holds its own commands plus those
 * of the descendants attached beneath it. attach links a module under a parent, seeds its set from
 * getCommandList, then pushes that set up through every ancestor via propagateCommands. destroy
 * walks the tree downward, clearing parent links and emptying child lists. The setters replace
 * fields directly and do not update parents, children or command sets.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public abstract class BaseRoomModule implements BaseView {
    public static final int STABILITY = 8;

    @Nullable
    public View view;

    @NonNull
    public HashSet<String> commands = new HashSet<>();

    @Nullable
    public BaseRoomModule parent;

    @NonNull
    public ArrayList<BaseRoomModule> children = new ArrayList<>();

    public boolean flag;

    /**
     * Call once per module: a second call adds it to the parent's children again. A null parent
     * only fills this module's own set.
     */
    public void attach(@Nullable BaseRoomModule parent) {
        this.parent = parent;
        this.commands.addAll(getCommandList());
        if (parent != null) {
            parent.children.add(this);
            parent.propagateCommands(this.commands);
        }
    }

    // Adds the given commands to this module and every ancestor
    public final void propagateCommands(@NonNull HashSet<String> commands) {
        // Starts at this module, so the caller's set is added here too; from attach, the child's
        // set lands in the parent, the grandparent and so on up to the root.
        BaseRoomModule current = this;
        do {
            AbstractCollection<String> currentCommands = current.commands;
            if (currentCommands != null) {
                currentCommands.addAll(commands);
            }
            current = current.parent;
        } while (current != null);
    }

    @NonNull
    public abstract String getName2();

    @NonNull
    public abstract List<String> getCommandList();

    @Override
    @NonNull
    public String toString() {
        String name = this.getClass().getName();
        return name;
    }

    public void destroy() {
        this.parent = null;
        // Each child is destroyed before it is removed, so the whole subtree is torn down
        // depth-first; iterator.remove avoids a ConcurrentModificationException inside the loop.
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((BaseRoomModule) iterator.next()).destroy();
            iterator.remove();
        }
    }

    @Nullable
    public final View getView() {
        return view;
    }

    public final boolean isFlag() {
        return flag;
    }

    @Nullable
    public final BaseRoomModule getParent() {
        return parent;
    }

    @NonNull
    public final ArrayList<BaseRoomModule> getChildren() {
        return children;
    }

    @NonNull
    public final HashSet<String> getCommands() {
        return commands;
    }

    public final void setChildren(@NonNull ArrayList<BaseRoomModule> children) {
        this.children = children;
    }

    public final void setView(@Nullable View view) {
        this.view = view;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final void setParent(@Nullable BaseRoomModule parent) {
        this.parent = parent;
    }

    public final void setCommands(@NonNull HashSet<String> commands) {
        this.commands = commands;
    }

}
