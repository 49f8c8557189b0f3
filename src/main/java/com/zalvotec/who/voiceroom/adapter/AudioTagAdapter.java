/*
 * Binds tags into cells sized from the screen width and styled by the mode fixed at construction.
 * Highlight mode uses a width taken from four fifths of the screen, and the other modes use a
 * width taken from the full screen. All modes share one height with a floor of 72 px. Plain and
 * highlight modes take a skin background, with a light fallback, and set the text colour from
 * selection; default mode uses one fixed background.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;

import unnamed.DensityUtils;
import unnamed.SkinManager;

public class AudioTagAdapter extends BaseAdapter<AudioCreateInfo.Tag> {

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_PLAIN = 1;
    public static final int MODE_HIGHLIGHT = 2;

    /**
     * Holds one of the three MODE constants. screenWidth is read once in the constructor and
     * reused on every bind.
     */
    public int mode;
    public int screenWidth;

    public AudioTagAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
        screenWidth = DensityUtils.getScreenWidth(context);
    }

    @Override
    public int getItemViewLayoutId(int position, AudioCreateInfo.Tag tag) {
        return R.layout.audio_tag_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioCreateInfo.Tag tag, int i) {
        if (null == tag) {
            return;
        }
        holder.setText(R.id.tag_name_tv, tag.name);
        TextView tagTv = (TextView) holder.getView(R.id.tag_name_tv);

        // For example, with screenWidth 1080 and density 3: (864 − 84 − 60) / 3 = 240 px wide, and
        // 240 × 30 / 84 = 85.7, truncated to 85 px high.
        int dpWidth = (int) ((screenWidth *4 / 5f - DensityUtils.dpToPx(mContext, 14) * 2 - DensityUtils.dpToPx(mContext, 10) * 2)/ 3);
        int dpHeight = (int) (dpWidth * 30 / (float) 84);
        // On narrow screens the height is raised to at least 72 px.
        if (dpHeight < 72) {
            dpHeight = 72;
        }

        // mode == 2， 控制layout
        if (mode != MODE_HIGHLIGHT) {
            // For the same 1080-pixel screen at density 3: (1080 − 126 − 36) / 3 = 306 px. The
            // height is still the one computed from the highlight width, so the 30:84 ratio no
            // longer holds.
            dpWidth = (int) ((screenWidth - DensityUtils.dpToPx(mContext, 14) * 3 - DensityUtils.dpToPx(mContext, 6) * 2)/ 3f);
        }

        holder.setViewSize(R.id.tag_name_tv, dpWidth, dpHeight);
        if (mode == MODE_PLAIN || mode == MODE_HIGHLIGHT) {
            // The skin may return no drawable, in which case audio_room_set_selected_bg_light is
            // used.
            Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("audio_room_set_selected_bg");

            tagTv.setBackground(drawable == null?getContext().getResources().getDrawable(R.drawable.audio_room_set_selected_bg_light):drawable);
            if (tag.isSelected) {
                tagTv.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t10_color"));
            } else {
                tagTv.setTextColor(mContext.getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
            }
        } else {
            tagTv.setBackground(getContext().getResources().getDrawable(R.drawable.audio_room_selected_bg));
        }
        // Set in every mode, so a recycled cell's selected state always follows this tag's
        // isSelected.
        tagTv.setSelected(tag.isSelected);
    }
}
