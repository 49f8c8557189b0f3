/*
 * Keeps an ordered list of URI handlers and picks the first one whose matches method accepts a
 * given URI, so list order decides which handler wins when several match. The constructor installs
 * ten defaults, with the HTTP and HTTPS loaders first, and callers can insert, append or remove
 * handlers afterwards.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 *     拦截URL管理器<br>
 * 注意拦截器的先后顺序，最好的放最前面
 * </p>
 *
 */

public class UriModelManager {


    @NonNull
    public List<ViewEvent> models = new LinkedList<>();

    public UriModelManager() {
        models.add(new HttpUriLoader());
        models.add(new HttpsUriLoader());
        models.add(new BaseUriLoader());
        models.add(new FileUriLoader());
        models.add(new AssetSchemeUriLoader());
        models.add(new DrawableUriLoader());
        models.add(new ContentUriLoader());
        models.add(new AppIconUriLoader());
        models.add(new Base64DataSource());
        models.add(new DataImageUrlChecker());
    }

    @NonNull
    public UriModelManager addModel(int index, @NonNull ViewEvent model) {
        if(model != null) {
            models.add(index, model);
        }
        return this;
    }

    @NonNull
    public UriModelManager appendModel(@NonNull ViewEvent model) {
        if(model != null) {
            models.add(model);
        }
        return this;
    }

    public boolean removeModel(@NonNull ViewEvent model) {
        // Returns false for null or for a model not in the list, and removes only the first equal
        // entry.
        return model != null && models.remove(model);
    }

    @Nullable
    public ViewEvent findModel(@NonNull String uri) {
        ViewEvent model = null;
        // A null or empty URI, or a URI no handler matches, returns null.
        if(!TextUtils.isEmpty(uri)) {
            for(ViewEvent m : models) {
                if(m.matches(uri)) {
                    model = m;
                    break;
                }
            }
        }
        return model;
    }

    @NonNull
    @Override
    public String toString() {
        return "UriModelManager";
    }
}
