package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.entity.MimeType;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.feed.activity.PostFeedActivity;
import com.zalvotec.who.feed.adapter.ImagePickerAdapter;
import com.zalvotec.who.feed.databinding.MFeedFragmentFeedPublishBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.GsonHolder;
import unnamed.FeedPublisher;
import unnamed.ToastUtil;
import unnamed.UserSession;
import com.zalvotec.common.psm.common.bean.TopicModel;

/**
 * The publish page's content (PostFeedActivity, post types 1 and 3): a text post with the tags, scene and privacy
 * the route passed, pictures (the route's images_url and those picked through the album button, shown in the
 * picture list), or a local painting (PAINT_LOCAL, from the paintings list) with its text. Publishing hands the
 * post to FeedPublisher (which uploads the pictures, reports progress to the feed and answers the activity's
 * callback) and closes the page.
 */
public class PublishFeedFragment extends BaseFeedFragment {

    public MFeedFragmentFeedPublishBinding binding;
    public String atList;
    public String buttonType;
    public String extraInfo;
    public String sceneParam;
    public int sceneType = -1;
    public int isPublic = 1;
    public ArrayList<TopicModel> tagList;
    public PaintLocalBean paintLocalBean;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public List<Item> imageItems = new ArrayList<>();
    public ImagePickerAdapter imagePickerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            atList = arguments.getString(PostFeedActivity.KEY_AT_LIST);
            buttonType = arguments.getString(PostFeedActivity.KEY_BUTTON_TYPE);
            extraInfo = arguments.getString(PostFeedActivity.KEY_EXTRA_INFO);
            sceneType = arguments.getInt(PostFeedActivity.KEY_SCENE_TYPE, -1);
            sceneParam = arguments.getString(PostFeedActivity.KEY_SCENE_PARAM, "");
            isPublic = arguments.getInt(PostFeedActivity.KEY_IS_PUBLIC, 1);
            tagList = (ArrayList<TopicModel>) arguments.getSerializable(PostFeedActivity.KEY_TAG_LIST);
            ArrayList<String> images = arguments.getStringArrayList(PostFeedActivity.KEY_IMAGES_URL);
            if (images != null) {
                addImages(images);
            }
            if (arguments.getBoolean(PostFeedActivity.PAINT_LOCAL_KEY, false)) {
                paintLocalBean = (PaintLocalBean) arguments.getSerializable(PostFeedActivity.PAINT_LOCAL_DATA_KEY);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MFeedFragmentFeedPublishBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String content = arguments == null ? null : arguments.getString(PostFeedActivity.KEY_FORWARD_CONTENT);
        if (!TextUtils.isEmpty(content)) {
            binding.forwardContent.setText(content);
            restoreMentionSpans();
        }
        binding.forwardContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});
        binding.forwardContent.addTextChangedListener(this);
        binding.titleParent.publish.setOnClickListener(v -> publish());
        binding.wbToolbarBack.setOnClickListener(v -> finish());
        binding.album.setOnClickListener(v -> pickImages());
        binding.addImageContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imagePickerAdapter = new ImagePickerAdapter(this, false, binding.addImageContent);
        imagePickerAdapter.setItemRemovedListener(pos -> {
            imageItems.remove(pos);
            imagePaths.remove(pos);
        });
        imagePickerAdapter.setItems(imageItems,
                (getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(getContext(), 42)) / 3);
        binding.addImageContent.setAdapter(imagePickerAdapter);
    }

    /**
     * The app's image picker, for as many pictures as the list still takes; the picked files join the list.
     */
    public void pickImages() {
        CyrabexPickerImage.withFragment(this)
                .setSelectMode(CyrabexPickerImage.SelectMode.MULTIPLE, 0)
                .setCropOptions(false, ImagePickerAdapter.MAX_COUNT - imagePaths.size(), 4)
                .setSelectType(1)
                .setMimeTypes(MimeType.ofImageOutGif())
                .setResultListener(new CyrabexPickerImage.ResultListener() {
                    @Override
                    public void onAlbumResult(List<String> filePaths) {
                        addImages(filePaths);
                    }

                    @Override
                    public void onCameraResult(String filePath) {
                        if (filePath != null) {
                            addImages(java.util.Collections.singletonList(filePath));
                        }
                    }
                }).build().start();
    }

    public void addImages(List<String> paths) {
        for (String path : paths) {
            imagePaths.add(path);
            imageItems.add(new Item(path));
        }
        if (imagePickerAdapter != null) {
            imagePickerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A post with pictures goes through the image path (each picture uploaded, then the post with their keys); a
     * text post needs text; the tags go as JSON (their anonymousType decides the success toast), the mentions
     * as the at-list JSON. A painting is uploaded (image, then stroke file) and published with its author, match,
     * answer and draw time (publishPaintLocal's arguments in the order /v3/game/drawApi/publishPaintFeed's fields
     * take them).
     */
    public void publish() {
        if (tryLockClick()) {
            return;
        }
        String content = getContentText();
        String tags = tagList == null || tagList.isEmpty() ? "" : GsonHolder.getGson().toJson(tagList);
        String atInfos = GsonHolder.getGson().toJson(getMentionUsers());
        if (paintLocalBean != null) {
            String answerId = paintLocalBean.getAnswerId();
            FeedPublisher.publishPaintLocal(paintLocalBean, UserSession.getUid(), content, paintLocalBean.getUid(),
                    "", "", (int) paintLocalBean.getDrawTime(), paintLocalBean.getMatchId(),
                    paintLocalBean.getImgLocalFilePath(), paintLocalBean.getTextLocalFilePath(),
                    TextUtils.isEmpty(answerId) ? 0 : Integer.parseInt(answerId), isPublic, tags, "", atInfos, buttonType,
                    "", sceneType, sceneParam, extraInfo, feedListener);
            hideKeyboard2(binding.forwardContent);
            finish();
            return;
        }
        if (!imagePaths.isEmpty()) {
            FeedPublisher.publishImageFeed(new ArrayList<>(imagePaths), content, isPublic, tags, tags, buttonType,
                    atInfos, String.valueOf(sceneType), sceneParam, extraInfo, "", "", null, "", feedListener);
            hideKeyboard2(binding.forwardContent);
            finish();
            return;
        }
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtil.show("\u8bf7\u8f93\u5165\u5185\u5bb9");
            return;
        }
        FeedPublisher.publishTextFeed(content, isPublic, tags, tags, buttonType, atInfos,
                String.valueOf(sceneType), sceneParam, extraInfo, "", "", null, "", feedListener);
        hideKeyboard2(binding.forwardContent);
        finish();
    }

    /**
     * The text card chosen on the card page; kept as the post's card draft.
     */
    public void setTextCard(String textCard) {
        if (!TextUtils.isEmpty(textCard)) {
            UserInfoSPManager.getInstance().setFeedCard(textCard);
        }
    }

    @Override
    public boolean canCloseOnBack() {
        return !tryLockClick();
    }

    @Override
    public int getMaxLength() {
        return 1000;
    }

    @Override
    public EditText getInputView() {
        return binding.forwardContent;
    }

    @Override
    public String getInputText() {
        return binding.forwardContent.getText().toString();
    }

    @Override
    public String getMentionJson() {
        return atList;
    }
}
