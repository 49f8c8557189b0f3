/*
 * Serves an SVGA asset from a mock server and gives UserSakeBannerView one keepsake whose only
 * icon is that animated URL. The test then waits until the nested lists have laid out and the
 * animation view reports it is loaded. Every other request gets a success body with code 0.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.widget.SquareSVGAPlayerImageView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.RelationNew;
import com.zalvotec.who.user.widget.UserSakeBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The profile's keepsake banner: a keepsake with only an animated icon plays its animation. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserSakeBannerAdapterTest {
    @Test
    public void aKeepsakeWithOnlyAnAnimatedIconPlaysIt() throws Exception {
        // The asset is read into a buffer once. Each response gets a clone, because an okio
        // Buffer's bytes are consumed as they are read.
        Buffer svga = new Buffer();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("dazi_recommend_matching.svga")) {
            svga.readFrom(in);
        }
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/ring.svga")) {
                    return new MockResponse().setBody(svga.clone());
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        RelationNew.SpecialFloorDTO.KeepsakeDTO ring = new RelationNew.SpecialFloorDTO.KeepsakeDTO();
        ring.setNum("1");
        // The dynamic icon is an absolute URL on the mock server, so fetching it hits the
        // /ring.svga branch.
        ring.setDynamicIcon(server.url("/ring.svga").toString());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserSakeBannerView banner = new UserSakeBannerView(activity);
        activity.setContentView(banner);
        // The click listener does nothing, because the test checks only what is shown.
        banner.setData(Collections.singletonList(ring), keepsake -> {
        });
        // The banner's RecyclerView holds items that each contain another RecyclerView with id
        // r_v. Both lists must have children before the animation view can be found.
        TestHost.waitUntil(() -> banner.recyclerView.getChildCount() > 0
                && ((RecyclerView) banner.recyclerView.getChildAt(0).findViewById(R.id.r_v)).getChildCount() > 0);
        SquareSVGAPlayerImageView animation = ((RecyclerView) banner.recyclerView.getChildAt(0).findViewById(R.id.r_v))
                .getChildAt(0).findViewById(R.id.token_svga_view);

        // the animation is fetched and set on the keepsake's shown view
        TestHost.waitUntil(() -> animation.isLoaded());
        // The view must also be shown on screen and hold an SVGADrawable, not merely report that
        // it has loaded.
        assertTrue(animation.isShown() && animation.getDrawable() instanceof SVGADrawable);
        server.shutdown();
    }
}
