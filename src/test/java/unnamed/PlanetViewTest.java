/*
 * Builds a PlanetView on the bare Robolectric application and checks that a null adapter leaves it
 * with no child views.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.core.widget.planet.PlanetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@Config(sdk = 35, application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class PlanetViewTest {

    /** setAdapter(null) clears the sphere. */
    @Test
    public void nullAdapterClears() {
        PlanetView planet = new PlanetView(RuntimeEnvironment.getApplication());
        // Passing null to a freshly built view must not throw, and the child count is read
        // straight after.
        planet.setAdapter(null);
        assertEquals(0, planet.getChildCount());
    }
}
