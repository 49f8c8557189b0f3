/*
 * Binds a list of UserInfo records into watcher rows that show an avatar, a name, a VIP badge and
 * a head dress. setSkinConfig stores the skin settings that bindDataToItemView later hands to
 * NameColorHelper, so call it before rows are bound if colored names must use the current skin.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;

import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.NameColorHelper;

public class NativeGamePaintWatcherAdapter extends BaseAdapter<UserInfo> {
    public SkinConfigBean skinConfig;

    public NativeGamePaintWatcherAdapter(Context context) {
        super(context);
    }

    public void setSkinConfig(SkinConfigBean skinConfig) {
        this.skinConfig = skinConfig;
    }

    @Override
    public int getItemViewLayoutId(int viewType, UserInfo data) {
        return R.layout.layout_item_native_game_paint_watcher;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, UserInfo data, int viewType) {
        // A null record returns at once, so a recycled row keeps whatever the previous record left
        // in its views.
        if (data == null)
            return;
        List<HeadDressBean> list = data.headDressList;
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        holder.loadAvatarAsBitmap(R.id.iv_watcher, data.avatarUrl);
        tvName.setText(data.name);
        // Only the value 1 uses the colored-name helper, which is given the stored skin id,
        // skinConfig and "#000000". Every other value resets the text to black, so a recycled row
        // never keeps a colored name.
        if (data.showNameColor == 1) {
            NameColorHelper.getInstance().applyNameColor(tvName, AppInfoSpManager.getInstance().getSkinId(), skinConfig, "#000000");
        } else {
            tvName.setTextColor(getContext().getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
        }
        ImageView vipIv = (ImageView) holder.getView(R.id.iv_vip);
        // The badge needs both a positive member level and a stored VIP-icon setting of exactly 1.
        // INVISIBLE rather than GONE keeps the badge's space, so names line up across rows.
        if(data.memberLevel > 0 && AppInfoSpManager.getInstance().getVipIconShow() == 1){
            vipIv.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl(getContext(), VipMemberManager.getInstance().getPngShort(data.memberLevel), vipIv);
        } else {
            vipIv.setVisibility(View.INVISIBLE);
        }
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(getContext()).setTargetAt(holder.getView(R.id.view_avatar_placeholder), 0), list, holder);
    }
}
