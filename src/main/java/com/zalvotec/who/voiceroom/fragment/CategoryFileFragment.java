/*
 * Lists recording categories in a vertical list whose last row acts as an add entry. Taps lead to
 * a category's file list, to an edit dialog for a new category, or to a delete confirmation.
 * newInstance stores the file type, and onCreateView binds the views, reads that type and wires
 * the adapter and clicks; the type is then forwarded to RecordingFileListActivity. Reloading goes
 * through refreshData, which runs when the page is reported visible and when the file list returns
 * RESULT_OK. Dialogs are added through the child fragment manager with commitAllowingStateLoss.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.RecordingFileListActivity;
import com.zalvotec.who.voiceroom.adapter.CategoryFilesAdapter;
import com.zalvotec.who.voiceroom.bean.RecordCategoryListBean;
import com.zalvotec.who.voiceroom.fragment.dialog.CancelAttentionDialogFragment;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;

public class CategoryFileFragment extends BaseFragment {
    public RecyclerView categoryRecycler;
    public CategoryFilesAdapter categoryAdapter;
    public RelativeLayout addCategoryLayout;
    public int fileType;

    private void bindView(View view) {
        categoryRecycler = view.findViewById(R.id.category_recycler);
        addCategoryLayout = view.findViewById(R.id.add_category_layout);
    }

    /**
     * Builds the confirm dialog from bundle keys. Its cancel callback passes the captured
     * categoryId to onDeleteConfirmed; pos is not used here.
     */
    public final void showDeleteDialog(final int categoryId, int pos) {
        CancelAttentionDialogFragment tipsDialogFragment = new CancelAttentionDialogFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        String tip = "分类删除后，所属文件将不属于任何分类";
        bundle.putString("tip_text", tip);
        bundle.putString("tip_sure", "取消");
        bundle.putString("tip_exit", "删除");
        bundle.putString("tip_title", "确定删除此分类吗？");
        tipsDialogFragment.setArguments(bundle);
        transaction.add(tipsDialogFragment, "tipsDialogFragment");
        transaction.commitAllowingStateLoss();
        // The callback is attached after the commit, which only schedules the transaction, so the
        // same dialog instance still receives it.
        tipsDialogFragment.setCancelCallback(new CancelAttentionDialogFragment.CancelCallback() {
            @Override
            public void onCancel() {
                onDeleteConfirmed(categoryId);
            }
        });
    }

    public void onDeleteConfirmed(int categoryId) {
    }

    public static CategoryFileFragment newInstance(int type) {
        CategoryFileFragment fragment = new CategoryFileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void handleArgs() {
        Bundle bundle = getArguments();
        // Expects the arguments from newInstance; a missing "type" reads as 0.
        fileType = bundle.getInt("type");
    }

    public void initView() {
        categoryAdapter = new CategoryFilesAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryRecycler.setLayoutManager(layoutManager);
        categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<RecordCategoryListBean.RecordCategory>() {
            @Override
            public void onClick(View v, RecordCategoryListBean.RecordCategory t, int position) {
                // The last adapter position is the add entry. With three items, taps on positions
                // 0 and 1 open that category's files, and position 2 opens the edit dialog.
                if (position != categoryAdapter.getItemCount() - 1) {
                    Intent intent = new Intent(getActivity(), RecordingFileListActivity.class);
                    intent.putExtra("type", fileType);
                    intent.putExtra("CATEGORY", t);
                    // Request code 10 is not checked on return; any RESULT_OK result triggers a
                    // refresh.
                    startActivityForResult(intent, 10);
                } else {
                    showEditDialog();
                }
            }
        });
        categoryAdapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener<RecordCategoryListBean.RecordCategory>() {
            @Override
            public void onItemLongClick(View v, RecordCategoryListBean.RecordCategory category, int position) {
                // A long press on the add entry is ignored. Other rows go through
                // onCategoryLongClick to the delete dialog.
                if (position != categoryAdapter.getItemCount() - 1) {
                    onCategoryLongClick(CategoryFileFragment.this, category.id, position);
                }
            }
        });
        // throttleFirst keeps the first tap and drops any others within the next 500 ms, so a
        // quick double tap opens only one dialog.
        RxView.clicks(addCategoryLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                showEditDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {
            refreshData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params declared on the XML root are dropped.
        View rootView = inflater.inflate(R.layout.ccategory_file_fragment_layout, null, false);
        bindView(rootView);
        // bindView must come first because initView uses both bound views. handleArgs sets
        // fileType before any click can forward it.
        handleArgs();
        initView();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the page is reported visible to the user.
        if (isVisibleToUser) {
            refreshData();
        }
    }

    public void refreshData() {
    }

    /**
     * Opens the category edit dialog with no arguments; both the add row and the add layout lead
     * here.
     */
    public void showEditDialog() {
        EditeCategoryDialogFragment cateDialog = new EditeCategoryDialogFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(cateDialog, "editeCategoryDialogFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Static bridge the long-click listener uses to reach showDeleteDialog.
     */
    public static void onCategoryLongClick(CategoryFileFragment fragment, int categoryId, int pos) {
        fragment.showDeleteDialog(categoryId, pos);
    }
}
