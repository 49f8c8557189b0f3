/*
 * Adds a mora entry to the message panel. A click needs a network connection and 1000 ms since the
 * last accepted click, then calls sendMora. sendMora picks a random value from 1 to 3 and passes
 * it to senMora on the listener if one is set, otherwise on the host activity when it implements
 * ChatActionCallback. With neither, the value is dropped.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;
import com.zalvotec.core.base.WBContext;

import java.util.Random;

import unnamed.ChatActionCallback;
import unnamed.NetworkUtils3;
import unnamed.AppToastUtil;

public class MoraPluginFragment extends AbstractPluginFragment {

    private volatile boolean canSend = true;
    private long lastSendTime;

    @Override
    public Drawable getIcon() {
        return this.getResources().getDrawable(R.drawable.plus_mora, null);
    }

    @Override
    public void onClick(String targetId, int chatType, Bundle args) {
        if (!NetworkUtils3.isConnected(WBContext.getContext())) {
            AppToastUtil.showToast(this.getResources().getString(R.string.empty_content_network_error));
            return;
        }

        long currentTime = System.currentTimeMillis();
        // Same throttle as the guess entry: a dropped click leaves lastSendTime unchanged, and an
        // offline click never reaches it.
        if ((currentTime - lastSendTime) < 1000) {
            return;
        }
        lastSendTime = currentTime;

        if (canSend) {
            sendMora();
        } else {
            if (null != getActivity()) {
                AppToastUtil.showToastRes(R.string.str_send_msg_interval);
            }
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    public final void sendMora() {
        Random random = new Random();
        // nextInt(3) + 1 gives 1, 2 or 3, each equally likely.
        int value = random.nextInt(3) + 1;

        // The listener takes precedence over the activity, as in GalleryUploadCallback's success
        // handling.
        if (null != listener) {
            listener.senMora(value);
        } else {
            FragmentActivity activity = getActivity();
            // A detached fragment or a host that is not a ChatActionCallback sends nothing and
            // shows no toast.
            if (null != activity && activity instanceof ChatActionCallback) {
                ((ChatActionCallback) activity).senMora(value);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is loaded from resources once the fragment is created.
        this.title = this.getResources().getString(R.string.str_mora);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getPriority() {
        return 28;
    }
}
