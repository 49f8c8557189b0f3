package unnamed;

/**
 * Constants for buffer sizes used in IO operations.
 */
public final class BufferSizes {

   /** An IO buffer of 512 bytes */
   public static final int BUFFER_SIZE_SMALL = 512;

   /** An IO buffer of 4 kilobytes */
   public static final int BUFFER_SIZE_MEDIUM = 4 * 1024;

   /** An IO buffer of 8 kilobytes */
   public static final int BUFFER_SIZE_LARGE = 8 * 1024;

}
