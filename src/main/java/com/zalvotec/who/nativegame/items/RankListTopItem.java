/*
 * Binds the podium block of a ranking screen: the first three entries of a SortPeopleInfo list
 * fill three fixed slots, each with an avatar, a level icon, a name and a count. The constructor
 * maps the rank type to a page source string and turns null prefix and suffix into empty strings.
 * onBind hands the list to bindTopThree, which picks each slot's views and passes them to
 * bindItem; a slot with no entry gets a placeholder. openUserInfo reads the item's data field as
 * that same list and opens the tapped user's profile, passing the page source along.
 */
package com.zalvotec.who.nativegame.items;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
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
import com.zalvotec.who.nativegame.databinding.RankTopLayoutBinding;

import java.util.List;

import unnamed.CropCircleTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.GameRouter;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUrlUtil;
import unnamed.NonNullType;
import unnamed.NullableType;
import unnamed.AppStringUtils;
import unnamed.ToastUtil;

public final class RankListTopItem
extends BaseMvvmItemViewModel {
    /**
     * Stored as given; setRankType changes only this number, and pageSource keeps the value the
     * constructor derived unless setPageSource is called.
     */
    public int rankType;
    @NonNullType
    public String suffix = "";
    @NonNullType
    public String prefix = "";
    @NonNullType
    public String pageSource = "";

    /**
     * For example, rankType 5 falls in the second group and gives "rank_caifu", while 12 or -1
     * reaches the default and gives an empty page source.
     */
    public RankListTopItem(@NonNullType Context context, int rankType, @NullableType String prefix, @NullableType String suffix) {
        super(context);
        this.rankType = rankType;
        String value;
        // Rank types come in groups of four per ranking list
        switch (rankType) {
            case 0: 
            case 1: 
            case 2: 
            case 3: {
                value = "rank_huashen";
                break;
            }
            case 4: 
            case 5: 
            case 6: 
            case 7: {
                value = "rank_caifu";
                break;
            }
            case 8: 
            case 9: 
            case 10: 
            case 11: {
                value = "rank_qinmi";
                break;
            }
            default: {
                value = "";
                break;
            }
        }
        this.pageSource = value;
        // Null arguments become empty strings, so StringBuilder.append never writes the text
        // "null" into the count line.
        value = suffix;
        if (suffix == null) {
            value = "";
        }
        this.suffix = value;
        value = prefix == null ? "" : prefix;
        this.prefix = value;
    }

    /**
     * Fills one podium slot. A non-null entry makes the slot visible and loads the avatar from a
     * 297-pixel square resize, cropped to a circle. The level icon is shown only when one is
     * given; otherwise it is hidden with GONE, so it takes no space.
     */
    private final void bindItem(LinearLayout layout, ImageView avatarView, ImageView levelView, TextView nameView, TextView countView, SortPeopleInfo info) {
        if (info != null) {
            HeaderDressView headerDressView = (HeaderDressView) layout.findViewWithTag("HeaderDressViewtopInfo");
            layout.setVisibility(0);
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).asBitmap().load(ImageUrlUtil.resize(info.userIcon, 297, 297)).transform(new CropCircleTransformation())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(avatarView);
            if (!TextUtils.isEmpty(info.levelIcon)) {
                levelView.setVisibility(0);
                Glide.with(this.context).load(ImageUrlUtil.resize(info.levelIcon, 54, 54)).into(levelView);
            } else {
                levelView.setVisibility(8);
            }
            nameView.setText(AppStringUtils.ellipsize(info.username, 6, 5));
            // The count line depends on a non-empty uid, not on the count, so an entry without a
            // uid shows a name and an avatar but no count. With a uid, count 120 and suffix "
            // pts", it reads "120 pts".
            if (!TextUtils.isEmpty(info.uid)) {
                countView.setVisibility(0);
                StringBuilder builder = new StringBuilder();
                builder.append(info.count);
                builder.append(this.suffix);
                countView.setText(builder.toString());
            } else {
                countView.setVisibility(8);
            }
            // The dress view is found by its tag and replaced on each bind
            if (headerDressView != null && headerDressView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerDressView.getParent()).removeView(headerDressView);
            }
            // The dress is loaded on every bind, so a rebound item shows the current user's dress.
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(this.context).setTarget(avatarView).setDressType(1).setTag("HeaderDressViewtopInfo"), info.headDressList);
        } else {
            // With no entry, the slot's layout visibility is left unchanged. The slot shows the
            // default drawable and a fixed placeholder name, hides the level and count views, and
            // loads the dress with a null list and no dress type.
            avatarView.setImageResource(R.drawable.icon_default_xiaowan);
            nameView.setText("\u865a\u4f4d\u4ee5\u5f85");
            levelView.setVisibility(8);
            countView.setVisibility(8);
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(this.context).setTarget(avatarView).setTag("HeaderDressViewtopInfo"), null);
        }
    }

    @Override
    public void onBind(MvvmViewHolder holder, Object data, int position) {
        // The bound data must be the list of ranked people; the raw cast fails with a
        // ClassCastException for any other type.
        this.bindTopThree(holder, (List) data, position);
    }

    @NonNullType
    public final String getPageSource() {
        return this.pageSource;
    }

    @NonNullType
    public final String getPrefix() {
        return this.prefix;
    }

    public final int getRankType() {
        return this.rankType;
    }

    @NonNullType
    public final String getSuffix() {
        return this.suffix;
    }

    @Override
    public int getLayoutId() {
        return com.zalvotec.who.nativegame.R.layout.rank_top_layout;
    }

    /**
     * A position at or past the list size leaves info null, so tapping an empty podium slot does
     * nothing; an entry with an empty uid is ignored the same way.
     */
    public final void openUserInfo(int position) {
        SortPeopleInfo info = null;
        if (position < ((List) this.data).size()) {
            info = (SortPeopleInfo) ((List) this.data).get(position);
        }
        if (info != null && !TextUtils.isEmpty(info.uid)) {
            // A hideStatus of 1 blocks the profile and shows a toast instead.
            if (info.hideStatus == 1) {
                ToastUtil.show("\u65e0\u6cd5\u8bbf\u95ee\u9690\u85cf\u8eab\u4efd\u7684\u795e\u79d8\u4eba\u54e6");
            } else {
                // The same icon URL fills both the large and the small image fields of the
                // UserInfo.
                String icon = info.userIcon;
                UserInfo userInfo = new UserInfo();
                userInfo.imageUrlLarge = icon;
                userInfo.uid = info.uid;
                userInfo.username = info.username;
                userInfo.imgUrlSmall = icon;
                // The context must be an Activity, or this cast fails.
                GameRouter.openUserProfile((Activity) this.context, userInfo, this.pageSource);
            }
        }
    }

    @Override
    public void onBindingCreated() {
        ((RankTopLayoutBinding) this.binding).setRankListItem(this);
    }

    /**
     * Always visits exactly three slots: index 0 goes to the first slot, 1 to the second and 2 to
     * the third. A two-entry list binds the third slot with null, so it shows the placeholder, and
     * entries past the third are ignored.
     */
    public void bindTopThree(@NonNullType MvvmViewHolder<List<SortPeopleInfo>> holder, @NonNullType List<? extends SortPeopleInfo> data, int position) {
        super.onBind((MvvmViewHolder) holder, data, position);
        for (int index = 0; index < 3; ++index) {
            SortPeopleInfo info = index < data.size() ? data.get(index) : null;
            // The nested checks pick the slot by index. The continue after the second and third
            // slots stops the loop body from reaching the first-slot code at its end.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) continue;
                    LinearLayout layout = ((RankTopLayoutBinding) this.binding).top3Layout;
                    MaskImageView avatar = ((RankTopLayoutBinding) this.binding).thirdAvatar;
                    ImageView levelIcon = ((RankTopLayoutBinding) this.binding).thirdLevelIcon;
                    TextView userName = ((RankTopLayoutBinding) this.binding).thirdUserName;
                    TextView flower = ((RankTopLayoutBinding) this.binding).thirdFlower;
                    this.bindItem(layout, avatar, levelIcon, userName, flower, info);
                    continue;
                }
                LinearLayout layout = ((RankTopLayoutBinding) this.binding).top2Layout;
                MaskImageView avatar = ((RankTopLayoutBinding) this.binding).secondAvatar;
                ImageView levelIcon = ((RankTopLayoutBinding) this.binding).secondLevelIcon;
                TextView userName = ((RankTopLayoutBinding) this.binding).secondUserName;
                TextView flower = ((RankTopLayoutBinding) this.binding).secondFlower;
                this.bindItem(layout, avatar, levelIcon, userName, flower, info);
                continue;
            }
            LinearLayout layout = ((RankTopLayoutBinding) this.binding).top1Layout;
            MaskImageView avatar = ((RankTopLayoutBinding) this.binding).firstAvatar;
            ImageView levelIcon = ((RankTopLayoutBinding) this.binding).firstLevelIcon;
            TextView userName = ((RankTopLayoutBinding) this.binding).firstUserName;
            TextView flower = ((RankTopLayoutBinding) this.binding).firstFlower;
            this.bindItem(layout, avatar, levelIcon, userName, flower, info);
        }
    }

    public final void setPageSource(@NonNullType String value) {
        this.pageSource = value;
    }

    public final void setPrefix(@NonNullType String value) {
        this.prefix = value;
    }

    public final void setRankType(int value) {
        this.rankType = value;
    }

    public final void setSuffix(@NonNullType String value) {
        this.suffix = value;
    }
}
