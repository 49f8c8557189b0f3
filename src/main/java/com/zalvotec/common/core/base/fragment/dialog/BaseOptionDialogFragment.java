/*
 * Option-picker dialog configured through chained setters before it is shown. initView reads that
 * configuration once: it lays the options out as a vertical list with side margins or as a grid of
 * mGridOptionSpan columns, turns a string array into OptionItem entries when no list was given,
 * and hands the styling settings to OptionAdapter. Tapping an option dismisses the dialog and then
 * forwards the click to the caller's listener. The title, description and voice-room texts each
 * hide their view when empty, and onDestroyView releases the view references and the item
 * listener.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.ui.widget.recyclerview.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.OptionItem;
import unnamed.SkinManager;

/**
 * 选项的Dialog框
 *
 */
public class BaseOptionDialogFragment extends BaseDialogFragment {

    /**
     * Side margin in dp for the linear layout, converted to pixels in initView.
     */
    private static final int DEFAULT_LINEAR_MARGIN_DP = 24;

    private OptionType mOptionType = OptionType.LINEAR;

    /**
     * Column count for the grid layout; ignored in linear mode.
     */
    private int mGridOptionSpan = 4;

    /**
     * Card corner radius in dp, converted to pixels when it is applied.
     */
    private float mRoundedCornerRadiusDp = 6;

    /**
     * 0 lets the adapter choose 12 for grids or 16 for lists.
     */
    private int mOptionTextSizeDp;

    /**
     * 0 means no dialog-wide color, so each item's own color or the skin color is used.
     */
    private int mOptionTextColorResId;

    /**
     * Stored as given by setOptionItemData, not copied; initView may append to it.
     */
    private List<OptionItem> mOptionItems = new ArrayList<>();

    /**
     * Used only when mOptionItems is empty at initView time; each string becomes an OptionItem.
     */
    private String[] mOptionItemsArray;

    private BaseAdapter.OnItemClickListener mOnItemClickListener;

    private CharSequence mTitle;

    private CharSequence mDesc;

    /**
     * Position of the option drawn in the highlight color; -1 matches no position.
     */
    private int mHighlightOptionPosition = -1;

    private DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * When true, labels are re-rendered as bold HTML in a fixed color.
     */
    private boolean mOptionTextHtml = false;

    /**
     * Each is shown in its own view; the separator line is visible only when the voice-room title
     * is set.
     */
    private CharSequence voiceRoomTitle;
    private CharSequence voiceRoomDesc;


    /**
     * 标批标题内容
     */
    TextView titleTv;
    //横线
    View line;
    /**
     * 描述内容
     */
    TextView descTv;
    //语音房标题
    TextView voiceRoomTitleTv;
    //语音房描述
    TextView voiceRoomDescTv;
    /**
     * 选项内容
     */
    RecyclerView optionsRv;

    /**
     * Card holding the content; its layout params are cast to FrameLayout.LayoutParams, so its
     * parent in dialog_base must be a FrameLayout.
     */
    CardView contentCard;

    public BaseOptionDialogFragment setOptionItemData(List<OptionItem> optionItems) {
        // Replaces the list reference; a non-empty list set here makes any string array ignored.
        mOptionItems = optionItems;
        return this;
    }

    public BaseOptionDialogFragment setOptionItemData(String[] optionItems) {
        mOptionItemsArray = optionItems;
        return this;
    }

    private void findViews(View view) {
        titleTv = view.findViewById(R.id.title_tv);
        line = view.findViewById(R.id.line);
        descTv = view.findViewById(R.id.desc_tv);
        voiceRoomTitleTv = view.findViewById(R.id.voice_room_title_tv);
        voiceRoomDescTv = view.findViewById(R.id.voice_room_desc_tv);
        optionsRv = view.findViewById(R.id.options_rv);
        contentCard = view.findViewById(R.id.content_card);
    }

    /**
     * Read at click time, so whatever listener is set when the tap happens is the one called, and
     * none after onDestroyView.
     */
    public static BaseAdapter.OnItemClickListener getOnItemClickListener(BaseOptionDialogFragment baseOptionDialogFragment) {

        return baseOptionDialogFragment.mOnItemClickListener;
    }

    public static BaseOptionDialogFragment newInstance() {

        // Starts with an empty argument bundle; all configuration lives in fields set by the
        // setters.
        Bundle args = new Bundle();

        BaseOptionDialogFragment fragment = new BaseOptionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Drops every view reference found by findViews; called from onDestroyView.
     */
    public void destoryView() {
        titleTv = null;
        line = null;
        descTv = null;
        voiceRoomTitleTv = null;
        voiceRoomDescTv = null;
        optionsRv = null;
        contentCard = null;
    }

    @Override
    public int getRootViewId() {
        return R.layout.dialog_base;
    }

    @Override
    public void initView(View view) {

        // Views must be found before anything below touches them.
        findViews(view);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)contentCard.getLayoutParams();

        // The type decides width, margins, layout manager and divider; the adapter also receives
        // it for its text-size defaults.
        switch (mOptionType) {
            case LINEAR:
                int linierMargin = DensityUtils.dp2px(getContext(), DEFAULT_LINEAR_MARGIN_DP);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.leftMargin = linierMargin;
                layoutParams.rightMargin = linierMargin;

                optionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                optionsRv.addItemDecoration(new RecyclerItemDecoration(getContext()));
                break;
            case GRID:
                // Grid mode lets the card shrink to the grid's width, with no side margins or
                // dividers.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

                // With the default span of 4, ten options fill three rows of 4, 4 and 2.
                optionsRv.setLayoutManager(new GridLayoutManager(getContext(), mGridOptionSpan));
                break;
            default:
                break;
        }
        // Params are reassigned so the new width and margins take effect.
        contentCard.setLayoutParams(layoutParams);

        // The size check keeps a second initView on the same instance from adding the strings
        // again.
        if (mOptionItemsArray != null && mOptionItems.size() == 0) {
            for (int i = 0; i < mOptionItemsArray.length; i++) {
                mOptionItems.add(new OptionItem(mOptionItemsArray[i]));
            }
        }

        // Settings are copied into the adapter here; setters called after this point do not reach
        // it.
        OptionAdapter optionAdapter = new OptionAdapter(getContext(), mOptionItems);
        optionAdapter.setOptionType(mOptionType);
        optionAdapter.setOptionTextColorResId(mOptionTextColorResId);
        optionAdapter.setOptionTextSizeDp(mOptionTextSizeDp);
        optionAdapter.setOptionTextHtml(mOptionTextHtml);
        optionAdapter.setHighlightOptionPosition(mHighlightOptionPosition);
        optionAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, Object data, int position) {
                // Dismisses first, then forwards the adapter's view, data and position unchanged.
                BaseOptionDialogFragment.this.dismiss();
                if (getOnItemClickListener(BaseOptionDialogFragment.this) != null) {
                    getOnItemClickListener(BaseOptionDialogFragment.this).onClick(v, data, position);
                }
            }
        });
        optionsRv.setAdapter(optionAdapter);

        contentCard.setRadius(DensityUtils.dp2px(getContext(), mRoundedCornerRadiusDp));

        // isEmpty treats null and zero-length text alike, so an unset title hides its view.
        if (TextUtils.isEmpty(mTitle)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(mTitle);
        }

        if (TextUtils.isEmpty(mDesc)) {
            descTv.setVisibility(View.GONE);
        } else {
            descTv.setVisibility(View.VISIBLE);
            descTv.setText(mDesc);
        }

        // The separator line follows the voice-room title, not the main title.
        if (TextUtils.isEmpty(voiceRoomTitle)) {
            voiceRoomTitleTv.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            voiceRoomTitleTv.setVisibility(View.VISIBLE);
            voiceRoomTitleTv.setText(voiceRoomTitle);
            line.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(voiceRoomDesc)) {
            voiceRoomDescTv.setVisibility(View.GONE);
        } else {
            voiceRoomDescTv.setVisibility(View.VISIBLE);
            voiceRoomDescTv.setText(voiceRoomDesc);
        }

        // Applied last so the skin covers views after their text and visibility are set.
        SkinManager.getInstance().applySkin(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made transparent before super inflates, so only the card draws a background.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released after the superclass, and the item listener is cleared so later
        // clicks forward nothing.
        destoryView();
        mOnItemClickListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The caller's listener runs before the superclass handles the dismissal.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }

        super.onDismiss(dialog);
    }

    public BaseOptionDialogFragment setDesc(CharSequence desc) {
        mDesc = desc;
        return this;
    }

    /**
     * Read only in initView and passed straight to GridLayoutManager, which rejects a span below
     * 1.
     */
    public BaseOptionDialogFragment setGridSpan(int gridSpan) {
        mGridOptionSpan = gridSpan;
        return this;
    }

    /**
     * 0-based adapter position; pass -1 for none.
     */
    public BaseOptionDialogFragment setHighlightOptionPosition(int highlightOptionPosition) {
        mHighlightOptionPosition = highlightOptionPosition;
        return this;
    }

    public BaseOptionDialogFragment setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public BaseOptionDialogFragment setOnItemClickListener(BaseAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public BaseOptionDialogFragment setOptionTextColorResId(int optionTextColorResId) {
        mOptionTextColorResId = optionTextColorResId;
        return this;
    }

    public BaseOptionDialogFragment setOptionTextHtml(boolean html) {
        mOptionTextHtml = html;
        return this;
    }

    public BaseOptionDialogFragment setOptionTextSizeDp(int optionTextSizeDp) {
        mOptionTextSizeDp = optionTextSizeDp;
        return this;
    }

    public BaseOptionDialogFragment setOptionType(OptionType optionType) {
        mOptionType = optionType;
        return this;
    }

    public BaseOptionDialogFragment setRoundedCornerRadius(float roundedCornerRadiusDp) {
        mRoundedCornerRadiusDp = roundedCornerRadiusDp;
        return this;
    }

    public BaseOptionDialogFragment setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }

    public BaseOptionDialogFragment setVoiceDesc(CharSequence voiceRoomDesc) {
        this.voiceRoomDesc = voiceRoomDesc;
        return this;
    }

    public BaseOptionDialogFragment setVoiceRoomTitle(CharSequence voiceRoomTitle) {
        this.voiceRoomTitle = voiceRoomTitle;
        return this;
    }

    /**
     * Adds this fragment under a fixed tag and commits allowing state loss, so it does not throw
     * after the host saved its state, though the dialog may then be lost on restore.
     */
    public void show(FragmentManager activity) {
        FragmentTransaction ft = activity.beginTransaction();
        ft.add(this, "BaseOptionDialogFragment");
        ft.commitAllowingStateLoss();
    }

    /**
     * GRID uses a GridLayoutManager and a wrapping card; LINEAR uses a vertical list with dividers
     * and side margins.
     */
    public enum OptionType {
        GRID, LINEAR
    }

    /**
     * Binds OptionItem entries to R.layout.item_option, applying the dialog's type, text size,
     * color, highlight and HTML settings.
     */
    public static class OptionAdapter extends BaseAdapter<OptionItem> {

        private OptionType mOptionType = OptionType.LINEAR;

        private int mOptionTextSizeDp;

        private int mOptionTextColorResId;

        private int mHighlightOptionPosition = -1;

        private boolean isHtml = false;

        public OptionAdapter(Context context, List<OptionItem> data) {
            super(context, data);
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, OptionItem data, int position) {

            // The icon view shows only for a non-zero iconResId; the label always gets data.text.
            holder.setVisible(R.id.icon_iv, data.iconResId != 0)
                    .setImageResource(R.id.icon_iv, data.iconResId)
                    .setText(R.id.label_tv, data.text);

            if (mOptionType == OptionType.GRID) {
                // Writes the default into the field, so it holds for every later bind.
                if (mOptionTextSizeDp == 0) {
                    mOptionTextSizeDp = 12;
                }

                if ( data.iconResId != 0 ) {
                    holder.loadImage(R.id.icon_iv, data.iconResId);
                }
                //覆盖+图标
                if (!TextUtils.isEmpty(data.iconUrl)) {
                    // A non-empty iconUrl forces the icon visible and loads it over any resource
                    // icon.
                    holder.setVisible(R.id.icon_iv, true).loadImage(R.id.icon_iv, data.iconUrl);
                }
            } else if (mOptionType == OptionType.LINEAR) {
                if (mOptionTextSizeDp == 0) {
                    mOptionTextSizeDp = 16;
                }
            }

            // Color precedence is the highlighted position, then the dialog-wide color, then the
            // item's color, then the skin's text_t4_color. Example: with highlight 2 and a dialog
            // color set, row 2 gets bg_b3_color_dark and every other row gets the dialog color.
            if (position == mHighlightOptionPosition) {
                holder.setTextColorRes(R.id.label_tv, R.color.bg_b3_color_dark);
            } else {
                if (mOptionTextColorResId != 0) {
                    holder.setTextColorRes(R.id.label_tv, mOptionTextColorResId);
                } else {
                    if ( data.textColorResId != 0 ) {
                        holder.setTextColor(R.id.label_tv, getContext().getResources().getColor(data.textColorResId));
                    } else {
                        // Looked up by name from the current skin on each bind.
                        int skinColor = SkinManager.getInstance().getResourceManager().getColor("text_t4_color");
                        holder.setTextColor(R.id.label_tv, skinColor);
                    }
                }
            }

            // Runs after the defaults above, so 0 never reaches the view.
            holder.setTextSize(R.id.label_tv, mOptionTextSizeDp);

            // Replaces the text set earlier with bold HTML; the inline font color, white in night
            // mode and black otherwise, overrides the color chosen above, and markup inside
            // data.text is parsed too.
            if (isHtml) {
                TextView textView = (TextView) holder.getView(R.id.label_tv);
                if (SkinManager.getInstance().isNightMode()) {
                    textView.setText(Html.fromHtml("<strong><font color=\"#FFFFFF\">" + data.text + "</font></strong>"));
                } else {
                    textView.setText(Html.fromHtml("<strong><font color=\"#000000\">" + data.text + "</font></strong>"));
                }
            }

            // Skinning each bound row also covers recycled views.
            SkinManager.getInstance().applySkin(holder.itemView);
        }

        @Override
        public int getItemViewLayoutId(int position, OptionItem data) {
            // Every row uses the same layout.
            return R.layout.item_option;
        }

        public void setHighlightOptionPosition(int highlightOptionPosition) {
            mHighlightOptionPosition = highlightOptionPosition;
        }

        public void setOptionTextColorResId(int optionTextColorResId) {
            mOptionTextColorResId = optionTextColorResId;
        }

        public void setOptionTextHtml(boolean html) {
            isHtml = html;
        }

        public void setOptionTextSizeDp(int optionTextSizeDp) {
            mOptionTextSizeDp = optionTextSizeDp;
        }

        public void setOptionType(OptionType optionType) {
            mOptionType = optionType;
        }
    }

}
