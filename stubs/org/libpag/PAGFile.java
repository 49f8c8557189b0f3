// Stand-in for org.libpag.PAGFile (libpag, not served here; the real one parses and renders PAG
// files natively). Knows only where it came from; it has no layers, size or length.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;

public class PAGFile {
    private final String mPath;

    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    protected PAGFile(String path) {
        mPath = path;
    }

    /** A PAGFile for an existing file, else null. */
    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile(path) : null;
    }

    public static PAGFile Load(byte[] bytes) {
        return bytes != null && bytes.length > 0 ? new PAGFile(null) : null;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        return manager != null && fileName != null ? new PAGFile("assets://" + fileName) : null;
    }

    public String path() {
        return mPath;
    }

    public int width() {
        return 0;
    }

    public int height() {
        return 0;
    }

    /** Length in microseconds. */
    public long duration() {
        return 0;
    }

    /** The editable text at the index; the stand-in file has no text layers, so null. */
    public PAGText getTextData(int editableTextIndex) {
        return null;
    }

    public void replaceText(int editableTextIndex, PAGText textData) {
    }

    /** Editable indices of layers of the type; the stand-in file has none. */
    public int[] getEditableIndices(int layerType) {
        return new int[0];
    }

    public PAGLayer[] getLayersByEditableIndex(int editableIndex, int layerType) {
        return new PAGLayer[0];
    }
}
