package unnamed;

public final class WaiterWrapper {

    @FieldAnnotation
    @NonNull2
    public final Waiter waiter;

    public WaiterWrapper(@NonNull2 Waiter waiter) {
        this.waiter = waiter;
    }

    @NonNull2
    @Override
    public String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
