/*
 * Searches stored messages of one session by text through MessageService and publishes the
 * matches, showing a custom empty view when nothing matches.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.sdk.base.R;

import java.util.List;

import unnamed.ResultSubscriber;

public class ChatRecordViewModel extends BaseMvvmViewModel<BaseRepository> {

    public MutableLiveData<List<MsgItem>> msgsLiveData = new MutableLiveData<>();

    public MutableLiveData<List<MsgItem>> getMsgsLiveData() {
        return msgsLiveData;
    }

    public void searchMessages(String sessionId, int chatType, String keyWord) {
        // An empty keyword returns at once, so earlier results stay in msgsLiveData.
        if (TextUtils.isEmpty(keyWord)) return;
        MessageService.getInstance().searchMsgByText(sessionId, chatType, keyWord, new ResultSubscriber<List<MsgItem>>() {
            @Override
            public void onNext(List<MsgItem> msgItems) {
                super.onNext(msgItems);
                // The result is posted even when null or empty, so a no-match search clears the
                // previous list.
                msgsLiveData.setValue(msgItems);
                // Null or zero results show the empty icon with the "没有内容" text, and any match
                // hides the empty view again.
                if(msgItems == null || msgItems.size() == 0) {
                    showCustomEmptyView(R.drawable.basic_base_empty_icon_feed,"没有内容");
                }else {
                    hideEmptyView();
                }
            }
        });
    }
}
