/*
 * Factory contract whose single method returns a support-library Fragment.
 */
package com.zalvotec.who.message.interfaces;

import android.support.v4.app.Fragment;

public interface PluginsInteractFragmentFactory {
    Fragment createFragment();
}
