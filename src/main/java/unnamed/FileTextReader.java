package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileTextReader {
  /**
   * Reads a UTF-8 text file and joins its lines without line separators.
   *
   * @param out  parent directory
   * @param path file name inside the parent directory
   * @return the file's text, or null if the file does not exist
   */
  public static String readTextFile(String out, String path) {
    final StringBuilder sb = new StringBuilder();
    BufferedReader breader = null;

    try {
      File f = new File(out, path);
      // Only a missing file gives null; a read error instead returns whatever was read so far,
      // possibly an empty string.
      if (!f.exists()) {
        return null;
      }
      breader = new BufferedReader(new InputStreamReader(
          new FileInputStream(f),
          "UTF-8")
      );

      String sLine;
      while ((sLine = breader.readLine()) != null) {
        // readLine drops line terminators, so "a\nb" comes back as "ab".
        sb.append(sLine);
      }
    } catch (IOException ignored) {
    } finally {
      // Closing the reader also closes the underlying stream, and close failures are ignored.
      if (breader != null) {
        try {
          breader.close();
        } catch (Throwable ignored) {
        }
      }
    }

    return sb.toString();
  }
}
