/*
 * Binds one broadcast entry to a row that holds a CommonBroadcastView, a status title and a
 * content background. bindData shows the broadcast view and wires its click. It passes the entry
 * and an analytics map to the view and refreshes it. It then shows the status title only when
 * there is text for it, and sets the background from the URL the broadcast view reports, or a
 * default drawable. Clicks go through handleBroadcastClick, which reports the click, opens the
 * detail screen and, for entries that allow replies, notifies ReplyHelper. setBackgroundUrl is the
 * other path into ReplyHelper.
 */
package com.zalvotec.who.feed.rvitem;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.BroadcastItemInfo;
import com.zalvotec.who.feed.bean.StatusInfo;
import com.zalvotec.who.feed.databinding.LayoutBroadcastListItemBinding;
import com.zalvotec.who.feed.widget.broadcast.CommonBroadcastView;

import java.util.HashMap;

import unnamed.BroadcastUtil;
import unnamed.TrackEventReporter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import unnamed.ReplyHelper;
import unnamed.TopicIntents;
import unnamed.ViewClickBinder;
import unnamed.ViewVisibility;

@StabilityInferred(parameters = 1)
public final class BroadcastListItemVM extends BaseMvvmItemViewModel<BroadcastItemInfo, LayoutBroadcastListItemBinding> {
    public static final int $stable = 0;

    public BroadcastListItemVM(@NonNull Context context) {
        super(context);
    }

    // Click on the broadcast card: report it, open the broadcast and notify the reply helper if replies are allowed
    public static final void handleBroadcastClick(BroadcastListItemVM vm, BroadcastItemInfo info, Void v) {
        vm.trackClick("announce_wall_card");
        TopicIntents.openDetail(vm.context, String.valueOf(info.getId()));
        if (info.isCanReply()) {
            ReplyHelper.INSTANCE.onBroadcastClicked(vm);
        }
    }

    /**
     * Reports a raw click on page announce_wall, and the argument becomes button_name. For
     * example, a card click sends button_name announce_wall_card.
     */
    private final void trackClick(String unreadCount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "announce_wall");
        map.put("button_name", unreadCount);
        TrackEventReporter.reportRawClick(map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_broadcast_list_item;
    }

    public void onRecycle() {
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<BroadcastItemInfo> viewHolder, @Nullable BroadcastItemInfo homeFeedInfo, int diffs) {
        super.bindData(viewHolder, homeFeedInfo, diffs);
        // With no entry, only the broadcast view is hidden and the method returns. The title and
        // the content background are left as they were.
        if (homeFeedInfo == null) {
            CommonBroadcastView broadcastView = binding.broadcastView;
            ViewVisibility.hide(broadcastView);
            return;
        }
        CommonBroadcastView broadcastView = binding.broadcastView;
        ViewVisibility.show(broadcastView);
        BroadcastListItemVM vm = this;
        // The lambda captures the entry of this bind, so the click handler gets the entry directly
        // instead of reading it back from the view.
        ViewClickBinder.bindClick(broadcastView, v -> handleBroadcastClick(vm, homeFeedInfo, v));
        binding.broadcastView.setBroadcastItemInfo(homeFeedInfo).setAnalyticsMap(MapsKt.mapOf(TuplesKt.to("page_name", "announce_wall"))).refresh();
        StatusInfo status = homeFeedInfo.getStatus();
        CharSequence statusDesc;
        // Status may be null, and its description may be null or empty. In each of these cases the
        // title is hidden rather than shown blank.
        if (status != null) {
            statusDesc = status.getStatusDesc();
        } else {
            statusDesc = null;
        }
        if (statusDesc != null && statusDesc.length() != 0) {
            ViewVisibility.show(binding.titleTv);
            StatusInfo status1 = homeFeedInfo.getStatus();
            binding.titleTv.setText(status1 != null ? status1.getStatusDesc() : null);
        } else {
            ViewVisibility.hide(binding.titleTv);
        }
        // The URL comes from the broadcast view after the entry was handed to it, not from the
        // entry itself. When it is null or empty, the default drawable is used instead of a loaded
        // image.
        String cardBackgroundUrl = binding.broadcastView.getCardBackgroundUrl();
        if (cardBackgroundUrl != null && cardBackgroundUrl.length() != 0) {
            BroadcastUtil.loadBackground(this.context, cardBackgroundUrl, binding.contentView);
            return;
        }
        binding.contentView.setBackground(AppCompatResources.getDrawable(this.context,
                R.drawable.broadcast_view_content_bg_default_big));
    }

    /**
     * Shows reply content in the broadcast view using the given URL, which is passed through as
     * is, including null. It then tells ReplyHelper that this row's background changed.
     */
    public final void setBackgroundUrl(@Nullable String avatarUrl) {
        binding.broadcastView.showReplyContent(avatarUrl);
        ReplyHelper.INSTANCE.onBackgroundChanged(this);
    }
}
