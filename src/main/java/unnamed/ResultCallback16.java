/*
 * Callback delivering an error code, an optional message and a non-null data string together.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 数据返回回调
 **/
public interface ResultCallback16 {

    void onResult(int errorCode, @Nullable String msg, @NonNull String data);

}
