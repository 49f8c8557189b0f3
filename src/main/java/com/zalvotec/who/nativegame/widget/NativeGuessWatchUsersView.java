/*
 * Guess-game variant of the spectator strip, stacked vertically: an own-seat icon with an optional
 * head dress and VIP badge, a line, a watch caption and a horizontal list of watchers. The
 * constructor inflates and binds the views and installs the adapter, with a default stand-up icon.
 * Callers set the game type and listeners, then call setData, which styles by type, fills the list
 * with skin settings and decorates the own icon. setCurrentGameStatge toggles the icon block and
 * line by stage. onVisibilityChanged reapplies the stored head dress when the view becomes visible
 * for a self user.
 */
package com.zalvotec.who.nativegame.widget;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeWatchUserRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import unnamed.GameEventListener;

public class NativeGuessWatchUsersView extends LinearLayout {
    public RecyclerView watchUsersRecycler;
    public NativeWatchUserRecyclerAdapter adapter;
    /**
     * Uses the listener interface of NativeGameWatchUsersView; this class calls only onUp.
     */
    public NativeGameWatchUsersView.WatchUserActionListener upListener;
    public boolean isSelf;
    public UserInfo userInfo;
    public ImageView userIcon;
    public ImageView line;
    public String gameTypeId;
    public GameEventListener optionListener;
    /**
     * Created in the self branch of setData and kept afterwards, so later non-self calls and
     * onVisibilityChanged can reach it.
     */
    public HeaderDressView headDressView;
    public ImageView vipIcon;
    public RelativeLayout iconLayout;
    public TextView watchText;

    public NativeGuessWatchUsersView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Head dress list copied from the self user in setData and reapplied by onVisibilityChanged.
     */
    public List<HeadDressBean> headDressList;

    public NativeGuessWatchUsersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Every constructor ends here, so the bound views and the adapter exist before setData is
     * called.
     */
    public NativeGuessWatchUsersView(@NonNull final Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void bindViews(View rootView) {
        userIcon = (ImageView) rootView.findViewById(R.id.watch_user_icon);
        line = (ImageView) rootView.findViewById(R.id.line);
        watchUsersRecycler = (RecyclerView) rootView.findViewById(R.id.watch_users_recyclerView);
        watchText = (TextView) rootView.findViewById(R.id.watch_text);
        vipIcon = (ImageView) rootView.findViewById(R.id.vip_icon);
        iconLayout = rootView.findViewById(R.id.watch_user_icon_layout);
        rootView.findViewById(R.id.watch_user_icon).setOnClickListener(this::onIconClick);
    }


    /**
     * Type "101" gives the caption a fixed background color and the icon 1 px padding, and "102"
     * sets backgrounds on the icon and this view. Other ids keep the layout styling, and the
     * adapter is told the type in every case.
     */
    public void updateStyle() {
        if ("101".equals(gameTypeId)) {
            watchText.setBackgroundColor(Color.parseColor("#B3FCB77C"));
            int onePx = 1;
            userIcon.setPadding(onePx, onePx, onePx, onePx);
        } else if (TextUtils.equals("102", gameTypeId)) {
            userIcon.setBackgroundResource(R.drawable.story_watch_user_bg);
            this.setBackgroundResource(R.drawable.story_watch_bg);
        }
        adapter.setGuessRole(gameTypeId);
        int widthHeight = DensityUtils.dip2px(getContext(), 60.0f);
    }

    public void initView() {
        // Orientation is set before inflating so the inflated children stack vertically.
        setOrientation(VERTICAL);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.native_guess_watch_layout, this, true);
        bindViews(rootView);
        initRecycler();
    }

    public void initRecycler() {
        // Starts with the stand-up image so the icon has content before setData chooses one.
        userIcon.setImageResource(R.drawable.guess_stand_up);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        watchUsersRecycler.setLayoutManager(linearLayoutManager);
        // Mode 1 here, versus 0 in NativeGameWatchUsersView.
        adapter = new NativeWatchUserRecyclerAdapter(getContext(), 1);
        watchUsersRecycler.setAdapter(adapter);
    }

    public final void onIconClick(View v) {
        handleIconClick(v);
    }

    /**
     * A tap needs an up listener. A non-self tap sends "-1" to onUp; a self tap opens the panel
     * only with both userInfo and an option listener.
     */
    public final void handleIconClick(View v) {
        int id = v.getId();

        if (id == R.id.watch_user_icon) {
            if (upListener != null) {
                if (!isSelf) {
                    upListener.onUp("-1");
                } else {
                    if (userInfo != null && optionListener != null) {
                        optionListener.onOpenPlayerPanel(userInfo.uid);
                    }
                }
            }
        }
    }

    public void setOnUpListener(NativeGameWatchUsersView.WatchUserActionListener listener) {
        this.upListener = listener;
    }

    /**
     * Stages above 1, other than 6, keep the line INVISIBLE so it holds its space, and keep the
     * icon block only when a seat user exists. Stages 1 and below, and stage 6, show both. For
     * example, stage 4 with no user makes the icon block GONE and the line INVISIBLE.
     */
    public void setCurrentGameStatge(int modifyStage) {
        if (modifyStage > 1&&modifyStage!=6) {
            if (userInfo == null) {
                setStandUpShow(false);
            } else {
                iconLayout.setVisibility(VISIBLE);
                line.setVisibility(INVISIBLE);
            }
        } else {
            setStandUpShow(true);
        }
    }

    /**
     * Hiding removes the icon block from the layout with GONE but keeps the line's space with
     * INVISIBLE.
     */
    public void setStandUpShow(boolean isShow){
        iconLayout.setVisibility(isShow ? VISIBLE : GONE);
        line.setVisibility(isShow ? VISIBLE:INVISIBLE);
    }

    /**
     * userInfo must be non-null when isSelf is true, because the self branch reads its head dress
     * list and member level. Call setGameTypeId first for styling.
     */
    public void setData(UserInfo userInfo, boolean isSelf, ArrayList<UserInfo> users, String icon, SkinConfigBean skinConfigBean) {
        this.userInfo = userInfo;
        this.isSelf = isSelf;
        updateStyle();
        adapter.setSkinConfig(skinConfigBean);
        adapter.addFirstDataSet(users);
        // Each call installs a listener bound to its own users list. A null entry at the tapped
        // position is ignored.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, Object data, final int position) {
                if (users.get(position) == null) {
                    return;
                }
                if (optionListener != null) {
                    optionListener.onOpenPlayerPanel(users.get(position).uid);
                }
            }
        });
        if (isSelf) {
            // A non-empty icon URL is used instead of the stored avatar.
            if (TextUtils.isEmpty(icon)) {
                ImageLoader.loadUrlWithFallback(getContext(), UserInfoSPManager.getInstance().getAvatarUrl(), userIcon);
            } else {
                ImageLoader.loadUrlWithFallback(getContext(), icon, userIcon);
            }
            headDressList = userInfo.headDressList;
            // The head dress targets userIcon, and the resulting view is kept for clearing and
            // reapplying.
            headDressView = HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext()).setTargetAt(userIcon, 1), headDressList);
            userIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The badge is touched only when the app-wide flag is 1; otherwise vipIcon keeps its
            // earlier visibility. With the flag on, a member level of 0 or below hides it, and a
            // positive level loads that level's short image.
            if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
                if (vipIcon != null) {
                    if (userInfo.memberLevel > 0) {
                        vipIcon.setVisibility(View.VISIBLE);
                        String url = VipMemberManager.getInstance().getPngShort(userInfo.memberLevel);
                        if (getContext() != null) {
                            ImageLoader.loadUrl(getContext(), url, vipIcon);
                        }
                    } else {
                        vipIcon.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if ("101".equals(gameTypeId)) {
                userIcon.setImageResource(R.drawable.paint_game_up);
            } else {
                userIcon.setImageResource(R.drawable.guess_stand_up);
            }

            // Clears any head dress left from an earlier self call. The VIP badge is hidden
            // whatever the flag is.
            if (headDressView != null) {
                headDressView.decorate(null);
            }
            vipIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reapplies the stored head dress whenever this view or an ancestor becomes visible, but
        // only in self mode and after setData has created the dress view.
        if (headDressView != null && visibility == View.VISIBLE && isSelf) {
            headDressView.decorate(headDressList);
        }
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public void setNativeGameOptionListener(GameEventListener listener) {
        this.optionListener = listener;
    }
}
