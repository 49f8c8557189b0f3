/*
 * Starts an AppCompatActivity under a plain Application and checks the theme: layout_empty
 * inflates, there is no support action bar, and a string and a drawable resolve from app
 * resources.
 */
package com.zalvotec.who;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The application theme (@style/AppTheme) carries the AppCompat attributes an AppCompatActivity needs, and an
 * app layout inflates in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AppThemeTest {
    @Test
    public void appCompatActivityStartsWithAppTheme() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.layout_empty);
        // A null action bar shows the applied theme declares none.
        assertNull(activity.getSupportActionBar());
        TextView tv = new TextView(activity);
        // setText by id throws Resources.NotFoundException if app_name is not in the merged
        // resources.
        tv.setText(R.string.app_name);
        // Resolving with the activity theme also resolves any theme attributes the drawable refers
        // to.
        assertNotNull(activity.getResources().getDrawable(R.drawable.default_image_placeholder, activity.getTheme()));
    }
}
