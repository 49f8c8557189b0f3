/*
 * Full-screen dialog that shows the treasure name, count and icon of one PartyStarBean. The bean
 * arrives as a serialized argument, so it comes back after recreation.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.os.Bundle;
import android.view.View;

import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PartyStarBean;
import com.zalvotec.who.voiceroom.databinding.PartyStarDialogLayoutBinding;

/**
 * The party star reward shown to the room's followers: the treasure's icon, name and count from
 * the PartyStarBean. A tap closes it.
 */
public class PartyStarDialogFragment extends FullSceneBaseDialogFragment {
    private static final String KEY_PARTY_STAR = "party_star";

    public static PartyStarDialogFragment newInstance(PartyStarBean bean) {
        PartyStarDialogFragment fragment = new PartyStarDialogFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable, so PartyStarBean must stay Serializable. With a null bean the
        // text and icon views keep whatever the layout gives them.
        args.putSerializable(KEY_PARTY_STAR, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.party_star_dialog_layout;
    }

    @Override
    public void bindView(View view) {
        PartyStarDialogLayoutBinding binding = PartyStarDialogLayoutBinding.bind(view);
        Bundle args = getArguments();
        PartyStarBean bean = args != null ? (PartyStarBean) args.getSerializable(KEY_PARTY_STAR) : null;
        if (bean != null) {
            binding.nameText.setText(bean.getTreasureName());
            binding.numText.setText(bean.getTreasureCount());
            ImageLoader.loadObject(getContext(), bean.getTreasureIcon(), binding.giftIcon);
        }
        // The tap-to-close listener is set even when no bean was found, so the dialog can still be
        // dismissed.
        binding.getRoot().setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
