/*
 * Bottom-sheet dialog that lists a room's video-link applicants and lets the current user apply or
 * withdraw. Once the view is created, initView builds the adapter and buttons, and initData starts
 * observing applyVideoLiveData and fetches the list. Both the fetched result and data pushed
 * through Visitor.setApplyVideo go to bindApplyVideo. That method enables or disables the apply
 * button, looks for the current user's row by args.uid, switches between the apply button and the
 * position-plus-cancel view, and fills the adapter. Applying goes through doRequestApply.
 * Cancelling opens a confirmation dialog that calls cancelApplication, which closes both dialogs
 * on success. Args are filled through Builder.setRoomArgs.
 */
package com.zalvotec.who.voiceroom.feature.video.interact.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.base.dialog.BaseArgs;
import com.zalvotec.who.voiceroom.base.dialog.BaseBottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.base.dialog.BaseDialogBuilder;
import com.zalvotec.who.voiceroom.base.dialog.BaseVisitor;
import com.zalvotec.who.voiceroom.databinding.VrInteractListDialogFragmentBinding;
import com.zalvotec.who.voiceroom.feature.video.interact.bean.ApplyVideo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AppEnvConfig;
import kotlin.collections.CollectionsKt;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.SpanTextBuilder;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.VisitorCallback;
import unnamed.ClickUtils;

public class InteractListDialogFragment extends BaseBottomSheetDialogFragment<InteractListDialogFragment.Args> {

    /**
     * Handle held by the hosting code: its callback handles user selection and verification,
     * onLeave releases that callback, and setApplyVideo pushes new list data into the open dialog.
     */
    public static class Visitor extends BaseVisitor<InteractListDialogFragment> {
        @NonNull
        private VisitorCallback callback;

        public Visitor(@NonNull VisitorCallback callback) {
            this.callback = callback;
        }

        @NonNull
        public VisitorCallback getCallback() {
            return callback;
        }

        @Override
        public void onLeave() {
            super.onLeave();
            getCallback().release();
        }

        @MainThread
        public void setApplyVideo(@NonNull ApplyVideo applyVideo) {
            // If no fragment is attached to this visitor, the update is dropped.
            if (fragment == null) {
                return;
            }
            // MutableLiveData.setValue must run on the main thread, which is why this method is
            // marked @MainThread; the observer registered in initData then calls bindApplyVideo.
            fragment.applyVideoLiveData.setValue(applyVideo);
        }
    }

    /**
     * uid is matched against list entries to find the current user's row; roomUid and roomId are
     * sent with every request.
     */
    public static class Args extends BaseArgs {
        public String uid;
        public String roomUid;
        public String roomId;
    }

    public static class Builder extends BaseDialogBuilder<Builder, InteractListDialogFragment, Args> {

        public Builder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        @NonNull
        public Args createArgs() {
            return new Args();
        }

        @Override
        @NonNull
        public InteractListDialogFragment createFragment() {
            return new InteractListDialogFragment();
        }

        @Override
        @NonNull
        public Builder self() {
            return this;
        }

        /**
         * All three values are read later without null checks, so the builder must call this
         * before the dialog is shown.
         */
        public Builder setRoomArgs(@NonNull String uid, @NonNull String roomUid, @NonNull String roomId) {
            args.uid = uid;
            args.roomUid = roomUid;
            args.roomId = roomId;
            return this;
        }
    }

    public static Builder newBuilder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    /**
     * Action names passed to sendVideoLinkAction for applying and for withdrawing an application.
     */
    public static final String APPLY_METHOD = "apply";
    public static final String CANCEL_APPLICATION_METHOD = "cancelApplication";

    public VrInteractListDialogFragmentBinding binding;
    public InteractAdapter adapter;

    /**
     * Holds the latest value, so a value pushed before initData starts observing is delivered once
     * the fragment's lifecycle becomes active.
     */
    @NonNull
    public MutableLiveData<ApplyVideo> applyVideoLiveData = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = VrInteractListDialogFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        // Without a context, initView returns before binding is wired; initData still runs
        // afterward.
        adapter = new InteractAdapter(getContext());
        adapter.setEmptyMessage(R.string.vr_interact_list_empty_tips);
        // Tapping a name or avatar hands the uid to the visitor's callback and closes the list.
        adapter.setListener(new InteractAdapter.ItemClickListener() {
            @Override
            public void onUserClick(@NonNull String uid) {
                ((Visitor) getVisitor()).getCallback().selectUser(uid);
                dismissAllowingStateLoss();
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);

        TextView tvApply = getApplyButton();
        tvApply.setText(R.string.vr_interact_list_action_apply);
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // When debugEnabled is set, the request is sent at once and runAfterVerify is
                // skipped; the toast reports this.
                if (AppEnvConfig.debugEnabled) {
                    doRequestApply(args.roomUid, args.roomId);
                    AppToastUtil.show("Debug环境下连麦绕过申请权限，因为有实名校验！");
                    return;
                }
                ((Visitor) getVisitor()).getCallback().runAfterVerify(new Function0<Void>() {
                    @Override
                    public Void invoke() {
                        doRequestApply(args.roomUid, args.roomId);
                        return null;
                    }
                });
            }
        });

        TextView tvCancel = binding.layoutCancel.buttonText;
        tvCancel.setBackgroundResource(R.drawable.vr_bg_sl_visitor_cancel);
        tvCancel.setTextColor(Color.parseColor("#FFFFFFFF"));
        tvCancel.setText(R.string.vr_interact_list_action_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fragment is passed along so cancelApplication can close it once the
                // withdrawal succeeds.
                showCancelDialog(context, args.roomUid, args.roomId, InteractListDialogFragment.this);
            }
        });
    }

    private void initData() {
        // Observing with the fragment as owner ties delivery to the fragment's lifecycle, so
        // pushes arriving while it is stopped are held until it resumes.
        applyVideoLiveData.observe(this, new Observer<ApplyVideo>() {
            @Override
            public void onChanged(ApplyVideo applyVideo) {
                bindApplyVideo(applyVideo);
            }
        });
        // The initial fetch uses the same room arguments as the apply and cancel requests.
        loadApplicationList(args.roomUid, args.roomId);
    }

    public final void doRequestApply(@NonNull String uid, @NonNull String roomId) {
        // The subscription goes to attachPresenter together with this dialog's other requests.
        attachPresenter(
                LiveServiceLocator.getLiveService().sendVideoLinkAction(APPLY_METHOD, uid, roomId).compose(SchedulerProvider2.applySchedulers()).
                        subscribe(new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onException(Throwable throwable) {
                                // After a network exception or a server failure the button is
                                // enabled again so the user can retry; on success the toast shows
                                // the server's message and the dialog closes.
                                setApplyEnabled(true);
                            }

                            @Override
                            public void onSuccess(JsonElement jsonElement, String s) {
                                AppToastUtil.show(s);
                                dismissAllowingStateLoss();
                            }

                            @Override
                            public void onFail(int i, String s, JsonElement jsonElement) {
                                AppToastUtil.show(s);
                                setApplyEnabled(true);
                            }

                            {
                                // An instance initializer runs when the callback is constructed,
                                // before subscribe is called, so the apply button is already
                                // disabled while the request is in flight.
                                setApplyEnabled(false);
                            }
                        }));
    }

    public final void loadApplicationList(@NonNull String uid, @NonNull String roomId) {
        // Fetches the list with the "viewApplicationList" action; the button is disabled up front
        // by the initializer.
        attachPresenter(
                LiveServiceLocator.getLiveService().requestVideoLink("viewApplicationList", uid, roomId).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<ApplyVideo>() {
                    @Override
                    public void onException(Throwable throwable) {
                        // An exception enables the button again, but a server failure only shows a
                        // toast and leaves the button disabled until bindApplyVideo runs.
                        setApplyEnabled(true);
                    }

                    @Override
                    public void onSuccess(ApplyVideo applyVideo, String s) {
                        bindApplyVideo(applyVideo);
                    }

                    @Override
                    public void onFail(int i, String s, ApplyVideo applyVideo) {
                        AppToastUtil.show(s);
                    }

                    {
                        setApplyEnabled(false);
                    }
                }));
    }

    public final TextView getApplyButton() {
        return binding.layoutApply.buttonText;
    }

    /**
     * Button state comes first: if interaction is off, the button is disabled and the
     * disabled-tips string is stored in tag_int_tips. If the list is full, it is disabled with the
     * limit-tips string. Otherwise it is enabled. Separately, the user's own row decides which
     * controls are shown. For example, if args.uid is "u2" and the "u2" entry has rank 3, the
     * position text is the formatted string with "3", the "3" is colored white and styled, and the
     * cancel view replaces the apply button.
     */
    public final void bindApplyVideo(final ApplyVideo applyVideo) {
        View button = getApplyButton();
        if (!applyVideo.isInteractEnabled()) {
            button.setTag(R.id.tag_int_tips, R.string.vr_interact_list_apply_tips_disabled);
            setApplyEnabled(false);
        } else if (applyVideo.isReachListMaxLength()) {
            button.setTag(R.id.tag_int_tips, R.string.vr_interact_list_apply_tips_limit);
            setApplyEnabled(false);
        } else {
            setApplyEnabled(true);
        }
        // Only the first entry whose uid equals args.uid counts; TextUtils.equals treats two nulls
        // as equal.
        final ApplyVideo.User current = CollectionsKt.firstOrNull(applyVideo.getList(), new Function1<ApplyVideo.User, Boolean>() {
            @Override
            public Boolean invoke(ApplyVideo.User user) {
                return TextUtils.equals(user.getUid(), args.uid);
            }
        });
        if (current == null) {
            setTipsVisible(true);
        } else {
            int white = Color.parseColor("#FFFFFFFF");
            // The rank is formatted as a string into the vr_interact_list_current_pos resource.
            String pos = String.format(getString(R.string.vr_interact_list_current_pos), String.valueOf(current.getRank()));
            binding.tvCurrentPos.setText(new SpanTextBuilder(pos).addColorSpan(String.valueOf(current.getRank()), white, true).addStyle(String.valueOf(current.getRank()), 1).build());
            setTipsVisible(false);
        }
        // The adapter receives the full list, whether or not the current user is in it.
        adapter.addFirstDataSet(applyVideo.getList());
    }

    /**
     * Changes only the enabled state; any tips tag set by bindApplyVideo stays on the view.
     */
    public final void setApplyEnabled(boolean enabled) {
        getApplyButton().setEnabled(enabled);
    }

    // Shows either the apply button or the current position with the cancel button
    public final void setTipsVisible(boolean visible) {
        // Passing true hides the position text and the cancel button and shows the apply button;
        // passing false does the reverse.
        int hidden = visible ? View.GONE : View.VISIBLE;
        binding.tvCurrentPos.setVisibility(hidden);
        binding.layoutCancel.buttonText.setVisibility(hidden);

        int shown = visible ? View.VISIBLE : View.GONE;
        binding.layoutApply.buttonText.setVisibility(shown);
    }

    /**
     * Static, so it can be used with any AppCompatDialogFragment. It returns without showing
     * anything unless the context is a FragmentActivity, whose support fragment manager hosts the
     * confirmation. Each call creates its own CompositeSubscription, and the dismiss listener
     * unsubscribes it, so a withdrawal request still pending when the confirmation closes is
     * dropped. setClickDismiss(false) keeps the confirmation open after a button tap, so
     * cancelApplication can show its loading state.
     */
    public static void showCancelDialog(@Nullable Context context, final String roomUid, final String roomId, @NonNull final AppCompatDialogFragment dialogFragment) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        final CompositeSubscription subscriptionHolder = new CompositeSubscription();
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        SystemDialogFragment.Builder<?> builder = SystemDialogFragment.createBuilder(context, fragmentActivity.getSupportFragmentManager())
                .setTitleRes(R.string.vr_interact_list_cancel_title)
                .setContentRes(R.string.vr_interact_list_cancel_tips)
                .setLeftTextRes(R.string.vr_action_cancel)
                .setRightTextRes(R.string.vr_action_confirm)
                .setClickDismiss(false).setCancelable2(false)
                .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialogFragment, int action) {
                        // The left button closes only the confirmation; the list dialog stays
                        // open.
                        dialogFragment.dismissAllowingStateLoss();
                    }
                }, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment confirmDialog, int action) {
                        cancelApplication(confirmDialog, subscriptionHolder, roomUid, roomId, dialogFragment);
                    }
                }).setDismissListener(new BaseDialogFragment.DismissListener() {
                    @Override
                    public void onDismiss(BaseDialogFragment fragment) {
                        subscriptionHolder.unsubscribe();
                    }
                });
        builder.setUiStyle(SystemDialogFragment.UIStyle.LIVE).show5();
    }

    /**
     * The initializer disables the confirm button and starts the loading indicator before
     * subscribing. Success closes the confirmation and then the given fragment. An exception or a
     * server failure re-enables the button and stops loading; a server failure also shows its
     * message.
     */
    public static void cancelApplication(@NonNull final SystemDialogFragment dialogFragment,
                                         @NonNull CompositeSubscription subscriptionHolder, @NonNull String roomUid, @NonNull String roomId,
                                         @NonNull final AppCompatDialogFragment fragment) {
        // The request goes into subscriptionHolder, not attachPresenter, so its lifetime follows
        // the confirmation dialog, not the list dialog.
        subscriptionHolder.add(LiveServiceLocator.getLiveService().sendVideoLinkAction(CANCEL_APPLICATION_METHOD, roomUid, roomId).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onException(Throwable throwable) {
                dialogFragment.setConfirmEnabled(true);
                dialogFragment.stopLoading();
            }

            @Override
            public void onSuccess(JsonElement jsonElement, String s) {
                dialogFragment.dismissAllowingStateLoss();
                fragment.dismissAllowingStateLoss();
            }

            @Override
            public void onFail(int i, String s, JsonElement jsonElement) {
                AppToastUtil.show(s);
                dialogFragment.setConfirmEnabled(true);
                dialogFragment.stopLoading();
            }

            {
                dialogFragment.setConfirmEnabled(false);
                dialogFragment.startLoading();
            }
        }));
    }
}
