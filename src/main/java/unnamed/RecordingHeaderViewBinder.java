/*
 * Binds the header row of a recordings list. It inflates and skins the header layout, writes a
 * warning text containing the recording count given at construction, and picks title and
 * add-button colours from the item's header status.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RecordingInfoBean;

public class RecordingHeaderViewBinder extends com.zalvotec.core.widget.multitype.BaseItemBinder<RecordingInfoBean, MainViewHolder> {
    public int recordingCount;

    @Override
    @NonNull
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_header_add_recording, viewGroup, false);
        SkinManager.getInstance().applySkin(view);
        return new MainViewHolder(view);
    }

    public RecordingHeaderViewBinder(int recordingCount) {
        this.recordingCount = recordingCount;
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull RecordingInfoBean item) {
        TextView titleTV = (TextView) holder.getView(R.id.record_text);
        TextView buttonTV = (TextView) holder.getView(R.id.add_btn);
        // The count is formatted into the warning_recording_file string resource, so with
        // recordingCount 3 the placeholder receives 3. The count is fixed per binder instance and
        // is not read from the item.
        titleTV.setText(WBContext.getContext().getResources().getString(R.string.warning_recording_file, Integer.valueOf(this.recordingCount)));
        // Status 0 uses the t6/t38 skin colours and returns early; every other status falls
        // through to t41/t40.
        if (item.getHeaderStatus() == 0) {
            int titleColor = SkinManager.getInstance().getSkinResources().getColor("text_t6_color");
            int buttonColor = SkinManager.getInstance().getSkinResources().getColor("text_t38_color");
            titleTV.setTextColor(titleColor);
            buttonTV.setTextColor(buttonColor);
            return;
        }
        int titleColor = SkinManager.getInstance().getSkinResources().getColor("text_t41_color");
        int buttonColor = SkinManager.getInstance().getSkinResources().getColor("text_t40_color");
        titleTV.setTextColor(titleColor);
        buttonTV.setTextColor(buttonColor);
    }
}
