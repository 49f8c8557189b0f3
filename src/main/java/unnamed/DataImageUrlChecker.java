/*
 * Accepts only non-empty strings starting with data:image/, and processes them exactly as the
 * parent UrlProcessor does.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class DataImageUrlChecker extends UrlProcessor {

    public final static String DATA_IMG_PREFIX = "data:image/";


    @Override
    public boolean canHandle(@NonNull String s) {
        return !TextUtils.isEmpty(s) && s.startsWith(DATA_IMG_PREFIX);
    }


    @Override
    @NonNull
    public String process(@NonNull String s) {
        return super.process(s);
    }


}
