/*
 * Binds a system feed item to a card showing the poster's avatar, name and time above a host
 * section with background image, avatar, nickname, quote and description. onCreateViewHolder
 * inflates the layout, and FeedViewHolder looks up every view once and tags six of them with skin
 * keys. onBindViewHolder fills those views from a FeedModel, sets margin and visibility, reapplies
 * the skin and sets the nickname color. Clicks on the poster avatar, and through bindProfileClick
 * on the host avatar and host background, open a user profile, with throttleFirst keeping only the
 * first click in each 500 ms window. Binding also writes module_name back into the model.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.concurrent.TimeUnit;

public class SystemFeedAdapter extends ItemViewBinder<FeedModel, SystemFeedAdapter.FeedViewHolder> {

    /**
     * Subscribes to clicks on dressView and opens the host user's profile. The model and holder
     * are those of the current bind.
     */
    public final void bindProfileClick(View dressView, FeedViewHolder holder, FeedModel model) {
        RxView.clicks(dressView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void value) {
                Context context = dressView.getContext();
                // The profile is opened for a result, which needs an Activity; with any other
                // context the click does nothing.
                if (!(context instanceof Activity)) {
                    return;
                }
                // Only the host avatar or host background go on; any other view passed in is
                // ignored.
                if (dressView == FeedViewHolder.getHostAvatar(holder) || dressView == FeedViewHolder.getHostBg(holder)) {
                    String uid = model.userInfo.uid;
                    // A null or empty host uid shows a tip toast instead of opening a profile.
                    if (TextUtils.isEmpty(uid)) {
                        AppToastUtil.show(context, R.string.m_feed_anonymous_tip_profile);
                        return;
                    }

                    // Only uid and the small image are filled; the host's userIcon goes in as
                    // imgUrlSmall.
                    UserInfo userInfo = new UserInfo();
                    userInfo.uid = uid;
                    userInfo.imgUrlSmall = model.userInfo.userIcon;
                    GameRouter.openUserProfileForResult((Activity) context, userInfo);
                }

            }
        });
    }


    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, @NonNull final FeedModel model) {
        Context context = holder.itemView.getContext();

        // The cast holds because RecyclerView item layout params extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // A value of 1 gives a 2 dp bottom gap and sets module_name to "contents_of_interest"; any
        // other value gives 10 dp and clears module_name, so a model bound again loses an earlier
        // name.
        if (1 == model.showFeedBottomLine) {
            layoutParams.bottomMargin = DensityUtils.dip2px(context, 2.0F);
            model.module_name = "contents_of_interest";
        } else {
            layoutParams.bottomMargin = DensityUtils.dip2px(context, 10.0F);
            model.module_name = null;
        }
        // Poster avatar, cropped to a circle, with the shared placeholder shown while it loads.
        Glide.with(context)
                .load(model.userIcon)
                .transform(new CircleCrop())
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(FeedViewHolder.getAvatar(holder));

        // Loads the poster's head dress from model.headDressList onto the avatar view, with the
        // holder passed in as well.
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTarget(FeedViewHolder.getAvatar(holder)).setDressType(1), model.headDressList, holder);

        FeedViewHolder.getNickname(holder).setText(model.username);
        FeedViewHolder.getCreatedAt(holder).setText(model.createdAtAsFeedTimeStringNew);

        // The host section reads from the nested model.userInfo, not from the poster fields above.
        Glide.with(context)
                .load(model.userInfo.userIcon)
                .transform(new CircleCrop())
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(FeedViewHolder.getHostAvatar(holder));
        // The host nickname shows usernameRemark, while the signature line below uses
        // userInfo.getUsername().
        FeedViewHolder.getHostNickname(holder).setText(model.usernameRemark);

        FeedViewHolder.getHostContent(holder).setText(model.userInfo.message);
        // Prefixes the host name with a dash: a name "abc" shows as "— abc".
        FeedViewHolder.getHostBottomNickname(holder).setText("— " + model.userInfo.getUsername());
        FeedViewHolder.getHostDesc(holder).setText(model.userInfo.desc);

        // Both host views lead to the same host profile.
        bindProfileClick(FeedViewHolder.getHostAvatar(holder), holder, model);
        bindProfileClick(FeedViewHolder.getHostBg(holder), holder, model);

        // The later message check repeats this for null, empty and whitespace-only text and also
        // sets VISIBLE otherwise, so that check decides the final state.
        if (TextUtils.isEmpty(model.userInfo.message))
        {
            FeedViewHolder.getHostContent(holder).setVisibility(View.GONE);
            FeedViewHolder.getHostBottomNickname(holder).setVisibility(View.GONE);
        }
        // championType 0 uses the god name background; any other value, including unexpected ones,
        // uses the queen background.
        if (model.userInfo.championType == 0) {
            FeedViewHolder.getGodNameBgLayout(holder).setBackgroundResource(R.drawable.m_feed_flower_god_name_bg);
        } else {
            FeedViewHolder.getGodNameBgLayout(holder).setBackgroundResource(R.drawable.m_feed_flower_queen_name_bg);
        }

        // The host background loads with no placeholder and no crop.
        Glide.with(context)
                .load(model.userInfo.championBgImg)
                .into(FeedViewHolder.getHostBg(holder));
        // Whitespace-only text counts as empty: "  " trims to length 0 and hides both views. The
        // VISIBLE branch matters because holders are reused, so a card hidden for an earlier empty
        // message would otherwise stay hidden.
        if (model.userInfo.message == null || model.userInfo.message.trim().length() == 0) {
            FeedViewHolder.getHostContent(holder).setVisibility(View.GONE);
            FeedViewHolder.getHostBottomNickname(holder).setVisibility(View.GONE);
        }
        else
        {
            FeedViewHolder.getHostContent(holder).setVisibility(View.VISIBLE);
            FeedViewHolder.getHostBottomNickname(holder).setVisibility(View.VISIBLE);
        }

        // The poster avatar opens the poster's profile by model.uid and, unlike the host path,
        // does not check for an empty uid.
        RxView.clicks(FeedViewHolder.getAvatar(holder)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void value) {
                // context comes from itemView; with a non-Activity context the click is ignored.
                if (context instanceof Activity) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.uid = model.uid;
                    userInfo.imgUrlSmall = model.userIcon;
                    GameRouter.openUserProfileForResult((Activity) context, userInfo);
                }
            }
        });
        // Reapplies the skin to the same six views that FeedViewHolder tagged, so a reused card
        // follows the current skin.
        SkinManager.getInstance().applySkin(FeedViewHolder.getNickname(holder));
        SkinManager.getInstance().applySkin(FeedViewHolder.getCreatedAt(holder));
        SkinManager.getInstance().applySkin(FeedViewHolder.getBottomLayout(holder));
        SkinManager.getInstance().applySkin(FeedViewHolder.getHostContent(holder));
        SkinManager.getInstance().applySkin(FeedViewHolder.getHostBottomNickname(holder));
        SkinManager.getInstance().applySkin(FeedViewHolder.getCardRoot(holder));
        // A missing authorInfo counts as member level 0.
        int memberLevel = model.authorInfo != null ? model.authorInfo.memberLevel : 0;
        // Runs after applySkin on the nickname, so any color VipMemberManager sets from the member
        // level, night mode and the two given colors is written last.
        VipMemberManager.getInstance().setNameColor(memberLevel, SkinManager.getInstance().isNightMode(), FeedViewHolder
                .getNickname(holder), "#313131", "#FFFFFF");
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is still
        // passed so the layout params are built.
        View view = inflater.inflate(R.layout.item_timeline_system, parent, false);
        return new FeedViewHolder(view);
    }

    /**
     * Holds each view of item_timeline_system, looked up once per inflated card and reused across
     * binds.
     */
    public static class FeedViewHolder extends RecyclerView.ViewHolder {

        public final View cardRoot;
        public final ImageView avatar;
        public final TextView nickname;
        public final TextView createdAt;

        public final ImageView hostBg;
        public final TextView hostNickname;
        public final TextView hostDesc;
        public final ImageView hostAvatar;
        public final TextView hostContent;
        public final TextView hostBottomNickname;
        public final LinearLayout godNameBgLayout;
        public final LinearLayout bottomLayout;

        public FeedViewHolder(View itemView) {
            super(itemView);
            cardRoot = itemView.findViewById(R.id.feed_card_root_bg);
            avatar = itemView.findViewById(R.id.avatar_iv);
            nickname = itemView.findViewById(R.id.nickname_tv);
            createdAt = itemView.findViewById(R.id.created_at_tv);
            hostBg = itemView.findViewById(R.id.host_bg_iv);
            hostNickname = itemView.findViewById(R.id.host_nickname_tv);
            hostDesc = itemView.findViewById(R.id.host_desc_tv);
            hostAvatar = itemView.findViewById(R.id.host_avatar_iv);
            hostContent = itemView.findViewById(R.id.host_content_tv);
            hostBottomNickname = itemView.findViewById(R.id.host_bottom_nickname_tv);
            godNameBgLayout = itemView.findViewById(R.id.god_name_bg_layout);
            bottomLayout = itemView.findViewById(R.id.bottom_layout);

            // Stores a skin key string under skin_tag_id for each skinned view; onBindViewHolder
            // passes these same six views to applySkin.
            Context context = itemView.getContext();
            nickname.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            createdAt.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
            bottomLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_flower_queen_bottom_bg));
            hostBottomNickname.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            hostContent.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            cardRoot.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_card_bg));
        }

        /**
         * Static accessors returning the holder's fields; onBindViewHolder reaches every child
         * view through them.
         */
        public static ImageView getAvatar(FeedViewHolder holder) {
            return holder.avatar;
        }

        public static LinearLayout getBottomLayout(FeedViewHolder holder) {
            return holder.bottomLayout;
        }

        public static TextView getCreatedAt(FeedViewHolder holder) {
            return holder.createdAt;
        }

        public static LinearLayout getGodNameBgLayout(FeedViewHolder holder) {
            return holder.godNameBgLayout;
        }

        public static ImageView getHostAvatar(FeedViewHolder holder) {
            return holder.hostAvatar;
        }

        public static ImageView getHostBg(FeedViewHolder holder) {
            return holder.hostBg;
        }

        public static TextView getHostBottomNickname(FeedViewHolder holder) {
            return holder.hostBottomNickname;
        }

        public static TextView getHostContent(FeedViewHolder holder) {
            return holder.hostContent;
        }

        public static TextView getHostDesc(FeedViewHolder holder) {
            return holder.hostDesc;
        }

        public static TextView getHostNickname(FeedViewHolder holder) {
            return holder.hostNickname;
        }

        public static TextView getNickname(FeedViewHolder holder) {
            return holder.nickname;
        }

        public static View getCardRoot(FeedViewHolder holder) {
            return holder.cardRoot;
        }
    }

}
