/*
 * Builds one tag view per topic for a flow layout. Each view shows the topic name prefixed with '#
 * ' and has skin attributes applied to its background and text. It is disabled when the topic is
 * among the selected ones, and it shows a type badge only when the topic has a type description.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.core.widget.flowlayout.TagAdapter;
import com.zalvotec.who.feed.R;

import java.util.List;

/**
 * 话题标签列表数据适配器
 */
public class HotTopicTagAdapter extends TagAdapter<TopicModel> {

    /**
     * Kept by reference and checked with contains. Selection therefore relies on TopicModel
     * equality, and later changes to the caller's list show up on the next getView.
     */
    public List<TopicModel> selectedTopics;

    public HotTopicTagAdapter(List<TopicModel> listData, List<TopicModel> selectedTopics) {
        super(listData);
        this.selectedTopics = selectedTopics;
    }

    @Override
    public View getView(FlowLayout parent, int position, TopicModel o) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Context context = parent.getContext();
        if (inflater == null || context == null) {
            return null;
        }
        View tagLayout = inflater.inflate(R.layout.m_feed_item_hot_tag, null);
        LinearLayout rootBg = tagLayout.findViewById(R.id.root_bg);
        TextView tagName = tagLayout.findViewById(R.id.tag_content);
        TextView tagTypeIcon = tagLayout.findViewById(R.id.tag_type_icon);
        // Every '#' is removed from the name before the prefix is added, so '#travel#' becomes '#
        // travel'. A null name shows just '#'.
        tagName.setText(o.name != null ? "# " + o.name.replaceAll("#", "") : "#");
        tagName.setTag(o);
        rootBg.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_tag_normal_bg));
        SkinManager.getInstance().applySkin(rootBg);

        tagName.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_search_hot_tag));
        SkinManager.getInstance().applySkin(tagName);

        // Only disables the views; nothing re-enables them, because each call inflates fresh
        // views.
        if (selectedTopics != null && selectedTopics.contains(o)) {
            tagName.setEnabled(false);
            tagTypeIcon.setEnabled(false);
        }

        if (!TextUtils.isEmpty(o.tagTypeDesc)) {
            tagTypeIcon.setVisibility(View.VISIBLE);
            tagTypeIcon.setText(o.tagTypeDesc);
            tagTypeIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                    "skin:feed_tag_type_bg_selector:bgDrawable");
            SkinManager.getInstance().applySkin(tagTypeIcon);
        } else {
            tagTypeIcon.setVisibility(View.GONE);
        }
        return tagLayout;
    }
}
