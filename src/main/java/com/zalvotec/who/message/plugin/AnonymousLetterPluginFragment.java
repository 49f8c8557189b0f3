/*
 * Plugin that opens AnonymousMailActivity for the target user. The click starts an explicit intent
 * that carries targetUid under "toUid". Title and icon come from resources, and the type is
 * TYPE_ACTIVITY.
 */
package com.zalvotec.who.message.plugin;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalvotec.who.R;
import com.zalvotec.who.activity.AnonymousMailActivity;
import com.zalvotec.who.message.interfaces.PluginInteract;

public class AnonymousLetterPluginFragment extends Fragment implements PluginInteract {

    @Override
    public String getTitle() {
        return getString(R.string.str_anonymous_letter);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_anonymous_msg);
    }

    @Override
    public void onPluginClick(String targetUid, int msgType, Bundle outerParams) {
        Intent intent = new Intent(getActivity(), AnonymousMailActivity.class);
        intent.putExtra("toUid", targetUid);
        startActivity(intent);
    }

    /**
     * Left empty because the click uses startActivity, so no result comes back to this fragment
     * and no request code is needed.
     */
    @Override
    public void setRequestCode(int code) {

    }

    @Override
    public int getType() {
        return TYPE_ACTIVITY;
    }
}
