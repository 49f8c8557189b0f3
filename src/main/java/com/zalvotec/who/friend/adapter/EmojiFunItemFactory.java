/*
 * Builds the view models for a grid of favourite emojis and keeps the selection settings that
 * those cells read. createViewModel always returns a ContentViewItem, whose callbacks forward to
 * this factory's listener field at call time, and whose select mode comes from this factory's
 * selectMode field at call time. Each ContentViewItem downloads its emoji as a file and shows it
 * by URI. In single mode a tap opens FavorEmojiPreActivity with the adapter's whole list; in
 * multiple mode a tap toggles a check flag stored in the bean's extra1 and reports it through the
 * listener. BottomViewItem is a footer model that only binds itself to its layout.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.FavorEmojiPreActivity;
import com.zalvotec.who.friend.bean.PicSelectMode;
import com.zalvotec.who.friend.databinding.GridFooterViewBinding;
import com.zalvotec.who.friend.databinding.ItemEmojiFunBinding;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import unnamed.EmojiSelectListener;
import unnamed.ItemViewFactory;
import unnamed.SkinManager;
import unnamed.ToastUtil;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.Glide;

public class EmojiFunItemFactory implements ItemViewFactory<FavoriateEmoji> {


    /**
     * Each created item reads this field on every call through its overridden getSelectMode, so
     * changing it affects bindData, toggleCheck and openPreview on existing items without
     * recreating them.
     */
    public PicSelectMode selectMode = PicSelectMode.SINGLE;

    /**
     * Unlike selectMode, this value is passed to each item's constructor, so setSelectType only
     * affects items created afterwards; the item forwards it to the preview as the "type" extra.
     */
    public int selectType = 1;


    public EmojiSelectListener listener;

    @Override
    public BaseItemViewModel<FavoriateEmoji> createViewModel(Context context, ViewGroup parent, int viewType) {
        // The forwarding listener reads the factory's listener field when an event fires, so a
        // listener set after the view models exist still receives events, and a null listener
        // simply drops them.
        return new ContentViewItem(context, new EmojiSelectListener() {
            @Override
            public void onSelected(FavoriateEmoji data) {
                if (listener != null) {
                    listener.onSelected(data);
                }
            }

            @Override
            public void onUnselected(FavoriateEmoji data) {
                if (listener != null)
                    listener.onUnselected(data);
            }
        }, selectType) {
            // Without this override every item would report ContentViewItem's default SINGLE and
            // never show check icons or toggle.
            @Override
            public PicSelectMode getSelectMode() {
                return EmojiFunItemFactory.this.selectMode;
            }
        };
    }

    @Override
    public int getItemViewType(int position, FavoriateEmoji data) {
        // There is a single view type, so every cell is a ContentViewItem and this factory never
        // creates a BottomViewItem.
        return 0;
    }


    public void setListener(EmojiSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectMode(PicSelectMode selectMode) {
        this.selectMode = selectMode;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    /**
     * Footer cell bound to grid_footer_view; it exposes itself to the layout as bottomViewItem.
     */
    public static class BottomViewItem extends BaseMvvmItemViewModel<FavoriateEmoji, GridFooterViewBinding> {

        public BottomViewItem(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.grid_footer_view;
        }

        @Override
        public void onBindingCreated() {
            binding.setBottomViewItem(this);
        }

        @Override
        public void bindData(MvvmViewHolder<FavoriateEmoji> vh, FavoriateEmoji bean, int position) {
            super.bindData(vh, bean, position);
        }

        public void handleClick() {
        }

    }


    public static class ContentViewItem extends BaseMvvmItemViewModel<FavoriateEmoji, ItemEmojiFunBinding> {

        /**
         * Receives the factory's forwarding listener, so toggles reach whatever listener the
         * factory holds at that moment.
         */
        public EmojiSelectListener listener;
        /**
         * Set only once the file has loaded; openPreview refuses to open until then. It is reset
         * on each bind, so a rebound item waits for its current emoji.
         */
        public boolean loaded = false;

        /**
         * The selectType value captured when this item was created.
         */
        public int type;

        public ContentViewItem(Context context, EmojiSelectListener listener, int type) {
            super(context);
            this.listener = listener;
            this.type = type;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_emoji_fun;
        }

        @Override
        public void onBindingCreated() {
            binding.setContentViewItem(this);
        }

        @Override
        public void bindData(MvvmViewHolder<FavoriateEmoji> vh, FavoriateEmoji bean, int position) {
            super.bindData(vh, bean, position);
            // Cleared before the new download starts, so a tap on a rebound cell shows the loading
            // toast instead of previewing before its own file arrives.
            loaded = false;
            Drawable defaultDrawable = SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6");
            // downloadOnly fetches the emoji as a cached File instead of a decoded image, and the
            // view shows it through a file URI.
            Glide.with(context)
                    .downloadOnly()
                    .load(bean.getUrl())
                    .placeholder(defaultDrawable)
                    .into(new CustomTarget<File>() {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }

                        // Nothing to release here because the view holds a URI rather than a
                        // resource owned by Glide.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            // Cells are recycled, so a download started for an earlier bean can
                            // finish after this model was rebound; comparing the current data with
                            // the captured bean drops that stale file and keeps loaded false.
                            if (data != bean) {
                                return;
                            }
                            loaded = true;
                            binding.gifImage.setImageURI(Uri.fromFile(resource));
                        }
                    });
            // Single mode hides the check icon; multiple mode shows it as checked when extra1 is 1
            // and unchecked for any other non-null value, while a null extra1 leaves the icon's
            // image as it was.
            if (getSelectMode() == PicSelectMode.SINGLE) {
                binding.iconImage.setVisibility(View.GONE);
            } else if (getSelectMode() == PicSelectMode.MULTIPLE) {
                binding.iconImage.setVisibility(View.VISIBLE);
                if (bean.getExtra1() != null) {
                    if (bean.getExtra1() == 1) {
                        binding.iconImage.setImageResource(R.drawable.emoji_check);
                    } else {
                        binding.iconImage.setImageResource(R.drawable.emoji_uncheck);
                    }
                }
            }
        }


        /**
         * Default used by a ContentViewItem created directly; the factory's anonymous subclass
         * replaces it.
         */
        public PicSelectMode getSelectMode() {
            return PicSelectMode.SINGLE;
        }

        /**
         * Only reacts in multiple mode. A null extra1 is treated as unchecked.
         */
        public void toggleCheck() {
            if (getSelectMode() == PicSelectMode.MULTIPLE) {
                if (data.getExtra1() != null && data.getExtra1() == 1) {
                    binding.iconImage.setImageResource(R.drawable.emoji_uncheck);
                    // Unchecking calls onUnselected and checking calls onSelected.
                    data.setExtra1(0);
                    if (listener != null) {
                        listener.onUnselected(data);
                    }
                } else {
                    binding.iconImage.setImageResource(R.drawable.emoji_check);
                    // The check state is written onto the bean itself, so it survives recycling
                    // and bindData redraws it from extra1.
                    data.setExtra1(1);
                    if (listener != null) {
                        listener.onSelected(data);
                    }
                }
            }
        }

        /**
         * Does nothing in multiple mode, where a tap is meant to toggle the check instead.
         */
        public void openPreview() {
            //非多选模式下点击预览，多选模式下可以点击选中
            if (getSelectMode() == PicSelectMode.SINGLE) {
                if (!loaded) {
                    ToastUtil.show("正在加载中");
                    return;
                }
                Intent intent = new Intent(context, FavorEmojiPreActivity.class);

                // Sends the adapter's entire data source plus this cell's position, so the preview
                // can page through every emoji starting at the tapped one; the cast fails at
                // runtime unless the list is Serializable.
                List<FavoriateEmoji> emojiList = viewHolder.adapter.getDataSource();
                intent.putExtra("emoji_list", (Serializable) emojiList);
                intent.putExtra("position", position);
                intent.putExtra("type", type);

                context.startActivity(intent);
            }
        }



        /**
         * Returning true marks the long press as consumed when this is used as a long-click
         * handler.
         */
        public boolean onLongClick(View v) {
            return true;
        }

    }

}
