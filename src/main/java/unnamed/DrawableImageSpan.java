package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class DrawableImageSpan extends ImageSpan{

    /**
     * Creates an ImageSpan from a Bitmap to be placed in the text.
     *
     * @param context the context
     * @param b       Bitmap to be placed in the text.
     */
    public DrawableImageSpan(@NonNull Context context, @NonNull Bitmap b){
        super(context, b);
    }

    /**
     * Creates an ImageSpan from a Bitmap to be placed in the text.
     *
     * @param context the context
     * @param b Bitmap to be placed in the text.
     * @param align vertical alignment of the image
     */
    public DrawableImageSpan(@NonNull Context context, @NonNull Bitmap b, int align){
        super(context, b, align);
    }

    /**
     * Creates an ImageSpan from a Drawable to be placed in the text.
     *
     * @param drawable Drawable to be placed in the text.
     */
    public DrawableImageSpan(@NonNull Drawable drawable){
        super(drawable);
    }
}
