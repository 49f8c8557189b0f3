/*
 * Turns failed add-friend responses into dialogs, toasts and tracking events. The
 * createFailCallback factories return a ResultSubscriber whose onFail runs the parent handling
 * first and then delegates here. The page-variant handlers all forward to
 * handleAddFriendFailureWithPage with a page name. That method branches on the error code: 20006
 * with a JSON-object body shows a server-described two-button dialog, 20009 offers removing the
 * uid from the blacklist, 20011 and 20012 show acknowledge dialogs, and any other code toasts the
 * message. handleAddFriendFailureWithStats runs the same branches but adds game fields to the
 * 20012 tracking event.
 */
package com.zalvotec.common.psm.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

import java.util.HashMap;
import java.util.List;

import unnamed.CustomAlertDialog;
import unnamed.TrackEventReporter;
import unnamed.GsonProvider;
import unnamed.RouteNavigator;
import unnamed.LoadingDialogManager;
import unnamed.ResultSubscriber;
import unnamed.SystemDialogBuilder;
import unnamed.ToastUtil;

public class AddFriendWithBlackNameUtils {

    /**
     * The returned subscriber reports with an empty page name; use createFailCallbackWithPage when
     * the tracking events need one.
     */
    public static ResultSubscriber<String> createFailCallback(final Context context, final String uidToAdd) {
        return new ResultSubscriber<String>() {
            @Override
            public void onFail(int errCode, String errMsg, @Nullable JsonElement ignored) {
                super.onFail(errCode, errMsg, ignored);
                handleAddFriendFailureNoPage(errCode, errMsg, ignored, context, uidToAdd);
            }
        };
    }

    public static ResultSubscriber<String> createFailCallbackWithPage(final Context context, final String uidToAdd, final String page) {
        return new ResultSubscriber<String>() {
            @Override
            public void onFail(int errCode, String errMsg, @Nullable JsonElement ignored) {
                super.onFail(errCode, errMsg, ignored);
                handleAddFriendFailure(errCode, errMsg, ignored, context, uidToAdd, page);
            }
        };
    }

    public static void handleAddFriendFailure(int errCode, String errMsg, @Nullable JsonElement ignored, Context context, String uidToAdd, String page) {
        handleAddFriendFailureWithPage(errCode, errMsg, ignored, context, uidToAdd, page);
    }

    /**
     * Passes "" as the page, so the tracking events raised by the dialogs carry an empty page
     * name.
     */
    public static void handleAddFriendFailureNoPage(int errCode, String errMsg, @Nullable JsonElement ignored, Context context, String uidToAdd) {
        handleAddFriendFailureWithPage(errCode, errMsg, ignored, context, uidToAdd, "");
    }

    public static void handleAddFriendFailureWithPage(int errCode, String errMsg, @Nullable JsonElement ignored,
                                                            final Context context, final String uidToAdd, final String page) {
        // A null context is only logged; no toast or dialog is shown.
        if (context == null) {
            WBLogger.Logcat.tag("getAddFriendCallback2").e("activityContext == null");
            return;
        }
        // Dialogs need getSupportFragmentManager, so a context that is not a FragmentActivity gets
        // at most a toast of errMsg, whatever the error code.
        if (!(context instanceof FragmentActivity)) {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.show(errMsg);
            }
            WBLogger.Logcat.tag("getAddFriendCallback2").e("activityContext not instanceof FragmentActivity");
            return;
        }
        // 20006 is handled here only when the payload is a JSON object. With a null or non-object
        // payload, every branch is skipped and the method ends in the toast at the bottom.
        if (errCode == 20006 && ignored != null && ignored.isJsonObject()) {
            final AddFriendFail failInfo = GsonProvider.getGson().fromJson(ignored, AddFriendFail.class);
            // Requires a non-empty tipMsg and at least two buttons; otherwise nothing is shown,
            // not even a toast. Example: a payload with one button returns here silently, while a
            // third button would be ignored because only indexes 0 and 1 are read.
            if (failInfo == null || TextUtils.isEmpty(failInfo.tipMsg) || failInfo.buttonList == null || failInfo.buttonList.size() <= 1) {
                // 未处理
                return;
            } else {
                FragmentActivity activity = (FragmentActivity) context;
                // buttonList[0] fills the negative label and buttonList[1] the positive one. The
                // first listener navigates with buttonList[0].opt and reports "to_pet_home"; the
                // second uses buttonList[1].opt and reports "pay".
                SystemDialogBuilder.create(context, activity.getSupportFragmentManager())
                        .setMessage(failInfo.tipMsg)
                        .setNegativeButton(failInfo.buttonList.get(0).buttonName)
                        .setPositiveButton(failInfo.buttonList.get(1).buttonName)
                        .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment systemDialogFragment, int which) {
                                if (!TextUtils.isEmpty(failInfo.buttonList.get(0).opt)) {
                                    RouteNavigator.navigate(context, failInfo.buttonList.get(0).opt);
                                }
                                TrackEventReporter.reportModuleClick(page, "to_pet_home", "money_Insufficient_popup");
                            }
                        }, new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment systemDialogFragment, int which) {
                                if (!TextUtils.isEmpty(failInfo.buttonList.get(1).opt)) {
                                    RouteNavigator.navigate(context, failInfo.buttonList.get(1).opt);
                                }
                                TrackEventReporter.reportModuleClick(page, "pay", "money_Insufficient_popup");
                            }
                        })
                        .show();
                // The popup-open event is sent right after show(), tagged with the page.
                TrackEventReporter.reportPopupOpenSource(context, "add_friend", page, "money_Insufficient_popup", "");
                return;
            }
        } else if (errCode == 20009) {
            // The cast rests on the instanceof check above, which returns early for any other
            // context type. Only the positive button gets a listener; the negative one is passed
            // null.
            SystemDialogBuilder.create(context, ((FragmentActivity) context).getSupportFragmentManager())
                    .setTitle("将Ta移出黑名单")
                    .setMessage("好友在黑名单中，无法进行互动\n你可以进入隐私设置>黑名单管理，恢复关系")
                    .setNegativeButton("残忍拒绝")
                    .setPositiveButton("移出黑名单")
                    .setButtonListeners(null, new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment systemDialogFragment, int i) {
                            LoadingDialogManager.getInstance().show(context, "", true);
                            // Each outcome of the removal call (onNext, onError and onFail)
                            // dismisses the loading dialog, so the spinner closes whichever way
                            // the call ends. The friend request itself is not sent again here.
                            FriendService.getInstance().blackListRemove(uidToAdd, FriendService.BlackListRemovePosition_AddFriend
                                    , new ResultSubscriber<String>() {
                                        @Override
                                        public void onNext(String s) {
                                            super.onNext(s);
                                            LoadingDialogManager.getInstance().dismiss();
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            super.onError(throwable);
                                            LoadingDialogManager.getInstance().dismiss();
                                        }

                                        @Override
                                        public void onFail(int code, String message, JsonElement ignored) {
                                            super.onFail(code, message, ignored);
                                            LoadingDialogManager.getInstance().dismiss();
                                        }
                                    });
                        }
                    })
                    .show();
            return;
        } else if (errCode == 20011) {
            // errMsg from the response is shown next to fixed strings; accepting only reports a
            // "know" click.
            CustomAlertDialog confirmDialog = new CustomAlertDialog(context, errMsg, "你还可以给Ta送礼物，提醒Ta恢复关系哦~", "我知道了");
            confirmDialog.setAcceptClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEventReporter.reportReconfirmClick(context, null, "know");
                }
            });
            confirmDialog.show();
            // Hidden after show(), leaving the single acknowledge button.
            confirmDialog.setCancelVisibility(View.GONE);
            return;
        } else if (errCode == 20012) {
            // The title and button text come from string resources, and the message comes from
            // errMsg.
            SystemDialogBuilder.create(context, ((FragmentActivity) context).getSupportFragmentManager())
                    .setTitle(context.getString(R.string.str_add_friend_title))
                    .setMessage(errMsg)
                    .setPositiveButton(context.getString(R.string.base_dialog_i_know))
                    .setNegativeButton("")
                    .show();
            // The popup type, page and target uid are sent as an onPopupOpen event.
            HashMap<String, Object> args = new HashMap<>();
            args.put("pop_type", "refuse_addfriend_pop");
            args.put("page_name", page);
            args.put("to_uid", uidToAdd);
            TrackEventReporter.reportEvent("onPopupOpen", args);
            return;
        }
        // Reached for any code not handled above, and for 20006 without a JSON-object payload.
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtil.show(errMsg);
        }
    }

    /**
     * 发现页
     */
    public static void handleAddFriendFailureFromFind(int errCode, String errMsg, @Nullable JsonElement ignored, Context context, String uidToAdd) {
        // Uses the fixed page name "find" for tracking.
        handleAddFriendFailureWithPage(errCode, errMsg, ignored, context, uidToAdd, "find");
    }

    /**
     * Has the same guards and branches as handleAddFriendFailureWithPage, differing only in the
     * 20012 tracking, so keeping the two in step needs edits in both.
     */
    public static void handleAddFriendFailureWithStats(int errCode, String errMsg, @Nullable JsonElement ignored,
                                                            final Context context, final String uidToAdd, final String page,
                                                            String gameTypeId, int gameSubType) {
        if (context == null) {
            WBLogger.Logcat.tag("getAddFriendCallback2").e("activityContext == null");
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.show(errMsg);
            }
            WBLogger.Logcat.tag("getAddFriendCallback2").e("activityContext not instanceof FragmentActivity");
            return;
        }
        if (errCode == 20006 && ignored != null && ignored.isJsonObject()) {
            final AddFriendFail failInfo = GsonProvider.getGson().fromJson(ignored, AddFriendFail.class);
            if (failInfo == null || TextUtils.isEmpty(failInfo.tipMsg) || failInfo.buttonList == null || failInfo.buttonList.size() <= 1) {
                // 未处理
                return;
            } else {
                FragmentActivity activity = (FragmentActivity) context;
                SystemDialogBuilder.create(context, activity.getSupportFragmentManager())
                        .setMessage(failInfo.tipMsg)
                        .setNegativeButton(failInfo.buttonList.get(0).buttonName)
                        .setPositiveButton(failInfo.buttonList.get(1).buttonName)
                        .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment systemDialogFragment, int which) {
                                if (!TextUtils.isEmpty(failInfo.buttonList.get(0).opt)) {
                                    RouteNavigator.navigate(context, failInfo.buttonList.get(0).opt);
                                }
                                TrackEventReporter.reportModuleClick(page, "to_pet_home", "money_Insufficient_popup");
                            }
                        }, new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment systemDialogFragment, int which) {
                                if (!TextUtils.isEmpty(failInfo.buttonList.get(1).opt)) {
                                    RouteNavigator.navigate(context, failInfo.buttonList.get(1).opt);
                                }
                                TrackEventReporter.reportModuleClick(page, "pay", "money_Insufficient_popup");
                            }
                        })
                        .show();
                TrackEventReporter.reportPopupOpenSource(context, "add_friend", page, "money_Insufficient_popup", "");
                return;
            }
        } else if (errCode == 20009) {
            SystemDialogBuilder.create(context, ((FragmentActivity) context).getSupportFragmentManager())
                    .setTitle("将Ta移出黑名单")
                    .setMessage("好友在黑名单中，无法进行互动\n你可以进入隐私设置>黑名单管理，恢复关系")
                    .setNegativeButton("残忍拒绝")
                    .setPositiveButton("移出黑名单")
                    .setButtonListeners(null, new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment systemDialogFragment, int i) {
                            LoadingDialogManager.getInstance().show(context, "", true);
                            FriendService.getInstance().blackListRemove(uidToAdd, FriendService.BlackListRemovePosition_AddFriend
                                    , new ResultSubscriber<String>() {
                                        @Override
                                        public void onNext(String s) {
                                            super.onNext(s);
                                            LoadingDialogManager.getInstance().dismiss();
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            super.onError(throwable);
                                            LoadingDialogManager.getInstance().dismiss();
                                        }

                                        @Override
                                        public void onFail(int code, String message, JsonElement ignored) {
                                            super.onFail(code, message, ignored);
                                            LoadingDialogManager.getInstance().dismiss();
                                        }
                                    });
                        }
                    })
                    .show();
            return;
        } else if (errCode == 20011) {
            final CustomAlertDialog confirmDialog = new CustomAlertDialog(context, errMsg, "你还可以给Ta送礼物，提醒Ta恢复关系哦~", "我知道了");
            confirmDialog.setAcceptClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEventReporter.reportReconfirmClick(context, null, "know");
                }
            });
            confirmDialog.show();
            confirmDialog.setCancelVisibility(View.GONE);
            return;
        } else if (errCode == 20012) {
            SystemDialogBuilder.create(context, ((FragmentActivity) context).getSupportFragmentManager())
                    .setTitle(context.getString(R.string.str_add_friend_title))
                    .setMessage(errMsg)
                    .setPositiveButton(context.getString(R.string.base_dialog_i_know))
                    .setNegativeButton("")
                    .show();
            // Built with EventBuilder instead of a map, adding gameTypeId and gameSubType;
            // gameSubType is turned into a string, so 3 becomes "3".
            new TrackEventReporter.EventBuilder()
                    .setEventName("onPopupOpen")
                    .pageName(page)
                    .putParam("pop_type", "refuse_addfriend_pop")
                    .putParam("to_uid", uidToAdd)
                    .gameTypeId(gameTypeId)
                    .gameSubType(String.valueOf(gameSubType))
                    .send();
            return;
        }
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtil.show(errMsg);
        }
    }

    @Keep
    public static class AddFriendFail {
        public String tipMsg;
        public List<ButtonListBean> buttonList;

        /**
         * One server-sent button: buttonName is its label, and its position in buttonList decides
         * which dialog button it fills.
         */
        @Keep
        public static class ButtonListBean {
            public String buttonName;
            /**
             * Route target passed to RouteNavigator.navigate. An empty value means the click only
             * reports the event.
             */
            public String opt;
        }
    }
}
