package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.View;

import com.zalvotec.common.core.base.fragment.AbstractBaseFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;
import com.zalvotec.who.voiceroom.widget.PartyRoomTopicCardLayout;

/**
 * Hosts the topic card (PartyRoomTopicCardLayout) in the room's topic_content area; added by
 * TopicCardPresenter under the tag "audioRoomTopicDialogFragment" with the info under
 * "TOPIC_CARD_BEAN".
 */
public class AudioRoomTopicDialogFragment extends AbstractBaseFragment {

    public PartyRoomTopicCardLayout cardLayout;
    public TopicCardBean.TopicInfo topicInfo;

    @Override
    public int getContentViewId() {
        return R.layout.audio_room_topic_fragment;
    }

    @Override
    public void init(View view) {
        cardLayout = (PartyRoomTopicCardLayout) view.findViewById(R.id.party_topic_card_layout);
        Bundle arguments = getArguments();
        if (arguments != null) {
            topicInfo = arguments.getParcelable("TOPIC_CARD_BEAN");
        }
        refreshTopicCard();
    }

    public void setTopicInfo(TopicCardBean.TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
        refreshTopicCard();
    }

    /** Binds the current info again (nothing before the view exists or without info). */
    public void refreshTopicCard() {
        if (cardLayout != null && topicInfo != null) {
            cardLayout.bindTopicCard(topicInfo);
        }
    }

    /** The like went through on the server: the card shows it liked, one more like. */
    public void updateLikeCount(long cardId) {
        if (cardLayout != null && cardLayout.topicInfo != null) {
            cardLayout.onLikeClicked();
        }
    }
}
