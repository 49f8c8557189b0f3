package unnamed;

public interface TimestampOrBuilder2 extends
    com.google.protobuf.W {

  long getSeconds();

  int getNanos();
}
