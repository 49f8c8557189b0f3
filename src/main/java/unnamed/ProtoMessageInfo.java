package unnamed;

import com.google.protobuf.ProtoSyntax;
import com.google.protobuf.UnknownFieldSet;

/**
 * Reports whether the message is default, its unknown fields and syntax.
 */
@ProtoFactoryMarker
public interface ProtoMessageInfo {
  boolean isDefault();

  UnknownFieldSet getUnknownFields();

  ProtoSyntax getSyntax();
}
