/*
 * The test puts a PaintView in a bare activity at a fixed size and taps it with the round pen at
 * large width. It samples the centre pixel through an off-screen render, then calls playBack and
 * checks that the centre returns in the first paint colour.
 */
package com.beldavia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.R;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The doodle board: a dot drawn by the finger is drawn again when the board plays its drawing back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintViewTest {
    @Test
    public void aDotDrawnIsPlayedBack() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The static scale is set from the activity's density before the board is built.
        SettingManager.scale = page.getResources().getDisplayMetrics().density;
        PaintView board = new PaintView(page);
        // The fixed 300 by 300 pixel size puts the centre that centre() reads at (150, 150) and
        // gives the bitmap a non-zero size.
        page.setContentView(board, new ViewGroup.LayoutParams(300, 300));
        board.isDrawRound = true;
        board.setPaintWidth(PaintView.PAINT_WIDTH_LARGE);
        TestViews.tap(board);
        int background = page.getColor(R.color.paint_eraser);
        assertNotEquals("the dot shows", background, centre(board));

        board.playBack();
        // The test waits until the centre differs from the eraser colour again before it compares
        // the exact colour.
        TestHost.waitUntil(() -> centre(board) != background);
        assertEquals("played back in the pen's color", page.getColor(R.color.paint_color1), centre(board));
    }

    private static int centre(PaintView board) {
        // draw() renders the board into a fresh ARGB bitmap, so getPixel returns an ARGB int that
        // compares directly with getColor.
        Bitmap shot = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(shot));
        return shot.getPixel(board.getWidth() / 2, board.getHeight() / 2);
    }
}
