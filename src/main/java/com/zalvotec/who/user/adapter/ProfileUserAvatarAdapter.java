/*
 * Shows a user's avatar pictures, followed by one trailing add slot while fewer than six exist.
 * Avatar rows load their image with Glide, mark the first picture and show a mask while a picture
 * is under review. Taps on avatars and on the add slot pass through Throttle.passDefault and then
 * go to the AvatarListener set by setListener. getItemCount and getItemViewType share the same
 * six-item rule, so the add slot sits at position icons.size().
 */
package com.zalvotec.who.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.who.user.R;

import java.util.List;

import unnamed.SkinManager;
import unnamed.AppToastUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.Throttle;

public class ProfileUserAvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface AvatarListener {
        void onAvatarSelected(int position, UserInfo.IconImgInfos iconImgInfos);
        void onAddSelected();
    }

    /**
     * getItemViewType returns TYPE_ADD for the single extra slot and TYPE_AVATAR for every other
     * position.
     */
    public static final int TYPE_AVATAR = 0x00;
    public static final int TYPE_ADD = 0x01;

    public Context context;
    /**
     * Held by reference, and it must be non-null because getItemCount and getItemViewType call
     * size() on it.
     */
    public List<UserInfo.IconImgInfos> icons;
    public AvatarListener listener;

    public ProfileUserAvatarAdapter(Context context, List<UserInfo.IconImgInfos> iconImgInfos) {
        this.context = context;
        this.icons = iconImgInfos;
    }

    @Override
    public int getItemCount() {
        // With 4 icons the count is 5 (4 avatars plus the add slot). With 6 or more icons the
        // count equals the list size and no add slot appears.
        int len = icons.size();
        if(len < 6){
            len++;
        }
        return len;
    }

    @Override
    public int getItemViewType(int position) {
        // In a 4-icon list, position 4 is the add slot and positions 0 to 3 are avatars.
        if(icons.size() < 6 && icons.size() == position){
            return TYPE_ADD;
        }else{
            return TYPE_AVATAR;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_AVATAR:
                return new AvatarHolder(View.inflate(context, R.layout.item_user_avatar_list, null));
            case TYPE_ADD:
                return new AddHolder(View.inflate(context, R.layout.item_avatar_add, null));
        }
        return null;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof AvatarHolder){
            AvatarHolder avatarHolder = (AvatarHolder) holder;
            final UserInfo.IconImgInfos info = icons.get(position);
            String avatarUrl = info.getIconImg();
            loadAvatarWithCorners(avatarHolder.avatarView, avatarUrl, null);

            // The description shows only on the first avatar, and only when that picture is not
            // under review. The explicit GONE branch clears it on recycled holders.
            if(position == 0 && !info.getImageAuditing()){
                avatarHolder.descView.setVisibility(View.VISIBLE);
            }else{
                avatarHolder.descView.setVisibility(View.GONE);
            }
            // Set on every bind so a recycled holder does not keep the previous item's review
            // mask.
            avatarHolder.maskView.setVisibility(info.getImageAuditing() ? View.VISIBLE : View.GONE);

            // The position captured here is the one at bind time and is passed unchanged to
            // onAvatarSelected.
            avatarHolder.avatarView.setOnClickListener(v -> onAvatarClick(info, position, v));
        }else{
            if(holder instanceof AddHolder){
                AddHolder addHolder = (AddHolder) holder;
                SkinManager.getInstance().applySkin(addHolder.addButton);
                addHolder.addButton.setOnClickListener(v -> onAddClick(v));
            }
        }
    }

    /**
     * Delegates to RecyclerView.Adapter's payload method, which performs the full bind above, so
     * payloads do not trigger a partial update.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * A throttled tap on a picture under review shows a toast instead of calling the listener.
     * Taps rejected by Throttle do nothing.
     */
    public final void onAvatarClick(UserInfo.IconImgInfos info, int position, View v) {
        if (Throttle.passDefault()) {
            if(!info.getImageAuditing()) {
                if(listener != null){
                    listener.onAvatarSelected(position, info);
                }
            } else {
                AppToastUtil.show("审核完成前暂不支持操作");
            }
        }
    }

    /**
     * Uses the same throttle as avatar taps, and nothing happens when no listener is set.
     */
    public final void onAddClick(View v) {
        if (Throttle.passDefault()) {
            if(listener != null){
                listener.onAddSelected();
            }
        }
    }

    public void setListener(AvatarListener listener) {
        this.listener = listener;
    }

    public class AvatarHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView descView;
        public View maskView;

        public AvatarHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_iv);
            descView = itemView.findViewById(R.id.first_desc);
            maskView = itemView.findViewById(R.id.review_mask_group);
        }
    }

    public class AddHolder extends RecyclerView.ViewHolder {

        public ImageView addButton;

        public AddHolder(View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.add_btn);
        }
    }

    /**
     * Loads the URL with the application-wide avatar placeholder and automatic disk caching.
     * Binding uses loadAvatarWithCorners instead.
     */
    public void loadAvatar(String url,ImageView imageView){

        Glide.with(context).load(url).placeholder(BaseApplication.sAvatarPlaceholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Loads the URL as a bitmap, with the skin's img_placeholder_r6 drawable as placeholder and
     * Glide's automatic disk caching.
     */
    public void loadAvatarWithCorners(ImageView imageView, String url, RoundedCornersTransformation.CornerType cornerType){

        Glide.with(context).asBitmap().load(url)
                .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }
}
