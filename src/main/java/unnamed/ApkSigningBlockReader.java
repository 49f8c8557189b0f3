/*
 * Reads the APK signing block of a file and exposes its ID-keyed entries as buffers, raw bytes or
 * UTF-8 text. readSigningBlocks opens the file read-only, gets the block and its ID-value map from
 * SigningBlockParser, and closes the file. getBlockBytes picks one ID from that map and copies it
 * with toByteArray, and readBlockString decodes those bytes. Each failure path yields null instead
 * of an exception.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ApkSigningBlockReader {

	public static byte[] getBlockBytes(File apk, int id) {
		Map<Integer, ByteBuffer> signingBlockMap = readSigningBlocks(apk);
		if (null == signingBlockMap) {
			return null;
		}
		ByteBuffer channel = signingBlockMap.get(id);
		if (null == channel) {
			return null;
		}
		return toByteArray(channel);
	}

	public static Map<Integer, ByteBuffer> readSigningBlocks(File apk) {
		RandomAccessFile randomAccessFile = null;
		FileChannel fileChannel = null;

		Map<Integer, ByteBuffer> idValues;
		try {
			randomAccessFile = new RandomAccessFile(apk, "r");
			fileChannel = randomAccessFile.getChannel();
			ByteBuffer signingBlock = SigningBlockParser.findSigningBlock(fileChannel).getFirst();
			// Only the first element of the pair from findSigningBlock is parsed.
			idValues = SigningBlockParser.parseIdValues(signingBlock);
		} catch (IOException e) {
			return null;
		} catch (SignatureNotFoundException e) {
			return null;
		} finally {
			// Closing happens in finally, channel first, and close errors are swallowed so they
			// cannot replace the result.
			if (fileChannel != null) {
				try {
					fileChannel.close();
				} catch (IOException e) {
				}
			}

			if (randomAccessFile != null) {
				try {
					randomAccessFile.close();
				} catch (IOException e) {
				}
			}

		}

		return idValues;
	}

	public static byte[] toByteArray(ByteBuffer byteBuffer) {
		// Needs an array-backed buffer and does not move its position; e.g. offset 4, position 2
		// and limit 10 copy indices 6 to 13, eight bytes.
		byte[] bytes = byteBuffer.array();
		int offset = byteBuffer.arrayOffset();
		int position = byteBuffer.position();
		int limit = byteBuffer.limit();
		return Arrays.copyOfRange(bytes, position + offset, limit + offset);
	}

	public static String readBlockString(File apk, int id) {
		byte[] bytes = getBlockBytes(apk, id);
		if (null == bytes) {
			return null;
		}
		try {
			return new String(bytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
