package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.polaris.transfer.Result;

/**
 * Callback that receives a non-null Result.
 */
public interface ResultCallback6 {
    void onResult(@NonNull Result result);
}
