/*
 * Single-method callback that receives a non-null Result.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.polaris.transfer.Result;

public interface PolarisIpcCallback {
    void onResult(@NonNull Result result);
}
