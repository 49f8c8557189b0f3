/*
 * Supplies the current PickerDeviceInfo, which is declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DeviceInfoProvider {
    @NonNull
    PickerDeviceInfo current();
}
