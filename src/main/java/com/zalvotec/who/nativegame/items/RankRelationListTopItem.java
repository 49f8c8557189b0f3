/*
 * Binds the top three entries of a pair ranking into one list row; each entry shows two users with
 * avatars, level icons, names, gender icons, a count and head dresses, and the first entry can
 * also show its reelectionNum. bindData casts the row data to a list and passes it to
 * bindRankList. That method fetches each slot's views from RankRelationTopLayoutBinding and hands
 * them, with the entry or null, to the private bindSlot. onBindingCreated sets this object as the
 * layout's item and gives the counter its font once per binding, so binding only changes the
 * counter's text and visibility. openProfile turns a tapped avatar index back into an entry of
 * that list and opens the chosen user's profile, tagged with sourceTag.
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

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.databinding.RankRelationTopLayoutBinding;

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

public final class RankRelationListTopItem extends BaseMvvmItemViewModel {
    /**
     * Source value passed to GameRouter.openUserProfile for every profile opened from this row; it
     * defaults to rank_qinmi.
     */
    @NonNull
    public String sourceTag = "rank_qinmi";
    @NonNull
    public String suffix = "";
    /**
     * Text written directly before the formatted count in each slot's count view.
     */
    @NonNull
    public String prefix = "";


    public RankRelationListTopItem(@NonNull Context context,
                                   @Nullable String prefix,
                                   @Nullable String suffix) {
        super(context);
        // Throws on a null context; the check follows super(context) because Java requires the
        // super call first.
        Intrinsics.checkNotNullParameter(context, "context");
        // Null arguments are replaced with "" so the @NonNull fields never hold null.
        this.suffix = suffix == null ? "" : suffix;
        this.prefix = prefix == null ? "" : prefix;
    }


    /**
     * Fills one slot with a pair of users. A null entry leaves the layout visibility unchanged,
     * and it clears the second name and hides the second level icon.
     */
    private final void bindSlot(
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
        // A null entry goes to the placeholder branch at the end. A non-null entry with an empty
        // uid still shows names and avatars, but hides both gender icons and the count.
        if (sortPeopleInfo != null) {
            String uid = sortPeopleInfo.uid;
            if (!TextUtils.isEmpty(uid)) {
                firstSexIcon.setVisibility(View.VISIBLE);
                firstSexIcon2.setVisibility(View.VISIBLE);
                // Only gender exactly "m" maps to male_icon; "f", any other value or null maps to
                // female_icon. The to-gender icon follows the same rule.
                firstSexIcon.setImageResource(TextUtils.equals(sortPeopleInfo.gender, "m") ? R.drawable.male_icon : R.drawable.female_icon);
                firstSexIcon2.setImageResource(TextUtils.equals(sortPeopleInfo.toGender, "m") ? R.drawable.male_icon : R.drawable.female_icon);
            } else {
                firstSexIcon.setVisibility(View.GONE);
                firstSexIcon2.setVisibility(View.GONE);
            }

            // The filled branch is the only place that makes the slot layout visible.
            linearLayout.setVisibility(View.VISIBLE);
            // Avatars are fetched at 297 by 297 via ImageUrlUtil.resize and cropped to a circle.
            // DiskCacheStrategy.RESOURCE keeps the transformed result on disk rather than the
            // source image.
            Glide.with(context)
                    .asBitmap()
                    .load(ImageUrlUtil.resize(sortPeopleInfo.userIcon, 297, 297))
                    .transform(new CropCircleTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(firstAvatarIv);
            // The second user's avatar goes through the identical request, so both circles in a
            // slot share size and caching.
            Glide.with(context)
                    .asBitmap()
                    .load(ImageUrlUtil.resize(sortPeopleInfo.toUserIcon, 297, 297))
                    .transform(new CropCircleTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(firstAvatarIv2);
            // Level icons load at 54 by 54 without cropping; an empty or null URL hides the view
            // instead of showing whatever it held before.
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
            // username and toUsername use the same ellipsize arguments, 5 and 4, so changing the
            // limits on one side alone would make a pair's names differ in length.
            firstUserName.setText(AppStringUtils.ellipsize(sortPeopleInfo.username, 5, 4));
            firstUserName2.setText(AppStringUtils.ellipsize(sortPeopleInfo.toUsername, 5, 4));
            // Visibility of the count follows uid, not the count value: a count of 0 still shows
            // when uid is present.
            if (!TextUtils.isEmpty(sortPeopleInfo.uid)) {
                firstFlower.setVisibility(View.VISIBLE);
                // The result is prefix then NumberFormatter.formatWShort(count), joined with
                // nothing in between; an empty prefix leaves only the number.
                firstFlower.setText(new StringBuilder()
                        .append(prefix)
                        .append(NumberFormatter.formatWShort(sortPeopleInfo.count))
                        .toString());
            } else {
                firstFlower.setVisibility(View.GONE);
            }
            // Dress type 1 with tag HEAD_1 pairs headDressList with the first avatar; the next
            // call pairs toHeadDressList with the second avatar under HEAD_2.
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context)
                    .setTarget(firstAvatarIv)
                    .setDressType(1)
                    .setTag("HEAD_1"), sortPeopleInfo.headDressList);
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context)
                    .setTarget(firstAvatarIv2)
                    .setDressType(1)
                    .setTag("HEAD_2"), sortPeopleInfo.toHeadDressList);
        } else {
            // Both avatars fall back to the same default drawable, replacing any picture Glide set
            // earlier.
            firstAvatarIv.setImageResource(com.zalvotec.business.base.R.drawable.icon_default_xiaowan);
            firstAvatarIv2.setImageResource(com.zalvotec.business.base.R.drawable.icon_default_xiaowan);
            // The placeholder also resets the second name, the second level icon and the head dresses.
            firstUserName.setText("虚位以待");
            firstUserName2.setText("");
            // Every optional view in the slot goes GONE, so a slot that earlier showed a pair
            // keeps none of its icons or its count.
            firstLevelIcon.setVisibility(View.GONE);
            firstLevelIcon2.setVisibility(View.GONE);
            firstFlower.setVisibility(View.GONE);
            firstSexIcon.setVisibility(View.GONE);
            firstSexIcon2.setVisibility(View.GONE);
            // The builders reuse the HEAD_1 and HEAD_2 tags, set no dress type, and pass a null
            // list.
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context).setTarget(firstAvatarIv).setTag("HEAD_1"), null);
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context).setTarget(firstAvatarIv2).setTag("HEAD_2"), null);
        }
    }


    @NonNull
    public final String getSourceTag() {
        return sourceTag;
    }

    public final void setSourceTag(@NonNull String sourceTag) {
        // Rejects null so sourceTag keeps its @NonNull contract; the prefix and suffix setters do
        // the same.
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
        // The raw cast accepts any List; a non-List value throws ClassCastException before
        // anything is bound.
        bindRankList(viewHolder, (List) data, position);
    }

    @Override
    public int getLayoutId() {
        // Every binding cast in this class assumes this layout's generated type,
        // RankRelationTopLayoutBinding.
        return com.zalvotec.who.nativegame.R.layout.rank_relation_top_layout;
    }

    @Override
    public void onBindingCreated() {
        ((RankRelationTopLayoutBinding) binding).setItem(this);
        // createFromAsset reads fonts/BebasNeue.ttf from the app assets each time a binding is
        // created, and it throws if the file is absent.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");

        ((RankRelationTopLayoutBinding) binding).rankContinueNum.setTypeface(font);
    }

    /**
     * Binds exactly three slots, whatever the list size. A missing index gets null and shows a
     * placeholder; for example, a two-entry list fills slots one and two and leaves slot three
     * vacant. Entries past index 2 are not drawn.
     */
    public void bindRankList(@NonNull MvvmViewHolder<List<SortPeopleInfo>> holder, @NonNull List<? extends SortPeopleInfo> data, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // Runs before the slots are bound. openProfile later reads the inherited data field as a
        // list of SortPeopleInfo.
        super.bindData(holder, data, position);
        for (int i = 0; i < 3; i++) {
            // The bounds check avoids IndexOutOfBoundsException; an empty list produces three
            // placeholders.
            SortPeopleInfo info = i < data.size() ? data.get(i) : null;
            if (i == 0) {
                LinearLayout rankTop1Layout = ((RankRelationTopLayoutBinding) binding).rankTop1Layout;
                // These checks throw if the binding lacks a view, so a renamed or removed layout
                // view fails on the first bind.
                Intrinsics.checkNotNullExpressionValue(rankTop1Layout, "rankTop1Layout");
                // The binding names the avatars firstAvatar and firstAvatarFrame. They fill
                // bindSlot's first and second avatar parameters, so firstAvatarFrame gets the
                // second user's picture and the HEAD_2 dress.
                MaskImageView firstAvatarIv = ((RankRelationTopLayoutBinding) binding).firstAvatar;
                Intrinsics.checkNotNullExpressionValue(firstAvatarIv, "firstAvatarIv");
                ImageView firstLevelIcon = ((RankRelationTopLayoutBinding) binding).firstLevelIcon;
                Intrinsics.checkNotNullExpressionValue(firstLevelIcon, "firstLevelIcon");
                TextView firstUserName = ((RankRelationTopLayoutBinding) binding).firstUserName;
                Intrinsics.checkNotNullExpressionValue(firstUserName, "firstUserName");
                MaskImageView firstAvatarIv2 = ((RankRelationTopLayoutBinding) binding).firstAvatarFrame;
                Intrinsics.checkNotNullExpressionValue(firstAvatarIv2, "firstAvatarIv2");
                ImageView firstLevelIcon2 = ((RankRelationTopLayoutBinding) binding).firstLevelIcon2;
                Intrinsics.checkNotNullExpressionValue(firstLevelIcon2, "firstLevelIcon2");
                TextView firstUserName2 = ((RankRelationTopLayoutBinding) binding).firstUserName2;
                Intrinsics.checkNotNullExpressionValue(firstUserName2, "firstUserName2");
                TextView firstFlower = ((RankRelationTopLayoutBinding) binding).firstFlower;
                Intrinsics.checkNotNullExpressionValue(firstFlower, "firstFlower");
                ImageView firstSexIcon = ((RankRelationTopLayoutBinding) binding).firstSexIcon;
                Intrinsics.checkNotNullExpressionValue(firstSexIcon, "firstSexIcon");
                ImageView firstSexIcon2 = ((RankRelationTopLayoutBinding) binding).firstSexIcon2;
                Intrinsics.checkNotNullExpressionValue(firstSexIcon2, "firstSexIcon2");

                // Arguments follow bindSlot's order: the first user's avatar, level icon and name,
                // then the second user's, then the count view and both gender icons.
                bindSlot(rankTop1Layout, firstAvatarIv, firstLevelIcon, firstUserName, firstAvatarIv2, firstLevelIcon2, firstUserName2, firstFlower, firstSexIcon, firstSexIcon2, info);
                // Only the first slot has the counter. A reelectionNum of 3 shows the layout with
                // the text 3, while 1, 0 or a null entry hide it. This runs after bindSlot and
                // does not look at uid.
                if (info != null && info.reelectionNum > 1) {
                    ((RankRelationTopLayoutBinding) binding).rankContinueLayout.setVisibility(View.VISIBLE);
                    ((RankRelationTopLayoutBinding) binding).rankContinueNum.setText(String.valueOf(info.reelectionNum));
                } else {
                    ((RankRelationTopLayoutBinding) binding).rankContinueLayout.setVisibility(View.GONE);
                }

            } else if (i == 1) {
                LinearLayout rankTop2Layout = ((RankRelationTopLayoutBinding) binding).rankTop2Layout;
                Intrinsics.checkNotNullExpressionValue(rankTop2Layout, "rankTop2Layout");
                MaskImageView secondAvatarIv = ((RankRelationTopLayoutBinding) binding).secondAvatar;
                Intrinsics.checkNotNullExpressionValue(secondAvatarIv, "secondAvatarIv");
                ImageView secondLevelIcon = ((RankRelationTopLayoutBinding) binding).secondLevelIcon;
                Intrinsics.checkNotNullExpressionValue(secondLevelIcon, "secondLevelIcon");
                TextView secondUserName = ((RankRelationTopLayoutBinding) binding).secondUserName;
                Intrinsics.checkNotNullExpressionValue(secondUserName, "secondUserName");
                // secondAvatarFrame receives the second user's avatar, as firstAvatarFrame does in
                // slot one.
                MaskImageView secondAvatarIv2 = ((RankRelationTopLayoutBinding) binding).secondAvatarFrame;
                Intrinsics.checkNotNullExpressionValue(secondAvatarIv2, "secondAvatarIv2");
                ImageView secondLevelIcon2 = ((RankRelationTopLayoutBinding) binding).secondLevelIcon2;
                Intrinsics.checkNotNullExpressionValue(secondLevelIcon2, "secondLevelIcon2");
                TextView secondUserName2 = ((RankRelationTopLayoutBinding) binding).secondUserName2;
                Intrinsics.checkNotNullExpressionValue(secondUserName2, "secondUserName2");
                TextView secondFlower = ((RankRelationTopLayoutBinding) binding).secondFlower;
                Intrinsics.checkNotNullExpressionValue(secondFlower, "secondFlower");
                ImageView secondSexIcon = ((RankRelationTopLayoutBinding) binding).secondSexIcon;
                Intrinsics.checkNotNullExpressionValue(secondSexIcon, "secondSexIcon");
                ImageView secondSexIcon2 = ((RankRelationTopLayoutBinding) binding).secondSexIcon2;
                Intrinsics.checkNotNullExpressionValue(secondSexIcon2, "secondSexIcon2");

                // Same argument order as the first slot, with no counter logic after it.
                bindSlot(rankTop2Layout, secondAvatarIv, secondLevelIcon, secondUserName, secondAvatarIv2, secondLevelIcon2, secondUserName2, secondFlower, secondSexIcon, secondSexIcon2, info);
            } else if (i == 2) {
                LinearLayout rankTop3Layout = ((RankRelationTopLayoutBinding) binding).rankTop3Layout;
                Intrinsics.checkNotNullExpressionValue(rankTop3Layout, "rankTop3Layout");
                MaskImageView thirdAvatarIv = ((RankRelationTopLayoutBinding) binding).thirdAvatar;
                Intrinsics.checkNotNullExpressionValue(thirdAvatarIv, "thirdAvatarIv");
                ImageView thirdLevelIcon = ((RankRelationTopLayoutBinding) binding).thirdLevelIcon;
                Intrinsics.checkNotNullExpressionValue(thirdLevelIcon, "thirdLevelIcon");
                TextView thirdUserName = ((RankRelationTopLayoutBinding) binding).thirdUserName;
                Intrinsics.checkNotNullExpressionValue(thirdUserName, "thirdUserName");
                MaskImageView thirdAvatarIv2 = ((RankRelationTopLayoutBinding) binding).thirdAvatarFrame;
                Intrinsics.checkNotNullExpressionValue(thirdAvatarIv2, "thirdAvatarIv2");
                ImageView thirdLevelIcon2 = ((RankRelationTopLayoutBinding) binding).thirdLevelIcon2;
                Intrinsics.checkNotNullExpressionValue(thirdLevelIcon2, "thirdLevelIcon2");
                TextView thirdUserName2 = ((RankRelationTopLayoutBinding) binding).thirdUserName2;
                Intrinsics.checkNotNullExpressionValue(thirdUserName2, "thirdUserName2");
                TextView thirdFlower = ((RankRelationTopLayoutBinding) binding).thirdFlower;
                Intrinsics.checkNotNullExpressionValue(thirdFlower, "thirdFlower");
                ImageView thirdSexIcon = ((RankRelationTopLayoutBinding) binding).thirdSexIcon;
                Intrinsics.checkNotNullExpressionValue(thirdSexIcon, "thirdSexIcon");
                ImageView thirdSexIcon2 = ((RankRelationTopLayoutBinding) binding).thirdSexIcon2;
                Intrinsics.checkNotNullExpressionValue(thirdSexIcon2, "thirdSexIcon2");

                bindSlot(rankTop3Layout, thirdAvatarIv, thirdLevelIcon, thirdUserName, thirdAvatarIv2, thirdLevelIcon2, thirdUserName2, thirdFlower, thirdSexIcon, thirdSexIcon2, info);
            }

        }
    }

    // Each ranked pair has two avatars: even index opens the first user, odd index the second one.
    public final void openProfile(int index) {
        // Two avatar indexes share one entry. Index 5 gives position 2 and, being odd, opens the
        // second user of the third pair; index 0 opens the first user of the first pair.
        int position = index / 2;
        SortPeopleInfo item = null;
        // Positions at or past the list size leave item null, so taps on vacant slots are ignored.
        if (position < ((List<? extends SortPeopleInfo>) data).size())
            item = ((List<? extends SortPeopleInfo>) data).get(position);
        // The entry's uid must be non-empty for either avatar to respond.
        if (item != null && !TextUtils.isEmpty(item.uid)) {
            if (index % 2 == 0) {
                // hideStatus 1 means a toast and no navigation; any other value opens the profile.
                if (item.hideStatus != 1) {
                    UserInfo userInfo1 = new UserInfo();
                    // One icon URL fills both the small and large image fields; only icon, uid and
                    // username are copied into the UserInfo.
                    userInfo1.imgUrlSmall = userInfo1.imageUrlLarge = item.userIcon;
                    userInfo1.uid = item.uid;
                    userInfo1.username = item.username;
                    // Requires context to be an Activity, or the cast throws ClassCastException.
                    GameRouter.openUserProfile((Activity) context, userInfo1, sourceTag);
                } else {
                    AppToastUtil.show("无法访问隐藏身份的神秘人哦");
                }
            } else {
                // The second user reads the to-prefixed fields, and toHideStatus 1 blocks the open
                // in the same way.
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
