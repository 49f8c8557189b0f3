/*
 * Host list adapter that reuses all special-role binding and click logic, fixing only the row type
 * to RoomHostBean.Host.
 */
package com.zalvotec.who.voiceroom.adapter.special_role;

import android.content.Context;

import com.zalvotec.who.voiceroom.bean.special_role.RoomHostBean;

/**
 * 群聊主持人管理页列表的适配器
 *
 */
public class HostAdapter extends BaseSpecialRoleAdapter<RoomHostBean.Host> {


    public HostAdapter(Context context, boolean isManagerMode) {
        super(context, isManagerMode);
    }
}
