package unnamed;

public interface ResultListener5 {
  void onResult(Danmaku danmaku);
}
