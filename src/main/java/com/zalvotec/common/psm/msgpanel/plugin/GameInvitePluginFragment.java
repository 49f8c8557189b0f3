/*
 * Adds a game entry to the message panel. onClick refuses game-chat sources, requires a
 * GroupChatHost parent that allows invites, and allows one request per 500 ms. sendGameInvite then
 * fetches a page config on the io scheduler, stores the chat type and target in GameInviteSession
 * on the main thread, and navigates to the response's unifyJump route. showGameTypeDialog builds a
 * grid from gameList; when a game is picked, it merges the game's ext JSON with the game type and
 * target ids and navigates to the game-create url. Pending requests sit in one
 * CompositeSubscription, which onDestroy unsubscribes.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.msgpanel.bean.Game;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DefaultJumpNavigator;
import unnamed.GameInviteSession;
import unnamed.GameRouteUrls;
import unnamed.GroupChatHost;
import unnamed.HttpResultCallback;
import unnamed.OptionItem;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccessor;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;

public class GameInvitePluginFragment extends AbstractPluginFragment {
    /**
     * Set by the latest accepted onClick and read later by the async success handler and the
     * dialog click.
     */
    private String inviteUid;
    private int chatType;
    /**
     * Source for the dialog grid. Dialog positions index straight into it, so it must not change
     * while the dialog is shown.
     */
    private List<Game> gameList = new ArrayList<>();
    /**
     * Time of the last sent invite in ms. It starts at 0, so the first click passes.
     */
    private long lastInviteTime;

    /**
     * Unsubscribing in onDestroy cancels any request in flight, and anything added afterwards is
     * unsubscribed at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private boolean canInvite = true;

    @Override
    public int getPriority() {
        return 13;
    }

    @Override
    public Drawable getIcon() {
        return this.getResources().getDrawable(R.drawable.plus_game_invite, null);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = this.getResources().getString(R.string.str_game);
    }

    @Override
    public void onClick(String targetId, int chatType, Bundle args) {
        // This check comes before targetId and chatType are stored, so a refused click keeps the
        // previous values.
        if (msgFrom == MsgFrom.GAME_CHAT) {
            AppToastUtil.showToastRes(R.string.common_chat_function_limit_tip);
            return;
        }
        this.chatType = chatType;
        this.inviteUid = targetId;
        //500毫秒内不重复发邀请
        if (!(getParentFragment() instanceof GroupChatHost) || !((GroupChatHost) getParentFragment()).canSendInvite()) {
            return;
        }
        // For example, clicks at 1000 and 1400 ms send once, and a third at 1600 ms sends again
        // because 600 > 500. Exactly 500 ms does not pass, and the time moves only when a send
        // goes out.
        if (System.currentTimeMillis() - lastInviteTime > 500) {
            lastInviteTime = System.currentTimeMillis();
            sendGameInvite();
        }
    }

    private void sendGameInvite() {
        // The request runs on the io scheduler and the callback on the main thread, so the session
        // writes and the navigation happen on the main thread.
        subscriptions.add(ServiceAccessor.getService().getPageName("group_chat_game").subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonObject>() {


                    @Override
                    public void onFail(int errorCode, String errorMsg, JsonObject jsonObject) {
                    }


                    @Override
                    public void onSuccess(JsonObject jsonObject, String errorMsg) {
                        // A null body ends the invite without navigating.
                        if (jsonObject == null) {
                            return;
                        }
                        // The chat type is stored first. chatType 0 and 2 also store the target
                        // uid, 3 stores the parent's group id, and any other value stores neither.
                        GameInviteSession.getInstance().setChatType(chatType);
                        //发送游戏邀请
                        try {
                            switch (chatType) {
                                case 0:
                                case 2:
                                    GameInviteSession.getInstance().setInviteUid(inviteUid);
                                    break;
                                case 3:
                                    GameInviteSession.getInstance().setGroupId(((GroupChatHost) GameInvitePluginFragment.this.getParentFragment()).getGroupId());
                                    break;
                            }
                            // The Gson object is parsed again as org.json so that getString throws
                            // JSONException when unifyJump is missing; the exception is caught and
                            // printed, and no navigation happens.
                            JSONObject responseJson = new JSONObject(jsonObject.toString());
                            RouteNavigator.navigateBasic(getActivity(), responseJson.getString("unifyJump"), DefaultJumpNavigator.getDefaultConfig());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        canInvite = !canInvite;
                    }
                }));
    }

    /**
     * Builds one OptionItem per game with its title, icon and type, in list order, so
     * adapterPosition maps back to the same Game.
     */
    public final void showGameTypeDialog() {
        List<OptionItem> options = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            OptionItem optionItem = new OptionItem(gameList.get(i).title, gameList.get(i).gameIcon);
            optionItem.gameType = gameList.get(i).gameType;
            options.add(optionItem);
        }

        // Shown as a 4-column grid through the child fragment manager.
        BaseOptionDialogFragment.newInstance()
                .setGridSpan(4)
                .setTitle(getResources().getString(R.string.str_chioce_game_type))
                .setRoundedCornerRadius(2.0f)
                .setOptionType(BaseOptionDialogFragment.OptionType.GRID)
                .setOptionItemData(options)
                .setOnItemClickListener(new BaseAdapter.OnItemClickListener<OptionItem>() {
                    @Override
                    public void onClick(View v, OptionItem item, int adapterPosition) {
                        Game selectGame = gameList.get(adapterPosition);
                        UserInfoSPManager.getInstance().setFlag("mass_chat_create");
                        JSONObject jsonObject = null;
                        try {
                            // The game's ext string is the base object, and game_type comes from
                            // the clicked item. Targets depend on chatType: invite_uid for 0 and
                            // 2, and for 3 both groupId and chId are set to the activity's group
                            // id.
                            jsonObject = new JSONObject(selectGame.ext);
                            jsonObject.put("game_type", item.gameType);
                            switch (chatType) {
                                case 0:
                                case 2:
                                    jsonObject.put("invite_uid", inviteUid);
                                    break;
                                case 3:
                                    jsonObject.put("groupId", ((GroupChatHost) GameInvitePluginFragment.this.getActivity()).getGroupId());
                                    jsonObject.put("chId", ((GroupChatHost) GameInvitePluginFragment.this.getActivity()).getGroupId());
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The params carry gameType, createRoom "1" and the ext JSON as a string.
                        // Gson serializes the map, and it is appended as gameinfo after gameName
                        // and gameType on GAME_CREATE_URL.
                        Map<String, Object> params = new HashMap<>();
                        params.put("gameType", selectGame.gameType);
                        params.put("createRoom", "1");
                        params.put("ext", jsonObject.toString());

                        StringBuilder url = new StringBuilder(GameRouteUrls.GAME_CREATE_URL);
                        url.append("?gameName=").append(selectGame.gameName)
                                .append("&gameType=").append(selectGame.gameType)
                                .append("&gameinfo=").append(new Gson().toJson(params));
                        RouteNavigator.navigate(getActivity(), url.toString());
                    }
                })
                .show(getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing after super.onDestroy keeps a pending page request from navigating from a
        // destroyed fragment.
        this.subscriptions.unsubscribe();
    }
}
