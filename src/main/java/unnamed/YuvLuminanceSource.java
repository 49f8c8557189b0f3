package unnamed;

import com.google.zxing.LuminanceSource;

/**
 * LuminanceSource over luminance data held in one byte array, optionally cropped.
 */
public final class YuvLuminanceSource extends LuminanceSource {
	public final byte[] yuvData;
	public final int dataWidth;
	public final int dataHeight;
	public final int left;
	public final int top;

	public YuvLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
		super(width, height);
		// The crop must fit inside the data. The array is kept by reference, not copied.
		if (left + width > dataWidth || top + height > dataHeight) {
			throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
		}

		this.yuvData = yuvData;
		this.dataWidth = dataWidth;
		this.dataHeight = dataHeight;
		this.left = left;
		this.top = top;
	}

	public YuvLuminanceSource(int width, int height, int[] pixels) {
		super(width, height);
		this.dataWidth = width;
		this.dataHeight = height;
		this.left = 0;
		this.top = 0;
		// One gray byte per ARGB pixel, alpha ignored. pixels needs width*height entries.
		final int area = width * height;
		this.yuvData = new byte[area];
		for (int i = 0; i < area; i++) {
			int r = (pixels[i] >> 16) & 0xff;
			// Shifting by 7 and masking 0x1FE gives 2*green, so gray = (r + 2g + b) / 4. For
			// 0xFF8040 that is (255+256+64)/4 = 143.
			int g = (pixels[i] >> 7) & 0x1fe;
			int b = pixels[i] & 0xff;
			this.yuvData[i] = (byte) ((r + g + b) / 4);
		}
	}

	@Override
	public byte[] getRow(int y, byte[] row) {
		if (y < 0 || y >= getHeight()) {
			throw new IllegalArgumentException("Requested row is outside the image: " + y);
		}
		int width = getWidth();
		if (row == null || row.length < width) {
			row = new byte[width];
		}
		// Offsets index the full data: top 10, left 5, dataWidth 100 and y 2 give 1205.
		int offset = (y + top) * dataWidth + left;
		System.arraycopy(yuvData, offset, row, 0, width);
		return row;
	}

	@Override
	public byte[] getMatrix() {
		int width = getWidth();
		int height = getHeight();

		// If the caller asks for the entire underlying image, save the copy and give them the
		// original data.
		if (width == dataWidth && height == dataHeight) {
			// Writes to this array change the source itself.
			return yuvData;
		}

		int area = width * height;
		byte[] matrix = new byte[area];
		int inputOffset = top * dataWidth + left;

		// If the width matches the full width of the underlying data, perform a single copy.
		if (width == dataWidth) {
			System.arraycopy(yuvData, inputOffset, matrix, 0, area);
			return matrix;
		}

		// Otherwise copy one cropped row at a time.
		for (int y = 0; y < height; y++) {
			int outputOffset = y * width;
			System.arraycopy(yuvData, inputOffset, matrix, outputOffset, width);
			inputOffset += dataWidth;
		}
		return matrix;
	}

	@Override
	public boolean isCropSupported() {
		return true;
	}

	@Override
	public LuminanceSource crop(int left, int top, int width, int height) {
		// Offsets add to the current crop, and the same data array is shared.
		return new YuvLuminanceSource(yuvData, dataWidth, dataHeight, this.left + left, this.top + top, width, height);
	}
}
