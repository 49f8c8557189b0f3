package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.VoiceRoomViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.InfoListBean;

/**
 * The room search page's "no room found" row, shown for a keyword search whose room section is empty.
 */
public class EmptySearchBinder extends VoiceRoomAdapter<InfoListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.audio_search_room_empty_view;
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceRoomViewHolder holder, @NonNull InfoListBean item) {
        SkinManager.getInstance().applySkinView(holder.itemView);
    }
}
