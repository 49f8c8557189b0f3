package unnamed;

import android.content.Context;

import com.zalvotec.sdk.loading.fragment.WBLoadingDialogFragment;

/**
 * The plain loading tips dialog: cannot be cancelled by the user, keeps the navigation bar.
 */
public class LoadingDialog extends WBLoadingDialogFragment.LoadingDialog {
    public LoadingDialog(Context context) {
        super(context, false, false);
    }
}
