/*
 * Shows who can receive a gift as a paged, single-select row of avatars and reports the chosen uid
 * through a StringCallback. onCreateView binds the views and calls setupReceiverList. That method
 * builds the receiver list from GiftPanelArgs, appends the current user when absent, sizes the
 * page indicator and attaches ReceiverAdapter. The adapter keeps its selected position in step
 * with each item's select flag and reports an empty string when the selection is cleared. The
 * select listener must be set before the view is created, because the adapter copies it once.
 */
package com.zalvotec.core.gift.core.custom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.gift.core.view.recyclerview.GiftPanelPageChangeView;
import com.zalvotec.core.gift.core.view.recyclerview.PagerGridLayoutManager;
import com.zalvotec.core.gift.core.view.recyclerview.PagerGridSnapHelper;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GiftGlobalManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.StringCallback;

@SourceDebugExtension("SMAP\nCustomGiftAvatarFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomGiftAvatarFragment.kt\ncom/wodi/core/gift/core/custom/CustomGiftAvatarFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,179:1\n1869#2,2:180\n1869#2,2:182\n*S KotlinDebug\n*F\n+ 1 CustomGiftAvatarFragment.kt\ncom/wodi/core/gift/core/custom/CustomGiftAvatarFragment\n*L\n47#1:180,2\n63#1:182,2\n*E\n")
public final class CustomGiftAvatarFragment extends Fragment {
   @Nullable
   public final GiftPanelArgs giftPanelArgs;
   public RecyclerView receiveListRecyclerView;
   public GiftPanelPageChangeView indicator;
   @Nullable
   public CustomGiftAvatarFragment.Companion.ReceiverAdapter adapter;
   @Nullable
   public StringCallback selectListener;
   /**
    * Receivers shown per page; it is also the threshold for showing the page indicator and the
    * divisor for the page count.
    */
   public static final int PAGE_SIZE = 4;
   @NonNull
   public static final CustomGiftAvatarFragment.Companion Companion = new CustomGiftAvatarFragment.Companion(null);

   /**
    * The args are passed in the constructor, not a Bundle, so a fragment recreated through the
    * no-argument constructor has no args and sets up no list.
    */
   public CustomGiftAvatarFragment() {
      this(null);
   }

   public CustomGiftAvatarFragment(@Nullable GiftPanelArgs giftPanelArgs) {
      this.giftPanelArgs = giftPanelArgs;
   }

   @Nullable
   public final GiftPanelArgs getGiftPanelArgs() {
      return this.giftPanelArgs;
   }

   @Nullable
   public final StringCallback getSelectListener() {
      return this.selectListener;
   }

   public final void setSelectListener(@Nullable StringCallback selectListener) {
      this.selectListener = selectListener;
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
      View inflate = inflater.inflate(R.layout.fragment_custom_gift_avatar, group, false);
      View view = inflate.findViewById(R.id.rv_receiver_list);
      this.receiveListRecyclerView = (RecyclerView)view;
      View changeView = inflate.findViewById(R.id.change_layout);
      this.indicator = (GiftPanelPageChangeView)changeView;
      // Must run after both views are bound, since the setup writes to the indicator and to the
      // RecyclerView.
      this.setupReceiverList();
      return inflate;
   }

   private final void setupReceiverList() {
      // Without an attached activity or without args nothing is built, and the RecyclerView is
      // left with no adapter.
      if (this.getActivity() != null && this.giftPanelArgs != null) {
         ArrayList receivers = new ArrayList();
         Iterator iterator;
         GiftReceiverInfo info;
         boolean isMe;
         // In the multi-receiver case only entries flagged as selected are kept. Each one is
         // copied with just its avatar, uid and name, so the adapter's later select flag changes
         // act on the copies rather than on the entries in the args' list.
         if (this.giftPanelArgs.isClickBottomIcon()) {
            List multiReceivers = this.giftPanelArgs.getMultiReceiverList();
            iterator = multiReceivers.iterator();

            while(iterator.hasNext()) {
               GiftReceiverInfo it = (GiftReceiverInfo)iterator.next();
               if (it.isSelect()) {
                  GiftReceiverInfo newInfo = new GiftReceiverInfo();
                  newInfo.setAvatarUrl(it.getAvatarUrl());
                  newInfo.setUid(it.getUid());
                  newInfo.setName(it.getName());
                  receivers.add(newInfo);
               }
            }
         } else {
            // Here the receiver object from the args is added as returned, without the copy made
            // in the multi-receiver branch.
            receivers.add(this.giftPanelArgs.getGiftReceiverInfo());
         }

         // The current user is always offered as a receiver
         boolean found = false;
         iterator = receivers.iterator();

         while(iterator.hasNext()) {
            info = (GiftReceiverInfo)iterator.next();
            // TextUtils.equals treats two null values as equal, so a receiver with no uid also
            // matches a current uid that is null.
            isMe = TextUtils.equals(info.getUid(), GiftGlobalManager.getInstance().getCurrentUid());
            if (isMe) {
               found = true;
               break;
            }
         }

         // Appended last, so when added the current user is the final avatar in the row.
         if (!found) {
            info = new GiftReceiverInfo();
            info.setName(GiftGlobalManager.getInstance().getCurrentUserName());
            info.setUid(GiftGlobalManager.getInstance().getCurrentUid());
            info.setAvatarUrl(GiftGlobalManager.getInstance().getCurrentUserAvatarSmallIconUrl());
            receivers.add(info);
         }

         PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(1, PAGE_SIZE, 1);
         // Fewer than PAGE_SIZE receivers fit on one page, so the indicator is made INVISIBLE (4),
         // which keeps its space; otherwise it is made VISIBLE (0).
         if (receivers.size() < PAGE_SIZE) {
            this.indicator.setVisibility(4);
         } else {
            this.indicator.setVisibility(0);
            // Ceiling division: 9 receivers give 9 / 4 = 2 with remainder 1, so 3 pages. Exactly 4
            // receivers give 1 page and a visible one-page indicator.
            int totalPage = receivers.size() / PAGE_SIZE;
            if (receivers.size() % PAGE_SIZE > 0) {
               ++totalPage;
            }

            this.indicator.setData(totalPage);
            // Only in this branch is the indicator tied to the layout manager, so a short list
            // gets no page change updates.
            pagerGridLayoutManager.setPageChangeView(this.indicator);
         }

         this.receiveListRecyclerView.setLayoutManager(pagerGridLayoutManager);
         this.receiveListRecyclerView.setHasFixedSize(true);
         PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
         pagerGridSnapHelper.attachToRecyclerView(this.receiveListRecyclerView);
         FragmentActivity activity = this.requireActivity();
         // selectListener is copied into the adapter's final field here, so a later
         // setSelectListener call does not reach an adapter that is already built.
         this.adapter = new CustomGiftAvatarFragment.Companion.ReceiverAdapter(activity, receivers, this.selectListener);
         this.receiveListRecyclerView.setAdapter(this.adapter);
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Binds receivers to avatar items and keeps at most one selection. selectedPosition is -1
       * when nothing is selected, and the item at that position is the one drawn with the
       * selection background.
       */
      public static final class ReceiverAdapter extends RecyclerView.Adapter<CustomGiftAvatarFragment.Companion.ReceiverViewHolder> {
         @NonNull
         public final Context context;
         @NonNull
         public final List<GiftReceiverInfo> receivers;
         @Nullable
         public final StringCallback listener;
         public int selectedPosition;

         public ReceiverAdapter(@NonNull Context context, @NonNull List<? extends GiftReceiverInfo> receiverList, @Nullable StringCallback listener) {
            super();
            this.context = context;
            // The list is kept by reference, not copied, so select flag changes land on the very
            // objects that setupReceiverList built or added.
            this.receivers = (List<GiftReceiverInfo>) receiverList;
            this.listener = listener;
            this.selectedPosition = -1;
         }

         @NonNull
         public final Context getContext() {
            return this.context;
         }

         @NonNull
         public final List<GiftReceiverInfo> getReceiverList() {
            return this.receivers;
         }

         @Nullable
         public final StringCallback getListener() {
            return this.listener;
         }

         public final int getSelectedPosition$core_official() {
            return this.selectedPosition;
         }

         public final void setSelectedPosition$core_official(final int selectedPosition) {
            this.selectedPosition = selectedPosition;
         }

         @Override
         @NonNull
         public CustomGiftAvatarFragment.Companion.ReceiverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_custom_gift_avatar_item, parent, false);
            return new CustomGiftAvatarFragment.Companion.ReceiverViewHolder(itemView);
         }

         @Override
         public void onBindViewHolder(@NonNull CustomGiftAvatarFragment.Companion.ReceiverViewHolder holder, int position) {
            // The background is set in both branches because holders are recycled and may still
            // carry another item's selection background.
            if (this.selectedPosition == position) {
               holder.getRootView().setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.gift_panel_select_bg, null));
            } else {
               holder.getRootView().setBackground(null);
            }

            GiftReceiverInfo info = this.receivers.get(position);
            holder.getNickNameView().setText(info.getName());
            ImageLoader.loadUrlWithFallback(this.context, info.getAvatarUrl(), holder.getAvatarView());
            // Single selection: clicking the selected item again clears the selection
            holder.itemView.setOnClickListener(view -> {
               // The tapped item's flag is toggled first. When it was already the selected item,
               // the clearing of the old selection below sets it back to false, which matches a
               // deselect.
               info.setSelect(!info.isSelect());
               String uid = "";
               // The previous selection is cleared and redrawn before the new one is stored. For
               // example, with item 2 selected, tapping item 0 clears and redraws item 2, redraws
               // item 0, stores 0 and reports item 0's uid.
               if (this.selectedPosition != -1) {
                  this.receivers.get(this.selectedPosition).setSelect(false);
                  this.notifyItemChanged(this.selectedPosition);
               }

               int newPosition;
               if (this.selectedPosition != position) {
                  this.notifyItemChanged(position);
                  newPosition = position;
                  uid = info.getUid();
               } else {
                  // Tapping the selected item again leaves nothing selected, and the callback then
                  // receives the empty string from the start of the handler.
                  newPosition = -1;
               }

               this.selectedPosition = newPosition;
               StringCallback callback = this.getListener();
               if (callback != null) {
                  callback.onResult(uid);
               }
            });
         }

         @Override
         public int getItemCount() {
            return this.receivers.size();
         }
      }

      /**
       * Holds the avatar, name and root views, looked up once per item view so that binding does
       * not search the hierarchy again.
       */
      public static final class ReceiverViewHolder extends RecyclerView.ViewHolder {
         @NonNull
         public ImageView avatarView;
         @NonNull
         public View rootView;
         @NonNull
         public TextView nickNameView;

         public ReceiverViewHolder(@NonNull View rootView) {
            super(rootView);
            View view = rootView.findViewById(R.id.iv_avatar);
            this.avatarView = (ImageView)view;
            view = rootView.findViewById(R.id.tv_nick_name);
            this.nickNameView = (TextView)view;
            // This root is the view with the root id inside the item layout and is the one that
            // receives the selection background. The click listener goes on itemView instead.
            view = rootView.findViewById(R.id.root);
            this.rootView = view;
         }

         @NonNull
         public final ImageView getAvatarView() {
            return this.avatarView;
         }

         public final void setAvatarView(@NonNull ImageView avatarView) {
            this.avatarView = avatarView;
         }

         @NonNull
         public final View getRootView() {
            return this.rootView;
         }

         public final void setRootView(@NonNull View rootView) {
            this.rootView = rootView;
         }

         @NonNull
         public final TextView getNickNameView() {
            return this.nickNameView;
         }

         public final void setNickNameView(@NonNull TextView nickNameView) {
            this.nickNameView = nickNameView;
         }
      }
   }
}
