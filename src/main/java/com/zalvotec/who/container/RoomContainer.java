/*
 * Handles room events that arrive as MQTT messages. It parses chat messages into a list the caller
 * owns, plays a falling-flower particle effect from a JSON spec, and fetches requested songs. A
 * song request first checks the music setting and the network, may ask the user to confirm before
 * downloading, stores the file at the download manager's cache path, and on completion starts
 * KTVService with that path. The only field is the optional listener, which is told after each
 * chat message is appended. postMusicEvent separately broadcasts a MusicEvent on the default
 * EventBus.
 */
package com.zalvotec.who.container;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.beldavia.bean.ChatMessage;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zalvotec.sdk.utils.image.ImageUtils;
import com.zalvotec.common.util.NetworkUtils;
import com.zalvotec.protocol.manager.FileDownload;
import com.zalvotec.protocol.manager.KTVService;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.R;
import com.zalvotec.who.event.MusicEvent;
import com.zalvotec.who.widget.SimpleAlertDialog;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BitmapParticle;
import unnamed.EmitBounds;
import unnamed.FlowerEmitter;
import unnamed.Particle;
import unnamed.ParticleFactory;

public class RoomContainer extends Container {

    private static final String TAG = RoomContainer.class.getSimpleName();

    /**
     * Optional. While it is null, chat messages are still appended but nothing is notified.
     */
    private RoomContainerListener listener;

    public void setListener(RoomContainerListener listener) {
        this.listener = listener;
    }

    /**
     * Gson turns the message body into a ChatMessage, which is appended to the caller's list. The
     * listener is called only after the add, so a refresh triggered by it already sees the new
     * entry. The list must be non-null.
     */
    public void addChatMessage(MqttRevMessage mqttRevMessage, List<ChatMessage> list) {
        ChatMessage chatMessage = new Gson().fromJson(mqttRevMessage.getBodyString(), ChatMessage.class);
        list.add(chatMessage);
        if (listener != null) {
            listener.onChatMessageAdded();
        }
    }

    /**
     * Expects data such as {"birthrate":"50","fileName":"red"}. birthrate is read as a string and
     * parsed as an integer. fileName is either one of seven built-in names or an image address.
     * Null or empty data does nothing. A missing key or malformed JSON is caught as JSONException,
     * printed and ignored.
     */
    public void playFlowerAnimation(final Context context, final ViewGroup contariner, String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject flowerJson = new JSONObject(data);
                final int birthRate = Integer.parseInt(flowerJson.getString("birthrate"));
                // Each built-in name selects a bundled drawable, decoded without scaling and
                // passed to showConfetti with the same birth rate.
                switch (flowerJson.getString("fileName")) {
                    case "pink":
                        showConfetti(context, contariner, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_pink), birthRate);
                        break;
                    case "red":
                        showConfetti(context, contariner, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_red), birthRate);
                        break;
                    case "white":
                        showConfetti(context, contariner, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_white), birthRate);
                        break;
                    case "blue":
                        showConfetti(context, contariner, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_blue), birthRate);
                        break;
                    case "purple":
                        showConfetti(context, contariner, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_purple), birthRate);
                        break;
                    case "yellow":
                        showConfetti(context, contariner, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_yellow), birthRate);
                        break;
                    case "heart":
                        showConfetti(context, contariner, BitmapFactory.decodeResource(context.getResources(), R.drawable.heart), birthRate);
                        break;
                    default:
                        // any other file name is treated as an image URL
                        Glide.with(context).asBitmap().load(flowerJson.getString("fileName")).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Glide loads the image asynchronously, so this runs later. The
                                // loaded image is scaled to a square whose side is
                                // normal_flower_size before use.
                                final Bitmap bitmap = ImageUtils.scaleBitmap(resource, context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size),
                                        context. getResources().getDimensionPixelSize(R.dimen.normal_flower_size));
                                ParticleFactory confettoGenerator = new ParticleFactory() {
                                    @Override
                                    public Particle generateParticle(Random random) {
                                        return new BitmapParticle(bitmap);
                                    }
                                };
                                // Repeats the emitter setup from showConfetti here, because the
                                // bitmap exists only once the load finishes. The container width
                                // is read at that later moment, not when playFlowerAnimation was
                                // called.
                                EmitBounds confettiSource = new EmitBounds(0, -context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size), contariner.getWidth(),
                                        -context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size));
                                FlowerEmitter confettiManager = new FlowerEmitter(context, confettoGenerator, confettiSource, contariner);
                                confettiManager.setEmissionRate((birthRate > 200 ? 200 : birthRate))
                                        .setMaxTime(10)
                                        .setAccelerationYRange(400f, 200f)
                                        .setAngleRange(90, 90)
                                        .start();
                            }
                        });
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Emits copies of one bitmap with the emission source set just above the container and
     * spanning its width. The emitter draws into contariner.
     */
    public void showConfetti(Context context, ViewGroup contariner, final Bitmap bitmap, int birthRateNum) {
        ParticleFactory confettoGenerator = new ParticleFactory() {
            @Override
            public Particle generateParticle(Random random) {
                return new BitmapParticle(bitmap);
            }
        };
        // With a 48 px flower size and a 1080 px wide container, the arguments are 0, -48, 1080
        // and -48. getWidth returns 0 until the container has been laid out.
        EmitBounds confettiSource = new EmitBounds(0, -context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size), contariner.getWidth(),
                -context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size));
        FlowerEmitter confettiManager = new FlowerEmitter(context, confettoGenerator, confettiSource, contariner);
        // Caps the rate at 200: a birthrate of 500 emits at 200, while 50 stays 50. Zero or
        // negative values pass through unchanged.
        confettiManager.setEmissionRate(birthRateNum > 200 ? 200 : birthRateNum)
                .setMaxTime(10)
                .setAccelerationYRange(400f, 200f)
                .setAngleRange(90, 90)
                .start();
    }

    /**
     * Only runs when music is enabled. With no network it shows a toast. On Wi-Fi, or in "traffic"
     * mode, it downloads at once; every other case first asks for confirmation.
     */
    public void handleMusicRequest(Context context, final MqttRevMessage message) {
        if (SettingManager.getInstance().isMusicToggle()) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                if (NetworkUtils.isWifi(context) || "traffic".equals(SettingManager.getInstance().getMusicNetwork())) {
                    downloadSong(context, message);
                } else {
                    // The click listener runs after this method has returned, and context is not a
                    // final parameter, so a final copy is captured for the anonymous class.
                    final Context finalContext = context;
                    // Only the confirm listener is set here, so this method starts no download on
                    // any other dismissal.
                    SimpleAlertDialog alertDialog = new SimpleAlertDialog(context, context.getResources().getString(R.string.str_tip_diange_not_wifi), context.getResources().getString(R.string.str_tip_music_size));
                    alertDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            downloadSong(finalContext, message);
                        }
                    });
                    alertDialog.show();
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.tips_network_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads songUrl from the message body and shows the start toast before checking it. An empty
     * URL still shows the toast but downloads nothing. A missing songUrl or malformed JSON is
     * caught as JSONException, printed and skipped.
     */
    private void downloadSong(final Context context, MqttRevMessage message) {
        try {
            JSONObject json = new JSONObject(message.getBodyString());
            String url = json.getString("songUrl");
            Toast.makeText(context, context.getResources().getString(R.string.str_tip_start_download), Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(url)) {
                // The target path is the download manager's cache path for this URL, so the same song
                // maps to the same file.
                FileDownloader.getImpl().create(url)
                        .setPath(new FileDownload().getCachePath(url))
                        .setListener(new FileDownloadListener() {
                            // Of all these callbacks, only completed acts. Progress, pauses,
                            // retries, warnings and errors are ignored, so the user sees nothing
                            // beyond the start toast unless playback begins.
                            @Override
                            protected void connected(BaseDownloadTask task, String etag, boolean fromBeginning, int soFarBytes, int totalBytes) {

                            }

                            @Override
                            protected void blockComplete(BaseDownloadTask task) {

                            }

                            @Override
                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                            }

                            @Override
                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                            }

                            @Override
                            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                            }

                            @Override
                            protected void retry(BaseDownloadTask task, Throwable e, int retryCount, int soFarBytes) {

                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                if (task != null) {
                                    // task.getPath is the cache path set above, so playback reads
                                    // the file just written.
                                    playMusic(context, task.getPath());
                                }
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {

                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {

                            }
                        })
                        .start();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the path to KTVService as the "musicPath" extra. A null or empty path starts nothing.
     */
    private void playMusic(final Context context, String path) {
        if (!TextUtils.isEmpty(path)) {
            Intent intent = new Intent();
            intent.setClass(context, KTVService.class);
            intent.putExtra("musicPath", path);
            context.startService(intent);
        }
    }

    public void postMusicEvent() {
        // Posts a new MusicEvent built with 0 to whatever subscribers are registered on the
        // default EventBus.
        EventBus.getDefault().post(new MusicEvent(0));
    }
}
