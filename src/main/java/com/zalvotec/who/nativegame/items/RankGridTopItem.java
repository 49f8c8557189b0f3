/*
 * Header item showing the top three users of a ranking. Its data is a List<SortPeopleInfo> rather
 * than a single bean, so the base class is used raw. onBind forwards to onBindList, which fills
 * the three podium slots in order. Missing entries get placeholder content. The first slot also
 * shows a reelection streak counter in a font from the app's assets. Constructor arguments set the
 * rank type used for profile entry, the count unit, and whether counts are shown. onItemClick
 * opens the profile of the user at a podium index.
 */
package com.zalvotec.who.nativegame.items;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.databinding.RankTopHeaderLayoutBinding;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.GameRouter;
import unnamed.ImageUrlUtil;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;

/**
 * Raw base type, so binding and data are cast at each use: binding to RankTopHeaderLayoutBinding
 * and data to List.
 */
public final class RankGridTopItem extends BaseMvvmItemViewModel {
    @NonNull
    public String rankTitle;
    @NonNull
    public String rankType;
    public boolean showCount;
    @NonNull
    public String countUnit;
    public int rankIndex;

    public RankGridTopItem(@NonNull Context context, int position, @Nullable String titleSuffix, @Nullable String countUnit) {
        super(context);
        this.rankTitle = "";
        this.rankType = "";
        this.countUnit = "";
        this.rankIndex = position;
        // Same ranking-index mapping as the grid and list items: 0–3, 4–7 and 8–11 map to the
        // three types, and anything else leaves "".
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                this.rankType = "rank_huashen";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                this.rankType = "rank_caifu";
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                this.rankType = "rank_qinmi";
                break;
        }
        if (countUnit == null) {
            countUnit = "";
        }
        this.countUnit = countUnit;
        if (titleSuffix == null) {
            titleSuffix = "";
        }
        this.rankTitle = titleSuffix;
        // Counts appear only for ranking index 3; every other index hides the value text in
        // bindPodiumItem.
        this.showCount = position == 3;
    }

    @NonNull
    public final String getRankType() {
        return this.rankType;
    }

    public final void setRankType(@NonNull String value) {
        this.rankType = value;
    }

    @NonNull
    public final String getRankTitle() {
        return this.rankTitle;
    }

    public final void setRankTitle(@NonNull String value) {
        this.rankTitle = value;
    }

    public final boolean isShowCount() {
        return this.showCount;
    }

    public final void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public final int getRankIndex() {
        return this.rankIndex;
    }

    public final void setRankIndex(int i) {
        this.rankIndex = i;
    }

    @NonNull
    public final String getCountUnit() {
        return this.countUnit;
    }

    public final void setCountUnit(@NonNull String value) {
        this.countUnit = value;
    }

    @Override
    public void onBind(MvvmViewHolder mvvmViewHolder, Object dataList, int i) {
        // Data that is not a List fails this cast with a ClassCastException.
        onBindList(mvvmViewHolder, (List) dataList, i);
    }

    @Override
    public int getLayoutId() {
        return com.zalvotec.who.nativegame.R.layout.rank_top_header_layout;
    }

    @Override
    public void onBindingCreated() {
        ((RankTopHeaderLayoutBinding) this.binding).setRankItem(this);
        // The font is loaded from assets each time a binding is created, and it is applied only to
        // the streak number.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
        ((RankTopHeaderLayoutBinding) this.binding).continueNum.setTypeface(typeface);
    }

    public void onBindList(@NonNull MvvmViewHolder<List<SortPeopleInfo>> holder, @NonNull List<? extends SortPeopleInfo> data, int position) {
        super.onBind((MvvmViewHolder) holder, data, position);
        // Always binds exactly three slots. With a two-entry list, slot 2 gets null and shows the
        // placeholder, and entries past the third are ignored.
        for (int i = 0; i < 3; i++) {
            SortPeopleInfo info = i < data.size() ? data.get(i) : null;
            if (i == 0) {
                LinearLayout linearLayout = ((RankTopHeaderLayoutBinding) this.binding).top1Layout;
                MaskImageView maskImageView = ((RankTopHeaderLayoutBinding) this.binding).firstAvatar;
                ImageView imageView = ((RankTopHeaderLayoutBinding) this.binding).firstLevelIcon;
                TextView textView = ((RankTopHeaderLayoutBinding) this.binding).firstUserName;
                TextView valueText = ((RankTopHeaderLayoutBinding) this.binding).firstValueText;
                bindPodiumItem(linearLayout, maskImageView, imageView, textView, valueText, info);
                // The streak is shown only when reelectionNum is 2 or more; a null first entry
                // hides it.
                if (info == null || info.reelectionNum <= 1) {
                    ((RankTopHeaderLayoutBinding) this.binding).continueLayout.setVisibility(View.GONE);
                } else {
                    ((RankTopHeaderLayoutBinding) this.binding).continueLayout.setVisibility(View.VISIBLE);
                    ((RankTopHeaderLayoutBinding) this.binding).continueNum.setText((CharSequence) String.valueOf(info.reelectionNum));
                }
            } else if (i == 1) {
                LinearLayout linearLayout = ((RankTopHeaderLayoutBinding) this.binding).top2Layout;
                MaskImageView maskImageView = ((RankTopHeaderLayoutBinding) this.binding).secondAvatar;
                ImageView imageView = ((RankTopHeaderLayoutBinding) this.binding).secondLevelIcon;
                TextView textView = ((RankTopHeaderLayoutBinding) this.binding).secondUserName;
                TextView valueText = ((RankTopHeaderLayoutBinding) this.binding).secondValueText;
                bindPodiumItem(linearLayout, maskImageView, imageView, textView, valueText, info);
            } else if (i == 2) {
                LinearLayout linearLayout = ((RankTopHeaderLayoutBinding) this.binding).top3Layout;
                MaskImageView maskImageView = ((RankTopHeaderLayoutBinding) this.binding).thirdAvatar;
                ImageView imageView = ((RankTopHeaderLayoutBinding) this.binding).thirdLevelIcon;
                TextView textView = ((RankTopHeaderLayoutBinding) this.binding).thirdUserName;
                TextView valueText = ((RankTopHeaderLayoutBinding) this.binding).thirdValueText;
                bindPodiumItem(linearLayout, maskImageView, imageView, textView, valueText, info);
            }
        }
    }

    public final void bindPodiumItem(LinearLayout layout, ImageView avatarImageView, ImageView levelIcon, TextView userNameView, TextView valueTextView, SortPeopleInfo info) {
        if (info != null) {
            layout.setVisibility(View.VISIBLE);
            // The avatar URL is requested at three times the 94-unit size, so 282×282, then
            // circle-cropped.
            int podiumAvatarSize = 94;
            Glide.with(this.context).asBitmap().load(ImageUrlUtil.resizeUrl(info.userIcon, podiumAvatarSize * 3, podiumAvatarSize * 3)).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(avatarImageView);
            String levelIconUrl = info.levelIcon;
            if (levelIconUrl == null || levelIconUrl.length() == 0) {
                levelIcon.setVisibility(View.GONE);
            } else {
                levelIcon.setVisibility(View.VISIBLE);
                // The level icon is requested at 20 × 3 = 60 px square.
                Glide.with(this.context).load(ImageUrlUtil.resizeUrl(info.levelIcon, 20 * 3, 20 * 3)).into(levelIcon);
            }
            userNameView.setText(AppStringUtils.ellipsize(info.username, 6, 5));
            // The value needs both showCount and a non-empty uid. When shown, it is count followed
            // by countUnit, e.g. count 120 with the unit appended directly and no space.
            if (!this.showCount || TextUtils.isEmpty(info.uid)) {
                valueTextView.setVisibility(View.GONE);
            } else {
                valueTextView.setVisibility(View.VISIBLE);
                valueTextView.setText((info.count + this.countUnit));
            }

            // Dress type 1 decorates the avatar view with the user's head-dress list.
            HeaderDressView.Builder dressOne = HeaderDressView.builder(this.context).setTarget(avatarImageView).setDressType(1);
            HeaderDressManager.loadFromList(avatarImageView, dressOne, info.headDressList);
        } else {
            // An empty slot gets the default avatar, the placeholder name, and hidden level and
            // value views, so stale data from a recycled binding does not show.
            avatarImageView.setImageResource(R.drawable.icon_default_xiaowan);
            userNameView.setText("虚位以待");
            levelIcon.setVisibility(View.GONE);
            valueTextView.setVisibility(View.GONE);
        }
    }

    public final void onItemClick(int index) {
        // An index at or past the list size gives null, so clicking an empty podium slot does
        // nothing.
        SortPeopleInfo item = index < ((List) this.data).size() ? (SortPeopleInfo) ((List) this.data).get(index) : null;
        // Entries without a uid are ignored; hidden users (hideStatus 1) get a toast instead of a
        // profile.
        if (item != null && !TextUtils.isEmpty(item.uid)) {
            if (item.hideStatus != 1) {
                UserInfo user = new UserInfo();
                user.imageUrlLarge = item.userIcon;
                user.uid = item.uid;
                user.username = item.username;
                user.imgUrlSmall = item.userIcon;
                GameRouter.openUserProfileWithEntry((Activity) this.context, user, this.rankType);
            } else {
                AppToastUtil.showToast("无法访问隐藏身份的神秘人哦");
            }
        }
    }
}
