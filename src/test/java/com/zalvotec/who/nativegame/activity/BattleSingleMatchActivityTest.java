/*
 * Drives BattleSingleMatchActivity in three Robolectric tests against a MockWebServer whose
 * dispatcher picks a canned JSON answer by path prefix. Each test signs in, builds the activity
 * with the gameInfo and index extras, waits for the server's title to render and taps the first
 * button. startFromMatchDialog then waits for a new StartMatchDialogFragment and taps its start.
 * The tests differ in what the server answers for the button info, the package check and its
 * timing. The first goes through an exchange prompt and then a match check, the second through a
 * failed download and a repeated check, and the third through a delayed answer that opens no
 * dialog.
 */
package com.zalvotec.who.nativegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;

import com.zalvotec.who.TestViews;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.user.activity.ShoppingActivity;

import unnamed.CocosDownloadManagerTest;
import unnamed.CustomAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The duel prepare page (/deul/showPrepare): opening it asks the server for the game's config and shows the
 * title it answers; its start-match button then sends the match request for that game, and the match dialog's
 * start offers the exchange to a user without props or membership (its cancel closes it, its exchange opens the
 * exchange page the server gives), and with a prop begins the match (the game's entry check).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class BattleSingleMatchActivityTest {
    /**
     * Walks one page through config, match request, exchange prompt (cancel, then exchange) and
     * finally the entry check, all with a single server whose answer changes with props.
     */
    @Test
    public void opensWithTheServerConfigAndStartsAMatch() throws Exception {
        // A CopyOnWriteArrayList, because the dispatcher appends on the server's threads while the
        // test thread streams over the list in waitUntil.
        List<String> requests = new CopyOnWriteArrayList<>();
        // Read on every button-info request. It stays 0 through both exchange prompts and is set
        // to 1 only before the last start, so one server serves both outcomes.
        AtomicInteger props = new AtomicInteger();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the app posts its parameters as the JSON form field p_
                requests.add(request.getPath() + "?" + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                // The server's title "Sky Duel" differs from the intent extra's "Duel". Finding
                // "Sky Duel" on screen therefore proves the page shows the server's config rather
                // than the extra.
                if (request.getPath().startsWith("/v3/game/getMiniGameInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"gameConfig\":{\"title\":\"Sky Duel\","
                            + "\"gameInfo\":{\"gameType\":\"1001\",\"gameName\":\"skyduel\"}},\"userInfo\":{\"memberLevel\":0},"
                            + "\"buttonInfo\":[{\"type\":1}]}}");
                }
                // Built per request from props, with memberLevel 0, so matchPropNum alone decides
                // between the exchange prompt and the match.
                if (request.getPath().startsWith("/v3/game/getMiniMatchButtonInfo")) {
                    // no member level, no props (a prop once the exchange was offered), and the exchange page
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"memberLevel\":0,\"matchPropNum\":" + props.get()
                            + ",\"exchangePropJumpUrl\":\"cyrabex://shopcenter/enter\"}}");
                }
                // Any other path gets a bare code 0, which lets side calls succeed without data.
                return new MockResponse().setBody("{\"code\":0}");
            }
        });
        // Signed in before the activity is built, so its first request already carries the user.
        TestHost.signIn();

        // The intent the /deul/showPrepare route delivers (the nativegame route root is not in the build yet).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BattleSingleMatchActivity.class)
                .putExtra("gameInfo", "{\"title\":\"Duel\",\"gameInfo\":{\"gameType\":\"1001\",\"gameName\":\"skyduel\"}}")
                .putExtra("index", 0);
        // setup() takes the activity through create, start and resume, and its config request goes
        // out from there.
        BattleSingleMatchActivity activity = Robolectric.buildActivity(BattleSingleMatchActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The title appears only after the config answer has come back and been applied, so the
        // test polls for it.
        TestHost.waitUntil(() -> TestViews.find(root, "Sky Duel") != null);
        // Each record is the path, "?" and the decoded form body, so contains can look for the
        // gameType inside the posted JSON.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/v3/game/getMiniGameInfo?") && r.contains("\"gameType\":\"1001\"")));
        assertTrue("the page shows the game the server configures", TestViews.find(root, "Sky Duel") != null);

        String startMatch = activity.getString(com.zalvotec.who.nativegame.R.string.str_game_match_start);
        TextView button = activity.findViewById(com.zalvotec.who.nativegame.R.id.first_button);
        // contentEquals compares the String to the CharSequence that getText returns. isShown also
        // requires every ancestor to be visible.
        assertTrue("the first button is the start-match button", startMatch.contentEquals(button.getText()) && button.isShown());
        TestViews.tap(button);
        // The tap sends the match request asynchronously, so the test polls for it before checking
        // that it carries gameType 1001.
        TestHost.waitUntil(() -> requests.stream().anyMatch(r -> r.startsWith("/v3/game/getMiniMatchButtonInfo")));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/v3/game/getMiniMatchButtonInfo?") && r.contains("\"gameType\":\"1001\"")));

        // the match dialog's start, with neither a prop nor membership, offers the exchange: its cancel closes it,
        // its exchange (on the next start) opens the exchange page the server gives
        String exchange = activity.getString(com.zalvotec.who.user.R.string.str_exchange);
        // null means the button was just tapped, so the helper neither sleeps nor taps again and
        // uses the dialog that tap opened.
        DialogFragment dialog = startFromMatchDialog(activity, button, null);
        // The prompt is looked up by a fragment tag equal to the exchange string's text.
        TestHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(exchange) != null);
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(exchange);
        assertTrue("the exchange prompt", prompt != null);
        // button_negative is the prompt's cancel.
        TestViews.tap(prompt.getDialog().findViewById(com.zalvotec.business.base.R.id.button_negative));
        assertTrue("cancel closes the prompt", activity.getSupportFragmentManager().findFragmentByTag(exchange) == null);
        // Passing the previous dialog makes the helper sleep past the throttle, tap the button
        // again and wait for a different dialog instance.
        dialog = startFromMatchDialog(activity, button, dialog);
        TestHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(exchange) != null);
        // button_positive is the exchange action, which follows exchangePropJumpUrl from the
        // button-info answer.
        TestViews.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(exchange)).getDialog()
                .findViewById(com.zalvotec.business.base.R.id.button_positive));
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peek only looked at.
        assertEquals(ShoppingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue("exchange closes the prompt", activity.getSupportFragmentManager().findFragmentByTag(exchange) == null);

        // with a prop, the dialog's start begins the match: the game's entry check for the duel's game
        props.set(1);
        startFromMatchDialog(activity, button, dialog);
        TestHost.waitUntil(() -> requests.stream().anyMatch(r -> r.contains("checkAndGetConfig")));
        // The entry check's parameters carry the game info as an escaped JSON string. The Java
        // literal therefore matches gameType\":\"1001 with backslashes before the quotes.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("checkAndGetConfig") && r.contains("gameType\\\":\\\"1001")));
        server.shutdown();
    }

    /**
     * Starts a match whose package download fails, closes the retry dialog and checks that a new
     * start repeats the version check.
     */
    @Test
    public void aFailedGameDownloadLetsTheUserStartAgain() throws Exception {
        // Records only paths, which is enough to count checkVersion requests.
        List<String> requests = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath());
                if (request.getPath().startsWith("/v3/game/getMiniGameInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"gameConfig\":{\"title\":\"Sky Duel\","
                            + "\"gameInfo\":{\"gameType\":\"1001\",\"gameName\":\"skyduel\"}},\"userInfo\":{\"memberLevel\":0},"
                            + "\"buttonInfo\":[{\"type\":1}]}}");
                }
                if (request.getPath().startsWith("/v3/game/getMiniMatchButtonInfo")) {
                    // One prop, so the start skips the exchange prompt and goes straight to the
                    // package check.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"memberLevel\":0,\"matchPropNum\":1}}");
                }
                // needCheckDownload and autoDownload are both 1, and url points back at this same
                // server (its host and port taken from the request) under /pkg/.
                if (request.getPath().startsWith("/v3/game/agg/gameSource/checkVersion")) {
                    // the game's package is to be downloaded, from a place that doesn't have it
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"gameType\":\"1001\",\"needCheckDownload\":1,"
                            + "\"autoDownload\":1,\"version\":\"2\",\"url\":\"http://" + request.getRequestUrl().host() + ":"
                            + request.getRequestUrl().port() + "/pkg/skyduel.zip\",\"md5\":\"0123456789abcdef0123456789abcdef\",\"gamePath\":\"/skyduel\"}}");
                }
                if (request.getPath().startsWith("/pkg/")) {
                    // The download gets a 404, which is how the failure reaches the retry dialog.
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"code\":0}");
            }
        });
        TestHost.signIn();
        CocosDownloadManagerTest.bindDownloader();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BattleSingleMatchActivity.class)
                .putExtra("gameInfo", "{\"title\":\"Duel\",\"gameInfo\":{\"gameType\":\"1001\",\"gameName\":\"skyduel\"}}")
                .putExtra("index", 0);
        BattleSingleMatchActivity activity = Robolectric.buildActivity(BattleSingleMatchActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Sky Duel") != null);
        TextView button = activity.findViewById(com.zalvotec.who.nativegame.R.id.first_button);
        // This tap opens the match dialog that the helper's null call picks up.
        TestViews.tap(button);

        // the start checks the game's package, whose download fails: the retry dialog, which the user closes
        DialogFragment dialog = startFromMatchDialog(activity, button, null);
        // The retry dialog is the latest CustomAlertDialog, and it must be showing, not only
        // created.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Exactly one version check has been made by the time the failure dialog shows.
        assertEquals(1, requests.stream().filter(r -> r.startsWith("/v3/game/agg/gameSource/checkVersion")).count());
        // The dialog's cancel closes it without a retry, so any second check must come from the
        // next start.
        TestViews.tap(((CustomAlertDialog) ShadowDialog.getLatestDialog()).getCancelButton());

        // a new start checks the package again
        startFromMatchDialog(activity, button, dialog);
        // A count of 2 shows that the failed download did not block a fresh start from checking
        // the package again.
        TestHost.waitUntil(() -> requests.stream().filter(r -> r.startsWith("/v3/game/agg/gameSource/checkVersion")).count() == 2);
        server.shutdown();
    }

    /**
     * The button-info answer is held back longer than the client waits, and the page must drop the
     * progress without opening the match dialog.
     */
    @Test
    public void aSlowMatchAnswerGivesUpAfterFiveSeconds() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/game/getMiniGameInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"gameConfig\":{\"title\":\"Sky Duel\","
                            + "\"gameInfo\":{\"gameType\":\"1001\",\"gameName\":\"skyduel\"}},\"userInfo\":{\"memberLevel\":0},"
                            + "\"buttonInfo\":[{\"type\":1}]}}");
                }
                // setHeadersDelay holds even the status line for eight seconds, three past the
                // five-second limit the test expects.
                if (request.getPath().startsWith("/v3/game/getMiniMatchButtonInfo")) {
                    // a slow server: the answer comes after eight seconds
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"memberLevel\":0,\"matchPropNum\":1}}")
                            .setHeadersDelay(8, TimeUnit.SECONDS);
                }
                return new MockResponse().setBody("{\"code\":0}");
            }
        });
        TestHost.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BattleSingleMatchActivity.class)
                .putExtra("gameInfo", "{\"title\":\"Duel\",\"gameInfo\":{\"gameType\":\"1001\",\"gameName\":\"skyduel\"}}")
                .putExtra("index", 0);
        BattleSingleMatchActivity activity = Robolectric.buildActivity(BattleSingleMatchActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Sky Duel") != null);
        TextView button = activity.findViewById(com.zalvotec.who.nativegame.R.id.first_button);
        TestViews.tap(button);
        View progress = activity.findViewById(com.zalvotec.who.nativegame.R.id.progress_bar_view);
        // Checked right after the tap, while the request is still waiting on the delayed answer.
        assertTrue("the match request shows the progress", progress.isShown());

        // the request gives up after five seconds: the progress goes and no match dialog opens
        TestHost.waitUntil(() -> !progress.isShown());
        // Runs any pending main-looper work, so a dialog queued by a late answer would already be
        // attached when the tag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // StartMatchDialogFragment is the tag the helper uses to find the match dialog, so null
        // means none opened.
        assertTrue("no match dialog", activity.getSupportFragmentManager().findFragmentByTag("StartMatchDialogFragment") == null);
        server.shutdown();
    }

    /** The start-match button (once its 500 ms wall-clock throttle is past), then the match dialog it opens, and that dialog's start. */
    private static DialogFragment startFromMatchDialog(BattleSingleMatchActivity activity, View button, DialogFragment previous) throws InterruptedException {
        // With previous set, the helper sleeps 600 ms, 100 ms beyond the throttle, before tapping.
        // Thread.sleep advances the real clock that the throttle reads.
        if (previous != null) {
            Thread.sleep(600);
            TestViews.tap(button);
        }
        // Compared by reference with previous, so the wait ends only on a new dialog, not on the
        // old one if it is still attached.
        TestHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("StartMatchDialogFragment") != previous
                && activity.getSupportFragmentManager().findFragmentByTag("StartMatchDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("StartMatchDialogFragment");
        // getDialog() stays null until the fragment has created its dialog, which can happen after
        // the fragment is added.
        TestHost.waitUntil(() -> dialog.getDialog() != null);
        // tv_start_match is the dialog's start, which triggers the request or prompt that each
        // test waits for next.
        TestViews.tap(dialog.getDialog().findViewById(com.zalvotec.who.nativegame.R.id.tv_start_match));
        return dialog;
    }
}
