/*
 * Lets a user turn a video permission on, change who holds it, or turn it off, by picking seats in
 * a PlayerSelectorView. A Builder carries the seat list, the current on/off state and a
 * PermissionListener. build() puts the Builder into the fragment arguments, and onViewCreated
 * reads it back before initView and setupPlayerSelector run. The confirm button either asks for
 * confirmation when an active permission's selection changed, or reports the selection to the
 * listener directly. The turn-off row, inflated only when the permission is on, leads through a
 * confirmation dialog to onClose.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.PlayerSelectorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BottomSheetHelper;
import unnamed.CustomAlertDialog;
import unnamed.Preconditions3;
import unnamed.SkinManager;
import unnamed.StatTracker;
import unnamed.AppToastUtil;

public class VideoPermissionSetDialogFragment extends BottomSheetDialogFragment {

    public static final String ARGS_KEY = "KEY_ARGS";

    /**
     * Read from the arguments in onViewCreated. Every click handler depends on it being set.
     */
    public Builder builder;

    /**
     * Inflated only when the permission is already on. The resulting view is kept in turnOffView,
     * which stays null otherwise.
     */
    public ViewStub turnOffStub;
    @Nullable
    public View turnOffView;
    public TextView labelText;
    public PlayerSelectorView playerSelector;
    public TextView actionText;

    /**
     * Resolved once, when the class loads, from the global context, and shared by every item built
     * in buildInitialPlayerItems.
     */
    public static String avatarUrl = WBContext.getContext().getString(R.string.avatar_url);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.video_premission_set_layout, container, false);
        bindView(view);
        SkinManager.getInstance().applySkin(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetHelper.setPeekHeightToMeasured(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Missing arguments or a missing builder fail fast here, before any view setup reads the
        // builder.
        Preconditions3.checkNotNull(bundle);
        builder = (Builder) bundle.getSerializable(ARGS_KEY);
        Preconditions3.checkNotNull(builder);

        initView();
        setupPlayerSelector();
    }

    private void bindView(View view) {

        turnOffStub = view.findViewById(R.id.vs_turn_off);

        labelText = view.findViewById(R.id.tv_label);
        playerSelector = view.findViewById(R.id.psv_selector);
        actionText = view.findViewById(R.id.tv_action);

        view.findViewById(R.id.tv_action).setOnClickListener(v -> onActionClicked(v));
    }

    private void initView() {
        // Must follow the builder read in onViewCreated. The two branches set the label and action
        // text for the on and off states.
        if (Builder.isTurnedOn(builder)) {
            // A ViewStub can be inflated only once, but each new view brings a new stub, so this
            // runs at most once per view.
            turnOffView = turnOffStub.inflate();
            turnOffView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackCloseVideoLimit();
                    showClosePermissionConfirm();
                }
            });
            SkinManager.getInstance().applySkin(turnOffView);

            labelText.setText(R.string.tips_label_str_turn_on);
            actionText.setText(R.string.change_video_permission_str);
        } else {
            // turnOffView is null unless an earlier view inflated it in the on state.
            if (turnOffView != null) {
                turnOffView.setVisibility(View.GONE);
            }
            labelText.setText(R.string.tips_label_str);
            actionText.setText(R.string.open_video_permission_str);
        }
    }

    public final void setupPlayerSelector() {
        playerSelector.setSelectedLimit(0, 2);
        playerSelector.setData(Builder.getPlayerList(builder));
        playerSelector.setListener(new PlayerSelectorView.SelectionListener.EmptySelectionListener() {
            @Override
            public void onCountChanged(int count) {
                // The action text shows the selected state only while at least one seat is picked.
                // It stays clickable either way, and onConfirmClicked checks the selection itself.
                actionText.setSelected(count > 0);
            }
        });
    }

    private void onActionClicked(View v) {
        onConfirmClicked(v);
    }

    public final void onConfirmClicked(View v) {
        // The open click is tracked before any check, so even a rejected click with nothing
        // selected is counted.
        trackOpenVideoLimit();
        if (playerSelector.hasSelection()) {
            boolean selectionChanged = playerSelector.hasSelectionChanged();
            // Only a change to an already active permission needs confirmation. Turning the
            // permission on, or confirming an unchanged selection, goes straight to onOpen.
            if (Builder.isTurnedOn(builder) && selectionChanged) {
                showChangePermissionConfirm();
            } else {
                if (Builder.getListener(builder) != null) {
                    Builder.getListener(builder).onOpen(this, playerSelector.getSelectedList(), selectionChanged);
                }
            }
        } else {
            // With nothing selected, only a toast is shown and the listener is not called.
            AppToastUtil.show(getResources().getString(R.string.video_permission_selected_at_least));
        }
    }

    public final void trackCloseVideoLimit() {
        StatTracker.trackGameClick(getActivity(), "close_video_limit", "live_room", "video_limit");
    }

    public final void trackOpenVideoLimit() {
        StatTracker.trackGameClick(getActivity(), "open_video_limit", "live_room", "video_limit");
    }

    // 更换权限确认框
    public final void showChangePermissionConfirm() {
        CustomAlertDialog dialog = new CustomAlertDialog(getContext(), getResources().getString(R.string.request_change_video_permission_str), "", "更换", "取消");
        dialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Builder.getListener(builder) != null) {
                    // playerSelector is guarded because this callback runs later, from a separate
                    // dialog. A null selector reports an empty list and no change.
                    Builder.getListener(builder).onOpen(VideoPermissionSetDialogFragment.this
                            , playerSelector == null ? new ArrayList<>() : playerSelector.getSelectedList()
                            , playerSelector == null ? false : playerSelector.hasSelectionChanged());
                }
            }
        });
        dialog.show();
    }

    /**
     * 显示关闭权限确认窗口
     */
    public final void showClosePermissionConfirm() {
        CustomAlertDialog dialog = new CustomAlertDialog(getContext(), getResources().getString(R.string.request_close_video_permission_str), "", "关闭", "取消");
        dialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Builder.getListener(builder) != null) {
                    // onClose receives only the fragment, so any dismissal is up to the listener.
                    Builder.getListener(builder).onClose(VideoPermissionSetDialogFragment.this);
                }
            }
        });
        dialog.show();
    }

    @NonNull
    public static List<PlayerSelectorView.ItemBean> buildPlayerItems() {
        // Builds ten fixed entries. Index 0 has sid -1 and index 1 has sid 1000. Index i from 2 on
        // gets sid i - 2 and the text "i - 1 麦": i = 2 gives sid 0 with "1 麦", and i = 9 gives sid
        // 7 with "8 麦".
        List<PlayerSelectorView.ItemBean> list = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            PlayerSelectorView.ItemBean bean = new PlayerSelectorView.ItemBean();
            if (i == 0) {
                bean.sid = -1;
                bean.text = "房主";
            } else if (i == 1) {
                bean.sid = 1000;
                bean.text = "陪伴位";
            } else {
                bean.sid = i - 2;
                bean.text = i - 1 + " 麦";
            }
            list.add(bean);
        }
        return list;
    }

    public static List<PlayerSelectorView.ItemBean> buildInitialPlayerItems() {
        List<PlayerSelectorView.ItemBean> list = buildPlayerItems();
        for (PlayerSelectorView.ItemBean bean : list) {
            bean.avatarUrl = avatarUrl;
            // Matches the entry at index 3, labelled "2 麦", which starts with hasPermission set.
            // Every entry receives the shared avatarUrl.
            if (bean.sid == 1) {
                bean.hasPermission = true;
            }
        }
        return list;
    }

    public interface PermissionListener {
        void onClose(@NonNull DialogFragment fragment);
        void onOpen(@NonNull DialogFragment fragment, @NonNull List<PlayerSelectorView.ItemBean> selectedItemList, boolean selectionChanged);
    }

    public static class Builder implements Serializable {

        private List<PlayerSelectorView.ItemBean> playerList;
        private boolean isTurnedOn;
        @Nullable
        private transient PermissionListener listener;

        public DialogFragment build() {
            Bundle bundle = new Bundle();
            // Stored under ARGS_KEY, where onViewCreated reads it back and checks it for null.
            bundle.putSerializable(ARGS_KEY, this);

            VideoPermissionSetDialogFragment fragment = new VideoPermissionSetDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Builder setListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPlayerList(List<PlayerSelectorView.ItemBean> playerList) {
            this.playerList = playerList;
            return this;
        }

        public Builder setTurnedOn(boolean turnedOn) {
            isTurnedOn = turnedOn;
            return this;
        }

        private static boolean isTurnedOn(Builder builder) {
            return builder.isTurnedOn;
        }

        private static PermissionListener getListener(Builder builder) {
            return builder.listener;
        }

        private static List getPlayerList(Builder builder) {
            return builder.playerList;
        }

    }
}
