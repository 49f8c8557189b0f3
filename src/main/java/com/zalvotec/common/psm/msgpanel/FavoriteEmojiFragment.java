/*
 * Shows the user's saved favorite emojis in a four-column grid and sends the one tapped.
 * newInstance nests the caller's bundle under "bundle", and onCreate unpacks it. onViewCreated
 * builds the grid and adapter, and onStart, which runs later, reloads every favorite from the
 * database and prepends a synthetic add entry with id "-1". A tap at position 0 opens the favorite
 * emoji page. Any other tap sends a remote url directly or uploads a local file first through
 * UploadResultListener. Thumbnails are fetched by Glide as files and are downsampled only when a
 * full decode would reach 52428800 bytes.
 */
package com.zalvotec.common.psm.msgpanel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.RDBDataService;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.ChatActionCallback;
import unnamed.ChatMsgEvent;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUrlUtil;
import unnamed.ProfilePageUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.BitmapTarget;
import unnamed.AppToastUtil;
import unnamed.ImageTransition;

public class FavoriteEmojiFragment extends Fragment {
   public Bundle innerArgs;
   public RecyclerView recyclerView;
   public FavoriteEmojiAdapter adapter;
   public int roomFuncSwitch;
   public MsgFrom msgFrom;
   public static final String TAG = "FavoriteEmojiFragment";
   public static final String ADD_ID = "-1";
   public boolean useDark = false;
   public static final int MAX_BITMAP_BYTES = 52428800;
   @Nullable
   public ChatActionCallback listener;

   /**
    * Doubles the power-of-two sample size until the estimated ARGB size, at 4 bytes per pixel,
    * drops below maxSize. For example, 8000x8000 with maxSize 52428800 gives 256,000,000 at size
    * 1, then 64,000,000 at size 2, then 16,000,000 at size 4, so 4 is returned. Zero dimensions
    * stop at 1.
    */
   public static int calculateSampleSize(BitmapFactory.Options options, int maxSize) {
      int srcHeight = options.outHeight;
      int srcWidth = options.outWidth;
      int sampleSize;
      for(sampleSize = 1; srcHeight / sampleSize * (srcWidth / sampleSize) * 4 >= maxSize; sampleSize *= 2) {
      }

      return sampleSize;
   }

   // Returns null for GIFs and for images small enough to be shown straight from the file.
   public static Bitmap decodeBitmapFile(String filePath) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // This bounds-only pass fills outWidth, outHeight and outMimeType without allocating pixels.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(filePath, options);
      if ("image/gif".equals(options.outMimeType)) {
         return null;
      }
      // For example, 1000x1000 gives 4,000,000 bytes, which is under the limit, so null is
      // returned and the caller loads the file as is.
      if (options.outWidth * options.outHeight * 4 < 52428800) {
         return null;
      }
      options.inSampleSize = calculateSampleSize(options, 52428800);
      // The second pass decodes real pixels at the reduced sample size.
      options.inJustDecodeBounds = false;
      return BitmapFactory.decodeFile(filePath, options);
   }

   /**
    * The listener is kept only in the field, not in the arguments. When it is null, clicks fall
    * back to the activity if it implements ChatActionCallback.
    */
   public static FavoriteEmojiFragment newInstance(Bundle bundle, ChatActionCallback listener) {
      Bundle bundles = new Bundle();
      bundles.putBundle("bundle", bundle);
      FavoriteEmojiFragment f = new FavoriteEmojiFragment();
      f.setListener(listener);
      f.setArguments(bundles);
      return f;
   }

   public void setListener(@Nullable ChatActionCallback listener) {
      this.listener = listener;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // When the keys are absent, roomFuncSwitch reads as 0 (no restriction) and msgFrom is null.
      if (this.getArguments() != null) {
         this.innerArgs = this.getArguments().getBundle("bundle");
         if (this.innerArgs != null) {
            this.useDark = this.innerArgs.getBoolean("useDark");
            this.roomFuncSwitch = this.innerArgs.getInt("room_func_switch");
            this.msgFrom = (MsgFrom)this.innerArgs.getSerializable("msgFrom");
         }
      }

   }

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.smiley_gridview, container, false);
   }

   @Override
   public void onStart() {
      super.onStart();
      List<FavoriateEmoji> list = RDBDataService.getInstance().getAllFavoriateEmojis();
      // The add entry runs on every start. Its id "-1" makes the adapter draw the add icon, and
      // its position 0 makes the click handler open the favorites page.
      list.add(0, new FavoriateEmoji(null, "-1", "", "", 0, 0, "", ""));
      this.adapter.addFirstDataSet(list);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.recyclerView = (RecyclerView)view.findViewById(R.id.rv);
      this.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
      this.adapter = new FavoriteEmojiAdapter(this.getContext(), this.useDark);
      this.recyclerView.setAdapter(this.adapter);
      this.adapter.setOnItemClickListener((view1, itemData, position) -> this.onEmojiItemClick(view1, itemData, position));
   }

   public final void onEmojiItemClick(View view1, FavoriateEmoji itemData, int position) {
      // Position 0 is always the add entry inserted in onStart.
      if (position == 0) {
         RouteNavigator.navigate(this.getContext(), ProfilePageUrls.FAVORITE_EMOJI_PAGE);
      } else if (1 == (this.roomFuncSwitch & 1)) {
         if (this.getActivity() != null) {
            AppToastUtil.showToastRes(R.string.str_donot_send_picture);
         }

      } else {
         // An explicit listener wins over the host activity. With neither one, nothing is sent.
         ChatActionCallback callback = this.listener != null ? this.listener : (this.getActivity() instanceof ChatActionCallback ? (ChatActionCallback)this.getActivity() : null);
         if (callback != null) {
            // A remote url is sent as is with its large variant, and its stored time is refreshed.
            if (itemData.getUrl().startsWith("http")) {
               callback.sendImage(itemData.getUrl(), itemData.getUrlLarge(), true);
               RDBDataService.getInstance().updateEmojiTime(itemData);
            } else {
               WBLogger.Remote.logCustom(2, "ChatSendImage", "url is : " + itemData.getUrl() + "  isEmoji is : true  source is :" + FavoriateEmoji.class.getSimpleName() + "  location 1");
               ImageView imgLoading = (ImageView)view1.findViewById(R.id.img_loading);
               if (imgLoading != null) {
                  imgLoading.setVisibility(View.VISIBLE);
                  // The animation spins endlessly around the view's own center (RELATIVE_TO_SELF
                  // at 0.5, RESTART, INFINITE) until UploadResultListener clears it.
                  Animation rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
                  rotateAnimation.setDuration(1000L);
                  rotateAnimation.setInterpolator(new OvershootInterpolator());
                  rotateAnimation.setRepeatMode(1);
                  rotateAnimation.setRepeatCount(-1);
                  imgLoading.startAnimation(rotateAnimation);
               }

               // Local file: upload it first, then send the uploaded urls
               ImageUrlUtil.uploadImage(itemData.getUrl(), new UploadResultListener(this, imgLoading, callback, itemData));
            }
         }

         // This runs whether or not a callback was found. A non-http url shows the
         // damaged-file toast only when its local file is missing.
         if (!itemData.getUrl().startsWith("http")) {
            if (!new File(itemData.getUrl()).exists()) {
               AppToastUtil.showToast("图片文件已损坏，换一个试试吧~");
            }
         } else {
            // Only remote urls outside game chat broadcast a ChatMsgEvent marked as emoji. Local
            // uploads do not broadcast one here.
            if (this.msgFrom != MsgFrom.GAME_CHAT) {
               ChatMsgEvent event = new ChatMsgEvent(this);
               event.setLargeUrl(itemData.getUrlLarge());
               event.setUrl(itemData.getUrl());
               event.setEmoji(true);
               AppEventObserveManager.getInstance().notifyEventChatMsgListener(event);
            }

         }
      }
   }

   /**
    * Binds each favorite into one grid cell. useDark switches the add icon and placeholder to skin
    * resources.
    */
   public static final class FavoriteEmojiAdapter extends BaseAdapter<FavoriateEmoji> {
      public boolean useDark = false;

      public FavoriteEmojiAdapter(Context context, boolean useDark) {
         super(context);
         this.useDark = useDark;
      }

      @Override
      public int getItemViewLayoutId(int position, FavoriateEmoji data) {
         return R.layout.item_favoriate_emoji;
      }

      @Override
      public void bindDataToItemView(BaseViewHolder holder, FavoriateEmoji itemData, int position) {
         // Holders are recycled, so a spinner left visible by an earlier click on this cell is
         // hidden again.
         ImageView imgLoading = (ImageView)holder.getView(R.id.img_loading);
         if (imgLoading != null) {
            imgLoading.setVisibility(View.GONE);
         }

         ImageView imageView = (ImageView)holder.getView(R.id.iv_icon);
         // The tag records which url this cell is currently bound to, so a late Glide result for a
         // recycled cell can be dropped.
         imageView.setTag(R.id.iv_icon, itemData.getUrl());
         if ("-1".equals(itemData.getFavoriateId())) {
            if (this.useDark) {
               imageView.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("favoriate_add"));
            } else {
               imageView.setImageResource(R.drawable.favoriate_add_light);
            }

         } else {
            Drawable placeHolder = ResourcesCompat.getDrawable(this.getContext().getResources(), R.drawable.img_msg_placeholder_r6_light, null);
            if (this.useDark) {
               placeHolder = SkinManager.getInstance().getSkinResources().getDrawable("img_msg_placeholder_r6");
            }

            ((RequestBuilder)Glide.with(this.getContext()).asFile().load(itemData.getUrl()).placeholder(placeHolder)).into(new BitmapTarget<File>() {
               @Override
               public void onLoadFailed(@Nullable Drawable errorDrawable) {
                  super.onLoadFailed(errorDrawable);
               }

               @Override
               public void onResourceReady(@NonNull File resource, @Nullable ImageTransition<? super File> transition) {
                  // The cell was rebound to another emoji while the load was pending, so this
                  // result is discarded.
                  if (!itemData.getUrl().equals(imageView.getTag(R.id.iv_icon))) {
                     return;
                  }
                  // A null result means a GIF or a small image, so the file URI is handed to
                  // GifImageView, which can animate it. Otherwise the downsampled bitmap is shown.
                  Bitmap bitmap = FavoriteEmojiFragment.decodeBitmapFile(resource.getPath());
                  if (bitmap == null) {
                     ((GifImageView)holder.getView(R.id.iv_icon)).setImageURI(Uri.fromFile(resource));
                  } else {
                     ((GifImageView)holder.getView(R.id.iv_icon)).setImageBitmap(bitmap);
                  }

               }

               @Override
               public void onLoadCleared(@Nullable Drawable placeholder) {
               }
            });
         }
      }
   }
}
