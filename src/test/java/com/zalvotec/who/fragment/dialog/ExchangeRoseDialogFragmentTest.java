package com.zalvotec.who.fragment.dialog;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.zalvotec.who.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rose input of the exchange dialog, on its own views (the support AlertDialog the dialog sits in does not run
 * here): what the user types is parsed without crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExchangeRoseDialogFragmentTest {

    private static ExchangeRoseDialogFragment dialogWith(int roses) {
        ExchangeRoseDialogFragment dialog = ExchangeRoseDialogFragment.newInstance(roses);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_exchange_rose, null);
        dialog.initViews(root);
        return dialog;
    }

    /** A number longer than a long can hold is typed without a crash and clamped to the roses owned. */
    @Test
    public void overlongInputIsClampedToTheRosesOwned() {
        ExchangeRoseDialogFragment dialog = dialogWith(100);
        dialog.roseInputEt.setText("12");
        dialog.roseInputEt.setText("12345678901234567890");
        assertEquals("100", dialog.roseInputEt.getText().toString());
        assertEquals("20 金币", dialog.coinAmountTv.getText().toString());
    }

    /** With no roses owned, a ten-digit number is refused on confirm instead of crashing. */
    @Test
    public void tenDigitsAreRefusedOnConfirm() {
        ExchangeRoseDialogFragment dialog = dialogWith(0);
        dialog.roseInputEt.setText("9999999999");
        dialog.submit();
        assertEquals("9999999999", dialog.roseInputEt.getText().toString());
    }
}
