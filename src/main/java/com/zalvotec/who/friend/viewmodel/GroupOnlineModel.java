/*
 * Loads a group's online information through GroupOnlineRepository and publishes either the result
 * or an error message as LiveData for the UI.
 */
package com.zalvotec.who.friend.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.who.friend.bean.GroupOnlineBean;

import unnamed.GroupOnlineRepository;

public class GroupOnlineModel extends BaseMvvmViewModel<GroupOnlineRepository> {

   public MutableLiveData<GroupOnlineBean> onlineInfo = new MutableLiveData<>();
   public MutableLiveData<String> errorMessage = new MutableLiveData<>();


    public GroupOnlineModel() {

    }

    @Override
    public void createRepository() {
        super.createRepository();
        // super.createRepository() runs first; repository is then replaced with the group-online
        // repository that loadOnlineInfo calls.
        repository = new GroupOnlineRepository();
    }

    public MutableLiveData<GroupOnlineBean> getOnlineInfo() {
        return onlineInfo;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void loadOnlineInfo(final long gid){

        repository.fetchGroupOnline(gid, new SimpleHttpDataCallback<GroupOnlineBean>() {
            @Override
            public void onResult(HttpSimpleData<GroupOnlineBean> resultData) {
                // Success publishes successData to onlineInfo. Failure and exception both publish
                // resultData.msg to errorMessage, so observers cannot tell them apart. A result in
                // none of the three states publishes nothing.
                if (resultData.isSuccess()) {
                    GroupOnlineBean onlineBean = resultData.successData;
                    getOnlineInfo().setValue(onlineBean);
                } else if (resultData.isFail()) {
                    getErrorMessage().setValue(resultData.msg);
                } else if (resultData.isException()) {
                    getErrorMessage().setValue(resultData.msg);
                }
            }
        });

    }

}
