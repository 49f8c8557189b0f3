/*
 * Header bar for the telestrations game screen: it inflates its layout into itself, binds the
 * child views once in the constructor, and offers setters that the owning screen calls to show the
 * room name, room number, title, clock and watcher count. Taps on the menu, watcher group and
 * back-out views are not handled here. Each tap is wrapped in an EventClickTelestration carrying
 * the tapped view's id and sent through the shared AppEventObserveManager instance, so listeners
 * tell the controls apart by id. showMatch and hideMatch swap the title for an animated matching
 * label driven by a Handler loop, which onDetachedFromWindow stops.
 */
package com.zalvotec.who.nativegame.nativegame.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;

public class TelestrationsTitleView extends GameTitleView {

    TextView roomName;
    TextView roomNumber;
    public TextView timeTextView;
    public TextView title;
    ImageView menu;
    ImageView backout;
    TextView watcherNumber;
    ImageView clock;
    public LinearLayout watcher;
    public ImageView watcherIcon;
    public TextView matchTitle;
    private Handler handler;
    private Runnable pointRunnable;
    private String[] matchTitles;
    private int matchTitleIndex;

    public TelestrationsTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelestrationsTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before init, because init looks up every child by id in this
        // layout; passing this with attach set to true makes the view itself the layout's parent.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_telestrations_title, this, true);
        init();
    }

    private void init() {

        roomName = findViewById(R.id.name);
        roomNumber = findViewById(R.id.room_number);
        timeTextView = findViewById(R.id.time);
        title = findViewById(R.id.game_title);
        matchTitle = findViewById(R.id.match_title);
        menu = findViewById(R.id.menu);
        backout = findViewById(R.id.back_out);
        clock = findViewById(R.id.clock);

        // The three click listeners differ only in the id they pass, and that id is the only thing
        // receivers can use to decide which control was tapped.
        menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventClickTelestration eventClickTelestration = new EventClickTelestration(R.id.menu);
                AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(eventClickTelestration);
            }
        });

        watcher = findViewById(R.id.watch_group);
        watcher.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventClickTelestration eventClickTelestration = new EventClickTelestration(R.id.watch_group);
                AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(eventClickTelestration);
            }
        });

        backout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventClickTelestration eventClickTelestration = new EventClickTelestration(R.id.back_out);
                AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(eventClickTelestration);
            }
        });

        watcherIcon = findViewById(R.id.watcher_status);
        watcherNumber = findViewById(R.id.watcher_number);
    }

    @Override
    public void setClockTime(String time) {
        if (timeTextView != null) {
            timeTextView.setText(time);
        }
    }

    @Override
    public void setClockTimeSize(int size) {
        timeTextView.setTextSize(size);
    }

    @Override
    public void setClockTimeColor(int color) {
        if (timeTextView != null) {
            // The color argument is a color resource id, not an ARGB value, and it is resolved
            // through the context's resources before being applied.
            timeTextView.setTextColor(getContext().getResources().getColor(color));
        }
    }

    public void setClockStyleNormal() {
        // Only two clock looks are set in this class: this plain drawable and the countdown
        // drawable in setClockStyleCountDown.
        clock.setImageResource(R.drawable.teles_clock);
    }

    public void setClockStyleCountDown() {
        clock.setImageResource(R.drawable.teles_count_down_clock);
    }

    @Override
    public void backOut() {

    }

    @Override
    public void setting() {

    }

    @Override
    public void setRoomName(String name) {
        roomName.setText(name);
    }

    @Override
    public void setRoomId(String roomNum) {
        // A fixed one-character suffix is appended to the room number, so passing "12" shows "12"
        // followed by that character.
        roomNumber.setText(roomNum + "房");
    }

    @Override
    public void setTitle(String tit) {
        // Concatenating with an empty string turns a null argument into the text "null" instead of
        // passing null to setText; setWatcherNumber does the same.
        title.setText("" + tit);
    }

    @Override
    public void setWatcherNumber(String number) {
        watcherNumber.setText("" + number);
    }

    //设置自己为观众状态的图标
    public void setSelfWatcher() {
        watcherIcon.setImageResource(R.drawable.teles_watcher_self);
    }

    //设置自己为非观众状态的图标
    public void setSelfNotWatcher() {
        watcherIcon.setImageResource(R.drawable.teles_watcher);
    }

    /**
     * The handler and runnable are created only on the first call, and pending callbacks are
     * removed before posting, so repeated calls do not start a second ticking loop. The text is
     * set right away, so the current frame shows before the first 700 ms tick.
     */
    public void showMatch() {
        title.setVisibility(View.INVISIBLE);
        matchTitle.setVisibility(View.VISIBLE);
        if (matchTitles == null) {
            matchTitles = new String[]{"匹配中", "匹配中.", "匹配中..", "匹配中..."};
            // new Handler() binds to the Looper of the thread that first calls showMatch, so the
            // runnable that edits the TextView runs on that thread.
            handler = new Handler();

            pointRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each tick advances the index and takes it modulo the four frames, so index 5
                    // gives 5 % 4 = 1, the frame with one dot. The runnable reposts itself every
                    // 700 ms until removeCallbacks stops it.
                    matchTitleIndex++;
                    matchTitle.setText(matchTitles[matchTitleIndex % matchTitles.length]);
                    handler.postDelayed(this, 700);

                }
            };

        }
        handler.removeCallbacks(pointRunnable);
        handler.postDelayed(pointRunnable, 700);
        matchTitle.setText(matchTitles[matchTitleIndex % matchTitles.length]);
    }

    /**
     * This only acts while the match title is visible. The index is reset so the next showMatch
     * starts at the frame with no dots. A later showMatch posts the runnable again, so the dots
     * resume cycling.
     */
    public void hideMatch() {
        if (matchTitle.getVisibility() == View.VISIBLE) {
            title.setVisibility(View.VISIBLE);
            matchTitle.setVisibility(View.INVISIBLE);
            if (handler != null) {
                matchTitleIndex = 0;
                handler.removeCallbacks(pointRunnable);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The self-reposting runnable would otherwise keep firing and keep a reference to this
        // view after it leaves the window; handler is still null if showMatch was never called.
        if (handler != null) {
            handler.removeCallbacks(pointRunnable);
        }
    }
}
