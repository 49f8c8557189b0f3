/*
 * Screen that posts a chat-group card, or forwards an existing feed, as a new feed with user text
 * and topic tags. initParam runs first: it injects the route extras, lets a shared-feed JSON
 * override the group id, name, icon JSON and tag from its card, and then parses the image list.
 * initUI fills the card preview and switches to the forward layout when forwardMode is 1. initData
 * loads the group's topics. publish sends the post through FeedPublishHelper and, on success,
 * returns RESULT_OK with "is_success". selectedTopics is the single list that the server load, the
 * tag-search result and tag deletion all change, and that the tag adapter shows.
 */
package com.zalvotec.who.feed.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.storage.db.dao.GroupTag;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.databinding.DialogChatGroupPublishBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.TrackEventReporter;
import unnamed.FeedApiClient;
import unnamed.FeedPublishHelper;
import unnamed.GsonProvider;
import unnamed.HttpResultCallback;
import unnamed.LoadingStateManager;
import unnamed.NineGridAdapter;
import unnamed.FeedPublishCallback;
import unnamed.RecordEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;
import unnamed.SelectedTopicTagAdapter;
import unnamed.UserSession;

@Route(path = "/feed/shareGroup")
public class ChatGroupPublishActivity extends BaseMvvmActivity<DialogChatGroupPublishBinding, CommonViewModel> implements SelectedTopicTagAdapter.OnTagDeleteListener {

    @Autowired
    public String groupName;

    @Autowired
    public String imagesJson;

    /**
     * A value of 1 selects the forward flow in both publish and initUI; any other value takes the
     * group-share path.
     */
    @Autowired
    public int forwardMode = 0;

    /**
     * The same list instance is handed to topicAdapter, so setTopics and onDelete change its
     * contents in place and never reassign it.
     */
    public ArrayList<TopicModel> selectedTopics = new ArrayList<>(0);

    /**
     * Created by the first setTopics call and null before that.
     */
    public SelectedTopicTagAdapter topicAdapter;

    public FeedPublishHelper publisher = new FeedPublishHelper();
    public List<String> imageList;
    /**
     * Set only by parseShareFeed. publish uses it as the forward source when no feedModel extra
     * was injected.
     */
    public FeedModel parsedFeedModel;
    @Autowired
    public long groupId;
    @Autowired
    public GroupTag groupTag;
    @Autowired
    public FeedModel feedModel;

    @Autowired(name = "share_feed_model")
    public String shareFeedModelJson;
    @Autowired
    public int shareSource;
    @Autowired(name = "share_feed_text")
    public String shareFeedText;

    /**
     * Hides the keyboard before sending. Both failure callbacks are empty, so a failed send leaves
     * the screen open for another try.
     */
    public void publish() {
        KeyboardUtils.hideSoftInput(this);
        if (forwardMode == 1) {
            // The injected feedModel wins over the one parsed from share JSON. The state of
            // forwardCheckBox is sent along with the text.
            publisher.forwardFeed(feedModel == null ? parsedFeedModel : feedModel,
                    binding.editInput.getText().toString(),
                    binding.forwardCheckBox.isChecked(),
                    new ArrayList<>(),
                    "",
                    0,
                    0,
                    "",
                    0,
                    "",
                    new FeedPublishCallback() {
                @Override
                public void onSuccess(String s) {
                    finishWithSuccess(true);
                }

                @Override
                public void onFailure() {
                }
            });
            return;
        }

        // Group-share path: sends the card's id, name and image JSON, the group tag as a
        // one-element list, and topic params built without names or anonymous flags.
        publisher.publishTagged(
                UserSession.getUserId(),
                binding.editInput.getText().toString(),
                1,
                buildTagParams(false),
                "",
                "",
                0,
                "", "",
                groupId,
                groupName,
                imagesJson,
                Collections.singletonList(groupTag),
                1,
                new FeedPublishCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // The analytics event is sent only on this path, and only after a
                        // successful publish.
                        TrackEventReporter.newEventBuilder().setEventName("share").putParam("type", "group_invite").putParam("shareType", "card").putParam("shareTo", "inapp").putParam("shareFrom", "group").send();
                        finishWithSuccess(true);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_chat_group_publish;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        loadTopics();

    }

    public final void loadTopics() {
        // An empty result is applied like any other. Fail and exception callbacks do nothing, so
        // the tag area stays empty on error.
        mCompositeSubscription.add(
                FeedApiClient.getApi().findGroupFeedTopic(groupId).compose(SchedulerProvider2.applySchedulers()).subscribe(
                        new HttpResultCallback<List<TopicModel>>() {
                            @Override
                            public void onSuccess(@Nullable List<TopicModel> result, @Nullable String json) {
                                // A response is applied only while nothing is selected, so a late
                                // reply cannot overwrite topics the user already picked in tag
                                // search.
                                if (selectedTopics.isEmpty() && result != null) {
                                    setTopics(result);
                                }
                            }

                            @Override
                            public void onFail(int code, @Nullable String json, @Nullable List<TopicModel> data) {

                            }

                            @Override
                            public void onException(@NonNull Throwable ex) {

                            }
                        }
                )
        );
    }

    @Override
    public void configTheme() {
        SystemBarUtil.setStatusBarTransparent(this, false);
        StatusBarHelper.applyDefaultNavigationBar(this);
        super.configTheme();

    }

    @Override
    public void initParam(@Nullable Bundle instanceState) {
        super.initParam(instanceState);
        // Injection must happen before the reads below, because it is what fills
        // shareFeedModelJson and imagesJson from the Intent.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(shareFeedModelJson)) {
            // This runs before the image parsing because a type-1 card replaces imagesJson with
            // its cardIcon, which is then parsed as a JSON string list.
            parseShareFeed();
        }
        if (!TextUtils.isEmpty(imagesJson)) {
            imageList = GsonProvider.getGson().fromJson(imagesJson, new TypeToken<List<String>>() {
            }.getType());
        }
        // Exposes this activity to the data-binding layout.
        binding.setActivity(this);

    }

    /**
     * When the share JSON does not parse, the activity finishes and parsedFeedModel stays null, so
     * the null check below returns early.
     */
    public final void parseShareFeed() {
        try {
            parsedFeedModel = GsonProvider.getGson().fromJson(shareFeedModelJson, FeedModel.class);
        } catch (Exception e) {
            finish();
        }
        if (parsedFeedModel == null) {
            return;
        }
        // For a reposted feed, the card comes from rootFeed; otherwise it comes from the outer
        // feed.
        FeedModel tmp = parsedFeedModel.rootFeed != null ? parsedFeedModel.rootFeed : parsedFeedModel;
        FeedModelShare.CardInfo cardInfo = tmp.cardModule;
        if (cardInfo != null) {
            // Only cardType 1 overwrites the group fields, and only the first entry of cardTagList
            // becomes groupTag. Other card types keep the injected values.
            if (cardInfo.cardType == 1) {

                imagesJson = cardInfo.cardIcon;
                groupId = cardInfo.cardId;
                groupName = cardInfo.cardTitle;
                if (cardInfo.cardTagList != null && cardInfo.cardTagList.size() > 0) {
                    groupTag = tmp.cardModule.cardTagList.get(0);
                }
            }
        }

    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
    }

    @Override
    @Nullable
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initUI() {
        super.initUI();
        configTheme();


        // Forward mode relabels the topic text, hides rootLayout and shows the checkbox whose
        // state publish sends.
        if (forwardMode == 1) {
            binding.topicText.setText("转发");
            binding.rootLayout.setVisibility(View.GONE);
            binding.forwardCheckBox.setVisibility(View.VISIBLE);
        }


        binding.layoutFeedChatGroup.groupName.setText(groupName);

        // A null tag or an empty tag name hides the tag view instead of showing a blank label.
        String tagName = groupTag != null ? groupTag.name : "";
        binding.layoutFeedChatGroup.groupTagTv.setVisibility(TextUtils.isEmpty(tagName) ? View.GONE : View.VISIBLE);
        binding.layoutFeedChatGroup.groupTagTv.setText(tagName);

        // 设置图片
        binding.layoutFeedChatGroup.headerAvatar.setAdapter(new NineGridAdapter<String>() {
            @Override
            public void displayImage(Context context, ImageView imageView, String item) {

                ImageLoader.loadUrl(context, item, imageView);
            }
        });

        binding.layoutFeedChatGroup.go.setVisibility(View.GONE);
        // imageList stays null when imagesJson was empty, so the avatar grid gets no data.
        if (imageList != null) {
            binding.layoutFeedChatGroup.headerAvatar.setImagesData(imageList);
        }

        if (!TextUtils.isEmpty(shareFeedText)) {
            // Prefills the shared text and moves the cursor to its end.
            binding.editInput.setText(shareFeedText);
            binding.editInput.setSelection(shareFeedText.length());
        }
    }

    public final void finishWithSuccess(boolean result) {
        // Once the activity is finishing, later calls neither set a result nor call finish again.
        if (!isFinishing()) {

            Intent intent = new Intent();
            intent.putExtra("is_success", result);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public void openTagSearch() {
        Intent intent = new Intent(this, SearchTagActivity.class);
        intent.putExtra("tag_list", selectedTopics);
        // The current selection goes to the search screen. Request code 100 is matched in
        // onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                // The returned list replaces the whole selection through setTopics.
                ArrayList<TopicModel> result = (ArrayList<TopicModel>) data.getSerializableExtra("tag_list");

                setTopics(result);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, then the share event is posted; exitWithResult uses
        // the same order.
        super.onBackPressed();
        postShareEvent();
    }

    @Override
    public void onDelete(int position) {
        // Removes the tag from the shared list; the adapter refresh then shows the change.
        TopicModel model = selectedTopics.remove(position);
        topicAdapter.notifyDataChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 延迟获取焦点并弹出键盘
        binding.editInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.editInput.requestFocus();
                KeyboardUtils.showSoftInput(binding.editInput, ChatGroupPublishActivity.this);
            }
        }, 500L);
    }

    /**
     * result must be a different list from selectedTopics, because clearing selectedTopics first
     * would empty it before the copy.
     */
    public void setTopics(List<TopicModel> result) {
        if (topicAdapter == null) {
            topicAdapter = new SelectedTopicTagAdapter(selectedTopics, this, false);
            binding.selectedTagsLayout.setAdapter(topicAdapter);
        }
        selectedTopics.clear();
        selectedTopics.addAll(result);
        topicAdapter.notifyDataChanged();
    }

    public void exitWithResult() {
        finish();
        postShareEvent();
    }

    public final void postShareEvent() {

            // Only shareSource 5 posts RecordEvent(1) on RxBus; any other source posts nothing.
            if (shareSource == 5) {
                RxBus.get().post(new RecordEvent(1));
            }

    }

    /**
     * Builds one map per selected topic. A topic with id "-1" maps "-1" to its name. Any other
     * topic gets "tagId", and when checkWarning is true also "name" and, for anonymousType 1,
     * "anonymousType"="1". For example, with false, topics {id "7"} and {id "-1", name "new"} give
     * [{tagId=7}, {-1=new}]. With no topics, the result is an empty list.
     */
    public final ArrayList<HashMap<String, String>> buildTagParams(boolean checkWarning) {
        ArrayList<HashMap<String, String>> tags = new ArrayList<>(3);
        if (selectedTopics != null && selectedTopics.size() > 0) {
            for (int i = 0; i < selectedTopics.size(); i++) {
                TopicModel topicModel = selectedTopics.get(i);
                HashMap<String, String> map = new HashMap<>();
                if (TextUtils.equals(topicModel.id, "-1")) {
                    map.put(topicModel.id, topicModel.name);
                } else {
                    map.put("tagId", topicModel.id);
                    // 话题名称
                    if (checkWarning) {
                        map.put("name", topicModel.name);
                        // 匿名话题类型
                        if (1 == topicModel.anonymousType) {
                            map.put("anonymousType", "1");
                        }
                    }
                }
                tags.add(map);
            }
        }
        return tags;
    }
}
