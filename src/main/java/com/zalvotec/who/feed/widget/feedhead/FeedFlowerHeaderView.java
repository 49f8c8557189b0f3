/*
 * Row of up to three circular liker avatars for a feed item; tapping one opens that user's profile
 * route and reports an event tagged with pageName. setHeaderIcon appends avatars without removing
 * old ones, so binding again without calling clearHeader first stacks more views in the row.
 * addMoreEntry then shows the signed-in user's avatar, either as a new child or by reusing the
 * third one.
 */
package com.zalvotec.who.feed.widget.feedhead;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.List;

import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.UserSession;

public class FeedFlowerHeaderView extends LinearLayout {
    public LinearLayout headerContainer;

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Sent with the avatar tap event; it stays null until setPageName is called.
     */
    public String pageName;

    public Context context;

    public List<FeedModel.Like> likes;


    public FeedFlowerHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.feed_flower_header, this);
        this.headerContainer = (LinearLayout) view.findViewById(R.id.header_container);
    }

    /**
     * A null list returns early and leaves the container's visibility and children unchanged.
     */
    public void setHeaderIcon(List<FeedModel.Like> likes) {
        this.likes = likes;
        // data error
        if (likes == null)
            return;

        if (likes.size() == 0) {
            this.headerContainer.setVisibility(GONE);
        } else {
            this.headerContainer.setVisibility(VISIBLE);
        }

        // At most three avatars; five likes, for example, draw only the first three.
        int max = this.likes.size() <= 3 ? this.likes.size() : 3;

        for (int i = 0; i < max; i++) {
            // Copied into finals so that each click listener keeps its own user's values.
            final String icon = this.likes.get(i).likerIcon;
            final String uid = this.likes.get(i).likerUid;
            ImageView flower = new ImageView(this.context);
            LayoutParams params = new LayoutParams(DensityUtils.dp2px(this.context, 24), DensityUtils.dp2px(context, 24));
            // The first avatar gets a 14 dp left margin and later ones get 8 dp. The last one also
            // gets a 4 dp right margin, and with a single like the first avatar is the last, which
            // is why that case is handled separately.
            if (i == 0) {
                if (this.likes.size() == 1) {
                    params.setMargins(DensityUtils.dp2px(this.context, 14), DensityUtils.dp2px(this.context, 2), DensityUtils.dp2px(context, 4), 0);
                } else {
                    params.setMargins(DensityUtils.dp2px(this.context, 14), DensityUtils.dp2px(this.context, 2), 0, 0);
                }
            } else if (i == max - 1) {
                params.setMargins(DensityUtils.dp2px(this.context, 8), DensityUtils.dp2px(this.context, 2), DensityUtils.dp2px(context, 4), 0);
            } else {
                params.setMargins(DensityUtils.dp2px(this.context, 8), DensityUtils.dp2px(this.context, 2), 0, 0);
            }
            params.gravity = Gravity.CENTER_VERTICAL;
            flower.setLayoutParams(params);
            Glide.with(this.context).load(this.likes.get(i).likerIcon)
                    .override(DensityUtils.dp2px(this.context, 24), DensityUtils.dp2px(this.context, 24))
                    .transform(new CropCircleTransformation()).into(flower);

            flower.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.uid = uid;
                    userInfo.imgUrlSmall = icon;
                    // Builds the profile route from the base URL plus the uid, the URL-encoded
                    // icon and fixed context and entry values.
                    StringBuffer stringBuilder = new StringBuffer(RealNameUrls.USER_PROFILE);
                    stringBuilder.append("?uid=").append(userInfo.uid)
                            .append("&url=").append(Uri.encode(userInfo.imgUrlSmall))
                            .append("&firendContext=").append("feeds")
                            .append("&entry=").append("feed");
                    RouteNavigator.navigate(getContext(), stringBuilder.toString());
                    TrackEventReporter.reportInviteGame(getContext(), "head_feed_rose", "", null, null, null, pageName);
                }
            });
            this.headerContainer.addView(flower);
        }
    }

    /**
     * Removes every child, including the own avatar added by addMoreEntry; the likes field is
     * kept.
     */
    public void clearHeader() {
        if (this.headerContainer != null) {
            this.headerContainer.removeAllViews();
        }
    }

    /**
     * Stores allLikes and shows the signed-in user's avatar. With fewer than three children, a new
     * view with 4 dp margins is appended; otherwise the third child is reloaded.
     */
    public void addMoreEntry(List<FeedModel.Like> allLikes) {
        this.likes = allLikes;
        ImageView mSelf = null;
        // 第一次添加更多
        if (this.headerContainer.getChildCount() < 3) {
            mSelf = new ImageView(this.context);
            LayoutParams params = new LayoutParams(DensityUtils.dp2px(this.context, 24), DensityUtils.dp2px(context, 24));
            params.setMargins(DensityUtils.dp2px(this.context, 4), DensityUtils.dp2px(this.context, 4), DensityUtils.dp2px(context, 4), 0);
            mSelf.setLayoutParams(params);
            Glide.with(this.context).load(UserInfoSPManager.getInstance().getAvatarUrl())
                    .override(DensityUtils.dp2px(this.context, 24), DensityUtils.dp2px(this.context, 24))
                    .transform(new CropCircleTransformation()).into(mSelf);
            this.headerContainer.addView(mSelf);
        } else {
            // Child 2 is the third liker avatar, so its image is replaced by the user's own, and
            // its click listener is replaced below.
            mSelf = (ImageView) this.headerContainer.getChildAt(2);
            Glide.with(this.context).load(UserInfoSPManager.getInstance().getAvatarUrl())
                    .override(DensityUtils.dp2px(this.context, 24), DensityUtils.dp2px(this.context, 24))
                    .transform(new CropCircleTransformation()).into(mSelf);
        }
        mSelf.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = new UserInfo();
                userInfo.uid = UserSession.getUid();
                userInfo.imgUrlSmall = UserInfoSPManager.getInstance().getAvatarUrl();
                StringBuffer stringBuilder = new StringBuffer(RealNameUrls.USER_PROFILE);
                // Opens the user's own profile; unlike a liker tap, no tracking event is reported
                // here.
                stringBuilder.append("?uid=").append(userInfo.uid)
                        .append("&url=").append(userInfo.imgUrlSmall)
                        .append("&firendContext=").append("feeds")
                        .append("&entry=").append("feed");
                RouteNavigator.navigate(getContext(), stringBuilder.toString());
            }
        });

    }

}
