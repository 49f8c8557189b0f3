/*
 * Shows a transparent dialog that pairs the player's avatar with another player's, with a price
 * line, a message and a button to add that player as a friend. The NativeGameStage stored under
 * the "data" argument supplies every value and must be present when onCreate runs. The dialog
 * dismisses itself after stage.delay seconds. The add request and the clearing of
 * goodsFriendsStageInfo go to the host activity when it is one of the two game activities.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;
import com.zalvotec.who.nativegame.bean.NativeGameAction;

import unnamed.AppDeviceInfoProvider;
import unnamed.GameRouter;
import unnamed.ViewSizeUtils;

public class PaintAddGoodFriendFragment extends BaseDialogFragment {

    /**
     * Runs the auto-dismiss; its pending callbacks are removed in onDestroy.
     */
    public Handler handler;

    public SVGAPlayerImageView svgaView;

    public NativeGameAction.NativeGameStage stage;

    public ImageView addFriendButton;

    public TextView needFlowerText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        setTransparentDialog(true);

        stage = (NativeGameAction.NativeGameStage) getArguments().getSerializable("data");
        // Closes after stage.delay seconds, e.g. a delay of 3 posts the dismiss at 3000 ms;
        // dismissAllowingStateLoss lets it run even after the host has saved its state.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        }, 1000 * stage.delay);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        // Back presses and outside touches cannot close the dialog; only the close view or the
        // timer can.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_paint_add_good_friend;
    }

    @Override
    public void initView(View mRootView) {
        ImageView iconOne = mRootView.findViewById(R.id.icon_one);
        ImageView iconTwo = mRootView.findViewById(R.id.icon_two);
        ImageLoader.loadUrlWithFallback(getContext(), stage.ownAvatarUrl, iconOne);
        ImageLoader.loadUrlWithFallback(getContext(), stage.tacitAvatarUrl, iconTwo);

        needFlowerText = mRootView.findViewById(R.id.need_flower);
        // tacitPrice fills the placeholder in the need-flower string.
        needFlowerText.setText(String.format(getResources().getString(com.zalvotec.business.base.R.string.paint_answer_need_flower), stage.tacitPrice));

        mRootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        addFriendButton = mRootView.findViewById(R.id.add_friend);
        addFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two game activities handle the request; under any other host the tap
                // does nothing.
                if(getActivity() instanceof NativeGamePaintActivity) {
                    ((NativeGamePaintActivity)getActivity()).addFriendWithoutDialog(stage.tacitUserId, "recommend_panel_button", stage.tacitPoliceCode);
                } else if(getActivity() instanceof NativeGameActivity) {
                    ((NativeGameActivity)getActivity()).addFriendWithoutDialog(stage.tacitUserId, "recommend_panel_button", stage.tacitPoliceCode);
                }
            }
        });
        iconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each avatar opens the detail page for its own user id.
                GameRouter.showUserDetailPage(getActivity(), stage.ownUserId, "recommend_panel_profile", "game", true);
            }
        });

        iconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameRouter.showUserDetailPage(getActivity(), stage.tacitUserId, "recommend_panel_profile", "game", true);
            }
        });
        svgaView = mRootView.findViewById(R.id.svga);
        TextView descText = mRootView.findViewById(R.id.desc);
        descText.setText(stage.message);
    }

    /**
     * 隐藏操作按钮
     */
    public void hideActionButtons() {
        // Needs initView to have run first, because both views are assigned there.
        addFriendButton.setVisibility(View.GONE);
        needFlowerText.setVisibility(View.GONE);
    }

    public void setDialogSize(View contentView) {
        // Sizes the content view to 81% of screen width and 60% of screen height, e.g. 874 by 1152
        // on a 1080 by 1920 screen.
        ViewSizeUtils.setSize(contentView, getActivity(), (int) (AppDeviceInfoProvider.getInstance().getScreenWidth() * 0.81f), (int) (AppDeviceInfoProvider.getInstance().getScreenHeight() * 0.6f));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so the button is hidden whenever the other user is
        // already a friend.
        if(stage != null) {
            if(FriendService.getInstance().isFriend(stage.tacitUserId)) {
                addFriendButton.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending auto-dismiss so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        if(svgaView != null) {
            svgaView.stopAnimation(true);
        }
        // Clears goodsFriendsStageInfo on whichever of the two game activities hosts the dialog.
        if(getActivity() instanceof  NativeGamePaintActivity) {
            ((NativeGamePaintActivity) getActivity()).goodsFriendsStageInfo = null;
        } else if(getActivity() instanceof NativeGameActivity) {
            ((NativeGameActivity) getActivity()).goodsFriendsStageInfo = null;
        }
    }
}
