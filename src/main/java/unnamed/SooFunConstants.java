/*
 * Constants for a log tag, a base web URL and a fixed version code.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SooFunConstants {
    @NonNull 
    public static final String TAG = "SooFunView";
    @NonNull
    public static final String BASE_URL = "http://web.gamesite.example";
    
    public static final int VERSION_CODE = 2;
}
