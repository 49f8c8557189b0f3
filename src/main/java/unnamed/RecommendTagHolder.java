/*
 * Renders an InfoListBean as a flow of tags, one per room in its list, and reports tag taps to a
 * room-click consumer. Each bind installs a fresh RecommendTagFlowAdapter and a fresh click
 * listener on the layout's TagFlowLayout. The nested adapter inflates one data-bound tag view per
 * room. Each tag is colored and given a background from the current skin, and long names are
 * shortened.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.common.core.base.adapter.VoiceRoomViewHolder;
import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.core.widget.flowlayout.TagAdapter;
import com.zalvotec.core.widget.flowlayout.TagFlowLayout;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.InfoListBean;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.databinding.AudioSearchTagLayoutBinding;

import java.util.List;

public class RecommendTagHolder extends VoiceRoomAdapter<InfoListBean> {

    /**
     * May be null, in which case taps are ignored.
     */
    public RxBiConsumer<LiveRoomListBean.RoomListBean, Integer> roomClickListener;
    /**
     * Holds the flow layout from the most recent bind only, since each bind overwrites it.
     */
    public TagFlowLayout tagFlowLayout;

    public RecommendTagHolder(RxBiConsumer<LiveRoomListBean.RoomListBean, Integer> listener) {
        this.roomClickListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_audio_search_recommend_tag;
    }

    @NonNull
    @Override
    public VoiceRoomViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return super.onCreateViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceRoomViewHolder holder, @NonNull InfoListBean infoListBean) {
        tagFlowLayout = holder.getView(R.id.flow_layout);
        tagFlowLayout.setAdapter(new RecommendTagFlowAdapter(infoListBean.getList()));
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (infoListBean.getList() != null && roomClickListener != null) {
                    // The position is looked up in the list returned by getList, the same source
                    // the adapter was given at bind time.
                    roomClickListener.accept(infoListBean.getList().get(position), position);
                }
                return false;
            }
        });
    }

    public static class RecommendTagFlowAdapter extends TagAdapter<LiveRoomListBean.RoomListBean> {

        public RecommendTagFlowAdapter(List<LiveRoomListBean.RoomListBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, LiveRoomListBean.RoomListBean item) {

            AudioSearchTagLayoutBinding audioSearchTagLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.audio_search_tag_layout, parent, false);
            // 处理皮肤
            int nameColor = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
            audioSearchTagLayoutBinding.tagText.setTextColor(nameColor);
            String name = item.name;
            // Names longer than 8 characters keep their first 7 plus an ellipsis, so a
            // 10-character name becomes 7 characters and "..."; a name of exactly 8 is left as it
            // is.
            if (name.length() > 8) {
                name = item.name.substring(0, 7) + "...";
            }
            audioSearchTagLayoutBinding.tagText.setText(name);
            Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("audio_search_tag_bg");
            audioSearchTagLayoutBinding.tagText.setBackground(drawable);

            return audioSearchTagLayoutBinding.getRoot();
        }

    }

}
