/*
 * Singleton layout policy with a fixed order of -1 and the default label from
 * LayoutPolicy.DefaultImpls, whose createInstance ignores its element list and returns a new
 * NullPolicyInstance on every call.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ContinuationAnnotation
public final class NullLayoutPolicy implements LayoutPolicy {
    @NonNull
    public static final NullLayoutPolicy INSTANCE = new NullLayoutPolicy();

    @Override
    public int getOrder() {
        return -1;
    }

    @Override
    @Nullable
    public String getLabel() {
        return LayoutPolicy.DefaultImpls.getLabel(this);
    }

    @Override
    @NonNull
    public PolicyInstance createInstance(@NonNull List<? extends LayoutPolicy> elements) {
        // The given elements are never passed on; the constructor receives only these fixed
        // arguments.
        return new NullPolicyInstance(null, null, 2, null);
    }
}
