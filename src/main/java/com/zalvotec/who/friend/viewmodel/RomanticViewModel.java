/*
 * Loads the list of roses that can be sent and sends roses to a user. loadRoseList takes the
 * "roseList" array from the response object and passes its JSON text to parseRoses, which builds
 * Rose objects and posts them to roseList. Request failures show a generic toast and leave the
 * list as it was. sendRose closes the screen when the send succeeds and shows the server message
 * for other failures.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.friend.bean.Rose;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FriendChatApiClient;
import unnamed.HttpResultCallback;
import unnamed.RealNameUrls;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;

public class RomanticViewModel extends BaseMvvmViewModel {


    /**
     * Holds the last parsed list; only parseRoses sets it.
     */
    public MutableLiveData<List<Rose>> roseList = new MutableLiveData<>();


    /**
     * 获取玫瑰花列表
     */
    public void loadRoseList() {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getRoseList().compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                if (data != null) {
                    // Expects data to be a JSON object with a "roseList" array; the array is
                    // turned back into text so that the org.json parser in parseRoses can read it.
                    parseRoses(data.getAsJsonObject().get("roseList").getAsJsonArray().toString());
                }
            }

            @Override
            public void onFail(int errCode, String msg, JsonElement data) {
                AppToastUtil.showRes(R.string.request_failed);
            }

            @Override
            public void onException(Throwable e) {
                AppToastUtil.showRes(R.string.request_failed);
            }
        }));
    }


    public MutableLiveData<List<Rose>> getRoseList() {
        return roseList;
    }

    public void sendRose(String uid,String rose_id,String message) {
        // The page passes (rose count, rose id, receiver uid) under the names uid, rose_id, message;
        // the service takes the receiver first: toUid, roseCount, giftId.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().sendRoseToUser(message,uid,rose_id).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                // A successful send closes the current screen through finish().
                finish();
            }

            @Override
            public void onFail(int errCode, String msg, JsonElement data) {
                // Error 20006 (balance short) opens the not-enough-money dialog instead of showing
                // the message.
                if (errCode == 20006) {
                    router(RealNameUrls.INSUFFICIENT_BALANCE_URL);
                } else {
                    AppToastUtil.show(msg);
                }
            }

            @Override
            public void onException(Throwable e) {
                AppToastUtil.showRes(R.string.request_failed);
            }
        }));
    }



    /**
     * 解析玫瑰花列表数据
     */
    public final void parseRoses(String result) {
        // A malformed array string is caught below and only logged, so roseList is not updated in
        // that case.
        try {
            List<Rose> roses = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for entries that are not objects, and those entries
                // are skipped.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    Rose rose = new Rose();
                    // optString gives an empty string for a missing key and optInt gives 0, so an
                    // entry with only some fields still builds a Rose.
                    rose.setId(jsonObject.optString("id"));
                    rose.setType(jsonObject.optString("type"));
                    rose.setIcon(jsonObject.optString("icon"));
                    rose.setQuantity(jsonObject.optString("quantity"));
                    rose.setDesc(jsonObject.optString("desc"));
                    rose.setCount(jsonObject.optInt("count"));
                    // Entries without an id are dropped; e.g. an array of three objects where one
                    // lacks "id" posts a two-item list.
                    if (!TextUtils.isEmpty(rose.getId())) {
                        roses.add(rose);
                    }
                }
            }
            // An empty array, or one whose entries are all invalid, still posts an empty list
            // rather than null.
            getRoseList().setValue(roses);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
