/*
 * Builds a system pick-images intent for its picker source and reports whether the current device
 * qualifies. isEnabled requires the provider's device-group flag and an SDK level of at least 36.
 * buildIntent clamps the requested count, applies MIME types through MediaPickerIntents, and adds
 * the multi-select extras only when more than one item may be picked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.picker.mediapicker.core.model.PickerSource;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

public final class HyperOsPhotoPicker extends PickerIntentBase {
  @Deprecated
  public static final int REQUIRED_SDK_VERSION = 36;
  @Deprecated
  public static final int MAX_PICK_COUNT = 100;
  @NonNull
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  @NonNull
  public final DeviceInfoProvider deviceInfoProvider;

  public HyperOsPhotoPicker(@NonNull DeviceInfoProvider deviceInfoProvider,
      @NonNull FeatureFlags featureFlags) {
    super(PickerSource.XIAOMI_HYPER_OS, featureFlags);
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  @NonNull
  public Intent buildIntent(@NonNull Context context, @NonNull PickerRequest request) {
    // Clamps the request into 1..100, so 0 becomes 1 and 250 becomes 100; the upper bound equals
    // MAX_PICK_COUNT.
    int maxPick = RangesKt.coerceIn(
        request.getMaxCount(), 1, 100);
    Intent intent = new Intent("android.provider.action.PICK_IMAGES");
    MediaPickerIntents.INSTANCE.applyMimeTypes(intent, request, false);
    // With a clamped count of 1 the intent stays single-select, and no max, pre-selection or
    // ordering extras are added.
    if (maxPick > 1) {
      intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", maxPick);
      if (!request.getSelectedUris().isEmpty()) {
        // Pre-selected URIs are trimmed to the first maxPick entries, so five selections with
        // maxPick 3 send only the first three.
        intent.putParcelableArrayListExtra("android.provider.extra.PICKER_PRE_SELECTION_URIS",
            new ArrayList(
                CollectionsKt.take(request.getSelectedUris(), maxPick)));
      }

      if (request.getOrdered()) {
        intent.putExtra("android.provider.extra.PICK_IMAGES_IN_ORDER", true);
      }
    }

    return intent;
  }

  @Override
  public boolean isEnabled() {
    // Asks the provider on every call, so the answer reflects whatever it currently reports.
    PickerDeviceInfo deviceInfo = deviceInfoProvider.current();
    return deviceInfo.isXiaomiGroup()
        && deviceInfo.getSdkLevel() >= REQUIRED_SDK_VERSION;
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }
  }
}
