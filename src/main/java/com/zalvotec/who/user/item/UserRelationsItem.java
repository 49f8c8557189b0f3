/*
 * Relations card of a user profile, bound from one JSON element in either of two formats chosen by
 * isNewVersion. bindData parses the element into the relations list. For the new format it also
 * reads a special floor, which bindSpecialFloor draws as two avatars with headdresses, relation
 * icons and a keepsake banner. The common relations go into a five-column grid whose adapter calls
 * back onItemClick and onAvatarClick. Clicks end in openProfile, or in openChat, which routes to
 * jumpUrl or to the intimacy-relations URL with this user's uid and label appended.
 */
package com.zalvotec.who.user.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.utils.StringUtils;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.user.bean.ModelOrder;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.recycler.GridSpacingItemDecoration;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.adapter.RelationBannerAdapter;
import com.zalvotec.who.user.adapter.UserRelationAdapter;
import com.zalvotec.who.user.bean.Relation;
import com.zalvotec.who.user.bean.RelationNew;
import com.zalvotec.who.user.databinding.RelationLayoutBinding;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DefaultJumpNavigator;
import unnamed.AppInfoSpManager;
import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import unnamed.GsonHolder;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUrlUtil;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.StatisticsTracker;
import unnamed.UrlBuilder;
import unnamed.UserSession;
import unnamed.ViewSizeUtils;

public class UserRelationsItem extends BaseItem<ModelOrder, RelationLayoutBinding> implements UserRelationAdapter.RelationListener {
    /**
     * Null until bindData parses a list; onItemClick ignores clicks while it is null.
     */
    @Nullable
    public List<Relation> relations;
    /**
     * Set at construction; selects the RelationNew format or the plain Relation list format in
     * bindData.
     */
    public boolean isNewVersion;

    public UserRelationsItem(Context context, String uid, String label, boolean needsRefresh, boolean isNewVersion) {
        super(context, uid, label, needsRefresh);
        this.isNewVersion = isNewVersion;
    }

    /**
     * Static entry that the tags-layout click listener uses to reach openChat.
     */
    public static void openChatFor(UserRelationsItem userRelationsItem) {
        userRelationsItem.openChat();
    }

    public final void bindSpecialFloor(final RelationNew.SpecialFloorDTO specialFloorDTO, MvvmViewHolder<ModelOrder> mvvmViewHolder) {
        // Headdresses for the first avatar: the profile's own dress list, plus the dynamic
        // relation icon as an extra dress when it is enabled.
        List arrayList = new ArrayList();
        if (specialFloorDTO.getProFileHeadDressList() != null) {
            arrayList.addAll(specialFloorDTO.getProFileHeadDressList());
        }
        if (isDynamicIconEnabled(specialFloorDTO.getDynamicRelationIcon())) {
            HeadDressBean headDressBean = new HeadDressBean();
            headDressBean.setDressSort(-10000);
            headDressBean.setUrlType(1);
            headDressBean.setDressUrl(specialFloorDTO.getDynamicRelationIcon());
            arrayList.add(headDressBean);
        }
        // Dresses are loaded onto photoOne before the avatar bitmap itself. The avatar is resized
        // to 141x141, cropped to a circle and shows the app's avatar placeholder while loading.
        HeaderDressManager.loadFromListNoView(HeaderDressView.builder(this.context).setTargetAt(this.binding.photoOne, 1), arrayList);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).asBitmap().load(ImageUrlUtil.resize(specialFloorDTO.getProfileIconImg(), 141, 141))
                .transform(new CropCircleTransformation())).placeholder(BaseApplication.sAvatarPlaceholder)).into(this.binding.photoOne);
        // The static relation icon is hidden when it is absent or when the dynamic icon is in use,
        // since that icon is then drawn as a dress instead. INVISIBLE keeps its space in the
        // layout.
        if (TextUtils.isEmpty(specialFloorDTO.getRelationIcon()) || isDynamicIconEnabled(specialFloorDTO.getDynamicRelationIcon())) {
            this.binding.photoThree.setVisibility(View.INVISIBLE);
        } else {
            this.binding.photoThree.setVisibility(View.VISIBLE);
            Glide.with(this.context).asBitmap().load(ImageUrlUtil.resize(specialFloorDTO.getRelationIcon(), 171, 171)).into(this.binding.photoThree);
        }
        // Same assembly for the second avatar, using the special floor's headDressList field and
        // its icon image.
        List arrayList2 = new ArrayList();
        if (specialFloorDTO.headDressList != null) {
            arrayList2.addAll(specialFloorDTO.headDressList);
        }
        if (isDynamicIconEnabled(specialFloorDTO.getDynamicRelationIcon())) {
            HeadDressBean headDressBean = new HeadDressBean();
            headDressBean.setDressSort(-10000);
            headDressBean.setUrlType(1);
            headDressBean.setDressUrl(specialFloorDTO.getDynamicRelationIcon());
            arrayList2.add(headDressBean);
        }
        HeaderDressManager.loadFromListNoView(HeaderDressView.builder(this.context).setTargetAt(this.binding.photoTwo, 1), arrayList2);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).asBitmap().load(ImageUrlUtil.resize(specialFloorDTO.getIconImg(), 141, 141))
                .transform(new CropCircleTransformation())).placeholder(BaseApplication.sAvatarPlaceholder)).into(this.binding.photoTwo);
        if (TextUtils.isEmpty(specialFloorDTO.getRelationIcon()) || isDynamicIconEnabled(specialFloorDTO.getDynamicRelationIcon())) {
            this.binding.photoFour.setVisibility(View.INVISIBLE);
        } else {
            this.binding.photoFour.setVisibility(View.VISIBLE);
            Glide.with(this.context).asBitmap().load(ImageUrlUtil.resize(specialFloorDTO.getRelationIcon(), 171, 171)).into(this.binding.photoFour);
        }
        this.binding.subtitleText.setText(specialFloorDTO.getLevelDesc());
        this.binding.photoOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.binding.photoTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second avatar opens the profile of the other party, getToUid.
                UserRelationsItem.this.openProfile(specialFloorDTO.getToUid());
            }
        });
        this.binding.tagsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserRelationsItem.openChatFor(UserRelationsItem.this);
            }
        });
    }

    public final void openChat() {
        // When the profile shown is the signed-in user's own, needsRefresh is set before
        // navigating away.
        if (TextUtils.equals(this.uid, UserSession.getUid())) {
            this.needsRefresh = true;
        }
        StatisticsTracker.trackUserProfileClick(this.context, "relationship", getSafeUid());
        // A jumpUrl from the data wins. Only without one is the stored intimacy-relations URL
        // used, and with neither, nothing opens beyond the tracking event.
        if (!StringUtils.isNullOrEmpty(this.jumpUrl)) {
            RouteNavigator.navigate(this.context, this.jumpUrl);
        } else if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getIntimacyRelationsUrl())) {
            StringBuffer stringBuffer = new StringBuffer(UserInfoSPManager.getInstance().getIntimacyRelationsUrl());
            String username = this.label;
            try {
                // If encoding fails, the raw label is sent unencoded.
                username = URLEncoder.encode(username, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Query joining covers three shapes of base. Without '?' it adds '?touid=...'; ending
            // in '?' it appends directly; with an existing query it adds '&'. For uid 42 and label
            // Bob, base rel?a=1 gives rel?a=1&touid=42&username=Bob.
            if (stringBuffer.toString().contains("?")) {
                if (stringBuffer.toString().endsWith("?")) {
                    stringBuffer.append("touid=");
                    stringBuffer.append(this.uid);
                    stringBuffer.append("&username=");
                    stringBuffer.append(username);
                } else {
                    stringBuffer.append("&");
                    stringBuffer.append("touid=");
                    stringBuffer.append(this.uid);
                    stringBuffer.append("&username=");
                    stringBuffer.append(username);
                }
            } else {
                stringBuffer.append("?");
                stringBuffer.append("touid=");
                stringBuffer.append(this.uid);
                stringBuffer.append("&username=");
                stringBuffer.append(username);
            }
            RouteNavigator.navigate(this.context, stringBuffer.toString());
        }
    }

    public void reopenChat() {
        openChat();
    }

    /**
     * Sizes an avatar view square to i divided by the headdress config's default scale ratio. With
     * i = 168 and the 1.214 fallback, the view becomes 138x138 px.
     */
    public final void resizeAvatar(int i, View view) {
        try {
            // 1.214 is used when there is no config, when the config reports 0 (which would divide
            // into an infinite size) and, via the catch, when reading the config throws.
            float defaultScaleRatio = HeaderDressManager.getInstance().getConfig() == null ? 1.214f : HeaderDressManager.getInstance().getConfig().getDefaultScaleRatio();
            if (defaultScaleRatio == 0.0f) {
                defaultScaleRatio = 1.214f;
            }
            float f = (float) i;
            ViewSizeUtils.setSize(view, view.getContext(), (int) (f / defaultScaleRatio), (int) (f / defaultScaleRatio));
        } catch (Exception e) {
            float f = (float) i;
            ViewSizeUtils.setSize(view, view.getContext(), (int) (f / 1.214f), (int) (f / 1.214f));
        }
    }

    /**
     * True only for a non-empty icon URL on a device not flagged as low-level, so low-level
     * devices never get the dynamic icon.
     */
    public boolean isDynamicIconEnabled(String dynamicIcon) {
        return !TextUtils.isEmpty(dynamicIcon) && !AppInfoSpManager.getInstance().isDeviceLevelLow();
    }

    public void openProfile(String uid) {
        // The uid becomes a query parameter that UrlBuilder adds to the user-profile route.
        HashMap hashMap = new HashMap();
        hashMap.put("uid", uid);
        RouteNavigator.navigateBasic(this.context, UrlBuilder.build(RealNameUrls.USER_PROFILE, hashMap), DefaultJumpNavigator.getNavigationOptions());
    }

    @Override
    public void onAvatarClick(int i) {
        openChat();
    }

    @Override
    public void onItemClick(int i) {
        // Positions come from the adapter built over this same list, so i indexes relations
        // directly; a click before any data arrives is dropped.
        if (this.relations == null) {
            return;
        }
        StatisticsTracker.trackUserProfileDetailClick(this.context, "user_avatar", "relationship", getSafeUid());
        openProfile(this.relations.get(i).uid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.relation_layout;
    }

    @Override
    public void initView() {
        // Exposes this item to the layout's binding variables.
        this.binding.setRelationsItem(this);
        this.binding.relationsList.setLayoutManager(new GridLayoutManager(this.context, 5));
        this.binding.relationsList.addItemDecoration(new GridSpacingItemDecoration(GridSpacingItemDecoration.defaultOrientation, 5, DensityUtils.dp2px(this.context, 13.0f), 0, 0, false));
        // Cell width for five columns is screen width minus 28dp and four 13dp gaps, divided by
        // five. On a 1080 px screen at 3x density: (1080 - 84 - 156) / 5 = 168 px.
        int h = ((DensityUtils.getScreenWidth(this.context) - DensityUtils.dp2px(this.context, 28.0f)) - DensityUtils.dp2px(this.context, 13.0f) * 4) / 5;
        // The two avatars are shrunk by the dress scale ratio, while the relation icons below take
        // the full cell size.
        resizeAvatar(h, this.binding.photoOne);
        resizeAvatar(h, this.binding.photoTwo);
        ViewDataBinding viewBinding = this.binding;
        ViewSizeUtils.setSize(((RelationLayoutBinding) viewBinding).photoThree, ((RelationLayoutBinding) viewBinding).photoThree.getContext(), h, h);
        viewBinding = this.binding;
        ViewSizeUtils.setSize(((RelationLayoutBinding) viewBinding).photoFour, ((RelationLayoutBinding) viewBinding).photoFour.getContext(), h, h);
    }

    @Override
    public String getDataType() {
        return "relations";
    }

    @Override
    public void bindData(MvvmViewHolder<ModelOrder> mvvmViewHolder, ModelOrder modelOrder, int i) {
        super.bindData(mvvmViewHolder, modelOrder, i);
        // The card is bound only when the stored intimacy setting equals 1 and the uid is not
        // 10000001. Otherwise it returns before touching any view.
        if (UserInfoSPManager.getInstance().getIntimacy() != 1 || TextUtils.equals(this.uid, "10000001")) {
            return;
        }
        if (this.isNewVersion) {
            Type type = new TypeToken<RelationNew>() {
            }.getType();
            // Parses the whole element as one RelationNew. The common floor becomes the grid list,
            // while the special floor drives the tags layout.
            final RelationNew relationNew = (RelationNew) GsonHolder.getGson().fromJson(modelOrder.element, type);
            this.relations = relationNew.commonFloor;
            // A special floor is shown only when it exists and has a relation icon. Within it, the
            // keepsake banner appears only for a non-empty keepsake list.
            if (relationNew.getSpecialFloor() == null || TextUtils.isEmpty(relationNew.getSpecialFloor().getRelationIcon())) {
                this.binding.tagsLayout.setVisibility(View.GONE);
            } else {
                this.binding.tagsLayout.setVisibility(View.VISIBLE);
                if (relationNew.getSpecialFloor().getKeepsake() == null || relationNew.getSpecialFloor().getKeepsake().isEmpty()) {
                    this.binding.bannerView.setVisibility(View.GONE);
                } else {
                    this.binding.bannerView.setVisibility(View.VISIBLE);
                    this.binding.bannerView.setData(relationNew.getSpecialFloor().getKeepsake(), new RelationBannerAdapter.RelationClickListener() {
                        @Override
                        public void onItemClick() {
                            // The banner click reads the keepsake URL from the relationNew
                            // captured at this bind.
                            RouteNavigator.navigate(UserRelationsItem.this.context, relationNew.getSpecialFloor().getKeepsakeJumpUrl());
                            StatisticsTracker.trackUserProfileDetailClick(UserRelationsItem.this.context, "keepsakes", "relationship", "");
                        }
                    });
                }
                bindSpecialFloor(relationNew.getSpecialFloor(), mvvmViewHolder);
            }
        } else {
            // The old format has no special floor, so the tags layout is always hidden, and the
            // order's own jumpUrl feeds openChat.
            this.binding.tagsLayout.setVisibility(View.GONE);
            this.jumpUrl = modelOrder.jumpUrl;
            Type type = new TypeToken<ArrayList<Relation>>() {
            }.getType();
            this.relations = (List) GsonHolder.getGson().fromJson(modelOrder.element, type);
            List list = this.relations;
            // In the old format an empty list hides the grid and returns early.
            if (list == null || list.size() == 0) {
                this.binding.relationsList.setVisibility(View.GONE);
                return;
            }
        }
        // Reached for both formats; for the new format this is the only empty check on
        // commonFloor.
        List list = this.relations;
        if (list == null || list.size() == 0) {
            this.binding.relationsList.setVisibility(View.GONE);
            return;
        }
        this.binding.relationsList.setVisibility(View.VISIBLE);
        // A fresh adapter is created on every bind, with this item as listener for item and avatar
        // clicks.
        UserRelationAdapter userRelationAdapter = new UserRelationAdapter(this.context, this.relations);
        userRelationAdapter.setListener(this);
        this.binding.relationsList.setAdapter(userRelationAdapter);
        // Touches on the grid are passed to contentLayout's onTouchEvent, and its result is
        // returned. The grid's own touch handling runs only when contentLayout does not consume
        // the event.
        this.binding.relationsList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return UserRelationsItem.this.binding.contentLayout.onTouchEvent(motionEvent);
            }
        });
    }
}
