/*
 * Builds one tag view per label for a flow layout. Each view shows the label text, carries the
 * label object for later lookup, and has skin resources applied to its background container and
 * its text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.core.widget.flowlayout.TagAdapter;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FusionFeedModel;

import java.util.List;

public class FeedLabelAdapter extends TagAdapter<FusionFeedModel.Label> {
    public List<FusionFeedModel.Label> selectedLabels;

    public FeedLabelAdapter(List<FusionFeedModel.Label> labels, List<FusionFeedModel.Label> selectedLabels){
        super(labels);
        this.selectedLabels = selectedLabels;
    }

    @Override
    public View getView(FlowLayout parent, int position, FusionFeedModel.Label label) {
        LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Context context = parent.getContext();
        // No view is returned when the inflater service or the context is unavailable, so callers
        // must handle null.
        if (mInflater == null || context == null) return null;
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied here; the flow layout supplies its own when it adds the view.
        View convertView = mInflater.inflate(R.layout.m_feed_item_flow_layout, null);
        LinearLayout layoutRootBg = (LinearLayout)convertView.findViewById(R.id.root_bg);
        TextView tvTag = (TextView)convertView.findViewById(R.id.tag_content);
        tvTag.setText(label.text);
        // The label itself is kept as the text view's tag, so code that handles the view can
        // recover which label it shows.
        tvTag.setTag(label);
        // Each view gets its skin key as a tag before applySkinView runs on that same view; the
        // background and the text use different keys.
        layoutRootBg.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_tag_fusion_bg));
        SkinManager.getInstance().applySkinView(layoutRootBg);
        tvTag.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.sdk.permission.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkinView(tvTag);
        return convertView;
    }
}
