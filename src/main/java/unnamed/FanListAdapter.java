/*
 * Binds one follower per row of the list given to the constructor, using the row layout the caller
 * chooses.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.game.bean.Fans;
import com.zalvotec.who.adapter.CyrabexBaseAdapter;
import com.zalvotec.who.adapter.ViewHolder;
import com.zalvotec.who.viproom.R;

import java.util.List;

/**
 * A room's followers (FansActivity): each row shows the fan's round avatar and name.
 */
public class FanListAdapter extends CyrabexBaseAdapter<Fans> {

    /**
     * layoutId must contain views with the ids header and name, which bindItem fills.
     */
    public FanListAdapter(Context context, List<Fans> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindItem(ViewHolder holder, Fans item, int position) {
        ImageView header = holder.getView(R.id.header);
        // Glide loads the avatar url into header, cropped to a circle by CropCircleTransformation.
        Glide.with(context).load(item.getIconImg()).transform(new CropCircleTransformation()).into(header);
        holder.setText(R.id.name, item.getUsername());
    }
}
