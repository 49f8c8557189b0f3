package com.zalvotec.who.feed.viewbinder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.MultiTypeBinder;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.databinding.FeedFrameLayoutBinding;

import unnamed.StringUtils6;

/**
 * 信息流卡片外框（feed_frame_layout）的binder，子类只提供中间内容区：
 * createSubViewHolder 给出内容布局，bindData 绑定内容。
 */
public abstract class FeedFrameBinder<T, H extends FrameItemBase> extends MultiTypeBinder<T, FeedFrameBinder.FrameHolder> {

    public Context context;
    public RecyclerView recyclerView;
    public String feedPageName;
    public String recSource;
    public String feedTag;
    public String staticsPageKey;
    public String staticsItemSource;
    public int isDetail;
    public int isOriginal;
    public int original;
    public int publicJoinKtvFeedType;
    public int pageType;

    /**
     * 内容区holder，position 为内容布局id
     */
    public abstract FrameItemBase createSubViewHolder();

    /**
     * 绑定内容区
     */
    public void bindData(@NonNull T item, @NonNull H holder) {
    }

    /**
     * 双击内容区，默认不处理
     */
    public void onPostBind(FeedModel feed, FrameHolder holder) {
    }

    public String getPageName() {
        return feedPageName;
    }

    /**
     * 埋点来源：优先取feed自带的misc
     */
    public String getFeedSourceName(FeedModel feedModel) {
        if (feedModel != null && !TextUtils.isEmpty(feedModel.misc)) {
            return feedModel.misc;
        }
        return staticsItemSource;
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        FeedFrameLayoutBinding frame = FeedFrameLayoutBinding.inflate(inflater, parent, false);
        if (context == null) {
            context = parent.getContext();
        }
        FrameItemBase sub = createSubViewHolder();
        FrameHolder holder = new FrameHolder(frame, sub);
        if (sub != null) {
            sub.holder = holder;
            if (sub.position != 0) {
                frame.feedContentStub.setLayoutResource(sub.position);
                sub.view = frame.feedContentStub.inflate();
            }
            // 子holder在这里查找自己的view
            sub.onItemClick(sub.view);
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull FrameHolder holder, @NonNull T item) {
        if (item instanceof FeedModel) {
            bindFrame((FeedModel) item, holder.frame);
        }
        if (holder.subHolder != null) {
            bindData(item, (H) holder.subHolder);
            holder.subHolder.onBind();
        }
    }

    /**
     * 外框：发布者昵称与动态文字（列表转换时已排好的contentText，没有时用原文）
     */
    public void bindFrame(FeedModel feed, FeedFrameLayoutBinding frame) {
        frame.nicknameText.setText(StringUtils6.ellipsize(feed.username, 13));
        CharSequence content = feed.contentText != null ? feed.contentText.text : feed.getContent();
        frame.contentText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        frame.contentText.setText(content);
    }

    @Override
    public void onViewRecycled(@NonNull FrameHolder holder) {
        super.onViewRecycled(holder);
        if (holder.subHolder != null) {
            holder.subHolder.onRelease();
        }
    }

    public FeedFrameBinder<T, H> setContext(Context context) {
        this.context = context;
        return this;
    }

    public FeedFrameBinder<T, H> setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public FeedFrameBinder<T, H> setFeedPageName(String feedPageName) {
        this.feedPageName = feedPageName;
        return this;
    }

    public FeedFrameBinder<T, H> setRecSource(String recSource) {
        this.recSource = recSource;
        return this;
    }

    public FeedFrameBinder<T, H> setFeedTag(String feedTag) {
        this.feedTag = feedTag;
        return this;
    }

    public FeedFrameBinder<T, H> setStaticsPageKey(String staticsPageKey) {
        this.staticsPageKey = staticsPageKey;
        return this;
    }

    public FeedFrameBinder<T, H> setStaticsItemSource(String staticsItemSource) {
        this.staticsItemSource = staticsItemSource;
        return this;
    }

    public FeedFrameBinder<T, H> setIsDetail(int isDetail) {
        this.isDetail = isDetail;
        return this;
    }

    public FeedFrameBinder<T, H> setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
        return this;
    }

    public FeedFrameBinder<T, H> setOriginal(int original) {
        this.original = original;
        return this;
    }

    public FeedFrameBinder<T, H> setPublicJoinKtvFeedType(int publicJoinKtvFeedType) {
        this.publicJoinKtvFeedType = publicJoinKtvFeedType;
        return this;
    }

    /**
     * 外框holder，持有feed_frame_layout的binding与内容区holder
     */
    public static class FrameHolder extends RecyclerView.ViewHolder {
        public final FeedFrameLayoutBinding frame;
        public final FrameItemBase subHolder;

        public FrameHolder(@NonNull FeedFrameLayoutBinding frame, FrameItemBase subHolder) {
            super(frame.getRoot());
            this.frame = frame;
            this.subHolder = subHolder;
        }
    }
}
