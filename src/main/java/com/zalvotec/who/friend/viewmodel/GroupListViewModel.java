/*
 * Loads the user's groups through GroupRepository and turns them into a sectioned list for the
 * group list screen. A non-empty result is saved to GroupService, posted as raw groups, then
 * rebuilt into divisiveList and posted, and the empty view is hidden. divisiveList is kept between
 * loads, so a failed reload keeps showing the previous list.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.friend.bean.GroupDivisiveBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupRepository;
import unnamed.UserSession;

public class GroupListViewModel extends BaseMvvmViewModel<GroupRepository> {


    public MutableLiveData<List<Group>> groupsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<GroupDivisiveBean>> divisiveLiveData  =new MutableLiveData<>();
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    /**
     * Reused across loads: it is cleared and refilled in place, and the same instance is posted
     * each time, so observers receive one list object whose contents change.
     */
    public List<GroupDivisiveBean> divisiveList = new ArrayList<>();

    /**
     * Null input returns without clearing or posting. Otherwise the list starts with a search
     * entry, then groups owned by the current user under a header with their count, then the rest
     * under a second header. For example, 3 groups with one owned by the user give 6 entries:
     * search, created (1), that group, joined (2), and the two other groups.
     */
    private void buildDivisiveList(List<Group> groups) {
        if (groups == null) {
            return;
        }
        divisiveList.clear();
        if (groups.size() > 0) {
            GroupDivisiveBean headerDivisive;
            headerDivisive = new GroupDivisiveBean(new String[]{"搜索群组"},257);
            divisiveList.add(0,headerDivisive);

            List<Group> createGroup = new ArrayList<>();
            List<Group> joinGroup = new ArrayList<>();
            String userId = UserSession.getUserId();
            // A group counts as created when its owner id equals the current user id;
            // TextUtils.equals treats two nulls as equal.
            for (Group group : groups) {
                if (TextUtils.equals(userId, group.getOwnerId())) {
                    createGroup.add(group);
                } else {
                    joinGroup.add(group);
                }
            }
            if (createGroup.size() > 0) {
                headerDivisive = new GroupDivisiveBean(new String[]{"我创建的","（" + createGroup.size() + "）"},259);
                divisiveList.add(headerDivisive);
                for (Group group : createGroup) {
                    divisiveList.add(new GroupDivisiveBean(group));
                }
            }

            if (joinGroup.size() > 0) {
                headerDivisive = new GroupDivisiveBean(new String[]{"我加入的","（" + joinGroup.size() + "）"},259);
                divisiveList.add(headerDivisive);
                for (Group group : joinGroup) {
                    divisiveList.add(new GroupDivisiveBean(group));
                }
            }
        }
        getDivisiveLiveData().setValue(divisiveList);
    }

    @Override
    public void createRepository() {
        super.createRepository();
        repository = new GroupRepository();
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public MutableLiveData<List<Group>> getGroupsLiveData() {
        return groupsLiveData;
    }

    public MutableLiveData<List<GroupDivisiveBean>> getDivisiveLiveData() {
        return divisiveLiveData;
    }

    /**
     * An empty success clears the sections, posts null and shows the empty view. A fail or
     * exception does the same only when no sections are held yet; otherwise the earlier list stays
     * on screen.
     */
    public void loadGroups() {

        repository.fetchGroups(new SimpleHttpDataCallback<List<Group>>() {
            @Override
            public void onResult(HttpSimpleData<List<Group>> data) {
                if (data.isSuccess()) {
                    if (data.successData != null && data.successData.size() > 0) {
                        GroupService.getInstance().saveGroupList(data.successData);
                        getGroupsLiveData().setValue(data.successData);
                        buildDivisiveList(data.successData);
                        hideEmptyView();
                    }else {
                        divisiveList.clear();
                        divisiveLiveData.setValue(null);showEmptyView(25);
                    }
                } else if (data.isFail()) {
                    if (divisiveList.size() ==0) {
                        divisiveLiveData.setValue(null);
                        showEmptyView(25);
                    }
                } else if (data.isException()) {
                    if (divisiveList.size() ==0) {
                        divisiveLiveData.setValue(null);
                        showEmptyView(25);
                    }
                }
            }
        });

    }
}
