/*
 * JNA callback interface with one method that receives a long handle.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
   void callback(long handle);
}
