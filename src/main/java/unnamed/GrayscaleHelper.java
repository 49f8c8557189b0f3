package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Applies or removes a grayscale filter on a view through its hardware layer.
 */
public final class GrayscaleHelper
{
	@NonNull
	public static final  GrayscaleHelper instance = new GrayscaleHelper(
	);


	@NonNull
	public static final  ColorMatrix grayscaleMatrix = new ColorMatrix(  );


	@NonNull
	public static final  Paint grayPaint = new Paint(  );


	public final void grayscale( @Nullable final View view )
	{
		setGrayscale( view, true );
	}


	public final void setGrayscale( @Nullable final View view, final boolean enable )
	{
		if ( view == null )
		{
			return;
		}
			
		// The matrix is a shared static that is mutated on every call. A fresh filter and paint
		// are built from the shared statics each time.
		ColorMatrix grayscaleMatrix = GrayscaleHelper.grayscaleMatrix;
		// Saturation 0 drops all color; 1 restores the original colors.
		grayscaleMatrix.setSaturation( enable ? 0f : 1f );
		Paint paint = new Paint( GrayscaleHelper.grayPaint );
		paint.setColorFilter( new ColorMatrixColorFilter( grayscaleMatrix ) );
		// A hardware layer is needed so the paint's color filter is applied to the whole rendered
		// view.
		view.setLayerType( View.LAYER_TYPE_HARDWARE, paint );
	}

}
