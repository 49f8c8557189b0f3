/*
 * Loads a paged list of recommended users for the session user and posts each page to userList,
 * with a flag that tells observers whether the page adds to earlier ones. The page counter is kept
 * between calls: a refresh resets it to zero, and it moves forward only after a non-empty page
 * arrives, so a failed or empty load-more asks for the same page again. On the first page, an
 * empty result or an error also shows the screen's empty view.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.who.friend.bean.MeetBean;

import unnamed.FriendChatApiClient;
import unnamed.EmptyStateInfo;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public class RecommendUserViewModel extends BaseMvvmViewModel {

    /**
     * Zero-based index of the next page to request; loadUsers reads it for the request and raises
     * it only after a non-empty success.
     */
    public int page = 0;

    public MutableLiveData<ListData<MeetBean.ContentListBean>> userList = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
    }


    public MutableLiveData<ListData<MeetBean.ContentListBean>> getUserList() {
        return userList;
    }

    /**
     * type goes straight into the request; loadMore false restarts from page 0, and loadMore true
     * requests whatever page currently holds.
     */
    public void loadUsers(boolean loadMore, int type) {
        if (!loadMore) {
            page = 0;
        }
        // Requests 30 users per page for the session uid; the subscription is kept in
        // mCompositeSubscription.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getPageMeetTaList(UserSession.getUid(), page, 30, type).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<MeetBean.MeetListBean>() {
            @Override
            public void onSuccess(MeetBean.MeetListBean data, String msg) {
                // The second argument is true for any page after the first, e.g. with page 2 it is
                // true, so observers can tell an added page from a fresh list.
                getUserList().setValue(new ListData<>(data.list, page > 0));
                if (page == 0) { //第一页，显示空页面
                    if (data.list == null || data.list.size() == 0) {
                        EmptyStateInfo emptyInfo = new EmptyStateInfo();
                        emptyInfo.type = 99;
                        showEmptyView(emptyInfo);
                    } else {
                        hideEmptyView();
                    }
                } else { //加载更多成功，隐藏空页面
                    hideEmptyView();
                }
                // For example, page 0 returning 30 users makes the next load-more ask for page 1,
                // while an empty or null list leaves the counter unchanged.
                if(data.list != null && data.list.size() > 0) {
                    page++;
                }
            }

            @Override
            public void onFail(int errCode, String msg, MeetBean.MeetListBean data) {
                // Failure still posts a null list under the same flag rule, so observers receive a
                // value on every outcome.
                getUserList().setValue(new ListData<>(null, page > 0));
                if(!TextUtils.isEmpty(msg)){
                    AppToastUtil.show(msg);
                }
                if (page == 0) { //获取页面，显示空页面
                    EmptyStateInfo emptyInfo = new EmptyStateInfo();
                    emptyInfo.type = 11;
                    showEmptyView(emptyInfo);
                }
            }

            @Override
            public void onException(Throwable e) {
                getUserList().setValue(new ListData<>(null, page > 0));
                if (page == 0) { //获取页面，显示空页面
                    EmptyStateInfo emptyInfo = new EmptyStateInfo();
                    emptyInfo.type = 11;
                    showEmptyView(emptyInfo);
                }
            }
        }));
    }
}
