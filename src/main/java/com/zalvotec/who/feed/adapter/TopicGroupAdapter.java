/*
 * RecyclerView adapter for the group chats of one tag. Each bind fills in the name and summary, a
 * join button whose label and colours follow membership and capacity, a strip of recent joiner
 * avatars and a grid of group avatars, and then wires click handlers and skin tags. A row click
 * opens the chat for members, or a web page for others. The join button goes through
 * JoinClickListener and its callback chain, which read context, tagId, items and requester
 * straight from this adapter's public fields.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.TopicGroupChatListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.NineGridAdapter;
import unnamed.ProfilePageUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import rx.subscriptions.CompositeSubscription;
import unnamed.UserSession;
import unnamed.DefaultJumpNavigator;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 话题群组列表
 */
public class TopicGroupAdapter extends RecyclerView.Adapter<TopicGroupAdapter.ViewHolder2> {

    /**
     * Looks up each row view once per inflated layout, so binds do not repeat findViewById.
     */
    public static class ViewHolder2 extends RecyclerView.ViewHolder {

        public ViewHolder2(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.group_photo);
            name = itemView.findViewById(R.id.group_name);
            desc = itemView.findViewById(R.id.group_desc);
            join = itemView.findViewById(R.id.group_join);
            people = itemView.findViewById(R.id.group_people);
            root = itemView.findViewById(R.id.root);
        }

        public NineGridImageView photo;
        public RelativeLayout root;
        public TextView name;
        public TextView desc;
        public TextView join;
        public FlowAvatarLayout people;
    }

    /**
     * Collects the join, follow and agree request subscriptions that the listener classes start;
     * it is created in the constructor.
     */
    public CompositeSubscription requester;

    /**
     * Used for resources, dp conversion and navigation, and by JoinCallback as the activity whose
     * fragment manager shows dialogs.
     */
    public Context context;
    public List<TopicGroupChatListModel.ChatInfo> items = new ArrayList<>();
    /**
     * The tag whose groups are listed. It is sent with the join and follow requests and handed to
     * web pages opened from a row.
     */
    public long tagId;

    public TopicGroupAdapter(Context context, long tagId) {
        this.context = context;
        this.tagId = tagId;
        this.requester = new CompositeSubscription();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when items is null, since the public field can be reassigned.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder2 holder, final int position) {
        {
            // Margins are set only when the row root carries RecyclerView.LayoutParams. Only the
            // first row gets an 8 dp top margin; every row has an 8 dp bottom margin, so the list
            // opens with a gap and rows sit 8 dp apart.
            if (holder.root.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)holder.root.getLayoutParams();
                int offsetBottom = DensityUtils.dp2px(context, 8);
                int offsetSide = DensityUtils.dp2px(context, 6);
                int offsetTop = DensityUtils.dp2px(context, 8);
                if (0 == position) {
                    params.setMargins(offsetSide, offsetTop, offsetSide, offsetBottom);
                }
                else {
                    params.setMargins(offsetSide, 0, offsetSide, offsetBottom);
                }
                holder.root.setLayoutParams(params);
            }
        }

        // A null entry returns after the margins, so this bind sets no text, images or click
        // handlers for that row.
        if (items.get(position) == null) return;

        holder.name.setText(items.get(position).name);
        holder.desc.setText(items.get(position).summary);

        // Membership is checked before capacity, so a member of a full group still sees the
        // send-message label. The full state takes its background from the skin resources and
        // chooses the text colour by night mode. The other two states share one drawable and black
        // text.
        if (1 == items.get(position).isInGroup) {
            holder.join.setBackgroundResource(R.drawable.m_feed_topic_group_item_join_bg);
            holder.join.setText("发消息");
            holder.join.setTextColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
        }
        else if (1 == items.get(position).isFull) {
            holder.join.setText("已满员");
            Drawable fullBg = SkinManager.getInstance().getSkinResources().getDrawable("m_feed_topic_group_item_join_gray_bg");
            holder.join.setBackground(fullBg);
            if (SkinManager.getInstance().isNightMode()){
                holder.join.setTextColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_666666));
            }else {
                holder.join.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.m_feed_text_color_gray));
            }

        }
        else {
            holder.join.setText("申请加入");
            holder.join.setBackgroundResource(R.drawable.m_feed_topic_group_item_join_bg);
            holder.join.setTextColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
        }

        // With no recent joiners the avatar strip is hidden.
        if (items.get(position).lastJoinUsers != null && items.get(position).lastJoinUsers.size() > 0) {
            holder.people.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>();

            // Avatars are collected in list order so the reverse below can flip them; for example,
            // joiners A, B, C give C, B, A.
            for (int i = 0; i < items.get(position).lastJoinUsers.size(); i ++) {
                urls.add(items.get(position).lastJoinUsers.get(i).avatar);
            }
            // newest joiners first, without reordering the model on every bind
            Collections.reverse(urls);

            holder.people.setSpWidth(16);
            holder.people.setUrls(urls, 21, BaseApplication.sAvatarPlaceholder);
        }
        else {
            // INVISIBLE rather than GONE keeps the space the strip takes up in the layout.
            holder.people.setVisibility(View.INVISIBLE);
        }

        // With an empty avatarList the grid is hidden.
        if (items.get(position).avatarList != null && items.get(position).avatarList.size() > 0) {
            holder.photo.setVisibility(View.VISIBLE);
            // A new NineGridAdapter is set on every bind; it loads each URL through ImageLoader.
            holder.photo.setAdapter(new NineGridAdapter<String>() {
                @Override
                public void displayImage(Context context, ImageView view, String url) {
                    ImageLoader.loadUrl(context, url, view);
                }
            });
            holder.photo.setImagesData(items.get(position).avatarList);
        }
        else {
            holder.photo.setVisibility(View.INVISIBLE);
        }

        // Row clicks are throttled to one per 500 ms: the first click in each window passes and
        // later ones are dropped. The handler reads items at click time, using the position from
        // this bind.
        RxView.clicks(holder.itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (1 == items.get(position).isInGroup) {
                                openGroupChat(position);
                            }
                            else {
                                // A non-member row with an empty jumpUrl does nothing when
                                // clicked.
                                if (!TextUtils.isEmpty(items.get(position).jumpUrl)) {
                                    Map<String, Object> paramMap = new HashMap<>();
                                    paramMap.put("id", UserSession.getUserId());
                                    paramMap.put("groupId", items.get(position).id);
                                    paramMap.put("tagId", tagId);
                                    // The user id, group id and tag id are handed to
                                    // WebViewArgumentsManager just before routing to jumpUrl.
                                    WebViewArgumentsManager.getInstance().setWebViewArgs(paramMap);
                                    RouteNavigator.navigate(context, items.get(position).jumpUrl);
                                }
                            }
                        }
                    });

        // The join button gets the same 500 ms throttle. JoinClickListener decides whether to open
        // the chat or request to join.
        RxView.clicks(holder.join)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new JoinClickListener(TopicGroupAdapter.this, position));



        // Each view is tagged with a skin resource name and skinned right away, so a recycled row
        // takes on the current skin at every bind.
        holder.root.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.who.feed.R.string.skin_feed_topic_groupchat_item_bg));
        SkinManager.getInstance().applySkin(holder.root);
        holder.name.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(holder.name);
        holder.desc.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
        SkinManager.getInstance().applySkin(holder.desc);
    }

    @NonNull
    @Override
    public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.m_feed_topicgroup_item, parent, false);

        return new ViewHolder2(view);
    }

    /**
     * Null or empty input leaves the current rows unchanged instead of clearing them, and a null
     * items list is left alone. Otherwise the same list object is refilled and the whole list is
     * redrawn.
     */
    public void replaceItems(List<TopicGroupChatListModel.ChatInfo> datas){
        if(null != datas && datas.size() > 0 && items != null) {
            items.clear();
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Builds the group chat route with groupId and groupName as query values, the name
     * percent-encoded.
     */
    public final void openGroupChat(int position) {
        // For id 7 and name "A B", the route is GROUP_CHAT_PAGE?groupId=7&groupName=A%20B.
        StringBuffer sb = new StringBuffer();
        sb.append(ProfilePageUrls.GROUP_CHAT_PAGE);
        sb.append("?groupId=");
        sb.append(items.get(position).id);
        sb.append("&groupName=");
        sb.append(Uri.encode(items.get(position).name));

        RouteNavigator.navigateBasic(context, sb.toString(), DefaultJumpNavigator.getDefaultOptions());
    }
}
