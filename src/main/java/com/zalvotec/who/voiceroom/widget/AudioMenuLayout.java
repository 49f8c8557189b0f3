/*
 * Builds a vertical menu where only one item can be selected, with a look that depends on a mode
 * chosen at construction. MODE_ALBUM takes its background from the skin's album_menu_bg drawable,
 * adds padding and draws no dividers, while the default mode 0 draws dividers between rows. Only
 * the four-argument constructor sets the mode, and it stores it before init runs, so init reads
 * the final value. After setMenus supplies the list, a click clears every item's isSelect flag,
 * marks the clicked bean, refreshes the adapter and notifies the listener if one is set.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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

import unnamed.DensityUtils;
import unnamed.SkinManager;

public class AudioMenuLayout extends FrameLayout {

    public static final int MODE_ALBUM = 1;
    public OnAudioMenuSelectListener onSelectMenuListener;
    public RecyclerView recyclerView;
    public RelativeLayout menuLayout;
    public AudioMenuAdapter adapter;
    public ArrayList<AudioMenuItemBean> menus; // 菜单列表
    /**
     * Stays 0 unless passed to the four-argument constructor. init reads it only during
     * construction, through isAlbumMode.
     */
    public int menuMode = 0;

    public AudioMenuLayout(@NonNull Context context) {
        this(context, null);
    }

    public AudioMenuLayout(@NonNull Context context, int menuMode) {
        this(context, null, 0, menuMode);
    }

    public AudioMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AudioMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int menuMode) {
        super(context, attrs, defStyleAttr);
        // Set before init so that the album background, padding and adapter flag are chosen with
        // the requested mode.
        this.menuMode = menuMode;
        init();
    }

    public final void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.menu_recycler);
        menuLayout = rootView.findViewById(R.id.menu_layout);
    }

    public void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View rootView = layoutInflater.inflate(R.layout.audio_menu_layout, this, true);
        initViews(rootView);

        // Applies the current skin to the menu container first. The album branch below then sets
        // its own background on the same container.
        releaseMenuBackground();

        if (isAlbumMode()) {
            Drawable bg = SkinManager.getInstance().getSkinResources().getDrawable("album_menu_bg");
            menuLayout.setBackground(bg);
            int padding = DensityUtils.dp2px(getContext(), 14.0F);
            int paddingVertical = DensityUtils.dp2px(getContext(), 6.0F);
            // Dips are converted to pixels. The list gets 14 dp on the left, 20 dp on the right
            // and 6 dp above and below, while the container gets 14 dp on every side.
            int paddingLeft = DensityUtils.dp2px(getContext(), 14.0F);
            int paddingRight = DensityUtils.dp2px(getContext(), 20.0F);
            recyclerView.setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical);
            menuLayout.setPadding(padding, padding, padding, padding);
        }

        adapter = new AudioMenuAdapter(getContext(), isAlbumMode());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (!isAlbumMode()) {
            // The divider comes from the active skin. When the skin has no such drawable, the
            // bundled light divider is used instead.
            Drawable dividerDrawable = SkinManager.getInstance().getSkinResources().getDrawable("audio_menu_divider_decoration");
            if (dividerDrawable == null) {
                dividerDrawable = getResources().getDrawable(R.drawable.audio_menu_divider_decoration_light);
            }
            DividerItemDecoration itemDecoration = new DividerItemDecoration(dividerDrawable);
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapter(adapter);
        // Clearing all flags before setting the clicked one keeps at most one item selected.
        // clearSelection walks menus, so setMenus must have been called before the first click.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AudioMenuItemBean>() {
            @Override
            public void onClick(View view, AudioMenuItemBean bean, int position) {
                // 清除原有选择项
                clearSelection();
                // 设置新的选择项
                bean.isSelect = true;
                adapter.notifyDataSetChanged();
                // 回调监听
                if (onSelectMenuListener != null) {
                    onSelectMenuListener.onMenuSelected(bean);
                }
            }
        });
    }

    public final void releaseMenuBackground() {
        if (null == menuLayout) {
            return;
        }
        SkinManager.getInstance().applySkinView(menuLayout);
    }

    public boolean isAlbumMode() {
        return this.menuMode == MODE_ALBUM;
    }

    public void clearSelection() {
        for (int i = 0; i < menus.size(); i++) {
            AudioMenuItemBean AudioMenuItemBean = menus.get(i);
            AudioMenuItemBean.isSelect = false;
        }
    }

    /**
     * Keeps the list for clearSelection and passes the same list object to the adapter.
     */
    public void setMenus(ArrayList<AudioMenuItemBean> menus) {
        this.menus = menus;
        adapter.addFirstDataSet(menus);
    }

    public void setOnSelectMenuListener(OnAudioMenuSelectListener onSelectMenuListener) {
        this.onSelectMenuListener = onSelectMenuListener;
    }

    public interface OnAudioMenuSelectListener {
        void onMenuSelected(AudioMenuItemBean result);
    }

}
