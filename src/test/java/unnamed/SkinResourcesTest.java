/*
 * Builds SkinResources over the application's own resources with the suffix "light". Colour and
 * drawable lookups of one base name must match the ids that Resources.getIdentifier gives for the
 * suffixed name in each type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SkinResourcesTest {

    /** text_t4_color_light is both a colour and a drawable: each lookup gets the id of its own type. */
    @Test
    public void colourAndDrawableOfOneNameKeepTheirOwnIds() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        // The same Resources and package are passed in both positions, so the expected ids can be
        // read straight from res.
        SkinResources skin = new SkinResources(res, res, pkg, pkg, "light");
        assertEquals(res.getIdentifier("text_t4_color_light", "color", pkg), skin.getColorId("text_t4_color"));
        assertEquals(res.getIdentifier("text_t4_color_light", "drawable", pkg), skin.getDrawableId("text_t4_color"));
    }
}
