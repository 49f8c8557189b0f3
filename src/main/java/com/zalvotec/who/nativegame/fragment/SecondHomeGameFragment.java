/*
 * Shows games passed in the arguments as a two-column grid that does not scroll vertically, with
 * its height two-thirds of its width. A tap, debounced to one per second, stores the game and
 * opens its option url with "page" and "gamecentertype" appended. While the fragment is started,
 * each V2 game config notification opens the stored game's url again. GIF playback is turned on in
 * onResume and off in onStop.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.SecondHomeGameRecylerAdapter;
import com.zalvotec.who.nativegame.bean.SecondHomePagerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DefaultJumpNavigator;
import unnamed.AppDeviceInfoProvider;
import unnamed.RouteNavigator;
import unnamed.UrlBuilder;
import unnamed.ViewSizeUtils;

public class SecondHomeGameFragment extends BaseFragment implements EventInterfaceContract.IV2GameConfigListener {

    public RecyclerView recyclerView;
    public SecondHomeGameRecylerAdapter adapter;
    /**
     * Holds the screen width, which setupRecyclerView uses as the grid width and for the grid
     * height.
     */
    public int itemHeight;
    /**
     * Set only by a grid click, and set even for a game whose option is null.
     */
    public SecondHomePagerBean.SecondGame selectedGame;

    public static final String ARG_CENTER_GAMES = "center_games";
    public static final String ARG_CENTER_GAME_TYPE = "center_game_type";
    public String gameType;
    /**
     * Starts at 0 so the first click always passes the one-second check.
     */
    public long lastClickTime = 0;

    /**
     * Arguments set here are required: getGames and setupRecyclerView read them without a null
     * check.
     */
    public static SecondHomeGameFragment newInstance(ArrayList<SecondHomePagerBean.SecondGame> games, String gameType) {
        SecondHomeGameFragment secondHomeGameFragment = new SecondHomeGameFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_CENTER_GAMES, games);
        args.putString(ARG_CENTER_GAME_TYPE, gameType);
        secondHomeGameFragment.setArguments(args);
        return secondHomeGameFragment;
    }

    /**
     * Runs on every config notification while the fragment is started, between onStart and onStop.
     * It uses selectedGame, which is set only by a click, so it does nothing until a game has been
     * tapped.
     */
    @Override
    public void notifyV2GameConfigListener(V2GameConfig config) {
        if (null == selectedGame) {
            return;
        }
        // Builds the same url as a click does, but does not record a room enter source.
        Map<String, String> attribute = new HashMap<>();
        attribute.put("page", "secondhomepage");
        attribute.put("gamecentertype", String.valueOf(gameType));
        String optionUrl = UrlBuilder.appendParams(selectedGame.option, attribute);
        RouteNavigator.navigateBasic(getActivity(), optionUrl, DefaultJumpNavigator.getRouteConfig());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.second_home_game_fragment_layout, null, false);
        bindView(view);
        // Must be set before setupRecyclerView, which sizes the grid from it.
        itemHeight = AppDeviceInfoProvider.getInstance().getScreenWidth();
        setupRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != adapter) {
            adapter.setPlayGifEnabled(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration matches the unregister in onStop, so config notifications only arrive while
        // the fragment is started.
        AppEventObserveManager.getInstance().registerIV2GameConfigListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppEventObserveManager.getInstance().unregisterIV2GameConfigListener(this);
        if (null != adapter) {
            adapter.setPlayGifEnabled(false);
        }
    }

    private void bindView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.second_home_game_recycler);
    }

    public List<SecondHomePagerBean.SecondGame> getGames() {
        return getArguments().getParcelableArrayList(ARG_CENTER_GAMES);
    }

    public void setupRecyclerView() {
        gameType = getArguments().getString(ARG_CENTER_GAME_TYPE);
        // The grid is screen width wide and two-thirds as tall; for example, a width of 1080 gives
        // a height of 720.
        ViewSizeUtils.setSize(recyclerView, getActivity(), itemHeight, (itemHeight * 4) / 6);
        // Vertical scrolling is turned off, so the grid shows only the rows that fit the fixed
        // height.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SecondHomeGameRecylerAdapter(getActivity());
        adapter.addFirstDataSet(getGames());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object data, int position) {
                // Ignored clicks do not move lastClickTime. With clicks at t, t+800 and t+1200,
                // only the first and the last go through.
                long currentTime = System.currentTimeMillis();
                // ignore clicks within one second of the previous one
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    selectedGame = (SecondHomePagerBean.SecondGame) data;
                    if (null != selectedGame && null != selectedGame.option) {
                        Map<String, String> attribute = new HashMap<>();
                        attribute.put("page", "secondhomepage");
                        attribute.put("gamecentertype", String.valueOf(gameType));
                        String optionUrl = UrlBuilder.appendParams(selectedGame.option, attribute);
                        // Before navigation the room enter source is recorded, as the game center grid does.
                        UserInfoSPManager.getInstance().setRoomEnterSource("gc_join_" + gameType);
                        RouteNavigator.navigateBasic(getActivity(), optionUrl, DefaultJumpNavigator.getRouteConfig());
                    }
                }
            }
        });
    }

}
