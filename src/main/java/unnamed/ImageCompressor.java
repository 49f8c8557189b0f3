/*
 * Shrinks an image from a CompressImageSource and writes it to a file. The constructor decodes
 * only the bounds to record the width and height. save turns those into a sample size, decodes a
 * reduced bitmap, rotates it by its EXIF orientation when the source has a path, and writes it as
 * PNG or JPEG at quality 60. Each step opens the source again, so the source must be readable more
 * than once. copyStream instead copies the source bytes unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageCompressor {

    public CompressImageSource source;
    public File outputFile;
    public boolean pngOutput;

    public int originalWidth;
    public int originalHeight;

    public ImageCompressor(CompressImageSource source, File out, boolean pngOutput) throws IOException {
        this.outputFile = out;
        this.source = source;
        this.pngOutput = pngOutput;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; //只解析图片边沿，获取宽高
        options.inSampleSize = 1;
        InputStream boundsIn = source.open();
        try {
            BitmapFactory.decodeStream(boundsIn, null, options);
        } finally {
            boundsIn.close();
        }
        this.originalWidth = options.outWidth;
        this.originalHeight = options.outHeight;
    }


    public File save() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample size comes from the constructor's dimensions. BitmapFactory keeps every n-th
        // pixel in each direction, so a value of 2 decodes a quarter of the pixels.
        options.inSampleSize = calculateSampleSize();
        InputStream decodeIn = source.open();
        Bitmap bm;
        try {
            bm = BitmapFactory.decodeStream(decodeIn, null, options); //加载缩略图
        } finally {
            decodeIn.close();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 调整方向
        if (!TextUtils.isEmpty(source.getPath())){
            try {
                // The decode stream has already been read, so a fresh one is opened for the EXIF
                // data. Any failure, including one from a null bitmap, is printed and leaves bm as
                // it was.
                InputStream exifIn = source.open();
                try {
                    bm = rotateBitmap(bm, readExifRotation(exifIn));
                } finally {
                    exifIn.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // When decoding fails, nothing is compressed, but the output file is still created below
        // with no bytes.
        if(bm != null){
        	bm.compress(pngOutput ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, baos);   //压缩
            // The encoded bytes are already in baos, so the bitmap memory can be released before
            // the file is written.
            bm.recycle();
        }
        FileOutputStream fos = new FileOutputStream(outputFile);
        try {
            fos.write(baos.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        baos.close();
        return outputFile;
    }


    public final int calculateSampleSize() {

        // 图片宽与高设为偶数
        originalWidth = originalWidth % 2 == 1 ? originalWidth + 1 : originalWidth;
        originalHeight = originalHeight % 2 == 1 ? originalHeight + 1 : originalHeight;

        int longSide = Math.max(originalWidth, originalHeight);
        // scale is the short side over the long side and picks the branch. For 3000x4000 the scale
        // is 0.75 and the long side 4000 is below 6990, so the result is 2. For 1080x1921 the
        // sides become 1080x1922, the scale is about 0.562, and 1922/1280 gives 1. A long side of
        // exactly 6990 fails both bounds and falls to 6990/1280 = 5.
        float scale =((float) Math.min(originalWidth, originalHeight)) / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 2664) {
                return 1;
            } else if (longSide < 6990) {
                return 2;
            } else if (longSide > 6990 && longSide < 12240) {
                return 4;
            } else {
                int value = longSide / 1280;
                return value == 0 ? 1 : value;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            int value = longSide / 1280;
            return value == 0 ? 1 : value;
        } else {
            // For narrow images the divisor grows as the scale shrinks. For 1000x3000 the scale is
            // 1/3, the divisor is 3840, and ceil(3000/3840) = 1.
            return (int)Math.ceil(longSide/(1280.0 / scale));

        }
    }

    public File copyStream() {
    	InputStream is = null;
    	OutputStream os = null;
    	
    	try {
    		is = source.open();
    		os = new FileOutputStream(outputFile);
    		
    		byte[] buf = new byte[1024];
    		int bytes;
    		
    		// Bytes are copied in 1 KB chunks until read returns -1. A failure part way is only
    		// printed, and the path is still returned with whatever was written.
    		while ((bytes = is.read(buf)) > 0) {
    			os.write(buf, 0, bytes);
    		}
    		
    		os.flush();
    	}
    	catch (Exception x) {
    		x.printStackTrace();
    	} finally {
            // Each stream is closed in its own try, so a failing close on the input does not skip
            // closing the output.
            if (is != null){
                try {
                    is.close();
                } catch (Exception e){e.printStackTrace();}
            }
            if (os != null){
                try {
                    os.close();
                } catch (Exception e){e.printStackTrace();}
            }
    	}
    	
    	return outputFile;
    }

    public final int readExifRotation(InputStream inputStream) {
        try {
            ExifInterface exifInterface = new ExifInterface(inputStream);
            int rotate = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees. Mirrored orientations, a missing tag
            // and any read error all give 0.
            switch (rotate) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        }catch (Exception e){

        }
        return 0;
    }

    public final Bitmap rotateBitmap(Bitmap origin, int rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // Filtering is on, and a rotation of 90 or 270 swaps the width and height of the result.
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }
}
