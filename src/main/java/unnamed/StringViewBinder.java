/*
 * Binds a String item of a multi-type list to a title row: onCreateViewHolder inflates
 * item_battle_title into a MainViewHolder, and onBindViewHolder writes the string into its
 * battle_title view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.who.nativegame.R;

/**
 * A section title row: the item string is the title text.
 */
public class StringViewBinder extends com.zalvotec.core.widget.multitype.ItemViewBinder<String, MainViewHolder> {

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is not attached to the root here, because the list adds the row itself.
        View view = inflater.inflate(R.layout.item_battle_title, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull String item) {
        holder.setText(R.id.battle_title, item);
    }
}
