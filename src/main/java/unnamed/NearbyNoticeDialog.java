package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.zalvotec.who.friend.databinding.DialogOpenLocationBinding;

/**
 * Notice the nearby page shows when no location is known (at most once a day, see
 * UserSessionUtils.checkNewDay): the ok button opens the system location settings, the close
 * button only closes the notice.
 */
public class NearbyNoticeDialog extends Dialog {

    public NearbyNoticeDialog(Context context) {
        super(context);
        DialogOpenLocationBinding binding = DialogOpenLocationBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.closeBtn.setOnClickListener(v -> dismiss());
        binding.okBtn.setOnClickListener(v -> {
            dismiss();
            LocationCache.openLocationSettings(context);
        });
    }
}
