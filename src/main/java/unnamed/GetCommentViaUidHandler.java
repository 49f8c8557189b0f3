/*
 * Answers a web-page bridge request for the display names of a list of users. It parses the args
 * into receivers, looks up stored remarks for all their uids in one asynchronous call, and returns
 * one comment per receiver, in request order, through the bridge callback. A non-empty remark
 * wins; otherwise the receiver's own userName is sent back. No callback is sent when args are
 * null, the list is empty or the lookup yields null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.psm.hybrid.bean.GetCommentViaUidCallBackBean;
import com.zalvotec.common.psm.hybrid.bean.GetCommentViaUidReceiverBean;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetCommentViaUidHandler implements BridgeModuleHandler {
    public static final String GET_COMMENT_VIA_UIDS = "GetCommentViaUids";

    @Override
    public void handle(final Context context, String module, final String method, JsonElement args, Map<String, Object> extras, final Object callbackId) {
        if (args != null) {
            // Args must be a JSON array of receiver objects, and Gson maps each element to a
            // GetCommentViaUidReceiverBean.
            final List<GetCommentViaUidReceiverBean> receivers = GsonHolder.getGson().fromJson(args, new TypeToken<List<GetCommentViaUidReceiverBean>>() {}.getType());
            if (receivers != null && receivers.size() > 0) {
                // The uid list keeps request order and any duplicates, since it gets one entry per
                // receiver.
                List<String> uidList = new ArrayList<>();
                for (GetCommentViaUidReceiverBean receiver : receivers) {
                    uidList.add(receiver.uid);
                }
                RemarkDWManager.getInstance().get(uidList, new DWCallBack<RemarkDWDataResult>() {
                    @Override
                    public void callBack(RemarkDWDataResult remarkDWDataResult) {
                        if (remarkDWDataResult != null) {
                            List<GetCommentViaUidCallBackBean.GetCommentViaUidItem> items = new ArrayList<>();
                            // Loops over the original receivers rather than the returned friends,
                            // so every requested uid gets an item even when the lookup knows
                            // nothing about it.
                            for (GetCommentViaUidReceiverBean receiver : receivers) {
                                GetCommentViaUidCallBackBean.GetCommentViaUidItem item = new GetCommentViaUidCallBackBean.GetCommentViaUidItem();
                                item.uid = receiver.uid;
                                if (remarkDWDataResult.friends != null) {
                                    boolean hasComment = false;
                                    // The first friend with this uid and a non-empty remark is
                                    // used; a matching friend with an empty remark does not end
                                    // the search.
                                    for (Friend friend : remarkDWDataResult.friends) {
                                        if (TextUtils.equals(receiver.uid, friend.getUid())) {
                                            if (!TextUtils.isEmpty(friend.getRemark())) {
                                                item.comment = friend.getRemark();
                                                hasComment = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!hasComment) {
                                        item.comment = receiver.userName;
                                    }
                                } else {
                                    item.comment = receiver.userName;
                                }
                                items.add(item);
                            }
                            GetCommentViaUidCallBackBean bean = new GetCommentViaUidCallBackBean();
                            bean.comments = items;
                            String result = GsonHolder.getGson().toJson(bean);
                            // The JSON goes back under the callbackId that came with the request.
                            BaseNativeHandler.invokeCallback(callbackId, result);
                        }
                    }
                });
            }
        }
    }

    public static void bindBean(H5InteractiveWithNativeBean h5InteractiveWithNativeBean, Object o) {
        //do nothing
    }
}
