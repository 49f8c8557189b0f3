/*
 * Routes a FunctionPropertyView's lifecycle, drawing and touch callbacks to one FunctionViewHelper
 * built at construction. Attaching, a drawable change and a size change reset the helper.
 * Detaching recycles it through notifyEvent, and the scale type is read and written through the
 * helper.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.viewfun.FunctionPropertyView;

public class FunctionViewAdapter
  extends RecyclerFunction
{
  @NonNull
  public FunctionViewHelper helper;
  
  public FunctionViewAdapter(@NonNull FunctionPropertyView view)
  {
    helper = new FunctionViewHelper(view);
  }
  
  @Override
  public void onAttachedToWindow()
  {
    helper.reset("onAttachedToWindow");
  }
  
  @Override
  public boolean onDetachedFromWindow()
  {
    // Detaching frees the helper's state through notifyEvent, using the event name as the reason.
    // A later attach resets it again.
    notifyEvent("onDetachedFromWindow");
    return false;
  }
  
  @Override
  public void onDraw(@NonNull Canvas canvas)
  {
    // The inherited drawing runs first, so whatever the helper draws lands on top of it.
    super.onDraw(canvas);
    helper.onDraw(canvas);
  }
  
  @Override
  public boolean onDrawableChanged(@NonNull String callPosition, @Nullable Drawable oldDrawable, @Nullable Drawable newDrawable)
  {
    helper.reset("onDrawableChanged");
    return false;
  }
  
  @Override
  public void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    helper.reset("onSizeChanged");
  }
  
  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event)
  {
    return helper.onTouchEvent(event);
  }
  
  @NonNull
  public ImageView.ScaleType getScaleType()
  {
    return helper.getScaleType();
  }
  
  @NonNull
  public FunctionViewHelper getHelper()
  {
    return helper;
  }
  
  public void notifyEvent(@NonNull String reason)
  {
    helper.recycle(reason);
  }
  
  public void setScaleType(@NonNull ImageView.ScaleType scaleType)
  {
    helper.setScaleType(scaleType);
  }
}
