/*
 * Value object for one after-text-changed event, pairing a TextView with its Editable and defining
 * equality and hashing over both.
 */
package unnamed;

import android.text.Editable;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public final class TextViewAfterTextChangeEvent extends SingleViewHolder<TextView> {
    public final Editable editable;

    public TextViewAfterTextChangeEvent(@NonNull TextView view, @NonNull Editable editable) {
        super(view);
        this.editable = editable;
    }

    @CheckResult
    @NonNull
    public static TextViewAfterTextChangeEvent create(@NonNull TextView view,
                                                     @NonNull Editable editable) {
        return new TextViewAfterTextChangeEvent(view, editable);
    }

    @NonNull
    public Editable getEditable() {
        return editable;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextViewAfterTextChangeEvent)) {
            return false;
        }
        TextViewAfterTextChangeEvent other = (TextViewAfterTextChangeEvent) o;
        // The view is compared by identity and the Editable by equals, matching the fields that
        // hashCode combines.
        return other.getView() == getView() && editable.equals(other.editable);
    }

    @Override
    public int hashCode() {
        // Starts from 17 * 37 = 629 and folds in each field by multiplying by 37; a view hash of 1
        // and an Editable hash of 2 give (629 + 1) * 37 + 2 = 23312.
        return (629 + getView().hashCode()) * 37 + editable.hashCode();
    }

    @Override
    public String toString() {
        return "TextViewAfterTextChangeEvent{editable=" + editable + ", view=" + String.valueOf(getView()) + "}";
    }
}
