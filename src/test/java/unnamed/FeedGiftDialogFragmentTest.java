/*
 * Three tests of the feed gift panel, each built only from a GiftPanelModel made in the test.
 * signIn starts a mock server that answers 404 to every request, so no network reply fills the
 * panel. show hosts the dialog in a bare activity with receiver and target 20002 and feed 555. It
 * idles the main looper so the binding is ready before a test reads it. The tests cover the award
 * row after a gift switch, the balance in ten-thousands, and sending with no sender data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.feed.bean.GiftPanelModel;
import com.zalvotec.who.feed.dialog.FeedGiftDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The feed gift panel: the receiver's award row follows the chosen gift, the sender's balances show, and send works without them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedGiftDialogFragmentTest {
    /**
     * Each gift costs 10 of cost type 1 and has count 1. With no awards, recvAwardBag is null
     * rather than an empty list.
     */
    private static GiftPanelModel.GiftListBean gift(int id, GiftPanelModel.GiftListBean.RecvAwardBagBean... awards) {
        GiftPanelModel.GiftListBean gift = new GiftPanelModel.GiftListBean();
        gift.giftId = id;
        gift.name = "Rose" + id;
        gift.giftNum = 1;
        gift.cost = new GiftPanelModel.GiftListBean.CostBean();
        gift.cost.type = 1;
        gift.cost.num = 10;
        gift.recvAwardBag = awards.length == 0 ? null : Arrays.asList(awards);
        return gift;
    }

    /**
     * The server is returned so the caller can shut it down at the end.
     */
    private static MockWebServer signIn() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        return server;
    }

    private static FeedGiftDialogFragment show(GiftPanelModel model) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedGiftDialogFragment dialog = (FeedGiftDialogFragment) FeedGiftDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                .setGiftModel(model).setReceiveId("20002").setToUid("20002").setFeedId("555").show();
        // Lets the dialog's views bind before the test reads binding.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void theAwardRowShowsForAGiftWithAwardsAfterOneWithout() throws Exception {
        MockWebServer server = signIn();
        // One award entry makes the second gift's award list non-empty.
        GiftPanelModel.GiftListBean.RecvAwardBagBean charm = new GiftPanelModel.GiftListBean.RecvAwardBagBean();
        charm.type = 4;
        charm.num = 2;
        GiftPanelModel model = new GiftPanelModel();
        model.sendUser = new GiftPanelModel.SendUserBean();
        // The gift without awards comes first, the gift with awards second.
        model.giftList = new ArrayList<>(Arrays.asList(gift(1), gift(2, charm)));
        model.giftSelectNumList = new ArrayList<>();
        FeedGiftDialogFragment dialog = show(model);

        // the user picks the second gift, which gives the receiver awards
        dialog.selectedGift = model.giftList.get(1);
        // Selection is set on the field directly, so the refresh must be called by hand.
        dialog.refreshAwards();

        assertEquals(View.VISIBLE, dialog.binding.recvAwardLayout.getVisibility());
        server.shutdown();
    }

    @Test
    public void theSendersBalanceShowsInTenThousands() throws Exception {
        MockWebServer server = signIn();
        GiftPanelModel model = new GiftPanelModel();
        model.sendUser = new GiftPanelModel.SendUserBean();
        // 14000 / 10000 = 1.4, the value expected below.
        model.sendUser.diamond = 14000;
        model.giftList = new ArrayList<>(Arrays.asList(gift(1)));
        model.giftSelectNumList = new ArrayList<>();
        FeedGiftDialogFragment dialog = show(model);

        // 14000 diamonds are 1.4 ten-thousands, not 1.3
        assertEquals("1.4万", dialog.binding.tvDiamond.getText().toString());
        server.shutdown();
    }

    @Test
    public void sendWithoutTheSendersBalancesDoesNotCrash() throws Exception {
        MockWebServer server = signIn();
        // sendUser stays null, the case where the sender's balances are missing.
        GiftPanelModel model = new GiftPanelModel();
        model.giftList = new ArrayList<>(Arrays.asList(gift(1)));
        model.giftSelectNumList = new ArrayList<>();
        FeedGiftDialogFragment dialog = show(model);
        List<Integer> sent = new ArrayList<>();
        // Only the gift id is recorded, enough to tell which gift was sent.
        dialog.setSendListener((giftName, giftIconUrl, giftId, giftNum, giftLogContent, costType, costNum, type3GiftsNum) -> sent.add(giftId));

        // the count panel is closed, so the tap on send sends
        dialog.hideNumPanelIfShown();
        dialog.sendGift();

        // The one send carries gift(1)'s id.
        assertEquals(Arrays.asList(1), sent);
        server.shutdown();
    }
}
