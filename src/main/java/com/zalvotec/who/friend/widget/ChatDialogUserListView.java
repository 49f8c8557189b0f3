/*
 * A horizontal strip of ChatRoomChannelConfig entries, each drawn by an ItemViewModel that fills
 * text and images into a ChatDialogUserItemBinding. The constructor connects an MVVMAdapter to
 * ChatDialogUserListView$ItemFactory, attaches it with a left-to-right LinearLayoutManager, and
 * routes item clicks to the optional UserClickListener. Data arrives only through addUsers, which
 * hands the list to the adapter's addFirstDataSet. The listener field is read on every click, so
 * it may be set before or after items are added.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.storage.db.room.ChatRoomChannelConfig;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ChatDialogUserItemBinding;

import java.util.List;

import unnamed.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JvmOverloadsMarker;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class ChatDialogUserListView extends RecyclerView {
    @Nullable
    public UserClickListener userClickListener;
    @NonNull
    public final MVVMAdapter<ChatRoomChannelConfig> adapter;

    @JvmOverloadsMarker
    public ChatDialogUserListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.adapter = new MVVMAdapter<ChatRoomChannelConfig>(context);
        this.adapter.setItemFactory(new ChatDialogUserListView$ItemFactory());
        this.adapter.setItemClickListener(new MVVMAdapter.ItemClickListener<ChatRoomChannelConfig>() {
            @Override
            public void onClick(View view, ChatRoomChannelConfig item, int position) {
                // Clicks with a null item, or while no listener is set, are dropped silently.
                if (item != null) {
                    ChatDialogUserListView.UserClickListener listener = ChatDialogUserListView.this.userClickListener;
                    if (listener != null) {
                        listener.onUserClick(item);
                    }
                }

            }
        });
        this.setAdapter(this.adapter);
        this.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    @JvmOverloadsMarker
    public ChatDialogUserListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloadsMarker
    public ChatDialogUserListView(@NonNull Context context) {
        this(context, null);
    }

    public final void addUsers(@NonNull List<? extends ChatRoomChannelConfig> userList) {
        Intrinsics.checkNotNullParameter(userList, "userList");
        // The wildcard list is cast to the adapter's element type; because generics are erased,
        // this cast does no runtime check.
        this.adapter.addFirstDataSet((List<ChatRoomChannelConfig>) userList);
    }

    public final void setOnUserClickListener(@NonNull UserClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.userClickListener = listener;
    }

    public static interface UserClickListener {
        void onUserClick(@Nullable ChatRoomChannelConfig t);
    }

    @StabilityInferred(
            parameters = 1
    )
    public static final class ItemViewModel extends BaseMvvmItemViewModel<ChatRoomChannelConfig, ChatDialogUserItemBinding> {
        public ItemViewModel(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_dialog_user_item;
        }

        public void onRecycled() {
        }

        @Override
        public void bindData(@Nullable MvvmViewHolder<ChatRoomChannelConfig> holder, @Nullable ChatRoomChannelConfig t, int viewPos) {
            super.bindData(holder, t, viewPos);
            if (t != null) {

                ChatDialogUserItemBinding binding = this.binding;
                binding.subtitleTv.setText(t.name);
                binding = this.binding;
                binding.nameTv.setText(t.tag);

                ImageLoader.loadUrl(this.context, t.statusIcon, this.binding.badgeIv);
                // statusIcon loads into the badge unrounded, while the avatar gets a placeholder
                // and corners of 10 dp converted to pixels.
                ImageLoader.loadUrlRoundedWithPlaceholder(this.context, t.icon, this.binding.avatarIv, DensityUtils.dpToPx(10));
            }
        }
    }
}
