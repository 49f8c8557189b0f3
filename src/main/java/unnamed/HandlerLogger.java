/*
 * Routes log entries through an Android Handler: onResult posts the error text as a message and
 * ignores the message argument. The nested CsvLogHandler is a Handler that, on its Looper's
 * thread, appends each message's text to a numbered CSV file in a directory. It keeps writing to
 * the newest file until that file reaches maxFileSize, then starts the next one. Because a Handler
 * processes one message at a time, writes from many callers are serialized on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class HandlerLogger implements LogStrategy {

	@NonNull
	public final Handler handler;

	public HandlerLogger(@NonNull Handler handler) {
		this.handler = Objects2.requireNonNull(handler);
	}

	@Override
	public void onResult(int level, @Nullable String message, @NonNull String error) {
		Objects2.requireNonNull(error);
		// The level becomes msg.what and the error string becomes msg.obj, which handleMessage
		// casts back to String.
		handler.sendMessage(handler.obtainMessage(level, error));
	}

	public static class CsvLogHandler extends Handler {

		@NonNull
		public final String directoryPath;

		public final int maxFileSize;

		public CsvLogHandler(@NonNull Looper looper, @NonNull String directoryPath, int maxFileSize) {
			super(Objects2.requireNonNull(looper));
			this.directoryPath = Objects2.requireNonNull(directoryPath);
			this.maxFileSize = maxFileSize;
		}

		// Returns the last existing numbered file while it is below the size limit, else the next free one.
		public final File nextLogFile(@NonNull String directory, @NonNull String name) {
			Objects2.requireNonNull(directory);
			Objects2.requireNonNull(name);
			File dir = new File(directory);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File file;
			int index = 0;
			File previous = null;
			// Example: with logs_0.csv and logs_1.csv present, the loop ends with file set to
			// logs_2.csv and previous set to logs_1.csv.
			while ((file = new File(dir, String.format("%s_%s.csv", name, index))).exists()) {
				index++;
				previous = file;
			}
			// With no existing file this returns logs_0.csv; if the newest file is full, it
			// returns the next free index.
			if (previous == null || previous.length() >= maxFileSize) {
				return file;
			}
			return previous;
		}

		public final void writeText(@NonNull FileWriter writer, @NonNull String text) throws IOException {
			Objects2.requireNonNull(writer);
			Objects2.requireNonNull(text);
			writer.append(text);
		}

		@Override
		public void handleMessage(@NonNull Message msg) {
			String text = (String) msg.obj;
			File file = nextLogFile(directoryPath, "logs");
			FileWriter writer = null;
			try {
				// The file is opened in append mode so entries accumulate; an IOException drops
				// the entry after a best-effort close.
				writer = new FileWriter(file, true);
				writeText(writer, text);
				writer.flush();
				writer.close();
			} catch (IOException e) {
				if (writer != null) {
					try {
						writer.flush();
						writer.close();
					} catch (IOException ex) {
						// Ignored: the log entry is dropped.
					}
				}
			}
		}
	}
}
