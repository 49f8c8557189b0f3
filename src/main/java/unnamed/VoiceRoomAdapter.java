/*
 * Binds items of type T to a VoiceRoomViewHolder. Subclasses only supply a layout id, and each
 * holder wraps that layout inflated against the parent without being attached to it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.VoiceRoomViewHolder;
import com.zalvotec.core.widget.multitype.ItemBinder;

public abstract class VoiceRoomAdapter<T> extends ItemBinder<T, VoiceRoomViewHolder> {
    public Context context;

    public abstract int getLayoutId();

    @Override
    @NonNull
    public VoiceRoomViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(getLayoutId(), parent, false);
        // Overwritten with each inflated view's context; null until the first holder is created.
        this.context = view.getContext();
        return new VoiceRoomViewHolder(view);
    }
}
