/*
 * Provides a debug panel for tuning rebound spring configs. A spinner lists the configs from
 * SpringConfigRegistry, and two seek bars edit the selected config's tension and friction in
 * Origami units, converting in both directions. Picking a preset stores it as selectedConfig and
 * sets the bars from it; moving a bar writes the converted value straight into that same
 * SpringConfig object, so anything using it changes too. A separate spring slides the panel
 * vertically: tapping the colored tab flips its end value between 0 and 1, and the spring listener
 * maps the current value to a translation.
 */
package com.zalvotec.core.widget.rebound.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.OrigamiValueConverter;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringConfigRegistry;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.ui.Util;

/**
 * 弹簧控调试界面
 */
public class SpringConfiguratorView extends FrameLayout {

    /**
     * Seek bar resolution: tension moves 200 / 100000 = 0.002 per step and friction moves 0.0005.
     */
    public static final int MAX_PROGRESS = 100000;
    public static final float MIN_TENSION = 0;
    public static final float MAX_TENSION = 200;
    public static final float MIN_FRICTION = 0;
    public static final float MAX_FRICTION = 50;
    /**
     * Labels show at most one decimal digit, so 123.456 shows as 123.5.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.#");

    public final Spring spring;
    /**
     * Translations for spring values 0 and 1, taken from 40 dp and 280 dp.
     */
    public final float minTranslationY;
    public final float maxTranslationY;
    public final SpinnerAdapter adapter;
    /**
     * Parallel to the adapter's labels, so spinner position i selects configs.get(i).
     */
    public final List<SpringConfig> configs = new ArrayList<SpringConfig>();
    public final int labelColor = Color.argb(0xff, 0xe1, 0xe1, 0xe1);
    public final SpringConfigRegistry springConfigRegistry;

    public Spinner presetSpinner;
    public TextView tensionLabel;
    public SeekBar tensionSeekBar;
    public TextView frictionLabel;
    public SeekBar frictionSeekBar;
    /**
     * Set by the spinner listener; the seek bar listener writes tension and friction into it.
     */
    public SpringConfig selectedConfig;

    public SpringConfiguratorView(Context context) {
        this(context, null);
    }

    public SpringConfiguratorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SpringConfiguratorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final BaseSpringSystem springSystem = SpringSystem.create();
        this.springConfigRegistry = SpringConfigRegistry.getInstance();
        adapter = new SpinnerAdapter(context);

        Resources r = getResources();
        minTranslationY = Util.dpToPx(40, r);
        maxTranslationY = Util.dpToPx(280, r);

        // Set up a spring to move the config view in and out.
        spring = springSystem.createSpring();
        SpringListener springListener = new SpringListener();
        // Starts at rest at 1, the lowered position, matching the setTranslationY(maxTranslationY)
        // call at the end of the constructor.
        spring.setCurrentValue(1).setEndValue(1)
                .addListener(springListener);

        // buildLayout assigns presetSpinner, both seek bars and both labels, so it must run before
        // the lines below use them.
        View configurator = buildLayout(context);
        addView(configurator);

        SeekBarListener seekBarListener = new SeekBarListener();
        tensionSeekBar.setMax(MAX_PROGRESS);
        tensionSeekBar.setOnSeekBarChangeListener(seekBarListener);
        frictionSeekBar.setMax(MAX_PROGRESS);
        frictionSeekBar.setOnSeekBarChangeListener(seekBarListener);
        presetSpinner.setAdapter(adapter);
        SpinnerSelectionListener spinnerSelectionListener = new SpinnerSelectionListener();
        presetSpinner.setOnItemSelectedListener(spinnerSelectionListener);
        // Fills the spinner and selects its first entry.
        reloadConfigs();
        setTranslationY(maxTranslationY);
    }

    /**
     * Clean up resources used by this view.
     */
    public void detach() {
        // Removes the view from its parent if it has one, then destroys the spring that drives the
        // slide.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        spring.destroy();
    }

    public final View buildLayout(Context context) {
        final Resources r = getResources();
        final int spacingMicro = Util.dpToPx(5, r);
        final int spacingTiny = Util.dpToPx(10, r);
        final int spacingSmall = Util.dpToPx(20, r);
        // One params object is shared by both seek bars. Zero width with weight 1 lets each bar
        // take the row width left after its 50 dp label.
        final TableLayout.LayoutParams seekBarLayoutParams =
                new TableLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        seekBarLayoutParams.setMargins(0, 0, spacingMicro, 0);

        // build container view
        FrameLayout container = new FrameLayout(context);
        // A 300 dp tall container. The background starts 20 dp down, and the toggle tab sits at
        // the top.
        container.setLayoutParams(Util.createLayoutParams(LayoutParams.MATCH_PARENT, Util.dpToPx(300, r)));

        // build background view
        FrameLayout bkg = new FrameLayout(context);
        ViewGroup.MarginLayoutParams p = Util.createMatchParams();
        p.setMargins(0, spacingSmall, 0, 0);
        bkg.setLayoutParams(p);
        // Translucent black behind the controls.
        bkg.setBackgroundColor(Color.argb(0x64, 0, 0, 0));
        container.addView(bkg);

        // build spinner
        presetSpinner = new Spinner(context, Spinner.MODE_DIALOG);
        FrameLayout.LayoutParams spinnerParams = Util.createMatchWrapParams();
        spinnerParams.gravity = Gravity.TOP;
        spinnerParams.setMargins(spacingTiny, spacingTiny, spacingTiny, 0);
        presetSpinner.setLayoutParams(spinnerParams);
        bkg.addView(presetSpinner);

        // build parent layout
        LinearLayout configLayout = new LinearLayout(context);
        FrameLayout.LayoutParams layoutParams = Util.createMatchWrapParams();
        // The config rows sit at the bottom with an 80 dp gap below them.
        layoutParams.setMargins(0, 0, 0, Util.dpToPx(80, r));
        layoutParams.gravity = Gravity.BOTTOM;
        configLayout.setLayoutParams(layoutParams);
        configLayout.setOrientation(LinearLayout.VERTICAL);
        bkg.addView(configLayout);

        // build tension layout
        LinearLayout tensionView = new LinearLayout(context);
        ViewGroup.MarginLayoutParams tensionLayoutParams = Util.createMatchWrapParams();
        tensionLayoutParams.setMargins(spacingTiny, spacingTiny, spacingTiny, spacingSmall);
        tensionView.setPadding(spacingTiny, spacingTiny, spacingTiny, spacingTiny);
        tensionView.setLayoutParams(tensionLayoutParams);
        tensionView.setOrientation(LinearLayout.HORIZONTAL);
        configLayout.addView(tensionView);

        // build tension seek bar
        tensionSeekBar = new SeekBar(context);
        tensionSeekBar.setLayoutParams(seekBarLayoutParams);
        tensionView.addView(tensionSeekBar);

        // build tension label
        tensionLabel = new TextView(getContext());
        tensionLabel.setTextColor(labelColor);
        FrameLayout.LayoutParams tensionLabelLayoutParams =
                Util.createLayoutParams(Util.dpToPx(50, r), ViewGroup.LayoutParams.MATCH_PARENT);
        tensionLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        tensionLabel.setLayoutParams(tensionLabelLayoutParams);
        tensionLabel.setMaxLines(1);
        tensionView.addView(tensionLabel);

        // build friction layout
        LinearLayout frictionView = new LinearLayout(context);
        ViewGroup.MarginLayoutParams frictionLayoutParams = Util.createMatchWrapParams();
        frictionLayoutParams.setMargins(spacingTiny, spacingTiny, spacingTiny, spacingSmall);
        frictionView.setPadding(spacingTiny, spacingTiny, spacingTiny, spacingTiny);
        frictionView.setLayoutParams(frictionLayoutParams);
        frictionView.setOrientation(LinearLayout.HORIZONTAL);
        configLayout.addView(frictionView);

        // build friction seek bar
        frictionSeekBar = new SeekBar(context);
        frictionSeekBar.setLayoutParams(seekBarLayoutParams);
        frictionView.addView(frictionSeekBar);

        // build friction label
        frictionLabel = new TextView(getContext());
        frictionLabel.setTextColor(labelColor);
        FrameLayout.LayoutParams frictionLabelLayoutParams =
                Util.createLayoutParams(Util.dpToPx(50, r), ViewGroup.LayoutParams.MATCH_PARENT);
        frictionLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        frictionLabel.setLayoutParams(frictionLabelLayoutParams);
        frictionLabel.setMaxLines(1);
        frictionView.addView(frictionLabel);

        // build spring toggle button
        View springToggle = new View(context);
        FrameLayout.LayoutParams springToggleParams =
                Util.createLayoutParams(Util.dpToPx(60, r), Util.dpToPx(40, r));
        springToggleParams.gravity = Gravity.TOP | Gravity.CENTER;
        springToggle.setLayoutParams(springToggleParams);
        // The tab is centered at the top, and touching it flips the spring.
        springToggle.setOnTouchListener(new TapToggleListener());
        springToggle.setBackgroundColor(Color.argb(0xff, 0, 164, 209));
        container.addView(springToggle);

        return container;
    }

    /**
     * Force reload of the spring configs for this view.
     */
    public void reloadConfigs() {
        // The spinner position indexes this.configs, so configs and adapter items must be added in
        // step. SpringConfig.defaultConfig is matched by identity and placed last. The other entries follow the
        // registry map's order.
        Map<SpringConfig, String> configs = springConfigRegistry.getAllSpringConfig();
        adapter.clearItems();
        this.configs.clear();
        for (Map.Entry<SpringConfig, String> entry : configs.entrySet()) {
            if (entry.getKey() == SpringConfig.defaultConfig) {
                continue; // add the default last
            }
            this.configs.add(entry.getKey());
            adapter.addItem(entry.getValue());
        }
        this.configs.add(SpringConfig.defaultConfig);
        adapter.addItem(configs.get(SpringConfig.defaultConfig));
        adapter.notifyDataSetChanged();
        if (this.configs.size() > 0) {
            // Selecting position 0 makes the selection listener set selectedConfig and refresh the
            // bars.
            presetSpinner.setSelection(0);
        }
    }

    /**
     * Touch listener for the toggle view that flips the spring end value
     */
    public class TapToggleListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN toggles. Returning true for every event keeps the whole gesture
            // here, so a move or an up cannot toggle again.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                toggleSpringEnd();
            }
            return true;
        }
    }

    /**
     * Toggle the state of the spring between 0 and 1.
     */
    public final void toggleSpringEnd() {
        double endValue = spring.getEndValue();
        // Any end value other than exactly 1 goes to 1, so the panel alternates between the two
        // positions.
        spring.setEndValue((endValue == 1) ? 0 : 1);
    }

    /**
     * Change listener for the seekbars. Applies the change to the selected
     * spring config.
     */
    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            if (seekBar == tensionSeekBar) {
                SpringConfig config = selectedConfig;
                // Linear map from progress to Origami tension: progress 50000 gives 50000 × 200 /
                // 100000 + 0 = 100, which is converted to rebound tension before being stored.
                double value = i * (MAX_TENSION - MIN_TENSION) / MAX_PROGRESS + MIN_TENSION;
                config.tension = OrigamiValueConverter.tensionFromOrigamiValue(value);
                final String readableTension = DECIMAL_FORMAT.format(value);
                tensionLabel.setText("T:" + readableTension);
            }
            if (seekBar == frictionSeekBar) {
                SpringConfig config = selectedConfig;
                // Same map for friction: progress 50000 gives 50000 × 50 / 100000 = 25.
                double value = i * (MAX_FRICTION - MIN_FRICTION) / MAX_PROGRESS + MIN_FRICTION;
                config.friction = OrigamiValueConverter.frictionFromOrigamiValue(value);
                final String readableFriction = DECIMAL_FORMAT.format(value);
                frictionLabel.setText("F:" + readableFriction);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public final void updateSeekBars(SpringConfig config) {
        // Inverse of the map in onProgressChanged, rounded to the nearest step. For example, an
        // Origami tension of 40 gives progress 40 × 100000 / 200 = 20000.
        int newProgressTension = Math.round(
                ((float) OrigamiValueConverter.origamiValueFromTension(config.tension) - MIN_TENSION) * MAX_PROGRESS / (MAX_TENSION - MIN_TENSION));
        int newProgressFriction = Math.round(
                ((float) OrigamiValueConverter.origamiValueFromFriction(config.friction) - MIN_FRICTION) * MAX_PROGRESS / (MAX_FRICTION - MIN_FRICTION));
        // Setting progress fires onProgressChanged, which writes the rounded value back into
        // selectedConfig, so it must already be the config being shown.
        tensionSeekBar.setProgress(newProgressTension);

        frictionSeekBar.setProgress(newProgressFriction);
    }

    /**
     * Selection listener for the spinner that applies a preset to the seek bars.
     */
    public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Looks up the config by spinner position in the list kept parallel to the adapter.
            selectedConfig = configs.get(i);
            updateSeekBars(selectedConfig);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Adapter responsible for the spinner presets.
     */
    public class SpinnerAdapter extends BaseAdapter {

        public final Context context;
        public final List<String> items;

        public SpinnerAdapter(Context context) {
            this.context = context;
            items = new ArrayList<String>();
        }

        public void addItem(String item) {
            items.add(item);
            notifyDataSetChanged();
        }

        public void clearItems() {
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Ids are simply positions.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses the recycled row when one is given. Only new rows get layout params, 12 dp
            // padding and the label color, while text is set for every row.
            TextView label = (TextView) view;
            if (view == null) {
                label = new TextView(context);
                label.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.MATCH_PARENT));
                int p = Util.dpToPx(12, getResources());
                label.setPadding(p, p, p, p);
                label.setTextColor(labelColor);
            }
            label.setText(items.get(i));
            return label;
        }
    }

    public class SpringListener implements com.facebook.rebound.SpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            final float val = (float) spring.getCurrentValue();
            // Linear map from spring value to position: 0 gives 40 dp, 1 gives 280 dp, and 0.5
            // gives 160 dp. Values past 0 or 1 move the panel beyond these bounds.
            final float translationY =
                    val * (maxTranslationY - minTranslationY) + minTranslationY;
            setTranslationY(translationY);
        }

        @Override
        public void onSpringAtRest(Spring spring) {
        }

        @Override
        public void onSpringActivate(Spring spring) {

        }

        @Override
        public void onSpringEndStateChange(Spring spring) {

        }
    }
}
