/*
 * Shows one topic card: its content, a contributor credit line and a two-column grid of answer
 * options. getView must run before bind, because it inflates the layout and creates the views and
 * adapter that bind writes into. A tapped option passes through isAnswerBlocked and, when allowed,
 * is sent by submitOption; on success the option is marked selected and the grid refreshed. clear
 * drops the bound topic and unsubscribes pending requests.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zalvotec.core.gamestart.bean.GameType;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.adapter.partytop.OneStopAnsAdapter;
import com.zalvotec.who.voiceroom.bean.OneStopOptionBean;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;

/**
 * 派对页一站式卡片视图
 *
 */
public class OneStopCardView extends ItemViewHolder<TopicCardBean.TopicInfo> {

    public TextView contentText;
    public TextView authText;
    public RecyclerView answerList;
    public OneStopAnsAdapter answerAdapter;

    public View rootView;
    public Context context;
    public TopicCardBean.TopicInfo topicInfo;

    /**
     * Holds in-flight answer requests so clear can cancel them. CompositeSubscription.clear
     * unsubscribes them but leaves the set usable for later requests.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public OneStopCardView(Context context) {
        this.context = context;
    }

    @Override
    public void bind(TopicCardBean.TopicInfo topicInfo) {
        // A null topic leaves the previous topic and its text in place.
        if (topicInfo == null) return;
        this.topicInfo = topicInfo;

        contentText.setText(topicInfo.topicCardContent);
        // Requires contributorInfo to be present; its name is filled into the credit string.
        authText.setText(
                context.getResources().getString(com.zalvotec.business.base.R.string.one_stop_auth_text, topicInfo.contributorInfo.name)
        );
        // Sets the selected and right/wrong flags on the options before they reach the adapter, so
        // the first render already shows them.
        markSelectedOptions();

        answerAdapter.addFirstDataSet(topicInfo.choiseQuestionInfo.options);

    }

    @Override
    public View getView() {
        // Inflating and wiring happen only on the first call; later calls return the same view.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.party_one_stop_layout, null, false);
            bindViews(rootView);
            setupAnswerList();
            setupAuthClick();
        }
        return rootView;
    }

    @Override
    public void clear() {
        topicInfo = null;
        subscriptions.clear();
    }

    public final void bindViews(View view) {
        answerList = view.findViewById(R.id.ans_recycler);
        contentText = view.findViewById(R.id.content_tv);
        authText = view.findViewById(R.id.content_auth_tv);
    }

    /**
     * Returns false, allowing a submit, only when the card has options, its status is not 1, the
     * user may answer (by room setting or as manager) and no option is selected yet. Missing data
     * or status 1 blocks without a message; a user without permission also gets a toast.
     */
    public boolean isAnswerBlocked() {
        if (topicInfo != null && topicInfo.choiseQuestionInfo != null && topicInfo.choiseQuestionInfo.options != null && topicInfo.choiseQuestionInfo.status != 1) {
            if (RoomSettings.INSTANCE.canAnswer() || AppConfig.INSTANCE.isManager(UserSession.getUid())) {
                for (OneStopOptionBean optionBean : topicInfo.choiseQuestionInfo.options) {
                    if (optionBean.isSelected == 1) {
                        return true;
                    }
                }
                return false;
            }
            ToastUtil.show(context.getResources().getString(com.zalvotec.business.base.R.string.one_stop_tip));
            return true;
        }
        return true;
    }

    /**
     * Sends the room id, room owner, card id and chosen option. On success the option is flagged
     * selected, which makes isAnswerBlocked refuse further taps on this card.
     */
    public void submitOption(final OneStopOptionBean option) {
        subscriptions.add(LiveServiceLocator.getLiveService().commitCardAnswer(
                AppConfig.INSTANCE.getRoomId(), AppConfig.INSTANCE.getRoomInfo().owner, topicInfo.cardId, option.option
        ).compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String message) {
                        option.isSelected = 1;
                        if (topicInfo != null) {
                            topicInfo.choiseQuestionInfo.selectedOption = option.option;
                        }
                        answerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String message, JsonElement data) {
                        // A failed answer shows the server's message and leaves the option
                        // unselected.
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onException(Throwable t) {

                    }
                }));
    }

    /**
     * Options matching selectedOption get isSelected 1; nothing here sets it back. When
     * rightOption is known, each option's isRight becomes 1 for the match and 2 otherwise: options
     * A, B, C with rightOption B give 2, 1, 2. Without rightOption, isRight is left as it was.
     */
    public void markSelectedOptions() {
        if (topicInfo != null && topicInfo.choiseQuestionInfo != null && topicInfo.choiseQuestionInfo.options != null) {
            for (int i = 0; i < topicInfo.choiseQuestionInfo.options.size(); i++) {
                if (TextUtils.equals(topicInfo.choiseQuestionInfo.options.get(i).option, topicInfo.choiseQuestionInfo.selectedOption)) {
                    topicInfo.choiseQuestionInfo.options.get(i).isSelected = 1;
                }
                if (topicInfo.choiseQuestionInfo.rightOption != null) {
                    if (TextUtils.equals(topicInfo.choiseQuestionInfo.options.get(i).option, topicInfo.choiseQuestionInfo.rightOption)) {
                        topicInfo.choiseQuestionInfo.options.get(i).isRight = 1;
                    } else {
                        topicInfo.choiseQuestionInfo.options.get(i).isRight = 2;
                    }
                }
            }
        }
    }

    public void setupAnswerList() {
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        answerList.setLayoutManager(manager);
        answerAdapter = new OneStopAnsAdapter(context);
        answerList.setAdapter(answerAdapter);
        // The listener reads topicInfo when tapped, so it follows whatever topic bind set last.
        answerAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<OneStopOptionBean>() {
            @Override
            public void onClick(View v, final OneStopOptionBean item, int position) {
                if (!isAnswerBlocked()) {
                    submitOption(item);
                }
            }
        });
    }

    public void setupAuthClick() {
        authText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the contributor's profile only when a uid is present. The context must be
                // an AudioRoomActivity for the cast.
                if (topicInfo.contributorInfo != null && topicInfo.contributorInfo.uid != null) {
                    GameRouter.showGameUserDetail(
                            ((AudioRoomActivity) context), topicInfo.contributorInfo.uid, String.valueOf(GameType.LIVE_ROOM.getValue()),
                            true, 1, false, false, false);
                }
            }
        });
    }
}
