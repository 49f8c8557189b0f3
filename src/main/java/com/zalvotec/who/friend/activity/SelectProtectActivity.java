/*
 * Lists the current user's protected entries, loaded through a view model, and lets the user
 * search them by name or by pinyin. When opened with isFromH5 set, tapping an entry returns its
 * id, avatar and name as the activity result and closes the screen. The loaded data fills
 * protectedList and the main adapter, or shows the empty view when the data is empty or the load
 * fails. Each query change filters protectedList into filteredList for a second adapter, and an
 * empty query hides that search list. A press outside the search view hides the keyboard, and
 * onDestroy detaches the listeners and unregisters from the skin manager.
 */
package com.zalvotec.who.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.vm.V2ApiResultObserver;
import com.zalvotec.common.psm.hybrid.bean.H5SelectProtectBean;
import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.who.friend.adapter.SelectProtectAdapter;
import com.zalvotec.who.friend.bean.ProtectBean;
import com.zalvotec.who.friend.viewmodel.SelectProtectViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.PinyinConverter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.AppToastUtil;
import unnamed.UserSession;

@Route(path = "/select/protect")
public class SelectProtectActivity extends BaseActivity implements MaterialSearchView2.OnQueryTextListener, MaterialSearchView2.SearchViewListener, SelectProtectAdapter.ProtectSelectListener {

    public MaterialSearchView2 searchView;
    public RecyclerView commonList;
    public RecyclerView searchResultList;
    public TextView emptySearchText;
    public SelectProtectAdapter adapter;
    public SelectProtectAdapter searchAdapter;
    public SelectProtectViewModel viewModel;
    /**
     * Created on the first non-empty query, then cleared and refilled on every later filter.
     */
    public List<ProtectBean.ProtectListBean> filteredList;
    /**
     * Copy of the last non-empty loaded list; all searching reads from this list only.
     */
    public List<ProtectBean.ProtectListBean> protectedList = new ArrayList<>();
    public boolean touchCheckPending = true;
    public SkinEmptyView emptyView;
    /**
     * Set by the ARouter injector and then overwritten in initParam from the same intent extra,
     * with false when the extra is absent.
     */
    @Autowired
    public boolean isFromH5;

    /**
     * Called only from showProtectList, always with protectedList.
     */
    private void refreshAdapter(List<ProtectBean.ProtectListBean> data) {
            adapter.addFirstDataSet(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window instead of resizing it for the keyboard, and
        // STATE_ALWAYS_HIDDEN keeps the keyboard closed when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(com.zalvotec.who.friend.R.layout.activity_select_protect);
        // Views must be bound before initView, which configures searchView and both RecyclerViews.
        bindViews(this);
        initParam();
        initView();
        // Must run before initData, because fetchData calls viewModel, which stays null until
        // observeViewModel assigns it.
        observeViewModel();
        initData();
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    private void initData() {
        fetchData();
    }

    private void initParam() {
        if (getIntent() != null) {
            isFromH5 = getIntent().getBooleanExtra("isFromH5", false);
        }
    }

    private void initView() {
        initializeToolbar();
        setupToolbar();
        setupAdapters();
        searchView.setHint(getString(com.zalvotec.who.friend.R.string.hint_search_friend));
        searchView.setOnQueryTextListener(this);
        searchView.setOnSearchViewListener(this);
        // Hides the search view's own cancel text.
        searchView.findViewById(com.zalvotec.core.widget.R.id.sv2_cancel_tv).setVisibility(View.GONE);
    }

    private void bindViews(Activity activity) {
        searchView = activity.findViewById(com.zalvotec.who.friend.R.id.search_view);
        commonList = activity.findViewById(com.zalvotec.who.friend.R.id.common_rv);
        searchResultList = activity.findViewById(com.zalvotec.who.friend.R.id.list_search);
        emptySearchText = activity.findViewById(com.zalvotec.who.friend.R.id.tv_search_empty);
        emptyView = activity.findViewById(com.zalvotec.who.friend.R.id.empty_view);
    }

    /**
     * A successful result goes to showProtectList. onFail only shows a toast and leaves the
     * current list alone. onException shows a toast and switches to the network-error empty view.
     */
    public Observer<ProtectBean> protectObserver = new V2ApiResultObserver<ProtectBean>()  {

        @Override
        public void onChanged(@Nullable ProtectBean data) {
            showProtectList(data);
        }

        @Override
        public void onFail(int code, String msg, ProtectBean data) {
            // Appending "" makes a null message display as the text "null" instead of passing
            // null.
            AppToastUtil.show(msg + "");
        }

        @Override
        public void onException(Throwable e) {
            AppToastUtil.show(getString(R.string.str_download_tips));
            showEmptyView(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_network_error, getString(R.string.empty_content_network_error));
        }
    };

    private void fetchData() {
        // Only starts the load; this activity reacts only through protectObserver, which is
        // registered in observeViewModel.
        viewModel.loadProtect(UserSession.getUid());
    }

    private void setupAdapters() {
        // 普通列表
        commonList.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters use this activity as their listener, so a tap in either list reaches
        // onProtectSelected.
        adapter = new SelectProtectAdapter(this);
        adapter.setListener(this);
        commonList.setAdapter(adapter);

        // 搜索结果列表
        searchResultList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SelectProtectAdapter(this);
        searchAdapter.setListener(this);
        searchResultList.setAdapter(searchAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Compares raw screen coordinates, and only an ACTION_DOWN outside the search view hides
        // the keyboard; the event is dispatched normally in every case.
        if (!isPointInSearchView(ev.getRawX(), ev.getRawY()) && ev.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboardAndFocus();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses screen position plus measured size, inclusive on all edges: a view at (100,200)
     * measuring 300x80 accepts x from 100 to 400 and y from 200 to 280.
     */
    public boolean isPointInView(View view, float x, float y) {
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    public boolean isPointInSearchView(float x, float y) {
        // Once searchView is null, as after onDestroy, isPointInView returns false, so every press
        // counts as outside.
        if (searchView == null && touchCheckPending) {
            touchCheckPending = false;
        }
        return isPointInView(searchView, x, y);
    }

    public final void showProtectList(ProtectBean data) {
        // Null data, a null list and an empty list all lead to the empty view, and the earlier
        // protectedList is kept in those cases.
        if (data != null && data.getProtectedList() != null && data.getProtectedList().size() > 0) {
            protectedList.clear();
            protectedList.addAll(data.getProtectedList());
            refreshAdapter(protectedList);
        } else {
            showEmptyView(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_no_group, getString(R.string.str_no_protect_data));
        }
    }

    @Override
    public void onSearchViewShown() {
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        filterProtectList(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit runs the same filter as a text change; only the returned value differs.
        filterProtectList(query);
        return true;
    }

    /**
     * The caller gets RESULT_OK with the bean under the "select_protect_result" extra.
     */
    public final void returnSelectedProtect(String id, String avatar, String name) {
        H5SelectProtectBean bean = new H5SelectProtectBean();
        bean.id = id;
        bean.avatar = avatar;
        bean.name = name;
        Intent intent = new Intent();
        intent.putExtra("select_protect_result", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void showEmptyView(int icon, String text) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setIcon(icon);
        emptyView.setMessage(text + "");
    }

    @Override
    public void onSearchViewClosed() {
    }

    /**
     * Changes visibility only when it differs from the wanted state.
     */
    public final void setSearchListVisible(boolean visible) {
        if (searchResultList != null) {
            int expected = visible ? View.VISIBLE : View.GONE;
            if (searchResultList.getVisibility() != expected) {
                searchResultList.setVisibility(expected);
            }
        }
    }

    public void hideKeyboardAndFocus() {
        View currentFocus = getCurrentFocus();
        // Acts only when focus is in the search text field; focus in any other field leaves the
        // keyboard open.
        if (currentFocus instanceof EditText && currentFocus.getId() == com.zalvotec.core.widget.R.id.searchTextView) {
            KeyboardUtils.hideSoftInput(this);
            ((EditText) currentFocus).clearFocus();
        }
    }

    @Override
    public void onProtectSelected(ProtectBean.ProtectListBean data) {
        // Taps are ignored unless the screen was opened with isFromH5.
        if (data != null && isFromH5) {
            returnSelectedProtect(data.getProtectedUid(), data.getIcon(), data.getName());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search, and only leaves the screen when no search is open.
        if(searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Does nothing while protectedList is empty. A bean matches when its lower-cased name, or the
     * lower-cased pinyin of that name, contains the lower-cased query. For example, the query "AN"
     * becomes "an" and matches the name "Anna". The contains check adds each bean at most once,
     * even when both fields match.
     */
    public final void filterProtectList(String query) {
        if (protectedList.size() != 0) {
            if (!TextUtils.isEmpty(query)) {
                if (filteredList == null) {
                    filteredList = new ArrayList<>();
                }
                filteredList.clear();
                if (protectedList != null && protectedList.size() > 0) {
                    for (ProtectBean.ProtectListBean bean : protectedList) {
                        List<String> fields = new ArrayList<>();
                        if (!TextUtils.isEmpty(bean.getName())) {
                            fields.add(bean.getName().toLowerCase());
                            fields.add(PinyinConverter.getPinyin(bean.getName(), ",").toLowerCase());
                        }
                        if (fields.size() > 0) {
                            // Lower-casing again on each matching bean does no harm, since the
                            // query is already lower case after the first pass.
                            query = query.toLowerCase();
                            for (int i = 0, len = fields.size(); i < len; i++) {
                                if (fields.get(i).contains(query) && !filteredList.contains(bean)) {
                                    filteredList.add(bean);
                                }
                            }
                        }
                    }
                }
                // The search list is only ever shown here; with no matches its visibility stays as
                // it was, and updateEmptyTip shows the hint_empty_friend text.
                if (filteredList.size() > 0) setSearchListVisible(true);
                searchAdapter.addFirstDataSet(filteredList);
                searchAdapter.notifyDataSetChanged();
                updateEmptyTip(filteredList, false);
            } else {
                // An empty query hides the search results and checks the empty tip against the
                // full list.
                setSearchListVisible(false);
                updateEmptyTip(protectedList, true);
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * restoreEmptyTip picks the text for an empty list: true gives friend_empty_tip, false gives
     * hint_empty_friend.
     */
    public final void updateEmptyTip(List<ProtectBean.ProtectListBean> data, boolean restoreEmptyTip) {
        if (data == null || data.isEmpty()) {
            emptySearchText.setVisibility(View.VISIBLE);
            emptySearchText.setText(restoreEmptyTip ? com.zalvotec.who.friend.R.string.friend_empty_tip : com.zalvotec.who.friend.R.string.hint_empty_friend);
        } else {
            emptySearchText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the search view and the search adapter, then drops
        // searchView so touch checks treat it as absent.
        searchView.setOnQueryTextListener(null);
        searchView.setOnSearchViewListener(null);
        searchAdapter.setListener(null);
        if(searchView != null) {
            searchView = null;
        }
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void setupToolbar() {
        setTitle(getResources().getString(com.zalvotec.who.friend.R.string.str_select_protect));
        setNavigationClickListener(this);
    }

    public final void observeViewModel() {
        // The view model is scoped to this activity, and protectObserver only receives updates
        // while the activity's lifecycle is active.
        viewModel = ViewModelProviders.of(this).get(SelectProtectViewModel.class);
        viewModel.getLiveData(ProtectBean.class).observe(this, protectObserver);
    }
}
