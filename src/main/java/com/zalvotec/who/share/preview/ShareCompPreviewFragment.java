/*
 * Shows a dialog that previews a share before it is sent: the recipients (one friend, one group,
 * or a horizontal list) sit above a text, image or video preview and an optional message box.
 * Arguments arrive either from newInstance/newInstanceWithUsers or through ARouter injection.
 * onCreate turns them into panelInfo, recommendUsers and channelInfo, and initView later binds the
 * views, wires the listeners and calls refreshPreview, which relies on those fields already being
 * set. Send hands the ids and message to the PreviewCallback, or posts a SendToEvent on RxBus when
 * no callback is set, and every open and button press is reported to WBDataStatisticsManager.
 */
package com.zalvotec.who.share.preview;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiEditText;
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.core.share.bean.RecommendUserBean;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.SharePreviewInfo;
import com.zalvotec.who.share.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtils;
import unnamed.GsonHolder;
import unnamed.ListUtils;
import unnamed.NetworkUtils;
import unnamed.NetworkUtils3;
import unnamed.NineGridAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SendToEvent;
import unnamed.SkinManager;
import unnamed.ToastUtil;

/**
 * Routed callers pass the panel as JSON in shareModelString, while factory callers pass a
 * serialized ShareCompPanelInfo under "share_comp_new_model"; onCreate accepts either.
 */
@Route(path = "/sharecomp/preview")
public class ShareCompPreviewFragment extends BaseDialogFragment {

    /**
     * 文本字数最大限制
     */
    public static final int MAX_INPUT_LENGTH = 500;

    /**
     * Recipient user ids kept as a single string and passed unchanged to the callbacks, to
     * SendToEvent and to the statistics maps.
     */
    @Autowired(name = "toUids")
    public String toUids;

    @Autowired(name = "toGroupIds")
    public String toGroupIds;

    /**
     * JSON form of ShareCompPanelInfo, parsed in onCreate only when no serialized panel object was
     * found in the arguments.
     */
    @Autowired
    public String shareModelString;

    /**
     * JSON list of RecommendUserBean; its parsed result is replaced by panelInfo.recommendInfoList
     * whenever the panel reports isDirectPreview().
     */
    @Autowired
    public String previewUserListString;

    /**
     * JSON form of ShareChannelInfo, written by both factories and parsed into channelInfo in
     * onCreate.
     */
    @Autowired
    public String shareChannelString;

    /**
     * Resolved in onCreate; while it or its content is null, no statistics are reported and
     * refreshPreview shows no preview content.
     */
    public ShareCompPanelInfo panelInfo;
    /**
     * Drives the recipient area in refreshPreview: exactly one entry shows a single name and head,
     * two or more show the list, and null or empty shows nothing.
     */
    public List<RecommendUserBean> recommendUsers;
    public ShareChannelInfo channelInfo;

    /**
     * 好友名字
     */
    public TextView nickText;

    /**
     * 群头像
     */
    public NineGridImageView gridImageView;

    /**
     * 好友头像
     */
    public AppCompatImageView headImage;

    /**
     * 转发分享的文本
     */
    public TextView forwardText;

    /**
     * 文本显示控件
     */
    public TextView contentText;

    /**
     * 图片显示控件
     */
    public AppCompatImageView previewImage;

    /**
     * 视频播放图标
     */
    public AppCompatImageView videoPlayImage;

    /**
     * 好友区域
     */
    public RecyclerView recyclerView;

    /**
     * 取消按钮
     */
    public TextView cancelButton;

    /**
     * 确定按钮
     */
    public TextView confirmButton;

    /**
     * 留言输入框
     */
    public BracketEmojiEditText messageEdit;

    /**
     * Created only in refreshPreview's multi-recipient branch; it stays null when there is one
     * recipient or none.
     */
    public SharePreviewItemAdapter adapter;

    /**
     * Optional; when it is null, send falls back to posting a SendToEvent on RxBus, and close only
     * reports and dismisses.
     */
    public PreviewCallback listener;

    public FrameLayout imageArea;

    public LinearLayout backRootLayout;

    public LinearLayoutCompat backgroundLayout;


    /**
     * Values compared against panelInfo.previewType in refreshPreview; a previewType of -1 is
     * treated as TYPE_TEXT when the preview has content.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_TEXT_PLAIN = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_IMAGE_TEXT = 3;
    public static final int TYPE_IMAGE = 4;

    /**
     * 回调接口
     */
    public interface PreviewCallback {
        void onClose(String toUids, String toGroupIds);

        void onSend(String toUids, String toGroupIds, String message);
    }

    /**
     * Without recipient arguments, the recipient area stays empty unless the panel is a direct
     * preview that carries its own recommendInfoList.
     */
    public static ShareCompPreviewFragment newInstance(ShareCompPanelInfo info, ShareChannelInfo channelInfo) {
        Bundle args = new Bundle();
        args.putSerializable("share_comp_new_model", info);
        args.putString("shareChannelString", GsonHolder.getGson().toJson(channelInfo));
        ShareCompPreviewFragment fragment = new ShareCompPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The recipient list is stored as JSON and the ids as raw strings, so they survive through the
     * arguments bundle and are read back in onCreate.
     */
    public static ShareCompPreviewFragment newInstanceWithUsers(ShareCompPanelInfo info, ShareChannelInfo channelInfo,
                                                                String toUids, String toGroupIds, List<RecommendUserBean> recommendUserBean) {
        Bundle args = new Bundle();
        args.putSerializable("share_comp_new_model", info);
        args.putString("toUids", toUids);
        args.putString("toGroupIds", toGroupIds);
        args.putString("previewUserListString", GsonHolder.getGson().toJson(recommendUserBean));
        args.putString("shareChannelString", GsonHolder.getGson().toJson(channelInfo));
        ShareCompPreviewFragment fragment = new ShareCompPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends one onUserClick event; detail is "1" only for a send with a typed message, and the
     * call does nothing until panelInfo and its content exist.
     */
    private void reportClick(String detail, String button) {
        if (panelInfo == null || panelInfo.content == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_name", "function_panel_share_preview");
        map.put("button_name", button);
        map.put("message_id", panelInfo.content.scene);
        map.put("gameTypeId", panelInfo.content.gameType);
        map.put("detail", detail);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    private void bindClickListeners() {
        // The cancel button, a tap on the outer root layout, and a dialog cancel all notify
        // onClose and report the same close event.
        cancelButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClose(toUids, toGroupIds);
                    }
                    reportClick("0", "关闭");
                    dismissAllowingStateLoss();
                }
        );

        confirmButton.setOnClickListener(v -> {
            String message = "";

            // An empty message box yields "" rather than null, so receivers always get a non-null
            // message.
            if (!TextUtils.isEmpty(messageEdit.getText())) {
                message = messageEdit.getText().toString();
            }
            // Exactly one receiver gets the send: the callback when it is set, otherwise the RxBus
            // event.
            if (listener != null) {
                listener.onSend(toUids, toGroupIds, message);
            } else {
                RxBus.get().post(new SendToEvent(toUids, toGroupIds, message));
            }
            // Reads the edit text before dismissal, so "1" here means the message sent above was
            // non-empty.
            reportClick(TextUtils.isEmpty(messageEdit.getText()) ? "0" : "1", "发送");
            dismissAllowingStateLoss();
        });

        backRootLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose(toUids, toGroupIds);
            }
            reportClick("0", "关闭");
            dismissAllowingStateLoss();
        });

        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncates rather than rejecting input: pasting text that brings the box to 520
                // characters keeps the first 500, moves the cursor to the end and shows a toast.
                // The setText call fires this watcher again, but the length is then 500, so it
                // stops.
                if (s.length() > MAX_INPUT_LENGTH) {
                    messageEdit.setText(s.subSequence(0, MAX_INPUT_LENGTH));
                    messageEdit.setSelection(MAX_INPUT_LENGTH);
                    ToastUtil.show("最多输入" + MAX_INPUT_LENGTH + "个字！");
                }
            }
        });
    }

    /**
     * onCreate passes the field itself, so the checked parameter and the this.panelInfo values
     * read below are the same object.
     */
    public final void reportPopupOpen(ShareCompPanelInfo panelInfo, String toUids, String toGroupIds) {

        if (panelInfo == null || panelInfo.content == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "function_panel");
        map.put("pop_type", "function_panel_share_preview");

        map.put("message_id", this.panelInfo.content.scene);

        map.put("gameTypeId", this.panelInfo.content.gameType);

        // Channel details are added only when shareChannelString parsed successfully.
        if (channelInfo != null) {
            map.put("shareType", channelInfo.shareTypeDesc);
            map.put("shareTo", channelInfo.channelName);
        }
        map.put("to_uid", toUids);
        map.put("to_group_id", toGroupIds);
        // sensorInfo is merged last, so any of its keys that match the ones above replace those
        // values.
        if (this.panelInfo.sensorInfo != null && !this.panelInfo.sensorInfo.isEmpty()) {
            map.putAll(this.panelInfo.sensorInfo);
        }
        WBDataStatisticsManager.trackEvent("onPopupOpen", map);
    }

    public void setListener(PreviewCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getRootViewId() {
        return R.layout.share_comp_preview_fragment;
    }

    /**
     * Every view must be looked up before bindClickListeners and refreshPreview run, because both
     * dereference these fields without null checks.
     */
    @Override
    public void initView(View view) {
        SkinManager.getInstance().apply(view);

        nickText = view.findViewById(R.id.tv_send_to_nick);

        headImage = view.findViewById(R.id.iv_send_to_head);

        forwardText = view.findViewById(R.id.tv_send_to_forward_text);

        nickText = view.findViewById(R.id.tv_send_to_nick);

        previewImage = view.findViewById(R.id.iv_send_to_image);

        videoPlayImage = view.findViewById(R.id.iv_video_play_img);

        contentText = view.findViewById(R.id.tv_send_to_text);

        cancelButton = view.findViewById(R.id.tv_send_to_cancel);

        confirmButton = view.findViewById(R.id.tv_send_to_confirm);

        messageEdit = view.findViewById(R.id.et_send_to_msg);

        recyclerView = view.findViewById(R.id.rv_send_to_list);

        gridImageView = view.findViewById(R.id.nv_send_to_group_head);

        LinearLayoutCompat backgroundView = view.findViewById(R.id.ll_background);
        // The input background drawable follows the current skin, with a light variant and a dark
        // variant.
        if (SkinManager.getInstance().isLightSkin()) {
            backgroundView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.share_comp_bg_input_et));
        } else {
            backgroundView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.share_comp_bg_input_et_dark));
        }

        imageArea = view.findViewById(R.id.fl_img_area);

        backRootLayout = view.findViewById(R.id.ll_back_root_layout);

        bindClickListeners();
        setTransparentDialog(true);
        refreshPreview();
    }

    /**
     * Covers cancel paths such as the back key or an outside touch, and reports the same close as
     * the cancel button; the dialog's own cancel handles dismissal here.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onClose(toUids, toGroupIds);
        }
        reportClick("0", "关闭");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and the direct reads below use the same bundle. The direct reads also assign
        // null when a key is absent, where injection would have left the field alone.
        ARouter.getInstance().inject(this);
        if (getArguments() != null) {
            this.toUids = getArguments().getString("toUids");
            this.toGroupIds = getArguments().getString("toGroupIds");
            // Present only for factory-built instances; routed instances leave this null and rely
            // on the JSON fallback below.
            this.panelInfo = (ShareCompPanelInfo) getArguments().getSerializable("share_comp_new_model");
            this.shareChannelString = getArguments().getString("shareChannelString");
        }
        try {
            // A JSON parse failure is only logged and leaves panelInfo null, which then disables
            // the statistics and the preview content.
            if (this.panelInfo == null && !TextUtils.isEmpty(this.shareModelString)) {
                this.panelInfo = GsonHolder.getGson().fromJson(this.shareModelString, ShareCompPanelInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(this.previewUserListString)) {
                this.recommendUsers = GsonHolder.getGson().fromJson(this.previewUserListString, new TypeToken<List<RecommendUserBean>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A direct-preview panel carries its own recipients, which override any list parsed from
        // previewUserListString.
        if (panelInfo != null && panelInfo.isDirectPreview()) {
            recommendUsers = panelInfo.recommendInfoList;
        }

        try {
            if (!TextUtils.isEmpty(this.shareChannelString)) {
                this.channelInfo = GsonHolder.getGson().fromJson(this.shareChannelString, ShareChannelInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs once per fragment creation, after panelInfo and channelInfo are resolved, so the
        // event can include channel details.
        reportPopupOpen(panelInfo, toUids, toGroupIds);
    }

    /**
     * Needs the views from initView and the state from onCreate; initView calls it as its last
     * step.
     */
    public final void refreshPreview() {

        // The message box allows one line when a network is available and three lines otherwise.
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(getActivity());
        if (isNetworkAvailable) {
            messageEdit.setMaxLines(1);
        } else {
            messageEdit.setMaxLines(3);
        }

        if (!ListUtils.isEmpty(recommendUsers)) {
            if (recommendUsers.size() == 1) {
                nickText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                RecommendUserBean recommendUserBean = recommendUsers.get(0);
                if (recommendUserBean != null) {
                    nickText.setText(recommendUserBean.name);
                    // A "GROUP" recipient shows a nine-grid of member heads instead of a single
                    // head; when imgList is empty, the grid is shown but receives no new adapter
                    // or images.
                    if (TextUtils.equals(recommendUserBean.dataType, "GROUP")) {
                        headImage.setVisibility(View.GONE);
                        gridImageView.setVisibility(View.VISIBLE);
                        if (!ListUtils.isEmpty(recommendUserBean.imgList)) {
                            gridImageView.setAdapter(new NineGridAdapter<String>() {

                                @Override
                                public void displayImage(Context context, ImageView imageView, String item) {
                                    ImageLoader.loadUrl(context, item, imageView);
                                }

                            });
                            gridImageView.setImagesData(recommendUserBean.imgList);
                        }
                    } else {
                        gridImageView.setVisibility(View.GONE);
                        headImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadUrlWithFallback(getContext(), recommendUserBean.img, headImage);
                    }
                }
            } else {
                nickText.setVisibility(View.GONE);
                headImage.setVisibility(View.GONE);
                gridImageView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A new adapter, layout manager and spacing decoration are attached on each pass
                // through this branch; the list scrolls horizontally.
                adapter = new SharePreviewItemAdapter(getActivity());
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new LinearSpaceItemDecoration(getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_8), getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_20), 0));
                recyclerView.setAdapter(adapter);
                adapter.addFirstDataSet(recommendUsers);
            }
        }

        if (panelInfo != null && panelInfo.previewInfo != null) {
            SharePreviewInfo previewInfo = panelInfo.previewInfo;
            int previewType = panelInfo.previewType;
            // For example, previewType -1 with content "hi" becomes TYPE_TEXT. With -1 and empty
            // content, the switch reaches default and nothing changes.
            if (previewType == -1 && !TextUtils.isEmpty(previewInfo.getContent())) {
                previewType = TYPE_TEXT;
            }
            switch (previewType) {
                case TYPE_TEXT:
                    forwardText.setVisibility(View.VISIBLE);
                    forwardText.setText(previewInfo.getContent());
                    imageArea.setVisibility(View.GONE);
                    break;
                // An image-only preview hides the caption and shows just the image area.
                case TYPE_IMAGE:
                    imageArea.setVisibility(View.VISIBLE);
                    contentText.setVisibility(View.GONE);
                    loadPreviewImage(previewInfo.getImg(), previewInfo.getImageWidth(),
                            previewInfo.getImageHeight());
                    break;
                case TYPE_TEXT_PLAIN:
                // Plain and image-text previews share this branch: the image is shown, and the
                // caption appears only when there is content.
                case TYPE_IMAGE_TEXT:
                    imageArea.setVisibility(View.VISIBLE);
                    contentText.setVisibility(TextUtils.isEmpty(previewInfo.getContent()) ? View.GONE : View.VISIBLE);
                    loadPreviewImage(previewInfo.getImg(), previewInfo.getImageWidth(),
                            previewInfo.getImageHeight());
                    contentText.setText(previewInfo.getContent());
                    break;
                case TYPE_VIDEO:
                    imageArea.setVisibility(View.VISIBLE);
                    // Like the image-text case, but it also shows the play icon over the
                    // thumbnail.
                    videoPlayImage.setVisibility(View.VISIBLE);
                    loadPreviewImage(previewInfo.getImg(), previewInfo.getImageWidth(),
                            previewInfo.getImageHeight());

                    contentText.setVisibility(TextUtils.isEmpty(previewInfo.getContent()) ? View.GONE : View.VISIBLE);
                    contentText.setText(previewInfo.getContent());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sizes the preview before loading it. The width starts at maxAllowedHeight (260dp) and the
     * height at 96dp on Wi-Fi or 120dp otherwise. Taking px equal to dp on Wi-Fi: a 1600x900 image
     * has a ratio of 1.78, 96*1.78=170 is under 260, so the box is 170x96. A 3000x1000 image has a
     * ratio of 3, above 2.5, so the box is 260x104. A 900x1600 image has a ratio of 0.5625, so the
     * width is 54. When either dimension is not positive, the box stays at the starting size.
     */
    public final void loadPreviewImage(String url, float width, float height) {
        previewImage.setVisibility(View.VISIBLE);
        int maxAllowedHeight = DensityUtils.dp2px(260);
        int containerHeight = DensityUtils.dp2px(NetworkUtils3.isWifiConnected(getContext()) ? 96 : 120);

        int finalWidth = maxAllowedHeight;
        int finalHeight = containerHeight;
        if (width > 0 && height > 0) {
            // 横图
            if (width > height) {
                float whRatio = width / height;
                if (whRatio > 2.5f) {
                    finalHeight = (int) (finalWidth * 0.4f);
                } else if (finalHeight * whRatio > finalWidth) {
                    finalHeight = (int) (finalWidth / whRatio);
                } else {
                    finalWidth = (int) (finalHeight * whRatio);
                }
            }
            // 竖图
            else if (height > width) {
                float whRatio = width / height;
                // Very tall images are clamped to a 0.4 width ratio, so the box never gets
                // narrower than 0.4 times its height.
                if (whRatio < 0.4f) {
                    finalWidth = (int) (finalHeight * 0.4f);
                } else {
                    finalWidth = (int) (finalHeight * whRatio);
                }
            }
            // 正方形
            else {
                finalWidth = finalHeight;
            }
        }

        // The cast requires previewImage's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) previewImage.getLayoutParams();
        params.height = finalHeight;
        params.width = finalWidth;
        previewImage.setLayoutParams(params);

        ImageLoader.loadFragmentUrlRounded(
                this,
                url,
                previewImage,
                4);
    }
}
