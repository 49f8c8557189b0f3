/*
 * Activity state holder that wraps a ScopeContext and always reports itself inactive; toString
 * keeps Object's default form.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class InactiveScope implements ActiveStateHolder {
    @NonNull
    public final ScopeContext context;

    public InactiveScope(@NonNull ScopeContext context) {
        this.context = context;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }

    @Override
    @NonNull
    public ScopeContext getContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
