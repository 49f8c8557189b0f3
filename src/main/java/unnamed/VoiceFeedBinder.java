package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;
import com.zalvotec.who.feed.widget.DoubleClickListener;
import com.zalvotec.who.feed.widget.voice.FeedVoiceView;

/**
 * 语音动态：内容区为FeedVoiceView，单击播放，播放状态写回audio.isPlay
 */
public class VoiceFeedBinder extends FeedFrameBinder<FeedModel, VoiceFeedBinder.VoiceViewHolder> {

    @Override
    public void bindData(@NonNull final FeedModel feed, @NonNull final VoiceViewHolder holder) {
        holder.roomArea.setVisibility(View.GONE);
        if (feed.audio == null) {
            holder.voiceView.setVisibility(View.GONE);
            return;
        }
        holder.voiceView.setVisibility(View.VISIBLE);
        holder.voiceView.setData(feed, feed.position);
        holder.voiceView.setSource(getPageName());
        holder.voiceView.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
            @Override
            public void onSingleClick(View view) {
                holder.voiceView.playAtPosition(feed.position);
            }

            @Override
            public void onDoubleClick(View view) {
                onPostBind(feed, holder.getHolder());
            }
        }));
        holder.voiceView.setFeedVoicePlayStatusListener(new FeedVoiceView.PlaybackListener() {
            @Override
            public void onPlayStart(int startPosition) {
                if (feed.audio != null) {
                    feed.audio.isPlay = 1;
                }
            }

            @Override
            public void onPlayStop(int stopPosition) {
                if (feed.audio != null) {
                    feed.audio.isPlay = 0;
                }
            }
        });
    }

    @Override
    public FrameItemBase createSubViewHolder() {
        return new VoiceViewHolder(R.layout.layout_feed_voice);
    }

    public static class VoiceViewHolder extends FrameItemBase {
        public FeedVoiceView voiceView;
        public View roomArea;

        public VoiceViewHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void onItemClick(View view) {
            voiceView = view.findViewById(R.id.m_feed_voice);
            roomArea = view.findViewById(R.id.m_feed_voice_room_area);
        }
    }
}
