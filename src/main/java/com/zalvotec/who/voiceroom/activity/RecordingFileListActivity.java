/*
 * Shows a list of audio recordings in one of four modes, chosen by the EXTRA_TYPE intent extra.
 * Local-files mode scans storage for recordings within a length range. Play-list mode shows a
 * paged category list whose rows toggle in and out of a selection. My-records mode offers
 * deletion, and category mode shows the current selection and opens MyRecordFilesActivity to
 * change it. The selection is the same list object as RecordingManager's recordings field, which
 * handleIntent and onActivityResult assign to selectedFiles. onCreate runs handleIntent before
 * initView, and updateBottomState keeps the confirm button, add button, loop toggle and title in
 * step with whether anything is selected.
 */
package com.zalvotec.who.voiceroom.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.common.core.base.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.widget.DrawableCenterTextView;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RecordCategoryListBean;
import com.zalvotec.who.voiceroom.bean.RecordingInfoBean;
import com.zalvotec.who.voiceroom.fragment.CategoryListDialogFragment;
import com.zalvotec.who.voiceroom.fragment.dialog.CancelAttentionDialogFragment;
import com.zalvotec.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import rx.Subscriber;
import permissions.dispatcher.OnNeverAskAgain;
import unnamed.BasePermissionDialog;
import unnamed.IoScheduler;
import unnamed.RecordingStoragePermissions;
import permissions.dispatcher.OnPermissionDenied;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinManager;
import rx.android.schedulers.AndroidSchedulers;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.OptionItem;
import unnamed.PermissionDeniedEvent;
import unnamed.SystemBarUtil;
import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.PermissionRequest;
import unnamed.CategorySelectListener;
import unnamed.RecordingManager;
import permissions.dispatcher.NeedsPermission;
import unnamed.PermissionChecks;
import rx.functions.Action1;
import unnamed.AudioRoomCloseEvent;
import unnamed.EventReporter;
import unnamed.TrackEventReporter;
import unnamed.RecordingFileLoader;
import unnamed.ToastUtil;
import unnamed.CustomAlertDialog;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.RecordingItemBinder;
import unnamed.RecordCategoryPickListener;

@RuntimePermissions
public class RecordingFileListActivity extends BaseActivity implements CategorySelectListener, RecordCategoryPickListener, EventInterfaceContract.IAudioRoomCloseEventListener {

    public static final String EXTRA_CATEGORY = "CATEGORY";
    public static final String EXTRA_IS_LOOP = "IS_LOOP";
    public static final String EXTRA_SELECT_FILE = "select_file";  // 选中的文件
    public static final String EXTRA_TYPE = "type";
    /**
     * The value travels in whole minutes: handleIntent multiplies it by 60*1000, and the launch
     * code in category mode divides minLengthMillis back down. For example, an extra of 3 becomes
     * 180000 ms and is sent on as 3.
     */
    public static final String EXTRA_MIN_LENGTH = "MIN_LENGTH";
    public static final String EXTRA_MAX_UP_COUNT = "MAX_UP_COUNT";
    /**
     * Request code used when opening MyRecordFilesActivity; onActivityResult acts only on this
     * code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_SELECT = 10;
    public static final String EXTRA_MAX_CHOICE_SIZE = "max_choice_size";
    public static final int TYPE_PLAY_LIST = 1; // 播放列表内容展示
    /**
     * Sent as EXTRA_TYPE to MyRecordFilesActivity for picking; it has the same value as
     * TYPE_PLAY_LIST.
     */
    public static final int TYPE_SELECT = 1;
    public static final int TYPE_RECORD = 2;
    public WBRefreshRecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    /**
     * Rows of the play-list and local modes; loadLocalRecords appends to it and the play-list
     * click handler indexes it by adapter position.
     */
    public List<Object> dataList;
    /**
     * Overwritten in initView from EXTRA_TYPE; every mode branch and click handler compares
     * against it.
     */
    public int type = TYPE_LOCAL_FILES;
    /**
     * When true, onBackPressed sets RESULT_OK with an empty intent before finishing.
     */
    public boolean backNeedsResult = false;
    /**
     * Tri-state: null until the first onResume in local mode, then the last known
     * READ_EXTERNAL_STORAGE grant.
     */
    public Boolean hasStoragePermission;
    public TextView addFilesButton;
    /**
     * After handleIntent this is RecordingManager's own recordings list, not a copy, so adding or
     * removing here changes the shared selection; it may be null.
     */
    public ArrayList<RecordingInfoBean> selectedFiles;
    public RecordCategoryListBean.RecordCategory category;
    public EmptyView emptyView;
    public LinearLayout emptyLayout;
    public TextView confirmAddButton;
    public int minLengthMillis = 60 * 1000;//录音时长最短1分钟
    /**
     * Two hours, 7,200,000 ms, passed with minLengthMillis to the storage query as the accepted
     * length range.
     */
    public int maxLengthMillis = 60 * 60 * 2 * 1000;//录音时长最长2小时
    /**
     * Forwarded to MyRecordFilesActivity; nothing in this class enforces it.
     */
    public int maxChoiceSize = 5;// 最多选择5条录音
    public int maxUpCount = 10; //最多上传10条

    /**
     * Follows the sync toggle in local mode and starts true, matching the toggle being switched on
     * in initView.
     */
    public boolean syncOn = true;//同步开关状态
    /**
     * Stays -1 when no category extra is given; the row option sheet is offered only when this is
     * above 0.
     */
    public int categoryId = -1;
    /**
     * One-based page number: pull-to-refresh resets it to 1 and load-more increments it before
     * reloading.
     */
    public int pageIndex = 1;
    public RelativeLayout syncLayout;
    public ToggleButton syncToggle;
    public DrawableCenterTextView loopPlayTextView;
    /**
     * Returned with the confirm result under EXTRA_IS_LOOP and mirrored in the loop view's
     * selected state.
     */
    public boolean loopPlay = true;//默认循环播放

    /**
     * Default for EXTRA_TYPE, so an intent without a type opens the local-files mode.
     */
    public static final int TYPE_LOCAL_FILES = 0;
    public static final int TYPE_MY_RECORDS = 3;
    public static final int TYPE_CATEGORY = 4;
    // 添加录音点击
    public void onAddRecordClick() {
    }

    /**
     * Must run before initView, which reads category, the limits and loopPlay that are set here.
     */
    private void handleIntent() {
        Intent i = getIntent();
        selectedFiles = RecordingManager.getInstance().recordings;
        // Falls back to 5 when the extra is missing.
        maxChoiceSize = i.getIntExtra(EXTRA_MAX_CHOICE_SIZE,5);
        // A missing extra counts as 1 minute, giving 60000 ms, the same as the field default.
        minLengthMillis = i.getIntExtra(EXTRA_MIN_LENGTH,1)*60*1000;
        // Falls back to the field's current value, 10.
        maxUpCount = i.getIntExtra(EXTRA_MAX_UP_COUNT,maxUpCount);
        loopPlay = i.getBooleanExtra(EXTRA_IS_LOOP,true);
        if(i.hasExtra(EXTRA_CATEGORY)){
            // Play-list mode needs this extra, because initView builds the title from
            // category.categoryName and category.count.
            category =  i.getParcelableExtra(EXTRA_CATEGORY);
            categoryId = category.id;
        }
    }

    private void initSkin() {
        // Paired with the unregister in onDestroy.
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    private void initView() {
        // The mode is read here rather than in handleIntent; everything below branches on it.
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_LOCAL_FILES);
        adapter = new MultiTypeAdapter();
        dataList = new ArrayList<>();

        emptyLayout = (LinearLayout) findViewById(R.id.empty_view2);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        recyclerView = (WBRefreshRecyclerView) findViewById(R.id.recycle_view);
        addFilesButton = (TextView) findViewById(R.id.add_files_but);
        loopPlayTextView = (DrawableCenterTextView) findViewById(R.id.loop_play_tv);

        syncLayout = findViewById(R.id.sync_layout);
        syncToggle = findViewById(R.id.sync_bnt);

        RecordingItemBinder binder = new RecordingItemBinder();
        binder.setListener(this);
        adapter.register(RecordingInfoBean.class, binder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.getRecyclerView().setAdapter(adapter);
        // Refresh starts disabled; only the play-list branch turns it back on.
        recyclerView.setEnableRefresh(false);

        // Play-list and my-records modes both use the bottom bar; my-records adds its own title
        // and an add action.
        if (type == TYPE_PLAY_LIST || type == TYPE_MY_RECORDS) {
            initBottomBar();
            if(type == TYPE_MY_RECORDS){
                setRightAction("添加录音");
                setTitle("我的录音");
                setRightActionRGBColor(SkinManager.getInstance().getSkinResources().getColor("text_t33_color"));
                setLeftBackTextColoRGB(SkinManager.getInstance().getSkinResources().getColor("text_t17_color"));
                // The toolbar's right action and the bottom upload button both end in
                // onAddRecordClick.
                getRightAction().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onAddRecordClick();
                    }
                });
                initMyRecordsUi();
            }else {
                // 播放列表内容展示
                refreshRecordList();
                recyclerView.setEnableRefresh(true);
                recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

                recyclerView.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Reset before reloading so a pull-to-refresh always asks for the first
                        // page again.
                        pageIndex = 1;
                        reloadFiles(RecordingFileListActivity.this);
                    }
                });
                recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Incremented first so the reload sees the next page; after the first page
                        // it goes from 1 to 2.
                        pageIndex++;
                        reloadFiles(RecordingFileListActivity.this);
                    }
                });
            }

            setRightActionVisible(View.VISIBLE);
            // Title is the category name, a space, then its count, for example a name followed by
            // " 12"; category must be non-null here.
            if (type == TYPE_PLAY_LIST) setTitle(category.categoryName +" "+category.count);
        } else if (type == TYPE_LOCAL_FILES) {
            syncLayout.setVisibility(View.VISIBLE);
            // Starts switched on, in line with syncOn being true by default.
            syncToggle.setToggleOn();
            recyclerView.setEnableRefresh(false);
            syncToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean on) {
                    syncOn = on;
                }
            });
            // Branches on API level Q; the Android 10 variants of the annotated callbacks below
            // name only READ_EXTERNAL_STORAGE, while the others also name WRITE_EXTERNAL_STORAGE.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                RecordingStoragePermissions.requestStorageAndroid10Permissions(this);
            }else {
                RecordingStoragePermissions.requestStoragePermissions(this);
            }
        } else if(type == TYPE_CATEGORY){
            // Category mode: the right action and the add-files button both open
            // MyRecordFilesActivity with the same extras.
            initBottomBar();
            setTitle("播放文件");
            setRightActionVisible(View.VISIBLE);
            setRightAction("选择录音");
            setRightActionRGBColor(SkinManager.getInstance().getSkinResources().getColor("text_t33_color"));
            getRightAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳到我的录音页面
                    Intent intent = new Intent(RecordingFileListActivity.this, MyRecordFilesActivity.class);
                    intent.putExtra(EXTRA_TYPE, TYPE_SELECT);
                    intent.putExtra(EXTRA_MAX_CHOICE_SIZE,maxChoiceSize);
                    intent.putExtra(EXTRA_MAX_UP_COUNT,maxUpCount);
                    // Converts back to minutes with integer division; since handleIntent always
                    // stores whole minutes, 180000 returns as 3.
                    intent.putExtra(EXTRA_MIN_LENGTH,minLengthMillis/60/1000);
                    // The current selection goes out here, but the result is read back from
                    // RecordingManager in onActivityResult, not from the result intent.
                    intent.putParcelableArrayListExtra(EXTRA_SELECT_FILE,selectedFiles);
                    startActivityForResult(intent,REQUEST_CODE_SELECT);
                }
            });
            addFilesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // 跳到我的录音页面
                    Intent intent = new Intent(RecordingFileListActivity.this, MyRecordFilesActivity.class);
                    intent.putExtra(EXTRA_TYPE, TYPE_SELECT);
                    intent.putExtra(EXTRA_MAX_CHOICE_SIZE,maxChoiceSize);
                    intent.putExtra(EXTRA_MAX_UP_COUNT,maxUpCount);
                    intent.putExtra(EXTRA_MIN_LENGTH,minLengthMillis/60/1000);
                    intent.putParcelableArrayListExtra(EXTRA_SELECT_FILE,selectedFiles);
                    startActivityForResult(intent,REQUEST_CODE_SELECT);
                }
            });
            loopPlayTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag and mirrors it in the view's selected state; the value is
                    // returned later by the confirm button.
                    if(loopPlay){
                        loopPlay = false;
                    }else {
                        loopPlay = true;
                    }
                    loopPlayTextView.setSelected(loopPlay);
                }
            });
            // Shows the existing selection straight away and sets the bottom bar from its size.
            refreshSelectedList();

        }

        // Only play-list mode reacts to row clicks; clicks in the other modes fall through without
        // effect.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object content, int position) {
                RecordingInfoBean clickBean = (RecordingInfoBean) content;
                if(type == TYPE_PLAY_LIST){ //播放文件列表进入播放列表选择
                    // The row bean comes from dataList, while selectedFiles is searched by the
                    // clicked content's id, so both lists are matched on getId().
                    RecordingInfoBean bean = (RecordingInfoBean) dataList.get(position);
                    if(bean.isSelect()){//取消选择
                        // Linear search for the first selected entry with the same id; the index
                        // found is then removed from the shared list.
                        int select = -1;
                        for(int i = 0;i<selectedFiles.size();i++){
                            if(selectedFiles.get(i).getId() == clickBean.getId()){
                                select = i;
                                break;
                            }
                        }
                        bean.setSelect(false);
                        selectedFiles.remove(select);
                    }else {
                        // Adding is refused when there is no selection list, or when its size has
                        // reached RecordingManager.getMaxRecordSeconds(); the toast shows that
                        // same number. With a limit of 5 and 5 already selected, the click only
                        // shows the toast.
                        if(selectedFiles == null || selectedFiles.size()>= RecordingManager.getInstance().getMaxRecordSeconds()){
                            ToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.record_play_tips, RecordingManager.getInstance().getMaxRecordSeconds()));
                            return;
                        }
                        bean.setSelect(true); //添加选中状态
                        selectedFiles.add(clickBean);//加入选中列表
                    }
                    // The bottom bar is updated before the row redraw; only the clicked row is
                    // redrawn, not the whole list.
                    updateBottomState(checkSelectedFiles(RecordingFileListActivity.this));
                    adapter.notifyItemChanged(position);
                }


            }
        });
        adapter.setOnItemOptionClickListener(new MultiTypeAdapter.OnItemOptionClickListener() {
            @Override
            public void onItemOptionClick(Object content, int position) {
                // Routes by mode: my-records asks to delete, category asks to cancel the
                // selection, and the remaining modes show the option sheet only when a category id
                // above 0 was given.
                if(content!=null){
                    RecordingInfoBean clickBean = (RecordingInfoBean) content;
                    if(type == TYPE_MY_RECORDS){
                        showDeleteConfirmStatic(RecordingFileListActivity.this, clickBean.getId(), position);
                    }else if(type == TYPE_CATEGORY){
                        showCancelSelectDialog(clickBean);
                    }else {
                        if(categoryId>0){
                            showItemOptionsDialog(clickBean.getId(),position);
                        }
                    }
                }
            }
        });
    }

    /**
     * Static pass-through used by listeners; it, and each static helper below it, forwards its
     * arguments to the instance method of the same purpose.
     */
    public static void removeRecordAndRefresh(RecordingFileListActivity activity ,int recordId, int position){
        activity.removeRecord(recordId, position);
    }

    public static void reloadFiles(RecordingFileListActivity activity){
        activity.refreshRecordList();
    }

    public static boolean checkSelectedFiles(RecordingFileListActivity activity){
        return activity.hasSelectedFiles();
    }

    public static void showDeleteConfirmStatic(RecordingFileListActivity activity,int recordId, int position){
        activity.showDeleteConfirmDialog(recordId, position);
    }

    public final void initMyRecordsUi(){

    }
    /**
     * Wires the confirm and upload buttons and sets their first state; it needs the confirm_add
     * and upload_record_file views in the layout.
     */
    public final void initBottomBar(){
        confirmAddButton = (TextView) findViewById(R.id.confirm_add);
        TextView upload_record_file = findViewById(R.id.upload_record_file);
        // confirmAddButton must be assigned first, because updateBottomState changes its
        // background and visibility.
        updateBottomState(hasSelectedFiles());

        confirmAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirms only when something is selected: it returns the selection and the loop
                // flag with RESULT_OK and closes the screen.
                if (checkSelectedFiles(RecordingFileListActivity.this)) {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra(EXTRA_SELECT_FILE, selectedFiles);
                    intent.putExtra(EXTRA_IS_LOOP, loopPlay);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        upload_record_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddRecordClick();
            }
        });
        // Runs after the updateBottomState call above, so this visibility holds until the next
        // updateBottomState. In category mode, refreshSelectedList calls it again from initView
        // and hides the button when nothing is selected.
        if(type != TYPE_MY_RECORDS && type != TYPE_LOCAL_FILES){
            confirmAddButton.setVisibility(View.VISIBLE);
            if(type == TYPE_CATEGORY){
                confirmAddButton.setText("确定");
            }
            if(type == TYPE_PLAY_LIST){
                confirmAddButton.setVisibility(View.GONE);
            }
        }else {
            confirmAddButton.setVisibility(View.GONE);
        }
    }
    /**
     * False both for a null list and for an empty one.
     */
    public final boolean hasSelectedFiles() {
        return selectedFiles != null && selectedFiles.size() > 0;
    }

    /**
     * Linear scan by id. It casts every element to RecordingInfoBean, so dataList must hold only
     * those beans. For example, with ids 4 and 9 in the list, a bean with id 9 returns true.
     */
    public boolean containsInDataList(RecordingInfoBean clickBean){
       if(dataList == null){
           return false;
       }
       for(int i = 0;i<dataList.size();i++){
            RecordingInfoBean cb = (RecordingInfoBean) dataList.get(i);
            if(clickBean.getId() == cb.getId()){
                return true;
            }
       }
       return false;
    }
    public void onMoveOutCallback(int recordId, int position) {

    }
    /**
     * Asks for confirmation and, on accept, passes the same record id and position to
     * onMoveOutCallback.
     */
    public void showMoveOutDialog(int recordId, int position) {
        CustomAlertDialog dialog = new CustomAlertDialog(this, "确定将当前录音移出此类吗？", "", "移出", getResources().getString(com.zalvotec.core.base.R.string.cancel));
        dialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMoveOutCallback(recordId,position);
            }
        });
        dialog.show();
    }
    /**
     * On accept, removes the entry through removeFromList, which matches by URI or URL rather than
     * by id.
     */
    public void showCancelSelectDialog(RecordingInfoBean info){
        CustomAlertDialog dialog = new CustomAlertDialog(this, "确定取消选择此录音？", "", getResources().getString(com.zalvotec.business.base.R.string.dialog_confirm), getResources().getString(com.zalvotec.core.base.R.string.cancel));
        dialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               removeFromList(info);
            }
        });
        dialog.show();
    }
    /**
     * Removes only the first entry with a matching id from RecordingManager's list directly. It
     * does nothing on null input or when no id matches, and it refreshes neither the adapter nor
     * the bottom bar.
     */
    public void removeFromSelected(RecordingInfoBean info){
        if(info == null || RecordingManager.getInstance().recordings == null)return;
        int index = -1;
        for (int i = 0; i < RecordingManager.getInstance().recordings.size(); i++) {
            if (info.getId() == RecordingManager.getInstance().recordings.get(i).getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            RecordingManager.getInstance().recordings.remove(index);
        }
    }

    //更新底部状态，是否有选中
    public void updateBottomState(boolean hasSelectedFiles) {
        // Read once here and used only for the back text color in the play-list cases.
        int color = SkinManager.getInstance().getSkinResources().getColor("text_t17_color");
        // Empty selection: the confirm button gets its idle colors before the mode-specific views
        // are adjusted.
        if(!hasSelectedFiles){
            ((GradientDrawable) confirmAddButton.getBackground()).setColor(Color.parseColor("#FFC8C8C8"));
            confirmAddButton.setTextColor(Color.parseColor("#FF333333"));
            if (type == TYPE_PLAY_LIST) {
                confirmAddButton.setVisibility(View.GONE);
                confirmAddButton.setVisibility(View.GONE);
                if (selectedFiles != null && selectedFiles.size() != 0) {
                    setNavigationText("已选" + selectedFiles.size());
                    setLeftBackTextColoRGB(color);

                }
            }else if (type == TYPE_CATEGORY) {
                confirmAddButton.setVisibility(View.GONE);
                addFilesButton.setVisibility(View.VISIBLE);
                setRightActionVisible(View.GONE);
                loopPlayTextView.setVisibility(View.GONE);
            }
        }else {
            // Made visible for every mode first; the play-list branch below hides it again.
            confirmAddButton.setVisibility(View.VISIBLE);
            ((GradientDrawable) confirmAddButton.getBackground()).setColor(Color.parseColor("#FFF133"));
            confirmAddButton.setTextColor(Color.parseColor("#FF000000"));
            if (type == TYPE_PLAY_LIST) {
                confirmAddButton.setVisibility(View.GONE);
                if (selectedFiles != null && selectedFiles.size() != 0) {
                    setLeftBackTextColoRGB(color);
                    // The navigation text becomes "已选" plus the count, with the count colored by
                    // buildSelectedTitle.
                    setNavigationSpining(buildSelectedTitle("已选" + selectedFiles.size()));
                }
            }else if (type == TYPE_CATEGORY) {
                // The loop view is re-synced to loopPlay whenever a selection exists in category
                // mode.
                loopPlayTextView.setSelected(loopPlay);
                addFilesButton.setVisibility(View.GONE);
                setRightActionVisible(View.VISIBLE);
                loopPlayTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * In category mode the list shows the selection itself rather than dataList. Each selected
     * bean gets end-view status 3 before binding, and the bottom bar then follows the new count.
     */
    public void refreshSelectedList() {
        if (selectedFiles != null) {
            for (RecordingInfoBean bean : selectedFiles) {
                bean.setEndViewStatus(3);
            }
        }

        adapter.setItems(selectedFiles);
        adapter.notifyDataSetChanged();
        updateBottomState(hasSelectedFiles());
    }


    /**
     * Opens the category picker with the record id, current category id and category list as
     * arguments; this activity receives the choice as its select listener. commitAllowingStateLoss
     * lets the commit go through even after state was saved.
     */
    public void showCategoryDialog(int recordId, int categoryId, RecordCategoryListBean categoryDatas){
        CategoryListDialogFragment dialogFragment = new CategoryListDialogFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        dialogFragment.setSelectListener(this);
        Bundle bundle = new Bundle();
        bundle.putInt("RECORD_ID", recordId);
        bundle.putInt("CATEGORY_ID", categoryId);
        bundle.putParcelable("CATEGORY_LIST", categoryDatas);
        dialogFragment.setArguments(bundle);
        ft.add(dialogFragment, "categoryListDialogFragment");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCategorySelected(int categoryId, RecordCategoryListBean.RecordCategory bean) {

    }
    /**
     * Shows the delete confirmation. Removal runs from the fragment's CancelCallback, which is set
     * after the commit; the commit only schedules the transaction, so the callback is in place
     * before the dialog appears.
     */
    public final void showDeleteConfirmDialog(int recordId, int position) {
        final CancelAttentionDialogFragment fragment = new CancelAttentionDialogFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("tip_text", "删除后不能恢复，重新上传需要再次审核");
        bundle.putString("tip_sure", "取消");
        bundle.putString("tip_exit", "删除");
        bundle.putString("tip_title","确定删除此录音吗？");
        fragment.setArguments(bundle);
        ft.add(fragment, "tipsDialogFragment");
        ft.commitAllowingStateLoss();
        fragment.setCancelCallback(new CancelAttentionDialogFragment.CancelCallback() {
            @Override
            public void onCancel() {
                removeRecordAndRefresh(RecordingFileListActivity.this, recordId, position);
            }
        });
    }
    public final void removeRecord(int recordId, int position){
    }
    public final void refreshRecordList(){
    }
    /**
     * Builds a two-entry option sheet. The click handler switches on itemId, not the row index, so
     * reordering the entries keeps 1 as move-out and 2 as delete. The local dataList shadows the
     * field of the same name.
     */
    public void showItemOptionsDialog(final int recordId, final int position){
        List<OptionItem> dataList = new ArrayList<>();
        OptionItem optionItem = new OptionItem("移出分类");
        optionItem.itemId = 1;
        optionItem.textColorResId = com.zalvotec.business.base.R.color.color_333333;
        dataList.add(optionItem);
        OptionItem deleteItem = new OptionItem("删除录音");
        deleteItem.textColorResId = com.zalvotec.business.base.R.color.color_FF405D;
        deleteItem.itemId = 2;
        dataList.add(deleteItem);
        BaseOptionDialogFragment.newInstance().setOptionItemData(dataList).setOptionTextSizeDp(16).setOnItemClickListener(new BaseAdapter.OnItemClickListener<OptionItem>() {
            @Override
            public void onClick(View view, OptionItem content, int index) {
                int itemId = content.itemId;
                switch (itemId) {
                    case 1:
                        showMoveOutDialog(recordId,position);
                        break;
                    case 2:
                        showDeleteConfirmStatic(RecordingFileListActivity.this,recordId,position);
                        break;
                }
            }
        }).show(getSupportFragmentManager());
    }

    @Override
    public void notifyAudioRoomCloseEventListener(AudioRoomCloseEvent audioRoomCloseEvent) {
        // Closes this screen when the audio-room close event arrives; the listener is registered
        // in onCreate and removed in onDestroy.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to RESULT_OK from the picker, then re-reads RecordingManager's list and
        // redraws from it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT:
                    selectedFiles = RecordingManager.getInstance().recordings;
                    refreshSelectedList();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set only when backNeedsResult is true; the screen finishes in both cases
        // without calling super.
        if (backNeedsResult) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView's findViewById calls.
        setContentView(R.layout.activity_recording_file_list);
        initSkin();

        // Registered before the views are built, and released in onDestroy.
        AppEventObserveManager.getInstance().registerIAudioRoomCloseEventListener(this);

        initializeToolbar();
        setNavigationClickListener(this);
        // Default title; initView replaces it in play-list, my-records and category modes.
        setTitle("本地文件");

        // Must come before initView, which relies on the category, the limits and the loop flag
        // read here.
        handleIntent();

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both registrations made in onCreate.
        AppEventObserveManager.getInstance().unregisterIAudioRoomCloseEventListener(this);
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to RecordingStoragePermissions, which routes it to the annotated
        // callbacks of this class.
        RecordingStoragePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only local-files mode tracks the storage grant across resumes.
        if (type == TYPE_LOCAL_FILES) {
            //处理本地文件
            if (hasStoragePermission == null) {
                /**
                 * null说明初始化,可以获取
                 */
                hasStoragePermission = PermissionChecks.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                // Covers the case of a grant made elsewhere, for example in system settings: a
                // stored false with a current grant flips to true and loads the files. The first
                // pass only records the state, and the first load comes from the request made in
                // initView.
                if (!hasStoragePermission && PermissionChecks.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    /**
                     * 如果之前没有获取，并且在设置界面允许的情况下，requestStoragePermission()
                     */
                    hasStoragePermission = true;
                    requestStoragePermission();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        // The pre-Q denial handler reuses the Android 10 one, so both paths show the settings
        // dialog and report the rejection.
        onStorageDeniedAndroid10();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onStorageDeniedAndroid10() {
        showExternalStoragePermissionDialog();
        TrackEventReporter.reportPermission(this, "storage", "critical", "reject", "");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {
        onStorageNeverAskAgainAndroid10();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgainAndroid10() {
        showExternalStoragePermissionDialog();
        // Reported like a plain denial except for the last argument, "yes" here against "" in
        // onStorageDeniedAndroid10.
        TrackEventReporter.reportPermission(this, "storage", "critical", "reject", "yes");
    }

    @Override
    public void onCategoryClick(int oldPosition,int newPosition){
        // Forwards category clicks to the overridable hook with both positions unchanged.
        onPageChangedHook(oldPosition, newPosition);
    }
    public void onPageChangedHook(int oldPosition,int newPosition){

    }
    public final void showExternalStoragePermissionDialog() {
        List<PermissionGroup> items = new ArrayList<>();
        items.add(new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_selectphoto_desc)));

        // Offers the storage permission group with its icon and description texts. The cancel
        // listener calls requestStoragePermission, which in this class goes straight to
        // loadLocalRecords.
        PermissionGuard.requestPermissionsOpenSettings(this, items, null, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog e) {
                requestStoragePermission();
            }
        });
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationaleForStorage(PermissionRequest e) {
        // The pre-Q variant forwards to the Android 10 one, which opens the settings dialog.
        showRationaleForStorageAndroid10(e);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showRationaleForStorageAndroid10(PermissionRequest e) {
        showExternalStoragePermissionDialog();
    }

    /**
     * Colors from index 2 to the end; the text must be at least 2 characters long or setSpan
     * throws. For "已选12" the span covers "12", and with EXCLUSIVE_INCLUSIVE, text appended at the
     * end also takes the color.
     */
    public SpannableString buildSelectedTitle(String string) {
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FFF133));
        spannableString.setSpan(yellowSpan, 2, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestStoragePermission() {
        // Goes straight to loadLocalRecords; the annotations only matter for calls made through
        // the permission helper.
        loadLocalRecords();
    }
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void loadLocalRecords(){
        // The query runs on the IO scheduler and is filtered by minLengthMillis and
        // maxLengthMillis; the result is delivered on the main thread. An exception thrown by the
        // query reaches the error action and shows a toast.
        Observable.create(new Observable.OnSubscribe<List<RecordingInfoBean>>() {
            @Override
            public void call(Subscriber<? super List<RecordingInfoBean>> subscriber) {
                //检查文件获取是否匹配最大最小录音范围
                List<RecordingInfoBean> list = RecordingFileLoader.queryRecordings(RecordingFileListActivity.this, minLengthMillis, maxLengthMillis);
                subscriber.onNext(list);
            }
        }).subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<RecordingInfoBean>>() {
            @Override
            public void call(List<RecordingInfoBean> recordingInfoBeans) {
                // Appends without clearing, so each call adds the whole query result to dataList
                // again.
                dataList.addAll(recordingInfoBeans);
                adapter.setItems(dataList);
                adapter.notifyDataSetChanged();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil.show("读取本地录音失败");
            }
        });
    }

    /**
     * Removes only the first matching entry and then redraws the whole list, because the removed
     * row's position is not tracked. It does nothing when either the selection or the argument is
     * null.
     */
    public void removeFromList(RecordingInfoBean info){
        if(selectedFiles == null || info == null)return;
        int index = -1;
        for (int i = 0; i < selectedFiles.size(); i++) {
            Uri uri = selectedFiles.get(i).getUri();
            // Matches by URI or by URL. An entry without a URL is matched by URI only.
            if((uri!=null && uri.equals(info.getUri()))
               || (selectedFiles.get(i).getUrl()!=null && TextUtils.equals(selectedFiles.get(i).getUrl(),info.getUrl()))){
                index = i;
                break;
            }
        }
        if (index != -1) {
            selectedFiles.remove(index);
        }
        adapter.notifyDataSetChanged();
        updateBottomState(hasSelectedFiles());
    }

    /**
     * Stand-alone adapter for selection chips. Selected items show their name and a delete icon;
     * the others show a numbered placeholder, so position 0 reads "录音1".
     */
    public static class SelectFileAdapter extends RecyclerView.Adapter<MainViewHolder> {
        public List<RecordingInfoBean> items = new ArrayList<>();
        public OnDeleteClickListener onDeleteListener;

        @Override
        public void onBindViewHolder(final MainViewHolder holder, final int position) {
            TextView textView = holder.getView(R.id.file_name);
            ImageView cancelImageView = holder.getView(R.id.delete_select);
            RelativeLayout itemLayout = holder.getView(R.id.layout_file);
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            // The same layout params object is changed for both states, and the backgrounds come
            // from two different drawables.
            if(items.get(position).isSelect()){
                itemLayout.setBackgroundResource(R.drawable.bg_select_audio_file);
                textParams.addRule(RelativeLayout.CENTER_VERTICAL);
                textView.setLayoutParams(textParams);
                cancelImageView.setVisibility(View.VISIBLE);
                textView.setText(items.get(position).getName());
            }else {
                itemLayout.setBackgroundResource(R.drawable.bg_header_add_recording_light);
                textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                textView.setLayoutParams(textParams);
                cancelImageView.setVisibility(View.GONE);
                textView.setText("录音"+(position+1));
            }


            cancelImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when the row was bound; the click is ignored
                    // when no listener has been set.
                    if (onDeleteListener != null) {
                        onDeleteListener.onDeleteClick(position);
                    }
                }
            });
        }

        @Override
        public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_select_file, parent, false);
            return new MainViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setOnDeleteListener(OnDeleteClickListener listener) {
            this.onDeleteListener = listener;
        }

        /**
         * Replaces the list reference without notifying; callers must call a notify method
         * afterwards for the change to show.
         */
        public void setItems(List<RecordingInfoBean> items) {
            this.items = items;
        }

        public interface OnDeleteClickListener {
            void onDeleteClick(int position);
        }
    }
}
