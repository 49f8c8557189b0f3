/*
 * A bridge handler that parses a web page's call arguments into an OpenPlatformJSModel and acts on
 * its numeric type. Depending on the type it posts RxBus events, notifies AppEventObserveManager
 * listeners, forwards to CocosManager or a game service, finishes the Activity with a result, or
 * updates a friend provider. handle is the entry point, and the static helpers carry two of the
 * cases. Calls with null args, a context that is not an Activity, or a type with no case do
 * nothing.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.hybrid.bean.OpenPlatformJSModel;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用回流的逻辑
 */
public class UniversalInformHandler implements BridgeModuleHandler {

    public static final String MODULE_TAG = "UniversalInform";

    public static void onNativeBean(Activity activity, H5InteractiveWithNativeBean bean, Object callback) {

    }

    /**
     * Does nothing unless extraInfo is present. Its JSON text is saved through AppInfoSpManager
     * and returned as the feed_card extra with RESULT_OK. setResult must run before finish for the
     * result to be delivered.
     */
    public static void finishWithExtraInfo(Activity activity, OpenPlatformJSModel model) {
        if (model != null && model.extraInfo != null) {
            String extraInfoJsonStr = model.extraInfo.toString();
            AppInfoSpManager.getInstance().setTextCardFeed(extraInfoJsonStr);
            Intent intent = new Intent();
            intent.putExtra("feed_card", extraInfoJsonStr);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Posts the model's code and type as a UniversalInformEvent, then answers the web callback
     * with a fixed JSON string whose code is 0. model must be non-null, which handle checks first.
     */
    public static void postCodeResult(Object callback, OpenPlatformJSModel model) {
        RxBus.get().post(new UniversalInformEvent(model.code, model.type));
        BaseNativeHandler.invokeCallback(callback, "{\"code\":\"0\"}");
    }

    @Override
    public void handle(Context context, String module, String method, JsonElement args, Map<String, Object> options, Object callback) {
        // Both guards return without invoking the callback.
        if (args != null) {
            if(context instanceof Activity) {
                final Activity activity = (Activity)context;
                try {
                    // A JSON null argument parses to null and returns early, and parse failures
                    // fall to the outer catch.
                    OpenPlatformJSModel model = GsonHolder.getGson().fromJson(args, OpenPlatformJSModel.class);
                    if (null == model) {
                        return;
                    }
                    // Types without a case, such as 5 or 13, fall through silently.
                    switch (model.type) {
                        case 1:
                            postCodeResult(callback, model);
                            break;
                        case 2:
                            finishWithExtraInfo(activity, model);
                            break;
                        case 3://cocos通知native 容器加载完成
                            WBLogger.Logcat.tag("AvatarManager").d("UniversalInform, type: 3--> cocos \u901a\u77e5native \u5bb9\u5668\u52a0\u8f7d\u5b8c\u6210");
                            RxBus.get().post(new CocosLoadedEvent());
                            CocosManager.getInstance().onContainerLoaded();
                            break;
                        case 4:

                            JSONObject cocosMessage = new JSONObject();
                            try {


                                JSONObject cocosBody = new JSONObject();
                                cocosBody.put("action", "updateAvatarStatus");

                                // body is the JSON text of the extraInfo member, kept as a string.
                                // If that member is missing, get returns null, and the resulting
                                // exception skips the rest of this case and goes to the outer
                                // catch.
                                String body = args.getAsJsonObject().get("extraInfo").toString();

                                cocosBody.put("body",body);

                                // The envelope nests an already stringified object. For example,
                                // extraInfo {"a":1} yields a message string
                                // {"action":"updateAvatarStatus","body":"{\"a\":1}"}.
                                cocosMessage.put("message",cocosBody.toString());

                                CocosUniversalSettingEvent textHolder = new CocosUniversalSettingEvent();
                                textHolder.value = body;
                                RxBus.get().post(textHolder);
                                CocosManager.getInstance().updateAvatarStatus(body);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The message is sent only when a game service is registered and a
                            // game is active. A failed dispatch is printed and ignored.
                            if(GameActionListenerHolder.getService() !=null && GameStatusHelper.isGameActive()){   //通知cocos更新avatar状态

                                try {
                                    GameActionListenerHolder.getService().dispatchCommand("H5_TO_COCOS_MESSAGE",cocosMessage.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }




                            break;

                        case 6:
                            if (model.extraInfo != null) {
                                try {
                                    // get returns null when url is absent, so getAsString throws
                                    // and the catch prints the error. An empty url posts no event.
                                    String url = model.extraInfo.getAsJsonObject().get("url").getAsString();
                                    if (!TextUtils.isEmpty(url)) {
                                        RelationRefreshEvent event = new RelationRefreshEvent();
                                        event.jumpUrl = url;
                                        RxBus.get().post(event);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;

                        case 7://座驾动画播放完毕
                            WBLogger.Local.tag("CocosAnimComplete").d(" \u5ea7\u9a7e\u52a8\u753b\u64ad\u653e\u5b8c\u6bd5 \uff0c\u9700\u8981\u628aavatar webview\u9690\u85cf\uff0c\u9632\u6b62\u8fc7\u6e21\u6d88\u8017GPU");
                            CocosManager.getInstance().onAnimComplete();
                            break;

                        case 8://cocos回调
                            WBLogger.Local.tag("cocos_memory").d("\u6536\u5230cocos\u56de\u8c03\uff1a " + System.currentTimeMillis());
                            CocosManager.getInstance().onCocosCallback();
                            break;
                        case 9:{//web会员弹窗打开
                            if (model.extraInfo != null) {
                                try {
                                    // Only an integer 1 counts as a member. A missing or
                                    // non-numeric field throws, and the notification is skipped.
                                    boolean isMember = model.extraInfo.getAsJsonObject().get("isMember").getAsInt()==1;//1:已是/0 未开通
                                    AppEventObserveManager.getInstance().notifyWebDialogOpenMember(isMember);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                        case 10://签到领取奖励
                            if (model.extraInfo != null) {
                                try {
                                    boolean isMember = model.extraInfo.getAsJsonObject().get("isMember").getAsInt()==1;//1:已是/0 未开通
                                    AppEventObserveManager.getInstance().notifyISignGetAward(isMember);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        // Types 11, 12, 14, 15 and 19 read no payload, and each fires a single
                        // notification or event.
                        case 11:{
                            AppEventObserveManager.getInstance().notifyIUpdateTitleWallListener();
                        }
                        break;
                        case 12:{
                            RxBus.get().post(new FeedRefreshEvent());
                        }
                        break;
                        case 14:{
                            AppEventObserveManager.getInstance().notifyIRefreshFeedStrategyTypeListener();
                        }
                        break;
                        case 15:{
                            RxBus.get().post(new EditBasicInfoEvent());
                        }
                        break;
                        case 19:{
                            AppEventObserveManager.getInstance().notifyPaintPackagePaySuccess();
                        }
                        break;
                        case 20: { // 分享
                            WBShareModel wbShareModel = new WBShareModel();
                            // shareToType selects the platform. shareResult, toOpenId and sid go
                            // into the ShareEvent.
                            wbShareModel.setSharePlatform(model.shareToType);
                            ShareEvent event = new ShareEvent(model.shareResult, wbShareModel, model.toOpenId, null, model.sid);
                            RxBus.get().post(event);
                        }
                        break;

                        case 21: { // 通知关注状态变更
                            if (model.extraInfo != null) {
                                try {
                                    int status = model.extraInfo.getAsJsonObject().get("specialFollowStatus").getAsInt();
                                    String targetUid = model.extraInfo.getAsJsonObject().get("uid").getAsString();
                                    // ARouter resolves the provider by path. The instanceof check
                                    // skips the update when nothing, or another type, is returned.
                                    Object o = ARouter.getInstance().build("/friend/provider").navigation();
                                    if (o instanceof IFriendProvider) {
                                        IFriendProvider provider = (IFriendProvider) o;
                                        provider.updateFriendState(targetUid , status);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    }
                } catch (Exception e) {
                    // Failures from parsing or from any case are logged here, so they do not
                    // propagate out of handle.
                    WBLogger.Local.tag("UniversalInformModule").e(e);
                }
            }
        }
    }
}
