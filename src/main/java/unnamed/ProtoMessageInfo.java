package unnamed;

import com.google.protobuf.ProtoSyntax;
import com.google.protobuf.U;

/**
 * Reports whether the message is default, its unknown fields and syntax.
 */
@ProtoFactoryMarker
public interface ProtoMessageInfo {
  boolean isDefault();

  U getUnknownFields();

  ProtoSyntax getSyntax();
}
