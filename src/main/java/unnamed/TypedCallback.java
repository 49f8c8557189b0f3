package unnamed;

public interface TypedCallback<P, Q> extends BaseCallback {
}
