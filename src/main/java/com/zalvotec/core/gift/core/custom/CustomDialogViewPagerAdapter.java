/*
 * Supplies a three-page pager with fixed titles: a skin page, a signature page and an avatar page.
 * The host sets the three listeners through the setters and can push skin data at any time with
 * updateSkinList. Each listener is read only when getItem returns its page, so it has to be set
 * before the pager first asks for that page.
 */
package com.zalvotec.core.gift.core.custom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.custom.CustomGiftSkinInfo;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkinSelectListener;
import unnamed.StringCallback;
import unnamed.StringResultListener;

public final class CustomDialogViewPagerAdapter extends FragmentStatePagerAdapter {

    @Nullable
    public final GiftPanelArgs giftPanelArgs;
    @Nullable
    public SkinSelectListener skinConfig;
    @NonNull
    public final CustomGiftSkinFragment skinFragment;
    @Nullable
    public StringCallback avatarListener;
    @Nullable
    public StringResultListener signatureListener;

    public CustomDialogViewPagerAdapter(@NonNull final FragmentManager fm, @Nullable final GiftPanelArgs giftPanelArgs) {
        // With this behavior only the page on screen is moved to the resumed state, and the other
        // pages stop at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.giftPanelArgs = giftPanelArgs;
        // One skin page is created here and kept for the adapter's whole life, so updateSkinList
        // reaches it even before the pager has shown it.
        this.skinFragment = new CustomGiftSkinFragment();
    }

    @Nullable
    public final GiftPanelArgs getGiftPanelArgs() {
        return this.giftPanelArgs;
    }

    @Nullable
    public final SkinSelectListener getSkinConfig() {
        return this.skinConfig;
    }

    public final void setSkinConfig(@Nullable final SkinSelectListener skinConfig) {
        this.skinConfig = skinConfig;
    }

    @Nullable
    public final StringCallback getAvatarListener() {
        return this.avatarListener;
    }

    public final void setAvatarListener(@Nullable final StringCallback avatarListener) {
        this.avatarListener = avatarListener;
    }

    @Nullable
    public final StringResultListener getSignatureListener() {
        return this.signatureListener;
    }

    public final void setSignatureListener(@Nullable final StringResultListener signatureListener) {
        this.signatureListener = signatureListener;
    }

    public final void updateSkinList(@NonNull final List<CustomGiftSkinInfo> skinInfoList) {
        this.skinFragment.addSkinInfos(skinInfoList);
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle, where any other position falls to the
        // default branch and throws.
        return 3;
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        switch (position) {
            case 0:
                // The skin page is the same instance every time, so each call rebinds it to
                // whatever skinConfig holds at that moment.
                this.skinFragment.setListener(this.skinConfig);
                return this.skinFragment;
            case 1:
                // The signature and avatar pages are built fresh on each call, so a page that the
                // state adapter destroys and asks for again picks up the current listener.
                CustomGiftSignatureFragment customGiftSignatureFragment = new CustomGiftSignatureFragment();
                customGiftSignatureFragment.setResultListener(this.signatureListener);
                return customGiftSignatureFragment;
            case 2:
                // Only this page receives giftPanelArgs, and a null value leaves its receiver list
                // without an adapter.
                CustomGiftAvatarFragment customGiftAvatarFragment = new CustomGiftAvatarFragment(giftPanelArgs);
                customGiftAvatarFragment.setSelectListener(this.avatarListener);
                return customGiftAvatarFragment;
            default:
                throw new IllegalArgumentException("只支持三个");
        }
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(final int position) {
        switch (position) {
            case 0:
                return "礼物皮肤";
            case 1:
                return "礼物签名";
            case 2:
                return "用户头像";
            default:
                throw new IllegalArgumentException("只支持三个");
        }
    }

}
