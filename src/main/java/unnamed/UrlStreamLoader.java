/*
 * Contract for loading a URL as an InputStream, reporting the stream to onSuccess or the failure
 * to onError, and returning a no-argument function.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.Unit;

public interface UrlStreamLoader {

    /**
     * 加载一个url对应的InputStream
     */
    @NonNull
    Function0<Unit> load(@NonNull URL url,
                         @NonNull Function1<? super InputStream, Unit> onSuccess,
                         @NonNull Function1<? super Exception, Unit> onError);

}
