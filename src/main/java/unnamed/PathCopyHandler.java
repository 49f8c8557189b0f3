/*
 * Single-method callback that receives a source Path, a target Path and a followLinks flag and
 * returns the CopyActionResult for that copy step.
 */
package unnamed;

import kotlin.SinceKotlin;
import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;
import androidx.annotation.NonNull;
import kotlin.io.path.ExperimentalPathApi;

@ExperimentalPathApi
@SinceKotlin(
   version = "1.8"
)
public interface PathCopyHandler {
   @NonNull
   CopyActionResult handleCopy(@NonNull Path source, @NonNull Path target, boolean followLinks);
}
