/*
 * Shows the room's admin list, or the add-admin search screen when opened with the search extra.
 * loadData fetches the admins and caches the max count and admin uids in AdminManager before the
 * base renders the list. Those cached values back the search-mode subtitle and the isAdmin check
 * in removeAdmin. setupSearchToolbar shows the search box, hides the subtitle and changes the
 * title and back icon. addAdmin adds through AdminManager and then redraws the rows in search
 * mode.
 */
package com.zalvotec.who.voiceroom.activity.sepcial_role;

import android.view.View;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.special_role.BaseSpecialRoleAdapter;
import com.zalvotec.who.voiceroom.adapter.special_role.RoomManagerAdapter;
import com.zalvotec.who.voiceroom.bean.special_role.RoomAdminBean;
import com.zalvotec.who.voiceroom.bean.special_role.SpecialRoleBean;

import unnamed.AdminManager;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;

public class RoomManagerActivity extends BaseSpecialRoleActivity {

    @Override
    public BaseSpecialRoleAdapter<? extends SpecialRoleBean.Role> createAdapter() {
        return new RoomManagerAdapter(this, searchMode);
    }

    @Override
    public void setupSearchToolbar() {
        rightActionView.setText("管理说明");
        searchLayout.setVisibility(View.VISIBLE);
        secondTitleView.setVisibility(View.GONE);
        titleView.setText("添加管理");
        backView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_toolbar_back_light), null, null, null);
    }

    @Override
    public void loadData() {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getRoomAdminList(roomId, ownerId).compose(SchedulerProvider2.io()).subscribe(new HttpResultCallback<RoomAdminBean>() {

            @Override
            public void onSuccess(RoomAdminBean t, String count) {
                if (t != null) {
                    // Cached before handleLoadResult so that later isAdmin checks and the search
                    // subtitle see the current list.
                    AdminManager.getInstance().setMaxCount(t.maxCount);
                    AdminManager.getInstance().setAdmins(t.uidList);
                }
                handleLoadResult(t, count);
            }

            @Override
            public void onException(Throwable t) {

            }

            @Override
            public void onFail(int errCode, String errMsg, RoomAdminBean t) {
                onLoadFailed(errCode, errMsg, t);
            }
        }));
    }

    @Override
    public int getEmptyStatus() {
        // The same status 1 that the base uses after removing the last row.
        return 1;
    }

    public void addAdmin(String uid) {
        try {
            AdminManager.getInstance().addAdmin(roomId, uid, "adminpage", new AdminManager.AdminCallback() {
                @Override
                public void onSuccess() {
                    // The redraw runs only in search mode, where the rows come from a search.
                    if (searchMode) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFail() {
                }
            });
        } catch (Exception e1) {
            // Exceptions are printed and dropped, and the failure callback does nothing.
            e1.printStackTrace();
        }
    }
}
