/*
 * Interprets the response to the join request sent by JoinClickListener.requestJoin. On success it
 * shows the server message as a toast, or a default string when that message is empty. On failure
 * it branches on the code: 103014 shows a confirm dialog handled by ApplyDialogListener, 103019 a
 * dialog handled by RealNameDialogListener, 103020 a GroupChatDialogFragment handled by
 * CivilizedNormsListener, and any other code toasts the message. Each follow-up handler keeps this
 * callback so it can get back to the adapter and the row.
 */
package com.zalvotec.who.feed.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.fragment.dialog.ICyraBexDialogFragment;
import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.dialog.GroupChatDialogFragment;

import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

public class JoinCallback extends HttpResultCallback<JsonElement> {
    /**
     * Carries the adapter and row position, which every dialog handler below reaches through this
     * callback.
     */
    public final JoinClickListener listener;

    public JoinCallback(JoinClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFail(int code, String msg, JsonElement jsonElement) {
        if (code == 103014) {
            // The adapter's context is cast to AppCompatActivity to get its fragment manager, so
            // the adapter must be built with such an activity, or the cast throws
            // ClassCastException.
            ICyraBexDialogFragment.createBuilder(listener.adapter.context)
                    .setMessage(listener.adapter.context.getResources().getString(R.string.m_feed_follow_tip))
                    .setNegativeText(listener.adapter.context.getResources().getString(R.string.m_feed_cancel))
                    .setPositiveText(listener.adapter.context.getResources().getString(R.string.m_feed_follow_tag))
                    .setOnClickListener(new ApplyDialogListener(JoinCallback.this))
                    .show(((AppCompatActivity) (listener.adapter.context)).getSupportFragmentManager(), "");
        } else if (code == 103019) {
            // The dialog opens only when the payload is an object with a url key; otherwise this
            // code shows nothing, not even a toast.
            if (jsonElement != null && jsonElement.getAsJsonObject() != null && jsonElement.getAsJsonObject().has("url")) {
                CyrabexDialogFragment.CyraBexDialogBuilder builder = CyrabexDialogFragment.createBuilder(listener.adapter.context, ((FragmentActivity) listener.adapter.context).getSupportFragmentManager());
                builder.setCancelable(false);
                builder.setCancelableOnTouchOutside(false);
                builder.setTitle(listener.adapter.context.getResources().getString(R.string.m_feed_tip))
                        .setContent(msg)
                        .setOkText(listener.adapter.context.getResources().getString(R.string.m_feed_go_real_name))
                        .setCancelText(listener.adapter.context.getResources().getString(R.string.m_feed_cancel));
                // The click listener is attached after show() returns the fragment. It keeps the
                // payload so the ok button can read the url later.
                CyrabexDialogFragment fragment = (CyrabexDialogFragment) builder.show();
                fragment.setOnClickListener(new RealNameDialogListener(JoinCallback.this, jsonElement, fragment));
                // The popup is reported with source apply_join_group, the same source
                // RealNameDialogListener sends with its button clicks.
                TrackEventReporter.reportPopupOpenSource(listener.adapter.context, "real_name","","","apply_join_group");
            }
        } else if (code == 103020) {
            if (jsonElement != null && jsonElement.getAsJsonObject() != null && jsonElement.getAsJsonObject().has("url")) {
                // Unlike the 103019 branch, this one also needs a non-null url value, because the
                // url is read here before the dialog is built.
                if (jsonElement.getAsJsonObject().get("url") != null && !jsonElement.getAsJsonObject().get("url").isJsonNull()) {
                    String url = jsonElement.getAsJsonObject().get("url").getAsString();
                    GroupChatDialogFragment groupChatDialogFragment = new GroupChatDialogFragment();
                    // The dialog is added through a plain transaction that is committed with
                    // commitAllowingStateLoss. Its arguments carry the message under content and
                    // the url under URL.
                    FragmentTransaction transaction = ((FragmentActivity) listener.adapter.context).getSupportFragmentManager().beginTransaction();
                    Bundle bundle = new Bundle();
                    bundle.putString("content",msg);
                    bundle.putString("URL",url);
                    groupChatDialogFragment.setArguments(bundle);
                    transaction.add(groupChatDialogFragment, "GroupChatDialogFragment");
                    transaction.commitAllowingStateLoss();
                    // The listener gets the fragment so that either button can dismiss it.
                    groupChatDialogFragment.setListener(new CivilizedNormsListener(JoinCallback.this, groupChatDialogFragment));
                    TrackEventReporter.reportPopupOpenSource(listener.adapter.context, "civilized_norms","tag","","");
                }
            }
        } else {
            AppToastUtil.show(msg);
        }
    }

    @Override
    public void onSuccess(JsonElement jsonElement, String msg) {
        // A null or empty message falls back to the default string resource.
        if (TextUtils.isEmpty(msg)) {
            AppToastUtil.show(listener.adapter.context.getResources().getString(R.string.m_feed_apply_group));
        } else {
            AppToastUtil.show(msg);
        }
    }

    @Override
    public void onException(Throwable e) {
        e.printStackTrace();
    }
}
