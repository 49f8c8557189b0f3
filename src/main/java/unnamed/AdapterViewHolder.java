/*
 * Abstract view holder whose single held view is an AdapterView with any adapter type.
 */
package unnamed;

import android.widget.AdapterView;

import androidx.annotation.NonNull;

public abstract class AdapterViewHolder extends SingleViewHolder<AdapterView<?>> {

    public AdapterViewHolder(@NonNull AdapterView<?> adapterView) {
        super(adapterView);
    }
}
