package unnamed;

import java.io.IOException;

/**
 * Maps a T to a C and may throw IOException.
 */
public interface IoFunction<T, C> {

   /**
    * Generate a resulting C from the given T.
    *
    * @param value a value
    * @return result C
    * @throws IOException              if an I/O error occurs
    */
   C apply(T value) throws IOException;

}
