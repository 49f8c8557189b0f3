package unnamed;

/**
 * Tag, base URL and version code.
 */
public final class SooFunConstants {
    @NonNull2 
    public static final String TAG = "SooFunView";
    @NonNull2
    public static final String BASE_URL = "http://web.gamesite.example";
    
    public static final int VERSION_CODE = 2;
}
