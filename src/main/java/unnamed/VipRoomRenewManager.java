package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.game.bean.WBAction;
import com.zalvotec.common.psm.rooms.bean.VipRoomsBean;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.ui.dialog.ListDialogFragment;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP 房间续费管理器（单例）
 * 负责展示续费对话框、加载续费配置、发起续费请求。
 */
public class VipRoomRenewManager {
    /**
     * House type sent to the consume-config request when renewal options are loaded.
     */
    public static final String renewHouseType = "RENEW_HOUSE";

    /**
     * 获取单例实例。
     *
     * @return VipRoomRenewManager 单例
     */
    public static VipRoomRenewManager getShared() {
        return InstanceHolder.get();
    }

    /**
     * 显示续费套餐选择列表对话框。
     *
     * @param activity      宿主 Activity
     * @param subscription  订阅容器
     * @param vipRoomsBean  目标 VIP 房间实体
     * @param actions       可选续费套餐列表
     * @param resultObserver 可选回调，接收续费结果
     */
    public void showRenewDialog(FragmentActivity activity, CompositeSubscription subscription, VipRoomsBean vipRoomsBean, List<WBAction> actions, final RenewResultObserver resultObserver) {
        // Nothing is shown, and no popup event is reported, when the activity is already destroyed
        // or the room is null.
        if (!activity.isDestroyed() && vipRoomsBean != null) {
            String selfUid = UserSession.getUid();
            boolean isSelf = false;
            // The owner is the current user only when both uids are non-empty and equal, so a
            // missing uid counts as another user's room.
            if (!TextUtils.isEmpty(vipRoomsBean.getUid()) && !TextUtils.isEmpty(selfUid) && vipRoomsBean.getUid().equals(selfUid)) {
                isSelf = true;
            }
            HashMap<String, Object> params = new HashMap<>();
            if (isSelf) {
                params.put("page_name", "room_me");
            } else {
                params.put("page_name", "room_other");
            }

            params.put("pop_type", "room_buy");
            TrackEventReporter.reportEvent("onPopupOpen", params);
            String title;
            if (vipRoomsBean.isPrettyRoom()) {
                title = activity.getResources().getString(R.string.str_vip_room_renew_price);
            } else {
                title = activity.getResources().getString(R.string.str_select_room_type);
            }
            // Copied to an effectively final local so the anonymous listener can capture it.
            boolean finalIsSelf = isSelf;
            ((ListDialogFragment.Builder) ListDialogFragment.<WBAction, NormalDialogListAdapter<WBAction>>createBuilder(activity, activity.getSupportFragmentManager()).setAdapter(new NormalDialogListAdapter<WBAction>() {
                /**
                 * 构建套餐显示名称：名称+价格+单位。
                 */
                @Override
                public CharSequence getName(WBAction action) {
                    // For example, name "30天", money 100 and description "钻" give "30天（100钻）".
                    return new StringBuffer(action.getName()).append("（").append(action.getMoney()).append(action.getMoneyDesc()).append("）").toString();
                }

                /**
                 * 显示"新"标签图标。
                 */
                @Override
                public void bindIcon(ImageView icon, WBAction item) {
                    if (item.isNew()) {
                        icon.setVisibility(View.VISIBLE);
                        icon.setImageResource(R.drawable.tag_new);
                    } else {
                        icon.setVisibility(View.GONE);
                    }
                }
            }).setItemClickListener(new DialogItemClickListener<WBAction>() {
                @Override
                public void onItemClick(BaseDialogFragment dialog, int position, WBAction item) {
                    // Only actions tagged 21 start a purchase; loadRenewConfig assigns this id to
                    // every loaded action. The click is reported whatever the id.
                    if (item.getId() == 21) {
                        // The owner buys directly; renewing someone else's room first asks for
                        // confirmation.
                        if (finalIsSelf) {
                            VipRoomRenewManager.this.requestBuyHouse(activity, subscription, vipRoomsBean, item, resultObserver);
                        } else {
                            VipRoomRenewManager.this.showRenewConfirm(activity, subscription, vipRoomsBean, item, resultObserver);
                        }
                    }

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("page_name", "room_buy");
                    params.put("room_id", vipRoomsBean.getRoomId());
                    params.put("to_uid", vipRoomsBean.getUid());
                    params.put("button_name", item.getName() + "（" + item.getMoney() + item.getMoneyDesc() + "）");
                    TrackEventReporter.reportEvent("onUserClick", params);
                }
            }).setData(actions).setShowTitleLayout(true).setTitleText(title).setCancelListener(new BaseDialogFragment.CancelListener() {
                @Override
                public void onCancel(BaseDialogFragment dialog) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("page_name", "room_buy");
                    params.put("button_name", "exit");
                    params.put("room_id", vipRoomsBean.getRoomId());
                    params.put("to_uid", vipRoomsBean.getUid());
                    TrackEventReporter.reportEvent("onUserClick", params);
                }
            }).setCancelListener(new BaseDialogFragment.CancelListener() {
                @Override
                public void onCancel(BaseDialogFragment dialog) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("page_name", "room_buy");
                    params.put("button_name", "exit");
                    params.put("room_id", vipRoomsBean.getRoomId());
                    params.put("to_uid", vipRoomsBean.getUid());
                    TrackEventReporter.reportEvent("onUserClick", params);
                }
            })).show();
        }
    }

    /**
     * 发起 VIP 房间续费购买请求。
     *
     * @param activity      宿主 Activity
     * @param subscription  订阅容器
     * @param vipRoomsBean  目标 VIP 房间实体
     * @param action        续费套餐
     * @param resultObserver 续费结果回调
     */
    private void requestBuyHouse(FragmentActivity activity, CompositeSubscription subscription, VipRoomsBean vipRoomsBean, WBAction action, final RenewResultObserver resultObserver) {
        // The request is skipped silently when there is no room id or action, so resultObserver is
        // never called in that case.
        if (vipRoomsBean != null && !TextUtils.isEmpty(vipRoomsBean.getRoomId()) && action != null) {
            // The request is added to the holder so it is disposed with the owning activity.
            subscription.add(HttpBaseApiServiceProvider.apiService().buyHouseV2(UserSession.getUid(), String.valueOf(action.getHouseType()), null, "1", vipRoomsBean.getRoomId(), vipRoomsBean.getSource()).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement jsonElement, String msg) {
                    ToastUtil.showText(msg);
                    if (resultObserver != null) {
                        resultObserver.onNext(jsonElement);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg, JsonElement jsonElement) {
                    // These codes trigger the insufficient-balance page built from the lackDesc
                    // and buyDesc fields; other codes just show the server message.
                    if (errorCode == 20006 || errorCode == 20007 || errorCode == 20009) {
                        try {
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            String title = jsonObject.get("lackDesc").getAsString();
                            String msg = jsonObject.get("buyDesc").getAsString();
                            String uid = UserSession.getUid();
                            boolean isSelf = false;
                            if (!TextUtils.isEmpty(vipRoomsBean.getUid()) && !TextUtils.isEmpty(uid) && vipRoomsBean.getUid().equals(uid)) {
                                isSelf = true;
                            }

                            HashMap<String, Object> params = new HashMap<>(2);
                            if (isSelf) {
                                params.put("page_name", "room_me");
                            } else {
                                params.put("page_name", "room_other");
                            }
                            params.put("pop_type", "money_deficit");
                            TrackEventReporter.reportEvent("onPopupOpen", params);
                            // msg and title are URL encoded, so reserved characters in them
                            // do not change how the query is split.
                            RouteNavigator.navigate(activity, RealNameUrls.INSUFFICIENT_BALANCE_URL + "?code=" + errorCode + "&msg=" + Uri.encode(msg) + "&isJoinClub=true&title=" + Uri.encode(title) + "&source=money_deficit");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ToastUtil.showText(activity.getString(R.string.str_exception_get_data));
                        }
                    } else {
                        ToastUtil.showText(errorMsg);
                    }

                    // The observer is told of every failure, including the case that opened the
                    // balance page.
                    if (resultObserver != null) {
                        resultObserver.onFail(errorCode, errorMsg, jsonElement);
                    }
                }

                @Override
                public void onException(Throwable throwable) {
                    throwable.printStackTrace();
                    if (resultObserver != null) {
                        resultObserver.onException(throwable);
                    }
                }
            }));
        }
    }

    /**
     * 处理续费 URI。
     *
     * @param context 上下文
     * @param url     URI 字符串，包含 roomId、uid、source 参数
     */
    public void handleRenewUri(Context context, String url) {
        Uri uri = Uri.parse(url);
        String paramsStr = UrlBuilder.getParamsJson(uri);

        try {
            JSONObject params = new JSONObject(paramsStr);
            String roomId;
            if (params.has("roomId")) {
                roomId = params.getString("roomId");
            } else {
                // Missing parameters become empty strings, so a room with no id still reaches
                // loadRenewConfig.
                roomId = "";
            }

            String uid;
            if (params.has("uid")) {
                uid = params.getString("uid");
            } else {
                uid = "";
            }

            String source;
            if (params.has("source")) {
                source = params.getString("source");
            } else {
                source = "";
            }

            VipRoomsBean vipRoomsBean = new VipRoomsBean();
            vipRoomsBean.setRoomId(roomId);
            vipRoomsBean.setUid(uid);
            vipRoomsBean.setSource(source);
            // findFragmentActivity can return null; nothing is loaded then, since
            // loadRenewConfig needs an activity.
            FragmentActivity activity = findFragmentActivity(context);
            if (activity != null) {
                this.loadRenewConfig(activity, vipRoomsBean, null);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 从上下文中查找 FragmentActivity（穿透 ContextWrapper）。
     *
     * @param ctx 上下文
     * @return 找到的 FragmentActivity，找不到返回 null
     */
    public static FragmentActivity findFragmentActivity(Context ctx) {
        if (ctx instanceof FragmentActivity) {
            return (FragmentActivity) ctx;
        } else {
            // Unwraps nested wrappers until an activity is found; the result is null for a plain
            // application context.
            return ctx instanceof ContextWrapper ? findFragmentActivity(((ContextWrapper) ctx).getBaseContext()) : null;
        }
    }

    /**
     * 加载续费配置并显示续费对话框。
     *
     * @param activity       宿主 Activity
     * @param vipRoomsBean   目标 VIP 房间实体
     * @param resultObserver 续费结果回调
     */
    public void loadRenewConfig(FragmentActivity activity, VipRoomsBean vipRoomsBean, final RenewResultObserver resultObserver) {
        if (vipRoomsBean != null) {
            // One holder per load; it is disposed on ON_DESTROY, cancelling both the config
            // request and any later purchase added to it.
            final CompositeSubscription dispose = new CompositeSubscription();
            activity.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    dispose.unsubscribe();
                }
            });
            dispose.add(HttpBaseApiServiceProvider.apiService().getVipRoomConsumeConf(this.renewHouseType, vipRoomsBean.getRoomId()).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onFail(int errCode, String errMsg, JsonElement jsonElement) {
                    ToastUtil.showText(errMsg);
                }

                @Override
                public void onSuccess(JsonElement element, String msg) {
                    // getAsJsonObject throws for a non-object payload instead of returning null,
                    // so the second check never stops anything.
                    if (element != null && element.getAsJsonObject() != null) {
                        List<WBAction> actions = new ArrayList<>();
                        // A missing "list" field makes get return null and this line throw.
                        JsonArray jsonArray = element.getAsJsonObject().get("list").getAsJsonArray();
                        actions.addAll((List) GsonHolder.getGson().fromJson(jsonArray, new TypeToken<List<WBAction>>() {
                        }.getType()));
                        for (WBAction item : actions) {
                            // Tagging every action with 21 is what makes showRenewDialog treat a
                            // click as a purchase.
                            item.setId(21);
                        }

                        JsonElement jsonElement = element.getAsJsonObject().get("isPrettyRoom");
                        int prettyRoom = 0;
                        // Any value other than 1, or a missing field, means not pretty.
                        if (jsonElement != null && jsonElement.getAsInt() == 1) {
                            prettyRoom = 1;
                        }

                        boolean isPrettyRoom = false;
                        if (prettyRoom == 1) {
                            isPrettyRoom = true;
                        }

                        vipRoomsBean.setPrettyRoom(isPrettyRoom != false);
                        JsonObject jsonObject = element.getAsJsonObject();
                        if (jsonObject != null && jsonObject.has("username")) {
                            try {
                                String userName = jsonObject.get("username").getAsString();
                                vipRoomsBean.setUserName("" + userName);
                            } catch (Exception e) {
                                WBLogger.d("VipRoomsManager", "TEST---params:username errpr" + e.getMessage());
                            }
                        }

                        HashMap<String, Object> arg = new HashMap();
                        arg.put("event_type", "click");
                        arg.put("page_name", "room_set");
                        arg.put("button_name", "duration");
                        arg.put("module_name", "");
                        arg.put("room_id", "" + vipRoomsBean.getRoomId());
                        arg.put("room_type", prettyRoom);
                        arg.put("misc", actions != null && actions.size() > 0 ? "yes" : "no");
                        TrackEventReporter.reportRawClick(arg);
                        // A pretty room with no options gets a dedicated "cannot renew" message;
                        // an empty list otherwise gets the generic data error.
                        if (prettyRoom == 1 && actions.size() == 0) {
                            ToastUtil.showRes(R.string.str_room_not_renew);
                        } else if (actions != null && actions.size() != 0) {
                            VipRoomRenewManager.this.showRenewDialog(activity, dispose, vipRoomsBean, actions, resultObserver);
                        } else {
                            ToastUtil.showText(activity.getString(R.string.str_exception_get_data));
                        }
                    }
                }

                @Override
                public void onException(Throwable throwable) {
                    throwable.printStackTrace();
                    ToastUtil.showText(activity.getString(R.string.m_biz_game_network_error));
                }
            }));
        }
    }

    /**
     * 单例持有者（Java 单例模式）。
     */
    public static final class InstanceHolder {
        /**
         * Created eagerly when the holder class is first loaded, which gives a thread-safe
         * singleton.
         */
        public static final VipRoomRenewManager INSTANCE = new VipRoomRenewManager();

        public static VipRoomRenewManager get() {
            return INSTANCE;
        }
    }

    /**
     * 显示续费确认对话框。
     *
     * @param activity       宿主 Activity
     * @param dispose        订阅容器
     * @param vipRoomsBean   目标 VIP 房间实体
     * @param action         续费套餐
     * @param resultObserver 续费结果回调
     */
    private void showRenewConfirm(FragmentActivity activity, CompositeSubscription dispose, VipRoomsBean vipRoomsBean, WBAction action, final RenewResultObserver resultObserver) {
        if (!activity.isDestroyed() && action != null) {
            // The four format arguments are owner name, room id, option name and price with unit;
            // a null name prints as "null".
            String humanContent = String.format(activity.getResources().getString(R.string.str_vip_room_renewal_content), "" + vipRoomsBean.getUserName(), "" + vipRoomsBean.getRoomId(), action.getName(), action.getMoney() + action.getMoneyDesc());
            SystemDialogFragment.createBuilder(activity, activity.getSupportFragmentManager()).setTitle(activity.getString(R.string.str_vip_room_renewal)).setMessage(humanContent).setCancelable(false).setNegativeText(activity.getString(R.string.dialog_cancel)).setPositiveText(activity.getString(R.string.confirm)).setButtonListeners(new SystemDialogFragment.ButtonListener() {
                @Override
                public void onButtonClick(SystemDialogFragment dialog, int which) {
                }
            }, new SystemDialogFragment.ButtonListener() {
                @Override
                public void onButtonClick(SystemDialogFragment dialog, int which) {
                    VipRoomRenewManager.this.requestBuyHouse(activity, dispose, vipRoomsBean, action, resultObserver);
                }
            }).show();
        }
    }
}
