/*
 * Runs a video compression off the main thread and relays its lifecycle to a
 * VideoCompressListener. onPreExecute reports the start, the compressor's progress callbacks are
 * published and forwarded through onProgressUpdate, and onPostExecute reports the boolean result.
 * execute must be given five arguments in order: source path, destination path, width, height and
 * bitrate.
 */
package unnamed;

import android.os.AsyncTask;

public class AsyncDownloadTask extends AsyncTask<Object, Float, Boolean> {
    public VideoCompressor.VideoCompressListener listener;


    public AsyncDownloadTask(VideoCompressor.VideoCompressListener listener) {
        this.listener = listener;
    }

    @Override
    public Boolean doInBackground(Object... params) {
        VideoCompressTask videoCompressTask = new VideoCompressTask();
        // The casts depend on that positional order; a missing or wrongly typed argument throws
        // here on the background thread.
        String source = (String) params[0];
        String dest = (String) params[1];
        Integer scrWidth = (Integer) params[2];
        Integer scrHeight = (Integer) params[3];
        Integer bitrate = (Integer) params[4];

        boolean result = videoCompressTask.compress(source, dest, scrWidth, scrHeight, bitrate,
                new VideoCompressTask.ProgressListener() {
                    @Override
                    public void onProgress(float percent) {
                        // publishProgress hands the value to onProgressUpdate on the main thread,
                        // so the listener is never called from the worker thread.
                        publishProgress(percent);
                    }
                });
        return result;
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        // A null listener drops the result without any report.
        if (listener != null) {
            if (aBoolean) {
                listener.onFinish(true);
            } else {
                listener.onFinish(false);

            }
        }
    }

    @Override
    public void onProgressUpdate(Float... values) {
        super.onProgressUpdate(values);
        if (listener != null) {
            listener.onProgress(values[0]);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (listener != null) {
            listener.onStart();
        }
    }
}
