/*
 * A RelativeLayout that shows a user's name and circular avatar in child views with ids name and
 * avatar. setUserInfo stores the three values and calls refresh, which fills the children. The
 * children are found on first use and cached.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import unnamed.CropCircleTransformation;
import com.zalvotec.who.App;
import com.zalvotec.who.R;

public class PeerInfoLayout extends RelativeLayout {

    String userId;
    String userName;
    String avatarUrl;
    TextView nameView;
    ImageView avatarView;

    public PeerInfoLayout(Context context) {
        super(context);
    }

    public PeerInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PeerInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUserInfo(String userId, String userName, String avatarUrl) {
        this.userId = userId;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        refresh();
    }

    /**
     * Does nothing while userId is empty, so the views keep whatever they showed before.
     */
    public void refresh() {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        if (getName() != null) {
            getName().setText(userName);
        }
        // getAvatar throws IllegalStateException instead of returning null when no avatar child
        // exists.
        if (getAvatar() != null) {
            Glide.with(getContext())
                    .load(avatarUrl)
                    .transform(new CropCircleTransformation(getContext()))
                    .placeholder(App.sAvatarPlaceholder)
                    .into(getAvatar());
        }
    }

    ImageView getAvatar() {
        if (avatarView == null) {
            avatarView = (ImageView) findViewById(R.id.avatar);
        }
        if (avatarView == null) {
            throw new IllegalStateException("Must have an ImageView with id avatar");
        }
        return avatarView;
    }

    /**
     * Returns null when there is no name child, and refresh then skips the text.
     */
    TextView getName() {
        if (nameView == null) {
            nameView = (TextView) findViewById(R.id.name);
        }
        return nameView;
    }
}
