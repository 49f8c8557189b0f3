/*
 * Exposes a message's default-instance flag, unknown fields and syntax; callers are expected to
 * use each returned value.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;
import com.google.protobuf.ProtoSyntax;
import com.google.protobuf.UnknownFieldSet;

@CheckReturnValue
public interface ProtoMessageInfo {
  boolean isDefault();

  UnknownFieldSet getUnknownFields();

  ProtoSyntax getSyntax();
}
