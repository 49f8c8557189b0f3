/*
 * Tag adapter that shows each string of a list as a link-colored 14 sp TextView prefixed with a
 * hash sign.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.core.widget.flowlayout.TagAdapter;

import java.util.List;

public class FlowTagAdapter extends TagAdapter {

    public Context context;
    public List<String> tags;

    /**
     * 初始化数据
     */
    public FlowTagAdapter(List datas, Context context) {
        super(datas);
        this.tags = datas;
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object t) {
        // A new view is built on every call. position indexes tags, which is the same list given
        // to super. Padding is 14 dp left and right and 8 dp top and bottom, converted to pixels,
        // and a tag music shows as #music.
        TextView textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.global_link_text_color));
        textView.setTextSize(14.f);
        textView.setPadding(DensityUtils.dp2px(context, 14.f), DensityUtils.dp2px(context, 8.f), DensityUtils.dp2px(context, 14.f), DensityUtils.dp2px(context, 8.f));
        textView.setText("#" + tags.get(position));
        return textView;
    }
}
