/*
 * Shows a second confirmation dialog, which can't be cancelled, with two choices. Continue
 * dismisses it and routes to the privacy update path with the version and description as query
 * parameters. Exit dismisses it and finishes the host activity. Both choices record a click event,
 * and destroying the view notifies PushDialogManager.
 */
package com.zalvotec.who.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.main.R;

import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.TrackEventReporter;
import unnamed.RoutePaths;
import unnamed.PushDialogManager;

public class PrivacySecondConfirmFragment extends BaseDialogFragment {

    public TextView okButton;
    public TextView cancelButton;


    /**
     * Read with getInt, so it is 0 when the argument is missing.
     */
    public  int privacyVersion;
    /**
     * newInstance doesn't put this key, so instances built there leave it null.
     */
    public  String updateDesc;

    @Override
    public int getRootViewId() {
        return R.layout.privacy_second_confirm;
    }

    @Override
    public void initView(View view) {
        bindView(view);
        setCancelable(false);
        setupButtons();
        SkinManager.getInstance().applySkin(view);
    }

    private void bindView(View view) {
        okButton = view.findViewById(R.id.tv_ok);
        cancelButton = view.findViewById(R.id.tv_cancel);
    }

    private void setupButtons() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                // String concatenation writes a null updateDesc as "null": version 3 with no
                // description gives "?privacyVersion=3&privacyProtocolUpdateDesc=null". The
                // description is inserted exactly as stored.
                RouteNavigator.navigate(getActivity(), RoutePaths.PRIVACY_UPDATE + "?privacyVersion=" + privacyVersion + "&privacyProtocolUpdateDesc=" +updateDesc);
                TrackEventReporter.reportModuleButtonClick("continue_read","privacy_policy_update");
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                // After the dialog is dismissed, the host activity is finished, so declining
                // closes the screen.
                getActivity().finish();
                TrackEventReporter.reportModuleButtonClick("exit_app","privacy_policy_update");
            }
        });

    }

    /**
     * Puts only the version into the arguments, and onCreate reads it back.
     */
    public static PrivacySecondConfirmFragment newInstance(int privacyVersion) {
        PrivacySecondConfirmFragment fragment = new PrivacySecondConfirmFragment();
        Bundle args = new Bundle();
        args.putInt("privacyVersion", privacyVersion);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            privacyVersion = getArguments().getInt("privacyVersion");
            updateDesc = getArguments().getString("privacyProtocolUpdateDesc");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PushDialogManager.getInstance().onDialogDismissed();
    }
}
