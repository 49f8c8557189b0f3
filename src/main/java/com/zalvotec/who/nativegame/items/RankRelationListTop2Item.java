/*
 * Binds the top three entries of a pair ranking into one list row; each entry shows two users side
 * by side with avatars, level icons, names, gender icons, a count and head dresses. bindData casts
 * the row data to a list and passes it to bindRankList. That method walks three fixed slots, pulls
 * each slot's views out of the RankRelationTopLayout2Binding and hands them, with the matching
 * entry or null, to bindSlot. onBindingCreated gives the layout this object as its item.
 * openProfile maps a tapped avatar index back onto the same list and opens that user's profile,
 * with sourceTag as the source.
 */
package com.zalvotec.who.nativegame.items;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.databinding.RankRelationTopLayout2Binding;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CropCircleTransformation;
import unnamed.GameRouter;
import unnamed.ImageUrlUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.NumberFormatter;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;

public final class RankRelationListTop2Item extends BaseMvvmItemViewModel {
    /**
     * Source value sent to GameRouter.openUserProfile with every profile opened from this row; it
     * starts as rank_qinmi and can be replaced through setSourceTag.
     */
    @NonNull
    public String sourceTag = "rank_qinmi";
    @NonNull
    public String suffix = "";
    /**
     * Text placed directly before the formatted count in each slot's count view, with no separator
     * between them.
     */
    @NonNull
    public String prefix = "";

    /**
     * Null prefix or suffix becomes "", so the @NonNull fields never hold null and the flower text
     * never shows "null".
     */
    public RankRelationListTop2Item(@NonNull Context context, @Nullable String prefix, @Nullable String suffix) {
        super(context);
        // checkNotNullParameter throws on a null context, enforcing the @NonNull annotation at run
        // time; it comes after super(context) because Java requires the super call to be the first
        // statement.
        Intrinsics.checkNotNullParameter(context, "context");
        this.suffix = suffix == null ? "" : suffix;
        this.prefix = prefix == null ? "" : prefix;
    }

    /**
     * Fills one slot with a pair of users, or with a placeholder when sortPeopleInfo is null. Each
     * optional view gets an explicit VISIBLE or GONE in every branch, so a view last bound to a
     * full entry cannot keep stale icons or text. Only the filled branch touches linearLayout,
     * which it makes visible; the null branch leaves it as it was.
     */
    public final void bindSlot(
            LinearLayout linearLayout,
            ImageView firstAvatarIv,
            ImageView firstLevelIcon,
            TextView firstUserName,
            ImageView firstAvatarIv2,
            ImageView firstLevelIcon2,
            TextView firstUserName2,
            TextView firstFlower,
            ImageView firstSexIcon,
            ImageView firstSexIcon2,
            SortPeopleInfo sortPeopleInfo
    ) {
        if (sortPeopleInfo != null) {
            String uid = sortPeopleInfo.uid;
            // Gender icons appear only for entries with a non-empty uid; an entry without one
            // still gets avatars and names but hides both icons.
            if (!TextUtils.isEmpty(uid)) {
                firstSexIcon.setVisibility(View.VISIBLE);
                firstSexIcon2.setVisibility(View.VISIBLE);
                // Only the exact value "m" picks the male icon: gender "m" gives male_icon, while
                // "f", any other value or null gives female_icon.
                firstSexIcon.setImageResource(TextUtils.equals(sortPeopleInfo.gender, "m") ? R.drawable.male_icon : R.drawable.female_icon);
                firstSexIcon2.setImageResource(TextUtils.equals(sortPeopleInfo.toGender, "m") ? R.drawable.male_icon : R.drawable.female_icon);
            } else {
                firstSexIcon.setVisibility(View.GONE);
                firstSexIcon2.setVisibility(View.GONE);
            }

            linearLayout.setVisibility(View.VISIBLE);
            // Avatars are requested at 297 by 297 through ImageUrlUtil.resize and cropped to a
            // circle. DiskCacheStrategy.RESOURCE caches the decoded, transformed image rather than
            // the original download.
            Glide.with(context)
                    .asBitmap()
                    .load(ImageUrlUtil.resize(sortPeopleInfo.userIcon, 297, 297))
                    .transform(new CropCircleTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(firstAvatarIv);
            Glide.with(context)
                    .asBitmap()
                    .load(ImageUrlUtil.resize(sortPeopleInfo.toUserIcon, 297, 297))
                    .transform(new CropCircleTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(firstAvatarIv2);
            // Level icons load at 54 by 54 with no circle crop; an empty or null URL hides the
            // view rather than leaving an older icon in place.
            if (!TextUtils.isEmpty(sortPeopleInfo.levelIcon)) {
                firstLevelIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(ImageUrlUtil.resize(sortPeopleInfo.levelIcon, 54, 54)).into(firstLevelIcon);
            } else {
                firstLevelIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(sortPeopleInfo.toLevelIcon)) {
                firstLevelIcon2.setVisibility(View.VISIBLE);
                Glide.with(context).load(ImageUrlUtil.resize(sortPeopleInfo.toLevelIcon, 54, 54)).into(firstLevelIcon2);
            } else {
                firstLevelIcon2.setVisibility(View.GONE);
            }
            // Both names go through AppStringUtils.ellipsize with the same 5 and 4 arguments, so the
            // two names in a pair are shortened the same way.
            firstUserName.setText(AppStringUtils.ellipsize(sortPeopleInfo.username, 5, 4));
            firstUserName2.setText(AppStringUtils.ellipsize(sortPeopleInfo.toUsername, 5, 4));
            // The count view depends on uid, as the gender icons do, not on the count value: a
            // zero count with a uid still shows, and any entry with an empty uid hides it.
            if (!TextUtils.isEmpty(sortPeopleInfo.uid)) {
                firstFlower.setVisibility(View.VISIBLE);
                // The text is prefix followed by NumberFormatter.formatWShort(count); with an
                // empty prefix only the formatted number appears.
                firstFlower.setText(new StringBuilder()
                        .append(prefix)
                        .append(NumberFormatter.formatWShort(sortPeopleInfo.count))
                        .toString());
            } else {
                firstFlower.setVisibility(View.GONE);
            }
            // Each avatar gets its own dress list with dress type 1: headDressList goes to the
            // first avatar under tag HEAD_1, and toHeadDressList goes to the second under HEAD_2.
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context)
                    .setTarget(firstAvatarIv)
                    .setDressType(1)
                    .setTag("HEAD_1"), sortPeopleInfo.headDressList);
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context)
                    .setTarget(firstAvatarIv2)
                    .setDressType(1)
                    .setTag("HEAD_2"), sortPeopleInfo.toHeadDressList);
        } else {
            // The placeholder resets the avatars, both names, both level icons, the count,
            // the gender icons and the head dresses.
            firstAvatarIv.setImageResource(com.zalvotec.business.base.R.drawable.icon_default_xiaowan);
            firstAvatarIv2.setImageResource(com.zalvotec.business.base.R.drawable.icon_default_xiaowan);
            // The first name shows the placeholder text and the second is emptied, so an empty
            // slot reads as a single vacant position.
            firstUserName.setText("虚位以待");
            firstUserName2.setText("");
            firstLevelIcon.setVisibility(View.GONE);
            firstLevelIcon2.setVisibility(View.GONE);
            firstFlower.setVisibility(View.GONE);
            firstSexIcon.setVisibility(View.GONE);
            firstSexIcon2.setVisibility(View.GONE);
            // These builders keep the HEAD_1 and HEAD_2 tags from the filled branch but set no
            // dress type, and they pass a null list.
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context).setTarget(firstAvatarIv).setTag("HEAD_1"), null);
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context).setTarget(firstAvatarIv2).setTag("HEAD_2"), null);
        }
    }


    @NonNull
    public final String getSourceTag() {
        return sourceTag;
    }

    public final void setSourceTag(@NonNull String sourceTag) {
        // A null argument throws here, so sourceTag stays non-null after construction as well;
        // setPrefix and setSuffix guard their fields the same way.
        Intrinsics.checkNotNullParameter(sourceTag, "<set-?>");
        this.sourceTag = sourceTag;
    }


    @NonNull
    public final String getPrefix() {
        return prefix;
    }

    public final void setPrefix(@NonNull String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "<set-?>");
        this.prefix = prefix;
    }

    @NonNull
    public final String getSuffix() {
        return suffix;
    }

    public final void setSuffix(@NonNull String suffix) {
        Intrinsics.checkNotNullParameter(suffix, "<set-?>");
        this.suffix = suffix;
    }

    @Override
    public void bindData(MvvmViewHolder viewHolder, Object data, int position) {
        // The raw cast accepts any List. Data that is not a List throws ClassCastException before
        // any view is touched.
        bindRankList(viewHolder, (List) data, position);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this row; every binding cast in this class assumes its generated
        // type is RankRelationTopLayout2Binding.
        return com.zalvotec.who.nativegame.R.layout.rank_relation_top_layout2;
    }

    @Override
    public void onBindingCreated() {
        ((RankRelationTopLayout2Binding) binding).setItem(this);
    }

    /**
     * Binds exactly three slots, whatever the list size. Slots 0, 1 and 2 take data.get(i) when
     * that index exists, and get null otherwise, which bindSlot draws as a placeholder. With a
     * one-entry list, slot one is filled and slots two and three show placeholders; entries past
     * index 2 are not drawn.
     */
    public void bindRankList(@NonNull MvvmViewHolder<List<SortPeopleInfo>> holder, @NonNull List<? extends SortPeopleInfo> data, int position) {
        // Both checks throw on null before super.bindData receives the arguments.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // The base call gets the full list first. openProfile later casts the inherited data field
        // to a list of SortPeopleInfo, the type passed here.
        super.bindData(holder, data, position);
        for (int i = 0; i < 3; i++) {
            // The size check avoids IndexOutOfBoundsException on short lists; an empty list yields
            // three placeholders.
            SortPeopleInfo info = i < data.size() ? data.get(i) : null;
            if (i == 0) {
                LinearLayout rankTop1Layout = ((RankRelationTopLayout2Binding) binding).rankTop1Layout;
                // Each checkNotNullExpressionValue throws if the binding lacks that view, so a
                // layout edit that drops or renames one fails on the first bind.
                Intrinsics.checkNotNullExpressionValue(rankTop1Layout, "rankTop1Layout");
                MaskImageView firstAvatarIv = ((RankRelationTopLayout2Binding) binding).firstAvatarIv;
                Intrinsics.checkNotNullExpressionValue(firstAvatarIv, "firstAvatarIv");
                ImageView firstLevelIcon = ((RankRelationTopLayout2Binding) binding).firstLevelIcon;
                Intrinsics.checkNotNullExpressionValue(firstLevelIcon, "firstLevelIcon");
                TextView firstUserName = ((RankRelationTopLayout2Binding) binding).firstUserName;
                Intrinsics.checkNotNullExpressionValue(firstUserName, "firstUserName");
                MaskImageView firstAvatarIv2 = ((RankRelationTopLayout2Binding) binding).firstAvatarIv2;
                Intrinsics.checkNotNullExpressionValue(firstAvatarIv2, "firstAvatarIv2");
                ImageView firstLevelIcon2 = ((RankRelationTopLayout2Binding) binding).firstLevelIcon2;
                Intrinsics.checkNotNullExpressionValue(firstLevelIcon2, "firstLevelIcon2");
                TextView firstUserName2 = ((RankRelationTopLayout2Binding) binding).firstUserName2;
                Intrinsics.checkNotNullExpressionValue(firstUserName2, "firstUserName2");
                TextView firstFlower = ((RankRelationTopLayout2Binding) binding).firstFlower;
                Intrinsics.checkNotNullExpressionValue(firstFlower, "firstFlower");
                ImageView firstSexIcon = ((RankRelationTopLayout2Binding) binding).firstSexIcon;
                Intrinsics.checkNotNullExpressionValue(firstSexIcon, "firstSexIcon");
                ImageView firstSexIcon2 = ((RankRelationTopLayout2Binding) binding).firstSexIcon2;
                Intrinsics.checkNotNullExpressionValue(firstSexIcon2, "firstSexIcon2");

                // Views go in the order bindSlot expects: the first user's avatar, level icon and
                // name, then the second user's, then the count view and both gender icons.
                bindSlot(rankTop1Layout, firstAvatarIv, firstLevelIcon, firstUserName, firstAvatarIv2, firstLevelIcon2, firstUserName2, firstFlower, firstSexIcon, firstSexIcon2, info);
            } else if (i == 1) {
                LinearLayout rankTop2Layout = ((RankRelationTopLayout2Binding) binding).rankTop2Layout;
                Intrinsics.checkNotNullExpressionValue(rankTop2Layout, "rankTop2Layout");
                MaskImageView secondAvatarIv = ((RankRelationTopLayout2Binding) binding).secondAvatarIv;
                Intrinsics.checkNotNullExpressionValue(secondAvatarIv, "secondAvatarIv");
                ImageView secondLevelIcon = ((RankRelationTopLayout2Binding) binding).secondLevelIcon;
                Intrinsics.checkNotNullExpressionValue(secondLevelIcon, "secondLevelIcon");
                TextView secondUserName = ((RankRelationTopLayout2Binding) binding).secondUserName;
                Intrinsics.checkNotNullExpressionValue(secondUserName, "secondUserName");
                MaskImageView secondAvatarIv2 = ((RankRelationTopLayout2Binding) binding).secondAvatarIv2;
                Intrinsics.checkNotNullExpressionValue(secondAvatarIv2, "secondAvatarIv2");
                ImageView secondLevelIcon2 = ((RankRelationTopLayout2Binding) binding).secondLevelIcon2;
                Intrinsics.checkNotNullExpressionValue(secondLevelIcon2, "secondLevelIcon2");
                TextView secondUserName2 = ((RankRelationTopLayout2Binding) binding).secondUserName2;
                Intrinsics.checkNotNullExpressionValue(secondUserName2, "secondUserName2");
                TextView secondFlower = ((RankRelationTopLayout2Binding) binding).secondFlower;
                Intrinsics.checkNotNullExpressionValue(secondFlower, "secondFlower");
                ImageView secondSexIcon = ((RankRelationTopLayout2Binding) binding).secondSexIcon;
                Intrinsics.checkNotNullExpressionValue(secondSexIcon, "secondSexIcon");
                ImageView secondSexIcon2 = ((RankRelationTopLayout2Binding) binding).secondSexIcon2;
                Intrinsics.checkNotNullExpressionValue(secondSexIcon2, "secondSexIcon2");

                // Same argument order as slot one, using the second row of binding views.
                bindSlot(rankTop2Layout, secondAvatarIv, secondLevelIcon, secondUserName, secondAvatarIv2, secondLevelIcon2, secondUserName2, secondFlower, secondSexIcon, secondSexIcon2, info);
            } else if (i == 2) {
                LinearLayout rankTop3Layout = ((RankRelationTopLayout2Binding) binding).rankTop3Layout;
                Intrinsics.checkNotNullExpressionValue(rankTop3Layout, "rankTop3Layout");
                MaskImageView thirdAvatarIv = ((RankRelationTopLayout2Binding) binding).thirdAvatarIv;
                Intrinsics.checkNotNullExpressionValue(thirdAvatarIv, "thirdAvatarIv");
                ImageView thirdLevelIcon = ((RankRelationTopLayout2Binding) binding).thirdLevelIcon;
                Intrinsics.checkNotNullExpressionValue(thirdLevelIcon, "thirdLevelIcon");
                TextView thirdUserName = ((RankRelationTopLayout2Binding) binding).thirdUserName;
                Intrinsics.checkNotNullExpressionValue(thirdUserName, "thirdUserName");
                MaskImageView thirdAvatarIv2 = ((RankRelationTopLayout2Binding) binding).thirdAvatarIv2;
                Intrinsics.checkNotNullExpressionValue(thirdAvatarIv2, "thirdAvatarIv2");
                ImageView thirdLevelIcon2 = ((RankRelationTopLayout2Binding) binding).thirdLevelIcon2;
                Intrinsics.checkNotNullExpressionValue(thirdLevelIcon2, "thirdLevelIcon2");
                TextView thirdUserName2 = ((RankRelationTopLayout2Binding) binding).thirdUserName2;
                Intrinsics.checkNotNullExpressionValue(thirdUserName2, "thirdUserName2");
                TextView thirdFlower = ((RankRelationTopLayout2Binding) binding).thirdFlower;
                Intrinsics.checkNotNullExpressionValue(thirdFlower, "thirdFlower");
                ImageView thirdSexIcon = ((RankRelationTopLayout2Binding) binding).thirdSexIcon;
                Intrinsics.checkNotNullExpressionValue(thirdSexIcon, "thirdSexIcon");
                ImageView thirdSexIcon2 = ((RankRelationTopLayout2Binding) binding).thirdSexIcon2;
                Intrinsics.checkNotNullExpressionValue(thirdSexIcon2, "thirdSexIcon2");

                bindSlot(rankTop3Layout, thirdAvatarIv, thirdLevelIcon, thirdUserName, thirdAvatarIv2, thirdLevelIcon2, thirdUserName2, thirdFlower, thirdSexIcon, thirdSexIcon2, info);
            }

        }
    }

    // Each ranked pair has two avatars: even index opens the first user, odd index the second one.
    public final void openProfile(int index) {
        // Two avatar indexes share one list entry. Index 3 gives position 1 and, being odd, opens
        // the second user of the second pair; index 4 gives position 2 and opens the first user of
        // the third pair.
        int position = index / 2;
        SortPeopleInfo item = null;
        // A position at or past the list size leaves item null, so taps on placeholder slots do
        // nothing.
        if (position < ((List<? extends SortPeopleInfo>) data).size())
            item = ((List<? extends SortPeopleInfo>) data).get(position);
        // Both avatars require the entry's uid to be non-empty, so an entry without one ignores
        // taps on either side.
        if (item != null && !TextUtils.isEmpty(item.uid)) {
            if (index % 2 == 0) {
                // A hideStatus of 1 shows a toast and opens nothing; every other value, including
                // 0, goes on to the profile.
                if (item.hideStatus != 1) {
                    UserInfo userInfo1 = new UserInfo();
                    // The small and large image URLs both get the entry's single icon; only icon,
                    // uid and username are filled in on the new UserInfo.
                    userInfo1.imgUrlSmall = userInfo1.imageUrlLarge = item.userIcon;
                    userInfo1.uid = item.uid;
                    userInfo1.username = item.username;
                    // context must be an Activity here, or the cast throws ClassCastException.
                    GameRouter.openUserProfile((Activity) context, userInfo1, sourceTag);
                } else {
                    AppToastUtil.show("无法访问隐藏身份的神秘人哦");
                }
            } else {
                // The second user is built from the to-prefixed fields throughout, and a
                // toHideStatus of 1 blocks the open in the same way.
                if (item.toHideStatus != 1) {
                    UserInfo userInfo2 = new UserInfo();
                    userInfo2.imgUrlSmall = userInfo2.imageUrlLarge = item.toUserIcon;
                    userInfo2.uid = item.toUid;
                    userInfo2.username = item.toUsername;
                    GameRouter.openUserProfile((Activity) context, userInfo2, sourceTag);
                } else {
                    AppToastUtil.show("无法访问隐藏身份的神秘人哦");
                }
            }
        }
    }
}
