/*
 * Avatar plugin that forwards a tap to whichever PluginHost encloses it, so that host handles the
 * emoji action.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;

import unnamed.PluginHost;

public class PluginAvatarFragment extends AbstractPluginFragment {

    public PluginAvatarFragment() {
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.icon_emoji, null);
    }

    @Override
    public int getPluginId() {
        return 23;
    }

    @Override
    public void onPluginClick(String targetId, int chatType, Bundle bundle) {
        // The parent fragment is checked first and the activity is used only when the parent is
        // not a host; with neither, the tap is ignored.
        if (getParentFragment() instanceof PluginHost) {
            ((PluginHost) getParentFragment()).onEmojiClick();
        } else if (getActivity() instanceof PluginHost) {
            ((PluginHost) getActivity()).onEmojiClick();
        }

    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.str_avatar);
    }

}
