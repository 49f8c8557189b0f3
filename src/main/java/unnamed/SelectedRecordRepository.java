/*
 * Requests a voice room's selected recording info from the live service: fetchSelectedRecord sends
 * the room's owner as openId and roomId as liveId, then applies SchedulerProvider2's scheduler
 * transformer to the returned Observable. getInstance hands out the single instance created when
 * Holder is first loaded.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.voiceroom.bean.SelectedRecordFileModel;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

public class SelectedRecordRepository {

    public SelectedRecordRepository() {}

    public static SelectedRecordRepository getInstance() {
        return Holder.getInstance();
    }

    public rx.Observable<HttpResult<SelectedRecordFileModel>> fetchSelectedRecord(@NonNull VoiceRoomBasic basic) {
        String openId = basic.owner;
        String liveId = basic.roomId;
        return LiveServiceLocator.getLiveService().getRoomRecordInfo(openId, liveId).compose(SchedulerProvider2.applySchedulers());
    }

    public static class Holder {
        public static final SelectedRecordRepository INSTANCE = new SelectedRecordRepository();

        public static SelectedRecordRepository getInstance() {
            return INSTANCE;
        }
    }


}
