/*
 * Handles a game's request to add a friend. The target's open id is first resolved to exactly one
 * uid. Then the price confirm dialog is shown, and only its free callback sends the request. Every
 * path answers the game's callback once: missing arguments, a failed resolve, leaving the dialog,
 * success or the server's failure.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.core.openplatform.bean.PBMessageOPFriend;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import java.util.Collections;
import java.util.List;

/**
 * A game's friend request: the open id is turned into a uid, then the same confirm dialog as the
 * web pages' AddFriendHandler is shown, and its confirm sends the request. The game gets success,
 * -2 "cancel" when the dialog is left, or the failure.
 */
public class FriendRequestTask {

    public void execute(final Activity activity, final PBMessageOPFriend.OPAddFriendReq req,
                        GatewayMessage.OPPageInfo pageInfo, final ResponseCallback2 callback) {
        // Both the open id and the display name are required; if either is empty the game gets a
        // missing-argument answer and nothing is resolved.
        if (TextUtils.isEmpty(req.getToOpenId()) || TextUtils.isEmpty(req.getToUserName())) {
            ResponseHelper.sendMissingArgument("参数为空", callback);
            return;
        }
        // A single open id is resolved, so the answer should hold one uid.
        UidResolver.resolveUids(Collections.singletonList(req.getToOpenId()), new UidResolver.UidCallback() {
            @Override
            public void onFailure() {
                ResponseHelper.sendBusinessError("openId 转换失败", callback);
            }

            @Override
            public void onSuccess(List<String> uids) {
                // An empty result or more than one uid is reported with the same error as a failed
                // resolve.
                if (uids == null || uids.size() != 1) {
                    ResponseHelper.sendBusinessError("openId 转换失败", callback);
                    return;
                }
                showConfirmDialog(activity, uids.get(0), req, callback);
            }

            @Override
            public void onError(int code, String msg) {
                // The resolver's own code and message are passed to the game unchanged.
                ResponseHelper.sendCodedError(code, msg, callback);
            }
        });
    }

    public void showConfirmDialog(final Activity activity, final String uid, final PBMessageOPFriend.OPAddFriendReq req,
                                  final ResponseCallback2 callback) {
        // An empty subTypeId is 0, as AddFriendHandler reads it.
        final int subTypeId = TextUtils.isEmpty(req.getSubTypeId()) ? 0 : Integer.parseInt(req.getSubTypeId());
        // The resolved uid is handed to setRequestUrl and the game's display name is shown as the
        // nickname.
        PriceDialogHelper.create()
                .setRequestUrl(uid)
                .setNickname(req.getToUserName())
                .setClickListener(new BaseDialogFragment.CancelListener() {
                    @Override
                    public void onCancel(BaseDialogFragment dialog) {
                        // Closing the dialog is reported as code -2 with message "cancel".
                        ResponseHelper.sendCodedError(-2, "cancel", callback);
                    }
                })
                .setPositiveListener(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                        // The positive button also answers -2 "cancel", so no request is sent from
                        // it.
                        ResponseHelper.sendCodedError(-2, "cancel", callback);
                    }
                })
                .setFreeCallback(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                        // The request goes out with source label "game" and the game's misc, game
                        // type and subtype; the other fields are empty strings or zero.
                        FriendService.getInstance().addFriendNew(uid, "game", req.getMisc(), "", req.getGameTypeId(), subTypeId,
                                0L, 0, "", "", "", "", new ResultSubscriber<String>() {
                                    @Override
                                    public void onNext(String status) {
                                        // Any returned status counts as success, and the game gets
                                        // an empty success.
                                        ResponseHelper.sendEmptySuccess(callback);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                        // A transport or parsing error is logged and reported as a
                                        // generic add-friend failure.
                                        ResponseHelper.sendBusinessError("添加好友失败", callback);
                                    }

                                    @Override
                                    public void onFail(int resultCode, String message, JsonElement detail) {
                                        // The server's refusal is first handled with statistics,
                                        // using the request's source and game ids, and then its
                                        // code and message are passed to the game.
                                        AddFriendWithBlackNameUtils.handleAddFriendFailureWithStats(resultCode, message, detail, activity, uid,
                                                req.getSource(), req.getGameTypeId(), subTypeId);
                                        ResponseHelper.sendCodedError(resultCode, message, callback);
                                    }
                                }, req.getSource());
                    }
                })
                .fromContext(activity);
    }
}
