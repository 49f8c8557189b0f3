/*
 * Builds and reads QR images with ZXing on Android bitmaps and starts a scan. Encoding runs
 * createQrBitmap, then createQrBitmapWithLogo, then encodeQrBitmap, and finally overlayBitmap when
 * a logo is given. Each file decode first shrinks the image with decodeSampledBitmap and turns it
 * into luminance with toLuminanceSource. It then tries HybridBinarizer before
 * GlobalHistogramBinarizer and returns null or calls onFailure when nothing is read.
 * startScanWithRequestCode routes scanning through a BlankRouterFragment added without a view and
 * found again by a fixed tag.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.BinaryBitmap;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.zalvotec.common.psm.zxing.ui.BlankRouterFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;

public class QrCodeHelper {

    /**
     * The fixed tag lets repeated scans find and reuse the same router fragment instead of adding
     * a new one each time.
     */
    public static final String blankRouterFragmentTag = "BlankRouterFragment";

    /**
     * Draws the logo scaled to a quarter of the bitmap's width and centered, onto a new ARGB copy,
     * so the input bitmap is never altered. A null or zero-sized logo returns the input itself. A
     * null or zero-sized bitmap, or a drawing failure, returns null.
     */
    public static Bitmap overlayBitmap(Bitmap bitmap, Bitmap logo) {
        if (bitmap == null) {
            return null;
        }

        if (logo == null) {
            return bitmap;
        }

        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // 加强检查
        if (bmpWidth == 0 || bmpHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return bitmap;
        }

        // Example: for a 400-wide bitmap and a 200-wide logo, factor = 400 / 4 / 200 = 0.5. The
        // same factor scales the height, so the logo keeps its aspect ratio.
        float factor = bmpWidth * 1F / 4 / logoWidth;
        Bitmap mutableBitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(mutableBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.save();
            // Scaling about the center keeps the logo centered. In the example, the logo is drawn
            // at (100,100) with size 200, and the 0.5 scale about (200,200) maps it to 150..250,
            // which is 100 px wide and centered.
            canvas.scale(factor, factor, bmpWidth / 2, bmpHeight / 2);
            canvas.drawBitmap(logo, (bmpWidth - logoWidth) / 2, (bmpHeight - logoHeight) / 2, null);
            // restore undoes the scale. This matters only if more drawing followed on this canvas.
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return mutableBitmap;
    }

    public static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the width and height without allocating pixels, so the sample
        // size can be chosen before the real decode.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);

        float width = opts.outWidth;
        float height = opts.outHeight;
        int inSampleSize = 1;
        // Landscape images are capped near 800 wide and portrait images near 480 high, using
        // integer division. For example, 2000x1000 gives 2000/800 = 2, and 1000x2000 gives
        // 2000/480 = 4. Square images and non-positive bounds match neither branch and keep 1.
        if (width > height && width > 800) {
            inSampleSize = (int) (width / 800);
        } else if (width < height && height > 480) {
            inSampleSize = (int) (height / 480);
        }
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }
        opts.inSampleSize = inSampleSize;
        opts.inJustDecodeBounds = false;
        // decodeFile returns null when the path cannot be decoded, and later steps in this class
        // throw on that null.
        return BitmapFactory.decodeFile(path, opts);
    }

    public static Bitmap createQrBitmap(String content, int size) {
        return createQrBitmapWithLogo(content, size, null);
    }

    public static Bitmap createQrBitmapWithLogo(String content, int size, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H lets the code survive about 30% damage. That leaves room for the logo, which
        // overlayBitmap scales to a quarter of the width, about 6% of the area for a square logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A one-module quiet zone keeps the code close to the bitmap edges.
        hints.put(EncodeHintType.MARGIN, 1);
        return encodeQrBitmap(content, size, logo, hints);
    }

    public static Bitmap encodeQrBitmap(String content, int size, Bitmap logo, Map<EncodeHintType, ?> hints) {
        Bitmap image = null;
        try {
            // Any WriterException goes to the catch below, leaving image null, so the method
            // returns null on encode failure.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);

            // Pixels are stored row by row, so index = y * size + x. For example, with size 300,
            // x=5 and y=2 give index 605.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * size + x] = Color.BLACK;
                    } else {
                        pixels[y * size + x] = Color.WHITE;
                    }
                }
            }

            image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            image.setPixels(pixels, 0, size, 0, 0, size, size);

            if (logo != null) {
                // overlayBitmap may itself return null, in which case this method also returns
                // null.
                image = overlayBitmap(image, logo);
            }

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * The bitmap must be non-null. Its ARGB pixels are copied row by row with a stride equal to
     * the width, as RGBLuminanceSource expects.
     */
    public static RGBLuminanceSource toLuminanceSource(@NonNull Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    /**
     * Gathers all five format groups from BarcodeFormats into one list. TRY_HARDER trades decoding
     * speed for accuracy, and the combined hints are then used by decodeQrCodeWithHints.
     */
    public static String decodeQrCodeTryHarder(String path) {
        Map<DecodeHintType, Object> hints = new HashMap<>();
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        decodeFormats.addAll(BarcodeFormats.formatGroup1);
        decodeFormats.addAll(BarcodeFormats.formatGroup2);
        decodeFormats.addAll(BarcodeFormats.formatGroup3);
        decodeFormats.addAll(BarcodeFormats.formatGroup4);
        decodeFormats.addAll(BarcodeFormats.formatGroup5);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        return decodeQrCodeWithHints(path, hints);
    }


    /**
     * MultiFormatReader accepts every format listed in hints, not just QR. A missing or unreadable
     * file throws inside the try, so the outer catch makes it return null.
     */
    public static String decodeQrCodeWithHints(String path, Map<DecodeHintType, Object> hints) {
        try {
            MultiFormatReader multiFormatReader = new MultiFormatReader();
            multiFormatReader.setHints(hints);
            Bitmap image = decodeSampledBitmap(path);
            RGBLuminanceSource source = toLuminanceSource(image);
            Result rawResult = null;

            if (source != null) {
                BinaryBitmap hybridBinarizer = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    // The local-threshold HybridBinarizer goes first. Any exception from it falls
                    // through to a second try with one global threshold, which can do better on
                    // some lighting.
                    rawResult = multiFormatReader.decode(hybridBinarizer, hints);
                } catch (Exception e) {
                    // HybridBinarizer failed, so try GlobalHistogramBinarizer.
                    BinaryBitmap globalBinarizer = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    try {
                        rawResult = multiFormatReader.decode(globalBinarizer, hints);
                    } catch (Exception e1) {
                        // nothing
                    }
                } finally {
                    // Runs after both attempts, clearing reader state whether or not decoding
                    // worked.
                    multiFormatReader.reset();
                }
            }

            // When neither attempt finds a code, rawResult is still null here. The resulting
            // exception reaches the outer catch, and the method returns null.
            return rawResult.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析二维码图片
     *
     * @param path 二维码图片文件路径
     */
    public static String decodeQrCodeUtf8(String path) {
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        return decodeQrCodeWithOptions(path, hints);
    }

    /**
     * QRCodeReader reads only QR codes. The inner retry catches only NotFoundException, so a
     * checksum or format error on the retry reaches the outer catch and also ends in null.
     */
    public static String decodeQrCodeWithOptions(String path, Map<DecodeHintType, ?> hints) {
        try {
            QRCodeReader reader = new QRCodeReader();
            Bitmap image = decodeSampledBitmap(path);
            RGBLuminanceSource source = toLuminanceSource(image);
            Result rawResult = null;
            if (source != null) {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    // Both the first attempt and the global-binarizer retry pass the hints.
                    rawResult = reader.decode(bitmap, hints);
                } catch (Exception e) {
                    // HybridBinarizer failed, so try GlobalHistogramBinarizer.
                    BinaryBitmap globalBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    try {
                        rawResult = reader.decode(globalBitmap, hints);
                    } catch (NotFoundException nfe) {
                        // nothing
                    }
                } finally {
                    reader.reset();
                }
            }

            return rawResult.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decoding runs on the caller's thread, and the callback fires before this method returns.
     */
    public static void decodeQrCodeAsync(String path, DecodeCallback callback) {
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        decodeQrCodeAsyncWithOptions(path, hints, callback);
    }

    public static void decodeQrCodeAsyncWithOptions(String path, Map<DecodeHintType, ?> hints, DecodeCallback callback) {
        try {
            QRCodeReader reader = new QRCodeReader();
            Bitmap image = decodeSampledBitmap(path);
            RGBLuminanceSource source = toLuminanceSource(image);
            Result rawResult = null;
            if (source != null) {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    rawResult = reader.decode(bitmap, hints);
                } catch (Exception e) {
                    // HybridBinarizer failed, so try GlobalHistogramBinarizer.
                    BinaryBitmap globalBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    try {
                        rawResult = reader.decode(globalBitmap, hints);
                    } catch (NotFoundException nfe) {
                        // nothing
                    }
                } finally {
                    reader.reset();
                }
            }
            // An exception thrown by callback.success is caught as well, which leads to onFailure
            // being called after success.
            callback.success(rawResult.getText());
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure lands here, including a missing file and no code being found, so
            // exactly one failure call replaces the null return of the other decoders.
            callback.onFailure();
        }
    }

    public static void startScan(FragmentActivity fragmentActivity, ScanCallback scanCallback) {
        // Request code 0 is used when the caller does not supply one.
        startScanWithRequestCode(fragmentActivity, scanCallback, 0);
    }

    public static void startScanWithRequestCode(FragmentActivity fragmentActivity, ScanCallback scanCallback, int requestCode) {
        BlankRouterFragment fragment = (BlankRouterFragment) fragmentActivity.getSupportFragmentManager()
                .findFragmentByTag(blankRouterFragmentTag);
        if (fragment == null) {
            fragment = new BlankRouterFragment();
            // The fragment is added with no container view. commitNowAllowingStateLoss adds it at
            // once, so start below can run right away, even after the activity has saved its
            // state.
            fragmentActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragment, blankRouterFragmentTag)
                    .commitNowAllowingStateLoss();
        }
        // The callback and request code are handed to the router fragment, which drives the scan
        // from here on.
        fragment.start(scanCallback, requestCode);
    }

}
