/*
 * Searches the messages of one chat session and lists the matches. ARouter fills sessionId and
 * chatType in initParam. initUI then wires up a single-type MVVMAdapter of ChatRecordItem rows,
 * the search button and keyboard search action that call ChatRecordViewModel.searchMessages, and
 * the clear controls. Results arrive through the view model's messages LiveData, observed in
 * initViewObservable, which shows or hides the list and replaces the adapter data. Clearing the
 * input, by editing or with the clear icon, calls resetSearchResults, which needs the adapter
 * created in initUI.
 */
package com.zalvotec.who.friend.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ActivityChatRecordBinding;
import com.zalvotec.who.friend.item.ChatRecordItem;
import com.zalvotec.who.friend.viewmodel.ChatRecordViewModel;

import java.util.List;

import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.BR;
import unnamed.ItemViewFactory;
import unnamed.AppToastUtil;

/**
 * 描述：
 *        聊天记录
 */
@Route(path = "/chat/record")
public class ChatRecordActivity extends BaseMvvmActivity<ActivityChatRecordBinding, ChatRecordViewModel> {

    @Autowired
    public int chatType;

    @Autowired
    public String sessionId;

    /**
     * Created in initUI; resetSearchResults uses it, so a reset must not happen before initUI has
     * run.
     */
    public MVVMAdapter<MsgItem> adapter;

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    @Override
    public void initUI() {
        super.initUI();
        // The empty view is attached to binding.rootLayout; resetSearchResults hides it.
        getEmptyManager().setParent(binding.rootLayout);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MVVMAdapter<>(this);
        // Every row uses view type 0 and a new ChatRecordItem, so all results share one layout.
        adapter.setItemFactory(new ItemViewFactory<MsgItem>() {
            @Override
            public BaseItemViewModel<?> createViewModel(Context context, ViewGroup itemView, int viewType) {
                return new ChatRecordItem(context);
            }

            @Override
            public int getItemViewType(int position, MsgItem msgItem) {
                return 0;
            }
        });
        binding.list.setAdapter(adapter);
        binding.searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and sends no query. The keyboard search action below
                // applies the same check.
                String content = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    AppToastUtil.show("请先输入要搜索的文字");
                    return;
                }
                viewModel.searchMessages(sessionId, chatType, content);
            }
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field, for example by deleting its last character, hides the clear
                // icon and drops the previous results.
                if (TextUtils.isEmpty(editable)) {
                    binding.ivClear.setVisibility(View.GONE);
                    resetSearchResults();
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled. Returning true consumes it even
                // for empty input, while false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String content = binding.editSearch.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        AppToastUtil.show("请先输入要搜索的文字");
                        return true;
                    }
                    viewModel.searchMessages(sessionId, chatType, content);

                    return true;

                }

                return false;

            }

        });
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editSearch.setText("");
                resetSearchResults();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    public final void resetSearchResults() {
        // The list is set INVISIBLE, keeping its space, and the empty view is hidden, so a cleared
        // search shows neither results nor an empty state.
        adapter.addFirstDataSet(null);
        binding.list.setVisibility(View.INVISIBLE);
        hideEmptyView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getMsgsLiveData().observe(this, new Observer<List<MsgItem>>() {
            @Override
            public void onChanged(List<MsgItem> msgItems) {
                // A null or empty result hides the list, but the adapter still receives it in
                // place of the previous matches.
                if (msgItems == null || msgItems.size() == 0) {
                    binding.list.setVisibility(View.INVISIBLE);
                } else {
                    binding.list.setVisibility(View.VISIBLE);
                    // The keyword goes into a static field shared by all ChatRecordItem rows and
                    // is taken from the current input. It is set before addFirstDataSet, so rows
                    // bound from this data read the new value.
                    ChatRecordItem.searchKeyword = binding.editSearch.getText().toString();
                }
                adapter.addFirstDataSet(msgItems);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus returns to the search field each time the screen resumes.
        binding.editSearch.requestFocus();
    }

}
