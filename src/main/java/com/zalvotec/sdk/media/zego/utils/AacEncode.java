/*
 * Encodes PCM chunks to AAC-LC with Android's MediaCodec and writes each encoded frame, behind its
 * own ADTS header, to a file. The first encodeData after setSavePath creates the encoder and opens
 * the file. Each call queues one chunk and writes whatever output is ready, and close flushes with
 * end of stream before closing both. Every public method is synchronized, so audio callbacks and
 * control calls never interleave.
 */
package com.zalvotec.sdk.media.zego.utils;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import unnamed.Logger;

/**
 * 录音：把即构回调的混音PCM数据编码成AAC（ADTS），写到setSavePath给的文件
 */
public class AacEncode {
    private static final String TAG = "AacEncode";
    private static final int BIT_RATE = 64000;
    private static final long TIMEOUT_US = 10000L;

    private final int sampleRate;
    private final int channelCount;
    private MediaCodec codec;
    private FileOutputStream output;
    private String savePath;
    private long presentationUs;

    public AacEncode(ZegoAudioFrameParam param) {
        this.sampleRate = param.sampleRate.value();
        this.channelCount = param.channel == ZegoAudioChannel.STEREO ? 2 : 1;
    }

    /**
     * A new path ends the file being written; the next data starts the new one.
     */
    public synchronized void setSavePath(String savePath) {
        close();
        this.savePath = savePath;
    }

    public synchronized void encodeData(ByteBuffer data, int dataLength) {
        // Without a path the data is dropped; this is also the state after a failure, since
        // release clears the path.
        if (savePath == null) {
            return;
        }
        try {
            if (codec == null) {
                start();
            }
            byte[] pcm = new byte[dataLength];
            // Copies dataLength bytes from the start of the buffer, whatever its current position.
            data.position(0);
            data.get(pcm, 0, dataLength);
            int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
            // If no input buffer frees within 10 ms, the chunk is dropped and the timestamp does
            // not advance.
            if (inIndex >= 0) {
                ByteBuffer in = codec.getInputBuffer(inIndex);
                in.clear();
                in.put(pcm);
                // The timestamp is the audio queued so far: 1920 bytes of 48000 Hz stereo adds
                // 1000000*1920/(2*2*48000) = 10000 us for the next chunk.
                codec.queueInputBuffer(inIndex, 0, dataLength, presentationUs, 0);
                // 16-bit samples: bytes / (2 * channels) frames
                presentationUs += 1000000L * dataLength / (2L * channelCount * sampleRate);
            }
            drain();
        } catch (IOException | RuntimeException e) {
            Logger.d(TAG, "encode failed: " + e);
            // Any failure closes the file and drops the path, so later data is ignored until
            // setSavePath is called again.
            release();
        }
    }

    private void start() throws IOException {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        // Opens without append, so an existing file at that path is overwritten.
        output = new FileOutputStream(savePath);
        presentationUs = 0L;
    }

    private void drain() throws IOException {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int outIndex = codec.dequeueOutputBuffer(info, 0);
        while (outIndex >= 0) {
            writeFrame(outIndex, info);
            outIndex = codec.dequeueOutputBuffer(info, 0);
        }
    }

    private void writeFrame(int outIndex, MediaCodec.BufferInfo info) throws IOException {
        // Codec config buffers are not written, since each ADTS header carries the format; every
        // buffer is released either way.
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
            ByteBuffer out = codec.getOutputBuffer(outIndex);
            byte[] frame = new byte[info.size + 7];
            writeAdtsHeader(frame, frame.length);
            out.position(info.offset);
            out.get(frame, 7, info.size);
            output.write(frame);
        }
        codec.releaseOutputBuffer(outIndex, false);
    }

    /**
     * The 7-byte ADTS header of one AAC-LC frame of packetLength bytes (header included).
     */
    private void writeAdtsHeader(byte[] packet, int packetLength) {
        int profile = 2;
        int freqIndex = frequencyIndex(sampleRate);
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF9;
        // Profile 2 is written as 1, followed by the 4-bit frequency index and the top bit of the
        // 3-bit channel count.
        packet[2] = (byte) (((profile - 1) << 6) + (freqIndex << 2) + (channelCount >> 2));
        // The 13-bit length is split over bytes 3 to 5: for 300 bytes, byte 3 gets 0, byte 4 gets
        // (300&0x7FF)>>3 = 37 and byte 5 gets (300&7)<<5 = 128 plus 0x1F.
        packet[3] = (byte) (((channelCount & 3) << 6) + (packetLength >> 11));
        packet[4] = (byte) ((packetLength & 0x7FF) >> 3);
        packet[5] = (byte) (((packetLength & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }

    private static int frequencyIndex(int rate) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        for (int i = 0; i < rates.length; i++) {
            if (rates[i] == rate) {
                return i;
            }
        }
        // A rate missing from the table falls back to index 4, the 44100 entry.
        return 4;
    }

    /**
     * Ends the file being written; the encoder is kept for the next recording.
     */
    public synchronized void close() {
        // Flushing needs both an encoder and an open file; if either is missing, close skips
        // straight to closing what exists.
        if (codec != null && output != null) {
            try {
                finish();
            } catch (IOException | RuntimeException e) {
                Logger.d(TAG, "finish failed: " + e);
            }
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException ignored) {
            }
            output = null;
        }
        if (codec != null) {
            try {
                codec.stop();
                codec.release();
            } catch (RuntimeException ignored) {
            }
            codec = null;
        }
    }

    public synchronized void release() {
        close();
        // Unlike close, also clears the path, so encodeData ignores data until a new setSavePath.
        savePath = null;
    }

    private void finish() throws IOException {
        int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
        if (inIndex < 0) {
            return;
        }
        codec.queueInputBuffer(inIndex, 0, 0, presentationUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            // Stops when no output comes within 10 ms, so close does not wait forever for end of
            // stream; other negative codes, such as a format change, just retry.
            if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return;
            }
            if (outIndex < 0) {
                continue;
            }
            writeFrame(outIndex, info);
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }
    }
}
