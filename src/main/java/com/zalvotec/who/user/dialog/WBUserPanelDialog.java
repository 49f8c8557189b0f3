/*
 * Shows a user panel as a dialog reachable through the ARouter path /user/showUserPanel. onCreate
 * fills the seven string fields from the fragment arguments through the generated injector, so
 * they are set before onCreateView builds a WBUserPanelView from six of them. onViewCreated makes
 * the window background transparent, sizes the window to a share of the screen width and sends a
 * popup-open tracking event carrying pageName. A click reported by the panel closes the dialog
 * only when it concerns room voice.
 */
package com.zalvotec.who.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.widget.WBUserPanelView;

import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
@Route(path = "/user/showUserPanel")
public final class WBUserPanelDialog extends DialogFragment {

    @NonNull
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    /**
     * Defaults to empty. Injection overwrites it only when the arguments hold a non-null string
     * under "uid", and the same rule holds for each field below.
     */
    @NonNull
    @Autowired
    public String uid = "";

    @NonNull
    @Autowired
    public String bizType = "";

    @NonNull
    @Autowired
    public String pageName = "";

    @NonNull
    @Autowired
    public String entry = "";

    @NonNull
    @Autowired
    public String gameType = "";

    @NonNull
    @Autowired
    public String gameSubType = "";

    @NonNull
    @Autowired
    public String roomId = "";

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Must run before onCreateView reads the fields. If it ran later, the panel would be built
        // with the empty defaults.
        ARouter.getInstance().inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context requireContext = requireContext();
        WBUserPanelView wBUserPanelView = new WBUserPanelView(requireContext);
        // pageName is not part of Params. It is used only for the tracking event in onViewCreated.
        wBUserPanelView.setParams(new WBUserPanelView.Params(uid, bizType, entry, gameType, gameSubType, roomId));
        wBUserPanelView.setOnElementClickListener(new WBUserPanelView.OnElementClickListener() {
            @Override
            public void onElementClick(boolean isRoomVoice) {
                if (isRoomVoice) {
                    // Allowing state loss lets the dismiss go through even after the fragment's
                    // state has been saved, where a plain dismiss would throw. Other element
                    // clicks leave the dialog open.
                    dismissAllowingStateLoss();
                }
            }
        });
        return wBUserPanelView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 平板显示38%宽度
                // 屏幕，手机80%宽度
                if (DensityUtils.isTablet(getContext())) {
                    // On a 1080 px wide screen this gives (int)(0.38 * 1080) = 410 px on a tablet
                    // and 864 px on a phone.
                    attributes.width = (int) (0.38f * DensityUtils.getScreenWidth(requireContext()));
                } else {
                    attributes.width = (int) (0.8f * DensityUtils.getScreenWidth(requireContext()));
                }

                // setAttributes is the call that makes the window pick up the changed width.
                window.setAttributes(attributes);
            }
        }
        // Sent from onViewCreated, so it fires each time the dialog's view is created. It carries
        // pop_type platform_user_panel and the current game type read from UserInfoSPManager.
        new TrackEventReporter.EventBuilder()
                .setEventName("onPopupOpen")
                .pageNameIfNotEmpty(pageName)
                .gameTypeId(UserInfoSPManager.getInstance().getCurrentGameType())
                .putParam("pop_type", "platform_user_panel")
                .send();
    }

    public static final class Companion {
        public Companion() {
        }

        @NonNull
        public final WBUserPanelDialog newInstance() {
            return new WBUserPanelDialog();
        }
    }
}
