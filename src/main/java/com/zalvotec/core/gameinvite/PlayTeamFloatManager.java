/*
 * Manages one lazily created floating team view, which is placed inside a ConstraintLayout host.
 * attachToParent builds the view on first use, and initFloatView wires it to forwarding click
 * listeners and fills it from the stored scene team info. removeFromParent detaches the view and
 * drops it, so the next attach builds a fresh one. The scene team info and the click listeners are
 * kept on the manager rather than the view, so they survive recreation and can be set before or
 * after the view exists. joinTeam forwards a join request to the team manager unless a game is
 * already running.
 */
package com.zalvotec.core.gameinvite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.view.PlayTeamFloatView;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import unnamed.GameLog;
import unnamed.AppToastUtil;
import androidx.annotation.NonNull;
import unnamed.DensityUtils;

public final class PlayTeamFloatManager implements View.OnAttachStateChangeListener {
    @Nullable
    public PlayTeamFloatView floatView;
    @Nullable
    public PlayTeamFloatView.ItemClickListener itemClickListener;
    @Nullable
    public PlayTeamFloatView.JoinClickListener joinClickListener;
    @Nullable
    public SceneTeamInfo sceneTeamInfo;

    /**
     * Builds the view from the context alone and installs its listeners. It then fills the view
     * from whatever sceneTeamInfo was stored earlier, so calling updateSceneTeamInfo before attach
     * still shows teams.
     */
    public final void initFloatView(Context context) {
        // Only context is passed; the attribute set and style use their defaults.
        this.floatView = new PlayTeamFloatView(context);
        PlayTeamFloatView playTeamFloatView = this.floatView;
        if (playTeamFloatView != null) {
            // The manager's listener is looked up on each click, not captured here. A listener set
            // or replaced after the view is created still receives clicks, and a click with no
            // listener set is dropped.
            playTeamFloatView.setJoinClickListener(new PlayTeamFloatView.JoinClickListener() {
                @Override
                public void onJoinClick(Team team, int i) {
                    PlayTeamFloatView.JoinClickListener listener = PlayTeamFloatManager.this.getJoinClickListener();
                    if (listener != null) {
                        listener.onJoinClick(team, i);
                    }
                }
            });
        }
        PlayTeamFloatView playTeamFloatView2 = this.floatView;
        if (playTeamFloatView2 != null) {
            playTeamFloatView2.setItemClickListener(new PlayTeamFloatView.ItemClickListener() {
                @Override
                public void onItemClick(Team team, int i) {
                    PlayTeamFloatView.ItemClickListener listener = PlayTeamFloatManager.this.getItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(team, i);
                    }
                }
            });
        }
        PlayTeamFloatView playTeamFloatView3 = this.floatView;
        if (playTeamFloatView3 != null) {
            playTeamFloatView3.setFloatType(false);
        }
        PlayTeamFloatView playTeamFloatView4 = this.floatView;
        if (playTeamFloatView4 != null) {
            // Registers the manager for attach and detach events; both handlers only null-check
            // the view.
            playTeamFloatView4.addOnAttachStateChangeListener(this);
        }
        PlayTeamFloatView playTeamFloatView5 = this.floatView;
        if (playTeamFloatView5 != null) {
            SceneTeamInfo sceneTeamInfo2 = this.sceneTeamInfo;
            // Passes null when no scene info has been stored yet.
            playTeamFloatView5.showTeams(sceneTeamInfo2 != null ? sceneTeamInfo2.getTeams() : null);
        }
    }

    @Nullable
    public final PlayTeamFloatView getFloatView() {
        return this.floatView;
    }

    @Nullable
    public final PlayTeamFloatView.ItemClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    @Nullable
    public final PlayTeamFloatView.JoinClickListener getJoinClickListener() {
        return this.joinClickListener;
    }

    @Nullable
    public final SceneTeamInfo getSceneTeamInfo() {
        return this.sceneTeamInfo;
    }

    public final boolean hasFloatView() {
        return this.floatView != null;
    }

    public final void hideFloatView() {
        View view = this.floatView;
        if (view != null) {
            // 8 is View.GONE, so the hidden view also gives up its layout space. Does nothing when
            // no view exists.
            view.setVisibility(8);
        }
    }

    /**
     * Adds the view only when it has no parent and the host is a ConstraintLayout. Calling this
     * twice therefore does not add it twice, and a host of any other ViewGroup type or null leaves
     * the view created but unattached.
     */
    public final void attachToParent(@NonNull Context context, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.floatView == null) {
            initFloatView(context);
        }
        ViewParent parent = this.floatView != null ? this.floatView.getParent() : null;
        if (!(parent instanceof ViewGroup)) {
            parent = null;
        }
        ViewGroup parentGroup = (ViewGroup) parent;
        // Only attach when not yet placed in a parent; anchored to the end, vertically centered
        if (parentGroup == null && (viewGroup instanceof ConstraintLayout)) {
            // -2 is WRAP_CONTENT and 0 is the parent id. This pins the view to the parent's end
            // edge, centres it vertically, and keeps it 14dp in from the end.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
            layoutParams.endToEnd = 0;
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = 0;
            layoutParams.setMarginEnd(DensityUtils.dpToPx(14));
            ((ConstraintLayout) viewGroup).addView(this.floatView, layoutParams);
        }
    }

    public final void joinTeam(@NonNull Team team, boolean isDirectJoin) {
        Intrinsics.checkNotNullParameter(team, "team");
        // A running game blocks the join. The request is logged, a toast is shown, and no request
        // is sent.
        if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            GameLog.log("正在游戏中，不能再加入组队了");
            AppToastUtil.show("正在游戏中了，不能再加入组队了");
            return;
        }
        String gameName = team.getGameName();
        Intrinsics.checkNotNullExpressionValue(gameName, "getGameName(...)");
        String gameType = team.getGameType().toString();
        String valueOf = String.valueOf(team.getSubType());
        long id = team.getId();
        // Sends the team's game name, game type and subtype as strings, its id, the source
        // "direct_join" and the isDirectJoin flag, with zeros in the other slots.
        GameInviteTeamManager.INSTANCE.joinTeam(new GameInviteTeamManager.JoinTeamInfo(gameName, gameType, valueOf, 0, id, "direct_join", 0, isDirectJoin));
    }

    /**
     * Safe to call with no view or an unattached view. Clearing the field afterwards makes the
     * next attachToParent build and wire a new view.
     */
    public final void removeFromParent() {
        ViewParent parent = this.floatView != null ? this.floatView.getParent() : null;
        if (!(parent instanceof ViewGroup)) {
            parent = null;
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        if (viewGroup != null) {
            viewGroup.removeView(this.floatView);
        }
        this.floatView = null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    public final void setFloatView(@Nullable PlayTeamFloatView playTeamFloatView) {
        this.floatView = playTeamFloatView;
    }

    public final void setItemClickListener(@Nullable PlayTeamFloatView.ItemClickListener itemClickListener2) {
        this.itemClickListener = itemClickListener2;
    }

    public final void setJoinClickListener(@Nullable PlayTeamFloatView.JoinClickListener joinClickListener2) {
        this.joinClickListener = joinClickListener2;
    }

    public final void setSceneTeamInfo(@Nullable SceneTeamInfo sceneTeamInfo2) {
        this.sceneTeamInfo = sceneTeamInfo2;
    }

    public final void showFloatView() {
        View view = this.floatView;
        if (view != null) {
            // 0 is View.VISIBLE. Does nothing when no view exists.
            view.setVisibility(0);
        }
    }

    public final void updateFloatState(int i) {
        PlayTeamFloatView playTeamFloatView = this.floatView;
        if (playTeamFloatView != null) {
            // The count is dropped if no view exists, and a later view does not receive it.
            playTeamFloatView.updateUnreadCount(i);
        }
    }

    /**
     * Stores the info first so that a view created later shows it too, then refreshes the current
     * view if there is one.
     */
    public final void updateSceneTeamInfo(@NonNull SceneTeamInfo sceneTeamInfo2) {
        Intrinsics.checkNotNullParameter(sceneTeamInfo2, "sceneTeamInfo");
        this.sceneTeamInfo = sceneTeamInfo2;
        PlayTeamFloatView playTeamFloatView = this.floatView;
        if (playTeamFloatView != null) {
            playTeamFloatView.showTeams(sceneTeamInfo2.getTeams());
        }
    }
}
