/*
 * Shows a profile's tags as a row of TextViews built during each bind from SameTag JSON. bindData
 * either shows the empty-tag description or inflates one chip per tag, styled by the recommend and
 * same flags and by whether the profile is the user's own. Chips whose tag has an order count get
 * an arrow and a click handler that reports a raw click event and navigates. The tags field is
 * shared by bindData, the chip listeners and onMoreClick. onMoreClick and dismissTip both hide the
 * tag tip and, on the user's own profile, save the flag that keeps it hidden.
 */
package com.zalvotec.who.user.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.qiniu.android.utils.StringUtils;
import com.zalvotec.common.psm.user.bean.ModelOrder;
import com.zalvotec.common.psm.user.bean.SameTag;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.SameTagsBinding;

import java.util.HashMap;
import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.GsonHolder;
import unnamed.NameHolder;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.StatisticsTracker;

public class UserSameTagItem extends BaseItem<ModelOrder, SameTagsBinding> {
    /**
     * Holds the last parsed tags. It is unchanged when a parse returns null, and chip listeners
     * read it at click time, not at bind time.
     */
    public List<SameTag.Tag> tags;
    /**
     * Set by onMoreClick to "set" or "no_set" from whether tags is non-empty.
     */
    public String setStatus;

    public UserSameTagItem(Context context, String uid, String fromType, boolean isSelf) {
        super(context, uid, fromType, isSelf);
    }


    @Override
    public int getLayoutId() {
        return R.layout.same_tags;
    }


    @Override
    public void registerBinding() {
        binding.setItem(this);
    }

    @Override
    public String getDataType() {
        return "sameTags";
    }

    @Override
    public void bindData(MvvmViewHolder<ModelOrder> vh, ModelOrder item, int position) {
        super.bindData(vh, item, position);
        jumpUrl = item.jumpUrl;
        SameTag sameTag = GsonHolder.getGson().fromJson(item.element, SameTag.class);
        if (sameTag == null){
            return;
        }
        tags = sameTag.getTags();
        String emptyTagDesc = sameTag.getEmptyTagDesc();
        // With neither description nor tags, old chips are cleared and the current visibilities
        // stay as they are.
        if (TextUtils.isEmpty(emptyTagDesc) && (tags == null || tags.isEmpty())) {
            binding.sameTag.removeAllViews();
            return;
        }

        // A recycled row still holds the chips from its previous bind, so they are removed before
        // new ones are added.
        binding.sameTag.removeAllViews();
        // A non-empty description takes priority: the text is shown and the chip row hidden even
        // when tags exist.
        if (!TextUtils.isEmpty(emptyTagDesc)) {
            binding.tvSetTags.setVisibility(View.VISIBLE);
            binding.sameTag.setVisibility(View.GONE);
            binding.tvSetTags.setText(emptyTagDesc);
        } else {
            // The tip shows only on the user's own profile, and only until onMoreClick or
            // dismissTip saves the flag.
            if (!AppInfoSpManager.getInstance().isUserSameTagTipsShow() && isSelf()) {
                binding.selectTagLayout.setVisibility(View.VISIBLE);
            }
            binding.tvSetTags.setVisibility(View.GONE);
            binding.sameTag.setVisibility(View.VISIBLE);
            // Reaching this loop means emptyTagDesc is empty, so the earlier check ensures tags is
            // non-null and non-empty.
            for (int i = 0; i < tags.size(); i++) {
                final int tagIndex = i;
                TextView tv = (TextView) LayoutInflater.from(context).
                        inflate(R.layout.same_tag_item_layout, binding.sameTag, false);
                // Style order: a recommended tag is green, then a shared tag is yellow when
                // viewing someone else, and any other tag gets the skin-managed default.
                if (tags.get(i).isRecommend()){
                    tv.setBackgroundResource(R.drawable.shape_corner16_green);
                    tv.setTextColor(Color.parseColor("#000000"));
                }else if (tags.get(i).isSame() && !isSelf()){
                    tv.setBackgroundResource(R.drawable.shape_corner16_yellow);
                    tv.setTextColor(Color.parseColor("#000000"));
                }else {
                    tv.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getResources().getString(com.zalvotec.business.base.R.string.base_skin_user_shape_corner16_f6f8fa_and_text));
                    SkinManager.getInstance().applySkin(tv);
                }
                // Only tags with an order count above zero get an arrow and a click handler; the
                // others are plain labels.
                if (tags.get(i).getOrderCount() > 0) {
                    // Shared tags on another profile use a fixed light arrow with 5dp padding, and
                    // the rest use the skin's arrow.
                    if (tags.get(i).isSame() && !isSelf()) {
                        Drawable sameDrawable = context.getResources().getDrawable(com.zalvotec.business.base.R.drawable.right_arrow_small_light);
                        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, sameDrawable, null);
                        tv.setCompoundDrawablePadding(DensityUtils.dp(context, 5.0f));
                    } else {
                        Drawable sameDrawable = SkinManager.getInstance().getResourceManager().getDrawable("right_arrow_small");
                        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, sameDrawable, null);
                    }
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HashMap<String, Object> paramsMap = new HashMap<String, Object>();
                            paramsMap.put("event_type", "click");
                            paramsMap.put("page_name", "user_profile_detail");
                            paramsMap.put("button_name", "label");
                            paramsMap.put("module_name", "personal_label");
                            paramsMap.put("to_uid", uid);
                            // to_uid_type is 1 for the user's own profile, 2 when expanded, and 3
                            // otherwise; own profile wins even when expanded.
                            int fromType = 3;
                            if (isSelf()) {
                                fromType = 1;
                            }else if(expanded){
                                fromType = 2;
                            }
                            paramsMap.put("to_uid_type", fromType);
                            paramsMap.put("button_type", "jump");
                            // A later bindData may have replaced tags with a shorter list by click
                            // time, so the index is checked before each lookup.
                            if(tagIndex<tags.size()){
                                paramsMap.put("label_id", tags.get(tagIndex).getTagId());
                                paramsMap.put("label_name", tags.get(tagIndex).getTagName());
                            }
                            TrackEventReporter.reportRawClick(paramsMap);
                            if (tagIndex < tags.size() && !TextUtils.isEmpty(tags.get(tagIndex).getJumpUrl())) {
                                RouteNavigator.navigate(context, tags.get(tagIndex).getJumpUrl());
                            }

                        }
                    });
                }

                tv.setText(tags.get(i).getTagName());

                binding.sameTag.addView(tv);
            }
        }

    }

    /**
     * The tip is hidden and, on the user's own profile, the flag saved whether or not jumpUrl is
     * present; navigation and tracking need a non-empty jumpUrl.
     */
    public void onMoreClick() {
        if (!StringUtils.isNullOrEmpty(jumpUrl)) {
            RouteNavigator.navigate(context, jumpUrl);
            int fromType = 3;
            if (isSelf()) {
                fromType = 1;
                needsRefresh = true;
            } else {
                // Posts the viewed uid on the RxBus for any subscriber before the label click is
                // tracked.
                RxBus.get().post(new NameHolder(uid));

                if (expanded) {
                    fromType = 2;
                }
            }
            if (tags != null && !tags.isEmpty()) {
                setStatus = "set";
            } else {
                setStatus = "no_set";
            }
            StatisticsTracker.trackPersonalLabelClick(context, uid,setStatus, fromType);

        }
        binding.selectTagLayout.setVisibility(View.GONE);
        if (isSelf()) {
            AppInfoSpManager.getInstance().setUserSameTagTipsShow(true);
        }
    }

    /**
     * Does the same tip handling as the end of onMoreClick, with no navigation or tracking.
     */
    public void dismissTip(){
        binding.selectTagLayout.setVisibility(View.GONE);
        if (isSelf()) {
            AppInfoSpManager.getInstance().setUserSameTagTipsShow(true);
        }
    }
}
