/*
 * Topic page reached through the /text_card/enter route: it loads one text card by id and shows
 * its header plus one TopicFragment per tab in a pager. initParam gathers the id and options from
 * ARouter injection, intent extras and saved state, and initData then calls loadTextCard, which
 * asks TextCardViewModel for the card. The observer in initViewObservable passes each non-null
 * result to bindTextCard, which builds the tabs and then fills the header through bindCardHeader.
 * The loading manager shows a placeholder at start, and its offline and error retry actions both
 * rerun loadTextCard. textCardId is saved in onSaveInstanceState, so a recreated page reloads the
 * same card.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.TextCardInfo;
import com.zalvotec.who.feed.databinding.MFeedTextCardActivityBinding;
import com.zalvotec.who.feed.fragment.TopicFragment;
import com.zalvotec.who.feed.viewmodel.TextCardViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.LazyInflateViewHolder;
import unnamed.BR;
import unnamed.DensityUtils;
import unnamed.EmptyViewState;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LoadingPlaceholderHolder;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import unnamed.OnLoaderCreatedListener;
import unnamed.ShareReportUtil;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;
import unnamed.OfflineViewState;

/**
 * 话题页-没有全局的头部
 */
@Route(path = "/text_card/enter")
public class TextCardActivity extends BaseMvvmActivity<MFeedTextCardActivityBinding, TextCardViewModel> {

    /**
     * Intent and saved-state key for the card id. It differs from the text_card_id key read by
     * ARouter injection, so either key can supply the id.
     */
    public static final String KEY_TEXT_CARD_ID = "key_text_card_id";
    public static final String KEY_TEXT_CARD_MODEL = "key_text_card_model";
    /**
     * These explicit-extra keys are read in initParam after injection. text_card_tag and
     * text_card_opt are separate from the tag and opt keys used by ARouter.
     */
    public static final String KEY_TEXT_CARD_TAG = "text_card_tag";
    public static final String KEY_TEXT_CARD_OPT = "text_card_opt";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_MISC = "misc";
    public static final String KEY_TAG_ID = "tagId";
    /**
     * Filled from the opt extra by ARouter injection, then possibly replaced by the text_card_opt
     * extra in initParam.
     */
    @Autowired
    public int opt = 0;

    @Autowired(name = "text_card_id")
    public String textCardId = "";

    @Autowired
    public String tag;
    public boolean tabsReady;
    /**
     * One TopicFragment per tab of the loaded card, rebuilt by bindTextCard. It is null until a
     * card with tabs arrives, and the pager adapter treats null as zero pages.
     */
    public List<TopicFragment> tabFragments;
    public TextCardInfo textCardInfo;
    /**
     * 主题入口来源
     */
    public String source;
    /**
     * Passed, together with source, to every TopicFragment created in bindTextCard.
     */
    public String misc;

    /**
     * Passed to each TopicFragment as its type argument.
     */
    public static final int TEXT_CARD_TYPE = 2;
    @Autowired(name = KEY_TAG_ID)
    public String tagId;
    @Autowired
    public int topicType;

    @Override
    public void configTheme() {
        // The status bar is made transparent and the window stops fitting system windows, so
        // content draws under the bar. setupToolbar compensates through statusSpace and the
        // topLayout margin.
        SystemBarUtil.setStatusBarLightIcons(this, false);
        SystemBarUtil.setStatusBarTransparent(this);
        SystemBarUtil.disableFitsSystemWindows(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.m_feed_text_card_activity;
    }

    @Override
    public void initData() {
        super.initData();
        loadTextCard();
    }

    public final void loadTextCard() {
        if (TextUtils.isEmpty(textCardId)){  // 没有卡片id时使用tagId
            // Writes tagId into the field itself, so the fallback id is also what
            // onSaveInstanceState stores. tagId stays null if no tagId extra was injected.
            textCardId = tagId;
        }
        viewModel.loadTextCard(textCardId);
    }

    @Override
    public LoadingStateManager initLoading() {
        // Wraps coordinatorRoot. Both retry listeners call loadTextCard, so the offline and error
        // states reload using the current textCardId.
        loaderManager = LoadingStateManager.with(binding.coordinatorRoot).setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
            @Override
            public void onLoaderCreated(@NonNull LazyInflateViewHolder holder) {
                LoaderBinder.bind(holder, new OfflineViewState.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadTextCard();
                    }
                }, new EmptyViewState.ErrorRetryListener() {
                    @Override
                    public void onRetry() {
                        loadTextCard();
                    }
                });
            }
        });
        // Starts in the placeholder state before any data arrives.
        loaderManager.showCallback(LoadingPlaceholderHolder.class);
        return loaderManager;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Injection runs before the explicit extras below, so those extras overwrite injected
        // values. Reversing the order would let the ARouter keys win.
        ARouter.getInstance().inject(this);
        // Saved state takes precedence over the intent, so a recreated page keeps the id that was
        // actually loaded, including a tagId fallback.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_TEXT_CARD_ID) != null) {
            textCardId = savedInstanceState.getString(KEY_TEXT_CARD_ID);
        } else if (getIntent().hasExtra(KEY_TEXT_CARD_ID)) {
            textCardId = getIntent().getStringExtra(KEY_TEXT_CARD_ID);
        }
        if (getIntent().hasExtra(KEY_TEXT_CARD_TAG)) {
            tag = getIntent().getStringExtra(KEY_TEXT_CARD_TAG);
        }
        // Each optional extra is read only when present, so absent keys keep the values set by
        // injection.
        if (getIntent().hasExtra(KEY_TEXT_CARD_OPT) && getIntent().getExtras() != null) {
            opt = getIntent().getIntExtra(KEY_TEXT_CARD_OPT, opt);
        }
        if (getIntent().hasExtra(KEY_SOURCE) && getIntent().getExtras() != null) {
            source = getIntent().getStringExtra(KEY_SOURCE);
        }
        if (getIntent().hasExtra(KEY_MISC) && getIntent().getExtras() != null) {
            misc = getIntent().getStringExtra(KEY_MISC);
        }
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initUI() {
        super.initUI();
        setupToolbar();
        configTheme();
    }

    private void setupToolbar() {
        // 状态栏高度
        int statusHeight = SystemBarUtil.getStatusBarHeightFor(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.statusSpace.getLayoutParams();
        layoutParams.height = statusHeight;
        binding.statusSpace.setLayoutParams(layoutParams);

        // container顶部间距设置为 statusHeight + 44dp
        ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) binding.topLayout.getLayoutParams();
        // For example, a 72 px status bar and 132 px from dp2px for 44 dp give a 204 px top
        // margin.
        topLayoutParams.topMargin = statusHeight + DensityUtils.dp2px(this, 44.0F);
        binding.topLayout.setLayoutParams(topLayoutParams);

        // The action bar title is hidden. The card title is shown by feedTopicName in
        // bindCardHeader.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getTextCard().observe(this, new Observer<TextCardInfo>() {
            @Override
            public void onChanged(TextCardInfo textCardInfo) {
                // A null value leaves the current tabs and header unchanged.
                if (textCardInfo != null) {
                    bindTextCard(textCardInfo);
                }
            }
        });
    }

    public final void bindTextCard(TextCardInfo textCardInfo) {
        if (textCardInfo == null) {
            return;
        }

        this.textCardInfo = textCardInfo;
        // 每个tab对应一个TopicFragment
        if (textCardInfo.card != null && textCardInfo.card.tabList != null && textCardInfo.card.tabList.size() > 0) {
            tabFragments = new ArrayList<>();
            for (int i = 0; i < textCardInfo.card.tabList.size(); i++) {
                // Each fragment gets the card id, title and status, its own tab's apiURI and
                // extraParams, its index i, source, misc and TEXT_CARD_TYPE. For example, a card
                // with three tabs yields fragments for indexes 0, 1 and 2.
                TopicFragment fragment = TopicFragment.newInstance(textCardInfo.card.id, textCardInfo.card.title,
                        textCardInfo.card.tabList.get(i).apiURI, textCardInfo.card.status, textCardInfo.card.tabList.get(i).extraParams, i, source, misc, TEXT_CARD_TYPE,
                        null, 0);
                tabFragments.add(fragment);
            }
        }

        // 填充tabs
        binding.contentViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return tabFragments == null ? 0 : tabFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles come from tabName at the same index, so tabList order and
                // tabFragments order must stay aligned.
                return textCardInfo.card.tabList.get(position).tabName;
            }
        });
        // With the limit equal to the tab count, every tab page stays attached once created
        // instead of being torn down when the user swipes away.
        binding.contentViewPager.setOffscreenPageLimit(tabFragments != null ? tabFragments.size() : 0);
        binding.tabLayout.setViewPager(binding.contentViewPager);

        bindCardHeader();
    }

    /**
     * 填充卡片详情到headerview
     */
    public void bindCardHeader(){
        binding.collapsingToolbar.setTitleEnabled(false);

        // Reads the textCardInfo field assigned in bindTextCard, which is why it is called at the
        // end of that method.
        if (textCardInfo.card != null) {
            binding.feedTopicName.setText(textCardInfo.card.title);
            // playCount is shown followed by the 条动态 suffix, so a count of 12 becomes 12条动态.
            binding.feedTopicNum.setText(textCardInfo.card.playCount + "条动态");
            binding.songTitle.setText(textCardInfo.card.prefix);
            binding.songContent.setText(textCardInfo.card.content);
            // The author line is hidden when creatorName is null or empty, so no blank row is left
            // in the header.
            if (!TextUtils.isEmpty(textCardInfo.card.creatorName)){
                binding.songAuthor.setText(textCardInfo.card.creatorName);
                binding.songAuthor.setVisibility(View.VISIBLE);
            } else {
                binding.songAuthor.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 9057 is handled. Every other result is passed only to
        // super.
        if(resultCode == RESULT_OK && requestCode == 9057){
            //分享完成回调
            if(data!=null){
                // A missing is_success flag is treated as success.
                boolean isSuccess = data.getBooleanExtra("is_success", true);
                WBShareModel shareModel = (WBShareModel) data.getSerializableExtra("share_model");
                ShareReportUtil.reportShareResultWithFeed(shareModel, "", 10, isSuccess, "");
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // initParam reads this id back first, ahead of any intent extra.
        outState.putString(KEY_TEXT_CARD_ID, textCardId);
        super.onSaveInstanceState(outState);
    }
}
