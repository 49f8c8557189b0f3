/*
 * Applies the result of a feed delete request to the list that FeedFrameBinder shows. On success
 * it shows a toast, stops the audio player for voice feeds and removes the model from the adapter.
 * When the feed's uid equals the binder's session id, it may also publish a DeleteFeedModelEvent.
 * On failure it shows the server message as a toast.
 */
package com.zalvotec.who.feed.viewbinder;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.support.share.bean.FeedModelShare;

import unnamed.AudioPlayerManager;
import unnamed.DeleteFeedModelEvent;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

public class DeleteFeedCallback extends HttpResultCallback<JsonElement> {
    public final DeleteConfirmListener l;

    public DeleteFeedCallback(DeleteConfirmListener l) {
        this.l = l;
    }

    @Override
    public void onSuccess(JsonElement obj, String msg) {
        // The toast is skipped when the binder has no context, but the list update below still
        // runs.
        if (null != l.binder.context) {
            AppToastUtil.show(l.binder.context.getResources().getString(R.string.had_delete));
        }
        if (l.model.getFeedType() == FeedModelShare.FEEDTYPE.VOICE) {
            AudioPlayerManager.getInstance().stop();
        }
        // List.remove uses equals, so it drops the first matching adapter item; if nothing
        // matches, the list is unchanged but still redrawn.
        l.binder.getAdapter().getItems().remove(l.model);
        l.binder.getAdapter().notifyDataSetChanged();
        if (TextUtils.equals(l.model.uid, FeedFrameBinder.getSessionId(l.binder))) {
            // Counts are read after the removal. On UserDetailActivity the event fires when one
            // item remains, elsewhere only when none remain; for example, deleting one of two
            // feeds on another screen leaves 1 and fires nothing.
            if (null != l.binder.context &&
                    l.binder.context.getClass().getName().equals("com.zalvotec.who.user.activity.UserDetailActivity") &&
                    l.binder.getAdapter().getItemCount() == 1) {
                DeleteFeedModelEvent event = new DeleteFeedModelEvent();
                event.feedModel = l.model;
                AppEventObserveManager.getInstance().notifyCommonDeleteFeedEventListener(event);
            } else if (l.binder.getAdapter().getItemCount() == 0) {
                DeleteFeedModelEvent event = new DeleteFeedModelEvent();
                event.feedModel = l.model;
                AppEventObserveManager.getInstance().notifyCommonDeleteFeedEventListener(event);
            }
        }
    }

    @Override
    public void onFail(int code, String msg, JsonElement obj) {
        if (null != l.binder.context) {
            AppToastUtil.show(msg);
        }
    }

    @Override
    public void onException(Throwable throwable) {
        throwable.printStackTrace();
    }
}
