/*
 * Adds a send-gift entry to the message panel. A click opens the gift page route with the chat
 * target as the toUid query parameter and ignores chatType and args. onCreate loads the title.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;

import unnamed.ProfilePageUrls;
import unnamed.RouteNavigator;

public class GiftPluginFragment extends AbstractPluginFragment {

    @Override
    public int getPriority() {
        return 9;
    }

    @Override
    public Drawable getIcon() {
        return this.getResources().getDrawable(R.drawable.plus_gift);
    }

    @Override
    public void onClick(String targetId, int chatType, Bundle args) {
        // targetId is joined into the url as text, so a null target gives the literal toUid=null.
        RouteNavigator.navigate(getActivity(), ProfilePageUrls.GIFT_URL + "?toUid=" + targetId);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = this.getResources().getString(R.string.str_send_gift);
    }
}
