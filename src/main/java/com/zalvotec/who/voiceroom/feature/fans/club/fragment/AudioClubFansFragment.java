/*
 * Shows a room's fans club panel as a bottom sheet and runs the follow-up dialogs that come from
 * it. onCreateDialog inflates the binding, reads room id, room uid and game config from the
 * arguments, and requests the club info. bindClubInfo then fills the header and, based on the
 * identity value, appends identity-specific views to contentLayout. The nameplate and leader-task
 * actions start dialog chains: a buy-card dialog submits a purchase, and on success an input
 * dialog submits the new text. Each chain owns a CompositeSubscription that is unsubscribed when
 * its dialog is dismissed. Sign-in clicks go through FansSignClickAction and FansSignCallback,
 * which call back into submitFansSign and setSignCountText.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.core.bean.UserAssetsInfo;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioClubInfo;
import com.zalvotec.who.voiceroom.databinding.AudioClubFansFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.databinding.ClubTaskProcessLayoutBinding;
import com.zalvotec.who.voiceroom.feature.fans.club.activity.AudioClubFansRankActivity;
import com.zalvotec.who.voiceroom.feature.fans.club.adapter.ClubPrivilegeAdapter;
import com.zalvotec.who.voiceroom.feature.fans.club.adapter.ClubTaskItemAdapter;
import com.zalvotec.who.voiceroom.fragment.dialog.AudioRoomFansMoreDialogFragment;
import com.zalvotec.who.voiceroom.widget.LevelProgressBar;
import com.zalvotec.core.widget.SpacesItemDecoration;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AudioRoomView;
import unnamed.ActivityUtils;
import unnamed.AppConfig;
import rx.functions.Action1;
import unnamed.DanmakuGuideHost;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import kotlin.jvm.functions.Function0;
import unnamed.HttpResultCallback;
import unnamed.InputCallback;
import unnamed.QuickPayHelper;
import unnamed.QuickPayResult;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteNavigator;
import unnamed.RoomGiftConstants;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.SkinManager;
import unnamed.SpanTextBuilder;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.UserIdUtils;
import unnamed.UserInfoCache;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewVisibility;

/**
 * 语音房粉丝团弹框
 **/
public class AudioClubFansFragment extends BaseBottomSheetDialogFragment {

    public static final String TAG = "AudioClubFansFragment";

    /**
     * Argument key that handleArgs reads the room id from. The rank activity receives the same id
     * under the extra name "room_id" instead.
     */
    public static final String ROOM_ID_KEY = "ROOM_ID";

    /**
     * Argument key for the room owner's uid. It is also reused as the extra name when the rank
     * activity is started.
     */
    public static final String ROOM_UID_KEY = "ROOM_UID";

    /**
     * Identity values are matched against clubInfo.identity in bindClubInfo. Value 2 is matched as
     * a literal case there.
     */
    public static final int IDENTITY_LEADER = 1;

    public static final int IDENTITY_NON_MEMBER = 3;

    /**
     * Value 4 is not a case in the switch, so it reaches the default branch and no identity view
     * is added.
     */
    public static final int IDENTITY_OTHER = 4;

    /**
     * Assigned in onCreateDialog. Every bind and add method writes into it, so none of them may
     * run before the dialog has been created.
     */
    public AudioClubFansFragmentLayoutBinding binding;

    /**
     * Read from the arguments under "game_config" and passed on unchanged to the rank activity.
     */
    public V2GameConfig gameConfig;

    public String roomId;

    public String roomUid;

    /**
     * Holds the last non-null response. The join button's click handler in addNoClubView reads
     * clubInfoModule.headerName from it.
     */
    public AudioClubInfo clubInfo;

    /**
     * Captured from the BottomSheetDialog in onCreateDialog and reconfigured on every onStart.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before onCreateDialog builds the dialog, so it has to happen
        // here in onCreate.
        setStyle(STYLE_NORMAL, R.style.NoShardDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the root only becomes the dialog's content view a few
        // lines later.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.audio_club_fans_fragment_layout, null, false);
        SkinManager.getInstance().applySkin(binding.getRoot());
        // The cast depends on the base class's onCreateDialog returning a BottomSheetDialog.
        // getBehavior is only available on that type.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(binding.getRoot());
        bottomSheetBehavior = dialog.getBehavior();
        // The click wiring and the argument read both come after the binding exists. handleArgs
        // starts the network load, and that load's callback writes into the binding.
        setupFansListEntrance();
        handleArgs();
        return dialog;
    }

    private void setupFansListEntrance() {
        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap opens the
        // rank activity only once.
        RxView.clicks(binding.fansNumText)
            .throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The click is reported before the activity is launched. Its extras carry the
                    // room id, the game config and the owner uid read by handleArgs.
                    TrackEventReporter.reportModuleClick("fans_group_list_page", "list_entrance_voice", "");
                    final Intent intent = new Intent(getActivity(), AudioClubFansRankActivity.class);
                    intent.putExtra("room_id", roomId);
                    intent.putExtra("game_config", gameConfig);
                    intent.putExtra(ROOM_UID_KEY, roomUid);
                    startActivity(intent);
                }
            });
    }

    /**
     * Arguments are required here. getArguments() is used without a null check, so the fragment
     * must be created with a bundle that holds these keys.
     */
    public void handleArgs() {
        Bundle bundle = getArguments();
        roomId = bundle.getString(ROOM_ID_KEY);
        roomUid = bundle.getString(ROOM_UID_KEY);
        gameConfig = (V2GameConfig) bundle.getSerializable("game_config");
        // The load starts only after roomId and roomUid are set, because the request uses both
        // values.
        loadClubInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On every start the sheet is forced back to collapsed and made neither hideable nor
        // draggable, so it cannot be swiped away.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setDraggable(false);
        }
    }

    /**
     * Subscription holder of this fragment, used by the sign click action.
     */
    CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }

    /**
     * load club info
     */
    public final void loadClubInfo() {
        // Requests club info for the session uid, the owner uid and the room id, and binds the
        // result on success. Failures and exceptions are ignored, so the panel keeps only its
        // inflated layout.
        compositeSubscription.add(LiveServiceLocator.getLiveService().getUserFansClubInfo(UserSession.getUid(), roomUid, roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<AudioClubInfo>() {
                    @Override
                    public void onSuccess(AudioClubInfo audioClubInfo, String msg) {
                        // The response may be null. bindClubInfo returns early in that case.
                        bindClubInfo(audioClubInfo);
                    }

                    @Override
                    public void onFail(int code, String msg, AudioClubInfo audioClubInfo) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                })
        );
    }

    /**
     * bind club info
     */
    public final void bindClubInfo(AudioClubInfo clubInfo) {
        // Each identity branch appends views to contentLayout without clearing it first. Calling
        // this twice therefore stacks a second set of views.
        if (clubInfo == null) return;

        this.clubInfo = clubInfo;
        // The help entrance, header and sign row are bound for every identity before the
        // identity-specific views are added.
        bindHelpEntrance(clubInfo);
        bindClubBasicInfo(clubInfo.clubInfoModule);

        bindFansSign(clubInfo);

        // The order of the add calls fixes the on-screen order. For a leader it is nameplate,
        // leader task, then rule tips. For identity 2 it is level progress, leader task, then the
        // task list.
        switch (clubInfo.identity) {
            case IDENTITY_LEADER:
                // INVISIBLE hides the divider but keeps its space, whereas the other branches show
                // it.
                binding.lineView.setVisibility(View.INVISIBLE);
                addOwnerNameplateView(clubInfo.editNameplateModule);
                //粉丝团长任务
                addLeaderTaskView(clubInfo.fansClubLeaderTaskModule, true);
                // Receives both modules so their rule lines can be merged into one tip block.
                addRuleTipView(clubInfo.editNameplateModule, clubInfo.fansClubLeaderTaskModule);
                break;

            case 2:
                binding.lineView.setVisibility(View.VISIBLE);
                addFanLevelProgress(clubInfo.fanInfoModule);
                //粉丝团长任务
                addLeaderTaskView(clubInfo.fansClubLeaderTaskModule, false);
                addInClubTaskView(clubInfo.taskModule);
                break;

            case IDENTITY_NON_MEMBER:
                binding.lineView.setVisibility(View.VISIBLE);
                // Identity 3 shows only the privilege grid and the join button.
                addNoClubView(clubInfo.privilegeModule);
                break;

            default:
                break;
        }
    }

    public final void bindHelpEntrance(AudioClubInfo clubInfo) {
        // An empty or null helpUrl hides the more icon and subscribes no click handler.
        if (!TextUtils.isEmpty(clubInfo.helpUrl)) {
            binding.moreIcon.setVisibility(View.VISIBLE);
            RxView.clicks(binding.moreIcon)
                    .throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (ActivityUtils.isActivityAlive(getActivity())) {
                                // An existing child dialog is looked up by tag first, so repeated
                                // taps reuse one instance rather than stacking new ones.
                                Fragment fragment = getChildFragmentManager().findFragmentByTag("AudioRoomFansMoreDialogFragment");
                                if (fragment == null) {
                                    int[] location = new int[2];
                                    // Only on first creation is the icon's on-screen y coordinate
                                    // (location[1]) passed to the new dialog.
                                    binding.moreIcon.getLocationOnScreen(location);
                                    fragment = AudioRoomFansMoreDialogFragment.newInstance(clubInfo.helpUrl, location[1]);
                                }
                                // The isAdded check stops the same instance from being shown a
                                // second time while it is still attached.
                                if (!fragment.isAdded()) {
                                    ((AudioRoomFansMoreDialogFragment) fragment).show(getChildFragmentManager(), "AudioRoomFansMoreDialogFragment");
                                }
                            }
                        }
                    });
        } else {
            binding.moreIcon.setVisibility(View.GONE);
        }
    }

    public final void bindClubBasicInfo(AudioClubInfo.ClubInfoModule clubInfoModule) {
        if (clubInfoModule == null) return;

        // The header icon and name are each updated only when present. A null value leaves the
        // inflated default in place.
        if (clubInfoModule.headerIcon != null) {
            ImageLoader.loadUrlWithFallback(getActivity(), clubInfoModule.headerIcon, binding.ownerIcon);
        }

        if (clubInfoModule.headerName != null) {
            binding.ownerNameText.setText(clubInfoModule.headerName);
        }

        // The badge background and the club name are shown or hidden together, depending on
        // whether clubName is non-empty.
        if (!TextUtils.isEmpty(clubInfoModule.clubName)) {
            binding.fansBkgIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl(getContext(), clubInfoModule.joinFansClubBackImg, binding.fansBkgIcon);
            binding.fansText.setVisibility(View.VISIBLE);
            binding.fansText.setText(clubInfoModule.clubName);
        } else {
            binding.fansText.setVisibility(View.GONE);
            binding.fansBkgIcon.setVisibility(View.GONE);
        }

        // The count is shown followed by a unit character. For example, userCount 12 is shown as
        // "12人".
        binding.fansNumText.setText(clubInfoModule.userCount + "人");

        // When isRankAvailable is false, the rank text is hidden and no click handler is
        // subscribed. When it is true, a tap routes to jumpUrl.
        if (clubInfoModule.isRankAvailable()) {
            binding.rankEntranceText.setText(clubInfoModule.rank);
            RxView.clicks(binding.rankEntranceText)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            RouteNavigator.navigate(getContext(), clubInfoModule.jumpUrl);
                        }
                    });
            binding.rankEntranceText.setVisibility(View.VISIBLE);
        } else {
            binding.rankEntranceText.setVisibility(View.GONE);
        }
    }

    public final void bindFansSign(@NonNull AudioClubInfo info) {
        // When isNeedSign is true, fanInfoModule is read without a null check. That flag therefore
        // requires the module to be present.
        if (info.isNeedSign()) {
            final AudioClubInfo.FanInfoModule module = info.fanInfoModule;
            if (module.isSigned()) {
                // Already signed: the action text is hidden by showIf(false) but still set to the
                // signed label, and no click is bound.
                ViewVisibility.showIf(binding.signActionText, false);
                binding.signActionText.setText(R.string.club_fans_text_signed);
            } else {
                ViewVisibility.showIf(binding.signActionText, true);
                binding.signActionText.setText(R.string.club_fans_text_unsigned);
                // Not signed yet: a throttled click runs FansSignClickAction. On success its
                // callback hides this text and bumps the count.
                RxView.clicks(binding.signActionText)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new FansSignClickAction(this, module));
            }
            setSignCountText(module.signCount);

            binding.signGroup.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the header layout keeps its space when sign-in is not
            // needed.
            binding.signGroup.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the tips format with the count. For example, count 3 substitutes 3 into
     * club_fans_text_sign_tips. FansSignCallback calls this with signCount + 1.
     */
    public final void setSignCountText(int count) {
        binding.signTipsText.setText(String.format(getString(R.string.club_fans_text_sign_tips), count));
    }

    /**
     * add club owner layout
     */
    public final void addOwnerNameplateView(AudioClubInfo.EditNamePlateModule editNameplateModule) {
        final Context context = getContext();
        // A null context means the fragment is not attached. In that case, or when there is no
        // nameplate module, nothing is added.
        if (context == null || editNameplateModule == null) {
            return;
        }

        @SuppressLint("InflateParams") View ownerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.club_owner_layout, null, false);
        SkinManager.getInstance().applySkin(ownerLayout);
        TextView clubNameTv = ownerLayout.findViewById(R.id.club_fans_name_tv);
        ImageView clubNameBgView = ownerLayout.findViewById(R.id.club_fans_name_bkg);
        final TextView desTv = ownerLayout.findViewById(R.id.edit_club_name_tv);
        // The background image is loaded only for a non-empty URL. Otherwise the layout's own
        // background stays.
        if (!TextUtils.isEmpty(editNameplateModule.reFansClubNameBackImg)) {
            ImageLoader.loadUrl(context, editNameplateModule.reFansClubNameBackImg, clubNameBgView);
        }
        binding.contentLayout.addView(ownerLayout);
        clubNameTv.setText(editNameplateModule.clubName);

        // While the name is in review, only the review text is shown. There is no clickable action
        // and no end drawable.
        if (editNameplateModule.inReview()) {
            desTv.setText(R.string.club_fans_in_review_text);
        } else {
            // The format takes a number and an action word. A free rename uses the fans-number
            // condition as the number; otherwise the rename card count is used.
            String editNameText = getString(editNameplateModule.isFreeRename()
                    ? R.string.club_fans_bonus_text
                    : R.string.club_fans_owned_text);
            final boolean needGetCard = editNameplateModule.needGetCard();
            int target = editNameplateModule.isFreeRename()
                    ? editNameplateModule.getFirstFreeRenameFansNumCondition()
                    : editNameplateModule.getRenameCardNum();
            // needGetCard picks both the action word and, in the click handler, which dialog
            // opens. For example, free rename false, 2 cards and needGetCard false give the owned
            // text with 2 and the modify word.
            int modifyRes = needGetCard ? R.string.club_fans_action_get : R.string.club_fans_action_modify;
            final String action = getString(modifyRes);
            String text = String.format(Locale.getDefault(), editNameText, target, action);

            // The clickable span is applied to the substring equal to the action word inside the
            // formatted text.
            desTv.setText(new SpanTextBuilder(text).addClickableWithColorRes(action, context,
                    com.zalvotec.business.base.R.color.color_FF21DB9E, false, new SpanTextBuilder.ClickCallback() {
                        @Override
                        public void onClicked() {
                            // The panel is dismissed first. The context was captured before this
                            // point because getContext() stops returning the host once the
                            // fragment is detached.
                            dismissAllowingStateLoss();
                            if (needGetCard) {
                                showRenameCardDialog(context, editNameplateModule, roomUid, roomId);
                            } else {
                                showModifyNameDialog(context, editNameplateModule, roomUid, roomId);
                            }
                        }
                    }).build());
            // A ClickableSpan receives taps only when the TextView has LinkMovementMethod set.
            desTv.setMovementMethod(LinkMovementMethod.getInstance());
            desTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.club_more_icon2, 0);
        }
    }

    /**
     * add rule tips layout
     *
     * @param editNameplateModule editNameplateModule
     * @param leaderTaskModule    leaderTaskModule
     */
    public final void addRuleTipView(AudioClubInfo.EditNamePlateModule editNameplateModule, AudioClubInfo.FansClubLeaderTaskModule leaderTaskModule) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Each rule line from both modules is joined with a trailing newline, and the last newline
        // is then cut off. For example, ["A","B"] and ["C"] give "A\nB\nC\n", which becomes
        // "A\nB\nC".
        String ruleDesc = "";
        if (editNameplateModule != null) {
            // fansClubRuleDescs is iterated without a null check, so a present module must carry a
            // non-null list.
            for (String tips : editNameplateModule.fansClubRuleDescs) {
                ruleDesc = ruleDesc + tips + "\n";
            }
        }
        if (leaderTaskModule != null) {
            for (String tips : leaderTaskModule.fansClubRuleDescs) {
                ruleDesc = ruleDesc + tips + "\n";
            }
        }
        // The tip block is added only when at least one rule line exists across the two modules.
        if (!TextUtils.isEmpty(ruleDesc)) {
            ruleDesc = ruleDesc.substring(0, ruleDesc.length() - 1);

            @SuppressLint("InflateParams") View tipsLayout = LayoutInflater.from(getActivity()).inflate(R.layout.club_owner_tips_layout, null, false);
            SkinManager.getInstance().applySkin(tipsLayout);
            TextView tipsTv = tipsLayout.findViewById(R.id.audio_club_tip_tv);
            binding.contentLayout.addView(tipsLayout);

            if (editNameplateModule != null) {
                tipsTv.setText(ruleDesc);
            }
        }
    }

    /**
     * add no club layout
     */
    public final void addNoClubView(final AudioClubInfo.PrivilegeModule module) {
        View noClubLayout = LayoutInflater.from(getActivity()).inflate(R.layout.no_in_club_layout, null, false);
        RecyclerView recyclerView = noClubLayout.findViewById(R.id.club_privilege_recycler);
        TextView privilegeTv = noClubLayout.findViewById(R.id.club_privilege_tv);
        TextView joinClubBtn = noClubLayout.findViewById(R.id.join_club_btn);

        // Privileges are laid out in a three-column grid. The list is added only when non-null, so
        // a null list leaves the grid empty.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        BaseAdapter<AudioClubInfo.ClubPrivilege> adapter = new ClubPrivilegeAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        // With a null module, the layout is still added, but with an empty grid, default texts and
        // no click handler on the join button.
        if (module != null) {
            if (module.list != null) {
                adapter.addFirstDataSet(module.list);
            }
            privilegeTv.setText(module.title);
            joinClubBtn.setTextSize(14);
            joinClubBtn.setTypeface(Typeface.DEFAULT);
            // The button text is the join label followed by a suffix. The suffix is filled with
            // joinDesc when non-empty, otherwise with costDesc, and is drawn at 12 size.
            if (!TextUtils.isEmpty(module.joinDesc)) {
                String joinText = getResources().getString(com.zalvotec.business.base.R.string.str_join_club);
                String descText = getResources().getString(com.zalvotec.business.base.R.string.str_join_club_suffix, module.joinDesc);
                joinClubBtn.setText(new SpanTextBuilder(joinText + descText).addStyle(joinText, 1).addAbsoluteSize(descText, 12, true).build());
            } else {
                String joinText = getResources().getString(com.zalvotec.business.base.R.string.str_join_club);
                String descText = getResources().getString(com.zalvotec.business.base.R.string.str_join_club_suffix, module.costDesc);
                joinClubBtn.setText(new SpanTextBuilder(joinText + descText).addStyle(joinText, 1).addAbsoluteSize(descText, 12, true).build());
            }
            joinClubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does something only when the host activity implements
                    // DanmakuGuideHost. It reads clubInfo, which bindClubInfo has already set
                    // before this view is built.
                    if (getActivity() instanceof DanmakuGuideHost) {
                        TrackEventReporter.reportModuleClick("fans_group_list_page", "immediate_accession_voice", "");
                        ((DanmakuGuideHost) getActivity()).joinFansClub(module.costDesc, clubInfo.clubInfoModule.headerName);
                    }
                }
            });

        }
        binding.contentLayout.addView(noClubLayout);
    }

    /**
     * add in club layout
     */
    public final void addInClubTaskView(AudioClubInfo.TaskModule taskModule) {
        View actionBar = LayoutInflater.from(getActivity()).inflate(R.layout.in_club_layout, null, false);
        SkinManager.getInstance().applySkin(actionBar);
        RecyclerView recyclerView = actionBar.findViewById(R.id.club_task_recycler);
        TextView taskTv = actionBar.findViewById(R.id.club_task_tv);
        TextView tipTaskTv = actionBar.findViewById(R.id.club_task_tip_tv);
        // Tasks are listed vertically with a 10 dp gap, converted to pixels by DensityUtils.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dip2px(getActivity(), 10)));
        ClubTaskItemAdapter adapter = new ClubTaskItemAdapter(getActivity());
        adapter.setOnTaskClickListener(new ClubTaskItemAdapter.TaskClickListener() {
            @Override
            public void onTaskClick(int type, AudioClubInfo.QuickSendGift model) {
                // Type 1 opens quick gift sending with the task's gift model. Type 3 sends the
                // room task message. Type 4 opens the owner's card. Any other type does nothing.
                switch (type) {
                    // send gift
                    case 1:
                        if (getActivity() != null && getActivity() instanceof AudioRoomView) {
                            ((AudioRoomView) getActivity()).showQuickSendGift(model);
                        }
                        break;

                    // open room task page
                    case 3:
                        if (getActivity() != null && getActivity() instanceof AudioRoomView) {
                            ((AudioRoomView) getActivity()).showMessage("LIVEROOM_TASK");
                        }
                        break;

                    // show room owner card
                    case 4:
                        if (getActivity() != null && getActivity() instanceof AudioRoomView) {
                            // The owner's card is shown only when the user map, the room info and
                            // the owner's cached entry are all non-null. Otherwise the click has
                            // no visible effect besides the dismiss.
                            if (UserInfoCache.INSTANCE.getUserInfoMap() != null
                                    && AppConfig.INSTANCE.getRoomInfo() != null
                                    && UserInfoCache.INSTANCE.getUserInfoMap().get(AppConfig.INSTANCE.getRoomInfo().owner) != null) {
                                ((AudioRoomView) getActivity()).updateUserState(UserInfoCache.INSTANCE.getUserInfoMap()
                                        .get(AppConfig.INSTANCE.getRoomInfo().owner), false);
                            }
                        }
                        break;

                    default:
                        break;
                }
                // The panel is dismissed after every task click, whatever the type, including
                // unhandled types.
                dismissAllowingStateLoss();
            }
        });
        recyclerView.setAdapter(adapter);
        // The view is attached before data is set. taskModule.list is passed without a null check.
        binding.contentLayout.addView(actionBar);

        if (taskModule != null) {
            adapter.addFirstDataSet(taskModule.list);
            taskTv.setText(taskModule.title);
            tipTaskTv.setText(taskModule.desc);
        }
    }

    /**
     * 粉丝团升级进度
     */
    public final void addFanLevelProgress(AudioClubInfo.FanInfoModule fanInfoModule) {
        if (fanInfoModule == null) {
            return;
        }

        // Unlike the other sections, this layout is inflated with attachToParent true, so it is
        // added to contentLayout immediately.
        ClubTaskProcessLayoutBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.club_task_process_layout, binding.contentLayout, true);
        SkinManager.getInstance().applySkin(layoutBinding.getRoot());
        if (fanInfoModule.nameplateNew != null) {
            layoutBinding.boardLayout.setVisibility(View.VISIBLE);
            layoutBinding.boardLayout.bindData(fanInfoModule.nameplateNew.getLevelImg(),
                    fanInfoModule.nameplateNew.getBackImgSpecial(), fanInfoModule.nameplateNew.getDescText(),
                    fanInfoModule.nameplateNew.getDescFontColor());
            // A light value other than 1 switches the progress bar to the dark drawable and greys
            // the current score.
            if (fanInfoModule.nameplateNew.getLight() != 1) {//熄灭
                layoutBinding.levelProgress.setProgressDrawable(getResources().getDrawable(R.drawable.audio_club_progressbar_dark));
                layoutBinding.clubLevelScoreTextF.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_C8C8C8));
            }
        } else {
            layoutBinding.boardLayout.setVisibility(View.GONE);
        }

        layoutBinding.clubLevelDescText.setText(fanInfoModule.desc);
        // The scores read as current then "/target". For example, 30 and 120 display as "30" and
        // "/120".
        layoutBinding.clubLevelScoreTextB.setText(String.format("/%d", fanInfoModule.levelIntervalScore));
        layoutBinding.clubLevelScoreTextF.setText(String.valueOf(fanInfoModule.userIntervalScore));

        // The float cast makes the division real. With 30 and 120 it gives 0.25 × 100 = 25,
        // whereas integer division would give 0.
        int currentProgress = (int) ((float) fanInfoModule.userIntervalScore / fanInfoModule.levelIntervalScore * 100);
        layoutBinding.levelProgress.setProgress(currentProgress);
        // A full level replaces the score with the full-level text, clears the target and fills
        // the bar to 100.
        if (fanInfoModule.fullLevel == 1) {
            layoutBinding.clubLevelScoreTextF.setText("满级");
            layoutBinding.clubLevelScoreTextB.setText("");
            layoutBinding.levelProgress.setProgress(100);
        }
    }

    /**
     * 团长任务
     */
    public final void addLeaderTaskView(final AudioClubInfo.FansClubLeaderTaskModule taskModule,
                                   final boolean isLeader) {
        Context context = getContext();
        if (context == null || taskModule == null) {
            return;
        }

        // taskValue and taskPhase are handed to LevelProgressBar at the end, together with the
        // theme flag.
        long userTaskScore = taskModule.taskValue;
        List<Long> levelMeta = taskModule.taskPhase;
        View mTaskLayout = LayoutInflater.from(getActivity()).inflate(R.layout.club_leader_task_layout, null, false);
        SkinManager.getInstance().applySkin(mTaskLayout);
        LevelProgressBar levelProgress = mTaskLayout.findViewById(R.id.level_progress);
        TextView taskTitleTv = mTaskLayout.findViewById(R.id.task_title);
        TextView processTv = mTaskLayout.findViewById(R.id.tv_task_process_desc);
        TextView taskDescTv = mTaskLayout.findViewById(R.id.tv_task_reward_desc);
        TextView modifyTv = mTaskLayout.findViewById(R.id.tv_modify);

        View taskContainer = mTaskLayout.findViewById(R.id.task_container);
        boolean darkTheme = SkinManager.getInstance().isNightMode();
        // The container gets a 12 dp rounded outline with a 0.5 dp stroke whose colour follows
        // night mode.
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadius(DensityUtils.dip2px(getContext(), 12));
        bgDrawable.setStroke(DensityUtils.dip2px(getContext(), 0.5f), Color.parseColor(darkTheme ? "#333333" : "#E4E4E4"));
        taskContainer.setBackground(bgDrawable);

        taskTitleTv.setText(taskModule.taskTitle);
        processTv.setText(taskModule.taskProcessDesc);
        taskDescTv.setText(taskModule.taskRewardDesc);
        boolean modifyEnable;
        // A non-leader always gets the enabled "go complete" label. A leader with no declaration
        // module gets a hidden, disabled button. A leader with a module is enabled only when
        // editState is 0; otherwise the review label is shown.
        if (!isLeader) {
            modifyTv.setText("去完成");
            modifyEnable = true;
        } else {
            AudioClubInfo.DeclarationModule module = taskModule.declarationModule;
            if (module == null) {
                modifyTv.setVisibility(View.GONE);
                modifyEnable = false;
            } else {
                modifyEnable = module.editState == 0;
                modifyTv.setText(modifyEnable ? "修改宣言" : "审核中");
            }
        }
        // Only a visible button is styled and given a listener. In the hidden-button case, none of
        // this runs.
        if (modifyTv.getVisibility() == View.VISIBLE) {
            GradientDrawable actionDrawable = new GradientDrawable();
            actionDrawable.setCornerRadius(DensityUtils.dip2px(getContext(), 50));
            int textColor;
            // Enabled buttons use a yellow fill with black text. Disabled buttons use fill and
            // text colours chosen by night mode.
            if (modifyEnable) {
                actionDrawable.setColor(Color.parseColor("#FFF133"));
                textColor = Color.BLACK;
            } else {
                if (darkTheme) {
                    actionDrawable.setColor(Color.parseColor("#242424"));
                    textColor = Color.parseColor("#404040");
                } else {
                    actionDrawable.setColor(Color.parseColor("#F6F8FA"));
                    textColor = Color.parseColor("#B3000000");
                }
            }
            modifyTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            modifyTv.setTextColor(textColor);
            modifyTv.setBackground(actionDrawable);
            // modifyEnable is copied into a final local so the anonymous listener can capture it.
            final boolean canEdit = modifyEnable;

            modifyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a disabled (in-review) button does nothing.
                    if (canEdit) {
                        if (isLeader) {
                            TrackEventReporter.reportModuleClick("fans_group_list_page", "changedeclaration", "");
                            dismissAllowingStateLoss();
                            AudioClubInfo.DeclarationModule module = taskModule.declarationModule;
                            // A leader who still needs a card is offered the card purchase.
                            // Otherwise the declaration input dialog opens straight away.
                            if (module.needGetCard()) {
                                showDeclarationCardDialog(getContext(), module, roomUid, roomId);
                            } else {
                                showModifyDeclarationDialog(getContext(), module, roomUid, roomId);
                            }
                        } else {
                            TrackEventReporter.reportModuleClick("fans_group_list_page", "anchorweekmission", "");
                            if (getActivity() != null && getActivity() instanceof AudioRoomView) {
                                // For non-leaders the panel is dismissed only when the owner's
                                // cached user info is found. Without it the tap is reported but
                                // the panel stays open.
                                if (UserInfoCache.INSTANCE.getUserInfoMap() != null
                                        && AppConfig.INSTANCE.getRoomInfo() != null
                                        && UserInfoCache.INSTANCE.getUserInfoMap().get(AppConfig.INSTANCE.getRoomInfo().owner) != null) {
                                    dismissAllowingStateLoss();
                                    ((AudioRoomView) getActivity()).updateUserState(UserInfoCache.INSTANCE.getUserInfoMap()
                                            .get(AppConfig.INSTANCE.getRoomInfo().owner), false);
                                }
                            }
                        }
                    }
                }
            });
        }
        levelProgress.setLevelData(levelMeta, userTaskScore, darkTheme);
        binding.contentLayout.addView(mTaskLayout);
    }

    public final void showDeclarationCardDialog(@Nullable Context context,
                                           AudioClubInfo.DeclarationModule module,
                                           String roomUid,
                                           String roomId) {
        // A FragmentActivity is needed for its fragment manager. Any other context, including
        // null, makes this return without a dialog.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        FragmentActivity ft = (FragmentActivity) context;
        // This subscription belongs only to this dialog chain. The dismiss listener unsubscribes
        // it, so purchase callbacks stop once the dialog closes.
        final CompositeSubscription subscription = new CompositeSubscription();
        String message = String.format(Locale.getDefault(),
                context.getString(R.string.club_fans_get_declaration_dialog_tip), module.editPropCost);
        DialogBuilder.create(context, ft.getSupportFragmentManager())
                .setTitle(R.string.club_fans_get_declaration_dialog_title)
                .setMessage(message)
                .setNegativeText(context.getString(R.string.club_fans_dialog_cancel))
                .setPositiveText(R.string.club_fans_dialog_buy)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonListeners(
                        new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int n) {
                                dialog.dismissAllowingStateLoss();
                            }
                        },
                        new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int n) {
                                // The confirm handler does not dismiss. submitDeclarationCard
                                // keeps the dialog open and shows loading until the purchase
                                // resolves.
                                submitDeclarationCard(dialog, subscription, module, roomUid, roomId);
                            }
                        }
                )
                .setDismissListener(new BaseDialogFragment.DismissListener() {
                    @Override
                    public void onDismiss(BaseDialogFragment baseDialogFragment) {
                        subscription.unsubscribe();
                    }
                })
                .setUIStyle(SystemDialogFragment.UIStyle.LIVE)
                .show();
    }

    public final void submitDeclarationCard(final SystemDialogFragment dialog,
                                       final CompositeSubscription subscription,
                                       final AudioClubInfo.DeclarationModule module,
                                       final String roomUid,
                                       final String roomId) {
        // A null context means the dialog is already detached, so no request is sent.
        final Context context = dialog.getContext();
        if (context == null) {
            return;
        }

        // The callback's instance initializer runs when the callback object is constructed. That
        // happens before subscribe is called, so confirm is disabled and loading shown before the
        // request starts.
        subscription.add(LiveServiceLocator.getLiveService().buyDeclarationCard(UserIdUtils.getCurrentUid(), roomUid, roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    {
                        dialog.setConfirmEnabled(false);
                        dialog.startLoading();
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        dialog.dismissAllowingStateLoss();
                        AppToastUtil.showToast(msg);
                        // The local card count is increased by one so the input dialog opened next
                        // shows the updated count without a reload.
                        module.editPropNum++;
                        showModifyDeclarationDialog(context, module, roomUid, roomId);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement jsonElement) {
                        // Code 20003 starts the diamond top-up flow. Other failures show the
                        // message and enable confirm again.
                        if (code == 20003) {
                            buyDeclarationCard(msg, dialog, module, subscription);
                        } else {
                            AppToastUtil.showToast(msg);
                            dialog.setConfirmEnabled(true);
                            dialog.stopLoading();
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        // A thrown error shows no toast. It only re-enables confirm so the user
                        // can retry.
                        dialog.setConfirmEnabled(true);
                        dialog.stopLoading();
                    }
                }));
    }

    public final void buyDeclarationCard(final String message,
                                    final SystemDialogFragment dialog,
                                    final AudioClubInfo.DeclarationModule module,
                                    final CompositeSubscription subscription) {
        // Fetches the current balance so the top-up covers only the shortfall.
        subscription.add(LiveServiceLocator.getLiveService().getUserCurrency(UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserAssetsInfo>() {
                    @Override
                    public void onSuccess(@Nullable UserAssetsInfo userAssetsInfo, @Nullable String msg) {
                        // A null balance ends the chain: the dialog is dismissed and the server
                        // message is shown.
                        if (userAssetsInfo == null) {
                            dialog.dismissAllowingStateLoss();
                            AppToastUtil.showToast(msg);
                            return;
                        }
                        int diamond = userAssetsInfo.getDiamond();
                        int needCost = module.editPropCost;
                        RequestQuickPayBean requestQuickPayBean = new RequestQuickPayBean();
                        // The top-up amount is cost minus balance. For example, a cost of 100 and
                        // a balance of 30 request 70.
                        requestQuickPayBean.setDiffCount(needCost - diamond);
                        requestQuickPayBean.setPlatform(3);
                        requestQuickPayBean.setOpType(2);
                        requestQuickPayBean.setGameType("2000");
                        requestQuickPayBean.setGameSubType("0");
                        requestQuickPayBean.setDetail("fans_buy_declaration_card");
                        requestQuickPayBean.setOrderSource("fans_buy_declaration_card");
                        requestQuickPayBean.setSource("live_room");
                        requestQuickPayBean.setScene("fans_buy_declaration_card");
                        requestQuickPayBean.setCostType(RoomGiftConstants.currentMode);
                        // The pay flow is added to the same subscription, so dismissing the
                        // purchase dialog also cancels it.
                        QuickPayHelper.startQuickPayWithCallback(subscription, dialog.getContext(),
                                requestQuickPayBean, new QuickPayResult() {
                                    @Override
                                    public void onResult(String trace) {
                                        // When the pay flow reports a result, confirm and loading
                                        // are reset so the user can press buy again.
                                        dialog.setConfirmEnabled(true);
                                        dialog.stopLoading();
                                    }
                                });
                    }

                    @Override
                    public void onFail(int i, @Nullable String msg, @Nullable UserAssetsInfo userAssetsInfo) {
                        dialog.dismissAllowingStateLoss();
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onException(@NonNull Throwable e) {
                        dialog.dismissAllowingStateLoss();
                        // On an exception, the message passed in from submitDeclarationCard's
                        // failure is shown instead of a new one.
                        AppToastUtil.showToast(message);
                    }
                }));
    }

    public final void showRenameCardDialog(@Nullable Context context,
                                      AudioClubInfo.EditNamePlateModule module,
                                      String roomUid,
                                      String roomId) {
        // Same FragmentActivity requirement and per-dialog subscription as the declaration card
        // dialog, priced with the rename card cost.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        FragmentActivity ft = (FragmentActivity) context;
        final CompositeSubscription subscription = new CompositeSubscription();
        String message = String.format(Locale.getDefault(),
                context.getString(R.string.club_fans_get_dialog_tip), module.getRenameCardCost());
        DialogBuilder.create(context, ft.getSupportFragmentManager())
                .setTitle(R.string.club_fans_get_dialog_title)
                .setMessage(message)
                .setNegativeText(context.getString(R.string.club_fans_dialog_cancel))
                .setPositiveText(R.string.club_fans_dialog_buy)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonListeners(
                        new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int n) {
                                dialog.dismissAllowingStateLoss();
                            }
                        },
                        new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int n) {
                                // Confirm hands the dialog and its subscription to
                                // submitRenameCard, which keeps the dialog open while loading.
                                submitRenameCard(dialog, subscription, module, roomUid, roomId);
                            }
                        }
                )
                .setDismissListener(new BaseDialogFragment.DismissListener() {
                    @Override
                    public void onDismiss(BaseDialogFragment baseDialogFragment) {
                        subscription.unsubscribe();
                    }
                })
                .setUIStyle(SystemDialogFragment.UIStyle.LIVE)
                .show();
    }

    public final void submitRenameCard(final SystemDialogFragment dialog,
                                  final CompositeSubscription subscription,
                                  final AudioClubInfo.EditNamePlateModule module,
                                  final String roomUid,
                                  final String roomId) {
        final Context context = dialog.getContext();
        if (context == null) {
            return;
        }

        subscription.add(LiveServiceLocator.getLiveService().buyFansClubRenameCard(UserIdUtils.getCurrentUid(), roomUid, roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    {
                        dialog.setConfirmEnabled(false);
                        dialog.startLoading();
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        // After a successful purchase the name input dialog opens. Unlike the
                        // declaration path, no local count is changed.
                        dialog.dismissAllowingStateLoss();
                        AppToastUtil.showToast(msg);
                        showModifyNameDialog(context, module, roomUid, roomId);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement jsonElement) {
                        // Every failure dismisses and shows the message. Code 20003 additionally
                        // routes to the shop-center page through ARouter.
                        dialog.dismissAllowingStateLoss();
                        AppToastUtil.showToast(msg);
                        if (code == 20003) {
                            ARouter.getInstance()
                                    .build("/shopcenter/enter")
                                    .navigation(context);

                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        // Exceptions leave the dialog open and re-enable confirm for a retry.
                        dialog.setConfirmEnabled(true);
                        dialog.stopLoading();
                    }
                }));
    }

    public final void showModifyDeclarationDialog(@Nullable Context context,
                                             AudioClubInfo.DeclarationModule module,
                                             String roomUid,
                                             String roomId) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        FragmentActivity ft = (FragmentActivity) context;
        final CompositeSubscription subscription = new CompositeSubscription();
        CharSequence message;
        boolean isDarkTheme = SkinManager.getInstance().isNightMode();

        // With a free rename, the format takes only the grey sub-note. Otherwise it takes the card
        // count as text, then the sub-note.
        if (module.isFreeRename()) {
            int res = R.string.club_fans_modify_declaration_dialog_tip_bonus;
            String format = context.getString(res);
            final String sub = context.getString(R.string.club_fans_modify_dialog_tip_sub);
            String text = String.format(Locale.getDefault(), format, sub);
            // The sub-note is greyed by theme and drawn at 12 size by matching its text inside the
            // formatted message.
            message = new SpanTextBuilder(text).addColorRes(sub, context,
                    isDarkTheme ? com.zalvotec.sdk.permission.R.color.color_666666 : com.zalvotec.core.gift.R.color.color_999999, true)
                    .addAbsoluteSize(sub, 12, true)
                    .build();
        } else {
            int res = R.string.club_fans_modify_declaration_dialog_tip;
            String format = context.getString(res);
            final String sub = context.getString(R.string.club_fans_modify_dialog_tip_sub);
            String text = String.format(Locale.getDefault(), format, module.editPropNum + "", sub);
            message = new SpanTextBuilder(text).addColorRes(sub, context,
                    isDarkTheme ? com.zalvotec.sdk.permission.R.color.color_666666 : com.zalvotec.core.gift.R.color.color_999999, true)
                    .addAbsoluteSize(sub, 12, true)
                    .build();
        }

        DialogBuilder.create(context, ft.getSupportFragmentManager())
                .setTitle(R.string.club_fans_modify_declaration_dialog_title)
                .setMessage(message)
                .setInputEnabled(true)
                .setInputType(1)
                .setMaxInputLength(20)
                .setInputHint(context.getString(R.string.club_fans_modify_declaration_dialog_input_hint))
                .setInputSingleLine(true)
                .setShowInputCounter(true)
                .setInputFilter(new NameInputFilter())
                .setNegativeText(null)
                .setPositiveText(R.string.club_fans_dialog_submit)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnConfirm(new InputCallback() {
                    @Override
                    public void onInput(BaseDialogFragment baseDialogFragment, String text) {
                        // Empty input only shows a toast. The dialog stays open and nothing is
                        // sent.
                        if (TextUtils.isEmpty(text)) {
                            AppToastUtil.showToastRes(R.string.club_fans_modify_dialog_input_empty_tip);
                        } else {
                            submitDeclarationEdit((SystemDialogFragment) baseDialogFragment,
                                    subscription, roomUid, roomId, text);
                        }
                    }
                })
                .setDismissListener(new BaseDialogFragment.DismissListener() {
                    @Override
                    public void onDismiss(BaseDialogFragment baseDialogFragment) {
                        subscription.unsubscribe();
                    }
                })
                .setUIStyle(SystemDialogFragment.UIStyle.LIVE)
                .setAutoShowKeyboard(true)
                .show();
    }

    public final void submitDeclarationEdit(final SystemDialogFragment dialog,
                                       final CompositeSubscription subscription,
                                       final String roomUid,
                                       final String roomId,
                                       String text) {
        // Submits the declaration text. Success shows the message and closes the dialog; a failure
        // shows the message and re-enables confirm for another try.
        subscription.add(LiveServiceLocator.getLiveService().updateDeclaration(UserIdUtils.getCurrentUid(), roomUid, roomId, text)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    {
                        dialog.setConfirmEnabled(false);
                        dialog.startLoading();
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        AppToastUtil.showToast(msg);
                        dialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement jsonElement) {
                        AppToastUtil.showToast(msg);
                        dialog.setConfirmEnabled(true);
                        dialog.stopLoading();
                    }

                    @Override
                    public void onException(Throwable e) {
                        // Exceptions re-enable confirm without a toast.
                        dialog.setConfirmEnabled(true);
                        dialog.stopLoading();
                    }
                }));
    }

    public final void showModifyNameDialog(@Nullable Context context,
                                      AudioClubInfo.EditNamePlateModule module,
                                      String roomUid,
                                      String roomId) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        FragmentActivity ft = (FragmentActivity) context;
        final CompositeSubscription subscription = new CompositeSubscription();
        CharSequence message;

        // With a free rename, the fans-number condition is highlighted as a string. For example,
        // condition 100 colours the first "100" in the message; the sub-note is greyed and shrunk.
        if (module.isFreeRename()) {
            int res = R.string.club_fans_modify_dialog_tip_bonus;
            String format = context.getString(res);
            final String sub = context.getString(R.string.club_fans_modify_dialog_tip_bonus_sub);
            String key = String.valueOf(module.getFirstFreeRenameFansNumCondition());
            String text = String.format(Locale.getDefault(), format, key, sub);
            message = new SpanTextBuilder(text).addColorRes(key, context, R.color.color_FF1B58, true)
                    .addColorRes(sub, context, com.zalvotec.sdk.permission.R.color.color_666666, true)
                    .addAbsoluteSize(sub, 12, true)
                    .build();
        } else {
            int res = R.string.club_fans_modify_dialog_tip;
            String format = context.getString(res);
            final String sub = context.getString(R.string.club_fans_modify_dialog_tip_sub);
            String text = String.format(Locale.getDefault(), format, sub);
            message = new SpanTextBuilder(text).addColorRes(sub, context, com.zalvotec.sdk.permission.R.color.color_666666, true)
                    .addAbsoluteSize(sub, 12, true)
                    .build();
        }

        DialogBuilder.create(context, ft.getSupportFragmentManager())
                .setTitle(R.string.club_fans_modify_dialog_title)
                .setMessage(message)
                .setInputEnabled(true)
                .setInputType(1)
                .setMaxInputLength(3)
                .setInputHint(context.getString(R.string.club_fans_modify_dialog_input_hint))
                .setInputSingleLine(true)
                .setShowInputCounter(true)
                .setInputFilter(new NameInputFilter())
                .setNegativeText(null)
                .setPositiveText(R.string.club_fans_dialog_submit)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnConfirm(new InputCallback() {
                    @Override
                    public void onInput(BaseDialogFragment baseDialogFragment, String text) {
                        // Empty input shows a toast and keeps the dialog open, as in the
                        // declaration dialog.
                        if (TextUtils.isEmpty(text)) {
                            AppToastUtil.showToastRes(R.string.club_fans_modify_dialog_input_empty_tip);
                        } else {
                            submitClubName((SystemDialogFragment) baseDialogFragment,
                                    subscription, roomUid, roomId, text);
                        }
                    }
                })
                .setDismissListener(new BaseDialogFragment.DismissListener() {
                    @Override
                    public void onDismiss(BaseDialogFragment baseDialogFragment) {
                        subscription.unsubscribe();
                    }
                })
                .setUIStyle(SystemDialogFragment.UIStyle.LIVE)
                .setAutoShowKeyboard(true)
                .show();
    }

    public final void submitClubName(final SystemDialogFragment dialog,
                                final CompositeSubscription subscription,
                                final String roomUid,
                                final String roomId,
                                String text) {
        // Sends the new name for audit. The success, failure and exception handling mirror
        // submitDeclarationEdit.
        subscription.add(LiveServiceLocator.getLiveService().submitClubNameAudit(UserIdUtils.getCurrentUid(), roomUid, roomId, text)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    {
                        dialog.setConfirmEnabled(false);
                        dialog.startLoading();
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        AppToastUtil.showToast(msg);
                        dialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement jsonElement) {
                        AppToastUtil.showToast(msg);
                        dialog.setConfirmEnabled(true);
                        dialog.stopLoading();
                    }

                    @Override
                    public void onException(Throwable e) {
                        dialog.setConfirmEnabled(true);
                        dialog.stopLoading();
                    }
                }));
    }

    /**
     * Filters typed or pasted text character by character, keeping only ASCII letters and CJK
     * ideographs in U+4E00–U+9FA5, plus digits when allowDigits is set.
     */
    public static class NameInputFilter implements InputFilter {

        public static final String LETTERS_PATTERN = "[a-zA-Z\\u4E00-\\u9FA5]";

        public static final String ALPHANUMERIC_PATTERN = "[a-zA-Z0-9\\u4E00-\\u9FA5]";

        /**
         * Defaults to false. Both dialogs use the no-argument constructor, so they reject digits.
         */
        public boolean allowDigits = false;

        public NameInputFilter() {

        }

        public NameInputFilter(boolean allowDigits) {
            this.allowDigits = allowDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Deletions arrive with an empty source. Returning an empty string leaves them as
            // plain deletions.
            if (source.length() <= 0) {
                return "";
            }
            Pattern pattern = allowDigits ? Pattern.compile(ALPHANUMERIC_PATTERN) : Pattern.compile(LETTERS_PATTERN);
            StringBuilder builder = new StringBuilder();
            // Each char is tested alone, so characters outside the BMP arrive as two surrogate
            // halves that never match and are dropped. For example, "ab1中" becomes "ab中", or
            // "ab1中" when digits are allowed.
            for (int i = 0; i < source.length(); i++) {
                CharSequence sourceChar = source.subSequence(i, i + 1);
                Matcher matcher = pattern.matcher(sourceChar);
                if (matcher.matches()) {
                    builder.append(sourceChar);
                }

            }
            return builder.toString();
        }
    }

    /**
     * The callback runs only on success. A failure shows the server message, and an exception is
     * ignored, so the unsigned button stays available for another tap.
     */
    public final void submitFansSign(CompositeSubscription subscription, String roomUid, String roomId, @NonNull final Function0<Void> callback) {
        subscription.add(LiveServiceLocator.getLiveService().fansClubSign(UserIdUtils.getCurrentUid(), roomUid, roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement element, String msg) {
                        AppToastUtil.showToast(msg);
                        callback.invoke();
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement element) {
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }

}
