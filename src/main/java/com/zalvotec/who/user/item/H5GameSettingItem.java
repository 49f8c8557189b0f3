package com.zalvotec.who.user.item;

import android.content.Context;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.H5GameSettingBean;
import com.zalvotec.who.user.databinding.ItemH5GameSettingBinding;

/**
 * One web game of the H5 game settings page: a switch named after the game; on means the game runs in the system
 * web view ("native" web core), off lets it use the default core.
 */
public class H5GameSettingItem extends BaseMvvmItemViewModel<H5GameSettingBean, ItemH5GameSettingBinding> {

    public H5GameSettingItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_h5_game_setting;
    }

    @Override
    public void bindData(MvvmViewHolder<H5GameSettingBean> viewHolder, H5GameSettingBean data, int position) {
        super.bindData(viewHolder, data, position);
        binding.gameSwitch.setOnCheckedChangeListener(null);
        binding.gameSwitch.setText(data.appName);
        binding.gameSwitch.setChecked("native".equals(UserInfoSPManager.getInstance().getPreferredWebCore(data.appKey)));
        binding.gameSwitch.setOnCheckedChangeListener((button, checked) ->
                UserInfoSPManager.getInstance().setPreferredWebCore(data.appKey, checked ? "native" : ""));
    }
}
