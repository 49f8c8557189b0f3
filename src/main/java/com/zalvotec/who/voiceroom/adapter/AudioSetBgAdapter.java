/*
 * Binds room background choices into one item layout. Position 0 is drawn from a local drawable,
 * and later positions load a small image from a URL. Each row shows an optional scrolling time
 * label, a loading marker, a chosen marker, an edit marker and a name. Tapping the delete icon
 * reports a click event, then either warns that the chosen background cannot be removed or passes
 * the item and its position to the listener set through setListener.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioBgBean;

import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.AppToastUtil;

public class AudioSetBgAdapter extends BaseAdapter<AudioBgBean.BgBean> {

    /**
     * May be null, in which case delete taps are still reported but go no further.
     */
    public OnBgDeleteListener listener;

    public interface OnBgDeleteListener {

        void onBgDelete(AudioBgBean.BgBean bgBean, int pos);
    }


    public AudioSetBgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, AudioBgBean.BgBean bgBean) {
        return R.layout.audio_bg_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final AudioBgBean.BgBean item, final int position) {
        // Position 0 always takes its image from drawableId and never shows the delete icon; other
        // rows show it only when allownDelFlag equals 2.
        if (position == 0) {
            holder.loadRoundImageRes(R.id.bg_icon_iv, item.drawableId, DensityUtils.dpToPx(mContext, 6));
            holder.setVisible(R.id.bg_icon_delete, false);
        } else {
            ImageLoader.loadUrlRoundedDownsampled(mContext, item.imageSmall, (ImageView) holder.getView(R.id.bg_icon_iv), DensityUtils.dpToPx(mContext, 6));
            holder.setVisible(R.id.bg_icon_delete, item.allownDelFlag == 2);
        }

        TextView leftTimeView = (TextView) holder.getView(R.id.leftTime);
        if (TextUtils.isEmpty(item.leftTime)) {
            leftTimeView.setVisibility(View.GONE);
        } else {
            leftTimeView.setVisibility(View.VISIBLE);
            leftTimeView.setText(item.leftTime);
            // Selecting the TextView lets marquee text scroll. The call is posted, so it runs
            // after this bind pass instead of immediately.
            leftTimeView.post(() -> leftTimeView.setSelected(true));
        }

        // The loading marker never appears on position 0, and elsewhere appears only when
        // loadingStatus is 1.
        holder.setVisible(R.id.loading_view, position != 0 && item.loadingStatus == 1);
        // isChoose equal to 2 marks the chosen background; the same value makes the click handler
        // below refuse deletion.
        holder.setInVisible(R.id.select_bg, item.isChoose == 2);
        holder.setVisible(R.id.edit_tv, item.micFlag == 2);
        // A null or empty name is shown as an empty string.
        holder.setText(R.id.bg_name_tv, TextUtils.isEmpty(item.name) ? "" : item.name);
        // A new listener is attached on every bind and captures this bind's item and position,
        // replacing the one from the row's earlier use.
        holder.getView(R.id.bg_icon_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String,Object> param = new HashMap<>();
                param.put("event_type", "click");
                param.put("page_name", AppConfig.INSTANCE.isRadioRoom()?"diantai_live_room":"live_room");
                param.put("button_name", "delete_history");
                param.put("module_name", "voice_background");
                param.put("gameTypeId", "2000");
                TrackEventReporter.reportRawClick(param);
                // Deleting the chosen background is refused with a toast, and the listener is not
                // called.
                if (item.isChoose == 2) {
                    AppToastUtil.show(mContext.getString(R.string.audio_theme_warn_toast));
                } else {
                    if (listener != null) {
                        listener.onBgDelete(item, position);
                    }
                }
            }
        });
    }


    public void setListener(OnBgDeleteListener listener) {
        this.listener = listener;
    }
}
