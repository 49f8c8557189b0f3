package unnamed;

import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;
import androidx.annotation.NonNull;

@ExperimentalMarker
@SinceVersion(
   version = "1.8"
)
public interface PathCopyHandler {
   /**
    * The returned CopyActionResult tells the caller how copying proceeds.
    */
   @NonNull
   CopyActionResult handleCopy(@NonNull Path source, @NonNull Path target, boolean followLinks);
}
