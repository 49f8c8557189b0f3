/*
 * A fixed two-page pager that supplies two AssembleGiftSkinFragment instances, created once as
 * fields and reused for every getItem call. setCallbacks passes one selection callback to each
 * page. setDynamicData feeds the two lists from a DiyGiftBean to their pages. Index 0 is always
 * the fireworks list and index 1 the text list, and getItem and getPageTitle must keep that
 * pairing. Each appendSkins call rebuilds the page's list at once whenever the page has an
 * activity, using the views that page made in onCreateView.
 */
package com.zalvotec.core.gift.core.bean.assemble;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvotec.core.gift.core.bean.DiyGiftBean;
import com.zalvotec.core.gift.core.bean.DynamicBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.SkinSelectCallback;

public final class AssembleDialogViewPagerAdapter extends FragmentStatePagerAdapter {

    @NotNull
    public final AssembleGiftSkinFragment fireworksFragment = new AssembleGiftSkinFragment();

    @NotNull
    public final AssembleGiftSkinFragment textFragment = new AssembleGiftSkinFragment();

    public AssembleDialogViewPagerAdapter(@NotNull FragmentManager fm) {
        // With this behavior only the visible page reaches RESUMED; the other page goes no further
        // than STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    /**
     * Set callbacks before data arrives: each page reads its callback only when appendSkins builds
     * a new list adapter.
     */
    public final void setCallbacks(@Nullable SkinSelectCallback fireworksCallback, @Nullable SkinSelectCallback textCallback) {
        this.fireworksFragment.setSelectCallback(fireworksCallback);
        this.textFragment.setSelectCallback(textCallback);
    }

    /**
     * A null bean, or a null list inside it, is skipped. Lists are appended, not replaced, so
     * passing the same bean twice shows each skin twice.
     */
    public final void setDynamicData(@Nullable DiyGiftBean diyGiftBean) {
        if (diyGiftBean != null) {
            List<DynamicBean> fireworksDynamicList = diyGiftBean.getFireworksDynamicList();
            if (fireworksDynamicList != null) {
                this.fireworksFragment.appendSkins(fireworksDynamicList);
            }
        }
        if (diyGiftBean != null) {
            List<DynamicBean> textDynamicList = diyGiftBean.getTextDynamicList();
            if (textDynamicList != null) {
                this.textFragment.appendSkins(textDynamicList);
            }
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle.
        return 2;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return this.fireworksFragment;
            case 1:
                return this.textFragment;
            default:
                // Any position other than 0 or 1 fails; the message says only two pages are
                // supported.
                throw new IllegalArgumentException("只支持2个");
        }
    }

    @NotNull
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Titles are "fireworks effect" and "text effect", paired with the fragments in
                // getItem.
                return "烟花效果";
            case 1:
                return "文字效果";
            default:
                throw new IllegalArgumentException("只支持2个");
        }
    }
}
