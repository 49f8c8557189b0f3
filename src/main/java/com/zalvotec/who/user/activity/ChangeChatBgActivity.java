/*
 * Lets the user set or clear the chat background. The camera and album buttons each open the image
 * picker; a captured photo or the first picked image is uploaded. On a successful upload, the
 * image's URL is saved as the chat background in the user preferences. Reset stores an empty
 * string instead. initUI wires the buttons, toolbar, title and skin registration, and onDestroy
 * removes the skin registration.
 */
package com.zalvotec.who.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityChangeChatBgBinding;

import java.util.List;

import unnamed.ImageUrlUtil;
import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

/**
 * 设置聊天背景
 */

public class ChangeChatBgActivity extends BaseMvvmActivity<ActivityChangeChatBgBinding, BaseMvvmViewModel> {
    private void bindClickListeners() {
        // Camera button: album results are ignored, and only a non-null camera path is uploaded.
        this.binding.cameraLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CyrabexPickerImage.withActivity(ChangeChatBgActivity.this)
                        .setPreviewOptions(false, false)
                        .setMaxCount(2)
                        .setResultListener(new CyrabexPickerImage.ResultListener() {
                            public void onAlbumResult(List<String> list) {
                            }
                            public void onCameraResult(String path) {
                                if (path != null) {
                                    applyChatBackground(ChangeChatBgActivity.this, path);
                                }
                            }
                        }).build().start();
            }
        });

        // Album button: single selection with a maximum of one, so only the first path is
        // uploaded; camera results are ignored.
        this.binding.photoLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CyrabexPickerImage.withActivity(ChangeChatBgActivity.this)
                        .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 0)
                        .setCropOptions(false, 1, 4)
                        .setMaxCount(1)
                        .setResultListener(new CyrabexPickerImage.ResultListener() {
                            public void onAlbumResult(List<String> list) {
                                if (list != null && list.size() > 0) {
                                    applyChatBackground(ChangeChatBgActivity.this, list.get(0));
                                }
                            }
                            public void onCameraResult(String path) {
                            }
                        }).build().start();
            }
        });

        this.binding.resetLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reset needs no upload; the success toast shows right after the empty value is
                // stored.
                UserInfoSPManager.getInstance().setChatBackground("");
                ChangeChatBgActivity.this.showToast("设置成功");
            }
        });
    }

    private void setActionBar() {
        setTitle("设置聊天背景");
        setNavigationClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ChangeChatBgActivity.this.onBackPressed();
            }
        });
    }

    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_chat_bg;
    }

    public void initSkin() {
    }

    @Nullable
    public LoadingStateManager initLoading() {
        return null;
    }

    public int initVariableId() {
        return 0;
    }

    public void initUI() {
        super.initUI();
        // The click handlers are set before the toolbar and title setup; skin registration here is
        // paired with unregistering in onDestroy.
        bindClickListeners();
        initializeToolbar();
        setActionBar();
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    public final void uploadChatBackground(String filePath) {
        ImageUrlUtil.uploadImage(filePath, new ImageUrlUtil.UploadCallback() {
            // Only a successful upload writes the preference and shows a toast; a failed upload
            // keeps the previous background and shows nothing.
            public void success(String fileName) {
                UserInfoSPManager.getInstance().setChatBackground(ImageUrlUtil.buildImageUrl(fileName));
                ChangeChatBgActivity.this.showToast("设置成功");
            }
            public void fail(ResponseInfo info) {
            }
        });
    }

    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    /**
     * Static entry point the picker callbacks use to start the upload on the given activity.
     */
    public static void applyChatBackground(ChangeChatBgActivity activity, String filePath) {
        activity.uploadChatBackground(filePath);
    }
}
