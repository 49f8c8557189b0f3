/*
 * Groups the row view models of a friend list: a friend row, a group-chat entry, a search row and
 * a friend-count row. Each model binds itself to its data-binding layout in onBindingCreated and
 * fills its views in bindData. FriendItem shows the avatar decoration, remark or username, an
 * alphabet or special-follow section header, a username colour and a membership badge loaded with
 * Glide; its taps route to a user card or a profile page. SearchItem and FriendNumItem both read
 * the adapter's whole data source and treat it as a list of Friend.
 */
package com.zalvotec.who.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.db.utils.UsernamePattern;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ItemFriendGroupBinding;
import com.zalvotec.who.friend.databinding.ItemFriendListNumVmBinding;
import com.zalvotec.who.friend.databinding.ItemFriendListSearchBinding;
import com.zalvotec.who.friend.databinding.ItemFriendListVmBinding;

import java.util.HashMap;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ErrorReporter;
import unnamed.FriendSearchEvent;
import unnamed.GsonProvider;
import unnamed.RouteNavigator;
import unnamed.ProfilePageUrls;
import unnamed.RealNameUrls;
import unnamed.DefaultJumpNavigator;
import unnamed.SkinManager;
import unnamed.UrlBuilder;
import unnamed.UserSession;
import unnamed.BitmapTarget;
import unnamed.ImageTransition;
import com.bumptech.glide.Glide;

public class FriendListItems {


    public static class FriendItem extends BaseMvvmItemViewModel<Friend, ItemFriendListVmBinding> {

        private final HashMap<String, Integer> badgeWidths = new HashMap<>();

        public FriendItem(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_friend_list_vm;
        }

        @Override
        public void onBindingCreated() {
            binding.setItem(this);
        }

        @Override
        public void bindData(MvvmViewHolder<Friend> vh, Friend bean, int position) {
            super.bindData(vh, bean, position);
            HeaderDressManager.loadFromJsonInHolder(HeaderDressView.builder(context)
                    .setTarget(binding.avatar)
                    .setDressType(1)
                    .setClipCount(3), bean.getHeadDressString(), vh);

            // With a remark, the remark becomes the main line and the username moves to timeText
            // with a label; without one, the username is the main line and timeText is hidden.
            // Both branches set the visibility because the row may be recycled.
            if (!TextUtils.isEmpty(bean.getRemark())) {
                binding.subtitleText.setText(bean.getRemark());
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText("昵称：" + bean.getUsername());
            } else {
                binding.subtitleText.setText(bean.getUsername());
                binding.timeText.setVisibility(View.GONE);
            }
            // Only the first row of a key group shows a header. The special-follow header needs
            // both flags, so a special-follow friend that is not a clone gets the plain key letter
            // instead.
            if (bean.isFirstKey()) {
                binding.nameText.setVisibility(View.VISIBLE);
                if (bean.isSpecialFollow() && bean.isClone()) {
                    binding.nameText.setText("特别关注");
                    Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("icon_friend_list_special_follow");
                    // The padding is set only when the skin supplies an icon, but the icon is set
                    // either way, so a missing icon clears the old one.
                    if (drawable != null) {
                        binding.nameText.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4));
                    }
                    binding.nameText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    binding.nameText.setText(String.valueOf(bean.getKey()));
                    // Clearing the icon keeps a recycled header from showing the special-follow
                    // icon next to a plain letter.
                    binding.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                binding.nameText.setVisibility(View.GONE);
            }
            // The colour defaults to black. A JSON pattern supplies fontColor, and an unparseable
            // colour string is reported and also falls back to black.
            if (TextUtils.isEmpty(bean.getUsernamePattern())) {
                binding.subtitleText.setTextColor(Color.parseColor("#000000"));
            } else {
                UsernamePattern pattern = GsonProvider.getGson().fromJson(bean.getUsernamePattern(), UsernamePattern.class);
                if (!TextUtils.isEmpty(pattern.getFontColor())) {
                    try {
                        binding.subtitleText.setTextColor(Color.parseColor(pattern.getFontColor()));
                    } catch (Exception exception) {
                        binding.subtitleText.setTextColor(Color.parseColor("#000000"));
                        ErrorReporter.report(exception);
                    }
                } else {
                    binding.subtitleText.setTextColor(Color.parseColor("#000000"));
                }
            }

            // The badge is shown only when the membership level maps to a non-empty image URL;
            // otherwise it is hidden so a recycled row loses its previous badge.
            if (!TextUtils.isEmpty(VipMemberManager.getInstance().getPngShort(bean.getMemberLevel()))) {
                binding.avatarBg.setVisibility(View.VISIBLE);
                String pngUrl = VipMemberManager.getInstance().getPngShort(bean.getMemberLevel());
                Glide.with(context).asBitmap().load(pngUrl).into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        // The image may arrive after this model was rebound to another friend, so
                        // a result for an earlier bean is ignored.
                        if (data != bean) {
                            return;
                        }
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.avatarBg.getLayoutParams();
                        int width = 0;
                        // The computed badge width is cached per row, keyed by the URL,
                        // so rebinding skips the aspect calculation. A cached width of 0 or less
                        // is treated as missing.
                        Integer cachedWidth = badgeWidths.get(pngUrl);
                        if (cachedWidth != null && cachedWidth > 0) {
                            width = cachedWidth;
                        } else {
                            // keep the badge 15dp high and scale its width by the image's aspect ratio
                            float radio = (float) resource.getWidth() / (float) resource.getHeight();
                            width = (int) (DensityUtils.dp2px(context, 15) * radio);
                            badgeWidths.put(pngUrl, width);
                        }
                        layoutParams.width = width;
                        binding.avatarBg.setLayoutParams(layoutParams);
                        binding.avatarBg.setImageBitmap(resource);

                    }
                });
            } else {
                binding.avatarBg.setVisibility(View.GONE);

            }
            // This call runs after the pattern colour above, so whatever colour it applies to
            // subtitleText is the one that lasts.
            VipMemberManager.getInstance().setNameColor(bean.getMemberLevel(), SkinManager.getInstance().isNightMode(), binding.subtitleText, "#000000", "#FFFFFF");
        }

        /**
         * Opens the user card route with uid and avatar URL as query parameters. It starts the
         * activity with request code 1000, so the context must be an Activity or the cast fails.
         */
        public void openUserProfile() {
            UserInfo info = new UserInfo();
            info.uid = data.getUid();
            info.username = data.getUsername();
            info.imgUrlSmall = data.getIconImg();
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", info.uid);
            params.put("url", info.imgUrlSmall);
            String uri = UrlBuilder.appendParams(RealNameUrls.USER_CARD, params);
            RouteNavigator.navigateActivity((Activity) context, uri, 1000, DefaultJumpNavigator.get());
        }

        public void openUserUrl() {
            // Rows for the signed-in user do not open a profile page; other friends open the
            // friend detail page with uid and username.
            if (!TextUtils.equals(data.getUid(), UserSession.getUid())) {
                StringBuffer buffer = new StringBuffer(ProfilePageUrls.friendDetail)
                        .append("?uid=").append(data.getUid())
                        .append("&uname=").append(data.getUsername());
                RouteNavigator.navigateBasic(context, buffer.toString(), DefaultJumpNavigator.get());
            }
        }
    }


    /**
     * Group列表
     */
    public static class GroupItem extends BaseMvvmItemViewModel<Boolean, ItemFriendGroupBinding> {

        public GroupItem(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_friend_group;
        }

        @Override
        public void onBindingCreated() {
            binding.setGroupItem(this);
        }

        /**
         * The Boolean bean is not read here; every tap opens the same fixed group chat list route.
         */
        public void openGroupChatList() {
            RouteNavigator.navigateBasic(context, "wb://chat/groupChatList", DefaultJumpNavigator.get());
        }
    }

    /**
     * 好友搜索
     */
    public static class SearchItem extends BaseMvvmItemViewModel<Boolean, ItemFriendListSearchBinding> {

        public SearchItem(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_friend_list_search;
        }

        @Override
        public void onBindingCreated() {
            binding.setItem(this);
        }

        @Override
        public void bindData(MvvmViewHolder<Boolean> vh, Boolean bean, int position) {
            super.bindData(vh, bean, position);
            // The bean must not be null, since unboxing it to pick the visibility would throw.
            binding.contentLayout.setVisibility(bean ? View.VISIBLE : View.GONE);
        }

        public void postSearchEvent() {
            FriendSearchEvent event = new FriendSearchEvent();
            // The cast is unchecked, so nothing verifies that the elements are Friend until a
            // subscriber reads them.
            event.friendList = (List<Friend>) (List) viewHolder.adapter.getDataSource();
            RxBus.get().post(event);
        }
    }

    /**
     * Number
     */
    public static class FriendNumItem extends BaseMvvmItemViewModel<Object, ItemFriendListNumVmBinding> {

        public FriendNumItem(Context context) {
            super(context);
        }

        @Override
        public void bindData(MvvmViewHolder<Object> vh, Object bean, int position) {
            super.bindData(vh, bean, position);
            // Counts only entries that are not clones; for example, 10 friends of which 2 are
            // clones shows 8. If any element is not a Friend, the loop's cast throws and the catch
            // falls back to the raw list size.
            int size = 0;
            try {
                List<?> list = vh.adapter.getDataSource();
                if (list != null && !list.isEmpty()) {
                    for (Friend item : (List<Friend>) list) {
                        if (!item.isClone()) {
                            size ++;
                        }
                    }
                }
            } catch (Exception exception) {
                size = vh.adapter.getDataSource().size();
            }

            // The count fills the str_friend_num format string.
            binding.numText.setText(String.format(context.getResources().getString(R.string.str_friend_num), size));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_friend_list_num_vm;
        }

        @Override
        public void onBindingCreated() {
            binding.setItem(this);
        }
    }
}
