/*
 * Binds one broadcast option to a card in a horizontal list. An option whose broad id is 0 gets a
 * built-in background drawable and fixed text, and any other option gets its image loaded from a
 * URL and its own name. The selected flag then picks the card frame and the color of the name.
 * Each of the two branches sets the same views, so nothing from a previously bound option stays on
 * a reused view.
 */
package com.zalvotec.who.feed.rvitem;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.BroadOptionItem;
import com.zalvotec.who.feed.databinding.ItemBroadcastCardBinding;

import kotlin.jvm.internal.SourceDebugExtension;

import unnamed.DensityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nBroadcastCardItemVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BroadcastCardItemVM.kt\ncom/wodi/who/feed/rvitem/BroadcastCardItemVM\n+ 2 Color.kt\nandroidx/core/graphics/ColorKt\n*L\n1#1,40:1\n470#2:41\n*S KotlinDebug\n*F\n+ 1 BroadcastCardItemVM.kt\ncom/wodi/who/feed/rvitem/BroadcastCardItemVM\n*L\n34#1:41\n*E\n"})
@StabilityInferred(parameters = 1)
public final class BroadcastCardItemVM extends BaseMvvmItemViewModel<BroadOptionItem, ItemBroadcastCardBinding> {
    public static final int $stable = 0;

    public BroadcastCardItemVM(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_broadcast_card;
    }

    public void onRecycle() {
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<BroadOptionItem> mvvmViewHolder, @Nullable BroadOptionItem broadOptionItem, int i) {
        super.bindData(mvvmViewHolder, broadOptionItem, i);
        if (broadOptionItem == null) {
            return;
        }
        // Id 0 is the placeholder option. No URL is loaded for it; the drawable replaces whatever
        // image the view held before.
        if (broadOptionItem.getBroadId() == 0) {
            binding.cardBgThumbnail.setImageResource(R.drawable.bg_item_broadcast_card);
            binding.cardName.setText("\u65e0");
        } else {
            // The 4 dp corner radius is converted to pixels for the current screen density before
            // the image is loaded.
            ImageLoader.loadUrlRoundedWithPlaceholder(this.context, broadOptionItem.getImageUrl(), binding.cardBgThumbnail, DensityUtils.dpToPx(4));
            binding.cardName.setText(broadOptionItem.getName());
        }
        if (broadOptionItem.getSelected()) {
            binding.getRoot().setBackgroundResource(R.drawable.bg_item_broadcast_card_selected);
            binding.cardName.setTextColor(Color.parseColor("#FFD880"));
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.bg_item_broadcast_card_unselected);
            // -1 is the color int with every bit set, which is opaque white. It resets the
            // highlight color that a selected card's name receives.
            binding.cardName.setTextColor(-1);
        }
    }
}
