package unnamed;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * Implemented by the Activity hosting a SooFunView: gives the FragmentManager the game fragment
 * and the SooFun dialogs are added to.
 */
public interface ISooFunFragmentProvider {

    @Nullable
    FragmentManager provideFragmentManager();
}
