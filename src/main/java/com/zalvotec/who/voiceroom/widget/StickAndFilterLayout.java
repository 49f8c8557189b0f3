package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalvotec.who.voiceroom.bean.BeautyDefaultConfig;

import java.util.ArrayList;

/**
 * The filter / sticker tab of the video preview sheet (PreviewVideoFragmentDialog): holds the
 * tab's filters or stickers; "reset" takes the tab back to no filter / no sticker selected.
 * No item layout for these tabs is in res, so nothing is drawn for the items.
 */
public class StickAndFilterLayout extends FrameLayout {

    public ArrayList<BeautyDefaultConfig.FilterConfig> filters = new ArrayList<>();
    public ArrayList<BeautyDefaultConfig.StickerConfig> stickers = new ArrayList<>();
    /** The sticker in use, null = none. */
    public BeautyDefaultConfig.StickerConfig selectedSticker;

    public StickAndFilterLayout(@NonNull Context context) {
        super(context);
    }

    public void setFilterData(ArrayList<BeautyDefaultConfig.FilterConfig> configs) {
        filters = configs != null ? configs : new ArrayList<>();
    }

    public void setStickData(ArrayList<BeautyDefaultConfig.StickerConfig> configs) {
        stickers = configs != null ? configs : new ArrayList<>();
    }

    /** Reset of the filter tab: no filter selected. */
    public void setFilterDefaut() {
        for (BeautyDefaultConfig.FilterConfig filter : filters) {
            filter.isSelected = false;
        }
    }

    /** Reset of the sticker tab: no sticker in use. */
    public void setEffectDefaut() {
        selectedSticker = null;
    }
}
