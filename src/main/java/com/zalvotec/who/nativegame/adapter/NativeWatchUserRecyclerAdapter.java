/*
 * Binds one row per user, each showing an avatar, a name, an optional VIP badge and head-dress
 * decorations. Two fields set from outside shape every row. guessRole chooses a ring around the
 * avatar and, in layout mode 0, the fallback name color. skinConfig feeds the skin-based name
 * color. Both are read on each bind, so a change shows only on rows bound afterwards; layoutMode
 * is fixed at construction.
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
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;

import java.util.List;

import unnamed.NameColorHelper;
import unnamed.AppInfoSpManager;

public class NativeWatchUserRecyclerAdapter  extends BaseAdapter<UserInfo>{
    public String guessRole;
    public SkinConfigBean skinConfig;
    public int layoutMode;
    public NativeWatchUserRecyclerAdapter(Context mContext,int layoutMode) {
        super(mContext);
        this.layoutMode = layoutMode;
    }

    @Override
    public int getItemViewLayoutId(int position, UserInfo item) {
        return R.layout.watch_user_intem_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, UserInfo item, int position) {

        // Views are looked up before the null check; a null user returns at once and leaves the
        // row as the previous bind left it.
        ImageView imageView = (ImageView) holder.getView(R.id.watch_user_icon);
        ImageView vipIconView=(ImageView)holder.getView(R.id.vip_icon);
        if(item == null){
            return;
        }

        List<HeadDressBean> headDressList = item.headDressList;

        // Layout mode 0 picks the fallback name color by guessRole; any other mode always uses
        // #666666, whatever the role.
        if(layoutMode == 0) {
            // Role "101" in mode 0 gets the ring drawable, with 1px padding so the ring shows
            // around the avatar, and a brown fallback name color.
            if ("101".equals(guessRole)) {
                imageView.setBackgroundResource(R.drawable.circle_guess_watcher);
                imageView.setPadding(1, 1, 1, 1);
                // Only when showNameColor is 1 does the shared helper pick a color from the skin id and the
                // skin config, with the given hex as fallback.
                if (item.showNameColor == 1) {
                    NameColorHelper.getInstance().applyNameColor((TextView) holder.getView(R.id.watch_user_name), AppInfoSpManager.getInstance().getSkinId(), skinConfig, "#612810");
                } else holder.setTextColor(R.id.watch_user_name, getContext().getResources().getColor(R.color.color_612810));
            } else {
                if (item.showNameColor == 1) {
                    NameColorHelper.getInstance().applyNameColor((TextView) holder.getView(R.id.watch_user_name), AppInfoSpManager.getInstance().getSkinId(), skinConfig, "#3a3a3a");
                } else holder.setTextColor(R.id.watch_user_name, getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_3a3a3a));
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.loadAvatarAsBitmap(R.id.watch_user_icon, item.avatarUrl)
                    .setText(R.id.watch_user_name, item.name);
        }else{
            TextView name = (TextView) holder.getView(R.id.watch_user_name);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.loadAvatarAsBitmap(R.id.watch_user_icon, item.avatarUrl)
                    .setText(R.id.watch_user_name, item.name);
            if (item.showNameColor == 1) {
                NameColorHelper.getInstance().applyNameColor(name, AppInfoSpManager.getInstance().getSkinId(), skinConfig, "#666666");
            } else name.setTextColor(getContext().getResources().getColor(com.zalvotec.sdk.permission.R.color.color_666666));
        }

        // Role "100" also gets the ring; any other role clears the background, except the one
        // set for "101" above.
        if ("100".equals(guessRole)){
            imageView.setBackgroundResource(R.drawable.circle_guess_watcher);
        }else if (!(layoutMode == 0 && "101".equals(guessRole))) {
            // Clearing the background matters for recycled rows that drew a ring under an earlier
            // role; the mode-0 "101" ring set above is excluded so it survives.
            imageView.setBackground(null);
        }
        //贵族头像按钮
        if(AppInfoSpManager.getInstance().getVipIconShow()==1){
            // Reached only when the app-wide VIP flag is 1, so with any other value the badge
            // keeps whatever visibility it already had; a memberLevel above 0 shows it and loads
            // the short image for that level, and 0 or less hides it.
            if(item.memberLevel>0){
                vipIconView.setVisibility(View.VISIBLE);
                // Without a context the image load is skipped, although the badge has already been
                // made visible.
                if(getContext()!=null){
                    ImageLoader.loadUrl(getContext(), VipMemberManager.getInstance().getPngShort(item.memberLevel), vipIconView);
                }
            }else{
                vipIconView.setVisibility(View.GONE);
            }
        }
        // The -1 passed to setTargetAt goes through unchanged.
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(getContext()).setTargetAt(imageView, -1), headDressList, holder);
    }

    /**
     * Rows already on screen keep their name color until they are rebound.
     */
    public void setSkinConfig(SkinConfigBean skinConfig) {
        this.skinConfig = skinConfig;
    }

    public void setGuessRole(String guessRole) {
        this.guessRole = guessRole;
    }
}
