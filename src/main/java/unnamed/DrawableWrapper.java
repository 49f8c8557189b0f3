/*
 * Drawable that forwards drawing, sizing, state, tint and other property calls to an optional
 * wrapped drawable. It registers itself as that drawable's callback, so the wrapped drawable's
 * invalidation and scheduling requests are re-issued through the wrapper's own callback. When
 * nothing is wrapped, queries fall back to the Drawable defaults and setters do nothing.
 * setWrappedDrawable keeps the callback link on the current drawable only.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Drawable that delegates its calls to a wrapped drawable.
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {

	/**
	 * The delegate, which may be null. It should be changed only through setWrappedDrawable, so
	 * that its callback stays in step.
	 */
	@Nullable
	public Drawable wrappedDrawable;

	public DrawableWrapper(@Nullable Drawable wrappedDrawable) {
		// Goes through the setter so that the first drawable also gets this wrapper as its
		// callback.
		setWrappedDrawable(wrappedDrawable);
	}

	/**
	 * Gets the wrapped drawable.
	 * @return The wrapped drawable.
	 */
	@Nullable
	public Drawable getWrappedDrawable() {
		return wrappedDrawable;
	}

	/**
	 * Sets the wrapped drawable.
	 * @param wrappedDrawable the drawable to wrap; ignored if it is this drawable
	 */
	public void setWrappedDrawable(@Nullable Drawable wrappedDrawable) {
		// Wrapping itself would make every delegated call recurse back into this object.
		if (wrappedDrawable == this) {
			return;
		}

		if (this.wrappedDrawable != null) {
			// Detaches the old drawable so that its later invalidations no longer reach this
			// wrapper.
			this.wrappedDrawable.setCallback(null);
		}

		this.wrappedDrawable = wrappedDrawable;
		if (wrappedDrawable != null) {
			wrappedDrawable.setCallback(this);
		}
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		if (wrappedDrawable != null) {
			wrappedDrawable.draw(canvas);
		}
	}

	@Override
	public int getChangingConfigurations() {
		if (wrappedDrawable != null) {
			return wrappedDrawable.getChangingConfigurations();
		}

		return super.getChangingConfigurations();
	}

	@NonNull
	@Override
	public Drawable getCurrent() {
		if (wrappedDrawable != null) {
			return wrappedDrawable.getCurrent();
		}

		return super.getCurrent();
	}

	@Override
	public int getIntrinsicHeight() {
		if (wrappedDrawable != null) {
			return wrappedDrawable.getIntrinsicHeight();
		}

		return super.getIntrinsicHeight();
	}

	@Override
	public int getIntrinsicWidth() {
		if (wrappedDrawable != null) {
			return wrappedDrawable.getIntrinsicWidth();
		}

		return super.getIntrinsicWidth();
	}

	@Override
	public int getMinimumHeight() {
		if (wrappedDrawable != null) {
			return wrappedDrawable.getMinimumHeight();
		}

		return super.getMinimumHeight();
	}

	@Override
	public int getMinimumWidth() {
		if (wrappedDrawable != null) {
			return wrappedDrawable.getMinimumWidth();
		}

		return super.getMinimumWidth();
	}

	@Override
	public int getOpacity() {
		if (wrappedDrawable != null) {
			return wrappedDrawable.getOpacity();
		}

		// getOpacity is abstract in Drawable, so there is no super value to fall back on;
		// PixelFormat.UNKNOWN is returned instead.
		return PixelFormat.UNKNOWN;
	}

	@Override
	public boolean getPadding(@NonNull Rect padding) {
		if (wrappedDrawable != null) {
			return wrappedDrawable.getPadding(padding);
		}

		return super.getPadding(padding);
	}

	@NonNull
	@Override
	public int[] getState() {
		if (wrappedDrawable != null) {
			// setState forwards to the wrapped drawable without recording the state on the
			// wrapper, so the state is also read back from the wrapped drawable.
			return wrappedDrawable.getState();
		}

		return super.getState();
	}

	@Override
	public Region getTransparentRegion() {
		if (wrappedDrawable != null) {
			return wrappedDrawable.getTransparentRegion();
		}

		return super.getTransparentRegion();
	}

	@Override
	public void invalidateDrawable(@NonNull Drawable who) {
		// Ignores which drawable asked and invalidates the wrapper itself, so the wrapper's own
		// callback, for example a View, redraws it.
		invalidateSelf();
	}

	@Override
	public boolean isAutoMirrored() {
		// Without a wrapped drawable, the wrapper is never auto-mirrored.
		return wrappedDrawable != null && wrappedDrawable.isAutoMirrored();
	}

	@Override
	public boolean isStateful() {
		if (wrappedDrawable != null) {
			return wrappedDrawable.isStateful();
		}

		return super.isStateful();
	}

	@Override
	public void jumpToCurrentState() {
		if (wrappedDrawable != null) {
			wrappedDrawable.jumpToCurrentState();
		}
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		if (wrappedDrawable != null) {
			// Keeps the wrapped drawable's bounds equal to the wrapper's, so both draw into the
			// same area.
			wrappedDrawable.setBounds(bounds);
		}
	}

	@Override
	public boolean onLevelChange(int level) {
		if (wrappedDrawable != null) {
			// Returns whether the level change altered the wrapped drawable, which
			// Drawable.setLevel uses to decide whether to invalidate the wrapper.
			return wrappedDrawable.setLevel(level);
		}

		return super.onLevelChange(level);
	}

	@Override
	public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
		// Scheduling goes through the wrapper's own callback, and the drawable reference passed in
		// is dropped.
		scheduleSelf(what, when);
	}

	@Override
	public void setAlpha(int alpha) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setAlpha(alpha);
		}
	}

	@Override
	public void setAutoMirrored(boolean mirrored) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setAutoMirrored(mirrored);
		}
	}

	@Override
	public void setChangingConfigurations(int configs) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setChangingConfigurations(configs);
		}
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setColorFilter(colorFilter);
		}
	}

	@Override
	public void setDither(boolean dither) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setDither(dither);
		}
	}

	@Override
	public void setFilterBitmap(boolean filter) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setFilterBitmap(filter);
		}
	}

	@Override
	public void setHotspot(float x, float y) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setHotspot(x, y);
		}
	}

	@Override
	public void setHotspotBounds(int left, int top, int right, int bottom) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setHotspotBounds(left, top, right, bottom);
		}
	}

	@Override
	public boolean setState(@NonNull int[] stateSet) {
		if (wrappedDrawable != null) {
			return wrappedDrawable.setState(stateSet);
		}

		return super.setState(stateSet);
	}

	@Override
	public void setTint(int tintColor) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setTint(tintColor);
		}
	}

	@Override
	public void setTintList(ColorStateList tint) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setTintList(tint);
		}
	}

	@Override
	public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
		if (wrappedDrawable != null) {
			wrappedDrawable.setTintMode(tintMode);
		}
	}

	@Override
	public boolean setVisible(boolean visible, boolean restart) {
		// The wrapper's own visibility is always updated first. The wrapped drawable is updated
		// only when super reported no change, because || stops at the first true. For example,
		// going from hidden to visible returns true from super, so the wrapped drawable's
		// setVisible is not called.
		return super.setVisible(visible, restart) || (wrappedDrawable != null && wrappedDrawable.setVisible(visible, restart));
	}

	@Override
	public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
		// Mirrors scheduleDrawable and likewise ignores who.
		unscheduleSelf(what);
	}
}
