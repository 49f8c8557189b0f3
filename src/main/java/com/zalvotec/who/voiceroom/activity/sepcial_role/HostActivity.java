/*
 * Shows a room's hosts on the shared special-role screen in host mode. loadData fetches the
 * assistant list for the room and owner and hands the results to the base result handlers.
 */
package com.zalvotec.who.voiceroom.activity.sepcial_role;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.adapter.special_role.BaseSpecialRoleAdapter;
import com.zalvotec.who.voiceroom.adapter.special_role.HostAdapter;
import com.zalvotec.who.voiceroom.bean.special_role.RoomHostBean;
import com.zalvotec.who.voiceroom.bean.special_role.SpecialRoleBean;

import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;

public class HostActivity extends BaseSpecialRoleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, because the base setupToolbar reads it there.
        hostMode = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseSpecialRoleAdapter<? extends SpecialRoleBean.Role> createAdapter() {
        return new HostAdapter(this, searchMode);
    }

    @Override
    public void loadData() {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getAssistantList(roomId, ownerId).compose(SchedulerProvider2.io()).subscribe(new HttpResultCallback<RoomHostBean>() {
            @Override
            public void onSuccess(@Nullable RoomHostBean roomAdminBean, @Nullable String s) {
                handleLoadResult(roomAdminBean, s);
            }

            // Exceptions are ignored, leaving the screen as it was.
            @Override
            public void onException(Throwable throwable) {
            }

            @Override
            public void onFail(int i, @Nullable String s, @Nullable RoomHostBean roomAdminBean) {
                onLoadFailed(i, s, roomAdminBean);
            }
        }));
    }

    @Override
    public int getEmptyStatus() {
        // The status code the base passes to the empty manager when there are no hosts.
        return 32;
    }

    /**
     * An empty override, so host rows have no long-press removal.
     */
    @Override
    public void setupItemClick() {

    }
}
