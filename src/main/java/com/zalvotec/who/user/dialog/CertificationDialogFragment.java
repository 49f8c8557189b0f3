/*
 * Shows a certification prompt built from a CertificationMsg and reports its opening and button
 * clicks. The message comes from the router-injected dialogArgs JSON, the "dialogArgs" string
 * argument, or the Serializable stored by CertificationBuilder, tried in that order. initView
 * sizes the card, fills the title, tip, optional image and buttons, then wires the confirm button
 * to navigate to the type "2" button's jump URL and the cancel button to an action chosen by the
 * type "1" button's skip value. onCreate registers the fragment with RxBus and onDestroy
 * unregisters it, so handleCertificationDismissEvent can close the dialog while it exists.
 */
package com.zalvotec.who.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.support.pay.dialog.RechargeDialogFragment;
import com.zalvotec.core.dialog.AbsDialogFragment;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.core.pay.bean.CertificationMsg;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.CertificationCancelEvent;
import unnamed.UniversalInformEvent;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.DialogBuilderBase;
import unnamed.TrackEventReporter;
import unnamed.FontScaleUtils;
import unnamed.PopupStatistics;
import unnamed.PushStateManager;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

/**
 * The route path lets the router create this dialog, and Autowired marks dialogArgs for it to fill
 * with the message as a JSON string.
 */
@Route(path = "/usercommondialog/certification")
public class CertificationDialogFragment extends AbsDialogFragment {
    @Autowired
    public String dialogArgs;

    /**
     * Carries only the message; prepareArguments stores it under ARG_MSG, where initView falls
     * back to reading it.
     */
    public static class CertificationBuilder extends DialogBuilderBase<CertificationBuilder> {
        public static final String ARG_MSG = "msg";
        public CertificationMsg msg;

        public CertificationBuilder(Context context, FragmentManager fm, Class<? extends BaseDialogFragment> classzz) {
            super(context, fm, classzz);
        }

        @Override
        public CertificationBuilder self() {
            return this;
        }

        public CertificationBuilder setMsg(CertificationMsg msg) {
            this.msg = msg;
            return self();
        }

        @Override
        public Bundle prepareArguments() {
            Bundle args = new Bundle();
            args.putSerializable(ARG_MSG, msg);
            return args;
        }
    }


    @Subscribe
    public void handleCertificationDismissEvent(UniversalInformEvent event) {
        // Only an event with type 1 and code 0 closes the dialog; the state-loss variant lets it
        // close even after the activity has saved its state.
        if (event.type == 1) {
            if (event.code == 0)
                dismissAllowingStateLoss();
        }
    }


    @Override
    public int getViewLayoutId() {
        return R.layout.dialog_certification;
    }

    @Override
    public void initView(View dialogView) {
        LinearLayout parent = (LinearLayout) dialogView.findViewById(R.id.rl_parent);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView tvTip = (TextView) dialogView.findViewById(R.id.tv_tip);
        TextView tvOk = (TextView) dialogView.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        ImageView ivMoyo = (ImageView) dialogView.findViewById(R.id.iv_moyo);


        // Card width is 51% of the screen under a large font scale and 80% otherwise, e.g. a
        // 1080px screen gives 550px or 864px.
        if (FontScaleUtils.isLargeFontScale()) {
            parent.getLayoutParams().width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.51f);
        } else {
            parent.getLayoutParams().width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.8f);
        }
        // The injected field is tried first, then the raw "dialogArgs" argument, then the
        // Serializable message stored by CertificationBuilder.
        CertificationMsg msg = gson.fromJson(dialogArgs, CertificationMsg.class);
        if (msg == null) {
            Bundle args = getArguments();
            if (args != null) {
                // This local shadows the injected field and reads the same name from the plain
                // arguments bundle.
                String dialogArgs = args.getString("dialogArgs");
                msg = gson.fromJson(dialogArgs, CertificationMsg.class);
                if (msg == null) {
                    msg = (CertificationMsg) args.getSerializable(CertificationBuilder.ARG_MSG);
                }
            }
        }

        // Skin is applied before the null check, so it is styled even when no message was found.
        SkinManager.getInstance().applySkin(parent);

        // With no message the early return leaves the layout texts, attaches no click handlers and
        // skips setCancelable(false).
        if (msg == null) {
            return;
        }
        // Report statistics only when the message carries a reason or source
        boolean isReport = msg.getReason() != null || msg.getSource() != null;
        if (isReport) {
            int gameTypeId = PushStateManager.getInstance().getGameTypeId();
            int gameSubType = PushStateManager.getInstance().getGameSubType();

            HashMap<String, Object> map = new HashMap<>();
            map.put("pop_type", "verified_mode_popup");
            map.put("reason", msg.getReason());
            map.put("source", msg.getSource());
            // A value of -1 is reported as an empty string instead of a number.
            map.put("gameTypeId", gameTypeId == -1 ? "" : gameTypeId);
            map.put("gameSubType", gameSubType == -1 ? "" : gameSubType);

            TrackEventReporter.reportEvent("onPopupOpen", map);
        }

        tvTitle.setText(msg.getTitle());
        tvTip.setText(msg.getDesc());

        if (!TextUtils.isEmpty(msg.getImageUrl())) {
            ivMoyo.setVisibility(View.VISIBLE);
            ImageLoader.loadUrlWithDefaults(getContext(), msg.getImageUrl(), ivMoyo);
        } else {
            ivMoyo.setVisibility(View.GONE);
        }

        // Type "1" fills the cancel view and type "2" the ok view; a later button of the same type
        // overwrites the earlier text, and views with no matching button keep their layout
        // visibility.
        if (msg.getButtonList() != null && msg.getButtonList().size() > 0) {
            for (CertificationMsg.MsgButton button : msg.getButtonList()) {
                if ("1".equals(button.getButtonType())) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText(button.getButtonName());
                }
                if ("2".equals(button.getButtonType())) {
                    tvOk.setVisibility(View.VISIBLE);
                    tvOk.setText(button.getButtonName());
                }
            }
        }

        // Final copies let the anonymous click handlers below capture the values.
        final boolean finalIsReport = isReport;
        final CertificationMsg finalCertificationMsg = msg;
        // throttleFirst drops further taps within 500 ms of the first, so one burst navigates
        // once.
        RxView.clicks(tvOk).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The URL stays empty when no type "2" button exists; otherwise the first such
                // button's jump URL is used.
                String url = "";
                if (finalCertificationMsg.getButtonList() != null && finalCertificationMsg.getButtonList().size() > 0) {
                    for (CertificationMsg.MsgButton msgButton : finalCertificationMsg.getButtonList()) {
                        if ("2".equals(msgButton.getButtonType())) {
                            url = msgButton.getJumpUrl();
                            break;
                        }
                    }
                }

                RouteNavigator.navigate(CertificationDialogFragment.this.getActivity(), url);
                if (finalIsReport) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("module_name", "verified_mode_popup");
                    map.put("button_name", "certification");
                    map.put("reason", finalCertificationMsg.getReason());
                    map.put("source", finalCertificationMsg.getSource());

                    TrackEventReporter.reportRawClick(map);
                }
                CertificationDialogFragment.this.dismissAllowingStateLoss();
            }
        });

        // The cancel button uses a plain listener with no throttling.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupStatistics.onEvent("real_name_popup", "exit", "native");

                if (!TextUtils.isEmpty(finalCertificationMsg.getApiUrl())) {
                    TrackEventReporter.reportCancelRealName(getActivity(), finalCertificationMsg.getApiUrl());
                }
                if (finalCertificationMsg.getButtonList() != null && finalCertificationMsg.getButtonList().size() > 0) {
                    for (CertificationMsg.MsgButton msgButton : finalCertificationMsg.getButtonList()) {
                        if ("1".equals(msgButton.getButtonType())) {
                            // Only the first type "1" button is acted on: skip 0 posts a cancel
                            // event, resumes the pending payment of a RechargeDialogFragment found
                            // by tag and dismisses; skip 1 dismisses on MainActivity and finishes
                            // any other activity; skip 2 dismisses; other values do nothing.
                            switch (msgButton.getSkip()) {
                                case 0:
                                    RxBus.get().post(new CertificationCancelEvent());
                                    if (getFragmentManager() != null) {
                                        RechargeDialogFragment rechargeDialogFragment = (RechargeDialogFragment) getFragmentManager().findFragmentByTag("RechargeDialogFragment");
                                        if (rechargeDialogFragment != null) {
                                            rechargeDialogFragment.resumePendingPayment();
                                        }
                                    }
                                    CertificationDialogFragment.this.dismissAllowingStateLoss();
                                    break;
                                case 1:
                                    Activity activity = getActivity();
                                    if (activity != null) {
                                        if (TextUtils.equals(activity.getClass().getSimpleName(), "MainActivity")) {
                                            CertificationDialogFragment.this.dismissAllowingStateLoss();
                                        } else {
                                            activity.finish();
                                        }
                                    }
                                    break;
                                case 2:
                                    CertificationDialogFragment.this.dismissAllowingStateLoss();
                                    break;
                            }
                            break;
                        }
                    }
                }
                // The cancel callback runs after the skip action, whichever value it had.
                if (finalCertificationMsg != null && finalCertificationMsg.getOnCancelClick() != null) {
                    finalCertificationMsg.getOnCancelClick().onCancel();
                }

                if (finalIsReport) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("module_name", "verified_mode_popup");
                    map.put("button_name", "not_now");
                    map.put("reason", finalCertificationMsg.getReason());
                    map.put("source", finalCertificationMsg.getSource());

                    TrackEventReporter.reportRawClick(map);
                }
            }
        });
        // Back press and outside taps cannot close the dialog, leaving the buttons and the dismiss
        // event as the ways out.
        setCancelable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is what lets the Subscribe method receive events.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
