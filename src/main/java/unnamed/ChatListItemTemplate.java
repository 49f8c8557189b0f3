/*
 * Builds and holds the common frame of one chat message row. The constructor inflates a left or
 * right layout based on the type passed in, then looks up the time, name, avatar, loading, resend,
 * checkbox, gender and label views once. Callers put the message-specific body into itemLayout
 * with setContent. The send-state methods always set the loading spinner and the resend button as
 * a pair. Label items read msgType and msgFrom from this object when their view models are
 * created, so those fields should be set before labels are bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.item.GroupMemberLabelItem;
import com.zalvotec.who.friend.widget.DelayProgressBar;

import java.util.List;

/**
 * 聊天消息列表的项目的布局的模版类
 */

public class ChatListItemTemplate {
    /**
     * LEFT_TYPE (1) and RIGHT_TYPE (2) choose the layout in initViews, and setGender only acts on
     * LEFT_TYPE rows.
     */
    public static final int LEFT_TYPE = 1;
    public ImageView checkBox;
    public View contentView;
    public LayoutInflater inflater;
    public int itemType;
    public View itemView;
    public RelativeLayout itemLayout;
    public TextView timeText;
    public UserNamePAGView userNameView;
    public ImageView userIconView;
    public DelayProgressBar loadingView;
    public TextView restartSendButton;


    public RecyclerView labelRecyclerView;
    public ImageView genderIcon;
    public MVVMAdapter<GroupMemeber.Label> labelAdapter;
    public MsgType msgType;
    public MsgFrom msgFrom;
    public static final int RIGHT_TYPE = 2;

    /**
     * paramInt must be LEFT_TYPE or RIGHT_TYPE, because initViews inflates nothing for any other
     * value and then calls findViewById on a null itemView.
     */
    public ChatListItemTemplate(Context paramContext, ViewGroup paramViewGroup, int paramInt) {
        initViews(paramContext, paramViewGroup, paramInt);
    }

    /**
     * A View can have only one parent, so the view is first detached by clearing every child of
     * its current parent; otherwise addView would throw. Nothing happens when the inflated layout
     * has no item_layout.
     */
    public void setContent(View paramView) {
        if (itemLayout != null) {
            ViewGroup localViewGroup = (ViewGroup) paramView.getParent();
            if (localViewGroup != null) {
                localViewGroup.removeAllViews();
            }
            itemLayout.addView(paramView);
            contentView = paramView;
        }
    }

    /**
     * Hides the spinner through its delayed path and shows the resend button, leaving the row in
     * the failed state.
     */
    public void showSendFailure() {
        WBLogger.Local.tag("ChatListItemTemplateLayout").d("2 SendFailure");
        loadingView.setVisibilityDelayed(View.INVISIBLE);
        restartSendButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the spinner and the resend button, so a sent message shows neither.
     */
    public void showSendSuccess() {
        WBLogger.Local.tag("ChatListItemTemplateLayout").d("1 SendSuccess");
        loadingView.setVisibilityDelayed(View.INVISIBLE);
        restartSendButton.setVisibility(View.INVISIBLE);
    }

    /**
     * The spinner is shown at once when isForcedShow is set or the network is down; otherwise the
     * delayed show, keyed by msgItem, is used. Needs contentView from setContent, because its
     * Context feeds the network check.
     */
    public void showSending(boolean isForcedShow, MsgItem msgItem) {
        WBLogger.Local.tag("ChatListItemTemplateLayout").d("0 Sending");
        if ((isForcedShow) || (!NetworkUtils3.isNetworkAvailable(contentView.getContext())))
            loadingView.setVisibility(View.VISIBLE);
        else {
            loadingView.setVisibilityDelayed(View.VISIBLE, msgItem);
        }
        restartSendButton.setVisibility(View.INVISIBLE);
    }

    public int getItemType() {
        return itemType;
    }

    public ImageView getCheckBox() {
        return checkBox;
    }

    public View getGenderIcon() {
        return genderIcon;
    }

    public View getContentView() {
        return contentView;
    }

    public RelativeLayout getItemLayout() {
        return itemLayout;
    }

    public ProgressBar getLoadingView() {
        return loadingView;
    }

    public TextView getRestartSendButton() {
        return restartSendButton;
    }

    public View getItemView() {
        return itemView;
    }

    public TextView getTimeText() {
        return timeText;
    }

    public ImageView getUserIconView() {
        return userIconView;
    }

    public UserNamePAGView getUserNameView() {
        return userNameView;
    }

    /**
     * Looks up every child view in the inflated item; ids absent from a given layout come back
     * null, which is why later code checks labelRecyclerView for null.
     */
    public final void initViews(Context paramContext, ViewGroup paramViewGroup, int paramInt) {
        inflater = LayoutInflater.from(paramContext);
        if (paramInt == LEFT_TYPE) {
            itemView = inflater.inflate(R.layout.chat_list_item_template_left_1, paramViewGroup, false);
        } else if(paramInt == RIGHT_TYPE) {
            itemView = inflater.inflate(R.layout.chat_list_item_template_right_1, paramViewGroup, false);
        }

        timeText = (TextView) itemView.findViewById(R.id.time_tv);
        userNameView = (UserNamePAGView) itemView.findViewById(R.id.user_name);
        userIconView = (ImageView) itemView.findViewById(R.id.user_icon);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        restartSendButton = (TextView) itemView.findViewById(R.id.restart_send_btn);
        loadingView = (DelayProgressBar) itemView.findViewById(R.id.loading_view);
        // The skin drawable replaces both the indeterminate and the progress drawable, but only
        // when the skin supplies one; otherwise the layout's own drawables stay.
        Drawable circleProgress = SkinUtils.getSkinDrawable("progress_msg_loading");
        if (circleProgress != null) {
            loadingView.setIndeterminateDrawable(circleProgress);
            loadingView.setProgressDrawable(circleProgress);
        }
        checkBox = (ImageView) itemView.findViewById(R.id.check_box);
        itemType = paramInt;

        labelRecyclerView = itemView.findViewById(R.id.label_rv);
        genderIcon = itemView.findViewById(R.id.gender_iv);
        if (labelRecyclerView != null) {
            // Labels scroll in one horizontal row.
            labelRecyclerView.setLayoutManager(new LinearLayoutManager(paramContext, LinearLayoutManager.HORIZONTAL, false));
            labelAdapter = new MVVMAdapter<>(paramContext);
            // Every label uses the single view type 0, and each view model captures the msgType
            // and msgFrom values current at the moment it is created.
            labelAdapter.setItemFactory(new ItemViewFactory<GroupMemeber.Label>() {
                @Override
                public BaseItemViewModel<GroupMemeber.Label> createViewModel(Context context, ViewGroup parent, int viewType) {
                    return new GroupMemberLabelItem(context, msgType, msgFrom);
                }

                @Override
                public int getItemViewType(int position, GroupMemeber.Label spec) {
                    return 0;
                }
            });
            labelRecyclerView.setAdapter(labelAdapter);
        }
    }

    /**
     * A gender of "m" shows the male icon and "f" shows the female icon; any other value,
     * including null, hides the icon. A null item or a right-side row leaves the icon unchanged.
     */
    public void setGender(MsgItem item) {
        if (item != null && itemType == LEFT_TYPE) {
            if (TextUtils.equals("m", item.getGender())) {
                genderIcon.setImageResource(com.zalvotec.business.base.R.drawable.male_icon);
                genderIcon.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("f", item.getGender())) {
                genderIcon.setImageResource(com.zalvotec.business.base.R.drawable.female_icon);
                genderIcon.setVisibility(View.VISIBLE);
            } else {
                genderIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A non-empty list makes the row visible and hands the list to addFirstDataSet. A null or
     * empty list only hides the row and does not clear data already in the adapter.
     */
    public void setLabels(List<GroupMemeber.Label> labels) {
        if (labels != null && labels.size() > 0) {
            if (labelRecyclerView != null) {
                labelRecyclerView.setVisibility(View.VISIBLE);
            }
            if (labelAdapter != null) {
                labelAdapter.addFirstDataSet(labels);
            }
        } else if (labelRecyclerView != null) {
            labelRecyclerView.setVisibility(View.GONE);
        }
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    /**
     * Reapplies the skin to the time text for every message source except GAME_CHAT.
     */
    public void refreshTimeText() {
        if (msgFrom != MsgFrom.GAME_CHAT) {
            SkinManager.getInstance().applySkin(timeText);
        }
    }
}
