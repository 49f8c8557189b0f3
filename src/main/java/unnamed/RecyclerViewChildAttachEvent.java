/*
 * Value object for a child view attached to a RecyclerView, compared by the identity of both the
 * RecyclerView and the child.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewChildAttachEvent extends RecyclerViewChildEvent {
    public RecyclerViewChildAttachEvent(@NonNull RecyclerView view, @NonNull View child) {
        super(view, child);
    }

    @CheckResult
    @NonNull
    public static RecyclerViewChildAttachEvent create(@NonNull RecyclerView view, @NonNull View child) {
        return new RecyclerViewChildAttachEvent(view, child);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RecyclerViewChildAttachEvent)) {
            return false;
        } else {
            RecyclerViewChildAttachEvent other = (RecyclerViewChildAttachEvent) o;
            // Uses == rather than equals, so two events match only when both hold the very same
            // view objects.
            return other.getView() == this.getView() && other.getContentView() == this.getContentView();
        }
    }

    @Override
    public int hashCode() {
        byte result = 17;
        // Starts from 17 and multiplies by 37 at each step: 37*17 = 629 plus the view's hash, then
        // that sum times 37 plus the child's hash.
        int hash = 37 * result + this.getView().hashCode();
        hash = hash * 37 + this.getContentView().hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "RecyclerViewChildAttachEvent{view=" + this.getView() + ", child=" + this.getContentView() + '}';
    }
}
