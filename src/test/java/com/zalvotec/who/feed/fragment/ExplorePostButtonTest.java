/*
 * Drives the feed tab's publish flow end to end under Robolectric, against a MockWebServer whose
 * dispatcher plays the feed, upload-token, file-upload and publish endpoints. The dispatcher and
 * the test share three thread-safe holders: the posts published so far, which are put in front of
 * every later feed page; an ordered log of calls; and an upload counter that names each uploaded
 * key. The test first fills a fake media store with one PNG and shows the feed fragment. It then
 * walks through the publish page, the picker and the publish, and ends by checking the order and
 * contents of the call log.
 */
package com.zalvotec.who.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.pickimage.album.ui.MatisseActivity;
import com.zalvotec.core.pickimage.album.ui.MatisseActivityTest;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.PostFeedActivity;
import com.zalvotec.who.feed.databinding.MFeedFragmentExploreBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The feed tab's "+" button: it opens the publish page (/feed/publish); an empty post is refused; the album
 * button opens the image picker, the two pictures ticked there show on the page, and publishing uploads each with an
 * upload token, then posts both keys (/v3/feed/publishMultiImage); the post shows in the feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ExplorePostButtonTest {
    // an upload token in Qiniu's form: access key, signature, the url-safe base64 of its policy
    private static final String TOKEN = "ak:sig:" + java.util.Base64.getUrlEncoder()
            .encodeToString("{\"scope\":\"feeds\",\"deadline\":4102444800}".getBytes(StandardCharsets.UTF_8));

    /** The device's media store: two images in the camera album, each a small picture. */
    public static class Pictures extends MatisseActivityTest.MediaStoreRows {
        /**
         * Static because Robolectric builds the provider itself from the class, so this is the
         * only way the test can point it at a file; it must be set before the picker reads any
         * row.
         */
        public static File picture;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every uri gets the same file whatever its row, and the mode is ignored, so both
            // album images decode to the same blue picture.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Test
    public void aPostWithTwoPicturesPublishedFromThePlusButtonShowsInTheFeed() throws Exception {
        String mine = "{\"id\":\"777\",\"uid\":\"10001\",\"username\":\"Me\",\"message\":\"Hello from the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\"}";
        // Starts empty, so the first feed page holds only Alice's post; after the publish call it
        // holds this user's post with a trailing comma, which keeps the JSON array valid when it
        // is joined in front of Alice's entry.
        List<String> published = new CopyOnWriteArrayList<>();
        // Filled on the server's dispatch thread and read on the test thread, hence a
        // copy-on-write list; entries keep arrival order, which the final checks rely on.
        List<String> calls = new CopyOnWriteArrayList<>();
        // Names each upload's key: the first upload returns feed/p-1.jpg and the second
        // feed/p-2.jpg, the two keys the publish body must contain.
        AtomicInteger uploads = new AtomicInteger();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The body can be read only once, so it is read before branching; the upload and
                // publish branches both need it.
                String body = request.getBody().readUtf8();
                if (request.getPath().startsWith("/v3/feed/getFeeds")) {
                    // Example: before publishing the feeds array is [Alice's post]; after it, it
                    // is [mine, Alice's post], so the new post shows first.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feeds\":[" + String.join("", published) + "{\"id\":\"555\",\"uid\":\"20002\","
                            + "\"username\":\"Alice\",\"message\":\"Sunny day at the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\"}]}}");
                }
                if (request.getPath().startsWith("/v3/upload/getUploadToken")) {
                    calls.add("token");
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"token\":\"" + TOKEN + "\"}}");
                }
                // File uploads arrive at the server root. A call counts as "upload" only if the
                // multipart body carries the token and a part named file; anything else is logged
                // differently and breaks the count-of-two check.
                if (request.getPath().equals("/")) {
                    calls.add(body.contains(TOKEN) && body.contains("name=\"file\"") ? "upload" : "upload without token");
                    return new MockResponse().setHeader("Content-Type", "application/json")
                            .setBody("{\"key\":\"feed/p-" + uploads.incrementAndGet() + ".jpg\",\"hash\":\"h\"}");
                }
                // The prefix also matches publishMultiImage. The body is URL-decoded so the text
                // and keys can be matched as plain substrings.
                if (request.getPath().startsWith("/v3/feed/publish")) {
                    calls.add(request.getPath() + " " + URLDecoder.decode(body, StandardCharsets.UTF_8));
                    published.add(mine + ",");
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feedId\":\"777\",\"feed\":" + mine + "}}");
                }
                // Any other path gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // The picture is written to the app's cache directory before the provider is registered,
        // so it exists before the first openFile.
        Pictures.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lake.png");
        // A 200x100 solid blue bitmap, saved as lossless PNG, gives the picker a decodable image.
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(Pictures.picture)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registered under the media store authority, so the picker's resolver queries reach
        // Pictures.
        Robolectric.buildContentProvider(Pictures.class).create(MediaStore.AUTHORITY);
        // The read-images permission is granted up front, so the picker's permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExploreFragment fragment = ExploreFragment.newInstance(true, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = activity.getWindow().getDecorView();
        // Waits for the first feed page to render, so the fragment's view and binding exist before
        // the tap.
        TestHost.waitUntil(() -> TestViews.find(root, "Sunny day at the lake") != null);

        // The "+" is reached through the fragment's data binding as titleText.
        MFeedFragmentExploreBinding binding = DataBindingUtil.getBinding(fragment.getView());
        TestViews.tap(binding.titleText);
        // Navigation is asynchronous. Peeking waits without consuming the intent; the next line
        // then takes it.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("the publish page opens", PostFeedActivity.class.getName(), intent.getComponent().getClassName());
        // The page is built from the captured intent so that its extras reach it.
        PostFeedActivity post = Robolectric.buildActivity(PostFeedActivity.class, intent).setup().get();

        // with no text and no picture, publish is refused
        TestViews.tap(post.findViewById(R.id.publish));
        // A refused publish leaves the page open, so isFinishing stays false.
        assertFalse("an empty post is refused", post.isFinishing());

        // the album button opens the picker; two pictures ticked there and applied come back to the page
        TestViews.tap(post.findViewById(R.id.album));
        // Holds the request intent that is needed to hand the picker's result back later.
        ShadowActivity.IntentForResult open = shadowOf(post).getNextStartedActivityForResult();
        assertNotNull("the album button opens the picker", open);
        assertEquals(MatisseActivity.class.getName(), open.intent.getComponent().getClassName());
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, open.intent).setup().get();
        // the two images, newest first (the post's picker has no camera cell)
        TestHost.waitUntil(() -> MatisseActivityTest.grid(picker) != null && MatisseActivityTest.grid(picker).getChildCount() == 2);
        // Each grid cell's second child is tapped to tick that picture.
        TestViews.tap(((ViewGroup) MatisseActivityTest.grid(picker).getChildAt(0)).getChildAt(1));
        // Waits for the grid to show two cells again after the first tick before tapping the
        // second.
        TestHost.waitUntil(() -> MatisseActivityTest.grid(picker).getChildCount() == 2);
        TestViews.tap(((ViewGroup) MatisseActivityTest.grid(picker).getChildAt(1)).getChildAt(1));
        TestViews.tap(picker.findViewById(com.zalvotec.core.pickimage.R.id.button_apply));
        // The picker and the page are separate Robolectric activities, so the picker's result code
        // and intent are delivered to the page by hand.
        shadowOf(post).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        RecyclerView pictures = post.findViewById(R.id.add_image_content);
        // One row per chosen picture: two.
        TestHost.waitUntil(() -> pictures.getChildCount() == 2);

        TestViews.tap(post.findViewById(R.id.forward_content));
        ((EditText) post.findViewById(R.id.forward_content)).setText("Hello from the lake");
        TestViews.tap(post.findViewById(R.id.publish));

        // The feed in the first activity reloads and now lists the published post first.
        TestHost.waitUntil(() -> TestViews.find(root, "Hello from the lake") != null);
        assertNotNull("the published post shows in the feed", TestViews.find(root, "Hello from the lake"));
        // a token first, the two pictures uploaded with it, then the post with both keys
        String publish = calls.get(calls.size() - 1);
        // The token must be requested before any upload.
        assertEquals(calls.toString(), "token", calls.get(0));
        assertEquals(calls.toString(), 2, calls.stream().filter("upload"::equals).count());
        assertEquals(calls.toString(), 1, calls.stream().filter(c -> c.startsWith("/v3/feed/publish")).count());
        // Both keys from the upload counter and the text must appear in the decoded publish body.
        assertTrue(publish, publish.startsWith("/v3/feed/publishMultiImage ") && publish.contains("p-1.jpg")
                && publish.contains("p-2.jpg") && publish.contains("Hello from the lake"));
        server.shutdown();
    }
}

