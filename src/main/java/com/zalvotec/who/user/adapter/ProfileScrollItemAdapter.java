/*
 * Renders a list of grouped profile entries, each row showing an optional group title and a nested
 * three-column grid of that group's items. The nested ProfileItemAdapter reports clicks to this
 * adapter, which passes the schemas string on to the listener set through setListener. Clicks are
 * dropped while no listener is set.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ProfileGetMySelfPage;

import java.util.List;

import unnamed.SkinManager;

public class ProfileScrollItemAdapter extends BaseAdapter<ProfileGetMySelfPage.ListBean> implements ProfileItemAdapter.ItemClickListener {

    public Context context;
    public ItemClickListener listener;

    public ProfileScrollItemAdapter(Context context, List<ProfileGetMySelfPage.ListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void onItemClick(String schemas) {
        if (listener != null) {
            listener.onItemClick(schemas);
        }
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, ProfileGetMySelfPage.ListBean data, int position) {
        if (data == null) return;
        // An empty or null groupName still sets empty text, and also hides the title and its line,
        // so a recycled row does not keep an earlier group's title.
        holder.setText(R.id.tv_title, TextUtils.isEmpty(data.groupName) ? "" : data.groupName);
        holder.setVisible(R.id.tv_title, !TextUtils.isEmpty(data.groupName));
        //分组标题下的线
        holder.setVisible(R.id.view_line, !TextUtils.isEmpty(data.groupName));

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.scroll_recyclerview);
        // A new inner adapter is built on every bind, so the grid reflects the current row's
        // data.items even when the row view is recycled.
        ProfileItemAdapter adapter = new ProfileItemAdapter(context, data.items);
        adapter.setListener(this);
        //布局设置
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);

        // The skin is applied after the nested grid is set up, to the row's root layout.
        SkinManager.getInstance().applySkin(holder.getView(R.id.layout));
    }

    @Override
    public int getItemViewLayoutId(int position, ProfileGetMySelfPage.ListBean item) {
        return R.layout.item_profile_fragment;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(String schemas);
    }
}
