/*
 * Lists the role cards of a topic as "name: content" lines. The line whose role name equals the
 * current user's role name, as given by RoomModeManager, is drawn in bold with a coloured name
 * prefix, and all other lines are plain. Both branches set the typeface, so a recycled row never
 * keeps the bold style.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;

import java.util.List;

import unnamed.RoomModeManager;

public class RoleCardAdapter extends BaseAdapter<TopicCardBean.RoleInfo> {

    public RoleCardAdapter(Context context,List<TopicCardBean.RoleInfo> list) {
        super(context,list);
    }

    @Override
    public int getItemViewLayoutId(int position, TopicCardBean.RoleInfo item) {
        return R.layout.item_role_card;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, TopicCardBean.RoleInfo item, int position) {
        //身份卡展示
        //判断当前身份和身份CardKey是否匹配，如果匹配文字高亮
        boolean matchKey = TextUtils.equals(item.roleName, RoomModeManager.INSTANCE.getSelfRoleName());
        // TextUtils.equals treats two nulls as equal, so a null role name matches when the user's
        // role name is also null, and the prefix is then just ":".
        if (matchKey) {
            holder.setText(R.id.tv_content,colorize(String.format("%s: %s", item.roleName != null?item.roleName:"", item.content), item.roleName != null?item.roleName.length():0));
            holder.setTextType(R.id.tv_content,Typeface.BOLD);
            return;
        }
        holder.setText(R.id.tv_content,String.format("%s: %s", item.roleName != null?item.roleName:"", item.content));
        holder.setTextType(R.id.tv_content,Typeface.NORMAL);
    }

    /**
     * The first span covers the name and its colon, from 0 to nameLen + 1. The second starts after
     * the following space. For "Cat: hi", with a name length of 3, the first span covers "Cat:" (0
     * to 4), index 4 is the uncoloured space, and "hi" is coloured from 5 to the end.
     */
    public final SpannableString colorize(String normal, int nameLen) {
        SpannableString span = new SpannableString(normal);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFCD00")), 0, nameLen + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // 前缀部分高亮
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), nameLen + 2, normal.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return span;
    }
}
