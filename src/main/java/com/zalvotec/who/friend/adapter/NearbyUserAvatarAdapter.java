/*
 * Shows nearby users as a strip of round avatars with a nickname, distance and head dress. Each
 * avatar loads through Glide at 180 by 180 with a circle crop and a skin placeholder. A tap on the
 * avatar opens the user's page for a result. The nickname and distance views are tagged and
 * re-skinned on every bind, even when the user at that position is null.
 */
package com.zalvotec.who.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyrabex.wbskin.R;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.friend.bean.NearbyUser;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import rx.functions.Action1;
import unnamed.CropCircleTransformation;
import unnamed.ImageUrlUtil;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.UrlBuilder;
import com.jakewharton.rxbinding.view.RxView;

public class NearbyUserAvatarAdapter extends RecyclerView.Adapter<NearbyUserAvatarAdapter.AvatarViewHolder> {

    public List<NearbyUser> users;
    public Context context;

    public NearbyUserAvatarAdapter(Context context, List<NearbyUser> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout attributes are not resolved against
        // the list.
        return new AvatarViewHolder(View.inflate(this.context, com.zalvotec.who.friend.R.layout.item_nearby_user_avatar, null));
    }

    public void loadAvatar(String url, ImageView imageView) {
        // The URL is rewritten to request a 180 by 180 image before loading.
        String finalUrl = ImageUrlUtil.getResizedUrl(url, 180, 180);
        Glide.with(this.context)
                .asBitmap()
                .load(finalUrl)
                .transform(new CropCircleTransformation())
                .placeholder(SkinManager.getInstance().getResourceManager().getDrawable("img_placeholder_circle"))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, int position) {
        // Positions past the list end bind nothing, and a null user skips content and click
        // binding but still gets skin tags.
        if (position < users.size()) {
            final NearbyUser user = users.get(position);
            if (user != null) {
                loadAvatar(user.iconImg, holder.avatarView);
                holder.distanceView.setText(user.getDistanceAsString());
                holder.nicknameView.setText(user.userName);
                // Head dress goes onto the avatar view with tag "nearbyUser", dress type 1 and
                // this user's head dress list.
                HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context)
                        .setTag("nearbyUser")
                        .setTarget(holder.avatarView)
                        .setDressType(1), user.headDressList, holder);
                // throttleFirst lets only the first tap in each 500 ms act.
                RxView.clicks(holder.avatarView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // A null or empty uid makes the tap do nothing.
                                if (!TextUtils.isEmpty(user.uid)) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("uid", user.uid);
                                    map.put("firendContext", "nearby");
                                    map.put("entry","near");
                                    map.put("url",user.iconImg);
                                    // The page URL is built from the base user-page URL and this
                                    // map, which carries the uid, fixed context and entry values,
                                    // and the avatar URL.
                                    String url = UrlBuilder.build(RealNameUrls.USER_PAGE_URL, map);
                                    // context must be an Activity for this cast, and the result
                                    // returns with request code 1000.
                                    RouteNavigator.navigateForResult(((Activity)context),url, 1000);
                                }
                            }
                        });

            }
            // Each text view gets its skin tag just before its own applySkin call.
            holder.nicknameView.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            SkinManager.getInstance().applySkin(holder.nicknameView);
            holder.distanceView.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
            SkinManager.getInstance().applySkin(holder.distanceView);
        }

    }

    @Override
    public int getItemCount() {
        // users must not be null, since its size is read directly.
        return users.size();
    }

    public static class AvatarViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView nicknameView;
        public TextView distanceView;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(com.zalvotec.who.friend.R.id.avatar);
            nicknameView = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.nickname);
            distanceView = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.distance);
        }

    }

}
