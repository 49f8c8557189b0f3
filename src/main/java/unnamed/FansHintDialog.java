/*
 * The setters store values in public fields and return the dialog for chaining. onCreate reads
 * those fields once, when the dialog is first shown. They must therefore be set before show, and
 * later changes do not reach the views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.core.gift.databinding.WishGiftSendDialogLayoutBinding;
import com.zalvotec.sdk.imageloader.ImageLoader;

/**
 * Fans club hint of the wish gift panel: the gift that joins the owner's club, its text and its
 * diamond cost. Send tells the listener and closes.
 */
public class FansHintDialog extends Dialog {

    public int cost;
    public String imgUrl;
    public String text;
    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * A static factory that only calls the constructor, so a chain can start with
     * builder(context).
     */
    public static FansHintDialog builder(Context context) {
        return new FansHintDialog(context);
    }

    public FansHintDialog(@NonNull Context context) {
        super(context);
    }

    public FansHintDialog setCost(int cost) {
        this.cost = cost;
        return this;
    }

    public FansHintDialog setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public FansHintDialog setText(String text) {
        this.text = text;
        return this;
    }

    public FansHintDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // A transparent window background, so only the inflated layout's own background is
            // drawn.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        WishGiftSendDialogLayoutBinding binding = WishGiftSendDialogLayoutBinding.inflate(LayoutInflater.from(getContext()));
        ImageLoader.loadUrl(getContext(), imgUrl, binding.ivImg);
        binding.tvTop.setText(text);
        // The cost is shown as plain decimal text, e.g. 520 becomes "520".
        binding.tvUseDiamondNum.setText(String.valueOf(cost));
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog closes on send whether or not one is set.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        setContentView(binding.getRoot());
    }
}
