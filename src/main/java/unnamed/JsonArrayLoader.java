/*
 * Reads JSON text from a stream, URL, file, Uri or string and parses it into a JSONArray that
 * data() returns. Every stream source goes through load, which keeps the stream open until release
 * is called. Blank text leaves the array null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Loads a JsonArray from an InputStream.
 */
public class JsonArrayLoader implements DataLoader<JSONArray> {
	public InputStream inputStream = null;
	public JSONArray    jsonArray    = null;

	@Override
    public JSONArray data() {
        return jsonArray;
    }

	public JsonArrayLoader(InputStream inputStream) throws JSONException {
        this.load(inputStream);
	}

	public JsonArrayLoader(URL url) throws JSONException, IOException {
		this(url.openStream());
	}

	public JsonArrayLoader(File file) throws FileNotFoundException, JSONException {
		this.load(new FileInputStream(file));
	}

    /**
     * Only http, https and file schemes are read. Any other scheme loads nothing, so data()
     * returns null.
     */
    public JsonArrayLoader(Uri uri) throws IOException, JSONException {
        String scheme = uri.getScheme();

        if ("http".equalsIgnoreCase(scheme)
                || "https".equalsIgnoreCase(scheme)){
            this.load(new URL(uri.toString()).openStream());
        } else if ("file".equalsIgnoreCase(scheme)) {
            this.load(new FileInputStream(uri.getPath()));
        }
    }

	public JsonArrayLoader(String json) throws JSONException {
        this.parse(json);
	}

	/**
	 * A null stream is rejected before it is stored, so release never sees a half-set state from
	 * this path.
	 */
	public final void load(InputStream inputStream) throws JSONException {
		if (null == inputStream) {
			throw new NullPointerException("input stream cannot be null!");
		}
		this.inputStream = inputStream;
		String json = PackagePaths.readText(inputStream);
		this.parse(json);
	}

	public final void parse(String json) throws JSONException {
		// Null or empty text leaves jsonArray unchanged. Malformed text throws JSONException.
		if (!TextUtils.isEmpty(json)) {
			jsonArray = new JSONArray(json);
		}
	}

    @Override
    public void release(){
        // After release, data() returns null and the loader holds no stream.
        PackagePaths.closeQuietly(inputStream);
        inputStream = null;
        jsonArray = null;
    }
}
