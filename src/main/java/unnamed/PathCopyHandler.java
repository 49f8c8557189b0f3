package unnamed;

import kotlin.SinceKotlin;
import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;

@ExperimentalMarker
@SinceKotlin(
   version = "1.8"
)
public interface PathCopyHandler {
   /**
    * The returned CopyActionResult tells the caller how copying proceeds.
    */
   @NonNull2
   CopyActionResult handleCopy(@NonNull2 Path source, @NonNull2 Path target, boolean followLinks);
}
