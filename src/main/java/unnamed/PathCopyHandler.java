package unnamed;

import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;

@ExperimentalMarker
@SinceVersion(
   version = "1.8"
)
public interface PathCopyHandler {
   /**
    * The returned CopyActionResult tells the caller how copying proceeds.
    */
   @NonNull2
   CopyActionResult handleCopy(@NonNull2 Path source, @NonNull2 Path target, boolean followLinks);
}
