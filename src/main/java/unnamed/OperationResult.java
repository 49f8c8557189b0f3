/*
 * Result of an operation: Cancelled, Failed with an error code and an optional cause, or Success
 * with a list of PickerItem. Each of the three subclasses defines value equality, hashCode and
 * toString. Failed and Success also add copy helpers and positional accessors. The base
 * constructor that takes a DefaultConstructorMarker only delegates to the no-arg one.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OperationResult {

    public static final class Cancelled extends OperationResult {

        /**
         * This is a shared instance, but the constructor is public, so other Cancelled objects can
         * exist; that is why equals checks the type, not identity.
         */
        @NonNull
        public static final Cancelled INSTANCE = new Cancelled();


        @NonNull
        @Override
        public String toString() {
            return "Cancelled";
        }
        
        public Cancelled() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // All Cancelled objects are equal, and the constant hashCode below matches that.
            return this == other ? true : other instanceof Cancelled;
        }

        @Override
        public int hashCode() {
            return 921767219;
        }
    }

    public static final class Failed extends OperationResult {

        @NonNull
        public final String errorCode;
        /**
         * May be null when the failure has no underlying exception.
         */
        @Nullable
        public final Throwable throwable;

        @NonNull
        public final String getCode() {
            return this.errorCode;
        }

        @Nullable
        public final Throwable getCause() {
            return this.throwable;
        }

        public Failed(@NonNull String errorCode, @Nullable Throwable th) {
            super(null);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.errorCode = errorCode;
            this.throwable = th;
        }

        /**
         * Bit 2 of the mask replaces th with null: mask 2 gives Failed(str, null) whatever th was
         * passed.
         */
        public /* synthetic */ Failed(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i & 2) != 0 ? null : th);
        }

        @NonNull
        public final String component1() {
            return this.errorCode;
        }

        @Nullable
        public final Throwable component2() {
            return this.throwable;
        }

        @NonNull
        public final Failed copy(@NonNull String errorCode, @Nullable Throwable th) {
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            return new Failed(errorCode, th);
        }

        /**
         * Each set bit takes that field from the original. Mask 1 keeps errorCode and uses the
         * given th; mask 3 returns a copy equal to failed.
         */
        public static /* synthetic */ Failed copy$default(Failed failed, String str, Throwable th, int i, Object obj) {
            if ((i & 1) != 0) {
                str = failed.errorCode;
            }
            if ((i & 2) != 0) {
                th = failed.throwable;
            }
            return failed.copy(str, th);
        }

        @NonNull
        @Override
        public String toString() {
            return "Failed(errorCode=" + this.errorCode + ", throwable=" + this.throwable + ")";
        }

        @Override
        public int hashCode() {
            int result = this.errorCode.hashCode();
            // Standard 31-multiplier combination, with 0 for a missing cause, so it stays
            // consistent with equals.
            return (result * 31) + (this.throwable == null ? 0 : this.throwable.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) other;
            if (!Intrinsics.areEqual(this.errorCode, failed.errorCode)) {
                return false;
            }
            // Throwable does not override equals, so two failures with the same code but different
            // exception objects compare unequal.
            return Intrinsics.areEqual(this.throwable, failed.throwable);
        }
    }

    public static final class Success extends OperationResult {

        @NonNull
        public final List<PickerItem> items;

        @NonNull
        public final List<PickerItem> getItemList() {
            return this.items;
        }

        public Success(@NonNull List<PickerItem> items) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            // Stores the caller's list reference as is, so later changes to that list show in this
            // result and in its hashCode.
            this.items = items;
        }

        @NonNull
        public final List<PickerItem> component1() {
            return this.items;
        }

        @NonNull
        public final Success copy(@NonNull List<PickerItem> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            return new Success(items);
        }

        public static /* synthetic */ Success copy$default(Success success, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                list = success.items;
            }
            return success.copy(list);
        }

        @NonNull
        @Override
        public String toString() {
            return "Success(items=" + this.items + ")";
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            // List equality compares elements in order, so results holding equal items in the same
            // order are equal.
            return Intrinsics.areEqual(this.items, success.items);
        }
    }

    public OperationResult() {
    }

    public /* synthetic */ OperationResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
