package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.friend.databinding.LayoutGroupNoticeViewBinding;

/**
 * The group notice bar at the top of a group chat (layout_group_notice_view): shows the group's notice while the
 * group has one to show, else stays hidden.
 */
public class GroupNoticeTopView extends FrameLayout {
    public final LayoutGroupNoticeViewBinding binding;
    public MsgFrom msgFrom;

    public GroupNoticeTopView(Context context) {
        this(context, null);
    }

    public GroupNoticeTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutGroupNoticeViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setMsgFrom(MsgFrom msgFrom) {
        this.msgFrom = msgFrom;
    }

    public void setData(Group group) {
        if (group == null || !group.showNotice() || TextUtils.isEmpty(group.getNotice())) {
            setVisibility(GONE);
            return;
        }
        binding.noticeTv.setText(group.getNotice());
        setVisibility(VISIBLE);
    }
}
