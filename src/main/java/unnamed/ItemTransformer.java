package unnamed;

/**
 * Gives the image url FloatOperationView shows for one of its items.
 */
public interface ItemTransformer<T> {
    String transform(T model);
}
