/*
 * Shows a list of user beans in a RecyclerView with one row type. Each row is a
 * CustomOtherFriendHolder built with the adapter's context and listener, and binding passes it the
 * bean at its position.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.CustomDataListBean;
import com.zalvotec.who.friend.widget.viewholder.CustomOtherFriendHolder;

import java.util.List;

import unnamed.ContactEventListener;
import unnamed.SkinManager;

/**
 * 自定义好友Adapter
 */
public class CustomFriendAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Null means zero rows; setUserList does not notify, so the caller must refresh the adapter
     * after setting it.
     */
    public List<CustomDataListBean.UserBean> userList;
    public ContactEventListener listener;
    public final boolean darkMode;

    public CustomFriendAdapter(Context context, ContactEventListener listener, boolean darkMode)
    {
        this.context = context;
        this.listener = listener;
        this.darkMode = darkMode;
    }

    @Override
    public int getItemCount() {
        if (userList == null) {
            return 0;
        }
        return userList.size();
    }

    /**
     * Returns null for a non-null empty list; otherwise returns the element at position.
     */
    public CustomDataListBean.UserBean getUser(int position)
    {
        if (userList != null && (userList == null || userList.size() <= 0))
            return null;
        return userList.get(position);
    }

    public void setUserList(List<CustomDataListBean.UserBean> userList) {
        this.userList = userList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CustomOtherFriendHolder friendHolder = (CustomOtherFriendHolder) holder;
        friendHolder.bind(getUser(position));
        // Skin is applied after the holder binds, unless darkMode is set.
        if (!darkMode) SkinManager.getInstance().applySkin(holder.itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomOtherFriendHolder(context, listener,
                LayoutInflater.from(context).inflate(R.layout.item_custom_friend_contact, viewGroup, false));
    }
}
