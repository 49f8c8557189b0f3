/*
 * Shared list adapter for special-role users such as hosts and room managers, with two modes
 * chosen at construction. In normal mode each row shows whether the user is in the room and a
 * summon button. In manager mode the room status is hidden and the same button offers to make the
 * user an admin. Binding and clicking use the same manager and current-user test, so a button
 * drawn greyed out also does nothing on tap except send its tracking event. Clicks reach the
 * hosting activity only when the adapter's context is one of the expected activity types.
 */
package com.zalvotec.who.voiceroom.adapter.special_role;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.sepcial_role.BaseSpecialRoleActivity;
import com.zalvotec.who.voiceroom.activity.sepcial_role.RoomManagerActivity;
import com.zalvotec.who.voiceroom.bean.special_role.SpecialRoleBean;

import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.DefaultJumpNavigator;
import unnamed.TrackEventReporter;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.UrlBuilder;

public class BaseSpecialRoleAdapter<T extends SpecialRoleBean.Role> extends BaseAdapter<T> {

    /**
     * Read on every bind and every click rather than once, so changing it affects later bindings
     * and clicks.
     */
    public boolean isManagerMode;

    public BaseSpecialRoleAdapter(Context context, boolean isManagerMode) {
        super(context);
        this.isManagerMode = isManagerMode;

    }

    @Override
    public int getItemViewLayoutId(int viewType, T data) {
        return R.layout.room_manager_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, T dataModel, int position) {
        // Skin is applied only when the row actually contains rl_root, which avoids passing null
        // to the skin manager.
        if (holder.getView(R.id.rl_root) != null) {
            SkinManager.getInstance().applySkin(holder.getView(R.id.rl_root));
        }
        // Bindings common to both modes: avatar, name with gender drawable, room status text, and
        // the avatar and button click handlers. room_statue is visible only outside manager mode.
        holder.loadAvatarAsBitmap(R.id.user_icon, dataModel.getUserAvatar())
                .setText(R.id.user_name, dataModel.getUserName())
                .setVisible(R.id.room_statue, !isManagerMode)
                .setOnClickListener(R.id.user_icon, v -> openUserProfile(dataModel, v))
                .setOnClickListener(R.id.call_tv, v -> onRoleActionClick(dataModel, v))
                .setText(R.id.room_statue, dataModel.isInRoom())
                .setDrawableRight(R.id.user_name, dataModel.getGenderDrawableId());

        // Summon mode: the button shows the summon or already-summoned string, and is hidden when
        // inRoom equals 1.
        if (!isManagerMode) {
            holder.setText(R.id.call_tv, !dataModel.isCalled() ? mContext.getResources().getString(R.string.str_zhaohuan) : mContext.getResources().getString(R.string.str_al_zhaohuan))
                    .setVisible(R.id.call_tv, dataModel.inRoom != 1);

            // Already summoned: the button is deselected and its text greyed, with a darker grey
            // in night mode. Otherwise it is selected with black text.
            if (dataModel.isCalled()) {
                holder.getView(R.id.call_tv).setSelected(false);
                if (SkinManager.getInstance().isNightMode()) {
                    holder.setTextColor(R.id.call_tv, Color.parseColor("#FF404040"));
                } else {
                    holder.setTextColor(R.id.call_tv, Color.parseColor("#4D000000"));
                }
            } else {
                holder.getView(R.id.call_tv).setSelected(true);
                holder.setTextColor(R.id.call_tv, Color.parseColor("#000000"));
            }
        } else {
            // Manager mode: isManager and isCurrentUser are called inside try. If either throws,
            // the stack trace is printed and call_tv keeps whatever text and colour it already
            // had.
            try {
                // Existing managers and the current user get the already-manager label in the
                // deselected, greyed style. Anyone else gets the set-manager label, selected and
                // in black.
                if (AppConfig.isManager(dataModel.uid) || UserInfoSPManager.getInstance().isCurrentUser(dataModel.uid)) {
                    holder.setText(R.id.call_tv, mContext.getResources().getString(R.string.audio_room_all_is_manager));
                    holder.getView(R.id.call_tv).setSelected(false);
                    if (SkinManager.getInstance().isNightMode()) {
                        holder.setTextColor(R.id.call_tv, Color.parseColor("#FF404040"));
                    } else {
                        holder.setTextColor(R.id.call_tv, Color.parseColor("#4D000000"));
                    }
                } else {
                    holder.setText(R.id.call_tv, mContext.getResources().getString(R.string.audio_room_set_manager));
                    holder.getView(R.id.call_tv).setSelected(true);
                    holder.setTextColor(R.id.call_tv, Color.parseColor("#000000"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Builds the profile route URL with the row's uid as the single query parameter and navigates
     * with the default route extras.
     */
    public final void openUserProfile(SpecialRoleBean.Role dataModel, View v) {
        //打开用户信息页面
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", dataModel.uid);
        String url = UrlBuilder.build(RealNameUrls.USER_PROFILE, map);
        RouteNavigator.navigateBasic(mContext, url, DefaultJumpNavigator.getRouteExtra());
    }


    /**
     * In manager mode the admin-add tracking event is always reported. addAdmin is called only
     * when the uid is neither a manager nor the current user, and only when the context is a
     * RoomManagerActivity.
     */
    public final void onRoleActionClick(SpecialRoleBean.Role dataModel, View v) {
        if (isManagerMode) {
            TrackEventReporter.reportInviteGame(mContext, "add_admin_voice", "", "", "", "", "increase_admin_list_page");
            try {
                if (!AppConfig.isManager(dataModel.uid) && !UserInfoSPManager.getInstance().isCurrentUser(dataModel.uid)) {
                    if (mContext instanceof RoomManagerActivity) {
                        ((RoomManagerActivity) mContext).addAdmin(dataModel.uid);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // In normal mode the summon tracking event is reported and the whole role object is
            // passed to callRole, whatever its isCalled state. This happens only when the context
            // is a BaseSpecialRoleActivity.
            TrackEventReporter.reportInviteGame(mContext, "call_admin_voice", "", "", "", "", "admin_list_page");
            if (mContext instanceof BaseSpecialRoleActivity) {
                ((BaseSpecialRoleActivity) mContext).callRole(dataModel);

            }
        }
    }
}
