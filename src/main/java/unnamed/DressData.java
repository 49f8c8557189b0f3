package unnamed;

/**
 * What a dress holder is bound to: the callback of the svga or image holder it drives.
 */
public interface DressData {
}
