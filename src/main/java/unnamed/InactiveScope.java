package unnamed;

/**
 * State holder that always reports inactive but still exposes its context.
 */
public final class InactiveScope implements ActiveStateHolder {
    @NonNull2
    public final ScopeContext context;

    public InactiveScope(@NonNull2 ScopeContext context) {
        this.context = context;
    }

    @Override
    @NonNull2
    public String toString() {
        return super.toString();
    }

    @Override
    @NonNull2
    public ScopeContext getContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
