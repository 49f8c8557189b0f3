/*
 * Drives the avatar flow of the profile page end to end by touch under Robolectric. A
 * MockWebServer dispatcher records a label for each request it recognises into a list that the
 * test thread polls. Next the page is built signed in, and a picture is written and exposed
 * through a provider under the media-store authority. The chooser, the album activity and the crop
 * activity are then each built from the intent the previous step started. The test hands results
 * back itself with receiveResult, crop to album and album to page, and finally checks that the
 * recorded calls came as token, upload, add.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.widget.pickerimage.PhotoPickerFragment;
import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.album.ui.MatisseActivity;
import com.zalvotec.core.pickimage.album.ui.MatisseActivityTest;
import com.zalvotec.core.pickimage.crop.UCropActivity;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.fragment.ExplorePostButtonTest;
import com.zalvotec.who.user.databinding.ActivityUserInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A new avatar from the edit-profile page, by touch: the add cell asks camera or album, the album opens
 * the picker, the tapped picture is cropped, and saving asks the service for an upload token, uploads the crop to the upload host with it, then adds the image
 * under the key the upload answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ProfileAvatarUploadTest {
    // an upload token in Qiniu's form: access key, signature, the url-safe base64 of its policy
    public static final String TOKEN = "ak:sig:" + java.util.Base64.getUrlEncoder()
            .encodeToString("{\"scope\":\"avatars\",\"deadline\":4102444800}".getBytes(StandardCharsets.UTF_8));

    @Test
    public void aCroppedAvatarIsUploadedWithAFreshTokenAndAdded() throws Exception {
        // A CopyOnWriteArrayList, because the dispatcher runs on the mock server's threads while
        // the test thread reads the list. Entries are appended in the order the server received
        // the requests.
        List<String> calls = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Read once up front: readUtf8 consumes the recorded buffer, so the branches below
                // share this string.
                String body = request.getBody().readUtf8();
                // Matched by prefix so that a query string on the path still reaches this branch.
                // The reply wraps TOKEN in the code/msg/data envelope.
                if (request.getPath().startsWith("/v3/upload/getUploadToken")) {
                    calls.add("token");
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"token\":\"" + TOKEN + "\"}}");
                }
                // The upload is recognised by the root path. It is labelled "upload" only when the
                // multipart body holds TOKEN and a part named file. An upload without both is
                // labelled differently, so the assertion message shows which case happened.
                if (request.getPath().equals("/")) {
                    calls.add(body.contains(TOKEN) && body.contains("name=\"file\"") ? "upload" : "upload without token");
                    // The key avatar/k-42.jpg in this reply is the value the last assertion looks
                    // for in the add call.
                    return new MockResponse().setHeader("Content-Type", "application/json")
                            .setBody("{\"key\":\"avatar/k-42.jpg\",\"hash\":\"h42\"}");
                }
                // The form body is URL-decoded before it is recorded, so the key appears as
                // avatar/k-42.jpg rather than avatar%2Fk-42.jpg.
                if (request.getPath().startsWith("/v3/userext/imageInfo/add")) {
                    calls.add("add " + URLDecoder.decode(body, StandardCharsets.UTF_8));
                }
                // The add request, and any other path, gets a bare success reply.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        ProfileSettingActivity page = Robolectric.buildActivity(ProfileSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileSettingActivity.class)).setup().get();
        // binding is a private field of the page, read by reflection. The string must match the
        // field's name, or getField fails.
        ActivityUserInfoBinding binding = ReflectionHelpers.getField(page, "binding");
        // The last child of the list is used below as the add cell, so the test waits until the
        // list has at least one child.
        TestHost.waitUntil(() -> binding.avatarList.getChildCount() > 0);

        // the device's media store holds two pictures
        ExplorePostButtonTest.Pictures.picture = new File(page.getCacheDir(), "lake.png");
        // A 200 by 100 bitmap filled with opaque blue. PNG is lossless, so the quality argument of
        // 100 has no effect.
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(ExplorePostButtonTest.Pictures.picture)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Pictures.picture is set before the provider is created under MediaStore.AUTHORITY, where
        // the album's media queries go.
        Robolectric.buildContentProvider(ExplorePostButtonTest.Pictures.class).create(MediaStore.AUTHORITY);
        // READ_MEDIA_IMAGES is the image-read permission at the SDK 35 this class runs under.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // the add cell asks camera or album; the album opens the picker
        TestViews.tap(binding.avatarList.getChildAt(binding.avatarList.getChildCount() - 1)
                .findViewById(com.zalvotec.who.user.R.id.add_btn));
        // The picker is a fragment on the page under PhotoPickerFragment.TAG. The camera-or-album
        // question is its first child fragment, a dialog.
        PhotoPickerFragment picker = (PhotoPickerFragment) page.getSupportFragmentManager().findFragmentByTag(PhotoPickerFragment.TAG);
        DialogFragment chooser = (DialogFragment) picker.getChildFragmentManager().getFragments().get(0);
        // The option is found by its visible label inside the dialog's window, not by its id.
        TestViews.tap(TestViews.find(chooser.getDialog().getWindow().getDecorView(), "\u76f8\u518c"));
        // getNextStartedActivityForResult removes the entry. open.intent is kept because the
        // album's result is later delivered against it.
        ShadowActivity.IntentForResult open = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), open.intent.getComponent().getClassName());
        MatisseActivity album = Robolectric.buildActivity(MatisseActivity.class, open.intent).setup().get();

        // a tap on a picture opens the crop page; crop returns the square to the picker, the picker to the page
        TestHost.waitUntil(() -> MatisseActivityTest.grid(album) != null && MatisseActivityTest.grid(album).getChildCount() == 2);
        TestViews.tap(MatisseActivityTest.grid(album).getChildAt(0));
        // The crop page starts some time after the tap. Peeking leaves the entry in place, so the
        // next line can still take it.
        TestHost.waitUntil(() -> shadowOf(album).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        UCropActivity cropPage = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The crop button only does something once its listener is set, so the test waits for the
        // listener before tapping.
        TestHost.waitUntil(() -> cropPage.findViewById(R.id.crop).hasOnClickListeners());
        TestViews.tap(cropPage.findViewById(R.id.crop));
        TestHost.waitUntil(cropPage::isFinishing);
        // Passing crop.intent matches the request the album made, so the album handles this result
        // as its crop result. The assertion that follows then expects the album to close.
        shadowOf(album).receiveResult(crop.intent, shadowOf(cropPage).getResultCode(), shadowOf(cropPage).getResultIntent());
        assertTrue("the picker closes with the crop", album.isFinishing());
        // The same hand-off for the page, keyed by open.intent. This delivery is what starts the
        // token, upload and add requests.
        shadowOf(page).receiveResult(open.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        // Waits for at least three calls, then asserts exactly three. A fourth call recorded by
        // that moment fails the test, and the list's text becomes the failure message.
        TestHost.waitUntil(() -> calls.size() >= 3);
        assertEquals(calls.toString(), 3, calls.size());
        assertEquals("token", calls.get(0));
        assertEquals("upload", calls.get(1));
        assertTrue(calls.get(2), calls.get(2).startsWith("add ") && calls.get(2).contains("avatar/k-42.jpg"));
        server.shutdown();
    }
}
