/*
 * Shows the watcher seat: the seated watcher's avatar, name, VIP badge and headdress, or a
 * stand-up placeholder, plus a RecyclerView of the other watchers driven by
 * NativeGamePaintWatcherAdapter. setData stores userInfo and seated, and later click handling,
 * visibility changes and setStage all branch on them. Tapping the avatar opens the player panel
 * when seated, otherwise it sends onUp("-1").
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeGamePaintWatcherAdapter;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;

import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.GameEventListener;
import unnamed.NameColorHelper;

public class NativeGamePaintWatcherView extends ConstraintLayout {

    public ImageView avatarImage;
    public View avatarPlaceholder;
    public ImageView vipIcon;
    public TextView nameText;
    public RecyclerView watcherList;
    public boolean seated;
    public PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();
    public UserInfo userInfo;
    public GameEventListener playerPanelListener;
    public NativeGameWatchUsersView.WatchUserActionListener onUpListener;
    public SkinConfigBean skinConfig;
    /**
     * Created after bindViews so watcherList exists when the adapter is attached.
     */
    public final NativeGamePaintWatcherAdapter adapter;
    public HeaderDressView headDressView;
    /**
     * Kept so onVisibilityChanged can apply the headdress again when the view becomes visible.
     */
    public List<HeadDressBean> headDressList;

    public NativeGamePaintWatcherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_native_game_paint_watcher, this, true);
        bindViews(this);
        adapter = new NativeGamePaintWatcherAdapter(context);
        watcherList.setAdapter(adapter);
    }

    private void bindViews(View view) {
        avatarImage = view.findViewById(R.id.iv_watcher);
        avatarPlaceholder = view.findViewById(R.id.view_avatar_placeholder);
        vipIcon = view.findViewById(R.id.iv_vip);
        nameText = view.findViewById(R.id.tv_name);
        watcherList = view.findViewById(R.id.rv_watcher);
        view.findViewById(R.id.iv_watcher).setOnClickListener(this::onAvatarClick);
    }

    private void onAvatarClick(View view) {
        handleClick(view);
    }

    private void handleClick(View view) {
        if (view.getId() == R.id.iv_watcher) {
            if (seated) {
                // When seated with no user there is nothing to open, so the tap is ignored.
                if (userInfo == null) {
                    return;
                }
                if (playerPanelListener != null) {
                    playerPanelListener.onOpenPlayerPanel(userInfo.uid);
                }
            } else {
                if (onUpListener != null) {
                    onUpListener.onUp("-1");
                }
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The headdress is reapplied only when the view becomes visible while seated and a
        // headdress view already exists.
        if (headDressView != null && visibility == VISIBLE && seated) {
            headDressView.decorate(headDressList);
        }
    }

    /**
     * Does nothing without a user. With showNameColor 1, NameColorHelper gets "dark" or "light"
     * from the theme and "#000000" as fallback; otherwise the name is black.
     */
    public final void refreshNameColor() {
        if (userInfo == null) return;

        if (userInfo.showNameColor == 1) {
            NameColorHelper.getInstance().applyNameColor(nameText, paintTheme.getDarkMode() == 1 ? "dark" : "light",
                    skinConfig, "#000000");
        } else {
            nameText.setTextColor(Color.BLACK);
        }
    }

    public void setData(UserInfo userInfo, boolean seated, List<UserInfo> watchers) {
        this.userInfo = userInfo;
        this.seated = seated;

        // The watcher list and its click listener are both replaced on every call; a tap is
        // ignored when that list's entry is null or no panel listener is set.
        adapter.addFirstDataSet(watchers);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<UserInfo>() {
            @Override
            public void onClick(View view, UserInfo userInfo, int position) {
                if (watchers.get(position) == null|| playerPanelListener==null) return;
                playerPanelListener.onOpenPlayerPanel(userInfo.uid);
            }
        });

        if (seated) {
            if (userInfo != null) {
                nameText.setText(userInfo.name);
                refreshNameColor();
                // An empty avatar URL falls back to the default avatar stored in
                // UserInfoSPManager.
                if (TextUtils.isEmpty(userInfo.avatarUrl)) {
                    ImageLoader.loadUrlWithFallback(getContext(), UserInfoSPManager.getInstance().getDefaultAvatar(), avatarImage);
                } else {
                    ImageLoader.loadUrlWithFallback(getContext(), userInfo.avatarUrl, avatarImage);
                }
                headDressList = userInfo.headDressList;

                headDressView = HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext())
                        .setTargetAt(avatarPlaceholder, 0), headDressList);

                avatarImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The badge needs both a member level above 0 and the VIP-icon setting equal to 1;
                // otherwise it is removed from layout with GONE.
                if (userInfo.memberLevel > 0
                        && AppInfoSpManager.getInstance().getVipIconShow() == 1) {
                    vipIcon.setVisibility(VISIBLE);
                    String url = VipMemberManager.getInstance().getPngShort(userInfo.memberLevel);
                    ImageLoader.loadUrl(getContext(), url, vipIcon);
                } else {
                    vipIcon.setVisibility(GONE);
                }
            }
        } else {
            // Not seated: the stand-up label in black, the seat icon, no headdress and a hidden
            // badge.
            nameText.setText(R.string.native_game_paint_watch_stand_up);
            nameText.setTextColor(getContext().getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
            avatarImage.setImageResource(R.drawable.icon_native_game_paint_watcher_position);
            if (headDressView != null) {
                headDressView.decorate(null);
            }
            vipIcon.setVisibility(INVISIBLE);
        }

    }

    public void setNativeGameOptionListener(GameEventListener playerPanelListener) {
        this.playerPanelListener = playerPanelListener;
    }

    public void setOnUpListener(NativeGameWatchUsersView.WatchUserActionListener onUpListener) {
        this.onUpListener = onUpListener;
    }

    public void setPaintTheme(PaintTheme theme) {
        this.paintTheme = theme;
        refreshNameColor();
    }

    public void setSkinConfigBean(SkinConfigBean skinConfig) {
        this.skinConfig = skinConfig;
        // The adapter gets the skin too; the name colour picks it up on the next refreshNameColor
        // call.
        adapter.setSkinConfig(skinConfig);
    }

    public void setStage(int state) {
        // Stages below 2 and stage 6 show every seat view. Other stages hide them only when nobody
        // is seated; a seated watcher's views are left unchanged.
        if (state < 2 || state == 6) {
            avatarImage.setVisibility(VISIBLE);
            if (headDressView != null) {
                headDressView.setVisibility(VISIBLE);
            }
            vipIcon.setVisibility(VISIBLE);
            nameText.setVisibility(VISIBLE);
        } else {
            if (!seated) {
                avatarImage.setVisibility(GONE);
                if (headDressView != null) {
                    headDressView.setVisibility(GONE);
                }
                vipIcon.setVisibility(GONE);
                nameText.setVisibility(GONE);
            }
        }
    }
}
