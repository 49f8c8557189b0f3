package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.VoiceRoomViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioSearchTitleBean;

import rx.functions.Action0;

/**
 * A title row of the room search page: a section label (type 0), a sub-label (type 1) or the search history title
 * (type 2), which alone shows the clear button; clearing runs clearListener.
 */
public class SearchTitleBinder extends VoiceRoomAdapter<AudioSearchTitleBean> {

    public final Action0 clearListener;

    public SearchTitleBinder(Action0 clearListener) {
        this.clearListener = clearListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_audio_search_title;
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceRoomViewHolder holder, @NonNull AudioSearchTitleBean item) {
        SkinManager.getInstance().applySkinView(holder.itemView);
        holder.setText(R.id.title_tv, item.getTitle());
        holder.setVisible(R.id.iv_clear, item.getTitleType() == 2);
        holder.getView(R.id.iv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clearListener != null) {
                    clearListener.call();
                }
            }
        });
    }
}
