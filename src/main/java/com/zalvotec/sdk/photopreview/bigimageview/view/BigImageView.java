/*
 * Shows one image in a FrameLayout: setThumbnailAndImageUri hands the URI to BigImageGlideLoader,
 * which reports back through the ImageLoadListener callbacks, several on a worker thread, so view
 * work is posted to the UI thread. A thumbnail is added on start and faded or hidden on finish.
 * The loaded file is shown in the SubsamplingScaleImageView or, for GIFs, in a new GifImageView.
 * Files from cache misses are kept in tempFiles and deleted on detach. With an exit listener set,
 * a one-finger vertical drag at minimum zoom moves the content and fades the parent background,
 * then either exits or animates back.
 */
package com.zalvotec.sdk.photopreview.bigimageview.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.zalvotec.sdk.photopreview.R;
import com.zalvotec.sdk.photopreview.previewlibrary.utils.ImageUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.BigImageGlideLoader;
import unnamed.ImageLoadEvents;
import com.davemorrissey.labs.subscaleview.ImageSource;
import unnamed.ScaleImageListener;
import unnamed.TextResultCallback;

public class BigImageView extends FrameLayout implements ImageLoadEvents.ImageLoadListener {
  /**
   * Accepted by setInitScaleType, which also receives the initScaleType XML attribute. Any other
   * value behaves like FIT_START.
   */
  public static final int SCALE_TYPE_CENTER_INSIDE = 1;
  public static final int SCALE_TYPE_CENTER_CROP = 2;
  public static final int SCALE_TYPE_FIT_START = 3;
  public static final int SCALE_TYPE_FIT_END = 4;
  public static final int SCALE_TYPE_FIT_XY = 5;

  /**
   * Called when a drag is released more than 300 px from rest. Setting it also enables the drag
   * gesture, because interception and drag handling both need a non-null exit listener.
   */
  public interface OnExitListener {
    void onExit();
  }

  /**
   * onAlphaChanged receives the raw drag offset in pixels, not an alpha. onAlphaRestored gets 1.0
   * after a drag has animated back.
   */
  public interface OnAlphaChangeListener {
    void onAlphaChanged(float v);

    void onAlphaRestored(float v);
  }

  public final BigImageGlideLoader imageLoader;
  public ImageLoadEvents.ImageLoadListener imageLoadListener;
  public TextResultCallback imageSaveCallback;
  public final SubsamplingScaleImageView subsamplingImageView;
  public int initScaleType;
  public boolean optimizeDisplay;
  public ScaleImageListener optimizeDisplayController;
  public Uri imageUri;
  public Uri thumbnailUri;
  public View thumbnailView;
  public View progressBar;
  /**
   * Guarded by its own monitor, because onCacheMiss adds to it on a worker thread while
   * onDetachedFromWindow deletes and clears it on the UI thread.
   */
  public final List<File> tempFiles;
  /**
   * Last file delivered by a cache hit or miss; getImagePath reads it.
   */
  public File imageFile;

  public BigImageView(Context context) {
    this(context, null);
  }

  public BigImageView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public BigImageView(Context context, AttributeSet attr, int defStyleAttr) {
    super(context, attr, defStyleAttr);
    Resources.Theme theme = context.getTheme();
    // When the attributes are absent the defaults are CENTER_INSIDE and optimizeDisplay on. The
    // TypedArray is recycled once both values are copied.
    TypedArray a = theme.obtainStyledAttributes(attr, R.styleable.BigImageView, defStyleAttr, 0);
    this.initScaleType = a.getInteger(R.styleable.BigImageView_initScaleType, SCALE_TYPE_CENTER_INSIDE);
    this.optimizeDisplay = a.getBoolean(R.styleable.BigImageView_optimizeDisplay, true);
    a.recycle();

    // Receives the same AttributeSet, so the SubsamplingScaleImageView styleable attributes in the
    // XML apply to it.
    this.subsamplingImageView = new SubsamplingScaleImageView(context, attr);
    addView(subsamplingImageView);
    // -1 is MATCH_PARENT for both dimensions, so the image view fills this layout.
    subsamplingImageView.setLayoutParams(new LayoutParams(-1, -1));
    subsamplingImageView.setMinimumTileDpi(160);
    // setOptimizeDisplay runs before setInitScaleType so that the controller it creates already
    // exists and receives the initial scale type.
    setOptimizeDisplay(optimizeDisplay);
    setInitScaleType(initScaleType);

    imageLoader = new BigImageGlideLoader(context);
    tempFiles = new ArrayList<>();
    touchSlop = ViewConfiguration.getTouchSlop();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Deletes every file recorded by onCacheMiss. Files from onCacheHit are never added, so they
    // are kept.
    synchronized (tempFiles) {
      int count = tempFiles.size();
      for (int i = 0; i < count; i++) {
        tempFiles.get(i).delete();
      }
      tempFiles.clear();
    }
  }

  @WorkerThread
  @Override
  public void onProgress(int ssiv) {
    if (imageLoadListener == null) {
      return;
    }
    imageLoadListener.onProgress(ssiv);
  }

  @Override
  public void onSuccess(File file) {
    if (imageLoadListener == null) {
      return;
    }
    imageLoadListener.onSuccess(file);
  }

  @UiThread
  @Override
  public void onCacheHit(File file) {
    // Runs on the UI thread, so the file is shown directly instead of being posted.
    imageFile = file;
    showFile(file);
    if (imageLoadListener == null) {
      return;
    }
    imageLoadListener.onCacheHit(file);
  }

  @WorkerThread
  @Override
  public void onCacheMiss(final File file) {
    // Runs on a worker thread. The file is recorded for deletion on detach, and showFile is posted
    // because it touches views.
    imageFile = file;
    synchronized (tempFiles) {
      tempFiles.add(file);
    }
    post(new Runnable() {
      @Override
      public void run() {
        showFile(file);
      }
    });
    if (imageLoadListener == null) {
      return;
    }
    imageLoadListener.onCacheMiss(file);
  }

  @Override
  public void onFail() {
    if (imageLoadListener == null) {
      return;
    }
    imageLoadListener.onFail();
  }

  @WorkerThread
  @Override
  public void onStart() {   //加载理解的缩略图
    // Thumbnail creation is posted to the UI thread. When the load began through setImageUri,
    // thumbnailUri is the Uri.EMPTY instance and no thumbnail view is added.
    post(new Runnable() {
      @Override
      public void run() {
        if (thumbnailUri != Uri.EMPTY) {
          thumbnailView = imageLoader.createThumbnail(BigImageView.this, thumbnailUri, initScaleType);
          addView(thumbnailView);
        }
      }
    });

    if (imageLoadListener == null) {
      return;
    }
    imageLoadListener.onStart();
  }

  @WorkerThread
  @Override
  public void onFinish() {
    // Posted because fadeOutThumbnail touches views and this callback arrives off the UI thread.
    post(new Runnable() {
      @Override
      public void run() {
        fadeOutThumbnail();
      }
    });
    if (imageLoadListener == null) {
      return;
    }
    imageLoadListener.onFinish();
  }

  public SubsamplingScaleImageView getSSIV() {
    return subsamplingImageView;
  }

  @UiThread
  public final void fadeOutThumbnail() {
    // With optimizeDisplay, the thumbnail fades from opaque to transparent over 500 ms, keeps the
    // end state and becomes GONE when the animation ends. Otherwise it is hidden at once. A null
    // thumbnail is left alone in both branches.
    if (optimizeDisplay) {
      AnimationSet animationSet = new AnimationSet(true);
      Animation animation = new AlphaAnimation(1, 0);
      animation.setDuration(500);
      animation.setFillAfter(true);
      animationSet.addAnimation(animation);
      if (thumbnailView != null) {
        thumbnailView.setAnimation(animationSet);
      }
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (thumbnailView != null) {
            thumbnailView.setVisibility(GONE);
          }
        }
      });
    } else if (thumbnailView != null) {
      thumbnailView.setVisibility(GONE);
    }
  }

  @UiThread
  public void showFile(File file) {
    // Hides a thumbnail that is still visible so that only the full image shows.
    if (thumbnailView != null && thumbnailView.getVisibility() == VISIBLE) {
      thumbnailView.setVisibility(GONE);
    }
    // GIFs bypass the SSIV: the URI is stored and showGifView adds a GifImageView. Other files are
    // decoded by the SSIV from the file URI.
    if (ImageUtils.isGif(file)) {
      imageUri = Uri.fromFile(file);
      showGifView();
    } else {
      subsamplingImageView.setVisibility(VISIBLE);
      subsamplingImageView.setImage(ImageSource.uri(Uri.fromFile(file)));
    }
  }

  public String getImagePath() {
    // Empty string until a cache hit or miss has delivered a file.
    return imageFile == null ? "" : imageFile.getAbsolutePath();
  }

  public void setEventListener() {
    // This listener drives progressBar and shows a failure toast. It takes the SSIV's single
    // event-listener slot, so whichever of this and setOptimizeDisplay runs last decides which
    // listener is active.
    subsamplingImageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
      @Override
      public void onPreviewReleased() {

      }

      @Override
      public void onImageLoaded() {
        if (progressBar != null) {
          progressBar.setVisibility(GONE);
        }
      }

      @Override
      public void onReady() {
        // The progress bar is shown when the image is ready and hidden in onImageLoaded(). A failure in onImageLoadError()
        // shows a toast through the application context.
        if (progressBar != null) {
          progressBar.setVisibility(VISIBLE);
        }
      }

      @Override
      public void onPreviewLoadError(Exception e) {

      }

      @Override
      public void onTileLoadError(Exception e) {

      }

      @Override
      public void onImageLoadError(Exception e) {
        if (getContext() != null) {
          Toast.makeText(getContext().getApplicationContext(), "加载失败", Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  public void setImageLoaderCallback(ImageLoadEvents.ImageLoadListener listener) {
    this.imageLoadListener = listener;
  }

  public void setImageSaveCallback(TextResultCallback callback) {
    this.imageSaveCallback = callback;
  }

  public void setInitScaleType(int initScaleType) {
    this.initScaleType = initScaleType;
    // Translates this view's constants into the values the SSIV takes: CENTER_CROP (2) passes 2,
    // FIT_END (4) passes 3, FIT_XY (5) passes 4, and CENTER_INSIDE, FIT_START and unknown values
    // pass 1. The raw value also goes to the optimize controller when one exists.
    switch (initScaleType) {
      case SCALE_TYPE_CENTER_CROP:
        subsamplingImageView.setMinimumScaleType(2);
        break;
      case SCALE_TYPE_FIT_END:
        subsamplingImageView.setMinimumScaleType(3);
        break;
      case SCALE_TYPE_FIT_XY:
        subsamplingImageView.setMinimumScaleType(4);
        break;
      case SCALE_TYPE_CENTER_INSIDE:
        subsamplingImageView.setMinimumScaleType(1);
        subsamplingImageView.setMinimumScaleType(1);
        break;
      case SCALE_TYPE_FIT_START:
      default:
        subsamplingImageView.setMinimumScaleType(1);
        break;
    }
    if (optimizeDisplayController != null) {
      optimizeDisplayController.setOrientation(initScaleType);
    }
  }

  /**
   * Current vertical displacement in px, positive when dragged down. dragOffsetBase is the offset
   * a new drag continues from, carried over from an interrupted animate-back.
   */
  public float dragOffset;
  public float dragOffsetBase;
  public float touchDownY;
  public int touchSlop;
  /**
   * Added to the view height when turning the drag offset into a background fade rate.
   */
  public static int dragDistanceBase = 500;
  public static final int EXIT_DRAG_THRESHOLD = 300;
  public static final long RESET_ANIM_DURATION = 150;

  public OnAlphaChangeListener alphaChangeListener;
  public OnExitListener exitListener;

  /**
   * True while animateDragBack's animator runs; its update and end listeners only apply values
   * while it is set.
   */
  public boolean isExitAnimating = false;

  /**
   * Click and long-click listeners go to the SSIV, which fills this view and receives the taps.
   */
  @Override
  public void setOnClickListener(OnClickListener firstTouchListener) {
    subsamplingImageView.setOnClickListener(firstTouchListener);
  }

  @Override
  public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
    subsamplingImageView.setOnLongClickListener(onLongClickListener);
  }

  public void setOnAlphaChangeListener(OnAlphaChangeListener alphaChangeListener) {
    this.alphaChangeListener = alphaChangeListener;
  }

  public void setOnExitWithTranslationListener(OnExitListener exitListener) {
    this.exitListener = exitListener;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    int actionIndex = ev.getActionMasked();
    int action = ev.getAction() & actionIndex;
    // DOWN records the start Y. Events other than DOWN and MOVE are never intercepted.
    if (action != MotionEvent.ACTION_DOWN) {
      if (action != MotionEvent.ACTION_MOVE) {
        return false;
      }
    } else {
      touchDownY = ev.getRawY();

    }
    // The gesture is taken from the children only when all of these hold: an exit listener exists,
    // the image is at or below minimum zoom, one finger is down, the SSIV is ready and vertical
    // travel exceeds twice the touch slop. Pinch and pan in a zoomed image stay with the SSIV.
    if (subsamplingImageView != null
        && exitListener != null
        && subsamplingImageView.getScale() <= subsamplingImageView.getMinScale()
        && ev.getPointerCount() <= 1
        && Math.abs(ev.getRawY() - touchDownY) > touchSlop * 2
        && subsamplingImageView.isReady()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    int actionIndex = ev.getActionMasked();
    int action = ev.getAction() & actionIndex;
    // Every event is consumed. UP ends the drag when an exit listener is set, DOWN resets the
    // start Y, and DOWN and MOVE both update the drag position.
    if (action != MotionEvent.ACTION_DOWN) {
      if (action != MotionEvent.ACTION_MOVE) {
        if (action == MotionEvent.ACTION_UP) {
          if (exitListener != null) {
            onDragEnd();
          }
        }
        return true;
      }
    } else {
      touchDownY = ev.getRawY();
    }
    if (subsamplingImageView != null && exitListener != null) {
      onDragMove(ev);
    }
    return true;
  }

  /**
   * Example: a view 1000 px high with a drag offset of 300 gives scrollRate 300 / (500 + 1000) =
   * 0.2 and alphaRate 0.8, so the parent background alpha becomes 204. The clamps keep alphaRate
   * within 0 to 1 for large drags.
   */
  public final void onDragMove(MotionEvent ev) {
    float diffY = ev.getRawY() - touchDownY;
    dragOffset = diffY + dragOffsetBase;
    float distance = subsamplingImageView.getHeight();
    float scrollRate = Math.abs(dragOffset / (dragDistanceBase + distance));
    float alphaRate = 1 - scrollRate;
    if (alphaRate > 1) {
      alphaRate = 1;
    }
    if (alphaRate < 0) {
      alphaRate = 0;
    }
    ViewGroup parent = ((ViewGroup) getParent());
    if (parent != null && parent.getBackground() != null) {
      // mutate() keeps the alpha change from reaching other drawables that share the same state.
      parent.getBackground().mutate().setAlpha((int) (alphaRate * 255));
    }
    if (alphaChangeListener != null) {
      alphaChangeListener.onAlphaChanged(dragOffset);
    }
    // A negative scroll moves the content down, so the image follows the finger.
    setScrollY(-(int) dragOffset);
  }

  public final void notifyDragReleased() {
    if (alphaChangeListener != null) {
      alphaChangeListener.onAlphaChanged(dragOffset);
      alphaChangeListener.onAlphaRestored(1.0f);
    }
  }

  /**
   * Beyond 300 px in either direction, the exit listener decides what happens and the offset
   * stays. Otherwise animateDragBack returns to rest. For example, a release at 250 animates back,
   * while a release at -320 exits.
   */
  public final void onDragEnd() {
    if (Math.abs(dragOffset) > 300) {
      if (exitListener != null) {
        exitListener.onExit();
      }
    } else {
      animateDragBack();
    }
  }

  public final void animateDragBack() {
    // Animates the offset to 0 over 150 ms. Each frame also copies the value into dragOffsetBase,
    // so a drag that starts mid-animation continues from the current position.
    ValueAnimator animator = ValueAnimator.ofFloat(dragOffset, 0f);
    animator.setDuration(150);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        if (isExitAnimating) {
          dragOffset = (float) animation.getAnimatedValue();
          dragOffsetBase = dragOffset;
          setScrollY(-(int) dragOffset);
        }
      }
    });
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        isExitAnimating = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // Restores the parent background to fully opaque and notifies the alpha listener.
        // isExitAnimating is cleared afterwards for the next animation.
        if (isExitAnimating) {
          dragOffset = 0;
          ViewGroup parent = ((ViewGroup) getParent());
          if (parent != null && parent.getBackground() != null) {
            parent.getBackground().mutate().setAlpha(255);
          }
          invalidate();
          notifyDragReleased();
        }
        isExitAnimating = false;
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
    animator.start();
  }

  public void setOptimizeDisplay(boolean optimizeDisplay) {
    this.optimizeDisplay = optimizeDisplay;
    // When on, a ScaleImageListener becomes the SSIV event listener. When off, any SSIV event
    // listener is removed, including one installed by setEventListener.
    if (optimizeDisplay) {
      optimizeDisplayController = new ScaleImageListener(subsamplingImageView);
      subsamplingImageView.setOnImageEventListener(optimizeDisplayController);
      return;
    }
    optimizeDisplayController = null;
    subsamplingImageView.setOnImageEventListener(null);
  }

  public void setProgressBar(View progressBar) {
    this.progressBar = progressBar;
  }

  public void showGifView() {
    // Each call hides the SSIV and adds a new full-size GifImageView on top of the existing
    // children. The progress bar is hidden here because SSIV events do not report on a GIF.
    subsamplingImageView.setVisibility(GONE);
    GifImageView gifImageView = new GifImageView(getContext());
    gifImageView.setLayoutParams(new LayoutParams(-1, -1));
    addView(gifImageView);
    gifImageView.setImageURI(imageUri);
    if (progressBar != null) {
      progressBar.setVisibility(GONE);
    }
  }

  public void setImageUri(final Uri uri) {
    // Loads without a thumbnail by passing the Uri.EMPTY instance that onStart checks for.
    setThumbnailAndImageUri(Uri.EMPTY, uri);
  }

  public void setThumbnailAndImageUri(Uri thumbnail, Uri uri) {
    // The thumbnail is stored before the load starts, because onStart reads thumbnailUri when the
    // loader reports the start.
    this.thumbnailUri = thumbnail;
    imageLoader.loadImage(uri, this);
  }

}
