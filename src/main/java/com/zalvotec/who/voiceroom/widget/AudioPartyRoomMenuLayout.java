/*
 * A framed panel that shows a vertical list of menu items through its adapter and reports a tapped
 * item to one registered listener. setMenus keeps a reference to the caller's list and hands that
 * same list to the adapter, so clearSelection later resets flags on the very item objects being
 * shown. The adapter's click callback is wired once during construction and reads the listener
 * field at click time, so the listener may be set before or after the menus.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioPartyRoomMenuAdapter;
import com.zalvotec.who.voiceroom.bean.AudioMenuItemBean;
import com.zalvotec.who.voiceroom.databinding.PartyMenuLayoutBinding;

import java.util.ArrayList;

public class AudioPartyRoomMenuLayout extends FrameLayout{
    public PartyMenuLayoutBinding binding;
    public AudioPartyRoomMenuAdapter menuAdapter;
    public ArrayList<AudioMenuItemBean> menus;
    public OnMenuSelectListener menuSelectListener;

    public AudioPartyRoomMenuLayout(@NonNull Context context) {
        this(context,null);
    }

    public AudioPartyRoomMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AudioPartyRoomMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        setBackgroundResource(R.drawable.party_more_bg);
        // The attach flag is true, so the inflated layout becomes a child of this frame and
        // menuRecycler is reachable for the setup below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.party_menu_layout, this, true);

        menuAdapter = new AudioPartyRoomMenuAdapter(getContext());
        binding.menuRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.menuRecycler.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AudioMenuItemBean>() {
            @Override
            public void onClick(View view, AudioMenuItemBean audioMenuItemBean, int position) {
                // A tap before setOnSelectMenuListener has been called is dropped without effect.
                if(menuSelectListener != null){
                    menuSelectListener.onMenuSelected(audioMenuItemBean);
                }
            }
        });
    }

    /**
     * Resets isSelect on every item of the list given to setMenus, so setMenus must run first; it
     * calls no adapter refresh itself.
     */
    public void clearSelection(){
        for(int i =0;i<menus.size();i++){
            menus.get(i).isSelect = false;
        }
    }

    public void setMenus(ArrayList<AudioMenuItemBean> menuItems){
        menus = menuItems;
        menuAdapter.addFirstDataSet(menuItems);
    }

    public void setOnSelectMenuListener(OnMenuSelectListener listener){
        this.menuSelectListener = listener;
    }

    public interface OnMenuSelectListener{
        void onMenuSelected(AudioMenuItemBean menuitem);
    }
}
