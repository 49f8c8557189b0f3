/*
 * Registers a fixed set of activities and fragments with the push dialog manager, each under a
 * short key mapped to its class name, then hands the manager's registered pages to AppStateManager
 * as the dialog pages.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.common.core.base.fragment.dialog.LoadFriendDialogFragment;
import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.who.feed.fragment.ExploreFragment;
import com.zalvotec.who.friend.fragment.SessionFragment;
import com.zalvotec.who.login.activity.CompleteUserInfoActivity;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.fragment.HomeGameFragment;
import com.zalvotec.who.user.fragment.ProfileFragment;
import com.zalvotec.who.voiceroom.fragment.LiveRoomHomeContainerFragment;
import com.zalvotec.who.voiceroom.fragment.LiveRoomHomeContainerFragmentV2;
import com.zalvotec.who.voiceroom.fragment.PartyFragment;

import unnamed.AppStateManager;
import unnamed.PushDialogManager;

public class TaskPushDialog extends TaskNode {
    @Override
    public void execute() {
        // Keys need not match class names: AudioRoomContainerFragment and
        // AudioRoomContainerFragmentV2 map to the two live-room container fragments.
        PushDialogManager.getInstance()
                .with(this.context)
                .register("CompleteUserInfoActivity", CompleteUserInfoActivity.class.getName())
                .register("MainActivity", MainActivity.class.getName())
                .register("LoadFriendDialogFragment", LoadFriendDialogFragment.class.getName())
                .register("HomeGameFragment", HomeGameFragment.class.getName())
                .register("ExploreFragment", ExploreFragment.class.getName())
                .register("ProfileFragment", ProfileFragment.class.getName())
                .register("AudioRoomContainerFragment", LiveRoomHomeContainerFragment.class.getName())
                .register("AudioRoomContainerFragmentV2", LiveRoomHomeContainerFragmentV2.class.getName())
                .register("SessionFragment", SessionFragment.class.getName())
                .register("PartyFragment", PartyFragment.class.getName());

        // Must follow the register chain, since it reads the pages registered just above.
        AppStateManager.getInstance().setDialogPages(PushDialogManager.getInstance().getRegisteredPages());
    }
}
