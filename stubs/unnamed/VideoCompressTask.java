// Stand-in for the transcoder core of the video compression library (VideoCompress, served only on JitPack),
// which this tree does not hold. It transcodes nothing: compress copies the source file to the output path unchanged
// and answers true (false when the source cannot be read as a file, so the caller uploads the original).
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoCompressTask {

    public interface ProgressListener {
        void onProgress(float percent);
    }

    public boolean compress(String srcPath, String destPath, int width, int height, int bitrate,
                            ProgressListener listener) {
        try {
            Files.copy(new File(srcPath).toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
            listener.onProgress(100F);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
