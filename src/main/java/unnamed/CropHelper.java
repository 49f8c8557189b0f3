/*
 * Collects crop settings as extras on one Intent, points it at UCropActivity and starts it for a
 * result. The result's output Uri is read back with getOutput. A helper comes from of() or the
 * constructor, is tuned with the chaining setters and is started from an Activity or a Fragment.
 * startCrop does all of this for a file, with quality 90 and an output named by outputFor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zalvotec.core.pickimage.crop.UCropActivity;

import java.io.File;

/**
 * Builds the intent of the crop page (UCropActivity) and reads its result.
 */
public class CropHelper {
    public static final String EXTRA_INPUT_URI = "com.zalvotec.core.pickimage.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.zalvotec.core.pickimage.OutputUri";
    public static final String EXTRA_FREE_STYLE_CROP = "com.zalvotec.core.pickimage.FreeStyleCrop";
    public static final String EXTRA_ASPECT_RATIO_X = "com.zalvotec.core.pickimage.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.zalvotec.core.pickimage.AspectRatioY";
    public static final String EXTRA_SHOW_CROP_GRID = "com.zalvotec.core.pickimage.ShowCropGrid";
    public static final String EXTRA_ALLOW_ROTATION = "com.zalvotec.core.pickimage.AllowRotation";
    public static final String EXTRA_QUALITY = "com.zalvotec.core.pickimage.CompressionQuality";
    public static final String EXTRA_CROP = "com.zalvotec.core.pickimage.crop";

    /**
     * The one intent that every setter writes into; getIntent returns this same object, so setters
     * called after it still change what was returned.
     */
    public final Intent cropIntent = new Intent();

    public CropHelper(Uri source, Uri destination, int quality) {
        cropIntent.putExtra(EXTRA_INPUT_URI, source);
        cropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
        cropIntent.putExtra(EXTRA_QUALITY, quality);
        // The crop flag is set to true for every helper, and no setter here changes it.
        cropIntent.putExtra(EXTRA_CROP, true);
    }

    public static CropHelper of(Uri source, Uri destination, int quality) {
        return new CropHelper(source, destination, quality);
    }

    public CropHelper setFreeStyleCrop(boolean enabled) {
        cropIntent.putExtra(EXTRA_FREE_STYLE_CROP, enabled);
        return this;
    }

    public CropHelper setShowCropGrid(boolean show) {
        cropIntent.putExtra(EXTRA_SHOW_CROP_GRID, show);
        return this;
    }

    /**
     * 0 for both keeps the image's own ratio.
     */
    public CropHelper withAspectRatio(float x, float y) {
        cropIntent.putExtra(EXTRA_ASPECT_RATIO_X, x);
        cropIntent.putExtra(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public CropHelper setAllowRotation(boolean allow) {
        cropIntent.putExtra(EXTRA_ALLOW_ROTATION, allow);
        return this;
    }

    public Intent getIntent(Context context) {
        // setClass runs on every call, so the context passed last decides the component's package.
        cropIntent.setClass(context, UCropActivity.class);
        return cropIntent;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        // requireContext throws when the fragment is not attached, so nothing is launched from a
        // detached fragment.
        fragment.startActivityForResult(getIntent(fragment.requireContext()), requestCode);
    }

    /**
     * Crops the file into a new "crop&lt;time&gt;.jpg" beside it.
     */
    public static void startCrop(Activity activity, File file, int requestCode) {
        of(Uri.fromFile(file), outputFor(file), 90).start(activity, requestCode);
    }

    public static void startCrop(Fragment fragment, File file, int requestCode) {
        of(Uri.fromFile(file), outputFor(file), 90).start(fragment, requestCode);
    }

    public static Uri outputFor(File file) {
        // The name comes from the current time in milliseconds: at 123 ms, a file in directory d
        // gives d/crop123.jpg. Two calls in the same millisecond give the same name.
        return Uri.fromFile(new File(file.getParentFile(), "crop" + System.currentTimeMillis() + ".jpg"));
    }

    public static Uri getOutput(Intent result) {
        // A null result gives null, and so does a result that lacks the output extra.
        return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
