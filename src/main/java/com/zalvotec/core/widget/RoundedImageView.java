package com.zalvotec.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import unnamed.RoundedDrawable;

/**
 * An ImageView that displays its image with rounded corners, an optional border and an optional oval shape.
 */
@SuppressLint("AppCompatCustomView")
public class RoundedImageView extends ImageView {
	/** The Constant TAG. */
	public static final String TAG = "RoundedImageView";

	/** The Constant DEFAULT_CORNER_RADIUS. */
	public static final float DEFAULT_CORNER_RADIUS = 0.0f;

	/** The Constant DEFAULT_BORDER_WIDTH. */
	public static final float DEFAULT_BORDER_WIDTH = 0.0f;

	/** The Constant SCALE_TYPES. */
	public static final ScaleType[] SCALE_TYPES = { ScaleType.MATRIX, ScaleType.FIT_XY,
			ScaleType.FIT_START, ScaleType.FIT_CENTER, ScaleType.FIT_END,
			ScaleType.CENTER, ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE };

	/** The corner radius. */
	public float mCornerRadius = DEFAULT_CORNER_RADIUS;

	/** The border width. */
	public float mBorderWidth = DEFAULT_BORDER_WIDTH;

	/** The border colors, opaque black by default. */
	public ColorStateList mBorderColors = ColorStateList.valueOf(-16777216);

	/** The scale type. */
	public ScaleType mScaleType;

	/** The oval. */
	public boolean mOval = false;

	/** The mutate background. */
	public boolean mMutateBackground = false;

	/** The image resource id. */
	public int mImageResourceId;

	/** The image drawable. */
	public Drawable mImageDrawable;

	/** The background drawable. */
	public Drawable mBackgroundDrawable;

	/**
	 * Instantiates a new rounded image view.
	 *
	 * @param context the context
	 */
	public RoundedImageView(Context context) {
		super(context);
	}

	/**
	 * 设置边框颜色
	 * @param colorsId
	 */
	public void setBorderColor(int colorsId) {
		setBorderColor(ColorStateList.valueOf(colorsId));
	}

	/**
	 * 设置边框尺寸
	 * @param dimensionId
     */
	public void setBorderWidth(int dimensionId) {
		setBorderWidth(getResources().getDimension(dimensionId));
	}

	/**
	 * 设置圆角半径
	 * @param dimensionId
     */
	public void setCornerRadius(int dimensionId) {
		setCornerRadius(getResources().getDimension(dimensionId));
	}

	/**
	 * 设置边框颜色
	 * @param colors
     */
	public void setBorderColor(ColorStateList colors) {
		// Passing null resets the border to the opaque black default.
		if (!mBorderColors.equals(colors)) {
			mBorderColors = (colors != null) ? colors : ColorStateList.valueOf(-16777216);
			updateImageDrawable();
			updateBackgroundDrawable(false /* newBackground */);

			// Changing only the colour has nothing to redraw while the border is 0 wide.
			if (mBorderWidth > 0) {
				invalidate();
			}
		}
	}

	/**
	 * 设置边框尺寸
	 * @param width
     */
	public void setBorderWidth(float width) {
		if (mBorderWidth == width) {
			return;
		}

		mBorderWidth = width;
		updateImageDrawable();
		updateBackgroundDrawable(false /* newBackground */);
		invalidate();
	}

	/**
	 * 设置圆角半径
	 * @param radius
     */
	public void setCornerRadius(float radius) {
		if (mCornerRadius == radius) {
			return;
		}

		mCornerRadius = radius;
		updateImageDrawable();
		updateBackgroundDrawable(false /* newBackground */);
	}

	/**
	 * Instantiates a new rounded image view.
	 *
	 * @param context the context
	 * @param attrs the attrs
	 */
	public RoundedImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Instantiates a new rounded image view.
	 *
	 * @param context the context
	 * @param attrs the attrs
	 * @param defStyle the def style
	 */
	public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        // Attributes are read after super() because the view's own fields only hold their values
        // once super() returns.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_RoundedImageView,
                defStyle, 0);

        // Indexes SCALE_TYPES, so the array order must match the android:scaleType enum values:
        // matrix 0, fitXY 1 up to centerInside 7.
        int index = a.getInt(R.styleable.sdk_widget_RoundedImageView_android_scaleType, -1);
        if (index >= 0) {
            // setScaleType already pushes the current radius and border to the drawables; they are
            // pushed again at the end once all attributes are read.
            setScaleType(SCALE_TYPES[index]);
        } else {
            // default scaletype to FIT_CENTER
            setScaleType(ScaleType.FIT_CENTER);
        }

        // -1 marks an absent attribute and is then clamped to the defaults. Pixel sizes are whole
        // numbers, so 2.5px is read as an int.
        mCornerRadius = a.getDimensionPixelSize(R.styleable.sdk_widget_RoundedImageView_sdk_widget_riv_corner_radius, -1);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.sdk_widget_RoundedImageView_sdk_widget_riv_border_width, -1);

        // don't allow negative values for radius and border
        if (mCornerRadius < 0) {
            mCornerRadius = DEFAULT_CORNER_RADIUS;
        }
        if (mBorderWidth < 0) {
            mBorderWidth = DEFAULT_BORDER_WIDTH;
        }

        mBorderColors = a.getColorStateList(R.styleable.sdk_widget_RoundedImageView_sdk_widget_riv_border_color);

        if (mBorderColors == null) {
            mBorderColors = ColorStateList.valueOf(-16777216);
        }

        mMutateBackground = a.getBoolean(R.styleable.sdk_widget_RoundedImageView_sdk_widget_riv_mutate_background, false);
        mOval = a.getBoolean(R.styleable.sdk_widget_RoundedImageView_sdk_widget_riv_oval, false);

        // mImageDrawable and mBackgroundDrawable have no field initializers, so drawables assigned
        // through the overridden setters during super() are kept and wrapped here.
        updateImageDrawable();
        updateBackgroundDrawable(true /* newBackground */);
        if (mMutateBackground) {
            super.setBackgroundDrawable(mBackgroundDrawable);
        }

        // Recycled only after every attribute has been read.
        a.recycle();
	}

	/**
	 * Checks if is oval.
	 *
	 * @return true, if is oval
	 */
	public boolean isOval() {
		return mOval;
	}

	/**
	 * Sets the mutate background.
	 *
	 * @param mutate the new mutate background
	 */
	public void setMutateBackground(boolean mutate) {
		if (mMutateBackground == mutate) {
			return;
		}

        mMutateBackground = mutate;
        updateBackgroundDrawable(true /* newBackground */);
        super.setBackgroundDrawable(mBackgroundDrawable);
        invalidate();
	}

	/**
	 * Checks if is mutate background.
	 *
	 * @return true, if is mutate background
	 */
	public boolean isMutateBackground() {
		return mMutateBackground;
	}

	/**
	 * Load resource drawable.
	 *
	 * @return the drawable
	 */
	public final Drawable loadResourceDrawable() {
		Drawable d = null;

		Resources r = getResources();
		// Returns null and loads nothing when Resources is unavailable.
		if (r == null) {
			return null;
		}

		if (mImageResourceId != 0) {
			try {
				d = ResourcesCompat.getDrawable(r, mImageResourceId, getContext().getTheme());
			} catch (Exception e) {
				Log.w(TAG, "Unable to find resource: " + mImageResourceId, e);
				// Clearing the id lets a later setImageResource with the same id try the load
				// again instead of being skipped.
				mImageResourceId = 0;
			}
		}

		d = RoundedDrawable.fromDrawable(d);

		return d;
	}

	/* (non-Javadoc)
	 * @see android.widget.ImageView#drawableStateChanged()
	 */
	@Override
	public void drawableStateChanged() {
		// The border ColorStateList may resolve to a different colour for the new state, so the
		// view is redrawn.
		super.drawableStateChanged();
		invalidate();
	}

	/**
	 * Apply drawable properties.
	 *
	 * @param d the d
	 */
	public final void applyDrawableProperties(Drawable d) {
		// Null is ignored. Only RoundedDrawable instances, alone or as LayerDrawable layers at any
		// depth, get the properties; other drawables stay unchanged.
		if (d != null) {
			if (d instanceof RoundedDrawable) {
				((RoundedDrawable)d).setScaleType(mScaleType)
					 .setCornerRadius(mCornerRadius)
					 .setBorderWidth(mBorderWidth)
					 .setBorderColor(mBorderColors)
					 .setOval(mOval);
			} else if (d instanceof LayerDrawable) {
				// loop through layers to and set drawable properties
				LayerDrawable ld = (LayerDrawable) d;
				int layers = ld.getNumberOfLayers();
				for (int i = 0; i < layers; i++) {
					applyDrawableProperties(ld.getDrawable(i));
				}
			}
		}
	}

	/**
	 * Update background drawable.
	 *
	 * @param newBackground the new background
	 */
	public final void updateBackgroundDrawable(boolean newBackground) {
		// The background is left alone unless mutation is on. newBackground true wraps the current
		// background; false only reapplies properties to the wrapper already held.
		if (mMutateBackground) {
			if (newBackground) {
				mBackgroundDrawable = RoundedDrawable.fromDrawable(mBackgroundDrawable);
			}
			applyDrawableProperties(mBackgroundDrawable);
		}
	}

	/**
	 * Update image drawable.
	 */
	public final void updateImageDrawable() {
		applyDrawableProperties(mImageDrawable);
	}

	/**
	 * Gets the border color.
	 *
	 * @return the border color
	 */
	public int getBorderColor() {
		// Only the default colour; per-state colours come from getBorderColors.
		return mBorderColors.getDefaultColor();
	}

	/**
	 * Gets the border colors.
	 *
	 * @return the border colors
	 */
	public ColorStateList getBorderColors() {
		return mBorderColors;
	}

	/**
	 * Gets the border width.
	 *
	 * @return the border width
	 */
	public float getBorderWidth() {
		return mBorderWidth;
	}

	/**
	 * Gets the corner radius.
	 *
	 * @return the corner radius
	 */
	public float getCornerRadius() {
		return mCornerRadius;
	}

	/* (non-Javadoc)
	 * @see android.widget.ImageView#getScaleType()
	 */
	@Override
	public ScaleType getScaleType() {
		// Returns the requested type, not the FIT_XY the platform view may have been given.
		return mScaleType;
	}

    /* (non-Javadoc)
     * @see android.widget.ImageView#setBackground(android.graphics.drawable.Drawable)
     */
    @Override
    public void setBackground(Drawable background) {
        setBackgroundDrawable(background);
    }

	/* (non-Javadoc)
	 * @see android.view.View#setBackgroundDrawable(android.graphics.drawable.Drawable)
	 */
	@Override
	@Deprecated
	public void setBackgroundDrawable(Drawable background) {
		mBackgroundDrawable = background;
		updateBackgroundDrawable(true /* newBackground */);
		super.setBackgroundDrawable(mBackgroundDrawable);
	}

	/* (non-Javadoc)
	 * @see android.widget.ImageView#setImageBitmap(android.graphics.Bitmap)
	 */
	@Override
	public void setImageBitmap(Bitmap bm) {
		// if we're setting a new image, 'unregister' previous resource id
		mImageResourceId = 0;
		// Clearing the resource id lets a later setImageResource with the previous id load it
		// again.
		mImageDrawable = RoundedDrawable.fromBitmap(bm);
		updateImageDrawable();
		super.setImageDrawable(mImageDrawable);
	}

	/* (non-Javadoc)
	 * @see android.widget.ImageView#setImageDrawable(android.graphics.drawable.Drawable)
	 */
	@Override
	public void setImageDrawable(Drawable drawable) {
		// if we're setting a new image, 'unregister' previous resource id
		mImageResourceId = 0;
		mImageDrawable = RoundedDrawable.fromDrawable(drawable);
		updateImageDrawable();
		super.setImageDrawable(mImageDrawable);
	}

	/* (non-Javadoc)
	 * @see android.widget.ImageView#setImageResource(int)
	 */
	@Override
	public void setImageResource(int resId) {
		// Setting the same id twice loads nothing; the id is cleared whenever another image source
		// is set.
		if (mImageResourceId != resId) {
			mImageResourceId = resId;
			mImageDrawable = loadResourceDrawable();
			updateImageDrawable();
			super.setImageDrawable(mImageDrawable);
		}
	}

	/* (non-Javadoc)
	 * @see android.widget.ImageView#setImageURI(android.net.Uri)
	 */
	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		// The platform loads the URI first, then its drawable is rewrapped and the resource id
		// cleared.
		setImageDrawable(getDrawable());
	}

	/**
	 * Sets the oval.
	 *
	 * @param oval the new oval
	 */
	public void setOval(boolean oval) {
		mOval = oval;
		updateImageDrawable();
		updateBackgroundDrawable(false /* newBackground */);
		invalidate();
	}

	/* (non-Javadoc)
	 * @see android.widget.ImageView#setScaleType(android.widget.ImageView.ScaleType)
	 */
	@Override
	public void setScaleType(ScaleType scaleType) {
		if (mScaleType != scaleType) {
			mScaleType = scaleType;

			// Every type except MATRIX makes the platform view stretch the drawable over its
			// bounds (FIT_XY); RoundedDrawable applies the requested type held in mScaleType.
			switch (scaleType) {
			case CENTER:
			case CENTER_CROP:
			case CENTER_INSIDE:
			case FIT_CENTER:
			case FIT_START:
			case FIT_END:
			case FIT_XY:
				super.setScaleType(ScaleType.FIT_XY);
				break;
			default:
				super.setScaleType(scaleType);
				break;
			}

			updateImageDrawable();
			updateBackgroundDrawable(false /* newBackground */);
			invalidate();
		}
	}
}
