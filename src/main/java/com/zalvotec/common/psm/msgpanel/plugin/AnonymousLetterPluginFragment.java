/*
 * Panel plugin with type 0 and plugin type 10 that shows the anonymous letter icon and answers
 * every tap with a toast saying the feature is offline.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;

import unnamed.AppToastUtil;

public class AnonymousLetterPluginFragment extends AbstractPluginFragment {
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getPluginType() {
        return 10;
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_anonymous_msg);
    }

    @Override
    public void onPluginClick(String chatId, int msgType, Bundle bundle) {
        AppToastUtil.show("功能已下线...");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so getTitle returns null until the fragment has been created.
        title = getString(R.string.str_anonymous_letter);
    }

}
