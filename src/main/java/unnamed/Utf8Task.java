package unnamed;

public final class Utf8Task extends EncodeTask {
  public final String text;

  public Utf8Task(String text) {
    this.text = text;
  }

  /** Encodes the text as UTF-8; the length is kept in a single byte. */
  @Override
  public void execute() throws Exception {
    tag = 1;
    // Lengths above 127 wrap; for example, 200 bytes stores -56.
    length = (byte) (payload = text.getBytes("UTF-8")).length;
  }
}
