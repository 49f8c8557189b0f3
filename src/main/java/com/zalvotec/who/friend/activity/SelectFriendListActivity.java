/*
 * Shows a friend picker for an existing group and sends the picked user ids as a group invitation.
 * launch puts the group id, the current member list and a count into the intent. The inherited
 * multi-select screen calls submitSelection, which turns the ids into a JSON array string for
 * inviteFriends. That request is added to the inherited subscription set. On success it shows a
 * toast and closes the screen; on failure or exception it shows what message it has and sets the
 * inherited submitted flag back to false.
 */
package com.zalvotec.who.friend.activity;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.contactsselect.SelectMultiFriendCommonActivity;

import java.io.Serializable;
import java.util.List;

import unnamed.FriendChatApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.UserSession;

public class SelectFriendListActivity extends SelectMultiFriendCommonActivity {
    /**
     * The members list is cast to Serializable, so the caller must pass a list type that
     * implements it, such as ArrayList, or the cast throws ClassCastException.
     */
    public static void launch(Context context, long groupId, List<String> members, int count) {
        Intent intent = new Intent(context, SelectFriendListActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_member", (Serializable) members);
        intent.putExtra("count", count);
        context.startActivity(intent);
    }

    @Override // com.zalvotec.who.friend.widget.contactsselect.SelectMultiFriendCommonActivity
    public void submitSelection(List<String> selected) {
        // If has selected member
        if (selected != null && !selected.isEmpty()) {
            //封装数据
            Gson gson = new Gson();
            // Gson writes the list as a JSON array of strings, so the ids 12 and 34 become the
            // string ["12","34"].
            String inviteObjStr = gson.toJson(selected);
            inviteFriends(inviteObjStr);
        }
    }
    public void inviteFriends(String inviteObjStr){
        // Sends the current session uid, the inherited groupId and the JSON string in one call,
        // with scheduling applied by SchedulerProvider2.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().inviteGroupUsers(UserSession.getUid(), groupId, inviteObjStr)
         .compose(SchedulerProvider2.applySchedulers())
         .subscribe(new HttpResultCallback<JsonElement>(){
             @Override
             public void onSuccess(JsonElement response, String msg) {
                 showToast(SelectFriendListActivity.this.getString(R.string.str_invite_send_success));
                 finish();
             }
             @Override
             public void onFail(final int code, final String msg, JsonElement response) {
                 showToast(msg);
                 submitted = false;
             }
             @Override
             public void onException(Throwable t) {

                 // Only a V2ApiException produces a toast with its error description; any other
                 // throwable just resets the flag.
                 if(t instanceof V2ApiException)
                 {
                     showToast(((V2ApiException) t).getErrorDesc());
                 }
                 submitted = false;

             }
         }));

    }
}
