/*
 * A fragment that fills the header image layout with an InvitePanel for the user id in its
 * arguments and hides the image itself. The view is cached in rootView, so a repeated onCreateView
 * returns the same layout and the panel is built only once. Visibility changes are forwarded to
 * the panel as status updates, and the panel is released in onDestroy. A touch listener blocks
 * touches while the user is in a game invite team or a game is running, and shows a toast in that
 * case.
 */
package com.zalvotec.who.user.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.who.user.R;

import java.util.concurrent.TimeUnit;

import unnamed.InvitePanel;
import unnamed.RateLimiter;
import unnamed.AppToastUtil;

public class UserHeaderAvatarFragment extends Fragment {
    public View rootView;
    public InvitePanel invitePanel;
    public String userId;

    public static UserHeaderAvatarFragment newInstance(String uid, String url) {
        UserHeaderAvatarFragment fragment = new UserHeaderAvatarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("avatarUrl", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void showInvitePanel(ViewGroup layout, String uid) {
        invitePanel = new InvitePanel.Builder()
                .setType(2)
                .setUid(uid)
                .setDismissable(true)
                .show(getActivity(), layout);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached view keeps the existing panel and avoids showing a second one.
        if (rootView != null) {
            return rootView;
        }

        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.header_image_layout, null);
        rootView = layout;
        SquareImageView view = (SquareImageView) layout.findViewById(R.id.header_image);
        Bundle bundle = getArguments();
        // The arguments are used without a null check, so the fragment must be created through
        // newInstance.
        userId = bundle.getString("uid");
        bundle.getString("avatarUrl");
        showInvitePanel(layout, userId);
        // Only the invite panel is visible in this fragment, since the header image is hidden.
        view.setVisibility(View.GONE);
        return layout;
    }

    @Override
    public void onDestroy() {
        // Errors from release are caught and printed, so super.onDestroy always runs.
        try {
            if (invitePanel != null) {
                invitePanel.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Without a uid this returns false. Otherwise the result is the global team state, which does
     * not depend on which uid is shown.
     */
    private boolean isUserInRoom() {
        if (userId == null) {
            return false;
        } else {
            return GameInviteTeamManager.INSTANCE.isInTeam();
        }
    }


    /**
     * Both status methods do nothing before onCreateView has built the panel.
     */
    public void onPanelShown() {
        if (invitePanel != null) {
            invitePanel.updateStatus("1");
        }
    }

    public void onPanelHidden() {
        if (invitePanel != null) {
            invitePanel.updateStatus("2");
        }
    }

    /**
     * Consumes touches while the user is in a game invite team or a game is running. A toast is
     * shown at most once per second.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        // Both toasts use the same key "event", so they share one budget of one toast per second.
        public RateLimiter<String> rateLimiter = new RateLimiter<>(1, TimeUnit.SECONDS);

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The team check comes first, so its message wins when a game is also running.
            if (isUserInRoom()) {
                if (rateLimiter.tryAcquire("event")) {
                    AppToastUtil.show("正处于游戏邀请中，暂不能跟房~");
                }
                return true;
            } else if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
                if (rateLimiter.tryAcquire("event")) {
                    AppToastUtil.show(getString(R.string.str_enter_game_playing_tips));
                }
                return true;
            }
            // Returning false lets the view handle the touch normally.
            return false;
        }
    };
}
