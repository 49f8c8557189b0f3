/*
 * Binds one grid cell of a group's member preview: an avatar with optional head dress, and a name
 * shown in a pattern colour. The name is loaded asynchronously from the remark cache, keyed by uid
 * with the nickname as fallback, and the callback writes to the view only if the cell still shows
 * the same item. The item type decides between a normal member avatar with dress (0) and the
 * add-member icon with the dress cleared (1).
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ItemGroupMemberBinding;

import unnamed.GsonHolder;
import unnamed.ImageUrlUtil;
import unnamed.NameColorHelper;
import unnamed.SkinManager;
import unnamed.AppStringUtils;

public class GroupMemberItemView extends BaseMvvmItemViewModel<GroupMemeber, ItemGroupMemberBinding> {
    public GroupMemberItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_member;
    }

    @Override
    public void onBindingCreated() {
        binding.setGroupMemberItem(this);
    }

    @Override
    public void bindData(final MvvmViewHolder<GroupMemeber> holder, GroupMemeber item, int position) {
        super.bindData(holder, item, position);
        // The dress view is found by tag inside the holder and may be null; it is only used to
        // clear the dress on type 1 cells.
        HeaderDressView headerDressView = (HeaderDressView) holder.itemView.findViewWithTag("HeaderDressView");
        // The skin colour resource is tagged on the name before applySkin, so the skin manager
        // knows which colour to apply in day and night themes.
        binding.userName.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));

        ImageLoader.loadUrlWithFallback(context, ImageUrlUtil.getResizedUrl(item.getAvatar(),156,156), binding.icon);
        SkinManager.getInstance().applySkin(binding.userName);
        // A null nickname is replaced by "" on the item itself, so later reads and the text view
        // never see null.
        if (TextUtils.isEmpty(item.getNickname())) {
            item.setNickname("");
            binding.userName.setText(item.getNickname());
        } else {
            // The name is filled in asynchronously; the callback skips the write if this binding
            // has been rebound to another item by then.
            RemarkDWManager.getInstance().get(item.getUid(), item.getNickname(), new DWCallBack<RemarkDWDataResult>() {
                @Override
                public void callBack(RemarkDWDataResult result) {
                    if (data != item) {
                        return;
                    }
                    // Only the remark from the result is shown; an empty remark ends as "", so the
                    // name view is cleared rather than left with an old name.
                    String showName = AppStringUtils.safeText(result.remark);
                    if (TextUtils.isEmpty(result.remark)) {
                        showName = "";
                    }
                    binding.userName.setText(showName);
                }
            });
        }

        switch (item.getType()) {
            case 0:
                // The dress list is serialised to JSON once and cached on the item, so later binds
                // of the same item skip the Gson call; an empty list leaves the string empty.
                if (TextUtils.isEmpty(item.getHeadDressString())) {
                    if (item.getHeadDressList() != null && item.getHeadDressList().size() > 0) {
                        //noinspection ConstantConditions
                        item.setHeadDressString(GsonHolder.getGson().toJson(item.getHeadDressList()));
                    }
                }
                HeaderDressManager.loadFromJsonInHolder(HeaderDressView.builder(context).setTarget(binding.icon).setClipCount(1),
                        item.getHeadDressString(),
                        holder);
                break;
            case 1:
                // Type 1 is the add-member cell: it uses the skin's add icon, and the dress is
                // cleared because this holder may have shown a member before.
                binding.icon.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("group_member_add"));
                if (headerDressView != null) {
                    headerDressView.decorateWithHolder(null, holder);
                }
                break;
            default:
                break;
        }

        // The pattern colour comes from the item; the fixed grey passed here is the fallback,
        // darker in night mode (#666666) than in day mode (#999999).
        boolean isNightMode = SkinManager.getInstance().isNightMode();
        if (isNightMode) {
            NameColorHelper.getInstance().applyColor(binding.userName, item.getUsernamePatternString(), "#666666");
        } else {
            NameColorHelper.getInstance().applyColor(binding.userName, item.getUsernamePatternString(), "#999999");
        }
    }
}
