/*
 * Builds one tag view per TopicModel for a FlowLayout. getView inflates a new item layout on every
 * call, sets the text from the model's name, and starts a Glide load of tagMark. When the image
 * arrives, the callback sizes the mark to a fixed 16dp height, keeps the width in proportion, and
 * then shows it.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.core.widget.flowlayout.TagAdapter;
import com.zalvotec.who.feed.R;

import java.util.List;

public class TopicTagAdapter extends TagAdapter<TopicModel> {

    public TopicTagAdapter(List<TopicModel> datas) {
        super(datas);
    }

    @Override
    public View getView(final FlowLayout parent, int position, TopicModel s) {
        LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View tv = mInflater.inflate(R.layout.m_feed_square_item_hot_tag, null);

        final TextView tag = (TextView) tv.findViewById(R.id.tag_content);
        final ImageView mark = (ImageView) tv.findViewById(R.id.tag_mark);

        //加载标签图片
        RequestBuilder<Drawable> impl = Glide.with(parent.getContext()).load(s.tagMark).dontTransform();
        impl.into(new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                //按比例计算图片大小
                int h = DensityUtils.dp2px(parent.getContext(), 16.0F);
                // Float division keeps fractional ratios: a 48x24 image gives 2.0, and if dp2px
                // returns 32 the mark becomes 64x32 px; integer division would turn 3x2 into 1.
                float ratio = width / (float) height;
                int w = (int) (ratio * h);
                ViewGroup.LayoutParams layoutParams = mark.getLayoutParams();
                layoutParams.width = w;
                layoutParams.height = h;
                mark.setLayoutParams(layoutParams);
                mark.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // When Glide clears the load, the drawable is removed from the mark.
                mark.setImageDrawable(null);
            }
        });
        // An empty or null name leaves the text as the layout defines it.
        if (!TextUtils.isEmpty(s.name)) {
            tag.setText(s.name);
        }
        return tv;
    }
}
