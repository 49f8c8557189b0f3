/*
 * A fragment passes a Uri to its host through this callback.
 */
package com.zalvotec.who.listener;

import android.net.Uri;

public interface OnFragmentInteractionListener {

    void onFragmentInteraction(Uri uri);
}
