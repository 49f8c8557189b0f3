/*
 * Shows a four-column grid of game types fetched from the server and, when one is tapped, opens a
 * create-room route for that game. initView binds the views, sets the title and starts
 * loadGameTypes. Its success callback refills gameList and only then builds the adapter, whose
 * click handler reads the same list by position. Cancelling the dialog posts a DialogDismissEvent
 * on RxBus, and a failed load closes the dialog with a message.
 */
package com.zalvotec.who.nativegame.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.psm.game.bean.Game;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.RoomTypeAdapter;
import com.zalvotec.who.nativegame.fragment.dialog.BaseServiceDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogDismissEvent;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.GameRouteUrls;

//选游戏面板
@Route(path = "/joingame/choosegame")
@Deprecated
public class SelectRoomTypeFragment extends BaseServiceDialogFragment {

    public TextView tvTitle;
    public RecyclerView rvData;

    public LinearLayout contentLayout;
    public ProgressBar progressBar;

    /**
     * Filled by loadGameTypes and indexed by position in the click handler; the adapter is built
     * over this same instance.
     */
    public List<Game> gameList = new ArrayList<Game>();

    @Override
    public int getRootViewId() {
        return R.layout.fragment_select_room_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(View view) {
        bindView(view);
        tvTitle.setText(getResources().getString(com.zalvotec.business.base.R.string.str_chioce_game_type));
        loadGameTypes();
    }

    private void bindView(View view) {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        contentLayout = (LinearLayout) view.findViewById(R.id.layout_content);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs only on a cancel, such as back or a tap outside, not when the code calls dismiss,
        // and lets other RxBus subscribers know the panel closed.
        RxBus.get().post(new DialogDismissEvent());
    }

    public final void setupAdapter() {
        BaseAdapter adapter = new RoomTypeAdapter(getActivity(), gameList);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object object, int position) {
                Game game = gameList.get(position);
                if (game != null) {
                    // Records the room type as tempRoom before navigating.
                    UserInfoSPManager.getInstance().setCurrentRoomType("tempRoom");
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("gameType", game.gameType);
                    map.put("createRoom", "1");
                    map.put("ext", game.ext);
                    // For a game named Foo with type 3 this gives
                    // GAME_CREATE_URL?gameName=Foo&gameType=3&gameinfo= followed by the map as
                    // JSON, holding gameType, createRoom "1" and ext.
                    String url = new StringBuilder(GameRouteUrls.GAME_CREATE_URL)
                            .append("?gameName=")
                            .append(game.gameName)
                            .append("&gameType=")
                            .append(game.gameType)
                            .append("&gameinfo=")
                            .append(new Gson().toJson(map))
                            .toString();

                    RouteNavigator.navigate(getActivity(), url);
                }
                // The dialog closes on every tap, even when the entry is null and nothing opens.
                dismissAllowingStateLoss();
            }
        });
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvData.setLayoutManager(gridLayoutManager);
        rvData.setAdapter(adapter);
    }

    private void loadGameTypes() {
        // Requests the game type list with argument 1 and handles the result on the schedulers set
        // by SchedulerProvider2.applySchedulers.
        mCompositeSubscription.add(service.getGameTypeList(1)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject, String successMessage) {
                        // The spinner is hidden and the content shown on any success, even with a
                        // null body, in which case the grid gets no adapter.
                        progressBar.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        if (jsonObject != null) {
                            gameList.clear();
                            try {
                                // The Gson object is parsed again with org.json because Game is
                                // built from a JSONObject; a missing gameTypeList throws
                                // JSONException.
                                JSONObject jsonObj = new JSONObject(jsonObject.toString());
                                JSONArray jsonArr = jsonObj.getJSONArray("gameTypeList");
                                for (int i = 0; i < jsonArr.length(); i++) {
                                    JSONObject jobj = jsonArr.getJSONObject(i);
                                    Game game = new Game(jobj);
                                    gameList.add(game);
                                }
                                setupAdapter();
                            } catch (JSONException e) {
                                // On a parse error the entries read so far stay in gameList, but
                                // setupAdapter is skipped, so the grid shows nothing.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonObject errBody) {
                        // A failure or exception closes the dialog first and then shows the
                        // message.
                        dismiss();
                        AppToastUtil.showMessage(errorMessage);
                    }

                    @Override
                    public void onException(Throwable e) {
                        dismiss();
                        AppToastUtil.showMessage("获取数据异常");
                    }
                }));
    }

}
