package unnamed;

import com.zalvotec.who.nativegame.bean.RoomBody;
import com.zalvotec.who.nativegame.bean.RoomSeat;
import com.zalvotec.who.nativegame.bean.RoomUser;
import com.zalvotec.who.nativegame.fragment.BasePrepareFragment;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Drives a prepare-room screen: the room countdown and the seats/observers from "roominfo"
 * messages. A single thread runs the countdown ticks; release must be called to stop it.
 */
public class RoomController {
    private BasePrepareFragment fragment;
    private StandardPrepareCallback callback;
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    private ScheduledFuture<?> countDownTask;
    private volatile int countDown;

    public <T extends BasePrepareFragment & StandardPrepareCallback> void attach(T fragment) {
        this.fragment = fragment;
        this.callback = fragment;
    }

    public void showCountDown(int seconds) {
        callback.updateCountDown(seconds);
    }

    /**
     * Ignored while a countdown runs. Ticks come once per second from the executor thread and stop
     * reporting at zero.
     */
    public void startCountDown(int seconds) {
        if (countDownTask != null && countDown <= 0) {
            countDownTask.cancel(false);
            countDownTask = null;
        }
        if (countDownTask == null) {
            countDown = seconds;
            countDownTask = executor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    if (countDown > 0) {
                        countDown--;
                        showCountDown(countDown);
                    }
                }
            }, 1, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * The user asked for an observer seat, so the own seat or camp choice is given up.
     */
    public void onObserverPositionSelected() {
        callback.onCampSelectResult(false, null);
    }

    /**
     * Both lists are cleared and refilled in place from the room info; the user's own seat reports
     * its prepared state and camp, and the user's own entry in the observer list is shown as the
     * own avatar instead of in the list.
     */
    public void updateRoomInfo(RoomBody info, List<RoomSeat> seats, List<RoomUser> observers) {
        String uid = UserSession.getUid();
        seats.clear();
        for (int i = 0; i < info.positions.size(); i++) {
            RoomSeat seat = info.positions.get(i);
            if (seat.userInfo != null && uid.equals(seat.userInfo.uid)) {
                callback.onCampSelectResult(seat.prepared, seat.campId);
            }
            seats.add(seat);
        }
        callback.refreshSeats();

        observers.clear();
        fragment.showMyAvatar(null, false);
        if (info.observerList != null) {
            fragment.refreshObserverNum(info.observerList.size());
        }
        for (int j = 0; info.observerList != null && j < info.observerList.size(); j++) {
            if (uid.equals(info.observerList.get(j).uid)) {
                fragment.showMyAvatar(info.observerList.get(j), true);
            } else {
                observers.add(info.observerList.get(j));
            }
        }
        fragment.notifyDataChanged();
    }

    public void release() {
        if (countDownTask != null) {
            countDownTask.cancel(true);
            countDownTask = null;
        }
        executor.shutdown();
    }
}
