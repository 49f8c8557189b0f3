/*
 * Binds one user tile in a RecyclerView: a circular avatar with a head decoration, and the
 * username. A throttled tap on the tile passes the bound user to
 * ContactEventListener.onUserInfoUpdated. The click subscription is made once in the constructor
 * and reads the user field when a click happens, so bind only has to replace that field for later
 * taps to report the new user.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.CustomDataListBean;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.RequestBuilder;
import rx.functions.Action1;
import unnamed.ContactEventListener;
import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CropCircleTransformation;

public class CustomOtherFriendHolder extends RecyclerView.ViewHolder{
    public Context context;
    public CustomDataListBean.UserBean user;
    public ContactEventListener listener;

    public FrameLayout layoutView;
    public ImageView avatarView;
    public TextView nameView;

    public CustomOtherFriendHolder(Context context ,ContactEventListener listener,View itemView) {
        super(itemView);
        this.context = context;
        this.listener = listener;

        initViews(itemView);
    }

    private void initViews(View itemView) {
        layoutView = (FrameLayout) itemView.findViewById(R.id.custom_friend_layout);
        avatarView = (ImageView) itemView.findViewById(R.id.custom_header_avatar);
        nameView = (TextView) itemView.findViewById(R.id.custom_name);

        // Clicks within 500 ms of a handled click are dropped. A tap before the first bind passes
        // a null user.
        RxView.clicks(layoutView)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (listener != null) {
                            listener.onUserInfoUpdated(user);
                        }
                    }
                });

    }

    public void bind(final CustomDataListBean.UserBean user) {
        this.user = user;

        loadAvatar(user.iconImg, avatarView);
        // The decoration of type 1 is drawn over avatarView from the user's headDressList, with
        // this holder passed to the manager.
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTarget(avatarView).setDressType(1), user.headDressList, this);

        nameView.setText(user.username);

    }


    /**
     * 加载头像
     */
    public void loadAvatar(String url, ImageView view) {
        // The avatar is cropped to a circle and shows the app-wide avatar placeholder while it
        // loads. Glide's AUTOMATIC strategy chooses what to keep in the disk cache.
        RequestBuilder requestBuilder = Glide.with(context).load(url).transform(new CropCircleTransformation()).placeholder(BaseApplication.sAvatarPlaceholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestBuilder.into(view);
    }
}
