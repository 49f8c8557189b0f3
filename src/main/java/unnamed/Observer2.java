package unnamed;

public interface Observer2<T> {
    void onChanged(T t);
}
