/*
 * Multi-type list binder that shows a plain String item as a title row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.widget.multitype.MultiTypeViewBinder;
import com.zalvotec.who.nativegame.R;

public class TitleItemViewBinder extends MultiTypeViewBinder<String, MainViewHolder> {
    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because the list attaches the row itself.
        return new MainViewHolder(inflater.inflate(R.layout.title_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull String item) {
        TextView title = (TextView) holder.getView(R.id.title);
        // Each bind overwrites the text, so a recycled row never keeps an old title.
        title.setText(item);
    }
}
