// Stand-in for the video transcoder library (VideoCompress, served only on JitPack), which this tree does not hold.
// It transcodes nothing: compress copies the source file to the output path unchanged and reports it finished
// (or not finished when the source cannot be read as a file, so the caller uploads the original).
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoCompressor {

    public interface VideoCompressListener {
        void onStart();

        void onFinish(boolean status);

        void onProgress(float progress);
    }

    public static void compress(String srcPath, String destPath, int width, int height, int bitrate,
                                VideoCompressListener listener) {
        listener.onStart();
        boolean done;
        try {
            Files.copy(new File(srcPath).toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
            listener.onProgress(100F);
            done = true;
        } catch (Exception e) {
            done = false;
        }
        listener.onFinish(done);
    }
}
