/*
 * Shows the weekly-star image from the URL in settings and waits, with back presses ignored, until
 * a login-success event closes it. A Handler timer ticks every second and, after enough ticks,
 * shows a non-cancelable network error dialog whose confirm button restarts the count. onDestroy
 * unregisters from EventBus and removes any pending tick.
 */
package com.zalvotec.who.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.xmpp.Utils;
import com.zalvotec.who.R;

import de.greenrobot.event.EventBus;

public class WeeklyStarActivity extends BaseActivity {

    public static final int DELAY_MS = 1000;
    Handler handler = new Handler();
    int retryCount = 0;
    /**
     * The first tick comes one second after onCreate; ticks one to eleven reschedule and raise
     * retryCount to 11, so the twelfth, about twelve seconds in, shows the dialog and stops
     * rescheduling.
     */
    Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            if (retryCount > 10 && !networkErrorDialog.isShowing()) {
                networkErrorDialog.show();
            }else {
                scheduleRetry();
                retryCount++;
            }
        }
    };
    AlertDialog networkErrorDialog;

    protected boolean shouldCheckLoginState() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String weeklyStar = SettingManager.getInstance().getWeekStarUrl();
        // With no stored URL, MainActivity is started in this screen's place.
        if(TextUtils.isEmpty(weeklyStar)){
            Intent intent = new Intent();
            intent.setClass(this,MainActivity.class);
            startActivity(intent);
            finish();
        }
        setContentView(R.layout.activity_weekly_star);
        EventBus.getDefault().register(this);
        createNetworkErrorDialog();
        // The image is cached on disk in all forms, so later launches can show the cached copy.
        Glide.with(this).load(SettingManager.getInstance().getWeekStarUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false here and in onLoadFailed lets Glide go on to set the
                        // image, or run its failure handling, as usual.
                        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                        return false;
                    }
                }).centerCrop()
                .into((ImageView) findViewById(R.id.weekly_star_iv));

        scheduleRetry();
    }

    private void scheduleRetry() {
        handler.postDelayed(retryTask, DELAY_MS);
    }

    private void createNetworkErrorDialog() {
        networkErrorDialog = new AlertDialog.Builder(this).setTitle(R.string.network_error_title)
                .setMessage(Html.fromHtml(getResources().getString(R.string.network_error_dialog_tips)))
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resetting to zero and rescheduling starts another full run of eleven
                        // ticks before the dialog can appear again.
                        retryCount = 0;
                        scheduleRetry();
                    }
                })
                .create();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Removing the pending tick keeps the runnable from running and showing the dialog after
        // the activity is destroyed.
        handler.removeCallbacks(retryTask);
        super.onDestroy();
    }

    /**
     * Left empty so the back key cannot leave this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * EventBus delivers onEventMainThread methods on the main thread; only LOGIN_SUCCESS acts,
     * dismissing an open dialog before finishing so it is not left attached to a closing window.
     */
    public void onEventMainThread(Utils.StatusEvent event) {
        if(event.status== Utils.STATUS.LOGIN_SUCCESS){
            if(networkErrorDialog.isShowing()){
                networkErrorDialog.dismiss();
            }
            finish();
        }
    }
}
