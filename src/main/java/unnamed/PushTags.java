/*
 * Groups the push tag strings under one annotation type kept only in source, so String values can
 * be marked as one of these tags.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushTags {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PushTagTypes {

        String REGISTER_TAG = "push_register";

        String TRANSMIT_TAG = "push_transmit";

        String NO_SHOW_BY_FOLD_TAG = "push_no_show_by_fold";

        String DELETE_BY_FOLD_TAG = "push_delete_by_fold";
    }
}
