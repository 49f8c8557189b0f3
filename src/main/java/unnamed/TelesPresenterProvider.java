package unnamed;

import android.app.Activity;

import com.zalvotec.who.nativegame.nativegame.GameNativeActivity;
import com.zalvotec.who.nativegame.nativegame.presenter.AbsGameNativePresenter;
import com.zalvotec.who.nativegame.nativegame.presenter.TelestrationsPresenter;

/**
 * The telestrations presenter of the game page a fragment sits in (GameNativeActivity holds it through its game
 * fragment); null on any other page or another game.
 */
public final class TelesPresenterProvider {
    private static final TelesPresenterProvider INSTANCE = new TelesPresenterProvider();

    public static TelesPresenterProvider getInstance() {
        return INSTANCE;
    }

    public TelestrationsPresenter getPresenter(Activity activity) {
        if (activity instanceof GameNativeActivity) {
            AbsGameNativePresenter presenter = ((GameNativeActivity) activity).getPresenter();
            if (presenter instanceof TelestrationsPresenter) {
                return (TelestrationsPresenter) presenter;
            }
        }
        return null;
    }
}
