/*
 * Final class holding one eagerly created shared INSTANCE and no other members.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Holder {
    @NotNull
    public static final Holder INSTANCE = new Holder();
}
