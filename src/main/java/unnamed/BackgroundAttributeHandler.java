package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

public class BackgroundAttributeHandler extends ResourceViewBinder {

    @Override
    public void setBackgroundByName(View view, String resName) {
        try {
            if (!TextUtils.isEmpty(resName)) {
                Drawable drawable = getResourceManager().getDrawable(resName);
                if (drawable != null) {
                    view.setBackground(drawable);
                }
            }
        } catch (Resources.NotFoundException error) {
            ResourceLogger.log("resName" + resName);
            error.printStackTrace();
        }
    }

    @Override
    public void applyAttr2(View view, String key, String value) {
    }

    @Override
    public void applyAttr3(View view, String key, String value, String value1) {
    }

    @Override
    public void applyAttr4(View view, String key, String value, String value1, String value2) {
    }

    @Override
    public void applyAttr5(View view, String key, String value, String value1, String value2, String value3) {
    }

    @Override
    public void applyAttr6(View view, String key, String value, String value1, String value2, String value3, String value4) {
    }
}
