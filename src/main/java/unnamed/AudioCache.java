package unnamed;

import java.io.File;

/**
 * Local store of played voice files: where the audio of a url is kept on disk.
 */
public interface AudioCache {
    File getCacheFile(String url);
}
