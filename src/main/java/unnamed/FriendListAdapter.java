package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.FriendState;

import java.util.List;

/**
 * The friend list of the multi-select picker (invite friends into a group): one row per friend,
 * the letter header above the first friend of each key, the remark before the nickname, and the
 * check icon of the friend's state (0 unchecked, 1 checked, 2 already a member). A tap goes to the
 * item listener; the letter bar finds the first row of a key through the section indexer.
 */
public class FriendListAdapter extends BaseAdapter implements SectionIndexer {

    public interface OnItemClickListener {
        void onItemClick(FriendState state);
    }

    public final Context context;
    public final List<FriendState> states;
    public OnItemClickListener itemClickListener;

    public FriendListAdapter(Context context, List<FriendState> states) {
        this.context = context;
        this.states = states;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return states == null ? 0 : states.size();
    }

    @Override
    public FriendState getItem(int position) {
        return states.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_friend_multi_list, parent, false);
        final FriendState state = states.get(position);
        TextView keyView = row.findViewById(R.id.key_view);
        boolean firstOfKey = position == 0 || states.get(position - 1).friend.getKey() != state.friend.getKey();
        keyView.setVisibility(firstOfKey ? View.VISIBLE : View.GONE);
        keyView.setText(String.valueOf(state.friend.getKey()));
        Glide.with(context).load(state.friend.getIconImg()).transform(new CropCircleTransformation())
                .placeholder(BaseApplication.sAvatarPlaceholder).into((ImageView) row.findViewById(R.id.header));
        TextView name = row.findViewById(R.id.name);
        TextView remark = row.findViewById(R.id.remark_tv);
        if (!TextUtils.isEmpty(state.friend.getRemark())) {
            name.setText(state.friend.getRemark());
            remark.setText("昵称：" + state.friend.getUsername());
            remark.setVisibility(View.VISIBLE);
        } else {
            name.setText(state.friend.getUsername());
            remark.setVisibility(View.GONE);
        }
        ImageView selectBtn = row.findViewById(R.id.select_btn);
        if (state.state == FriendState.STATE_SELECTED) {
            selectBtn.setImageResource(com.zalvotec.business.base.R.drawable.icon_friend_picker_checked);
        } else if (state.state == FriendState.STATE_UNABLE) {
            selectBtn.setImageResource(com.zalvotec.business.base.R.drawable.icon_friend_picker_unable);
        } else {
            selectBtn.setImageResource(com.zalvotec.business.base.R.drawable.icon_friend_picker_unchecked);
        }
        row.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(state);
            }
        });
        return row;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /** The first row whose friend has this key (the letter's char code), or -1. */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (states.get(i).friend.getKey() == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return states.get(position).friend.getKey();
    }
}
