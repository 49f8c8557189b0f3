package unnamed;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Binarizer;
import com.google.zxing.common.BitArray;
import com.google.zxing.NotFoundException;

/**
 * Picks one black point from a 32-bucket luminance histogram. The buffers are reused per instance,
 * so one instance must not serve concurrent calls.
 */
public class HistogramBinarizer extends Binarizer {

  public static final int LUMINANCE_BITS = 5;
  public static final int LUMINANCE_SHIFT = 3;
  /**
   * Shifting 8-bit luminance right by 3 gives an index from 0 to 31. The three constants must stay
   * consistent with each other.
   */
  public static final int LUMINANCE_BUCKETS = 32;

  public static final byte[] EMPTY_BYTES = new byte[0];

  /**
   * The row buffer grows to the largest width seen and never shrinks.
   */
  public byte[] rowBuffer = HistogramBinarizer.EMPTY_BYTES;
  public final int[] buckets = new int[LUMINANCE_BUCKETS];

  public HistogramBinarizer(LuminanceSource source) {
    super(source);
  }

  @Override
  public Binarizer createBinarizer(LuminanceSource source) {
    return new HistogramBinarizer(source);
  }

  @Override
  public BitMatrix getBlackMatrix() throws NotFoundException {
    LuminanceSource source = getLuminanceSource();
    int width = source.getWidth();
    int height = source.getHeight();
    BitMatrix matrix = new BitMatrix(width, height);
    resetBuffers(width);
    // Build the histogram from four rows in the middle three fifths of the image.
    int[] localBuckets = buckets;
    // Samples rows at 1/5 to 4/5 of the height, and columns from width/5 up to but not including
    // 4*width/5. A width of 100 samples x = 20 to 79.
    for (int y = 1; y < 5; y++) {
      byte[] localLuminances = source.getRow(height * y / 5, rowBuffer);
      int right = (width << 2) / 5;
      for (int x = width / 5; x < right; x++) {
        localBuckets[(localLuminances[x] & 0xff) >> LUMINANCE_SHIFT]++;
      }
    }
    int blackPoint = estimateBlackPoint(localBuckets);

    // One black point is applied to the whole image. A pixel is black only when strictly below it.
    byte[] allLuminances = source.getMatrix();
    for (int y = 0; y < height; y++) {
      int offset = y * width;
      for (int x = 0; x < width; x++) {
        if ((allLuminances[offset + x] & 0xff) < blackPoint) {
          matrix.set(x, y);
        }
      }
    }
    return matrix;
  }

  @Override
  public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
    LuminanceSource source = getLuminanceSource();
    int width = source.getWidth();
    if (row == null || row.getSize() < width) {
      row = new BitArray(width);
    } else {
      row.clear();
    }
    resetBuffers(width);
    byte[] localLuminances = source.getRow(y, rowBuffer);
    int[] localBuckets = buckets;
    for (int x = 0; x < width; x++) {
      localBuckets[(localLuminances[x] & 0xff) >> LUMINANCE_SHIFT]++;
    }
    int blackPoint = estimateBlackPoint(localBuckets);

    // Below 3 pixels there are no neighbours to filter with.
    if (width < 3) { // Threshold each pixel individually.
      for (int x = 0; x < width; x++) {
        if ((localLuminances[x] & 0xff) < blackPoint) {
          row.set(x);
        }
      }
    } else{
      int left = localLuminances[0] & 0xff;
      int center = localLuminances[1] & 0xff;
      // The first and last pixels of the row are never set in this path. For example, left = right
      // = 100 and center = 100 give (400 - 200) / 2 = 100.
      for (int x = 1; x < width - 1; x++) {
        int right = localLuminances[x + 1] & 0xff;
        // A simple -1 4 -1 box filter with a weight of 2.
        if (((center << 2) - left - right) / 2 < blackPoint) {
          row.set(x);
        }
        left = center;
        center = right;
      }
    }
    return row;
  }

  public static int estimateBlackPoint(int[] buckets) throws NotFoundException {
    // Find the tallest peak in the histogram.
    int numBuckets = buckets.length;
    int maxBucketCount = 0;
    int firstPeak = 0;
    int firstPeakSize = 0;
    for (int x = 0; x < numBuckets; x++) {
      if (buckets[x] > firstPeakSize) {
        firstPeak = x;
        firstPeakSize = buckets[x];
      }
      if (buckets[x] > maxBucketCount) {
        maxBucketCount = buckets[x];
      }
    }
    // Find the second-tallest peak which is somewhat far from the tallest peak.
    int secondPeak = 0;
    int secondPeakScore = 0;
    for (int x = 0; x < numBuckets; x++) {
      int distanceToBiggest = x - firstPeak;
      // Weighting by squared distance keeps a tall bucket right beside the first peak from
      // winning.
      int score = buckets[x] * distanceToBiggest * distanceToBiggest;
      if (score > secondPeakScore) {
        secondPeak = x;
        secondPeakScore = score;
      }
    }
    // Make sure firstPeak corresponds to the black peak.
    if (firstPeak > secondPeak) {
      int temp = firstPeak;
      firstPeak = secondPeak;
      secondPeak = temp;
    }
    // If there is too little contrast in the image to pick a meaningful black point, throw rather than
    // waste time trying to decode the image, and risk false positives.
    if (secondPeak - firstPeak <= numBuckets / 16) {
      // With 32 buckets the limit is 2, so peaks two or fewer buckets apart throw. An all-zero
      // histogram leaves both peaks at 0 and throws as well.
      throw NotFoundException.getNotFoundInstance();
    }
    // Find the deepest valley between the two peaks, favouring points close to the black peak.
    int bestValley = secondPeak - 1;
    int bestValleyScore = -1;
    for (int x = secondPeak - 1; x > firstPeak; x--) {
      int fromFirst = x - firstPeak;
      // The (maxBucketCount - count) term favours sparse buckets, and the squared distance favours
      // points near the black peak.
      int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
      if (score > bestValleyScore) {
        bestValley = x;
        bestValleyScore = score;
      }
    }
    // Turns the bucket index back into luminance, for example bucket 10 becomes 80.
    return bestValley << LUMINANCE_SHIFT;
  }

  /**
   * Both binarizing methods add to buckets, so the buckets must be zeroed before each histogram.
   */
  public final void resetBuffers(int luminanceSize) {
    if (rowBuffer.length < luminanceSize) {
      rowBuffer = new byte[luminanceSize];
    }
    for (int x = 0; x < LUMINANCE_BUCKETS; x++) {
      buckets[x] = 0;
    }
  }
}
