/*
 * Handles the result of the upload that FavoriteEmojiFragment starts for a local favorite emoji
 * file. Both outcomes stop and hide the spinner the fragment started. A failure shows the
 * damaged-file toast. A success derives the small and large urls from the upload result, sends
 * them through the callback, and writes them into the emoji before saving it to the database.
 */
package com.zalvotec.common.psm.msgpanel;

import android.widget.ImageView;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.model.FavoriateEmojiModel;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import unnamed.ChatActionCallback;
import unnamed.ImageUrlUtil;
import unnamed.AppToastUtil;

public class UploadResultListener implements ImageUrlUtil.UploadCallback {
   public final FavoriteEmojiFragment owner;
   public final ImageView imageView;
   public final ChatActionCallback callback;
   public final FavoriateEmoji emoji;

   public UploadResultListener(FavoriteEmojiFragment owner, ImageView imageView, ChatActionCallback callback, FavoriateEmoji emoji) {
       this.owner = owner;
       this.imageView = imageView;
       this.callback = callback;
       this.emoji = emoji;
   }

   @Override
   public void fail(ResponseInfo response) {
      // On failure the spinner is cleared as well.
      if (this.imageView != null) {
         this.imageView.clearAnimation();
         // '\b' is char 8, which widens to the int value of View.GONE.
         this.imageView.setVisibility('\b');
      }
      AppToastUtil.showToast("图片文件已损坏，换一个试试吧~");
   }

   @Override
   public void success(String results) {
     if (this.imageView != null) {
        this.imageView.clearAnimation();
        // Same spinner teardown as on failure, done before sending.
        this.imageView.setVisibility('\b');
     }

     String url = ImageUrlUtil.buildUrl(results);
     String largeUrl = ImageUrlUtil.getImageUrl(results);
     this.callback.sendImage(url,largeUrl, true);
     // The emoji is changed in place, so the saved record holds the uploaded urls instead of the
     // local path.
     this.emoji.setUrl(url);
     this.emoji.setUrlLarge(largeUrl);
     FavoriateEmojiModel.getInstance().updateFavoriateToDatabase(this.emoji);
   }
}
