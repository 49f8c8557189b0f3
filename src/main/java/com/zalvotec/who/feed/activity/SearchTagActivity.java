/*
 * Runs a screen where the user picks topic tags for a post, either from tabbed tag lists or by
 * typing a keyword, and returns the picked tags to the caller. The starting selection arrives in
 * the "tag_list" extra and is kept in selectedTopics, which the chips adapter, the tab fragments,
 * the title tips and the submit button all read. Typing is cleaned of spaces and line breaks, then
 * debounced by 200 ms before the view model searches. Results are shown only while the keyword
 * still matches the input. Every addition passes addTopicIfAllowed, which enforces the
 * anonymous-versus-real rules, duplicates and the tag cap. Leaving by back or the sure button
 * writes selectedTopics back as the result.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.adapter.TabAdapter;
import com.zalvotec.who.feed.bean.TagTabListModel;
import com.zalvotec.who.feed.bean.TagsModel;
import com.zalvotec.who.feed.databinding.MFeedActivitySearchTagBinding;
import com.zalvotec.who.feed.fragment.TagListFragment;
import com.zalvotec.who.feed.viewmodel.SearchTagViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FeedPublishConfig;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.BR;
import unnamed.TagSearchAdapter;
import unnamed.SelectedTopicTagAdapter;
import unnamed.AppToastUtil;

public class SearchTagActivity extends BaseMvvmActivity<MFeedActivitySearchTagBinding, SearchTagViewModel> implements
        AdapterView.OnItemClickListener, SelectedTopicTagAdapter.OnTagDeleteListener {
    /**
     * Single source of truth for the current selection. It is appended to, removed from and handed
     * to every SelectedTopicTagAdapter created here, so the chips show this list directly.
     */
    public ArrayList<TopicModel> selectedTopics = new ArrayList<>();
    public SelectedTopicTagAdapter selectedTagAdapter;
    public LinearLayoutManager layoutManager;
    public TabAdapter tabAdapter;
    public List<TagListFragment> fragments;
    /**
     * Updated by the pager listener whenever a page is selected.
     */
    public int selectedTabIndex;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; it runs the debounced search.
     */
    public Handler handler = new Handler();
    /**
     * The pending debounced search, if any. It is replaced on each keystroke and cancelled on
     * empty input and in onDestroy.
     */
    public Runnable searchRunnable = null;
    public TagSearchAdapter tagSearchAdapter;
    /**
     * Context flags about the post being composed, read from the intent extras named by the keys
     * below. addTopicIfAllowed uses them to refuse anonymous topics.
     */
    public boolean isFriendVisible = false;
    public boolean hasAt = false;
    public boolean hasLabel = false;
    public boolean isPet = false;
    public boolean isAudioRoom = false;
    public static String friendVisibleKey = "isFriendVisibleKey";
    public static String hasAtKey = "hasAtKey";
    public static String hasLabelKey = "hasLabelKey";
    public static String isPetKey = "isPetKey";
    public static String isAudioRoomKey = "isAudioRoomKey";
    /**
     * Tab titles in pager order, used only as the tracking label when a page is selected.
     */
    public ArrayList<String> tabNames = new ArrayList<>();
    // Id of the placeholder item that creates a new tag from the typed keyword
    public static final String NEW_TAG_ID = "-1";

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.m_feed_activity_search_tag;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Each flag defaults to false when the caller omits its extra, so anonymous topics are
        // allowed unless a flag says otherwise.
        isFriendVisible = getIntent().getBooleanExtra(friendVisibleKey, false);
        hasAt = getIntent().getBooleanExtra(hasAtKey, false);
        hasLabel = getIntent().getBooleanExtra(hasLabelKey, false);
        isPet = getIntent().getBooleanExtra(isPetKey, false);
        isAudioRoom = getIntent().getBooleanExtra(isAudioRoomKey, false);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadTabs();
    }

    @Override
    public void initUI() {
        super.initUI();
        setActionBar();
        setupSearchInput();
        loadInitialTags();
        binding.clearButton.setOnClickListener(view -> clearSearchText());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The hot-tags area appears only for a non-empty tab list, which also guarantees that
        // onTabsLoaded can mark index 0 as selected.
        viewModel.getTabList().observe(this, tabListModel -> {
            if (tabListModel != null && tabListModel.tabList != null && tabListModel.tabList.size() > 0) {
                binding.hotTagsParent.setVisibility(View.VISIBLE);
                onTabsLoaded(tabListModel);
            } else {
                binding.hotTagsParent.setVisibility(View.GONE);
            }
        });

        viewModel.getTags().observe(this, tags -> {
            String keyword = viewModel.getKeyword();
            // Drops stale responses: results are shown only if the keyword they were fetched for
            // is non-empty and still equals the text in the box. For example, an "ab" response
            // arriving after the user typed "abc" is ignored.
            if (!TextUtils.isEmpty(keyword) && TextUtils.equals(keyword, binding.inputEdit.getText().toString())) {
                showSearchResults(tags, keyword);
            }
        });
    }

    public ArrayList<TopicModel> getSelectedTopics() {
        return selectedTopics;
    }

    public final void setResultTags() {
        Intent data = new Intent();
        // Uses the same key that loadInitialTags reads, so a caller can pass the result back in to
        // reopen the screen with the same selection.
        data.putExtra("tag_list", selectedTopics);
        setResult(RESULT_OK, data);
    }

    private void setActionBar() {
        // Back in the action bar and the system back both store the selection before closing, so
        // closing never discards picked tags.
        binding.backButton.setOnClickListener(v -> {
            setResultTags();
            finish();
        });
        binding.titleText.setText(getResources().getString(R.string.m_feed_add_topic_publish));
        binding.sureButton.setText(getResources().getString(R.string.m_feed_sure));
        binding.sureButton.setVisibility(View.VISIBLE);
        binding.sureButton.setOnClickListener(v -> {
            // The sure button closes the screen through onBackPressed only when at least one topic
            // is picked; otherwise it shows a hint and stays open.
            if (hasSelectedTopics()) {
                onBackPressed();
            } else {
                AppToastUtil.show(getResources().getString(R.string.m_feed_search_tag));
            }
        });
        updateSubmitButton();
    }

    private void setupSearchInput() {
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Spaces and line breaks are not allowed in a tag keyword. The text is rewritten
                // in place, so "a b" becomes "ab". The clear and append calls re-enter this
                // watcher, and this outer call then carries on with the cleaned text.
                if (keyword.contains("\n") || keyword.contains("\r") || keyword.contains(" ")) {
                    keyword = keyword.replace("\n", "");
                    keyword = keyword.replace("\r", "");
                    keyword = keyword.replace(" ", "");
                    s.clear();
                    keyword = s.append(keyword).toString();
                }
                // Empty input hides the results list, drops its adapter and cancels any pending
                // search, so a late response cannot reopen the list.
                if (TextUtils.isEmpty(keyword)) {
                    binding.clearButton.setVisibility(View.INVISIBLE);
                    binding.tagSearchResult.setAdapter(null);
                    binding.tagSearchResult.setVisibility(View.GONE);
                    if (searchRunnable != null) {
                        handler.removeCallbacks(searchRunnable);
                    }
                    return;
                }
                binding.clearButton.setVisibility(View.VISIBLE);
                // A configured cap of -1 or less falls back to 3. A cap of 5 allows five tags, and
                // a cap of 0 blocks every search. At the cap the search is skipped and the limit
                // text is shown instead.
                int maxTagCount = FeedPublishConfig.getMaxTagCount() > -1 ? FeedPublishConfig.getMaxTagCount() : 3;
                if (maxTagCount <= selectedTopics.size()) {
                    AppToastUtil.show(FeedPublishConfig.getTagCountText());
                } else {
                    scheduleSearch(keyword);
                }
            }
        });

        // Tapping the box at the cap only shows the limit text; the field stays usable.
        binding.inputEdit.setOnClickListener(v -> {
            int maxTagCount = FeedPublishConfig.getMaxTagCount() > -1 ? FeedPublishConfig.getMaxTagCount() : 3;
            if (maxTagCount <= selectedTopics.size()) {
                AppToastUtil.show(FeedPublishConfig.getTagCountText());
            }
        });

    }

    /**
     * Builds one TagListFragment per tab and wires the tab strip to the pager. The tab strip's
     * click listener re-flags which tab is selected by matching tagId, refreshes the strip, and
     * jumps the pager to that position without animation.
     */
    private void onTabsLoaded(TagTabListModel model) {
        if (model == null || model.tabList == null) {
            return;
        }
        fragments = new ArrayList<>();
        // The first tab starts highlighted, which matches the pager's initial page 0.
        model.tabList.get(0).select = true;
        for (int i = 0; i < model.tabList.size(); i++) {
            TagTabListModel.Tab tab = model.tabList.get(i);
            TagListFragment fragment = TagListFragment.newInstance(tab, i);
            fragments.add(fragment);
            tabNames.add(tab.tabName);
        }
        layoutManager = new LinearLayoutManager(this);

        tabAdapter = new TabAdapter(SearchTagActivity.this, model.tabList);
        tabAdapter.setListener((position, tagId) -> {
            if (position < model.tabList.size()) {
                for (int i = 0; i < model.tabList.size(); i++) {
                    model.tabList.get(i).select = TextUtils.equals(tagId, model.tabList.get(i).tagId);
                }
            }
            if (tabAdapter != null) {
                tabAdapter.setTabs(model.tabList);
                tabAdapter.notifyDataSetChanged();
            }
            if (binding.viewPager != null) {
                binding.viewPager.setCurrentItem(position, false);
            }
        });

        binding.tabRecyclerView.setLayoutManager(layoutManager);
        binding.tabRecyclerView.setAdapter(tabAdapter);

        binding.viewPager.setShouldIntercept(true);
        // Behavior flag 1 resumes only the current page's fragment. Fragments are served from the
        // prebuilt list, so the pager never creates its own.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return model.tabList.get(position).tabName;
            }
        });
        // Keeps every tab page alive, so selection updates pushed to the fragments reach pages
        // that are off screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTabIndex = position;
                EventTracker.reportPageButtonClick(SearchTagActivity.this, "add_tag", tabNames.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Topics passed in through the intent are loaded in initUI, possibly before the tabs
        // arrive. They are re-marked here once the fragments exist.
        if (hasSelectedTopics()) {
            for (int i = 0; i < selectedTopics.size(); i++) {
                setTopicSelected(selectedTopics.get(i), true);
            }
        }
    }

    public final void loadInitialTags() {
        // Null when the caller passed no selection. In that case no chips adapter is created, but
        // the submit button is still styled for the empty state.
        ArrayList<TopicModel> topicList = (ArrayList<TopicModel>) getIntent().getSerializableExtra("tag_list");
        if (topicList != null) {
            selectedTopics.addAll(topicList);
            selectedTagAdapter = new SelectedTopicTagAdapter(selectedTopics, this, false);
            binding.selectedTags.setAdapter(selectedTagAdapter);
            updateTitleTips();
        }
        updateSubmitButton();
    }

    /**
     * Highlighted bold style when something is selected. Otherwise the background and text colour
     * come from the current skin, so the empty state follows the theme.
     */
    public final void updateSubmitButton() {
        if (hasSelectedTopics()) {
            binding.sureButton.setBackgroundResource(R.drawable.m_feed_attention_btn_bg_light);
            binding.sureButton.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
            binding.sureButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            Drawable btnMessageBg = SkinManager.getInstance().getSkinResources().getDrawable("m_feed_attention_btn_unselect_bg");
            binding.sureButton.setBackground(btnMessageBg);
            int btnTxtColor = SkinManager.getInstance().getSkinResources().getColor("text_t8_color");
            binding.sureButton.setTextColor(btnTxtColor);
            binding.sureButton.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

    }


    @Override
    public void onDelete(int position) {
        // Removes by chip position and then clears the model's selected flag, so every tab
        // fragment un-marks the same tag id.
        TopicModel tagModel = selectedTopics.remove(position);
        selectedTagAdapter.notifyDataChanged();
        tagModel.selected = false;
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).updateSelected(tagModel.id, tagModel.selected);
            }
        }
        updateTitleTips();
        updateSubmitButton();
    }

    /**
     * Appends a "create" item holding the raw keyword and NEW_TAG_ID as the last entry. If any
     * returned tag is named "#" plus the keyword, that tag already exists, so the create item is
     * hidden and the last entry is removed. A null response still produces a list holding just the
     * create item.
     */
    public final void showSearchResults(TagsModel model, String keyword) {
        if (model == null || model.tags == null) {
            model = new TagsModel();
            model.tags = new ArrayList<>();
        }
        TopicModel lastItem = new TopicModel();
        lastItem.name = keyword;
        lastItem.id = NEW_TAG_ID;
        model.tags.add(lastItem);
        tagSearchAdapter = new TagSearchAdapter(this, model.tags, keyword);
        tagSearchAdapter.setHideCreateItem(false);
        if (model.tags != null && model.tags.size() > 0) {
            for (int i = 0; i < model.tags.size(); i++) {
                // Returned tag names carry a leading "#", while the keyword does not. For keyword
                // "cat", only a tag named "#cat" counts as an exact match.
                if (TextUtils.equals("#" + keyword, model.tags.get(i).name)) {
                    tagSearchAdapter.setHideCreateItem(true);
                    model.tags.remove(model.tags.size() - 1);
                }
            }
        }
        binding.tagSearchResult.setAdapter(tagSearchAdapter);
        binding.tagSearchResult.setOnItemClickListener(this);
        binding.tagSearchResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TopicModel tag = (TopicModel) tagSearchAdapter.getItem(position);
        if (tag == null) {
            return;
        }
        // A new tag whose typed name contains "#" is refused with a fixed toast before any
        // tracking or selection happens.
        if (TextUtils.equals(tag.id, NEW_TAG_ID) && tag.name != null) {
            if (tag.name.indexOf('#') != -1) {
                AppToastUtil.show("话题名称不能包含\"#\"号");
                return;
            }
        }

        // A click event is reported for every accepted item before the add rules are checked,
        // including items that addTopicIfAllowed later refuses.
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("page_name", "add_tag");
        params.put("button_name", "tag");
        params.put("module_name", "search_result");
        params.put("tag_id", tag.id);
        params.put("tag_name", tag.name);
        TrackEventReporter.reportRawClick(params);
        // Selection is propagated to the tab fragments only when addTopicIfAllowed accepts the
        // topic. The search field is cleared in both cases.
        boolean added = addTopicIfAllowed(tag);
        binding.inputEdit.setText("");
        if (added) {
            setTopicSelected(tag, true);
        }
    }


    /**
     * Debounce: each call cancels the previous pending search and schedules a new one 200 ms
     * later. For example, typing "a", "ab" and "abc" quickly sends only "abc" to the view model.
     */
    private void scheduleSearch(String keyword) {
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        searchRunnable = new Runnable() {
            @Override
            public void run() {
                viewModel.searchTags(keyword);
            }
        };
        handler.postDelayed(searchRunnable, 200);
    }


    /**
     * Returns true only after adding the topic, rebuilding the chips adapter and refreshing the
     * tips and button. Checks run in order and stop at the first refusal, each with its own toast.
     * An anonymous topic (type 1) is refused when the post has an at-mention, a label,
     * friends-only visibility, a pet context, an existing real topic or the audio-room flag. Any
     * other type is refused when an anonymous topic is already selected. After that come the
     * duplicate check and then the cap.
     */
    public boolean addTopicIfAllowed(TopicModel topic) {
        if (topic.anonymousType == 1) {
            if (hasAt) {
                showToast(R.string.m_feed_anonymous_tip_atto);
                return false;
            }

            if (hasLabel) {
                showToast(R.string.m_feed_anonymous_tip_labelto);
                return false;
            }

            if (isFriendVisible) {
                showToast(R.string.m_feed_anonymous_tip_friendto);
                return false;
            }

            if (isPet) {
                showToast(R.string.m_feed_anonymous_tip_cat);
                return false;
            }

            if (hasRealTopic()) {
                showToast(R.string.m_feed_anonymous_tip_realto);
                return false;
            }

            if (isAudioRoom) {
                showToast("不能匿名分享哦~");
                return false;
            }
        } else {
            if (hasAnonymousTopic()) {
                showToast(R.string.m_feed_anonymous_tip_toreal);
                return false;
            }
        }

        // Duplicate detection relies on TopicModel's own equality through contains.
        if (selectedTopics.contains(topic)) {
            AppToastUtil.show("已添加过此话题");
            return false;
        } else {
            int maxTagCount = FeedPublishConfig.getMaxTagCount() > -1 ? FeedPublishConfig.getMaxTagCount() : 3;
            if (maxTagCount <= selectedTopics.size()) {
                AppToastUtil.show(FeedPublishConfig.getTagCountText());
                return false;
            } else {
                selectedTopics.add(topic);
                updateTitleTips();
                // A new adapter is created rather than notified, which also covers the case where
                // no adapter existed because the intent carried no list.
                selectedTagAdapter = new SelectedTopicTagAdapter(selectedTopics, this, false);
                binding.selectedTags.setAdapter(selectedTagAdapter);
                updateSubmitButton();
                return true;
            }
        }
    }

    /**
     * Looks for type 1; used to keep real topics from joining an anonymous one.
     */
    public final boolean hasAnonymousTopic() {
        if (null != selectedTopics) {
            for (TopicModel topicModel : selectedTopics) {
                if (topicModel.anonymousType == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks only for type 0, so types other than 0 and 1 never count as real here.
     */
    public final boolean hasRealTopic() {
        if (null != selectedTopics) {
            for (TopicModel topicModel : selectedTopics) {
                if (topicModel.anonymousType == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasSelectedTopics() {
        if (selectedTopics != null && selectedTopics.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Picks a hint by count: 3, 2 and 1 selected each get their own string, and 0 or more than 3
     * get the default string.
     */
    public final void updateTitleTips() {
        if (selectedTopics.size() == 3) {
            binding.tipsText.setText(getResources().getString(R.string.m_feed_search_add_tag_tips));
        } else if (selectedTopics.size() == 2) {
            binding.tipsText.setText(getResources().getString(R.string.m_feed_search_tag_one_tips));
        } else if (selectedTopics.size() == 1) {
            binding.tipsText.setText(getResources().getString(R.string.m_feed_search_tag_two_tips));
        } else {
            binding.tipsText.setText(getResources().getString(R.string.m_feed_search_tag_tips));
        }
    }

    public void clearSearchText() {
        binding.inputEdit.setText("");
    }

    @Override
    public void onBackPressed() {
        setResultTags();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides in from the bottom; finish plays the matching slide-out.
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom, com.zalvotec.core.widget.R.anim.basic_base_stand);
    }

    @Override
    public void finish() {
        // Hides the keyboard before finishing, whichever path closes the screen.
        hideKeyboard();
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending debounced search, so the view model is not called after destruction.
        // Skin unregistration pairs with the registration in initSkin.
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is hidden when the focused view is an EditText and the
        // touch falls outside it. Touches on the clear icon inside the input layout are exempt, so
        // clearing keeps the keyboard open. The event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = binding.inputLayout;
            View view = findClickedView(v, (int) ev.getRawX(), (int) ev.getRawY());
            boolean isClear = view instanceof ImageView && view.getId() == R.id.clear;
            View view1 = getCurrentFocus();
            if (!isClear && handleEditTextTouch(view1, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Expects a ViewGroup. Returns the first direct child whose screen bounds contain the raw
     * point, and null when no child does or the group is empty.
     */
    public View findClickedView(View parent, int x, int y) {
        ViewGroup vg = (ViewGroup) parent;
        View v = null;
        int count = vg.getChildCount();
        for (int i = 0; i < count; i++) {
            v = vg.getChildAt(i);
            if (v instanceof ImageView) {
                View hit = isPointInView(v, x, y) ? v : null;
                if (hit != null) {
                    return hit;
                }
            }
            v = isPointInView(v, x, y) ? v : null;
            if (v != null) {
                return v;
            }
        }
        return v;
    }

    public boolean isPointInView(View v, int x, int y) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        // Bounds are inclusive and use measured size, so a point on the right or bottom edge
        // counts as inside.
        return (y >= viewY) && (y <= viewY + v.getMeasuredHeight()) && (x >= viewX) && (x <= viewX + v.getMeasuredWidth());
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its window bounds. In that case, and whenever focus is not on an EditText, the search box
     * loses focus and its cursor. A touch inside shows the cursor and returns false.
     */
    public boolean handleEditTextTouch(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                binding.inputEdit.setCursorVisible(true);
                return false;
            } else {
                binding.inputEdit.setCursorVisible(false);
                binding.inputEdit.clearFocus();
                return true;
            }
        } else {
            binding.inputEdit.setCursorVisible(false);
            binding.inputEdit.clearFocus();
            return false;
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * The boolean is passed to the fragments as the selected state for the tag id. With false, the
     * topic is also removed from selectedTopics and the chips, button and tips are refreshed. With
     * true, only the fragments are updated.
     */
    public void setTopicSelected(TopicModel tagModel, boolean needCancel) {
        if (!needCancel) {
            selectedTopics.remove(tagModel);
            selectedTagAdapter.notifyDataChanged();
            updateSubmitButton();
            updateTitleTips();
        }
        if (null != fragments) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).updateSelected(tagModel.id, needCancel);
            }
        }
    }

}
