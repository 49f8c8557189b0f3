package unnamed;

import android.content.Context;
import android.net.Uri;

import com.zalvotec.core.storage.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies images (media store uris, files or file paths) into a directory for ImageFileSaver.
 */
public class ImageFileUtil {

    /**
     * One copy per source that could be copied, in the sources' order; a source that fails is
     * left out.
     */
    public static <T> List<File> saveToDirectory(Context context, List<T> sources, String directory) {
        List<File> files = new ArrayList<>();
        if (sources == null) {
            return files;
        }
        long time = System.currentTimeMillis();
        for (int i = 0; i < sources.size(); i++) {
            T source = sources.get(i);
            File dest = new File(directory, "IMG_" + time + "_" + i + ".jpg");
            boolean saved;
            if (source instanceof Uri) {
                saved = FileUtils.copyUriToFile(context, (Uri) source, dest);
            } else if (source instanceof File) {
                saved = FileUtils.copyFile((File) source, dest);
            } else if (source instanceof String) {
                saved = FileUtils.copyFile(new File((String) source), dest);
            } else {
                saved = false;
            }
            if (saved) {
                files.add(dest);
            }
        }
        return files;
    }
}
