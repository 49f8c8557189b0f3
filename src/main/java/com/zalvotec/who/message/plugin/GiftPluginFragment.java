/*
 * Plugin that opens RomanticActivity for the target user. The click starts an explicit intent
 * carrying targetUid under "toUid", and no result comes back. Title and icon come from resources,
 * and the type is TYPE_ACTIVITY.
 */
package com.zalvotec.who.message.plugin;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalvotec.who.R;
import com.zalvotec.who.activity.RomanticActivity;
import com.zalvotec.who.message.interfaces.PluginInteract;

public class GiftPluginFragment extends Fragment implements PluginInteract {
    private int requestCode;

    @Override
    public String getTitle() {
        return getResources().getString(R.string.str_send_gift);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_gift);
    }

    @Override
    public void onPluginClick(String targetUid, int msgType, Bundle outerParams) {
        Intent intent = new Intent(getActivity(), RomanticActivity.class);
        intent.putExtra("toUid", targetUid);
        startActivity(intent);
    }

    /**
     * The click uses startActivity rather than startActivityForResult, so no result with this code
     * reaches the fragment.
     */
    @Override
    public void setRequestCode(int code) {
        this.requestCode = code;
    }

    @Override
    public int getType() {
        return TYPE_ACTIVITY;
    }
}
