/*
 * Builds one tag view per TopicModel for a FlowLayout. For each tag it inflates the item layout,
 * applies skin resources to the background, text and delete icon through SkinManager, and prefixes
 * the topic name with "#". A type label is shown only when the model has a type description.
 * Delete clicks report the tag's position to the OnTagDeleteListener supplied at construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.core.widget.flowlayout.TagAdapter;
import com.zalvotec.who.feed.R;

import java.util.List;

/**
 * 话题标签adapter
 */
public class SelectedTopicTagAdapter extends TagAdapter<TopicModel> {

    /**
     * May be null; delete clicks are then ignored.
     */
    public OnTagDeleteListener listener;
    public boolean deletable;

    public SelectedTopicTagAdapter(List<TopicModel> datas, OnTagDeleteListener listener, boolean deletable) {
        super(datas);
        this.listener = listener;
        this.deletable = deletable;
    }

    @Override
    public View getView(FlowLayout parent, int position, TopicModel topicModel) {
        // Returns null when the inflater or the context cannot be obtained. A null topicModel
        // yields the inflated view with nothing filled in.
        LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Context context = parent.getContext();

        if (mInflater == null || context == null) {
            return null;
        }

        // Inflating with a null parent means the layout_ attributes on the item's root are not
        // applied against the FlowLayout.
        View tv = mInflater.inflate(R.layout.m_feed_item_selected_tag, null);
        if (topicModel != null) {
            TextView tag_content = (TextView) tv.findViewById(R.id.tag_content);
            TextView tag_type = (TextView) tv.findViewById(R.id.tag_type_icon);
            LinearLayout rootView = (LinearLayout) tv.findViewById(R.id.root_bg);
            ImageView tag_del = (ImageView) tv.findViewById(R.id.tag_del);

            //皮肤设置背景色值
            rootView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_tag_normal_bg));
            SkinManager.getInstance().applySkin(rootView);
            tag_content.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            SkinManager.getInstance().applySkin(tag_content);
            tag_del.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_btn_tag_del));
            SkinManager.getInstance().applySkin(tag_del);//设置皮肤

            // Removes every "#" and then adds a leading "# ". For example "#music#" becomes "#
            // music", "a#b" becomes "# ab", and a null name shows just "#".
            String name = topicModel.name == null ? "#" : "# " + topicModel.name.replaceAll("#", "");
            if (!name.startsWith("#")) {
                name = "# " + name;
            }
            tag_content.setText(name);
            if (!deletable) {
                tag_del.setVisibility(View.VISIBLE);
                tag_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position this view was built for; the listener decides which
                        // item to remove.
                        if (listener != null) {
                            listener.onDelete(position);
                        }
                    }
                });
            } else {
                tag_del.setVisibility(View.GONE);
            }
            // An empty or null tagTypeDesc hides the label entirely.
            if (!TextUtils.isEmpty(topicModel.tagTypeDesc)) {
                tag_type.setVisibility(View.VISIBLE);
                tag_type.setText(topicModel.tagTypeDesc);
                tag_type.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, "skin:feed_tag_type_bg_selector:bgDrawable");//皮肤
                SkinManager.getInstance().applySkin(tag_type);
            } else {
                tag_type.setVisibility(View.GONE);
            }
        }

        return tv;
    }

    public interface OnTagDeleteListener {
        void onDelete(int position);
    }
}
