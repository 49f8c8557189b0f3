/*
 * Value object for one soft-keyboard editor action: the TextView, the action id and the KeyEvent,
 * all held in final fields and built through create. equals and hashCode both use these three
 * fields, so events can serve as map keys or be compared in tests.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * 软键盘动作事件
 */
public final class TextViewEditorActionEvent extends SingleViewHolder<TextView> {
    public final int actionId;
    public final KeyEvent keyEvent;

    public TextViewEditorActionEvent(@NonNull TextView view, int actionId,
            @NonNull KeyEvent keyEvent) {
        super(view);
        this.actionId = actionId;
        this.keyEvent = keyEvent;
    }

    @NonNull
    @CheckResult
    public static TextViewEditorActionEvent create(@NonNull TextView view, int actionId,
            @NonNull KeyEvent keyEvent) {
        return new TextViewEditorActionEvent(view, actionId, keyEvent);
    }

    public int actionId() {
        return actionId;
    }

    @NonNull
    public KeyEvent keyEvent() {
        return keyEvent;
    }

    @Override
    public boolean equals(Object o) {
        if ( o == this ) return true;
        if ( !( o instanceof TextViewEditorActionEvent) ) return false;
        TextViewEditorActionEvent other = ( TextViewEditorActionEvent ) o;
        // The view is compared by identity, so events are equal only for the same TextView
        // instance; keyEvent is compared with equals.
        return other.getView() == getView() && other.actionId == actionId
                && other.keyEvent.equals(keyEvent);
    }

    @Override
    public int hashCode() {
        // Classic 17/37 mix: with view hash v, actionId 6 and key hash k the result is ((629 + v)
        // * 37 + 6) * 37 + k, wrapping on int overflow; identity-equal views give equal hashes,
        // matching equals.
        int result = 17;
        result = 37 * result + getView().hashCode();
        result = 37 * result + actionId;
        result = 37 * result + keyEvent.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TextViewEditorActionEvent{"
                + "view=" + getView()
                + ", actionId=" + actionId
                + ", keyEvent=" + keyEvent
                + '}';
    }
}
