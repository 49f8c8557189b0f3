package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Answers the engine's battery request with the phone's battery level in percent (0 to 100), read
 * from the sticky battery broadcast.
 */
public class PhoneElectricityHandler implements ActionHandler<GatewayMessage.PBNull> {

    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullContext(context, callback)) {
            return;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        ArrayMap<String, Object> map = new ArrayMap<>();
        // An unknown level or scale is answered as -1.
        map.put("electricity", level < 0 || scale <= 0 ? -1 : level * 100 / scale);
        ResponseHelper.sendSuccessMap(map, callback);
    }
}
