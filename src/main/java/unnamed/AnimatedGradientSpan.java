/*
 * Paints a span's characters with a horizontal repeating linear gradient as wide as the measured
 * text, and can slide that gradient to the right over time. When animated, an attach listener
 * tracks whether the view is in a window and resets the start time on each attach. Each draw pass
 * then asks for another animation frame while the view is attached, so drawing keeps the animation
 * going.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.view.View;

import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;

public final class AnimatedGradientSpan extends CharacterStyle implements UpdateAppearance {
   @NonNull
   public final View view;
   @NonNull
   public final String text;
   public final boolean animated;
   @NonNull
   public final int[] colors;
   @NonNull
   public final Matrix matrix;
   public final float period;
   public long startTime = SystemClock.uptimeMillis();
   public boolean attached;

   @JvmOverloadsMarker
   public AnimatedGradientSpan(@NonNull int[] colors, @NonNull View targetView, @NonNull String text) {
      this(colors, targetView, text, true);
   }

   @JvmOverloadsMarker
   public AnimatedGradientSpan(@NonNull int[] colors, @NonNull View targetView, @NonNull String text, boolean animated) {
      super();
      this.view = targetView;
      this.text = text;
      this.animated = animated;
      // Repeat the first color at the end so the repeating gradient wraps seamlessly
      List<Integer> boxedColors = kotlin.collections.ArraysKt.toMutableList(colors);
      // colors must hold at least one entry, or colors[0] throws. For example, {red, blue} becomes
      // {red, blue, red}.
      boxedColors.add(colors[0]);
      this.colors = kotlin.collections.CollectionsKt.toIntArray((Collection) boxedColors);
      this.matrix = new Matrix();
      // The period is in milliseconds: the gradient shifts by one full text width every 1800 ms.
      this.period = 1800.0F;
      if (animated) {
         targetView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
               attached = true;
               startTime = SystemClock.uptimeMillis();
               v.postInvalidateOnAnimation();
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
               attached = false;
            }
         });
         // The listener only reacts to later attach events, so a view that is already attached is
         // flagged here. startTime keeps its value from construction.
         if (targetView.isAttachedToWindow()) {
            this.attached = true;
         }
      }

   }

   @Override
   public void updateDrawState(@NonNull TextPaint tp) {
      tp.getTextLocale();
      float textWidth = tp.measureText(this.text);
      // Text with zero width changes no shader and schedules no frame. That pauses the animation
      // until something else invalidates the view.
      if (!(textWidth <= 0.0F)) {
         float xPos = 0.0F;
         if (this.animated) {
            long animationProgress = SystemClock.uptimeMillis() - this.startTime;
            // For example, 2700 ms have elapsed: 2700 % 1800 = 900, and 900 / 1800 = 0.5. With
            // text 200 px wide the gradient shifts by 100 px, and REPEAT tiling fills the
            // uncovered start.
            xPos = (float)(animationProgress % (long)this.period) / this.period * textWidth;
         }

         Shader gradient = new LinearGradient(0.0F, 0.0F, textWidth, 0.0F, this.colors, (float[])null, Shader.TileMode.REPEAT);
         this.matrix.setTranslate(xPos, 0.0F);
         gradient.setLocalMatrix(this.matrix);
         tp.setShader(gradient);
         // A detached view gets no further frames. Re-attaching restarts the loop through the
         // attach listener.
         if (this.attached) {
            this.view.postInvalidateOnAnimation();
         }
      }

   }
}
