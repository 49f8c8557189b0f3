package com.zalvotec.who.activity;

import android.view.View;

import com.beldavia.bean.TopicModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The older topic page, which shows a topic's feeds in a CommonFeedFragment under the topic
 * header, with pull refresh and a post button. Only the members its feed page calls are here;
 * the page's layout is in no file, and nothing starts it (topic links open the current
 * TopicActivity).
 */
public class TopicDetailActivity extends BaseActivity {
    View postFeedButton;
    PtrFrameLayout ptrLayout;
    TopicModel topic;

    /** The feed list scrolls down: the post button gets out of the way. */
    public void hidePostFeedButton() {
        postFeedButton.setVisibility(View.GONE);
    }

    /** Scrolling up or stopping shows the post button again. */
    public void showPostFeedButton() {
        postFeedButton.setVisibility(View.VISIBLE);
    }

    public void stopRefresh() {
        ptrLayout.refreshComplete();
    }

    /** The topic the feed request answered with: its name heads the page. */
    public void bindTopic(TopicModel topic) {
        this.topic = topic;
        setTitle(topic.name);
    }
}
