/*
 * Shows a share panel as a dialog: an optional title, a horizontal row of recommended friends, two
 * rows of share channels, a preview image and one action button. The arguments are read in
 * onCreate. The views are then found and filled in onCreateView through initView and bindPanel,
 * which builds each list and wires the clicks. When friends are selected, hasSelection becomes
 * true: the channel rows are covered, the button turns into a confirm button, and its click
 * submits the selected ids joined with commas. With nothing selected, the same button cancels.
 * Every click that closes the panel goes through dismissAsConfirmed, which sets dismissing so
 * onCancel does not report a second cancellation.
 */
package com.zalvotec.who.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.core.share.bean.RecommendUserBean;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.share.adapter.ShareCompChannelItemAdapter;
import com.zalvotec.who.share.adapter.ShareCompRecomItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.RequestBuilder;
import unnamed.ForegroundColorTransformation;
import unnamed.ImageTransition;
import unnamed.BitmapTarget;
import unnamed.ListUtils;
import unnamed.ShareCallback;
import unnamed.ChannelShareHandler;
import unnamed.ScreenUtils;
import unnamed.ShareHandlerFactory;
import unnamed.ShareLauncher;
import unnamed.SkinManager;

/**
 * Listener and share fields are read only when a click fires, so their setters can run any time
 * before the user acts; panelInfo comes only from the arguments bundle.
 */
public class ShareComponentFragment extends DialogFragment {
    public static final String TAG = "ShareComponentFragment";
    public AppCompatTextView titleText;
    public AppCompatTextView actionText;
    public RecyclerView friendList;
    public RecyclerView channelList;
    public RecyclerView oprChannelList;
    public ShareCompRecomItemAdapter friendAdapter;
    public ShareCompChannelItemAdapter channelAdapter;
    public ShareCompChannelItemAdapter oprChannelAdapter;
    public AppCompatImageView channelCover;
    public AppCompatImageView oprChannelCover;
    public View friendLine;
    public View channelLine;
    public String recentUidList;
    public String recentGroupIdList;
    public WBLoadingView loadingView;
    public AppCompatImageView previewImage;
    public FrameLayout imageContainer;
    /**
     * True while the friend adapter reports at least one selected uid or group id; it drives the
     * button text, the channel covers and whether channel clicks do anything.
     */
    public boolean hasSelection = false;
    /**
     * Set before any dismiss the fragment starts itself and cleared when the friend selection
     * becomes empty; onCancel checks it to decide whether to report onCancelled.
     */
    public boolean dismissing = false;
    /**
     * Holds the list the adapter last passed; it is left as is when the selection empties, since
     * only hasSelection is reset, but notifySubmit is reached only while hasSelection is true.
     */
    public List<String> selectedUids = new ArrayList<>();
    public List<String> selectedGroupIds = new ArrayList<>();
    public ShareCompPanelInfo panelInfo;
    public ShareChannelInfo selectedChannel;
    public ShareCallback shareParams;
    public Callback callback;
    public Map<String,Object> extraInfo;
    public SubmitListener submitListener;

    /**
     * The two id strings and the serializable panel info go into the arguments so they survive
     * re-creation; onCreate reads them back under exactly these keys, including the "rencent"
     * spelling.
     */
    public static ShareComponentFragment newInstance(String maybeInteresedUsers, String refluxGroupIdList, ShareCompPanelInfo shareCompPanelInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("rencentUidList", maybeInteresedUsers);
        bundle.putString("rencentGroupIdList", refluxGroupIdList);
        bundle.putSerializable("shareCompPanelInfo", shareCompPanelInfo);
        ShareComponentFragment fragment = new ShareComponentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For example, ["7","9"] gives "7,9"; an empty list gives an empty string instead of calling
     * join.
     */
    private String joinIds(List<String> list) {
        return ListUtils.isEmpty(list) ? "" : String.join(",", list);
    }

    /**
     * Sends one "onPopupOpen" event from onCreate and sends nothing when there is no content.
     * sensorInfo is added last, so any of its keys that match a fixed key overwrite the fixed
     * value.
     */
    private void reportPopupOpen() {
        if (panelInfo == null || panelInfo.content == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pop_type", "function_panel");
        params.put("message_id", panelInfo.content.scene);
        params.put("gameTypeId", panelInfo.content.gameType);
        if (panelInfo.sensorInfo != null && !panelInfo.sensorInfo.isEmpty()) {
            params.putAll(panelInfo.sensorInfo);
        }
        WBDataStatisticsManager.trackEvent("onPopupOpen", params);
    }

    /**
     * Sets the flag first so a later onCancel for this dialog stays silent; the state-loss variant
     * lets the dismiss go through even after the host has saved its state.
     */
    public final void dismissAsConfirmed() {
        dismissing = true;
        dismissAllowingStateLoss();
    }


    /**
     * Called after each selection change; puts each existing adapter into multi-select mode to
     * match hasSelection and shows the cover over its row. A row with no adapter keeps its cover
     * hidden. When nothing is selected, updateActionButton runs right after and hides the covers
     * again.
     */
    public final void updateChannelCovers() {
        if (channelAdapter != null) {
            channelAdapter.setMultiSelect(hasSelection);
            applyCoverBackground(channelCover);
            channelCover.setVisibility(View.VISIBLE);
        }
        if (oprChannelAdapter != null) {
            oprChannelAdapter.setMultiSelect(hasSelection);
            applyCoverBackground(oprChannelCover);
            oprChannelCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expects both cover views to be present in the inflated layout; there is no null check here.
     */
    public final void hideChannelCovers() {
        channelCover.setVisibility(View.GONE);
        oprChannelCover.setVisibility(View.GONE);
    }


    /**
     * Used to skip the Glide load when there is no live activity, which is the case while
     * detached.
     */
    public boolean isActivityGone(Activity activity) {
        return null == activity || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Sends an "onUserClick" event naming the channel; it is skipped when the channel or the panel
     * content is missing.
     */
    public final void reportChannelClick(ShareChannelInfo channelInfo) {
        if (channelInfo == null || panelInfo == null || panelInfo.content == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_name", "function_panel");
        params.put("button_name", channelInfo.channelName);
        params.put("message_id", panelInfo.content.scene);
        params.put("gameTypeId", panelInfo.content.gameType);
        WBDataStatisticsManager.trackEvent("onUserClick", params);
    }

    /**
     * For example, uids ["3","5"] and no groups give onSubmit("3,5", "").
     */
    public final void notifySubmit() {
        if (submitListener != null) {
            submitListener.onSubmit(joinIds(selectedUids), joinIds(selectedGroupIds));
        }
    }

    private void showLoading() {
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the animation as well as hiding it; INVISIBLE keeps the view's space in the layout.
     */
    private void dismissLoading() {
        if (loadingView != null) {
            loadingView.stop();
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The skin is applied to the whole inflated tree before the fields are looked up. bindPanel
     * reads nearly every field found here, so it must stay last. It also needs panelInfo, which
     * onCreate sets from the arguments before this runs.
     */
    public void initView(View view) {
        SkinManager.getInstance().applySkin(view);
        titleText = view.findViewById(R.id.tv_share_title);
        actionText = view.findViewById(R.id.tv_share_action);
        friendList = view.findViewById(R.id.rv_share_friend_list);
        channelList = view.findViewById(R.id.rv_share_channel_list);
        oprChannelList = view.findViewById(R.id.game_opr_share_list);
        channelCover = view.findViewById(R.id.iv_share_channel_cover);
        oprChannelCover = view.findViewById(R.id.iv_opr_channel_cover);
        friendLine = view.findViewById(R.id.line_friend);
        channelLine = view.findViewById(R.id.line_share_channel);
        loadingView = view.findViewById(R.id.iv_loading_view);
        previewImage = view.findViewById(R.id.iv_preview_image);
        imageContainer = view.findViewById(R.id.fl_image);

        hideChannelCovers();
        bindPanel(panelInfo);
    }

    /**
     * With a selection, it shows the "确定" confirm style and returns early so the covers stay
     * visible. Otherwise it shows "取消" with the skin text color, picks the dark or light cancel
     * background, and hides the covers.
     */
    public final void updateActionButton() {
        if (hasSelection) {
            actionText.setText("确定");
            actionText.setTextColor(ContextCompat.getColor(getActivity(), com.zalvotec.sdk.ui.R.color.ui_color_black));
            actionText.setBackground(ContextCompat.getDrawable(getActivity(), com.zalvotec.who.core.share.R.drawable.share_comp_dialog_confirm_btn));
            return;
        }

        actionText.setText("取消");
        actionText.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
        if (SkinManager.getInstance().isDarkMode()) {
            actionText.setBackground(ContextCompat.getDrawable(getActivity(), com.zalvotec.who.core.share.R.drawable.share_comp_dialog_cancel_btn_dark));
        } else {
            actionText.setBackground(ContextCompat.getDrawable(getActivity(), com.zalvotec.who.core.share.R.drawable.share_comp_dialog_cancel_btn));
        }
        hideChannelCovers();
    }

    /**
     * Hides the preview when the switch is off or the activity is gone. Otherwise it shows the
     * spinner and loads panelInfo.content.img through Glide with the foreground color
     * transformation. The image view becomes visible only on success, and the spinner stops on
     * either outcome.
     */
    public final void loadPreviewImage(boolean show) {
        if (previewImage == null) {
            return;
        }
        if (!show || isActivityGone(getActivity())) {
            previewImage.setVisibility(View.GONE);
            return;
        }
        showLoading();
        ((RequestBuilder) Glide.with(this).load(panelInfo.content.img).transform(new ForegroundColorTransformation(0))).into(new BitmapTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                dismissLoading();
                previewImage.setVisibility(View.GONE);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable imageDrawable, @Nullable ImageTransition<? super Drawable> transition) {
                previewImage.setVisibility(View.VISIBLE);
                previewImage.setImageDrawable(imageDrawable);
                dismissLoading();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSubmitListener(SubmitListener listener) {
        this.submitListener = listener;
    }

    public void setShareParams(ShareCallback shareCallback) {
        this.shareParams = shareCallback;
    }

    public void setExtraInfo(Map<String,Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * The title is hidden when empty, and each list binder hides its own row when its list is
     * empty. Both click handlers dismiss. The button submits when there is a selection and cancels
     * when there is none, while a tap on the image container always counts as a cancel. The
     * initial updateActionButton call shows the cancel style, because hasSelection starts false.
     */
    public final void bindPanel(ShareCompPanelInfo panelInfo) {
        titleText.setVisibility(TextUtils.isEmpty(panelInfo.title)? View.GONE:View.VISIBLE);
        titleText.setText(panelInfo.title);
        bindRecommendUsers(panelInfo.recommendInfoList);
        bindRowOneChannels(panelInfo.rowOneChannelInfoList);
        bindRowTwoChannels(panelInfo.rowtwoChannelInfoList);
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasSelection) {
                    notifySubmit();
                } else {
                    if (ShareComponentFragment.this.callback != null) {
                        ShareComponentFragment.this.callback.onCancelled();
                    }
                }
                dismissAsConfirmed();
            }
        });

        imageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareComponentFragment.this.callback != null) {
                    ShareComponentFragment.this.callback.onCancelled();
                }
                dismissAsConfirmed();
            }
        });

        updateActionButton();
        loadPreviewImage(panelInfo.isPreviewPictureSwitchOpened());
    }

    /**
     * The separator line is shown only when the second row also has items, so it sits between the
     * two rows. Each call adds another spacing decoration; bindPanel calls it once. A click shares
     * at once, unless friends are selected.
     */
    public final void bindRowOneChannels(List<ShareChannelInfo> channelInfoList) {
        if (channelInfoList == null || channelInfoList.isEmpty()) {
            channelList.setVisibility(View.GONE);
            channelLine.setVisibility(View.GONE);
            return;
        }
        channelList.setVisibility(View.VISIBLE);
        if (panelInfo != null && ListUtils.isNotEmpty(panelInfo.rowtwoChannelInfoList)) {
            channelLine.setVisibility(View.VISIBLE);
        }
        channelList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        channelList.addItemDecoration(new LinearSpaceItemDecoration(
                getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_16),
                getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_20),
                0));
        channelAdapter = new ShareCompChannelItemAdapter(getActivity(), channelInfoList);
        channelList.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ShareChannelInfo>() {
            @Override
            public void onClick(View itemView, ShareChannelInfo item, int position) {
                shareToChannel(item);
            }
        });
    }

    /**
     * Mirrors row one, with its own adapter, but has no separator of its own; row one decides
     * whether channelLine shows.
     */
    public final void bindRowTwoChannels(List<ShareChannelInfo> channelInfoList) {
        if (channelInfoList == null || channelInfoList.isEmpty()) {
            oprChannelList.setVisibility(View.GONE);
            return;
        }
        oprChannelList.setVisibility(View.VISIBLE);
        oprChannelList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        oprChannelList.addItemDecoration(new LinearSpaceItemDecoration(
                getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_16),
                getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_20),
                0));
        oprChannelAdapter = new ShareCompChannelItemAdapter(getActivity(), channelInfoList);
        oprChannelList.setAdapter(oprChannelAdapter);
        oprChannelAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ShareChannelInfo>() {
            @Override
            public void onClick(View itemView, ShareChannelInfo item, int position) {
                shareToChannel(item);
            }
        });
    }

    /**
     * An empty or null list hides the friend row and its line. The listener below is the only
     * source of selection changes and so the only thing that sets hasSelection.
     */
    public final void bindRecommendUsers(List<RecommendUserBean> recommendUsers) {
        if (recommendUsers == null || recommendUsers.isEmpty()) {
            friendList.setVisibility(View.GONE);
            friendLine.setVisibility(View.GONE);
            return;
        }
        friendList.setVisibility(View.VISIBLE);
        friendLine.setVisibility(View.VISIBLE);
        friendList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        friendList.addItemDecoration(new LinearSpaceItemDecoration(
                getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_16),
                getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_20),
                0));
        friendAdapter = new ShareCompRecomItemAdapter(getActivity(), recommendUsers);
        friendList.setAdapter(friendAdapter);
        friendAdapter.setListener(new ShareCompRecomItemAdapter.ItemActionListener() {
            @Override
            public void onJumpClick() {
                // Dismisses before notifying onClosed; no cancel is reported, because dismissing
                // is already set.
                dismissAsConfirmed();
                if (ShareComponentFragment.this.callback != null) {
                    ShareComponentFragment.this.callback.onClosed();
                }
            }

            @Override
            public void onMoreClick(RecommendUserBean data) {
                // Builds a channel from the recommended item's share fields and hands it to
                // ShareLauncher with the panel and the item's tabConfig. The Callback gets no
                // notice on this path.
                ShareChannelInfo shareChannelInfo = new ShareChannelInfo();
                shareChannelInfo.shareTypeDesc = data.shareTypeDesc;
                shareChannelInfo.channelName = data.channelName;
                shareChannelInfo.shareType = data.shareType;
                shareChannelInfo.channelType = data.channelType;
                ShareLauncher.launch(getActivity(), shareChannelInfo, panelInfo, data.tabConfig);
                dismissAsConfirmed();
            }

            @Override
            public void onSelectionChanged(List<String> uids, List<String> selectedGroupIds) {
                // The selection counts as empty only when both the uid list and the group list are
                // empty; one selected group alone is enough to enter multi-select mode.
                if (ListUtils.isEmpty(uids) && ListUtils.isEmpty(selectedGroupIds)) {
                    hasSelection = false;
                    dismissing = false;
                } else {
                    hasSelection = true;
                    selectedUids = uids;
                    ShareComponentFragment.this.selectedGroupIds = selectedGroupIds;
                }
                // Order matters: covers are shown first, then updateActionButton hides them again
                // if the selection just became empty.
                updateChannelCovers();
                updateActionButton();
                if (callback != null) {
                    // onChannelShared is called with null on every selection change, so
                    // implementations must accept a null info.
                    callback.onChannelShared((ShareChannelInfo) null);
                }
            }
        });
    }

    public final void shareToChannel(ShareChannelInfo item) {
        // Channels are covered and inactive while friends are selected
        if (hasSelection) {
            return;
        }
        // The handler is built from the share params, the tapped channel and the panel content,
        // and it shares at once. The callback is told, the click is reported and then the dialog
        // closes.
        ChannelShareHandler shareHandler = ShareHandlerFactory.createShareHandler(getActivity(), shareParams, item, panelInfo.content);
        shareHandler.share(getActivity(), shareParams, item, panelInfo.content, panelInfo);
        if (callback != null) {
            callback.onChannelShared(item);
        }
        reportChannelClick(item);
        dismissAsConfirmed();
    }


    /**
     * onCancelled comes from the button with no selection, from a tap on the image container, or
     * from a system cancel while dismissing is false. onChannelShared gets a channel after a
     * share, or null after a selection change. onClosed follows a jump click.
     */
    public interface Callback {
        void onCancelled();

        void onChannelShared(ShareChannelInfo info);

        void onClosed();
    }

    public interface SubmitListener {
        /**
         * Both arguments are comma-joined ids; an empty selection list arrives as an empty string.
         */
        void onSubmit(String selectedUids, String selectedGroupIds);
    }
    /**
     * Runs on a back press or an outside touch. It stays silent when the fragment itself started
     * the dismiss, so a close is not reported twice.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissing || callback == null) {
            return;
        }
        callback.onCancelled();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is picked from the orientation at creation time: the V style in portrait, the
        // H style in landscape.
        int theme = R.style.TransparentShareThemeV;
        if (ScreenUtils.isLandscape(getContext())) {
            theme = R.style.TransparentShareThemeH;
        }
        setStyle(STYLE_NORMAL, theme);

        if (getArguments() != null) {
            this.recentUidList = getArguments().getString("rencentUidList");
            this.recentGroupIdList = getArguments().getString("rencentGroupIdList");
            this.panelInfo = (ShareCompPanelInfo) getArguments().getSerializable("shareCompPanelInfo");
        }
        // Must come after the arguments are read, since the event needs panelInfo.content.
        reportPopupOpen();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // In landscape the window is anchored right, as wide as the screen and full height (-1
            // is MATCH_PARENT). In portrait it is anchored at the bottom and fills both ways.
            if (ScreenUtils.isLandscape(getContext())) {
                attributes.gravity = Gravity.RIGHT;
                window.setLayout(getResources().getDisplayMetrics().widthPixels, -1);
            } else {
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = -1;
                attributes.height = -1;
            }
            window.setAttributes(attributes);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the dialog adds the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_share_component, container, false);
        initView(view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Repeats the landscape sizing from onCreateDialog each time the fragment starts; portrait
        // windows keep the attributes set there.
        if (ScreenUtils.isLandscape(getContext()) && dialog != null) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            dialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Picks the dark or light cover drawable from the current skin mode at the moment it is
     * called, so the cover follows a mode change on the next selection update.
     */
    public final void applyCoverBackground(ImageView imageView) {
        if (SkinManager.getInstance().isDarkMode()) {
            imageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.share_comp_bg_select_list_cover_dark));
        } else {
            imageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.share_comp_bg_select_list_cover_light));
        }
    }

}
