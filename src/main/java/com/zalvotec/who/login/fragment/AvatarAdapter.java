/*
 * Drives a grid or list of avatar choices where position 0 is a special slot for a picture taken
 * from the gallery and later positions are preset avatar URLs. addAvatars fills the backing list
 * with an empty placeholder for that slot followed by the URLs. onCreateViewHolder and
 * onBindViewHolder pick the add layout or the normal layout from getItemViewType, and clicks are
 * forwarded to an optional OnChooseAvatarListener. Selection state is selectedPosition plus
 * selectedUrl, and every change through setSelectedPosition or setSelectedUrl rebinds the whole
 * list.
 */
package com.zalvotec.who.login.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.login.databinding.ItemCompleteAvatarAddBinding;
import com.zalvotec.who.login.databinding.ItemCompleteAvatarBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewVisibility;

public final class AvatarAdapter extends RecyclerView.Adapter<AvatarBaseVH> {
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_ADD = 1;
    @NonNull
    public static final Companion companion = new Companion();
    @NonNull
    public final Context context;
    /**
     * -1 means nothing is highlighted, since no bound position ever equals it.
     */
    public int selectedPosition = -1;
    /**
     * URL of the gallery picture shown in slot 0; empty or null means no picture has been picked,
     * which switches the add item to its empty state.
     */
    @Nullable
    public String selectedUrl = "";
    @NonNull
    public final List<String> avatars = new ArrayList<>();

    @Nullable
    public OnChooseAvatarListener listener;

    public AvatarAdapter(@NonNull Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The first slot is reserved for the user's own picture
        if (position == 0) {
            viewType = VIEW_TYPE_ADD;
        } else {
            viewType = VIEW_TYPE_NORMAL;
        }
        return viewType;

    }

    @Override
    public int getItemCount() {
        // Counts the placeholder too, so three URLs added via addAvatars give a count of four.
        return avatars.size();
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * With no picked picture only the add icon shows and taps open the gallery; with a picture the
     * thumbnail, change button and, if slot 0 is selected, the ring appear.
     */
    public final void bindAddItem(ItemCompleteAvatarAddBinding binding) {
        if (TextUtils.isEmpty(selectedUrl)) {
            //没选择图片时
            ViewVisibility.show(binding.addIcon);
            ViewVisibility.hide(binding.avatarIcon);
            ViewVisibility.hide(binding.changeIcon);
            ViewVisibility.hide(binding.selectedRing);
            binding.addIcon.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPickFromGallery();
                }
            });
        } else {
            //如果选择了图片
            ViewVisibility.hide(binding.addIcon);
            ViewVisibility.show(binding.avatarIcon);
            ViewVisibility.show(binding.changeIcon);
            ViewVisibility.showIf(binding.selectedRing, selectedPosition == 0);
            ImageLoader.loadUrlWithFallback(context, selectedUrl, binding.avatarIcon);
            binding.changeIcon.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPickFromGallery();
                }
            });
            binding.avatarIcon.setOnClickListener(view -> {
                if (listener != null) {
                    // selectedUrl is nullable, so an empty string is passed instead to honour the
                    // listener's non-null parameter.
                    listener.onAvatarChosen(0, selectedUrl != null ? selectedUrl : "");
                }
            });
        }
    }

    /**
     * The click lambda captures the position given at bind time; the ring and check icon both
     * follow whether this position equals selectedPosition.
     */
    public final void bindAvatarItem(ItemCompleteAvatarBinding binding, int position) {
        ImageLoader.loadUrlWithFallback(context, avatars.get(position), binding.avatarIcon);

        binding.avatarIcon.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAvatarChosen(position, avatars.get(position));
            }
        });
        final boolean selected = selectedPosition == position;
        ViewVisibility.showIf(binding.selectedRing, selected);
        ViewVisibility.showIf(binding.selectedIcon, selected);
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarBaseVH holder, int position) {
        // Only slot 0 produces an AvatarAddVH, so every other holder is treated as an
        // AvatarNormalVH.
        if (holder instanceof AvatarAddVH) {
            bindAddItem(((AvatarAddVH) holder).getBinding());
        } else {
            bindAvatarItem(((AvatarNormalVH) holder).getBinding(), position);
        }
    }

    @NonNull
    @Override
    public AvatarBaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AvatarBaseVH avatarBaseVH;
        if (viewType == VIEW_TYPE_ADD) {
            ItemCompleteAvatarAddBinding binding = ItemCompleteAvatarAddBinding.inflateLayoutAttached(
                    LayoutInflater.from(context), parent, false);
            avatarBaseVH = new AvatarAddVH(binding);
        } else {
            ItemCompleteAvatarBinding binding = ItemCompleteAvatarBinding.inflateLayoutAttached(LayoutInflater.from(context), parent, false);
            avatarBaseVH = new AvatarNormalVH(binding);
        }
        return avatarBaseVH;
    }

    /**
     * When avatars starts empty, the placeholder lands at index 0 and the list entries follow; for
     * example, two URLs give positions 1 and 2; the list is not refreshed here.
     */
    public final void addAvatars(@NonNull List<String> list) {
        //预填充图片位置
        avatars.add("");
        avatars.addAll(list);
    }

    public final void setOnChooseAvatarListener(@NonNull final OnChooseAvatarListener listener) {
        this.listener = listener;
    }

    /**
     * Picking a local picture also moves the selection to slot 0 and refreshes, so the new
     * thumbnail shows already highlighted.
     */
    public final void setSelectedUrl(@Nullable String selectedUrl) {
        this.selectedUrl = selectedUrl;
        setSelectedPosition(0); //每次选择本地图片后，要设置position为0
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public interface OnChooseAvatarListener {
        void onPickFromGallery();

        void onAvatarChosen(int position, @NonNull String avatarUrl);
    }
}
