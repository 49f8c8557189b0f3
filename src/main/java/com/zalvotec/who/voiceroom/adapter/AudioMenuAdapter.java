/*
 * Binds menu entries to rows in one of two looks fixed at construction. In album mode the selected
 * entry gets a fixed colour resource and a selected icon on the left, unselected ones take the
 * skin's colour and icon, the check icon is hidden and rows get 10 dp vertical padding. Otherwise
 * skin colours mark the selection and the check icon shows only on the selected entry.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioMenuItemBean;

import unnamed.DensityUtils;
import unnamed.SkinManager;

/**
 * 语音房菜单适配器
 */
public class AudioMenuAdapter extends BaseAdapter<AudioMenuItemBean> {

    /**
     * Only the two-argument constructor sets this, and the class has no setter, so switching looks
     * needs a new adapter.
     */
    public boolean albumMode;

    public AudioMenuAdapter(Context context) {
        super(context);
    }

    public AudioMenuAdapter(Context context, boolean albumMode) {
        super(context);
        this.albumMode = albumMode;
    }

    @Override
    public int getItemViewLayoutId(int viewType, AudioMenuItemBean audioMenuBean) {
        return R.layout.audio_menu_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioMenuItemBean menuItem, int position) {
        holder.setText(R.id.item_name_tv, menuItem.name);
        if (albumMode) {
            holder.setTextColor(R.id.item_name_tv, menuItem.isSelect ? mContext.getResources().getColor(com.zalvotec.business.base.R.color.color_FF21DB9E) : SkinManager.getInstance().getTheme().getColor("text_t4_color"))
                    .setDrawableLeft(R.id.item_name_tv, menuItem.isSelect ? holder.getContext().getResources().getDrawable(R.drawable.album_menu_selected_icon) : SkinManager.getInstance().getTheme().getDrawable("album_no_selected_icon"))
                    .setTextType(R.id.item_name_tv, 1)
                    .setVisible(R.id.item_select_icon_iv, false);
            int padding = DensityUtils.dp2px(holder.getContext(), 10.0F);
            holder.itemView.setPadding(0, padding, 0, padding);
        } else {
            int selectColor = SkinManager.getInstance().getTheme().getColor("text_t17_color");
            int noSelectColor = SkinManager.getInstance().getTheme().getColor("text_t7_color");
            holder.setTextColor(R.id.item_name_tv, menuItem.isSelect ? selectColor : noSelectColor)
                    .setVisible(R.id.item_select_icon_iv, menuItem.isSelect);
        }

        // The check icon is re-skinned on every bind in both modes, after its visibility is set.
        if (holder.getView(R.id.item_select_icon_iv) != null) {
            SkinManager.getInstance().applySkin(holder.getView(R.id.item_select_icon_iv));
        }
    }
}
