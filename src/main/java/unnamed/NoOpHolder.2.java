package unnamed;

public final class NoOpHolder {
}
