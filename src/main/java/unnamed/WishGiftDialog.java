/*
 * Dialog that shows one inflated layout. In onCreate it clears the window background and then sets
 * the layout as content. A tap on the layout's text view notifies the optional listener and closes
 * the dialog. Callers build it through create or a constructor and attach a listener with the
 * chaining setListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gift.R;

public class WishGiftDialog extends Dialog {

    public WishGiftListener listener;

    public interface WishGiftListener {
        void onWhatClick();
    }

    public static WishGiftDialog create(Context context) {
        return new WishGiftDialog(context);
    }

    public WishGiftDialog(@NonNull Context context) {
        super(context);
    }

    public WishGiftDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public WishGiftDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.wish_gift_is_what_layout, null);
        // The listener is read at click time, so a listener set after showing still receives the
        // click. The dialog is dismissed whether or not a listener is present.
        rootView.findViewById(R.id.tv_what_wish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onWhatClick();
                }
                dismiss();
            }
        });
        setContentView(rootView);
    }

    public WishGiftDialog setListener(WishGiftListener listener) {
        this.listener = listener;
        return  this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // Color 0 is fully transparent, so only the layout's own drawing shows around the
            // content.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // The content view is built here rather than in the constructors, after the window
        // background has been set.
        initView();
    }
}
