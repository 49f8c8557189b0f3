package unnamed;

/**
 * Third hook of the download engine set-up; the builder accepts it but does not install it.
 */
public interface ThirdListener {
}
