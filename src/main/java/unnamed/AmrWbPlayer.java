/*
 * Plays an AMR-WB stream through an AudioTrack. play() consumes and checks the nine-byte magic
 * header, then sets up a 16 kHz mono 16-bit streaming track, a native decoder handle and a thread
 * running run(). run() reads one frame at a time, decodes it and writes the samples to the track
 * until the stream ends, a frame is rejected or stop() clears playing. stop() and the decode step
 * share this object's lock, and most failures reach the listener as one of the ERROR_ codes.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

import io.kvh.media.amr.AmrWbDecoder;

import java.io.IOException;
import java.io.InputStream;

public class AmrWbPlayer implements Runnable {
    public static final int ERROR_END_OF_STREAM = 1;
    public static final int ERROR_INVALID_FRAME = 2;
    public static final int ERROR_TRUNCATED_FRAME = 3;
    public static final int ERROR_INVALID_HEADER = 4;
    public static final int ERROR_AUDIO_START = 5;
    public static final int SAMPLE_RATE = 16000;
    public static final int FRAME_SAMPLES = 320;

    public InputStream input;
    public AudioTrack audioTrack;
    public boolean playing;
    public long decoderState;
    public Thread playerThread;
    /**
     * Indexed by bits 3 to 6 of a frame's first byte. A non-negative entry is the number of bytes
     * that follow that byte. A negative entry makes run() stop with ERROR_INVALID_FRAME.
     */
    public int[] levelTable = {17, 23, 32, 36, 40, 46, 50, 58, 60, 5, -1, -1, -1, -1, -1, 0};
    public int minBufferSize = 0;
    public ErrorListener listener;

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    public void play(InputStream input) {
        this.input = input;

        // These nine bytes are consumed here, so run() starts reading at the first frame header.
        byte[] header = new byte[9];

        try {
            // A single read may return fewer than nine bytes; the string then cannot match, and
            // the stream is rejected as an invalid header.
            input.read(header, 0, header.length);
            String magic = new String(header);
            if (!TextUtils.equals(magic, "#!AMR-WB\n")) {
                if (listener != null) {
                    listener.onError(ERROR_INVALID_HEADER);
                }
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(ERROR_INVALID_HEADER);
            }
            return;
        }

        // Setup runs only when no playback is active. The track buffer is the platform minimum for
        // this sample rate and format.
        if (!playing) {
            playing = true;
            minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize,
                    AudioTrack.MODE_STREAM);
            // The handle is passed to every decode call and finally to exit() in stop().
            decoderState = AmrWbDecoder.init();
            try {
                audioTrack.play();
                playerThread = new Thread(this);
                playerThread.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                // playing is already true here, so stop() exits the decoder and releases the track
                // before the error is reported.
                stop();
                if (listener != null) {
                    listener.onError(ERROR_AUDIO_START);
                }
            }
        }
    }

    /**
     * Shares the lock with the decode-and-write block in run(), so exit() and release() never run
     * in the middle of a frame. A second call returns at once.
     */
    public synchronized void stop() {
        if (!playing) {
            return;
        }
        if (playerThread != null) {
            playerThread.interrupt();
        }
        AmrWbDecoder.exit(decoderState);
        playing = false;
        audioTrack.release();
    }

    @Override
    public void run() {
        try {
            while (playing) {
                byte[] buffer = new byte[1];
                int readed = input.read(buffer);
                if (readed < 0) {
                    if (listener != null) {
                        listener.onError(ERROR_END_OF_STREAM);
                    }
                    return;
                }
                // The mask keeps four bits after the signed shift. For 0x44, 0x44>>3 = 8 selects
                // 60, giving a 61-byte frame. For 0xFC (-4), -4>>3 = -1, and &0xf = 15 selects 0,
                // giving a one-byte frame.
                int level = levelTable[(buffer[0] >> 3) & 0xf];
                if (level < 0) {
                    if (listener != null) {
                        listener.onError(ERROR_INVALID_FRAME);
                    }
                    return;
                }
                byte[] frame = new byte[level + 1];
                frame[0] = buffer[0];
                // Any count other than level is reported as a truncated frame, including -1 at end
                // of stream.
                readed = input.read(frame, 1, level);
                if (readed != level) {
                    if (listener != null) {
                        listener.onError(ERROR_TRUNCATED_FRAME);
                    }
                    return;
                }
                // 320 samples at 16000 Hz is 20 ms of audio per frame.
                short[] samples = new short[FRAME_SAMPLES];
                synchronized (this) {
                    // Checked again under the lock because stop() may have run while this thread
                    // was blocked in a read. Without the check, decode would get a handle already
                    // passed to exit().
                    if (!playing) {
                        return;
                    }
                    AmrWbDecoder.decode(decoderState, frame, samples);
                    audioTrack.write(samples, 0, FRAME_SAMPLES);
                }
            }
        } catch (IOException e) {
            // An I/O error ends the thread without calling the listener and leaves playing set
            // until stop() is called.
            e.printStackTrace();
        }
    }

    public interface ErrorListener {
        void onError(int error);
    }
}
