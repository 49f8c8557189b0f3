/*
 * Runs a tag search screen that shows stored history tags and recommended tags while the input is
 * empty, and searched tags once the user types. Typed text is stripped of spaces and line breaks,
 * then either resets the screen to history or schedules a ViewModel search 500 ms after the last
 * change; the ViewModel's tags LiveData then drives showTagSearchResults. The handler and
 * searchRunnable pair is shared state that the empty-input path and onDestroy both cancel. Tapping
 * a history tag or a result reports the click twice and routes to the topic page with the same
 * bundle, but only result clicks are saved to history.
 */
package com.zalvotec.who.feed.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.core.widget.flowlayout.TagFlowLayout;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.adapter.SearchHotTagAdapter;
import com.zalvotec.who.feed.bean.SearchHotTagModel;
import com.zalvotec.who.feed.bean.TagsModel;
import com.zalvotec.who.feed.databinding.MFeedSearchTagActivityBinding;
import com.zalvotec.who.feed.viewmodel.SearchTagFollowViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import unnamed.BR;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.HotTopicTagAdapter;
import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.TopicSearchAdapter;

/**
 * 标签搜索关注
 */
public class SearchTagFollowActivity extends BaseMvvmActivity<MFeedSearchTagActivityBinding, SearchTagFollowViewModel>
        implements AdapterView.OnItemClickListener, View.OnClickListener{

    /**
     * Rebuilt each time non-empty results arrive; onItemClick reads its items by position, so it
     * must be the adapter currently set on tagSearchResult.
     */
    public TopicSearchAdapter topicAdapter;
    public SearchHotTagAdapter hotTagAdapter;
    /**
     * Two-column vertical grid for recommended tags, replaced on every hot tag emission.
     */
    public GridLayoutManager layoutManager;
    public final static String TAG_NAME = "tagName";
    /**
     * Passed along with the stored history list to each new HotTopicTagAdapter.
     */
    public ArrayList<TopicModel> historyTags = new ArrayList<>();

    // Handler for debouncing search
    public Handler handler = new Handler();
    /**
     * Holds the only pending search; null until the first non-empty input, then replaced on every
     * change so removeCallbacks always targets the latest one.
     */
    public Runnable searchRunnable = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.m_feed_search_tag_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initSkin() {
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void initData() {
        super.initData();
        // History is read before hot tags are requested, so on an empty history the container is
        // hidden until the hot tag observer makes it visible again.
        loadHistoryTags();
        viewModel.loadHotTags();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getHotTags().observe(this, new Observer<SearchHotTagModel>() {
            @Override
            public void onChanged(SearchHotTagModel searchHotTagModel) {
                // A null model, a null list or an empty list leaves the hot tag views as they
                // were.
                if(searchHotTagModel == null || searchHotTagModel.recommendTags == null
                    || searchHotTagModel.recommendTags.size() <= 0){
                    return;
                }
                // The container is shown even with no history, because it also holds the
                // recommended tags.
                binding.historyTagsParent.setVisibility(View.VISIBLE);

                //show recommended tags
                binding.hotTagTitle.setVisibility(View.VISIBLE);
                binding.hotTagList.setVisibility(View.VISIBLE);

                // Keeps the grid out of nested scrolling with its parent.
                binding.hotTagList.setNestedScrollingEnabled(false);
                layoutManager = new GridLayoutManager(SearchTagFollowActivity.this,2,
                        GridLayoutManager.VERTICAL,false);
                hotTagAdapter = new SearchHotTagAdapter(SearchTagFollowActivity.this,searchHotTagModel.recommendTags);
                binding.hotTagList.setLayoutManager(layoutManager);
                binding.hotTagList.setAdapter(hotTagAdapter);
            }
        });
        viewModel.getTags().observe(this, new Observer<TagsModel>() {
            @Override
            public void onChanged(TagsModel tagsModel) {
                // A result arriving after the input was cleared is dropped, so it cannot cover the
                // history view that the empty-input path restored.
                if(TextUtils.isEmpty(binding.input.getText())){
                    return;
                }
                // The keyword comes from the ViewModel, not from the current input text.
                showTagSearchResults(tagsModel,viewModel.getKeyword());
            }
        });
    }

    @Override
    public void initUI() {
        super.initUI();
        setActionBar();
        setupSearchInput();
        bindClickListeners();

        // Show keyboard
        binding.tagSearchResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isFinishing()){
                    binding.input.requestFocus();
                    showKeyboard();
                }
            }
        }, 100);
    }
    private void setupSearchInput(){
        binding.input.setCursorVisible(true);
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Example: "a b\n" becomes "ab". s.clear() re-enters this watcher with empty text,
                // which runs the reset path, and append re-enters with "ab", which schedules a
                // search; this outer call then schedules "ab" again, cancelling the nested one, so
                // only one search remains.
                if(content.contains("\n") || content.contains("\r") || content.contains(" ")){
                    content = content.replace("\n", "")
                            .replace("\r", "")
                            .replace(" ", "");
                    s.clear();
                    s.append(content);
                    // Re-read from the Editable so content matches what is now in the field.
                    content = s.toString();
                }

                // Empty input restores history, hides the clear icon and results, and cancels any
                // pending search so a stale keyword is not sent.
                if(TextUtils.isEmpty(content)){
                    loadHistoryTags();
                    binding.clear.setVisibility(View.INVISIBLE);
                    binding.tagSearchResult.setAdapter(null);
                    binding.tagSearchResult.setVisibility(View.GONE);
                    binding.mFeedTagEmpty.setVisibility(View.GONE);
                    // Cancel pending search
                    if(searchRunnable != null){
                        handler.removeCallbacks(searchRunnable);
                    }
                    return;
                }

                binding.clear.setVisibility(View.VISIBLE);

                // Debounce search with 500ms delay
                searchTagsDelayed(content);
            }
        });
        binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search action on blank text only closes the keyboard and is consumed;
                // otherwise false is returned and default handling runs, since searching itself is
                // driven by the text watcher.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    //没有搜索词时，收起键盘
                    if(binding.input.getText().toString().trim().isEmpty()){
                        KeyboardUtils.hideSoftInput(binding.input, WBContext.getContext());
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void bindClickListeners(){
        // The clear-history button goes through this activity's onClick, while the clear icon has
        // its own listener.
        binding.mFeedClearBt.setOnClickListener(this);
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearchText();
            }
        });
    }

    /**
     * Example: typing "a" then "b" within 500 ms posts a search for "a", removes it on "b" and
     * posts one for "ab", so only "ab" is searched 500 ms after the last change. Each runnable
     * keeps its own final keyword.
     */
    private void searchTagsDelayed(final String keyword){
        // Cancel previous pending search
        if(searchRunnable != null){
            handler.removeCallbacks(searchRunnable);
        }

        // Create new search runnable
        searchRunnable = new Runnable() {
            @Override
            public void run() {
                viewModel.searchTags(keyword);
            }
        };

        // Execute after 500ms
        handler.postDelayed(searchRunnable, 500);
    }

    /**
     * A non-empty list gets a new adapter with the create button and shows the results; a null
     * model or an empty list shows the empty view and hides both the results and the history
     * container.
     */
    private void showTagSearchResults(TagsModel tagsModel,String keyword){
        if(tagsModel != null){
            if(tagsModel.tags != null && tagsModel.tags.size() > 0){
                topicAdapter = new TopicSearchAdapter(this,tagsModel.tags,keyword);
                topicAdapter.setShowCreateButton(true);
                binding.tagSearchResult.setAdapter(topicAdapter);
                binding.tagSearchResult.setOnItemClickListener(this);
                binding.tagSearchResult.setVisibility(View.VISIBLE);
                binding.historyTagsParent.setVisibility(View.VISIBLE);
                binding.mFeedTagEmpty.setVisibility(View.GONE);
                return;
            }
        }
        binding.mFeedTagEmpty.setVisibility(View.VISIBLE);
        binding.tagSearchResult.setVisibility(View.GONE);
        binding.historyTagsParent.setVisibility(View.GONE);
    }

    /**
     * The back action runs first, then the keyboard is hidden using the input's window.
     */
    private void onBack(){
        onBackPressed();
        KeyboardUtils.hideSoftInput(binding.input, WBContext.getContext());
    }

    private void setActionBar(){
        binding.titleSearchTag.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        binding.titleSearchTag.titleView
                .setText(getResources().getText(R.string.m_feed_search_tag_title));
    }

    @Override
    public void onDestroy() {
        // Removing the pending search keeps viewModel.searchTags from running after the activity
        // is destroyed.
        super.onDestroy();

        // Cancel pending search callbacks
        if(searchRunnable != null){
            handler.removeCallbacks(searchRunnable);
        }

        SkinManager.getInstance().unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a finger-down is checked. The view under the raw screen point is looked up among
        // inputLayout's children, and a touch on the clear icon keeps the keyboard open. Because
        // of short-circuiting, shouldHideKeyboard and its cursor and focus side effects are
        // skipped in that case.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = findTouchedView(binding.inputLayout, (int) event.getRawX(), (int) event.getRawY());
            boolean isClearButton = (v instanceof ImageView) && (v.getId() == R.id.clear);
            Activity act = this;
            View currentFocus = act.getCurrentFocus();
            if (!isClearButton && shouldHideKeyboard(currentFocus, event)) {
                InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // currentFocus is non-null here, since shouldHideKeyboard returns true only
                    // for a non-null EditText.
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Scans only direct children of parent, which must be a ViewGroup, and returns the first child
     * containing the point. The ImageView branch repeats the general test, so the order of matches
     * is the same. When no child contains the point, or there are none, the result is null.
     */
    public View findTouchedView(View parent,int x, int y) {
        ViewGroup viewGroup = (ViewGroup) parent;
        int count = viewGroup.getChildCount();
        View child = null;

        for (int i = 0; i < count; i++) {

            child = viewGroup.getChildAt(i);
            if (child instanceof ImageView) {
                View imageView = isPointInsideView(child, x, y) ? child : null;
                if (imageView != null) return imageView;
            }

            child = isPointInsideView(child, x, y) ? child : null;
            if (child != null) return child;
        }
        return child;
    }

    /**
     * The event's window-relative coordinates are compared with the focused EditText's window
     * location, with edges excluded. A touch inside keeps the cursor and focus and returns false.
     * A touch outside hides the cursor and returns true. With no EditText focused, the cursor is
     * hidden, focus is cleared and false is returned.
     */
    public boolean shouldHideKeyboard(View v, MotionEvent ev) {
        if (v != null && v instanceof EditText) {
            int[] l = new int[]{0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > (float) left && ev.getX() < (float) right && ev.getY() > (float) top && ev.getY() < (float) bottom) {
                binding.input.setCursorVisible(true);
                binding.input.requestFocus();
                return false;
            } else {
                binding.input.setCursorVisible(false);
                return true;
            }
        } else {
            binding.input.setCursorVisible(false);
            binding.input.clearFocus();
            return false;
        }
    }

    /**
     * Uses screen coordinates and measured size with edges included. Example: at (100,200)
     * measuring 40x40, the point (140,240) is inside and (141,240) is not.
     */
    public boolean isPointInsideView(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int top = location[1];
        int left = location[0];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return (y >= top && y <= bottom && x >= left && x <= right);//如果点的x,y在view的边界内,返回true
    }

    public void clearSearchText() {
        // Setting empty text fires the watcher's reset path, which restores history and cancels
        // the pending search.
        binding.input.setText("");
    }

    public final void loadHistoryTags(){
        // History comes from the ViewModel each time, so it reflects saves from onItemClick and
        // clears from the dialog.
        LinkedList<TopicModel> topics  = viewModel.getTopicHistory();
        showHistoryTags(topics);
    }

    public final void showHistoryTags(final LinkedList<TopicModel> tags) {
        // With no history, the title and list are hidden, and the container stays visible only
        // while the hot tag list is showing.
        if(tags == null || tags.size() == 0){
            binding.historyTitle.setVisibility(View.GONE);
            binding.historyTags.setVisibility(View.GONE);

            if(binding.hotTagList.getVisibility() == View.VISIBLE){
                binding.historyTagsParent.setVisibility(View.VISIBLE);
            } else {
                binding.historyTagsParent.setVisibility(View.GONE);
            }
            return;
        }
        binding.historyTagsParent.setVisibility(View.VISIBLE);
        // 显示隐藏的内容
        binding.historyTitle.setVisibility(View.VISIBLE);
        binding.historyTags.setVisibility(View.VISIBLE);
        binding.historyTags
                .setAdapter(new HotTopicTagAdapter(tags, historyTags));
        binding.historyTags
                .setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Positions index the same list the adapter was built from, captured by
                        // this listener.
                        final TopicModel topicModel = tags.get(position);
                        EventTracker.reportTagMessageClick(SearchTagFollowActivity.this, "tag", "search_history",topicModel.id ,topicModel.name,"tag_search", 0);

                        HashMap<String, Object> params = new HashMap<>();
                        params.put("event_type", "click");
                        params.put("page_name", "tag_search");
                        params.put("button_name", "tag");
                        params.put("module_name", "search_history");
                        params.put("tag_id", topicModel.id);
                        params.put("tag_name", topicModel.name);
                        TrackEventReporter.reportRawClick(params);
                        // Same keys as onItemClick, so both entry points open the topic page the
                        // same way.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("key_topic_model", topicModel);
                        bundle.putString("key_topic_id", topicModel.id);
                        bundle.putString("source", "source");
                        bundle.putString("misc", "misc");
                        ARouter.getInstance()
                                .build("/topic/enter")
                                .with(bundle)
                                .navigation(SearchTagFollowActivity.this);
                        return false;
                    }
                });
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is saved to history before the click is reported and the page is opened.
        final TopicModel topicModel = (TopicModel) topicAdapter.getItem(position);
        viewModel.saveTopicHistory(topicModel);
        EventTracker.reportTagMessageClick(this, "tag","search_result",topicModel.id,topicModel.name,"tag_search", 0);
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type","click");
        params.put("page_name","tag_search");
        params.put("button_name","tag");
        params.put("module_name","search_result");
        params.put("tag_id",topicModel.id);
        params.put("tag_name",topicModel.name);
        TrackEventReporter.reportRawClick(params);
        Bundle bundle= new Bundle();
        bundle.putSerializable("key_topic_model", topicModel);
        bundle.putString("key_topic_id", topicModel.id);
        bundle.putString("source","source");
        bundle.putString("misc","misc");
        ARouter.getInstance()
                .build("/topic/enter")
                .with(bundle)
                .navigation(SearchTagFollowActivity.this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.m_feed_clear_bt){
            // Only the confirm button has a listener here; confirming clears stored topic history
            // and then reloads the history views, which now take the empty path.
            DialogBuilder.create(SearchTagFollowActivity.this, getSupportFragmentManager())
                    .setContent(com.zalvotec.business.base.R.string.str_feed_search_clear)
                    .setConfirmText(com.zalvotec.business.base.R.string.confirm)
                    .setListeners(null, new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment dialog, int which) {
                            UserInfoSPManager.getInstance().clearTopicHistory();
                            loadHistoryTags();
                        }
                    })
                    .show();
        }
    }
}
