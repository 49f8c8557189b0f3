/*
 * Binds the header row of a gallery detail list for one FeedModel that is either a local,
 * unpublished painting (isPaintLocal with paintLocalBean) or a published feed (imageInfo,
 * paintInfo). onCreateViewHolder inflates the header layout and HeaderHolder finds its six views.
 * onBindViewHolder fills the image, name, suggestion and time texts, then installs three click
 * listeners: publish or open the feed detail, preview the image, and start paint playback through
 * ARouter. pageName, set with the fluent setPageName, goes into the jump and play click events and
 * the feed detail intent.
 */
package com.zalvotec.who.feed.viewbinder.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.psm.common.bean.PaintTagModel;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ActivityConfig;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import com.bumptech.glide.RequestBuilder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.AppProcessUtils;
import unnamed.PhotoBrowserBuilder;
import unnamed.TopicIntents;

public class GalleryDetailHeaderViewBinder extends ItemViewBinder<FeedModel, GalleryDetailHeaderViewBinder.HeaderHolder> {

   /**
    * Sent as page_name by trackClick and passed to the feed detail intent; null until setPageName
    * is called.
    */
   public String pageName;
   public String feedTag;

   /**
    * Relay used by the jump listener; it reads pageName at click time, not at bind time.
    */
   public static String getPageName(GalleryDetailHeaderViewBinder binder) {
      return binder.pageName;
   }

   /**
    * Relay used by the publish click; the result may be null (see buildTopicList).
    */
   public static ArrayList buildTagList(GalleryDetailHeaderViewBinder binder, PaintTagModel model) {
      return binder.buildTopicList(model);
   }

   /**
    * Reports a raw click with module_name fixed to "self"; the id becomes button_name, and this
    * class passes "publish", "feed_detail" or "play".
    */
   public void trackClick(String id) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("event_type", "click");
      params.put("page_name", this.pageName);
      params.put("button_name", id);
      params.put("module_name", "self");
      TrackEventReporter.reportRawClick(params);
   }

   /**
    * Copies each paint tag's tagId and tagName into a new TopicModel in order, so three tags give
    * a three-element list. A null model or an empty tag list gives null, not an empty list, and
    * the publish bundle's tag_list is then null.
    */
   public final ArrayList<TopicModel> buildTopicList(PaintTagModel model) {
      ArrayList<TopicModel> topics;
      if (model != null && model.paintTags.size() > 0) {
         topics = new ArrayList<>();
         int index = 0;

         while (index < model.paintTags.size()) {
            TopicModel topic = new TopicModel();
            topic.id = model.paintTags.get(index).tagId;
            topic.name = model.paintTags.get(index).tagName;
            topics.add(topic);
            ++index;
         }
      } else {
         topics = null;
      }

      return topics;
   }

   @Override
   public void onBindViewHolder(@NonNull GalleryDetailHeaderViewBinder.HeaderHolder holder, @NonNull final FeedModel feed) {
      final Context context = holder.itemView.getContext();
      // Local draft: the button publishes, the image is loaded from a local file path and the time
      // shown is paintLocalTime.
      if (feed.isPaintLocal) {
         GalleryDetailHeaderViewBinder.HeaderHolder.getJumpButton(holder).setText("发布");
         // With paintLocalBean null, photo, name, suggestion and time are left untouched, so a
         // recycled holder keeps the previous row's values.
         if (feed.paintLocalBean != null) {
            ((RequestBuilder)Glide.with(context).load(feed.paintLocalBean.getImgLocalFilePath()).transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dip2px(context, 6.0F), 0))).into(GalleryDetailHeaderViewBinder.HeaderHolder.getPhotoView(holder));
            // 0 is View.VISIBLE; the name is shown first and may be hidden again just below.
            GalleryDetailHeaderViewBinder.HeaderHolder.getPaintNameView(holder).setVisibility(0);
            GalleryDetailHeaderViewBinder.HeaderHolder.getPaintNameView(holder).setText(feed.paintLocalBean.getAnswer());
            GalleryDetailHeaderViewBinder.HeaderHolder.getSuggestView(holder).setText("看看大家怎么画" + feed.paintLocalBean.getAnswer());
            GalleryDetailHeaderViewBinder.HeaderHolder.getTimeView(holder).setText("创作时间: " + feed.paintLocalTime);
            // An empty answer overrides the texts set above: the name is hidden (8 is View.GONE)
            // and the suggestion drops the answer.
            if (TextUtils.isEmpty(feed.paintLocalBean.getAnswer())) {
               GalleryDetailHeaderViewBinder.HeaderHolder.getPaintNameView(holder).setVisibility(8);
               GalleryDetailHeaderViewBinder.HeaderHolder.getSuggestView(holder).setText("看看大家怎么画的");
            }
         }
      } else {
         GalleryDetailHeaderViewBinder.HeaderHolder.getJumpButton(holder).setText("查看动态");
         // The image is the large icon URL, with the same center crop and 6dp rounded corners as
         // the local branch.
         if (feed.imageInfo != null) {
            ((RequestBuilder)Glide.with(context).load(feed.imageInfo.iconImgLarge).transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dip2px(context, 6.0F), 0))).into(GalleryDetailHeaderViewBinder.HeaderHolder.getPhotoView(holder));
         }

         // With paintInfo null, name visibility and suggestion text keep their previous values.
         if (feed.paintInfo != null) {
            if (TextUtils.isEmpty(feed.paintInfo.answer)) {
               GalleryDetailHeaderViewBinder.HeaderHolder.getPaintNameView(holder).setVisibility(8);
               GalleryDetailHeaderViewBinder.HeaderHolder.getSuggestView(holder).setText("看看大家怎么画的");
            } else {
               GalleryDetailHeaderViewBinder.HeaderHolder.getPaintNameView(holder).setVisibility(0);
               GalleryDetailHeaderViewBinder.HeaderHolder.getPaintNameView(holder).setText(feed.paintInfo.answer);
               GalleryDetailHeaderViewBinder.HeaderHolder.getSuggestView(holder).setText("看看大家怎么画" + feed.paintInfo.answer);
            }
         }

         // Set even without imageInfo; a null imageInfoTime is shown as "null" by string
         // concatenation.
         GalleryDetailHeaderViewBinder.HeaderHolder.getTimeView(holder).setText("发布时间: " + feed.imageInfoTime);
      }

      // Listeners are reinstalled on every bind and capture this bind's feed, so a recycled holder
      // acts on the item it was last bound to.
      GalleryDetailHeaderViewBinder.HeaderHolder.getJumpButton(holder).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            Context clickContext = view.getContext();
            FeedModel model = feed;
            boolean isPaint = model.isPaintLocal;
            if (isPaint) {
               PaintLocalBean paintLocalBean = model.paintLocalBean;
               // A local item without paintLocalBean makes the click do nothing, not even
               // tracking.
               if (paintLocalBean != null) {
                  String answer = paintLocalBean.getAnswer();
                  String hint = paintLocalBean.getHint();
                  Locale locale = Locale.CHINA;
                  Object[] args = new Object[2];
                  int answerLength;
                  // The hint text states the answer's length: a two-character answer gives
                  // "...提示：2个字，" followed by the hint. A null answer counts as 0 characters, and a
                  // null hint is formatted as "null".
                  if (answer != null) {
                     answerLength = answer.length();
                  } else {
                     answerLength = 0;
                  }

                  args[0] = answerLength;
                  args[1] = hint;
                  String text = String.format(locale, "评论猜猜我画的是什么？提示：%d个字，%s", args);
                  GalleryDetailHeaderViewBinder.this.trackClick("publish");
                  ArrayList<String> imgList = new ArrayList<>();
                  imgList.add(feed.paintLocalBean.getImgLocalFilePath());
                  // A Bundle keeps the last value per key, so key_forward_content ends up as the
                  // hint text put last, not the earlier null.
                  Bundle bundle = new Bundle();
                  bundle.putInt("key_post_type", 3);
                  bundle.putStringArrayList("images_url", imgList);
                  bundle.putSerializable("key_topic", null);
                  bundle.putString("key_forward_content", null);
                  bundle.putString("topic_id", null);
                  bundle.putString("feed_error_msg", null);
                  bundle.putSerializable("tag_list", GalleryDetailHeaderViewBinder.buildTagList(GalleryDetailHeaderViewBinder.this, feed.paintTagModel));
                  bundle.putString("at_list", null);
                  bundle.putString("buttonType", "6");
                  bundle.putBoolean("PAINT_LOCAL", true);
                  bundle.putSerializable("PAINT_LOCAL_DATA", feed.paintLocalBean);
                  bundle.putString("defaultInputStyle", "3");
                  bundle.putString("placeholderText", "给画作配一段文字吧～");
                  bundle.putString("key_forward_content", text);
                  // navigation(clickContext) starts the route from the clicked view's context.
                  ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(536870912).navigation(clickContext);
               }

            } else {
               GalleryDetailHeaderViewBinder.this.trackClick("feed_detail");
               // misc is written to the same feed object the list holds, so the change stays after
               // the click.
               FeedModel detailModel = feed;
               detailModel.misc = "self";
               Intent intent = TopicIntents.getFeedDetailIntent(clickContext, detailModel, null, 0, GalleryDetailHeaderViewBinder.getPageName(GalleryDetailHeaderViewBinder.this));
               clickContext.startActivity(intent);
            }
         }
      });
      GalleryDetailHeaderViewBinder.HeaderHolder.getPhotoView(holder).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Preview source is the local file path or the large icon URL; a missing bean or
            // imageInfo gives an empty string. isPaintLocal also turns sharing off in the preview.
            FeedModel model = feed;
            boolean isPaintLocal = model.isPaintLocal;
            String path;
            if (isPaintLocal) {
               PaintLocalBean paintLocalBean = model.paintLocalBean;
               if (paintLocalBean != null) {
                  path = paintLocalBean.getImgLocalFilePath();
               } else {
                  path = "";
               }
            } else {
               // Like the bind code, this tolerates a missing imageInfo and previews an empty path.
               if (model.imageInfo != null) {
                  path = model.imageInfo.iconImgLarge;
               } else {
                  path = "";
               }
            }

            GalleryDetailHeaderViewBinder.this.showImagePreview(path, GalleryDetailHeaderViewBinder.HeaderHolder.getPhotoView(holder), view.getContext(), isPaintLocal);
         }
      });
      GalleryDetailHeaderViewBinder.HeaderHolder.getPlayLayout(holder).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            Bundle bundle = new Bundle();
            GalleryDetailHeaderViewBinder.this.trackClick("play");
            // The loading dialog only appears for a BaseActivity context, and it is shown before
            // either branch runs, including the branch that only shows a toast.
            if (view.getContext() instanceof BaseActivity) {
               ((BaseActivity)view.getContext()).showLoadingDialog(100);
            }

            FeedModel model = feed;
            boolean isPaintLocal = model.isPaintLocal;
            if (isPaintLocal) {
               PaintLocalBean paintLocalBean = model.paintLocalBean;
               if (paintLocalBean != null) {
                  // The user icon and name are copied into paintLocalBean only when both beans
                  // exist; this changes the same bean that is then passed inside feed.
                  PaintTagModel paintTagModel = model.paintTagModel;
                  if (paintTagModel != null) {
                     paintLocalBean.setUserIcon(paintTagModel.userIcon);
                     model = feed;
                     model.paintLocalBean.setUserName(model.paintTagModel.userName);
                  }
               }

               // Local playback always uses paint_type 1 and sends no paint_id; the route reads
               // the drawing from the serialized feed.
               bundle.putBoolean("PAINT_LOCAL", true);
               bundle.putInt("paint_type", 1);
               bundle.putString("timestamp", WBContext.getInstance().getTimestamp());
               bundle.putFloat("density", UserInfoSPManager.density);
               bundle.putSerializable("feed", feed);
               ARouter.getInstance().build("/play/paint").with(bundle).navigation();
            } else {
               FeedModelShare.PaintInfo paintInfo = model.paintInfo;
               // Published playback needs a non-empty paintId; without one, only a toast is shown.
               if (paintInfo != null && !TextUtils.isEmpty(paintInfo.paintId)) {
                  bundle.putBoolean("PAINT_LOCAL", false);
                  bundle.putString("paint_id", feed.paintInfo.paintId);
                  bundle.putString("paintUid", feed.paintInfo.uid);
                  bundle.putString("saveUid", feed.uid);
                  bundle.putString("timestamp", WBContext.getInstance().getTimestamp());
                  bundle.putFloat("density", UserInfoSPManager.density);
                  FeedModelShare.FEEDTYPE feedType = feed.getFeedType();
                  FeedModelShare.FEEDTYPE newPaint = FeedModelShare.FEEDTYPE.NEW_PAINT;
                  int paintType;
                  // paint_type is 1 for NEW_PAINT feeds and 0 for any other type.
                  if (feedType == newPaint) {
                     paintType = 1;
                  } else {
                     paintType = 0;
                  }

                  bundle.putInt("paint_type", paintType);
                  bundle.putSerializable("feed", feed);
                  ARouter.getInstance().build("/play/paint").with(bundle).navigation();
               } else {
                  AppToastUtil.show("播放不了了！！");
               }
            }

         }
      });
      // Skin is applied last, after all texts and listeners are set.
      SkinManager.getInstance().applySkin(holder.itemView);
   }

   @Override
   @NonNull
   public GalleryDetailHeaderViewBinder.HeaderHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      View view = inflater.inflate(R.layout.m_feed_user_galler_list_header_layout, parent, false);
      return new GalleryDetailHeaderViewBinder.HeaderHolder(view);
   }

   public GalleryDetailHeaderViewBinder setPageName(String pageName) {
      this.pageName = pageName;
      return this;
   }

   public GalleryDetailHeaderViewBinder setFeedTag(String feedTag) {
      this.feedTag = feedTag;
      return this;
   }

   /**
    * Opens the photo browser only from an Activity context; from any other context the click does
    * nothing. Long press goes to the default share handler only for published images, matching
    * showShare(!isPaintLocal).
    */
   public void showImagePreview(final String url, final ImageView imageView, final Context context, final boolean isPaintLocal) {
      if (context instanceof Activity) {
         PhotoBrowserBuilder.create(context).addImageUrlWithView(url, imageView).showShare(!isPaintLocal).hideBar(true).showIndicator(false).setShareCallback(new PhotoShareCallBackImp() {
            @Override
            public void onLongClick(ImageBean bean, int index, Context clickContext, ActivityConfig config) {
               // local drafts offer no share menu on long press
               if (!isPaintLocal) {
                  super.onLongClick(bean, index, clickContext, config);
               }
            }
         }).processName(AppProcessUtils.getCurrentProcessName(context)).show();
      }
   }

   /**
    * Finds the six header views once per holder. The binder and its listeners reach them through
    * the static getters below.
    */
   public static class HeaderHolder extends RecyclerView.ViewHolder {

      public ImageView photoView;
      public LinearLayout playLayout;
      public TextView paintNameView;
      public TextView suggestView;
      public TextView timeView;
      public TextView jumpButton;

      public HeaderHolder(View view) {
         super(view);
         this.photoView = view.findViewById(R.id.m_feed_paint_photo);
         this.playLayout = view.findViewById(R.id.play_layout);
         this.paintNameView = view.findViewById(R.id.tv_paint_name);
         this.timeView = view.findViewById(R.id.tv_time);
         this.jumpButton = view.findViewById(R.id.tv_jump_btn);
         this.suggestView = view.findViewById(R.id.tv_suggest);
      }

      public static ImageView getPhotoView(GalleryDetailHeaderViewBinder.HeaderHolder holder) {
         return holder.photoView;
      }

      public static LinearLayout getPlayLayout(GalleryDetailHeaderViewBinder.HeaderHolder holder) {
         return holder.playLayout;
      }

      public static TextView getJumpButton(GalleryDetailHeaderViewBinder.HeaderHolder holder) {
         return holder.jumpButton;
      }

      public static TextView getPaintNameView(GalleryDetailHeaderViewBinder.HeaderHolder holder) {
         return holder.paintNameView;
      }

      public static TextView getSuggestView(GalleryDetailHeaderViewBinder.HeaderHolder holder) {
         return holder.suggestView;
      }

      public static TextView getTimeView(GalleryDetailHeaderViewBinder.HeaderHolder holder) {
         return holder.timeView;
      }
   }
}
