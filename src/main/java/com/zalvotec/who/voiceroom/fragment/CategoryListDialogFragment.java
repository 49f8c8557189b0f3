/*
 * Shows recording categories in a two-column grid for choosing a category for one record id. The
 * arguments carry the record id, its current category id and the category list, and the current
 * category is flagged as selected before the list reaches the adapter. Picking an unselected
 * category reports recordId and the category to the listener set by setSelectListener. Picking the
 * current one shows a toast instead, and both cases end by dismissing the dialog.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.CategoryListAdapter;
import com.zalvotec.who.voiceroom.bean.RecordCategoryListBean;

import unnamed.DensityUtils;
import unnamed.RecordCategoryPickListener;
import unnamed.SkinManager;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.ViewSizeUtils;

public class CategoryListDialogFragment extends FullSceneBaseDialogFragment {
    public static final String KEY_RECORD_ID = "RECORD_ID";
    public static final String KEY_CATEGORY_ID = "CATEGORY_ID";
    public static final String KEY_CATEGORY_LIST = "CATEGORY_LIST";
    public RecyclerView categoryRecycler;
    public RelativeLayout listLayout;
    public int recordId;
    public CategoryListAdapter categoryAdapter;
    public RecordCategoryPickListener selectListener;
    public RecordCategoryListBean categoryListBean;
    /**
     * 0 means no current category, and applyCategoryList then leaves the selection flags as
     * received.
     */
    public int categoryId = 0;
    /**
     * Created for each view in onViewCreated and cleared in onDestroyView.
     */
    public CompositeSubscription skinHelper;

    private void initSkin(View view) {
        if (view == null) {
            return;
        }
        SkinManager.getInstance().applySkin(view);
    }

    @Override
    public void bindView(View rootView) {
        categoryRecycler = rootView.findViewById(R.id.category_recycler);
        listLayout = rootView.findViewById(R.id.list_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.category_list_dialog_layout;
    }

    public void handleArgs() {
        Bundle bundle = getArguments();
        recordId = bundle.getInt(KEY_RECORD_ID);
        categoryId = bundle.getInt(KEY_CATEGORY_ID);
        categoryListBean = bundle.getParcelable(KEY_CATEGORY_LIST);
        // Needs categoryAdapter, which is why onViewCreated calls initView before handleArgs.
        applyCategoryList(categoryListBean);
    }


    public void initView() {
        // The width is 300/375 of the screen width, and the height is three quarters of that
        // width. On a 1080 px screen the box is 864 by 648 px.
        int listWidth = (int) (DensityUtils.getScreenWidth(getActivity()) * 300 / 375.0f);
        int listHeight = (int) (listWidth * 2.25 / 3);
        ViewSizeUtils.setViewSize(listLayout, getActivity(), listWidth, listHeight);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        categoryRecycler.setLayoutManager(layoutManager);
        categoryAdapter = new CategoryListAdapter(getActivity());
        categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<RecordCategoryListBean.RecordCategory>() {
            @Override
            public void onClick(View v, RecordCategoryListBean.RecordCategory t, int position) {
                // isSelect marks the record's current category, so choosing it again only shows a
                // toast and does not notify the listener.
                if (!t.isSelect) {
                    if (selectListener != null) {
                        selectListener.onCategorySelected(recordId, t);
                    }
                } else {
                    Resources resources = getContext().getResources();
                    AppToastUtil.showToast(resources.getString(R.string.in_category_tip_str));
                }
                // Dismisses in both cases, so one tap always closes the dialog.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Resets every selection flag in the adapter's data in place. It does nothing before initView
     * has created the adapter.
     */
    public void clearSelection(){
        if (categoryAdapter != null && categoryAdapter.getDataSource() != null){
            for (int i = 0; i < categoryAdapter.getDataSource().size(); i++) {
                categoryAdapter.getDataSource().get(i).isSelect = false;
            }
        }
    }

    public void setSelectListener(RecordCategoryPickListener listener) {
        selectListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the subscriptions and the listener along with the view, so the fragment no longer
        // holds on to the caller's listener.
        skinHelper.clear();
        selectListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh CompositeSubscription for each view, since the previous one was cleared in
        // onDestroyView.
        skinHelper = new CompositeSubscription();
        initSkin(view);
        initView();
        handleArgs();
    }

    public void applyCategoryList(RecordCategoryListBean categoryListBean) {
        if (categoryListBean != null && categoryListBean.list != null) {
            if (categoryId != 0) {
                for (int i = 0; i < categoryListBean.list.size(); i++) {
                    // With categoryId 5 and ids [3, 5, 8], only the second item ends up flagged,
                    // and any earlier flags on the others are cleared.
                    if (categoryId == categoryListBean.list.get(i).id) {
                        categoryListBean.list.get(i).isSelect = true;
                    } else {
                        categoryListBean.list.get(i).isSelect = false;
                    }
                }
            }
            categoryAdapter.addFirstDataSet(categoryListBean.list);
        }
    }
}
