/*
 * Shows a paged list of the user's recordings in a pull-to-refresh RecyclerView and lets the user
 * pick, recategorise or delete them. onCreateView runs bindView, handleArgs and initView in that
 * order, so the views and the type argument exist before the adapter and listeners are wired.
 * Refresh, becoming visible and changeMode reset page to 1 before calling loadData, while
 * load-more increments page first. Picks made when type is 1 go straight into RecordingManager's
 * shared recordings list, which selectedRecords points to and removeFromSelected also edits.
 * Dialogs are added to the child fragment manager, and the category list dialog reports its choice
 * to the host MyRecordFilesActivity.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.MyRecordFilesActivity;
import com.zalvotec.who.voiceroom.bean.RecordCategoryListBean;
import com.zalvotec.who.voiceroom.bean.RecordingInfoBean;
import com.zalvotec.who.voiceroom.fragment.dialog.CancelAttentionDialogFragment;
import com.zalvotec.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategorySelectListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RecordingItemBinder;
import unnamed.RecordingManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ToastUtil;

public class MyRecordFilesFragment extends BaseFragment implements CategorySelectListener {

    public int pageSize = 5;
    /**
     * Decides how updateCategory reacts: -1 redraws the recategorised row in place, 0 removes it
     * from the list.
     */
    public int mode = -1;
    /**
     * Read from the "type" argument; only the value 1 turns taps into selection toggles.
     */
    public int type = 0;
    public WBRefreshRecyclerView recyclerView;
    public EmptyView emptyView;
    /**
     * Backing list of the adapter; the code here casts every entry to RecordingInfoBean.
     */
    public List<Object> dataList;
    public MultiTypeAdapter adapter;
    /**
     * After initView this is the same list object as RecordingManager.recordings, not a copy, so
     * adds and removes change the shared list.
     */
    public ArrayList<RecordingInfoBean> selectedRecords;
    /**
     * Page number starting at 1; reset to 1 on refresh or mode change and incremented on
     * load-more.
     */
    public int page = 1;

    /**
     * Stores type in the arguments Bundle, which the framework keeps across recreation; handleArgs
     * reads it back.
     */
    public static MyRecordFilesFragment newInstance(int type) {
        MyRecordFilesFragment fragment = new MyRecordFilesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 点击删除录音文件弹窗
     */
    private void showDeleteDialog(final int recordId, final int position) {
        CancelAttentionDialogFragment dialog = new CancelAttentionDialogFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Bundle data = new Bundle();
        // Texts go under tip_text, tip_sure, tip_exit and tip_title; tip_sure carries the cancel
        // label and tip_exit the delete label.
        data.putString("tip_text", "删除后不能恢复，重新上传需要再次审核");
        data.putString("tip_sure", "取消");
        data.putString("tip_exit", "删除");
        data.putString("tip_title", "确定删除此录音吗？");
        dialog.setArguments(data);
        fragmentTransaction.add(dialog, "tipsDialogFragment");
        // commitAllowingStateLoss does not throw once the host state is saved; the commit is only
        // scheduled, so the callback set next is registered before the transaction runs.
        fragmentTransaction.commitAllowingStateLoss();
        dialog.setCancelCallback(new CancelAttentionDialogFragment.CancelCallback() {
            @Override
            public void onCancel() {
                // The captured recordId and position identify the row the deletion is for.
                deleteRecord(recordId, position);
            }
        });
    }

    /**
     * 绑定控件
     */
    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.files_recycler);
        emptyView = view.findViewById(R.id.empty_view);
    }

    public void loadData(boolean showLoading) {

    }

    private void deleteRecord(int recordId, int position) {

    }

    public void onRecordChanged(int recordId, int position) {

    }

    /**
     * Matches by id, not by identity, and returns false when dataList is null; an entry of another
     * type would make the cast throw ClassCastException.
     */
    public boolean containsRecord(RecordingInfoBean recordInfoBean) {
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (recordInfoBean.getId() == ((RecordingInfoBean) dataList.get(i)).getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Updates the category on the matching bean, then refreshes the adapter according to mode.
     * Example: ids [4, 9, 12] and recordId 9 give index 1; with mode -1 row 1 is redrawn, with
     * mode 0 row 1 is removed and the whole list is redrawn.
     */
    public void updateCategory(int recordId, RecordCategoryListBean.RecordCategory recordCategory) {
        if (null != dataList) {
            int index = -1;
            for (int i = 0; i < dataList.size(); i++) {
                RecordingInfoBean recordInfoBean = (RecordingInfoBean) dataList.get(i);
                if (recordInfoBean.getId() == recordId) {
                    recordInfoBean.setRecordCategoryInfo(recordCategory);
                    index = i;
                }
            }
            // The item-count check keeps the notify call within the rows the adapter currently
            // reports.
            if (index != -1 && index < adapter.getItemCount()) {
                if (mode == -1) {
                    adapter.notifyItemChanged(index);
                } else if (mode == 0) {
                    dataList.remove(index);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Removes the first entry in the shared recordings list whose id matches; a null bean or a
     * null list returns without changes.
     */
    public void removeFromSelected(RecordingInfoBean selecedRecordInfoBean) {
        if (null == selecedRecordInfoBean || RecordingManager.getInstance().recordings == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < RecordingManager.getInstance().recordings.size(); i++) {
            if (selecedRecordInfoBean.getId() == RecordingManager.getInstance().recordings.get(i).getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            RecordingManager.getInstance().recordings.remove(index);
        }
    }

    /**
     * Adds the category edit dialog with no arguments.
     */
    public void showEditCategoryDialog() {
        EditeCategoryDialogFragment dialog = new EditeCategoryDialogFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, "editeCategoryDialogFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void showCategoryListDialog(int recordId, int categoryId, RecordCategoryListBean recordCategoryListBean) {
        CategoryListDialogFragment dialog = new CategoryListDialogFragment();
        // The host activity, not this fragment, receives the chosen category, so the fragment must
        // be hosted by MyRecordFilesActivity or the cast throws.
        dialog.setSelectListener(((MyRecordFilesActivity) getActivity()));
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Bundle data = new Bundle();
        data.putInt("RECORD_ID", recordId);
        data.putInt("CATEGORY_ID", categoryId);
        data.putParcelable("CATEGORY_LIST", recordCategoryListBean);
        dialog.setArguments(data);
        fragmentTransaction.add(dialog, "categoryListDialogFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Must run after bindView, since it uses recyclerView right away.
     */
    public void initView() {
        recyclerView.setEnableRefresh(true);
        recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is incremented before loading, so loadData sees the next page number;
                // refresh instead resets it to 1 and passes true.
                page++;
                loadData(false);
            }
        });
        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData(true);
            }
        });
        selectedRecords = RecordingManager.getInstance().recordings;
        adapter = new MultiTypeAdapter();
        dataList = new ArrayList<>();
        RecordingItemBinder recordingItemBinder = new RecordingItemBinder();
        // The binder reports category taps back to this fragment through CategorySelectListener.
        recordingItemBinder.setListener(this);
        adapter.register(RecordingInfoBean.class, recordingItemBinder);
        recyclerView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // Lists of any other type ignore taps.
                if (type == 1) {
                    RecordingInfoBean recordingInfoBean = (RecordingInfoBean) item;
                    // The selection flag is read from dataList at the tapped position, while the
                    // id match uses the clicked item.
                    RecordingInfoBean bean = (RecordingInfoBean) dataList.get(position);
                    if (bean.isSelect()) {
                        int index = -1;
                        for (int i = 0; i < selectedRecords.size(); i++) {
                            if (selectedRecords.get(i).getId() == recordingInfoBean.getId()) {
                                index = i;
                                break;
                            }
                        }
                        bean.setSelect(false);
                        selectedRecords.remove(index);
                    } else {
                        // Refuses a new pick when the shared list is null or already holds as many
                        // entries as getMaxRecordSeconds returns. With a limit of 3 and 3 picks, a
                        // fourth tap only shows the toast, because the return skips the title
                        // update and row redraw.
                        if (selectedRecords == null || selectedRecords.size() >= RecordingManager.getInstance().getMaxRecordSeconds()) {
                            ToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.record_play_tips, RecordingManager.getInstance().getMaxRecordSeconds()));
                            return;
                        } else {
                            bean.setSelect(true);
                            selectedRecords.add(recordingInfoBean);
                        }
                    }
                    ((MyRecordFilesActivity) getActivity()).updateTitle();
                    adapter.notifyItemChanged(position);
                }
            }
        });
        adapter.setOnItemDeleteListener(new MultiTypeAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(Object item, int position) {
                // A null item yields no dialog.
                if(null == item){
                    return;
                }
                RecordingInfoBean recordInfoBean = (RecordingInfoBean) item;
                showDeleteDialog(recordInfoBean.getId(), position);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_files_fragment_layout, null, false);
        // Order matters: views are bound, then type is read, then initView wires the list.
        bindView(view);
        handleArgs();
        initView();
        return view;
    }

    public void handleArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "type" key yields 0, the same as the field default.
            type = bundle.getInt("type");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCategoryClick(int recordId, int categoryId) {
        onRecordChanged(recordId, categoryId);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, the list reloads from page 1 in the current
        // mode.
        if (isVisibleToUser) {
            changeMode(mode);
        }
    }

    /**
     * 改变模式
     */
    public void changeMode(int mode) {
        // Stores the mode that updateCategory checks and reloads from the first page with loading
        // shown.
        this.mode = mode;
        page = 1;
        loadData(true);
    }
}
