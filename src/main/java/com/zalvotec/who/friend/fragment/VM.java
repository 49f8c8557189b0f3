/*
 * Fetches a user's panel info by uid and publishes it through panelInfo, which receives the bean
 * on success and null on an exception or a server failure. Each request's subscription joins one
 * composite that onCleared unsubscribes.
 */
package com.zalvotec.who.friend.fragment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvotec.common.core.base.service.HttpBaseApiService;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.user.bean.WBUserPanelBean;

import rx.Observable;

import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import rx.subscriptions.CompositeSubscription;

public final class VM extends ViewModel {
   public final CompositeSubscription subscriptions = new CompositeSubscription();
   public final MutableLiveData<WBUserPanelBean> panelInfo = new MutableLiveData<>();

   public final MutableLiveData<WBUserPanelBean> getPanelInfo() {
      return this.panelInfo;
   }

   public final void fetchUserPanelInfo(String uid) {
      // An empty or null uid sends nothing and leaves the current LiveData value untouched.
      if (TextUtils.isEmpty(uid)) {
         return;
      }
      CompositeSubscription holder = this.subscriptions;
      HttpBaseApiService service = HttpBaseApiServiceProvider.apiService();
      Observable observable = service.fetchUserPanelInfo(uid, "generalreport").compose(SchedulerProvider2.io());
      holder.add(observable != null ? observable.subscribe(new HttpResultCallback<WBUserPanelBean>() {
         @Override
         public void onException(Throwable throwable) {
            // Both exceptions and server failures publish null, so observers see the same null
            // value for either kind of failure.
            VM.this.getPanelInfo().setValue(null);
         }

         @Override
         public void onFail(int statusCode, String errorMsg, WBUserPanelBean wbUserPanelBean) {
            VM.this.getPanelInfo().setValue(null);
         }

         @Override
         public void onSuccess(WBUserPanelBean wbUserPanelBean, String msg) {
            VM.this.getPanelInfo().setValue(wbUserPanelBean);
         }
      }) : null);
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // Unsubscribing here keeps pending requests from writing into the LiveData after the
      // ViewModel is cleared.
      this.subscriptions.unsubscribe();
   }
}
