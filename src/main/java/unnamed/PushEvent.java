/*
 * Mutable holder pairing an ad value with an integer index, both public and set by the
 * constructor.
 */
package unnamed;

import com.zalvotec.core.dialog.Advertisement;

public class PushEvent {
    public PushEvent(Advertisement.AdParaValue adValue, int index){
        this.adValue = adValue;
        this.index = index;
    }
    public int index;
    public Advertisement.AdParaValue adValue;
}
