/*
 * Shows a vertical list of menu items where only one item can be selected, and reports each pick
 * to a listener. Construction inflates the layout into this view, finds the RecyclerView, and
 * gives it a linear layout manager, a divider decoration and an adapter. setMenus must supply the
 * list before any click, because a click first walks that list to clear every item's isSelect
 * flag. It then marks the clicked bean, refreshes the adapter and calls the listener if one is
 * set.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.DividerItemDecoration;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioMenuAdapter;
import com.zalvotec.who.voiceroom.bean.AudioMenuItemBean;

import java.util.ArrayList;

public class AlbumMenuLayout extends FrameLayout {

    public OnAlbumMenuSelectListener onSelectMenuListener;
    public RecyclerView recyclerView;
    public AudioMenuAdapter adapter;
    /**
     * The beans in this list carry the isSelect flags. It stays null until setMenus is called, and
     * clearSelection reads it on every click.
     */
    public ArrayList<AudioMenuItemBean> menus; // 菜单列表

    public AlbumMenuLayout(@NonNull Context context) {
        this(context, null);
    }

    public AlbumMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.menu_recycler);
    }

    public void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View rootView = layoutInflater.inflate(R.layout.audio_menu_layout, this, true);
        initViews(rootView);

        adapter = new AudioMenuAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getResources().getDrawable(R.drawable.audio_menu_divider_decoration_light));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // Selection is stored on the beans themselves. Because every flag is cleared before the
        // clicked one is set, at most one bean is selected after a click.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AudioMenuItemBean>() {
            @Override
            public void onClick(View view, AudioMenuItemBean bean, int position) {
                // 清除原有选择项
                clearSelection();
                // 设置新的选择项
                bean.isSelect = true;
                // A full refresh is used rather than a single-item update, because both the
                // previously selected row and the new one change.
                adapter.notifyDataSetChanged();
                // 回调监听
                if (onSelectMenuListener != null) {
                    onSelectMenuListener.onMenuSelected(bean);
                }
            }
        });
    }

    public void clearSelection() {
        for (int i = 0; i < menus.size(); i++) {
            AudioMenuItemBean AudioMenuItemBean = menus.get(i);
            AudioMenuItemBean.isSelect = false;
        }
    }

    /**
     * Keeps the list for clearSelection and hands the same list object to the adapter.
     */
    public void setMenus(ArrayList<AudioMenuItemBean> menus) {
        this.menus = menus;
        adapter.addFirstDataSet(menus);
    }

    public void setOnSelectMenuListener(OnAlbumMenuSelectListener onSelectMenuListener) {
        this.onSelectMenuListener = onSelectMenuListener;
    }

    public interface OnAlbumMenuSelectListener {
        void onMenuSelected(AudioMenuItemBean result);
    }

}
