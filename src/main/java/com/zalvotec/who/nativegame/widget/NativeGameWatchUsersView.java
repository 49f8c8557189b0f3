/*
 * Shows the spectator strip of a native game: the viewer's own seat icon and name, a dividing
 * line, and a horizontal list of other watchers. Construction inflates the layout, binds the views
 * and installs the adapter. Callers then set the game type and listeners and call setData, which
 * styles the views by game type and fills the list. A tap on the own icon either asks the up
 * listener to stand up or opens the viewer's player panel, and a tap on a list item opens that
 * watcher's panel. setCurrentGameStatge later hides or shows the own-seat area and line as the
 * stage changes.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeWatchUserRecyclerAdapter;

import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.GameEventListener;
import unnamed.ViewSizeUtils;

public class NativeGameWatchUsersView extends FrameLayout {
    public TextView watchUserName;
    public RecyclerView watchUsersRecycler;
    public NativeWatchUserRecyclerAdapter adapter;
    public WatchUserActionListener upListener;
    /**
     * Set by setData. It decides both what the own icon shows and what tapping it does.
     */
    public boolean isSelf;
    /**
     * Seat user passed to setData. When it is null, later stages hide the own-seat area, and its
     * uid is what a self tap opens.
     */
    public UserInfo userInfo;
    public ImageView userIcon;
    public ImageView watchIcon;
    public LinearLayout selfWatchLayout;
    public View line;
    /**
     * The ids "101" and "102" pick special styles. Set it before setData, because updateStyle and
     * the non-self icon read it.
     */
    public String gameTypeId;
    public GameEventListener optionListener;
    public FragmentManager fragmentManager;


    public NativeGameWatchUsersView(@NonNull Context context) {
        this(context, null);
    }

    public NativeGameWatchUsersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so every instance is inflated and has a non-null adapter before
     * any setter runs.
     */
    public NativeGameWatchUsersView(@NonNull final Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Looks up the inflated children and routes clicks on the own icon to handleIconClick.
     */
    public final void bindViews(View rootView) {
        userIcon = (ImageView) rootView.findViewById(R.id.watch_user_icon);
        watchIcon = (ImageView) rootView.findViewById(R.id.watch_icon);
        line = rootView.findViewById(R.id.line);
        selfWatchLayout = (LinearLayout) rootView.findViewById(R.id.self_watch_layout);
        watchUserName = (TextView) rootView.findViewById(R.id.watch_user_name);
        watchUsersRecycler = (RecyclerView) rootView.findViewById(R.id.watch_users_recyclerView);
        rootView.findViewById(R.id.watch_user_icon).setOnClickListener(this::onIconClick);
    }


    /**
     * Only type "101" or "102" changes colors and backgrounds. Any other id, including null, keeps
     * the layout's own styling, but the adapter type and icon size are updated for every id.
     */
    public void updateStyle() {
        if ("101".equals(gameTypeId)){
            userIcon.setBackgroundResource(R.drawable.native_game_paint_player_bg);
            watchIcon.setImageResource(R.drawable.paint_game_watch_icon);
            line.setBackgroundColor(getResources().getColor(R.color.color_DB7752));
            this.setBackgroundResource(R.drawable.paint_game_watch_bg);
            watchUserName.setTextColor(getResources().getColor(R.color.color_612810));
        }else if (TextUtils.equals("102",gameTypeId)){
            line.setBackgroundColor(getResources().getColor(R.color.color_759FFF));
            watchIcon.setImageResource(R.drawable.story_watch_icon);
            userIcon.setBackgroundResource(R.drawable.story_watch_user_bg);
            this.setBackgroundResource(R.drawable.story_watch_bg);
        }
        adapter.setGuessRole(gameTypeId);
        // The icon uses a 60 dp height and a 38:102 width ratio. If the height comes out as 180
        // px, the width is 180*38 = 6840, divided by 102.0 gives 67.06, and the cast makes it 67.
        int widthHeight = DensityUtils.dip2px(getContext(), 60.0f);
        ViewSizeUtils.setViewSize(watchIcon,getContext(),(int) (widthHeight*38/102.0f),widthHeight);
    }

    public void initView() {
        // Inflating with attachToRoot true adds the layout under this FrameLayout, so findViewById
        // on the returned root reaches the children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.native_watch_layout, this, true);
        bindViews(rootView);
        initRecycler();
    }

    public void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        watchUsersRecycler.setLayoutManager(linearLayoutManager);
        // Mode 0 is passed here, while the guess-style view passes 1.
        adapter = new NativeWatchUserRecyclerAdapter(getContext(), 0);
        watchUsersRecycler.setAdapter(adapter);
    }

    public final void onIconClick(View v) {
        handleIconClick(v);
    }

    /**
     * Nothing happens unless an up listener is set, even in the self branch, which also needs
     * userInfo and an option listener. A non-self tap sends "-1" to onUp.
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

    public void setOnUpListener(WatchUserActionListener listener) {
        this.upListener = listener;
    }

    /**
     * Stages above 1, other than 6, hide the line and keep the own-seat area only when a seat user
     * exists. Stages 1 and below, and stage 6, show both. For example, stage 3 with no user hides
     * both, and stage 6 shows both.
     */
    public void setCurrentGameStatge(int modifyStage) {
        if (modifyStage > 1&&modifyStage!=6) {
            if (userInfo == null) {
                selfWatchLayout.setVisibility(GONE);
                line.setVisibility(GONE);
            } else {
                selfWatchLayout.setVisibility(VISIBLE);
                line.setVisibility(GONE);
            }
        } else {
            selfWatchLayout.setVisibility(VISIBLE);
            line.setVisibility(VISIBLE);
        }
    }

    /**
     * Expects setGameTypeId to have run first, because the styling and the non-self icon depend on
     * the type.
     */
    public void setData(UserInfo userInfo, boolean isSelf, ArrayList<UserInfo> users) {
        this.userInfo = userInfo;
        NativeGameWatchUsersView.this.isSelf = isSelf;
        updateStyle();
        adapter.addFirstDataSet(users);
        // Each setData call installs a listener bound to its own users list. A null entry at the
        // tapped position is ignored.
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
        // Self mode shows the stored avatar scaled to fit and the stored legacy uid as the name.
        // Otherwise a stand-up icon chosen by game type is centered and a fixed stand-up label
        // replaces the name.
        if (isSelf) {
            ImageLoader.loadUrlWithFallback(getContext(), UserInfoSPManager.getInstance().getAvatarUrl(), userIcon);
            userIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            watchUserName.setText(UserInfoSPManager.getInstance().getLegacyUid());
        } else {
            if ("101".equals(gameTypeId)){
                userIcon.setImageResource(R.drawable.paint_game_up);
            }else {
                userIcon.setImageResource(R.drawable.player_up);
            }
            userIcon.setScaleType(ImageView.ScaleType.CENTER);
            watchUserName.setText("站起");
        }
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public void setNativeGameOptionListener(GameEventListener listener) {
        this.optionListener = listener;
    }

    /**
     * Callbacks for actions on the spectator strip. Within these views onUp is invoked, with "-1",
     * when a non-self viewer taps the own icon.
     */
    public interface WatchUserActionListener {
        void onUp(String pos);

        void onLongClick(String uid);

        void onLike(String uid, int position);

        void onBoom(String uid, int position);

        void onLikeClose();

        void onExpressionSend(ExpressionBean bean);

        void onSendRoseClick(String gameTypeId, boolean isBoom);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
