/*
 * Shows a row of selectable PK durations. Each PkTimeBrean is drawn at one fifth of the screen
 * width, with its time shown as whole minutes or as a fixed label for -1, and coloured and marked
 * selected from its isSelected flag. Screen width and the unselected colour are read once, when
 * the adapter is built.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PkTimeBrean;

import unnamed.AppDeviceInfoProvider;
import unnamed.SkinManager;
import unnamed.ViewSizeUtils;

public class PKTimeAdapter extends BaseAdapter<PkTimeBrean> {

    public int screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();

    public final int unselectedTextColor = SkinManager.getInstance().getSkinResources().getColor("bg_color_666666_FFFFFF");

    public PKTimeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemViewLayoutId(int position, PkTimeBrean data) {
        return R.layout.pk_time_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, PkTimeBrean data, int position) {
        if (holder.getView(R.id.rl_root) != null) {
            SkinManager.getInstance().applySkin(holder.getView(R.id.rl_root));
        }
        // For example, a 1080 px screen gives 216 px per item, so five items fill the row.
        int tvLength = (int) (screenWidth / 5.0f);
        ViewSizeUtils.setSize(holder.itemView, mContext, tvLength, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (data.time == -1) {
            holder.setText(R.id.time_tv, "不限");
        } else {
            // Integer division of seconds: 300 shows "5" and 90 shows "1".
            holder.setText(R.id.time_tv, String.valueOf(data.time / 60));
        }
        if (data.isSelected) {
            holder.setTextColor(R.id.time_tv, mContext.getResources().getColor(com.zalvotec.business.base.R.color.white));
        } else {
            holder.setTextColor(R.id.time_tv, unselectedTextColor);
        }
        // Lets any selector state on time_tv follow the same flag as the text colour.
        holder.getView(R.id.time_tv).setSelected(data.isSelected);

    }

}
