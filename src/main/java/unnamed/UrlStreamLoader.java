package unnamed;

import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.functions.Function1;

/**
 * load returns a Function0 to the caller, and the outcome arrives through either onSuccess or
 * onError.
 */
public interface UrlStreamLoader {

    /**
     * 加载一个url对应的InputStream
     */
    @NonNull2
    Function0<Unit> load(@NonNull2 URL url,
                         @NonNull2 Function1<? super InputStream, Unit> onSuccess,
                         @NonNull2 Function1<? super Exception, Unit> onError);

}
