/*
 * Shows a dialog listing games parsed from a JSON string that ARouter injects, and routes to a URL
 * built from the tapped game and the injected clickType. onCreate injects the fields before
 * onCreateDialog inflates the layout and calls initView. onCreateView then sets the window to be
 * transparent, untitled and sized from the screen. Tapping an item or the root layout dismisses
 * the dialog.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.ui.widget.recyclerview.RecyclerItemDecoration;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.ChoiceGameAdapter;
import com.zalvotec.who.nativegame.bean.SecondGameList;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import unnamed.AppPageUrls;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.DefaultJumpNavigator;
import unnamed.DensityUtils;
import unnamed.Base64Encoder;

/**
 * desc   : 选择游戏弹框
 */
@Route(path = "/inner/gamechoice")
public class ChoiceSecondGameDialogFragment extends DialogFragment {
    public RecyclerView gameRecycler;
    public FrameLayout rootLayout;
    public TextView titleView;
    /**
     * 游戏列表
     */
    public SecondGameList secondGameList;
    public ChoiceGameAdapter adapter;
    /**
     * Filled by ARouter.inject in onCreate from the route's extras; these fields are null until
     * then.
     */
    @Autowired
    public String secondGameListJson;
    @Autowired
    public String clickType;
    @Autowired
    public String gameCenterType;

    private void bindView(View v) {
        rootLayout = (FrameLayout) v.findViewById(R.id.root_layout);
        gameRecycler = (RecyclerView) v.findViewById(R.id.game_recycler);
        titleView = (TextView) v.findViewById(R.id.title);
    }

    /**
     * Does nothing when the JSON is empty, which leaves an empty list and no tap-to-dismiss on the
     * root. Any exception while parsing or setting up is printed, and the dialog still opens.
     */
    private void initView() {
        try {
            if (!TextUtils.isEmpty(secondGameListJson)) {
                secondGameList = new SecondGameList(new JSONObject(secondGameListJson));
                gameRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                gameRecycler.addItemDecoration(new RecyclerItemDecoration(getContext()));
                adapter = new ChoiceGameAdapter(getActivity());
                gameRecycler.setAdapter(adapter);
                titleView.setText(secondGameList.title);
                adapter.addFirstDataSet(secondGameList.gamelist);
                adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<SecondGameList.SecondHomeGame>() {
                    @Override
                    public void onClick(View itemView, SecondGameList.SecondHomeGame item, int position) {
                        String url;
                        Map<String, String> params = new HashMap<>();
                        // String.valueOf turns a null gameCenterType into the text "null".
                        params.put("gamecentertype", String.valueOf(gameCenterType));
                        // A null clickType is treated as an empty string and falls to the default.
                        switch (clickType == null ? "" : clickType) {
                            case "sheet":
                                //直接跳转的类型
                                url = UrlBuilder.appendParams(item.action, params);
                                break;
                            case "creategamesheet":
                                //创建房间的跳转
                                String playInfoJson = new Gson().toJson(item.info);
                                //转JSON对象
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    JSONObject playInfo = new JSONObject(playInfoJson);
                                    playInfo.put("createRoom", "1");
                                    jsonObject.put("gameinfo", playInfo);
                                } catch (JSONException e) {
                                }
                                // getBytes() uses the platform default charset.
                                String _info = Base64Encoder.encode(jsonObject.toString().getBytes());
                                params.put("_info", String.valueOf(_info));
                                url = UrlBuilder.appendParams(AppPageUrls.CREATE_ROOM_URL, params);
                                WBLogger.Local.tag("ChoiceSecondGameDialogFragment").d(("TEST3---uri:" + url));
                                break;
                            default:
                                // Any other clickType still navigates, with an empty URL.
                                url = "";
                                break;
                        }

                        // Navigation runs before dismissing; dismissAllowingStateLoss avoids an
                        // exception if state was already saved.
                        RouteNavigator.navigateBasic(getActivity(), url, DefaultJumpNavigator.getNavigateOptions());
                        dismissAllowingStateLoss();
                    }
                });
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllowingStateLoss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is built here, not in onCreateView, so bindView and initView run while the
        // dialog is being created.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(
                R.layout.dialog_choice_second_game_layout, null);
        builder.setView(v);
        bindView(v);
        initView();
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Example on a 1080 x 1920 screen: the window is 756 x 1536.
        int dialogWidth = (int) (DensityUtils.getScreenWidth(getContext()) * 0.7f);
        int dialogHeight = (int) (DensityUtils.getScreenHeight(getContext()) * 0.8f);
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
