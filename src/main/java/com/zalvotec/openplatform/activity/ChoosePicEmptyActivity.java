package com.zalvotec.openplatform.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;

import java.util.List;

/**
 * A page without a view that opens the photo picker for a game's upload request (UploadPhotoAction)
 * and returns the picked file's path as the "path" extra; a cancelled pick returns no data.
 */
public class ChoosePicEmptyActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int type = getIntent().getIntExtra("type", 0);
        float ratio = getIntent().getFloatExtra("ratio", 0f);
        CyrabexPickerImage.Builder builder = CyrabexPickerImage.withActivity(this)
                .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, type);
        // A ratio is the crop frame's width to its height.
        if (ratio > 0) {
            builder.setCropRatio(ratio, 1f);
        }
        builder.setCancelListener(new CyrabexPickerImage.CancelListener() {
            @Override
            public void onCancel() {
                finish();
            }
        }).setResultListener(new CyrabexPickerImage.ResultListener() {
            @Override
            public void onAlbumResult(List<String> filePaths) {
                finishWithPath(filePaths == null || filePaths.isEmpty() ? null : filePaths.get(0));
            }

            @Override
            public void onCameraResult(String filePath) {
                finishWithPath(filePath);
            }
        }).build().start();
    }

    public void finishWithPath(String path) {
        if (path != null) {
            setResult(RESULT_OK, new Intent().putExtra("path", path));
        }
        finish();
    }
}
