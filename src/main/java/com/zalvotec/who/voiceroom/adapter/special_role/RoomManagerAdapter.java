/*
 * Room admin list adapter that reuses all special-role binding and click logic, fixing only the
 * row type to RoomAdminBean.AdminBean.
 */
package com.zalvotec.who.voiceroom.adapter.special_role;

import android.content.Context;

import com.zalvotec.who.voiceroom.bean.special_role.RoomAdminBean;

/**
 * 群聊管理员列表的适配器
 *
 */
public class RoomManagerAdapter extends BaseSpecialRoleAdapter<RoomAdminBean.AdminBean> {



    public RoomManagerAdapter(Context context,boolean isManagerMode) {
        super(context,isManagerMode);
    }


}
