/*
 * Combines the one-dimensional ZXing readers into a single OneDReader. The constructor uses the
 * POSSIBLE_FORMATS hint to choose which format readers to run. decodeRow then tries them in that
 * fixed order and returns the first successful result. reset is forwarded to every chosen reader.
 */
package unnamed;

import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.MultiFormatUPCEANReader;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.rss.RSS14Reader;
import com.google.zxing.oned.rss.expanded.RSSExpandedReader;
import com.google.zxing.Result;

/**
 * MultiFormatBarcodeReader decodes 1D barcode by different format.
 *
 */
public final class MultiFormatBarcodeReader extends OneDReader {

  /**
   * Fixed once the constructor finishes. The order decides which format wins when more than one
   * reader could decode a row.
   */
  public final OneDReader[] readers;

  public MultiFormatBarcodeReader(Map<DecodeHintType,?> hints) {
    @SuppressWarnings("unchecked")
    Collection<BarcodeFormat> possibleFormats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    // Only the presence of the check-digit hint is tested, so any non-null value turns the flag
    // on.
    boolean useCode39CheckDigit = hints != null &&
                                  hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;

    Collection<OneDReader> readerList = new ArrayList<>();
    if (possibleFormats != null) {
      // All four UPC/EAN formats share one MultiFormatUPCEANReader, which receives the full hints.
      if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
          possibleFormats.contains(BarcodeFormat.UPC_A) ||
          possibleFormats.contains(BarcodeFormat.EAN_8) ||
          possibleFormats.contains(BarcodeFormat.UPC_E)) {
        readerList.add(new MultiFormatUPCEANReader(hints));
      }
      if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
        readerList.add(new Code39Reader(useCode39CheckDigit));
      }
      if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
        readerList.add(new Code93Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
        readerList.add(new Code128Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.ITF)) {
        readerList.add(new ITFReader());
      }
      if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
        readerList.add(new CodaBarReader());
      }
      if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
        readerList.add(new RSS14Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
        readerList.add(new RSSExpandedReader());
      }
    }
    // This branch runs when there are no hints, no format list, or a list naming no 1D format; for
    // example, hints listing only QR_CODE end up here. All eight readers are then used, and the
    // Code 39 reader is built without the check-digit flag.
    if (readerList.isEmpty()) {
      readerList.add(new MultiFormatUPCEANReader(hints));
      readerList.add(new Code39Reader());
      readerList.add(new CodaBarReader());
      readerList.add(new Code93Reader());
      readerList.add(new Code128Reader());
      readerList.add(new ITFReader());
      readerList.add(new RSS14Reader());
      readerList.add(new RSSExpandedReader());
    }

    this.readers = readerList.toArray(new OneDReader[readerList.size()]);
  }

  @Override
  public Result decodeRow(int rowNumber,
                                     BitArray row,
                                     Map<DecodeHintType,?> hints)
      throws NotFoundException {
    for (OneDReader reader : readers) {
      try {
        // A failure of any kind (not found, checksum or format) is a ReaderException, which is
        // swallowed so the next reader gets its turn.
        return reader.decodeRow(rowNumber, row, hints);
      } catch (ReaderException re) {
        // continue
      }
    }
    // Reached only after every reader has failed.
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public void reset(){
    for (OneDReader reader : readers) {
      reader.reset();
    }
  }

}
