/*
 * Shows a full-screen red-packet result, reached through the route
 * "/commondialog/redpacketresult", built from a JSON result holding a title, an award text and an
 * image URL. onViewCreated binds the views and fills them through loadResult. It also makes a tap
 * anywhere dismiss the dialog and starts a CountdownHandler that closes it after a few seconds.
 * The JSON comes from the ARGS_KEY argument, either injected into resultJson or read directly by
 * loadResult as a fallback. onDestroy drops pending ticks and stops the SVGA animation.
 */
package com.zalvotec.common.psm.redpacket.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.common.psm.globaldialog.data.RedPackageResultBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAImageView;

import java.lang.ref.SoftReference;

import unnamed.GsonHolder;

@Route(path = "/commondialog/redpacketresult")
public class RedPackageResultDialog extends FullSceneBaseDialogFragment {

    public static final String RESULT_KEY = "RED_PACKAGE_RESULT";

    public static final String ARGS_KEY = "dialogArgs";

    public CountdownHandler handler;

    /**
     * Counted up by CountdownHandler on each tick and compared against MAX_SECONDS.
     */
    public int elapsedSeconds;

    public ImageView resultIcon;

    public TextView messageView;

    public TextView titleView;

    public SVGAImageView svgaView;

    @Autowired
    public String resultJson;

    // Ticks once a second and dismisses the dialog after a few seconds.
    public static class CountdownHandler extends Handler {

        public static final int MSG_TICK = 1;

        public static final int MAX_SECONDS = 3;

        /**
         * A soft reference, so the handler does not strongly hold the dialog, and a cleared
         * reference turns later ticks into no-ops.
         */
        public SoftReference<RedPackageResultDialog> dialogRef;

        public CountdownHandler(RedPackageResultDialog dialog) {
            dialogRef = new SoftReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            RedPackageResultDialog dialog = dialogRef.get();
            if (dialog == null || msg.what != MSG_TICK) {
                return;
            }
            // The first tick runs immediately and makes the count 1, and later ticks reach 2 and 3
            // one second apart. The fourth tick, about three seconds after start, exceeds
            // MAX_SECONDS and dismisses the dialog.
            if (++dialog.elapsedSeconds > MAX_SECONDS) {
                // Allowing state loss lets the dismissal proceed even after the host has saved its
                // instance state.
                dialog.dismissAllowingStateLoss();
            } else {
                sendEmptyMessageDelayed(MSG_TICK, 1000);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.red_package_result_layout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing every queued tick stops a later message from dismissing a dialog that is
            // already destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if(null != svgaView){
            svgaView.stopAnimation(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resultIcon = view.findViewById(R.id.red_result_icon_iv);
        messageView = view.findViewById(R.id.message_tv);
        titleView = view.findViewById(R.id.title_tv);
        svgaView = view.findViewById(R.id.svga);
        if(null != svgaView){
            svgaView.setClearsAfterDetached(false);
        }
        loadResult();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        handler = new CountdownHandler(this);
        // Sent with no delay, so counting starts as soon as the view exists.
        handler.sendEmptyMessage(CountdownHandler.MSG_TICK);
    }

    public void loadResult() {
        // Gson returns null for a null or empty JSON string, which sends control to the argument
        // fallback below.
        RedPackageResultBean.RedPackageResult result = GsonHolder.getGson().fromJson(resultJson, RedPackageResultBean.RedPackageResult.class);
        if (result == null) {
            Bundle args = getArguments();
            if (args != null) {
                String json = args.getString(ARGS_KEY);
                result = GsonHolder.getGson().fromJson(json, RedPackageResultBean.RedPackageResult.class);
            }
        }
        if (result == null) {
            // Without a parseable result the views keep whatever their layout defines.
            return;
        }
        titleView.setText(result.title);
        messageView.setText(result.awardDesc);
        ImageLoader.loadUrl(getActivity(), result.imageUrl, resultIcon);
    }
}
