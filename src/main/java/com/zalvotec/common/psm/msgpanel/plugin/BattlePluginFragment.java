/*
 * Panel plugin with type 2 and plugin type 14 that forwards a tap as onBattleClick to a
 * GameRoomListener, preferring the parent fragment over the activity and doing nothing when the
 * activity is gone, finishing or neither implements the listener.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;

import unnamed.GameRoomListener;
import rx.subscriptions.CompositeSubscription;

public class BattlePluginFragment extends AbstractPluginFragment {
    /**
     * Nothing in this class adds to it; onDestroy unsubscribes it, after which an RxJava
     * CompositeSubscription unsubscribes anything added at once.
     */
    public CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getPluginType() {
        return 14;
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.communication_icon, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from resources in onCreate, so the title is null before creation.
        title = getResources().getString(R.string.str_battle);
    }

    @Override
    public void onPluginClick(String chatId, int msgType, Bundle bundle) {
        // the parent fragment takes precedence over the hosting activity
        if (getActivity() != null && !getActivity().isFinishing() && getParentFragment() instanceof GameRoomListener) {
            ((GameRoomListener) getParentFragment()).onBattleClick();
        } else if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof GameRoomListener) {
            ((GameRoomListener) getActivity()).onBattleClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscription.unsubscribe();
    }
}
