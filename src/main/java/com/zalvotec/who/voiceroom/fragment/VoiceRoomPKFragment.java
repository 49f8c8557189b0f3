/*
 * Builds a bottom-sheet dialog for setting up a PK match. The checked config tab decides which
 * players can be picked, whether a currency choice and tip show, which time options are offered,
 * and whether one or two action buttons appear. A caller fills a serializable Builder with the
 * config bean, player list and listener. show() puts that builder into the fragment's arguments,
 * and onViewCreated reads it back before building any views. A valid click on an action button
 * calls submit, which hands a parameter map to the listener and reports a tracking event; hide()
 * dismisses the dialog and drops the cached fragment.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PkConfigBean;
import com.zalvotec.who.voiceroom.databinding.VoiceRoomPkFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.feature.common.view.CurrencySelectorView;
import com.zalvotec.who.voiceroom.widget.PlayerSelectorView;
import com.zalvotec.who.voiceroom.widget.TimeSelectorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BottomSheetHelper;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.Preconditions3;
import unnamed.SkinManager;
import unnamed.SpanTextBuilder;
import unnamed.AppToastUtil;

public class VoiceRoomPKFragment extends BottomSheetDialogFragment {

    /**
     * Bundle key that Builder.build writes the builder under and onViewCreated reads it from.
     */
    public static final String ARGS_KEY = "KEY_ARGS";
    public static final String TAG = "VoiceRoomPKFragment";

    /**
     * builder is read from the arguments, so its transient listener, fragment manager and fragment
     * are not kept if those arguments are ever serialized; submit checks the listener for null for
     * that reason.
     */
    public Builder builder;    public VoiceRoomPkFragmentLayoutBinding binding;
    /**
     * Maps each generated radio button id to its config, so the checked id of titleGroup resolves
     * to a config. It stays null when the bean has no config list.
     */
    @Nullable public SparseArray<PkConfigBean.PkConfig> pkConfigs;
    /**
     * Built on first use by getActions, so every caller works on the same two ActionBean
     * instances.
     */
    @Nullable public ActionBean[] actions;

    @Override public void onStart() {
        super.onStart();
        BottomSheetHelper.setPeekHeightToMeasured(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passes false for attaching because the dialog places the returned root view itself.
        binding = VoiceRoomPkFragmentLayoutBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Only fragments made by Builder.build carry these arguments, so opening this fragment any
        // other way fails these checks.
        Preconditions3.checkNotNull(arguments);
        builder = (Builder) arguments.getSerializable(ARGS_KEY);
        Preconditions3.checkNotNull(builder);
        // The skin is applied to the inflated layout before initView adds radio buttons and
        // dividers; createDivider therefore reads its color from the skin manager directly.
        SkinManager.getInstance().applySkin(view);
        initView();
    }

    @ColorInt
    private int getThemeColor(@NonNull String s) {
        // Looks up a color by resource name in the current skin, so titles follow whichever skin
        // is active.
        return SkinManager.getInstance().getResourceManager().getColor(s);
    }

    public final int dpToPx(float dp) {
        return DensityUtils.dp2px(requireContext(), dp);
    }

    private void initView() {
        // setupConfigs checks a tab, and that already runs the apply* methods for it; bindActions
        // then binds both action buttons and the player selection listener.
        setupConfigs();
        bindActions();
    }

    public final void setupConfigs() {
        ArrayList<PkConfigBean.PkConfig> configs = builder.configBean.pkConfigList;
        if (configs == null) {
            return;
        }
        pkConfigs = new SparseArray<>(configs.size());
        final RadioGroup rg = binding.titleGroup;
        // Runs on every tab change. It applies player limits, currency, time options and group
        // mode in that order, so applyGroupMode sees the currency views already set for the new
        // config.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            PkConfigBean.PkConfig config = pkConfigs.get(checkedId);
            Preconditions3.checkNotNull(config);
            applyPlayerLimits(config);
            applyCurrencyConfig(config);
            applyTimeOptions(config);
            applyGroupMode(config.pkType == 3);
        });
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < configs.size(); i++) {
            PkConfigBean.PkConfig config = configs.get(i);
            RadioButton button = createConfigButton(inflater, config);
            // The id is stored before addView because adding a button that is already checked
            // makes RadioGroup fire this listener, which looks the id up at once.
            pkConfigs.put(button.getId(), config);
            rg.addView(button);
            // Dividers go only between buttons: three configs give button, divider, button,
            // divider, button.
            if (i != configs.size() - 1) {
                rg.addView(createDivider());
            }
        }
        // If no config has defaultSelect == 1, the lowest generated id, which is the first button,
        // gets checked. If several have it, each checked add unchecks the previous one and the
        // last wins, with the listener firing each time.
        if (rg.getCheckedRadioButtonId() == View.NO_ID) {
            rg.check(pkConfigs.keyAt(0));
        }
    }

    @NonNull
    public final RadioButton createConfigButton(LayoutInflater inflater, PkConfigBean.PkConfig config) {
        RadioButton button = (RadioButton) inflater.inflate(R.layout.pk_title_item, binding.titleGroup, false);
        button.setId(View.generateViewId());
        button.setText(config.pkTitle);
        // Fires on every click, including a click on the tab that is already checked, and reports
        // a tracking event named after the pk type.
        button.setOnClickListener(v -> {
            String name = getVoteTypeName(config.pkType);
            openVoteList(name);
        });
        // Set before setChecked below, so a preselected button gets the bold, highlighted style
        // right away.
        button.setOnCheckedChangeListener((button1, isChecked) -> {
            button1.setTextColor(getResources().getColor(
                    isChecked ? R.color.color_563AFF : com.zalvotec.core.gift.R.color.color_999999));
            button1.setTypeface(Typeface.defaultFromStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL));
        });
        button.setChecked(config.defaultSelect == 1);
        return button;
    }

    public final View createDivider() {
        View divider = new View(getContext());
        // A 1dp wide, 12dp tall vertical bar between tabs.
        divider.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(1), dpToPx(12)));
        divider.setBackgroundColor(SkinManager.getInstance().getResourceManager().getColor("bg_b26_color"));
        return divider;
    }

    public final void applyPlayerLimits(PkConfigBean.PkConfig config) {
        // tip text
        if (config.isNeedCurrency()) {
            binding.tipsText.setVisibility(View.GONE);
        } else {
            binding.tipsText.setText(config.pkTip);
            binding.tipsText.setVisibility(View.VISIBLE);
        }
        // player list
        binding.playerSelector.setSelectedLimit(config.pkMinCount, config.pkMaxCount);
        List<PlayerSelectorView.ItemBean> dataList = new ArrayList<>();
        for (PlayerSelectorView.ItemBean item : builder.playerList) {
            // The flags below are set on the object returned by copy(), not on the builder's
            // entry; getTeamUids reads the builder's list.
            PlayerSelectorView.ItemBean newItem = item.copy();
            // Companion seats can never be picked, and they are dimmed only when someone is seated
            // (uid not null).
            if (newItem.sid == 1000) { // companion
                newItem.canSelected = false;
                if (newItem.uid != null) {
                    newItem.needAlpha = true;
                }
            }
            boolean isTeamMode = config.pkType == 3;
            // A seated item with sid -1 is selectable outside team mode and dimmed in team mode.
            if (newItem.uid != null && newItem.sid == -1) {
                newItem.canSelected = !isTeamMode;
                newItem.needAlpha = isTeamMode;
            }
            // Team mode overrides everything above: every item shows its team flag and none can be
            // picked. For example, a seated sid -1 item ends with canSelected false, needAlpha
            // true and showTeamFlag true.
            if (isTeamMode) {
                newItem.showTeamFlag = true;
                newItem.canSelected = false;
            }
            dataList.add(newItem);
        }
        binding.playerSelector.setData(dataList, false);
    }

    public final void applyCurrencyConfig(@NonNull PkConfigBean.PkConfig config) {
        // currency
        TextView currencyTitle = binding.currencyTitle;
        CurrencySelectorView currencySelector = binding.currencySelector;
        String suffix;
        if (config.isNeedCurrency()) {
            // Example: pkTip is put into the suffix template, the suffix into the title template,
            // and setTitleWithSuffix then recolors just the suffix part.
            suffix = String.format(
                    getResources().getString(R.string.audio_room_pk_currency_title_suffix),
                    config.pkTip
            );
            setTitleWithSuffix(currencyTitle, String.format(getResources().getString(R.string.audio_room_pk_currency_title), suffix), suffix);
            // Items are rebuilt from this config's money list while passing the ids already
            // checked, so a choice can carry over between tabs.
            currencySelector.setData(CurrencySelectorView.buildItems(config.getMoneyList(), currencySelector.getCheckedIdList()));
            currencySelector.setOnCheckedListener(checkedIdList -> {
                // Group PK highlights only the first button (both teams plus currency). Otherwise
                // both buttons are refreshed from the current player count.
                if (config.isGroupPk()) {
                    updateConfirmState(!checkedIdList.isEmpty());
                } else {
                    updateActionSelection(getActions(), getSelectedCount(), !checkedIdList.isEmpty());
                }
                return null;
            });
        }
        // When no currency is needed, the views are hidden but the listener from an earlier config
        // stays attached.
        int visibility = config.isNeedCurrency() ? View.VISIBLE : View.GONE;
        currencyTitle.setVisibility(visibility);
        currencySelector.setVisibility(visibility);
    }

    public final void applyTimeOptions(PkConfigBean.PkConfig config) {
        // time
        setTitleWithSuffix(binding.timeTitle,
                String.format(
                        getResources().getString(R.string.audio_room_pk_time_title),
                        getResources().getString(R.string.audio_room_pk_time_title_suffix)
                ),
                getResources().getString(R.string.audio_room_pk_time_title_suffix));

        TimeSelectorView timeSelector = binding.timeSelector;
        // A negative index means nothing is picked yet, so the config default is used. Otherwise
        // the same position is kept across tabs. Example: index 2 picked under a config with three
        // times, then a switch to one with two, leaves no option selected.
        int checkIndex = timeSelector.getSelectedIndex();
        List<TimeSelectorView.ItemBean> timeOptions = new ArrayList<>();
        // A null time list leaves the selector with no options.
        if (config.pkTimeSelect != null) {
            for (int i = 0; i != config.pkTimeSelect.size(); i++) {
                TimeSelectorView.ItemBean t = new TimeSelectorView.ItemBean();
                t.seconds = config.pkTimeSelect.get(i);
                if (checkIndex < 0) {
                    t.isSelected = i == config.defaultPkTimeIndex;
                } else {
                    t.isSelected = i == checkIndex;
                }
                timeOptions.add(t);
            }
        }
        timeSelector.setData(timeOptions);
    }

    private void setTitleWithSuffix(@NonNull TextView t, @NonNull String title, @NonNull String suffix) {
        // The whole title uses t17 and the suffix part is recolored with t7.
        int color = getThemeColor("text_t17_color");
        int subColor = getThemeColor("text_t7_color");
        t.setTextColor(color);
        t.setText(new SpanTextBuilder(title)
                .addColorSpan(suffix, subColor, true)
                .build()
        );
    }

    public final boolean isCurrencyValid() {
        PkConfigBean.PkConfig config = getCheckedConfig();
        // True when the checked config needs no currency, or when at least one currency is
        // checked.
        return !config.isNeedCurrency() || !binding.currencySelector.getCheckedIdList().isEmpty();
    }

    public final void submit(boolean showVoiceMode) {
        // The tracking event below is still reported when no listener is set. The dialog does not
        // dismiss itself here; that is left to the listener or to Builder.hide.
        if (builder.listener != null) {
            builder.listener.onSubmit(this, buildSubmitParams(showVoiceMode));
        }
        TrackEventReporter.reportInviteGame(getActivity(), "open_vote_voice", "", "", "", "",
                "vote_list_page");
    }

    @NonNull
    public final Map<String, Object> buildSubmitParams(boolean showVoiceMode) {
        PkConfigBean.PkConfig config = getCheckedConfig();
        int pkType = config.pkType;
        Map<String, Object> data = new HashMap<>();
        data.put("pkType", pkType);
        // Sends the selected position in the time list, not the seconds value.
        data.put("pkTimeId", binding.timeSelector.getSelectedIndex());
        // The first (voice) action and the group-mode button pass true and send 0; the second
        // action sends 1.
        data.put("playType", showVoiceMode ? 0 : 1);
        // Example: pkType 1, time index 0, first button and two players give pkType 1, pkTimeId 0,
        // playType 0, pkUids [u1, u2]. For pkType 3, pkTeamUids holds lists under keys 0 and 1.
        if (pkType == 3) {
            data.put("pkTeamUids", getTeamUids());
        } else {
            data.put("pkUids", getSelectedUids());
        }
        if (config.isNeedCurrency()) {
            data.put("moneyList", binding.currencySelector.getCheckedIdList());
        }
        return data;
    }

    /**
     * Describes one action button: toastRes is shown when the player count is wrong, and
     * toastResCurrency when a needed currency is missing.
     */
    public static class ActionBean implements Serializable {
        LinearLayout layout;
        @DrawableRes int bgRes;
        @StringRes int textRes;
        @StringRes int toastRes;
        @StringRes int toastResCurrency;

        public ActionBean(LinearLayout l, int bg, int text, int tip, int tipForCurrency) {
            layout = l;
            bgRes = bg;
            textRes = text;
            toastRes = tip;
            toastResCurrency = tipForCurrency;
        }
    }

    public final void bindActions() {
        final ActionBean[] beans = getActions();
        for (int i = 0; i < beans.length; i++) {
            final ActionBean action = beans[i];
            // The first action is the voice PK, which takes two or more players; every other
            // action takes exactly two. The tv_tip label is hidden only on the first action.
            final boolean isFirstAction = i == 0;
            action.layout.setBackgroundResource(action.bgRes);
            ((TextView) action.layout.findViewById(R.id.tv_text)).setText(action.textRes);
            action.layout.findViewById(R.id.tv_tip).setVisibility(isFirstAction ? View.GONE : View.VISIBLE);
            action.layout.setOnClickListener(v -> {
                int selectedCount = getSelectedCount();
                boolean currencyValid = isCurrencyValid();
                if (isFirstAction) {
                    // The player count is checked before currency, so with one player and no
                    // currency picked, only the player toast appears.
                    if (selectedCount < 2) {
                        AppToastUtil.showToast(getResources().getString(action.toastRes));
                        return;
                    }
                } else if (selectedCount != 2) {
                    AppToastUtil.showToast(getResources().getString(action.toastRes));
                    return;
                }
                if (!currencyValid) {
                    AppToastUtil.showToast(getResources().getString(action.toastResCurrency));
                    return;
                }
                submit(isFirstAction);
            });
        }

        // Replaces any earlier listener, so calling bindActions again from applyGroupMode does not
        // stack listeners.
        binding.playerSelector.setListener(new PlayerSelectorView.SelectionListener() {
            @Override public void onCountChanged(int totalCount) {
                updateActionSelection(beans, totalCount, isCurrencyValid());
            }

            @Override public void onItemClicked(PlayerSelectorView.ItemBean item, int index) {
                // Clicks on empty seats are silent. Seated companion and owner seats explain why
                // they cannot be picked.
                if (item.uid == null) {
                    return;
                }
                if (1000 == item.sid) {
                    AppToastUtil.showToast(getResources().getString(R.string.audio_room_pk_un_select_toast_companion));
                } else if (-1 == item.sid) {
                    AppToastUtil.showToast(getResources().getString(R.string.audio_room_pk_un_select_toast_owner));
                }
            }
        });
    }

    /**
     * The highlight follows the click rules in bindActions. Example: three players with valid
     * currency highlight the first button only; two players highlight both.
     */
    public static void updateActionSelection(@NonNull ActionBean[] actions, int selectedCount, boolean isCurrencyValid) {
        for (int i = 0; i < actions.length; i++) {
            ActionBean action = actions[i];
            if (i == 0) {
                action.layout.setSelected(selectedCount >= 2 && isCurrencyValid);
            } else {
                action.layout.setSelected(selectedCount == 2 && isCurrencyValid);
            }
        }
    }

    @NonNull public final ActionBean[] getActions() {
        if (actions == null) {
            // Both actions share the same currency toast and differ only in background, label and
            // player-count toast.
            actions = new ActionBean[]{
                    new ActionBean(
                            binding.firstPkButton.container,
                            R.drawable.sl_pk_button_bg_pink,
                            R.string.audio_room_pk_voice_text, // 语音pk
                            R.string.audio_room_pk_voice_toast,
                            R.string.audio_room_pk_toast_currency
                    ),
                    new ActionBean(
                            binding.secondPkButton.container,
                            R.drawable.sl_pk_button_bg_blue,
                            R.string.audio_room_pk_video_text,// 视频pk
                            R.string.audio_room_pk_video_toast,
                            R.string.audio_room_pk_toast_currency
                    )
            };
        }
        return actions;
    }

    public final int getSelectedCount() {
        return binding.playerSelector.getSelectedList().size();
    }

    /**
     * Any pkType other than 1, 2 or 3 yields an empty event name.
     */
    public final String getVoteTypeName(int pkType) {
        String name = "";
        switch (pkType) {
            case 1:
                name = "popularity_vote_voice";
                break;
            case 2:
                name = "charm_vote_voice";
                break;
            case 3:
                name = "ranks_vote_voice";
                break;
        }
        return name;
    }

    @NonNull public final PkConfigBean.PkConfig getCheckedConfig() {
        int checkedId = binding.titleGroup.getCheckedRadioButtonId();
        Preconditions3.checkNotNull(pkConfigs);
        // Gives the config of the checked tab by looking up titleGroup's checked id in pkConfigs.
        return pkConfigs.get(checkedId);
    }

    public final List<String> getSelectedUids() {
        List<String> uids = new ArrayList<>();
        // Seats with no uid are left out of the submitted list.
        for (PlayerSelectorView.ItemBean b : binding.playerSelector.getSelectedList()) {
            if (b.uid != null) {
                uids.add(b.uid);
            }
        }
        return uids;
    }

    @NonNull public final Map<String, ArrayList<String>> getTeamUids() {
        ArrayList<String> team1 = new ArrayList<>();
        ArrayList<String> team2 = new ArrayList<>();
        // Teams are built from the builder's player list, not from the selector's picks. An item
        // for which both belongTeam1 and belongTeam2 are true goes to team1 only, and items
        // without a uid are skipped.
        for (PlayerSelectorView.ItemBean bean : builder.playerList) {
            if (bean.uid == null) {
                continue;
            }
            boolean isTeam1 = bean.belongTeam1();
            if (isTeam1) {
                team1.add(bean.uid);
            } else {
                boolean isTeam2 = bean.belongTeam2();
                if (isTeam2) {
                    team2.add(bean.uid);
                }
            }
        }
        // Both keys are always present, even with empty lists, which hasBothTeams relies on.
        HashMap<String, ArrayList<String>> result = new HashMap<>();
        result.put("0", team1);
        result.put("1", team2);
        return result;
    }

    public final void updateConfirmState(boolean isCurrencyValid) {
        // In group mode only the first button exists, so only its highlight is updated.
        binding.firstPkButton.container.setSelected(isCurrencyValid && hasBothTeams());
    }

    public final void applyGroupMode(boolean is5V5) {
        View secondButton = binding.secondPkButton.container;
        // Group mode hides the second button, relabels the first, sets its highlight now, and
        // replaces its click handler with a team check instead of a player-count check.
        if (is5V5) {
            secondButton.setVisibility(View.GONE);
            View firstButton = binding.firstPkButton.container;
            ((TextView) firstButton.findViewById(R.id.tv_text)).setText(R.string.audio_room_pk_voice_text_2);
            firstButton.setSelected(hasBothTeams() && isCurrencyValid());
            firstButton.setOnClickListener(v -> {
                boolean hasBothTeams = hasBothTeams();
                boolean currencyValid = isCurrencyValid();
                if (hasBothTeams && currencyValid) {
                    // Group submits always send playType 0.
                    submit(true);
                } else if (!hasBothTeams) {
                    AppToastUtil.showToast(getResources().getString(R.string.pk_groups_players_tips));
                } else {
                    AppToastUtil.showToast(getResources().getString(R.string.audio_room_pk_toast_currency));
                }
            });
        } else {
            // Leaving group mode shows the second button again, and bindActions restores the first
            // button's label and count-based click handler.
            secondButton.setVisibility(View.VISIBLE);
            bindActions();
        }
    }

    private boolean hasBothTeams() {
        Map<String, ArrayList<String>> teams = getTeamUids();
        ArrayList<String> team1 = teams.get("0");
        ArrayList<String> team2 = teams.get("1");
        Preconditions3.checkState(team1 != null && team2 != null);
        // Example: team1 [a] and team2 [] give false, so the group button shows the team toast.
        return team1.size() > 0 && team2.size() > 0;
    }

    public final void openVoteList(String name) {
        TrackEventReporter.reportInviteGame(getActivity(), name, "", "", "", "", "vote_list_page");
    }

    /**
     * Starts the chain that ends in show(); the context argument is not stored by Builder.
     */
    public static Builder newBuilder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    public interface VoteListener {
        void onSubmit(@NonNull DialogFragment fragment, Map<String, Object> data);
    }

    /**
     * configBean and playerList are the fields that travel in the fragment arguments; the
     * listener, fragment manager and cached fragment are transient.
     */
    public static class Builder implements Serializable {

        @Nullable
        private transient VoteListener listener;

        private final transient FragmentManager fragmentManager;

        private transient DialogFragment fragment;

        private PkConfigBean configBean;
        private List<PlayerSelectorView.ItemBean> playerList;

        private Builder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @NonNull public Builder setConfigBean(@NonNull PkConfigBean configBean) {
            this.configBean = configBean;
            return this;
        }

        @NonNull public Builder setListener(@NonNull VoteListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull public Builder setPlayerList(@NonNull List<PlayerSelectorView.ItemBean> playerList) {
            this.playerList = playerList;
            return this;
        }

        /**
         * Calling show() again while the cached fragment is added does nothing. hide() clears
         * the cache so the next show builds a new one.
         */
        public Builder show() {
            if (fragment == null) {
                fragment = build();
            }
            if (fragment.isAdded()) {
                return this;
            }
            FragmentTransaction tr = fragmentManager.beginTransaction();
            tr.add(fragment, TAG);
            // Allows the commit after the host has saved its state instead of throwing, at the
            // cost that the add may be lost on restore.
            tr.commitAllowingStateLoss();
            return this;
        }

        public void hide() {
            if (fragment != null) {
                // Dismisses without throwing after state is saved; clearing the field makes the
                // next show() build a fresh fragment.
                fragment.dismissAllowingStateLoss();
                fragment = null;
            }
        }

        @NonNull private DialogFragment build() {
            Bundle args = new Bundle();
            // The builder stores itself, so the fragment reads this same configuration back in
            // onViewCreated.
            args.putSerializable(ARGS_KEY, this);

            VoiceRoomPKFragment fragment = new VoiceRoomPKFragment();
            fragment.setArguments(args);
            return fragment;
        }

    }
}
