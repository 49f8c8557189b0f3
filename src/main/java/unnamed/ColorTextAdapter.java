/*
 * Binds each ColorSettings.ColorItem to a list row: the base adapter supplies the row holder, and
 * convert writes the item's text into the str_item view and styles that view from skin resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zalvotec.common.core.base.adapter.ViewHolder;
import com.zalvotec.common.core.base.adapter.CyrabexBaseAdapter;
import com.zalvotec.who.friend.R;

import java.util.List;

public class ColorTextAdapter extends CyrabexBaseAdapter<ColorSettings.ColorItem> {

    public ColorTextAdapter(Context context, List<ColorSettings.ColorItem> itemLists, int layoutId) {
        super(context, itemLists, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ColorSettings.ColorItem item, int position) {
        holder.setText(R.id.str_item, item.getText());
        // The text color and the background are looked up by name through SkinManager each time a
        // row is bound, rather than being cached in the adapter.
        int textColor = SkinManager.getInstance().getResources().getColor("text_t4_color");
        ((TextView) holder.getView(R.id.str_item)).setTextColor(textColor);
        Drawable drawable = SkinManager.getInstance().getResources().getDrawable("alert_button_bg");
        ((TextView) holder.getView(R.id.str_item)).setBackground(drawable);
    }
}
