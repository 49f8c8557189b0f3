/*
 * Handles the price-info response for one PriceDialogHelper: it fills the helper's message, title
 * and describeUrl, then calls the free callback, shows the dialog at once, or starts icon loads
 * whose shared IconCountdownRunnable shows it later. That runnable reads its owner, context and
 * manager fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.common.bean.PriceInfo;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

public class PriceInfoCallback extends HttpResultCallback<PriceInfo> {
    public final PriceDialogHelper owner;
    public final Context context;
    public final FragmentManager manager;

    public PriceInfoCallback(PriceDialogHelper owner, Context context, FragmentManager manager) {
        this.owner = owner;
        this.context = context;
        this.manager = manager;
    }

    @Override
    public void onSuccess(PriceInfo info, String message) {
        // With no info or no context there is no dialog, and a destroyed manager also stops the
        // flow before anything is built on it.
        if (info == null || context == null) {
            return;
        }
        if (manager.isDestroyed()) {
            return;
        }
        owner.describeUrl = info.getDescribeUrl();
        if (owner.describer != null) {
            owner.message = owner.describer.getDescribeText(info);
        }
        // The message comes from the describer if one is set, otherwise from any preset message,
        // and falls back to the resource string filled with nickname and info.flower.
        if (TextUtils.isEmpty(owner.message)) {
            owner.message = context.getString(R.string.add_friend_tip, owner.nickname, info.flower);
        }

        if (owner.title == null) {
            owner.title = context.getString(R.string.str_add_firend_title);
        }

        // A price of exactly "0" with a free callback set skips the dialog and reports button 1 on
        // a new SystemDialogFragment that is never shown.
        if (TextUtils.equals(info.price, "0") && owner.freeCallback != null) {
            owner.freeCallback.onButtonClick(new SystemDialogFragment(), 1);
        } else if (TextUtils.isEmpty(info.leftIcon) && TextUtils.isEmpty(info.rightIcon)) {
            PriceDialogHelper.showPriceDialog(owner, context, info, manager);
        } else {
            Runnable runnable = new IconCountdownRunnable(this, info);
            // The count is complete before either load starts, so a load that finishes at once
            // cannot reach zero early; with only rightIcon set the count is 1, and a single finish
            // shows the dialog.
            info.iconCount = 0;
            if (!TextUtils.isEmpty(info.leftIcon)) {
                info.iconCount += 1;
            }
            if (!TextUtils.isEmpty(info.rightIcon)) {
                info.iconCount += 1;
            }
            if (!TextUtils.isEmpty(info.leftIcon)) {
                PriceDialogHelper.startLeftIconLoad(owner, context, info.leftIcon, runnable);
            }
            if (!TextUtils.isEmpty(info.rightIcon)) {
                PriceDialogHelper.startRightIconLoad(owner, context, info.rightIcon, runnable);
            }
        }
    }

    @Override
    public void onFail(int status, String message, PriceInfo info) {

    }

    @Override
    public void onException(@NonNull Throwable e) {

    }
}
