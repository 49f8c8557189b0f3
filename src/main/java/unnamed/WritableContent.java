package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Binary content that can be written to an output stream.
 */
public interface WritableContent extends MediaInfo
{
   /**
    * Returns the media type of the content in MIME format (e.g. text/html).
    */
   public String getContentType();


   /**
    * Writes the content to the given stream.
    */
   public void writeTo(OutputStream out) throws IOException;
}
