/*
 * An image view for a tab icon that holds an active and an inactive image, as URLs or as files. It
 * loads one of them with Glide when setTabImage is called with the tab state.
 */
package com.zalvotec.who.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public class TabImageView extends AppCompatImageView {

    /**
     * Both URLs must be non-empty to be used, and they then take precedence even when files are
     * also set.
     */
    public String activeUrl;
    public String inactiveUrl;
    public File activeFile;
    public File inactiveFile;

    public TabImageView(Context context) {
        super(context);
    }

    public TabImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The setters only store values; nothing is shown until setTabImage runs.
     */
    public void setImageByFile(File activeFile, File inactiveFile) {
        this.activeFile = activeFile;
        this.inactiveFile = inactiveFile;
    }

    public void setImageByUrl(String activeUrl, String inactiveUrl) {
        this.activeUrl = activeUrl;
        this.inactiveUrl = inactiveUrl;
    }

    /**
     * Call a setter first. With no non-empty URL pair, the files are used, and if either file is
     * unset or missing, nothing is loaded.
     */
    public void setTabImage(boolean active) {
        if (!TextUtils.isEmpty(activeUrl) && !TextUtils.isEmpty(inactiveUrl)) {
            Glide.with(getContext())
                    .load(active ? activeUrl : inactiveUrl)
                    .into(this);
        } else if (activeFile != null && inactiveFile != null && activeFile.exists() && inactiveFile.exists()) {
            Glide.with(getContext())
                    .load(active ? activeFile : inactiveFile)
                    .into(this);
        }
    }

}
