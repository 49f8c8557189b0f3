/*
 * Abstract single-view holder typed to a SeekBar, passing the bar to its superclass.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

public abstract class SeekBarTarget extends SingleViewHolder<SeekBar> {
    public SeekBarTarget(@NonNull SeekBar itemView){
        super(itemView);
    }
}
