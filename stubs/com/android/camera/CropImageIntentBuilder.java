// Stand-in for com.android.camera.CropImageIntentBuilder (android-cropimage library, not served here).
package com.android.camera;

public class CropImageIntentBuilder {
}
