/*
 * Models an avatar entry in two forms that share a stored avatar string: one for adding a new
 * avatar, and one for changing an existing one, which also carries an id. The base is abstract and
 * its private constructor is reached only through the public two-argument constructor, so
 * instances come from the two nested subclasses.
 */
package com.zalvotec.who.user.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Keep
@StabilityInferred(parameters = 1)
public abstract class ProfileAvatarBean {
    public static final int $stable = 0;
    @NotNull
    private final String avatar;

    private ProfileAvatarBean(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The marker argument is ignored; both subclasses pass null.
     */
    public ProfileAvatarBean(String avatarUrl, DefaultConstructorMarker defaultConstructorMarker) {
        this(avatarUrl);
    }

    @Keep
    @StabilityInferred(parameters = 1)
    public static final class AddAvatarBean extends ProfileAvatarBean {
        public static final int $stable = 0;

        public AddAvatarBean(@NotNull String avatar) {
            super(avatar, null);
            // Runs after the superclass constructor, so a null avatar is already stored when this
            // check throws, and the object is never handed back to the caller.
            Intrinsics.checkNotNullParameter(avatar, "avatar");
        }
    }

    @Keep
    @StabilityInferred(parameters = 1)
    public static final class ModifyAvatarBean extends ProfileAvatarBean {
        public static final int $stable = 0;
        @NotNull
        private final String id;

        public ModifyAvatarBean(@NotNull String id, @NotNull String avatar) {
            super(avatar, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(avatar, "avatar");
            this.id = id;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }
    }

    @NotNull
    public final String getAvatar() {
        return this.avatar;
    }
}
