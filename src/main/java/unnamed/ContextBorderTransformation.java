package unnamed;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The centre crop applied under a border (the Glide 3 form that took a Context; the context is
 * not needed).
 */
public class ContextBorderTransformation extends CenterCrop {

    public ContextBorderTransformation(Context context) {
        super();
    }
}
