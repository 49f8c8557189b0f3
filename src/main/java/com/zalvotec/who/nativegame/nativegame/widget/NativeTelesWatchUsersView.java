/*
 * Shows a game's watchers as a horizontal list plus a separate slot for the current user, and
 * reports taps on either as EventClickTelestration events through AppEventObserveManager.
 * Construction inflates the layout, binds the views and builds the adapter. setGameTypeId should
 * be called before setData, because setData calls configUI, which reads it. setData finds the
 * current user by UserSession uid, removes that user from the adapter's list, and fills the self
 * slot with avatar, head dress and VIP badge, or with a stand-up image when the user is not among
 * the watchers.
 */
package com.zalvotec.who.nativegame.nativegame.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeWatchUserRecyclerAdapter;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import unnamed.UserSession;

public class NativeTelesWatchUsersView extends LinearLayout {


    private RecyclerView watchUsetsRecyclerView;
    private ImageView selfWatchIcon, vipIcon, line;
    private TextView watchText;
    /**
     * Built in setData only when the current user is a watcher, and kept across later calls, so it
     * can still refer to an earlier self entry.
     */
    HeaderDressView headerDressView;
    private List<HeadDressBean> headDressList;
    private UserInfo selfUserInfo;
    private RelativeLayout selfWatchLayout;
    private NativeGameWatchUsersView.WatchUserActionListener mUpListener;
    /**
     * Written by setData and read by onVisibilityChanged to decide whether the head dress is
     * reapplied.
     */
    public boolean isSelf = false;
    FragmentManager fragmentManager;
    NativeWatchUserRecyclerAdapter nativeWatchUserRecyclerAdapter;
    private String gameTypeId;

    public void setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    public NativeTelesWatchUsersView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public NativeTelesWatchUsersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeTelesWatchUsersView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * bindView must run before initRecyclerView, which uses the bound icon and RecyclerView.
     */
    public void init() {
        setOrientation(VERTICAL);
        LayoutInflater from = LayoutInflater.from(getContext());
        // Attaches the inflated layout to this view, which is why bindView can search this for the
        // child ids.
        from.inflate(R.layout.native_guess_watch_layout, this, true);
        bindView(this);
        initRecyclerView();
    }

    private void bindView(View view) {
        selfWatchIcon = view.findViewById(R.id.watch_user_icon);
        line = view.findViewById(R.id.line);
        watchUsetsRecyclerView = view.findViewById(R.id.watch_users_recyclerView);
        watchText = view.findViewById(R.id.watch_text);
        vipIcon = view.findViewById(R.id.vip_icon);
        selfWatchLayout = view.findViewById(R.id.watch_user_icon_layout);
        // Only the self icon gets a listener here; list items get theirs in setData.
        view.findViewById(R.id.watch_user_icon).setOnClickListener(this::onClick);
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    private void onClick(View v) {
        int i = v.getId();
        if (i == R.id.watch_user_icon) {
            EventClickTelestration eventClickTelestration = new EventClickTelestration(R.id.watch_user_icon);
            // The payload is the current user's UserInfo, or null before setData or when the last
            // call found no self entry.
            eventClickTelestration.object = selfUserInfo;
            AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(eventClickTelestration);
        }
    }

    public void setOnUpListener(NativeGameWatchUsersView.WatchUserActionListener listener) {
        mUpListener = listener;
    }

    /**
     * Needs the adapter from initRecyclerView; if setGameTypeId was not called first, setGuessRole
     * receives null.
     */
    public void configUI() {
        watchText.setBackgroundColor(Color.parseColor("#B3FCB77C"));
        selfWatchIcon.setPadding(1, 1, 1, 1);
        nativeWatchUserRecyclerAdapter.setGuessRole(gameTypeId);
        DensityUtils.dip2px(getContext(), 60.0F);
    }

    public void initRecyclerView() {
        selfWatchIcon.setImageResource(R.drawable.guess_stand_up);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        watchUsetsRecyclerView.setLayoutManager(layout);
        nativeWatchUserRecyclerAdapter = new NativeWatchUserRecyclerAdapter(getContext(), 1);
        watchUsetsRecyclerView.setAdapter(nativeWatchUserRecyclerAdapter);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reapplies the stored head dress each time the view becomes visible, but only when the
        // current user is a watcher.
        if (headerDressView != null && visibility == VISIBLE && isSelf) {
            headerDressView.decorate(headDressList);
        }
    }

    public void setData(Map<String, UserInfo> users) {
        // isSelf depends on the map key matching the uid, while the removal below matches on each
        // user's uid field.
        selfUserInfo = users.get(UserSession.getUid());
        if (selfUserInfo != null) {
            isSelf = true;
        } else {
            isSelf = false;
        }
        configUI();
        // Copies the values, so removing the current user does not alter the caller's map.
        List<UserInfo> dataList = new ArrayList<>(users.values());
        if (!dataList.isEmpty()) {
            // Each non-null user up to and including the current one passes its skin config to the
            // adapter; users after that entry are not visited.
            for (UserInfo user : dataList) {
                if (user != null)
                    nativeWatchUserRecyclerAdapter.setSkinConfig(user.skinConfigBean);
                if (user != null && UserSession.getUid().equals(user.uid)) {
                    // The break right after remove is required, because continuing the for-each
                    // loop after modifying the list would throw ConcurrentModificationException.
                    dataList.remove(user);
                    break;
                }
            }
        }
        nativeWatchUserRecyclerAdapter.addFirstDataSet(dataList);
        nativeWatchUserRecyclerAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, Object item, int position) {
                // The position indexes the same list given to the adapter, which no longer
                // contains the current user; the payload is the uid String, unlike the UserInfo
                // sent for the self icon.
                if (dataList.get(position) != null) {
                    EventClickTelestration eventClick = new EventClickTelestration(R.id.watch_user_icon_layout);
                    eventClick.object = dataList.get(position).uid;
                    AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(eventClick);
                }
            }
        });
        if (isSelf) {
            // An empty avatar URL on the watcher entry falls back to the avatar saved in
            // UserInfoSPManager.
            if (TextUtils.isEmpty(selfUserInfo.avatarUrl)) {
                ImageLoader.loadUrlWithFallback(getContext(), UserInfoSPManager.getInstance().getAvatarUrl(), selfWatchIcon);
            } else {
                ImageLoader.loadUrlWithFallback(getContext(), selfUserInfo.avatarUrl, selfWatchIcon);
            }
            headDressList = selfUserInfo.headDressList;
            // Builds a new head dress view on every call for the current user and keeps it for
            // onVisibilityChanged.
            headerDressView = HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext()).setTargetAt(selfWatchIcon, 1), headDressList);
            selfWatchIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The badge appears only when this setting is 1 and memberLevel is above 0. For
            // example, level 3 shows the icon loaded from getPngShort(3). When the setting is not
            // 1, the icon's visibility is left as it was.
            if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
                if (vipIcon != null) {
                    if (selfUserInfo != null && selfUserInfo.memberLevel > 0) {
                        vipIcon.setVisibility(VISIBLE);
                        String vip = VipMemberManager.getInstance().getPngShort(selfUserInfo.memberLevel);
                        if (getContext() != null) {
                            ImageLoader.loadUrl(getContext(), vip, vipIcon);
                        }
                    } else {
                        vipIcon.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // When the current user is not watching, shows the stand-up image, hides the VIP icon
            // and passes null to any head dress view left from an earlier call.
            selfWatchIcon.setImageResource(R.drawable.paint_game_up);
            vipIcon.setVisibility(View.GONE);
            if (headerDressView != null) {
                headerDressView.decorate(null);
            }

        }
    }

    /**
     * The self slot and the divider line are shown or hidden together.
     */
    public void setStandUpShow(boolean isShow) {
        selfWatchLayout.setVisibility(isShow ? VISIBLE : GONE);
        line.setVisibility(isShow ? VISIBLE : GONE);
    }
}
