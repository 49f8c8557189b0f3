/*
 * Loads one text card by theme id and publishes it through the textCard LiveData, updating the
 * base class loading state for each outcome. Only a success posts a value; a failure or exception
 * changes the loading state and leaves the previous card in place.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.feed.bean.TextCardInfo;

import unnamed.FeedApiClient;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;

public class TextCardViewModel extends BaseMvvmViewModel {
    public MutableLiveData<TextCardInfo> textCard = new MutableLiveData<>();

    /**
     * The loading-success state is set before the card is posted, so observers already see the
     * page as loaded when the card arrives.
     */
    public void loadTextCard(String themeId) {
        mCompositeSubscription.add(FeedApiClient.getFeedApi().getTextCardById(themeId)
                .observeOn(SchedulerProvider2.getMainScheduler())
                .subscribe(new HttpResultCallback<TextCardInfo>() {
                    @Override
                    public void onSuccess(TextCardInfo textCardInfo, String message) {
                        showLoadingSuccess();
                        getTextCard().setValue(textCardInfo);
                    }

                    @Override
                    public void onException(Throwable e) {
                        // e is dereferenced before showLoadingException, so this branch expects a
                        // non-null throwable.
                        e.printStackTrace();
                        showLoadingException(e);
                    }

                    @Override
                    public void onFail(int errCode, String message, TextCardInfo textCardInfo) {
                        // Failures show the failed state without posting, unlike exceptions, which
                        // pass the throwable on for display.
                        showLoadingFailed();
                    }
                }));
    }

    public MutableLiveData<TextCardInfo> getTextCard() {
        return textCard;
    }
}
