package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The room's red packet module, found by its name (AudioRoomModuleNames.RED_PACKAGE_MODULE). It
 * keeps the codes of the red packets that have ended: RedPackageView adds a code when the room
 * server says its packet is gone, as it does for the drawer module.
 */
public class RedPackageModule extends BaseRoomModule {

    @NonNull
    public final List<String> redPacketCodes = new ArrayList<>();

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomRedPackageModule";
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        return Collections.emptyList();
    }

    @NonNull
    public List<String> getRedPacketCodes() {
        return redPacketCodes;
    }
}
