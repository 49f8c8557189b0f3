/*
 * Shows a list of items in a RecyclerView inside a dialog anchored to the bottom of the screen,
 * with an optional title bar holding close and "more" controls and an optional cancel button. The
 * nested Builder writes display options into ListParams and keeps the adapter and listeners, which
 * createFragment copies onto a new fragment. createContentView inflates the layout and attaches
 * the adapter, then onViewCreated wires click and drag handlers and applies params to visibility
 * and texts. Item clicks either go to the item listener or, in check mode, toggle entries in
 * selectedItems, which a tap on the "more" control hands to the select listener.
 */
package com.zalvotec.sdk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.ui.R;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.CancelListener;
import unnamed.DialogItemClickListener;
import unnamed.SelectListener;
import unnamed.SkinUtils;

/**
 * 高度匹配内容
 * 底部弹起的列表Dialog
 */
public class ListDialogFragment<DATA, Adapter extends BaseListAdapter<DATA>> extends BaseDialogFragment<ListDialogFragment.ListParams<DATA>>
        implements View.OnClickListener, BaseListAdapter.ItemClickListener<DATA> {
    /**
     * Returns a new builder whose DATA and Adapter types come from the call site's target type, so
     * callers need no explicit type arguments.
     */
    public static <DATA, Adapter extends BaseListAdapter<DATA>> Builder<DATA, Adapter> createBuilder(Context context, FragmentManager manager) {
        return new Builder(context, manager);
    }

    public RecyclerView recyclerView;
    public TextView cancelView;
    public Adapter adapter;
    public DialogItemClickListener<DATA> itemClickListener;
    /**
     * Called only from the cancel button, before the dialog is dismissed; the close controls
     * dismiss without calling it.
     */
    public CancelListener cancelListener2;
    public TextView titleView, subtitleView, closeTextView, moreTextView;
    public View titleLayout, rootView;
    public ImageView moreImage, closeImage;
    public View.OnClickListener moreClickListener;
    public View spaceView;
    /**
     * Raw screen Y recorded on ACTION_DOWN over spaceView; later move events measure the drag
     * offset from it.
     */
    public float touchStartY=0;

    public SelectListener<DATA> selectListener;
    /**
     * Holds items toggled in check mode, in click order. Membership uses contains and remove, so
     * items that compare equal share one entry. The live list itself is passed to the select
     * listener.
     */
    public ArrayList<DATA> selectedItems = new ArrayList<>();

    /**
     * The adapter is attached to the RecyclerView only once, in createContentView, and gets its
     * items in onViewCreated, so it must be set before the view is created.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener2 = cancelListener;
    }

    public void setItemClickListener(DialogItemClickListener<DATA> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectListener(SelectListener<DATA> selectListener) {
        this.selectListener = selectListener;
    }

    public void setMoreClickListener(View.OnClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.ui_dialog_list_layout, container, false);
        titleLayout = rootView.findViewById(R.id.layout_title);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        subtitleView = (TextView) rootView.findViewById(R.id.tv_subtitle);
        moreTextView = rootView.findViewById(R.id.tv_more);
        moreImage = rootView.findViewById(R.id.iv_more);
        closeImage = rootView.findViewById(R.id.iv_close);
        closeTextView = rootView.findViewById(R.id.tv_close);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        spaceView = rootView.findViewById(R.id.space);
        recyclerView = rootView.findViewById(R.id.grid);
        // Item views that arrive without layout params get full width and content height, rather
        // than the wrap-both default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        SkinUtils.applySkin(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // -1 is MATCH_PARENT, so the dialog window spans the screen width and takes only the
        // height its content needs. The window exists only once the dialog has been created, which
        // is why this runs here.
        getDialog().getWindow().setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelView) {
            if (cancelListener2 != null)
                cancelListener2.onCancel(this);
            dismiss();
        } else if (v == closeImage||v==closeTextView) {
            dismiss();
        } else if (v == moreImage||v==moreTextView) {
            if(params!=null&&params.clickDismiss){
                dismiss();
            }
            if (moreClickListener != null) moreClickListener.onClick(v);

            if (params != null && params.isCheck) {
                if (null != selectListener) {
                    selectListener.onSelect(this, selectedItems);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These handlers are set on every view, even those hidden further down by params, so a
        // view made visible later already responds.
        cancelView.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        moreTextView.setOnClickListener(this);
        closeTextView.setOnClickListener(this);

        // 在空白区域下拉时跟随移动，松手后关闭弹窗
        spaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    touchStartY=event.getRawY();
                }else if(event.getAction()==MotionEvent.ACTION_MOVE){
                    float touchMoveY = event.getRawY();
                    float translationY=touchMoveY-touchStartY;
                    if(translationY<0)translationY=0;
                    rootView.setTranslationY(translationY);
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    if(rootView.getTranslationY()>0){
                        dismiss();
                    }
                }
                return true;
            }
        });


        // With no params nothing below runs, and the views keep the states set in the layout file.
        if (null != params) {
            if (adapter != null) {
                adapter.setItems(params.data);
                adapter.setItemClickListener(this);
            }
            // The title layout and spaceView are exclusive: the drag area is shown only when the
            // title bar is hidden.
            if (params.showTitleLayout) {
                spaceView.setVisibility(View.GONE);
                titleLayout.setVisibility(View.VISIBLE);
                titleView.setText(params.titleText);
                if(!isEmptyString(params.subtitleText)){
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(params.subtitleText);
                }else {
                    subtitleView.setVisibility(View.GONE);
                }
                if (params.showClose) {
                    // -1, the default, keeps the drawable declared in the layout.
                    if (params.closeIcon != -1) {
                        closeImage.setImageResource(params.closeIcon);
                    }
                    closeImage.setVisibility(View.VISIBLE);
                } else {
                    closeImage.setVisibility(View.GONE);
                }
                // The close text and close icon are switched independently, so both, either or
                // neither can show.
                if(params.showCloseText){
                    closeTextView.setText(params.closeText);
                    closeTextView.setVisibility(View.VISIBLE);
                }else {
                    closeTextView.setVisibility(View.GONE);
                }
                if (params.showMoreIcon) {
                    moreImage.setImageResource(params.moreIcon);
                    moreImage.setVisibility(View.VISIBLE);
                } else {
                    moreImage.setVisibility(View.GONE);
                }
                if(params.showMoreText){
                    moreTextView.setText(params.moreText);
                    moreTextView.setVisibility(View.VISIBLE);
                }else {
                    moreTextView.setVisibility(View.GONE);
                }

            } else {
                titleLayout.setVisibility(View.GONE);
                spaceView.setVisibility(View.VISIBLE);

            }
            if (params.showCancel) {
                cancelView.setVisibility(View.VISIBLE);
                // A null or empty cancelText, as judged by isEmptyString, leaves the button's text
                // from the layout.
                if (!isEmptyString(params.cancelText)) cancelView.setText(params.cancelText);
            } else {
                cancelView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, @Nullable DATA data) {
        if (params.clickDismiss && !params.isCheck) {
            dismiss();
        }
        if (itemClickListener != null && !params.isCheck) {
            itemClickListener.onItemClick(this, position, data);
        } else {
            if (params.isCheck) {
                if (selectedItems.contains(data)) {
                    selectedItems.remove(data);
                } else {
                    selectedItems.add(data);
                }
            }
        }
    }

    /**
     * The adapter and listeners are kept here rather than in ListParams and are handed straight to
     * the fragment in createFragment.
     */
    public static class Builder<DATA, Adapter extends BaseListAdapter<DATA>> extends DialogBuilder<ListDialogFragment<DATA, Adapter>, Builder, ListParams<DATA>> {

        public Adapter adapter;
        public DialogItemClickListener<DATA> itemClickListener;
        public CancelListener cancelListener3;
        public SelectListener<DATA> selectListener;
        public View.OnClickListener moreClickListener;

        public Builder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        public Builder<DATA, Adapter> setData(List<DATA> data) {
            // Stores the list reference itself; the adapter receives it in onViewCreated.
            params.data = data;
            return self();
        }

        public Builder<DATA, Adapter> setAdapter(Adapter adapter) {
            this.adapter = adapter;
            return self();
        }

        public Builder<DATA, Adapter> setCancelText(String cancelText) {
            params.cancelText = cancelText;
            return self();
        }

        public Builder<DATA, Adapter> setCancelListener(CancelListener cancelListener) {
            this.cancelListener3 = cancelListener;
            return self();
        }
        public Builder<DATA, Adapter> setTitleText(String title){
            params.titleText=title;
            return self();
        }
        public Builder<DATA, Adapter> setSubtitleText(String subtitle){
            params.subtitleText=subtitle;
            return self();
        }
        public Builder<DATA, Adapter> setCloseText(String closeText) {
            params.closeText = closeText;
            return self();
        }
        public Builder<DATA, Adapter> setMoreText(String moreText) {
            params.moreText = moreText;
            return self();
        }
        public Builder<DATA, Adapter> setItemClickListener(DialogItemClickListener<DATA> itemClickListener) {
            this.itemClickListener = itemClickListener;
            return self();
        }

        public Builder<DATA, Adapter> setSelectListener(SelectListener<DATA> selectListener) {
            this.selectListener = selectListener;
            return self();
        }

        /**
         * Check mode makes item clicks toggle the selection, stops item clicks from dismissing or
         * reaching the item listener, and makes "more" report the selection.
         */
        public Builder<DATA, Adapter> setCheck(boolean check) {
            params.isCheck = check;
            return self();
        }


        /**
         * Leave it unset (-1) to keep the layout's close icon.
         */
        public Builder<DATA, Adapter> setCloseIcon(int icon) {
            params.closeIcon = icon;
            return self();
        }

        /**
         * Applied only when showMoreIcon is true, and then without the -1 check used for the close
         * icon.
         */
        public Builder<DATA, Adapter> setMoreIcon(int icon) {
            params.moreIcon = icon;
            return self();
        }

        public Builder<DATA, Adapter> setShowCancel(boolean showCancel) {
            params.showCancel = showCancel;
            return self();
        }

        public Builder<DATA, Adapter> setShowClose(boolean showClose) {
            params.showClose = showClose;
            return self();
        }
        public Builder<DATA, Adapter> setShowMoreIcon(boolean showMoreIcon) {
            params.showMoreIcon = showMoreIcon;
            return self();
        }
        public Builder<DATA, Adapter> setShowMoreText(boolean showMoreText) {
            params.showMoreText = showMoreText;
            return self();
        }
        public Builder<DATA, Adapter> setShowCloseText(boolean showCloseText) {
            params.showCloseText = showCloseText;
            return self();
        }
        public Builder<DATA, Adapter> setShowTitleLayout(boolean showTitleLayout) {
            params.showTitleLayout = showTitleLayout;
            return self();
        }

        public Builder<DATA, Adapter> setMoreClickListener(View.OnClickListener listener) {
            this.moreClickListener = listener;
            return self();
        }

        @Override
        public ListParams<DATA> createParams() {
            return new ListParams<>();
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public ListDialogFragment<DATA, Adapter> createFragment() {
            ListDialogFragment<DATA, Adapter> fragment = new ListDialogFragment<>();
            fragment.setAdapter(adapter);
            fragment.setItemClickListener(itemClickListener);
            fragment.setSelectListener(selectListener);
            fragment.setCancelListener(cancelListener3);
            fragment.setMoreClickListener(moreClickListener);
            return fragment;
        }
    }

    /**
     * By default only the title layout is shown; cancel, close, more and check mode are all off.
     * Only closeIcon starts at -1, while moreIcon starts at 0.
     */
    public static class ListParams<DATA> extends BaseParams {
        public List<DATA> data;//数据源
        public String cancelText;//取消按钮文字
        public String titleText,closeText,subtitleText,moreText;
        public int moreIcon, closeIcon = -1;//更多和关闭的图标
        public boolean showCancel = false,showClose = false,showMoreIcon = false,showMoreText = false,showCloseText=false,showTitleLayout = true,isCheck = false;


    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimStyle() {
        return R.style.ui_dialog_anim_bottom;
    }

}
