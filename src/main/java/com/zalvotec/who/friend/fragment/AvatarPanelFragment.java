/*
 * Builds the avatar panel: a ViewPager of sub-panels from ChatAvatarPanelAdapter and a row of tab
 * icons made from the shared AvatarTabCache.tabs map. Each tab's two icons load asynchronously
 * into one state list drawable, the selected icon first through StateIconTarget and then the
 * unselected one through DrawableTarget. Tapping a tab moves the pager to that tab's index, clears
 * selection on every tab view and selects the tapped one.
 */
package com.zalvotec.who.friend.fragment;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.core.mqtt.protocol.bean.AvatarTabBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.ChatAvatarPanelAdapter;

import java.util.Map;

import unnamed.AvatarTabCache;
import unnamed.DensityUtils;

public class AvatarPanelFragment extends BaseFragment {

    private ViewPager viewPager;
    private RadioGroup tab_container;

    /**
     * Called from onCreateView, so it runs on each view creation. Tabs are added in the map's
     * iteration order.
     */
    private void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.avatar_container);
        tab_container = (RadioGroup) view.findViewById(R.id.tab_container);
        ChatAvatarPanelAdapter adapter = new ChatAvatarPanelAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // With a null or empty cache no tabs are added, while the pager still gets its adapter.
        Map<Integer, AvatarTabBean> tabs = AvatarTabCache.tabs;
        if (tabs != null && tabs.size() > 0) {
            int index = 0;
            for (Map.Entry<Integer, AvatarTabBean> entry : tabs.entrySet()) {
                View item = createTabView(entry.getValue(), index);
                // A null bean gives no view and does not advance index, so indexes stay
                // contiguous, e.g. entries A, null, B give A index 0 and B index 1.
                if (item == null) {
                    continue;
                }
                // Each icon is 21dp square with 17dp on each side, converted to pixels for the
                // current density.
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(DensityUtils.dip2px(getActivity(), 21.0F), DensityUtils.dip2px(getActivity(), 21.0F));
                lp.leftMargin = DensityUtils.dip2px(getActivity(), 17.0F);
                lp.rightMargin = DensityUtils.dip2px(getActivity(), 17.0F);

                tab_container.addView(item, lp);
                index++;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_avatar_panel, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only the selected icon is fetched here. The unselected URL rides along in StateIconTarget
     * and is fetched after the selected one arrives, so the selected state is added first. Order
     * matters because a StateListDrawable picks the first matching state, and the empty state set
     * added later matches everything.
     */
    private void loadTabIcon(String unselectedUrl, String selectedUrl, RadioButton radioButton) {

        StateListDrawable stateDrawable = new StateListDrawable();
        ImageLoader.fetchDrawable(getActivity(), selectedUrl, new StateIconTarget(AvatarPanelFragment.this, stateDrawable, unselectedUrl,
                radioButton));
    }

    /**
     * The click listener captures index, so it must equal the pager position this tab stands for.
     */
    private View createTabView(AvatarTabBean tabBean, int index) {
        if (tabBean == null) {
            return null;
        }
        View item = LayoutInflater.from(getActivity()).inflate(R.layout.avatar_tab_item, null, false);
        final RadioButton radioButton = (RadioButton) item.findViewById(R.id.item);
        loadTabIcon(tabBean.getTabIcon(), tabBean.getSelectedTableIcon(), radioButton);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
                for (int i = 0; i < tab_container.getChildCount(); i++) {
                    tab_container.getChildAt(i).setSelected(false);
                }
                v.setSelected(true);
            }
        });
        // The first tab's button starts selected, so one icon shows its selected image before any
        // tap.
        if (index == 0) {
            radioButton.setSelected(true);
        }
        return item;
    }
}
