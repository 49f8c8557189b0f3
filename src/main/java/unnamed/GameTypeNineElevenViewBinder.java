/*
 * Multi-type list binder that shows one game-center entry as a topic card. A holder wraps the
 * inflated topic layout. Binding gives the card the entry's topic module data, its page name, the
 * fixed label "hot_discussion" and its module name. The card's onResume runs each time the row
 * attaches to the window, and its onDestroy runs each time the row detaches, so a row that scrolls
 * back into view is resumed again after having been destroyed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.common.widget.topic.TopicCardView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.GameCenterList;

public class GameTypeNineElevenViewBinder extends com.zalvotec.core.widget.multitype.ItemViewBinder<GameCenterList.DataBean.ListBean, MainViewHolder> {


    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so the view is not added to parent here; the holder only wraps
        // it.
        View view = inflater.inflate(R.layout.layout_game_center_topic, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull GameCenterList.DataBean.ListBean item) {
        TopicCardView topicCardView = (TopicCardView) holder.getView(R.id.topic_card);
        topicCardView.setData(item.tagModuleBySceneBean, item.getPageName(), "hot_discussion");
        topicCardView.setModuleName(item.getModuleName());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        TopicCardView topicCardView = (TopicCardView) holder.getView(R.id.topic_card);
        topicCardView.onResume();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        TopicCardView topicCardView = (TopicCardView) holder.getView(R.id.topic_card);
        topicCardView.onDestroy();
    }
}
