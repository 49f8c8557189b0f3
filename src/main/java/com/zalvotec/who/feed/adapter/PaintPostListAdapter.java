/*
 * Shows a user's paintings in one of two modes picked by `type`: 1 lists published feed items with
 * images from `imageInfo`, and any other value lists local unpublished paintings loaded from the
 * local bean's file path. Each bound row wires four click targets. The photo opens the gallery
 * detail list, the jump text opens feed detail or the publish page, the continue text opens the
 * draw tool, and the play area opens playback. Every route goes through ARouter except feed
 * detail, which starts an Activity. Listeners read `feedList`, `type`, `userId`, `userName`,
 * `userIcon` and `paintTagModel` only when clicked, so `setUserInfo` and `setPaintTagModel` must
 * run before a click for their values to be sent. Clicks report a tracking event through
 * `trackClick`.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.psm.common.bean.PaintTagModel;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.activity.GalleryDetailListActivity;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.TrackEventReporter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.TopicIntents;
import unnamed.AppToastUtil;

/**
 * 自己画的画list适配器
 */
public class PaintPostListAdapter extends RecyclerView.Adapter<PaintPostListAdapter.PaintPostViewHolder> {
    /**
     * The adapter owns this list instance. `setFeedList` copies elements into it instead of
     * keeping the caller's list, so later changes to the caller's list are not shown until
     * `setFeedList` runs again.
     */
    public List<FeedModel> feedList = new ArrayList<>();
    public Context context;

    /**
     * 1 selects published mode, and any other value selects local mode. It is read both in
     * `onBindViewHolder` and inside every click listener.
     */
    public int type;
    //画的标签
    public PaintTagModel paintTagModel;
    /**
     * Sent to the gallery detail page as `EXTRA_UID`. `userName` and `userIcon` stay null until
     * `setUserInfo` is called.
     */
    public String userId;
    public String userIcon;
    public String userName;

    public PaintPostListAdapter(Context context, int type, String userId) {
        this.context = context;
        this.type = type;
        this.userId = userId;
    }


    @Override
    public int getItemCount() {
        return feedList == null ? 0 : feedList.size();
    }

    /**
     * Does nothing when `feedList` is null, so no refresh is posted in that case.
     */
    public void clearItems() {
        if (feedList != null) {
            feedList.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * Builds a raw click event for the my_paintings page. `module_name` is "published" for type 1
     * and "unpublished" otherwise, so the same button name is split by mode. Nothing is reported
     * when `context` is null.
     */
    public void trackClick(String button_name) {
        if (context != null) {
            HashMap<String, Object> params = new HashMap<>();
            String moduleName = type == 1 ? "published" : "unpublished";
            params.put("event_type", "click");
            params.put("page_name", "my_paintings");
            params.put("button_name", button_name);
            params.put("module_name", moduleName);
            TrackEventReporter.reportRawClick(params);
        }
    }

    @Override
    public void onBindViewHolder(PaintPostViewHolder holder, int position) {
        // A null entry cancels the old image load, shows the placeholder and clears the click
        // handlers before returning, so the recycled holder keeps nothing from the item it showed
        // before.
        if (feedList.get(position) == null) {
            Glide.with(context).clear(holder.photoView);
            holder.photoView.setImageResource(R.drawable.placeholder_round_6_light);
            holder.photoView.setOnClickListener(null);
            holder.jumpView.setOnClickListener(null);
            holder.continueView.setOnClickListener(null);
            holder.playLayout.setOnClickListener(null);
            return;
        }
        // The jump text and image source depend on mode, and `continueView` is hidden in both
        // modes. A missing `imageInfo` or `paintLocalBean` falls back to the same placeholder used
        // for null rows.
        if (type == 1) {
            holder.jumpView.setText("查看动态");
            holder.continueView.setVisibility(View.GONE);
            if (feedList.get(position).imageInfo != null) {
                ImageLoader.loadUrl(context,feedList.get(position).imageInfo.iconImgLarge, holder.photoView);
            } else {
                holder.photoView.setImageResource(R.drawable.placeholder_round_6_light);
            }
        } else {
            holder.jumpView.setText("发布");
            holder.continueView.setVisibility(View.GONE);
            if (feedList.get(position).paintLocalBean != null) {
                // In local mode the loader gets a file path from the local bean instead of a
                // remote URL.
                ImageLoader.loadUrl(context, feedList.get(position).paintLocalBean.getImgLocalFilePath(), holder.photoView);
            } else {
                holder.photoView.setImageResource(R.drawable.placeholder_round_6_light);
            }
        }
        // Each listener keeps the `position` from this bind and calls `feedList.get(position)`
        // when clicked, so it acts on whatever entry sits at that index at click time.
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("paintings");
                Bundle args = new Bundle();
                String feedBtnName = "";
                // Published items send `paint_id` and answer id from `paintInfo`, and both are
                // skipped if `paintInfo` is null. Local items parse the answer id from the bean's
                // string with `Integer.valueOf`, which throws `NumberFormatException` for a
                // non-numeric value.
                if (type == 1) {
                    if (feedList.get(position).paintInfo != null) {
                        args.putString("paint_id", feedList.get(position).paintInfo.paintId);
                        args.putInt(GalleryDetailListActivity.EXTRA_ANSWER_ID, feedList.get(position).paintInfo.answerId);
                    }
                    args.putBoolean("PAINT_LOCAL", false);
                    feedBtnName = "查看动态";
                } else {
                    if (feedList.get(position).paintLocalBean != null) {
                        args.putInt(GalleryDetailListActivity.EXTRA_ANSWER_ID, Integer.valueOf(feedList.get(position).paintLocalBean.getAnswerId()));
                    }
                    args.putBoolean("PAINT_LOCAL", true);
                    feedBtnName = "发布";
                }
                // `timestamp` and `density` are attached to every gallery launch regardless of
                // mode.
                args.putString("timestamp", WBContext.getInstance().getTimestamp());
                args.putFloat("density", UserInfoSPManager.density);

                // `paint_type` is 1 only when the feed type is `NEW_PAINT`, and 0 for any other
                // feed type.
                int paintType = feedList.get(position).getFeedType() == FeedModelShare.FEEDTYPE.NEW_PAINT ? 1 : 0;
                args.putInt("paint_type", paintType);
                // The whole `FeedModel` travels as a `Serializable`, together with the tag model,
                // which may be null if `setPaintTagModel` was never called.
                args.putSerializable("feed", feedList.get(position));
                args.putString(GalleryDetailListActivity.EXTRA_BTN_NAME, feedBtnName);
                args.putString(GalleryDetailListActivity.EXTRA_UID, userId);
                args.putString(GalleryDetailListActivity.EXTRA_USER_NAME,userName);
                args.putString(GalleryDetailListActivity.EXTRA_USER_ICON,userIcon);
                args.putSerializable(GalleryDetailListActivity.EXTRA_PAINT_TAG,paintTagModel);

                /*
                    {Params: { paint_id,timestamp,density,paint_type(新画:1)}}

                 */

                ARouter.getInstance().build("/feed/galleryDetailList").with(args).navigation();
            }
        });

        /*点击【查看动态/发布】*/

        holder.jumpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Published mode starts feed detail directly with this adapter's context. Local
                // mode builds a publish request instead.
                int cuurentType = type;
                if (cuurentType == 1) {
                    trackClick("feed_detail");
                    context.startActivity(TopicIntents.createFeedDetailIntent(context, feedList.get(position), 0, "", 0));
                } else {
                    // When the local bean is null the click does nothing, and no tracking event is
                    // sent either.
                    if (feedList.get(position).paintLocalBean != null) {
                        PaintLocalBean paintLocalBean = feedList.get(position).paintLocalBean;
                        String answer = paintLocalBean.getAnswer();
                        String hint = paintLocalBean.getHint();

                        // The prompt shows only the answer's length, never the answer itself. For
                        // example, an answer of 3 characters with hint "动物" gives "(提示：3个字，动物)". A
                        // null answer counts as 0, and a null hint is left out.
                        String content = String.format(Locale.CHINA, "评论猜猜我画的是什么？(提示：%d个字%s)",
                                ((answer != null) ? answer.length() : 0),
                                hint == null ? "" : "，" + hint);

                        trackClick("publish");
                        // The post carries exactly one image, the painting's local file path.
                        ArrayList<String> urls = new ArrayList<>();
                        urls.add(feedList.get(position).paintLocalBean.getImgLocalFilePath());
                        final Bundle bundle = new Bundle();
                        bundle.putInt("key_post_type", 3);
                        bundle.putStringArrayList("images_url", urls);
                        bundle.putSerializable("key_topic", null);
                        bundle.putString("key_forward_content", null);
                        bundle.putString("topic_id", null);
                        bundle.putString("feed_error_msg", null);
                        // Tags become `TopicModel` entries through `toTopicList`. This is null
                        // when there is no tag model or it has no tags.
                        bundle.putSerializable("tag_list", toTopicList(paintTagModel));
                        bundle.putString("at_list", null);
                        bundle.putString("buttonType", "7");
                        /*{Params: {PAINT_LOCAL, PAINT_LOCAL_DATA, placeholderText值为一段占位词如：给画作配一段文字吧}}*/
                        bundle.putBoolean("PAINT_LOCAL", true);
                        bundle.putSerializable("PAINT_LOCAL_DATA", paintLocalBean);
                        bundle.putString("defaultInputStyle", "3");
                        bundle.putString("placeholderText", "给画作配一段文字吧～");
                        // `key_forward_content` was first put as null above. `Bundle` keeps only
                        // the last value for a key, so the guess prompt built earlier is what the
                        // publish page receives.
                        bundle.putString("key_forward_content", content);
                        // `FLAG_ACTIVITY_SINGLE_TOP` reuses an existing publish page if it is
                        // already on top. This route navigates with the adapter's context, unlike
                        // the others, which use ARouter's default.
                        ARouter.getInstance().build("/feed/publish")
                                .with(bundle)
                                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation(context);

                    }


                }
            }
        });
        // Opens the draw tool with the whole feed item and saveType 3. It sends no tracking event.
        holder.continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "我的画作");
                bundle.putString("scene", "all");
                bundle.putInt("saveType", 3);
                bundle.putSerializable("feed", feedList.get(position));
                ARouter.getInstance().build("/nativegame/showdrawtool").with(bundle).navigation();
            }
        });
        holder.playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("play");
                Bundle args = new Bundle();
                // The loading dialog is shown only when `context` is a `BaseActivity`. It appears
                // before routing, including in the branch that only shows a toast.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showLoadingDialog(100);
                }

                if (type == 1) {
                    // Playback of a published item needs `paintInfo` with a non-empty `paintId`;
                    // otherwise only a toast is shown. `paintUid` comes from `paintInfo`, while
                    // `saveUid` is the uid on the feed item itself.
                    if (feedList.get(position).paintInfo != null && !TextUtils.isEmpty(feedList.get(position).paintInfo.paintId)) {
                        args.putString("paint_id", feedList.get(position).paintInfo.paintId);
                        args.putString("paintUid", feedList.get(position).paintInfo.uid);
                        args.putString("saveUid", feedList.get(position).uid);
                        args.putString("timestamp", WBContext.getInstance().getTimestamp());
                        args.putFloat("density", UserInfoSPManager.density);
                        args.putBoolean("PAINT_LOCAL", false);

                        int paintType = feedList.get(position).getFeedType() == FeedModelShare.FEEDTYPE.NEW_PAINT ? 1 : 0;
                        args.putInt("paint_type", paintType);
                        args.putSerializable("feed", feedList.get(position));

                        ARouter.getInstance().build("/play/paint").with(args).navigation();
                    } else {
                        AppToastUtil.show("播放不了了！！");
                    }
                } else {
                    //自定义画作的用户信息
                    if (feedList.get(position).paintLocalBean != null) {
                        // Local mode writes the current `userName` and `userIcon` into the bean
                        // held in `feedList` before the feed is serialized. The player therefore
                        // sees them, and the list item stays changed afterwards.
                        feedList.get(position).paintLocalBean.setUserName(userName);
                        feedList.get(position).paintLocalBean.setUserIcon(userIcon);
                    }
                    // Local playback always sends `paint_type` 1, without checking the feed type.
                    args.putInt("paint_type", 1);
                    args.putString("timestamp", WBContext.getInstance().getTimestamp());
                    args.putFloat("density", UserInfoSPManager.density);
                    args.putBoolean("PAINT_LOCAL", true);

                    args.putSerializable("feed", feedList.get(position));


                    ARouter.getInstance().build("/play/paint").with(args).navigation();
                }


            }
        });

        // The skin is applied after all bind work, so it runs on the row's final state.
        SkinManager.getInstance().applySkin(holder.itemView);
    }


    @Override
    public PaintPostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because the `RecyclerView` attaches the row itself. Passing
        // `parent` still lets the layout params resolve.
        View itemView = LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.m_feed_paint_post_list_item, parent, false);
        return new PaintPostViewHolder(itemView);
    }

    /**
     * Maps each tag to a `TopicModel` with the same id and name, keeping their order; for example,
     * two tags give a two-element list. It returns null, not an empty list, when the model is null
     * or has no tags.
     */
    public final ArrayList<TopicModel> toTopicList(PaintTagModel paintTagModel) {
        if (paintTagModel != null && paintTagModel.paintTags.size() > 0) {
            ArrayList<TopicModel> tagList = new ArrayList<>();
            for (int i = 0; i < paintTagModel.paintTags.size(); i++) {
                TopicModel topicModel = new TopicModel();
                topicModel.id = paintTagModel.paintTags.get(i).tagId;
                topicModel.name = paintTagModel.paintTags.get(i).tagName;
                tagList.add(topicModel);
            }
            return tagList;

        }
        return null;
    }

    /**
     * Does not refresh the list, because the value is only read when a row is clicked.
     */
    public void setPaintTagModel(PaintTagModel paintTagModel) {
        this.paintTagModel = paintTagModel;
    }

    /**
     * Caches the row's views once per holder, casting them to the types that the
     * `m_feed_paint_post_list_item` layout is expected to hold.
     */
    public class PaintPostViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public RCImageView photoView;
        public TextView jumpView;
        public TextView continueView;
        public LinearLayout playLayout;

        public PaintPostViewHolder(View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(com.zalvotec.who.feed.R.id.root);
            photoView = (RCImageView) itemView.findViewById(com.zalvotec.who.feed.R.id.paint_photo);
            jumpView = (TextView) itemView.findViewById(com.zalvotec.who.feed.R.id.paint_jump);
            continueView = (TextView) itemView.findViewById(com.zalvotec.who.feed.R.id.paint_continue);
            playLayout = (LinearLayout) itemView.findViewById(com.zalvotec.who.feed.R.id.play_layout);
        }
    }

    /**
     * No refresh is posted; the new values apply from the next gallery or play click onward.
     */
    public void setUserInfo(String userName, String userIcon) {
        this.userName = userName;
        this.userIcon = userIcon;
    }

    /**
     * Replaces the contents while keeping the same list instance. Null or empty input leaves the
     * list empty, and both cases still trigger a full refresh. A null `feedList` skips everything,
     * including the refresh.
     */
    public void setFeedList(List<FeedModel> feedList) {
        if (this.feedList != null) {
            this.feedList.clear();
            if (feedList != null && feedList.size() > 0) {
                this.feedList.addAll(feedList);
            }
            notifyDataSetChanged();
        }

    }
}
