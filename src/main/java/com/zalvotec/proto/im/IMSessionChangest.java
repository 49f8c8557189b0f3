/*
 * Protobuf message describing one change to a chat session: a session id, a chat type kept as a
 * raw enum number, and a one-of group ("changest") that holds at most one of eight values, which
 * may be flags, timestamps, text or a state enum. Reading goes through PARSER, which feeds a fresh
 * Builder's stream merge and then buildPartial. Writing emits only non-default scalars and the
 * active one-of member, followed by any unknown fields. The message and the Builder both store the
 * one-of as a case number plus one boxed Object, and buildPartial copies that pair across. Text
 * members may be held as String or ByteString and are converted lazily by their getters.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.zalvotec.proto.im.IMSessionChangest}
 */
public final class IMSessionChangest extends
    GeneratedMessageV3 implements
    IMSessionChangestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use IMSessionChangest.newBuilder() to construct.
  private IMSessionChangest(GeneratedMessageV3.Builder<?> builder) {
    // chatType_ is reset here because buildPartial0 copies the builder's value only when its 0x2
    // bit is set. -1 marks initialization as not yet computed.
    super(builder);
    this.chatType_ = 0;
      this.memoizedIsInitialized = -1;
  }
  /**
   * Produces the all-default instance used for DEFAULT_INSTANCE and newInstance: id 0, chat type 0
   * and no one-of member.
   */
  private IMSessionChangest() {
    memoizedIsInitialized = -1;
    chatType_ = 0;
  }

  /**
   * The parameter is ignored. The method returns a fresh empty instance for the runtime's
   * reflective construction.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new IMSessionChangest();
  }

  /**
   * Holds wire fields this type does not recognise, such as fields from a newer schema, so that
   * writeTo can emit them again after a round trip.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * The descriptor lives in the IMPB holder class and is shared by the message and its Builder.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMSessionChangest_descriptor;
  }

  /**
   * Binds the reflective accessors for this class and Builder on first use. Builder.setField,
   * clearField and the other reflective overrides depend on this table.
   */
  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMSessionChangest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            IMSessionChangest.class, Builder.class);
  }

  /**
   * Each constant's number equals the wire field number of its one-of member, so changestCase_ can
   * be stored as a plain int. 0 means no member is set.
   */
  public enum ChangestCase
      implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
    DIDREAD(3),
    NOTIFY(4),
    LASTWATCHTIME(5),
    DRAFT(6),
    TOP(7),
    SUMMARY(8),
    STATE(9),
    LASTMESSAGETIME(10),
    CHANGEST_NOT_SET(0);
    private final int value;
    private ChangestCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChangestCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a case number back to its constant. For example, 6 gives DRAFT and 0 gives
     * CHANGEST_NOT_SET. Numbers outside 0 and 3–10, such as 1, 2 or 11, give null.
     */
    public static ChangestCase forNumber(int value) {
      switch (value) {
        case 3: return DIDREAD;
        case 4: return NOTIFY;
        case 5: return LASTWATCHTIME;
        case 6: return DRAFT;
        case 7: return TOP;
        case 8: return SUMMARY;
        case 9: return STATE;
        case 10: return LASTMESSAGETIME;
        case 0: return CHANGEST_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Field number of the active one-of member, or 0 when none is set. changest_ holds that member's
   * boxed value: Boolean for 3, 4 and 7; Long for 5 and 10; String or ByteString for 6 and 8;
   * Integer for 9.
   */
  private int changestCase_ = 0;
  private Object changest_;

  @Override
  public ChangestCase
  getChangestCase() {
    // The only case numbers written anywhere in this code are 0 and 3–10, so this lookup lands on
    // a constant.
    return ChangestCase.forNumber(
        changestCase_);
  }

  public static final int SESSIONID_FIELD_NUMBER = 1;
  /**
   * Plain scalar with no presence flag. A zero id is never written, so an id that was never set
   * and an explicit 0 read back the same.
   */
  private long sessionId_ = 0L;
  /**
   * @return The sessionId.
   */
  @Override
  public long getSessionId() {
    return sessionId_;
  }

  public static final int CHATTYPE_FIELD_NUMBER = 2;
  /**
   * Kept as the raw number so that values unknown to IMPBChatType survive parsing and
   * re-serialization unchanged.
   */
  private int chatType_;
  /**
   * @return The enum numeric value on the wire for chatType.
   */
  @Override public int getChatTypeValue() {
    return chatType_;
  }
  /**
   * @return The chatType.
   */
  @Override public IMPBChatType getChatType() {
    // An unknown raw number maps to UNRECOGNIZED. getChatTypeValue still exposes the actual
    // number.
    IMPBChatType result = IMPBChatType.forNumber(chatType_);
    return result == null ? IMPBChatType.UNRECOGNIZED : result;
  }

  public static final int DIDREAD_FIELD_NUMBER = 3;
  /**
   * @return Whether the didread field is set.
   */
  @Override
  public boolean hasDidread() {
    // Presence comes from the one-of case rather than the value, so a didread set to false still
    // reports true here.
    return changestCase_ == 3;
  }
  /**
   * @return The didread.
   */
  @Override
  public boolean getDidread() {
    // Returns false whenever another member is active or none is set. Use hasDidread to tell an
    // unset value from one set to false.
    if (changestCase_ == 3) {
      return (Boolean) changest_;
    }
    return false;
  }

  public static final int NOTIFY_FIELD_NUMBER = 4;
  /**
   * @return Whether the notify field is set.
   */
  @Override
  public boolean hasNotify() {
    return changestCase_ == 4;
  }
  /**
   * @return The notify.
   */
  @Override
  public boolean getNotify() {
    if (changestCase_ == 4) {
      return (Boolean) changest_;
    }
    return false;
  }

  public static final int LASTWATCHTIME_FIELD_NUMBER = 5;
  /**
   * @return Whether the lastWatchTime field is set.
   */
  @Override
  public boolean hasLastWatchTime() {
    return changestCase_ == 5;
  }
  /**
   * @return The lastWatchTime.
   */
  @Override
  public long getLastWatchTime() {
    if (changestCase_ == 5) {
      return (Long) changest_;
    }
    return 0L;
  }

  public static final int DRAFT_FIELD_NUMBER = 6;
  /**
   * @return Whether the draft field is set.
   */
  @Override
  public boolean hasDraft() {
    return changestCase_ == 6;
  }
  /**
   * @return The draft.
   */
  @Override
  public String getDraft() {
    // Starts from "" so that an inactive draft reads as empty. When the stored value is a
    // ByteString, it is decoded as UTF-8 and the String is cached back into changest_.
    Object ref = "";
    if (changestCase_ == 6) {
      ref = changest_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Re-checks the case so that the empty default is never written over another member's value.
      if (changestCase_ == 6) {
        changest_ = s;
      }
      return s;
    }
  }
  /**
   * @return The bytes for draft.
   */
  @Override
  public ByteString
      getDraftBytes() {
    // Mirror of getDraft: a stored String is encoded to UTF-8 once and the ByteString is cached.
    // Calls that alternate between getDraft and getDraftBytes convert the value again on each
    // switch.
    Object ref = "";
    if (changestCase_ == 6) {
      ref = changest_;
    }
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      if (changestCase_ == 6) {
        changest_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TOP_FIELD_NUMBER = 7;
  /**
   * @return Whether the top field is set.
   */
  @Override
  public boolean hasTop() {
    return changestCase_ == 7;
  }
  /**
   * @return The top.
   */
  @Override
  public boolean getTop() {
    if (changestCase_ == 7) {
      return (Boolean) changest_;
    }
    return false;
  }

  public static final int SUMMARY_FIELD_NUMBER = 8;
  /**
   * @return Whether the summary field is set.
   */
  @Override
  public boolean hasSummary() {
    return changestCase_ == 8;
  }
  /**
   * @return The summary.
   */
  @Override
  public String getSummary() {
    // Same lazy String/ByteString caching as getDraft, applied to case 8.
    Object ref = "";
    if (changestCase_ == 8) {
      ref = changest_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (changestCase_ == 8) {
        changest_ = s;
      }
      return s;
    }
  }
  /**
   * @return The bytes for summary.
   */
  @Override
  public ByteString
      getSummaryBytes() {
    // Same lazy encode-and-cache as getDraftBytes, applied to case 8.
    Object ref = "";
    if (changestCase_ == 8) {
      ref = changest_;
    }
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      if (changestCase_ == 8) {
        changest_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STATE_FIELD_NUMBER = 9;
  /**
   * @return Whether the state field is set.
   */
  @Override public boolean hasState() {
    return changestCase_ == 9;
  }
  /**
   * @return The enum numeric value on the wire for state.
   */
  @Override public int getStateValue() {
    // Raw enum number of the state, or 0 when state is not the active member.
    if (changestCase_ == 9) {
      return (Integer) changest_;
    }
    return 0;
  }
  /**
   * @return The state.
   */
  @Override public IMPBMessageState getState() {
    // An active but unknown number maps to UNRECOGNIZED. When state is not active, the method
    // returns MessageStateSending.
    if (changestCase_ == 9) {
      IMPBMessageState result = IMPBMessageState.forNumber(
          (Integer) changest_);
      return result == null ? IMPBMessageState.UNRECOGNIZED : result;
    }
    return IMPBMessageState.MessageStateSending;
  }

  public static final int LASTMESSAGETIME_FIELD_NUMBER = 10;
  /**
   * @return Whether the lastMessageTime field is set.
   */
  @Override
  public boolean hasLastMessageTime() {
    return changestCase_ == 10;
  }
  /**
   * @return The lastMessageTime.
   */
  @Override
  public long getLastMessageTime() {
    if (changestCase_ == 10) {
      return (Long) changest_;
    }
    return 0L;
  }

  /**
   * Tri-state cache: -1 means not computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized;
  /**
   * There are no required fields, so the first call caches 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order and skips defaults: an id of 0, and a chat type
   * equal to ChatTypeNone's number. At most one one-of branch matches, and unknown fields go last.
   * getSerializedSize must count exactly what this writes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (sessionId_ != 0L) {
      output.writeInt64(1, sessionId_);
    }
    if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
      output.writeEnum(2, chatType_);
    }
    if (changestCase_ == 3) {
      output.writeBool(
          3, (boolean)((Boolean) changest_));
    }
    if (changestCase_ == 4) {
      output.writeBool(
          4, (boolean)((Boolean) changest_));
    }
    if (changestCase_ == 5) {
      output.writeInt64(
          5, (long)((Long) changest_));
    }
    if (changestCase_ == 6) {
      // writeString accepts changest_ as either a String or a ByteString, so no conversion is
      // needed first.
      GeneratedMessageV3.writeString(output, 6, changest_);
    }
    if (changestCase_ == 7) {
      output.writeBool(
          7, (boolean)((Boolean) changest_));
    }
    if (changestCase_ == 8) {
      GeneratedMessageV3.writeString(output, 8, changest_);
    }
    if (changestCase_ == 9) {
      output.writeEnum(9, (int)((Integer) changest_));
    }
    if (changestCase_ == 10) {
      output.writeInt64(
          10, (long)((Long) changest_));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Sums the same branches as writeTo. For example, id 5 costs a 1-byte tag plus a 1-byte varint,
   * 2 bytes in total, and didread=true adds 2 more, giving 4. A negative id is sign-extended to a
   * 10-byte varint, so it costs 11 bytes.
   */
  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The message never changes after it is built, so
    // one computation serves every later call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (sessionId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, sessionId_);
    }
    if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, chatType_);
    }
    if (changestCase_ == 3) {
      size += CodedOutputStream
        .computeBoolSize(
            3, (boolean)((Boolean) changest_));
    }
    if (changestCase_ == 4) {
      size += CodedOutputStream
        .computeBoolSize(
            4, (boolean)((Boolean) changest_));
    }
    if (changestCase_ == 5) {
      size += CodedOutputStream
        .computeInt64Size(
            5, (long)((Long) changest_));
    }
    if (changestCase_ == 6) {
      size += GeneratedMessageV3.computeStringSize(6, changest_);
    }
    if (changestCase_ == 7) {
      size += CodedOutputStream
        .computeBoolSize(
            7, (boolean)((Boolean) changest_));
    }
    if (changestCase_ == 8) {
      size += GeneratedMessageV3.computeStringSize(8, changest_);
    }
    if (changestCase_ == 9) {
      size += CodedOutputStream
        .computeEnumSize(
            9, (int)((Integer) changest_));
    }
    if (changestCase_ == 10) {
      size += CodedOutputStream
        .computeInt64Size(
            10, (long)((Long) changest_));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Objects of other types fall back to the superclass comparison. For two instances, the case
   * numbers are compared first, so the switch only needs to compare the member they share.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof IMSessionChangest)) {
      return super.equals(obj);
    }
    IMSessionChangest other = (IMSessionChangest) obj;

    if (getSessionId()
        != other.getSessionId()) return false;
    // Compares raw numbers, so two different unknown chat types are unequal even though both
    // report UNRECOGNIZED.
    if (chatType_ != other.chatType_) return false;
    if (!getChangestCase().equals(other.getChangestCase())) return false;
    switch (changestCase_) {
      case 3:
        if (getDidread()
            != other.getDidread()) return false;
        break;
      case 4:
        if (getNotify()
            != other.getNotify()) return false;
        break;
      case 5:
        if (getLastWatchTime()
            != other.getLastWatchTime()) return false;
        break;
      case 6:
        // Compared as decoded Strings, so one side holding a String and the other a ByteString of
        // the same text still counts as equal.
        if (!getDraft()
            .equals(other.getDraft())) return false;
        break;
      case 7:
        if (getTop()
            != other.getTop()) return false;
        break;
      case 8:
        if (!getSummary()
            .equals(other.getSummary())) return false;
        break;
      case 9:
        // Compared by raw number, so unknown states remain distinguishable.
        if (getStateValue()
            != other.getStateValue()) return false;
        break;
      case 10:
        if (getLastMessageTime()
            != other.getLastMessageTime()) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  /**
   * Mixes the descriptor, then each field number and value, using fixed primes. Only the active
   * one-of member contributes. 0 marks the cache as empty, so a hash that happens to compute to 0
   * is recomputed on each call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSessionId());
    hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
    hash = (53 * hash) + chatType_;
    switch (changestCase_) {
      case 3:
        hash = (37 * hash) + DIDREAD_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getDidread());
        break;
      case 4:
        hash = (37 * hash) + NOTIFY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getNotify());
        break;
      case 5:
        hash = (37 * hash) + LASTWATCHTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getLastWatchTime());
        break;
      case 6:
        hash = (37 * hash) + DRAFT_FIELD_NUMBER;
        hash = (53 * hash) + getDraft().hashCode();
        break;
      case 7:
        hash = (37 * hash) + TOP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getTop());
        break;
      case 8:
        hash = (37 * hash) + SUMMARY_FIELD_NUMBER;
        hash = (53 * hash) + getSummary().hashCode();
        break;
      case 9:
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + getStateValue();
        break;
      case 10:
        hash = (37 * hash) + LASTMESSAGETIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getLastMessageTime());
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER. The stream variants declare IOException
   * instead of InvalidProtocolBufferException only.
   */
  public static IMSessionChangest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IMSessionChangest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IMSessionChangest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IMSessionChangest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IMSessionChangest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IMSessionChangest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IMSessionChangest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IMSessionChangest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then only that many bytes, which lets several messages share
   * one stream.
   */
  public static IMSessionChangest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static IMSessionChangest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static IMSessionChangest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IMSessionChangest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() takes its default-instance branch and returns an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging skips zero scalars and an unset one-of, so the new builder carries the prototype's
   * non-default content.
   */
  public static Builder newBuilder(IMSessionChangest prototype) {
    return DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }
  /**
   * The default instance needs no merge, because an empty Builder already matches it.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder attached to a parent reports its edits through onChanged, so an enclosing builder
   * learns of nested changes.
   */
  @Override
  public Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.zalvotec.proto.im.IMSessionChangest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      IMSessionChangestOrBuilder {
    /**
     * The Builder mirrors the message's fields and one-of encoding and adds bitField0_ to track
     * which scalars were assigned. It returns the same descriptor as the message.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMSessionChangest_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMSessionChangest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IMSessionChangest.class, Builder.class);
    }

    // Construct using com.zalvotec.proto.im.IMSessionChangest.newBuilder()
    private Builder() {

    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);

    }
    /**
     * Resets every field and bit so that a reused builder produces the default message.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      sessionId_ = 0L;
      chatType_ = 0;
      changestCase_ = 0;
      changest_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMSessionChangest_descriptor;
    }

    @Override
    public IMSessionChangest getDefaultInstanceForType() {
      return IMSessionChangest.getDefaultInstance();
    }

    /**
     * isInitialized is always true for this type, so the exception branch is never taken here.
     */
    @Override
    public IMSessionChangest build() {
      IMSessionChangest result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Builds through the builder-taking constructor, copies only the scalars whose bits are set,
     * and always copies the one-of. For example, after setSessionId(7), bitField0_ is 1, so the id
     * is copied and chatType_ stays at the constructor's 0.
     */
    @Override
    public IMSessionChangest buildPartial() {
      IMSessionChangest result = new IMSessionChangest(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(IMSessionChangest result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.sessionId_ = sessionId_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.chatType_ = chatType_;
      }
    }

    /**
     * Shares the held object rather than copying it. Every type stored there (Boolean, Long,
     * Integer, String, ByteString) is immutable.
     */
    private void buildPartialOneofs(IMSessionChangest result) {
      result.changestCase_ = changestCase_;
      result.changest_ = this.changest_;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * This and the neighbouring overrides defer to the superclass, which resolves fields through
     * the accessor table.
     */
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A message of the same type takes the typed merge below. Any other message goes through the
     * superclass's reflective merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof IMSessionChangest) {
        return mergeFrom((IMSessionChangest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Scalars are copied only when non-zero, so a merge never resets a value to zero. The other
     * side's active one-of member replaces ours even if it is a different member. If the other
     * side has no member set, ours is kept. For example, if we hold draft "a" and the other holds
     * top=true, the result holds only top=true.
     */
    public Builder mergeFrom(IMSessionChangest other) {
      if (other == IMSessionChangest.getDefaultInstance()) return this;
      if (other.getSessionId() != 0L) {
        setSessionId(other.getSessionId());
      }
      if (other.chatType_ != 0) {
        setChatTypeValue(other.getChatTypeValue());
      }
      switch (other.getChangestCase()) {
        case DIDREAD: {
          setDidread(other.getDidread());
          break;
        }
        case NOTIFY: {
          setNotify(other.getNotify());
          break;
        }
        case LASTWATCHTIME: {
          setLastWatchTime(other.getLastWatchTime());
          break;
        }
        case DRAFT: {
          // Copies the stored object directly, String or ByteString, which avoids a decode or
          // encode step.
          changestCase_ = 6;
          changest_ = other.changest_;
          onChanged();
          break;
        }
        case TOP: {
          setTop(other.getTop());
          break;
        }
        case SUMMARY: {
          changestCase_ = 8;
          changest_ = other.changest_;
          onChanged();
          break;
        }
        case STATE: {
          setStateValue(other.getStateValue());
          break;
        }
        case LASTMESSAGETIME: {
          setLastMessageTime(other.getLastMessageTime());
          break;
        }
        case CHANGEST_NOT_SET: {
          break;
        }
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint and 50 is
     * field 6 as a length-delimited value. A known field number arriving with another wire type,
     * such as tag 10 for field 1, reaches default and is kept as unknown. Later values overwrite
     * earlier ones, so the last one-of member on the wire wins.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected up front, before any bytes are consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 signals the end of the input.
            case 0:
              done = true;
              break;
            case 8: {
              sessionId_ = input.readInt64();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              chatType_ = input.readEnum();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              changest_ = input.readBool();
              changestCase_ = 3;
              break;
            } // case 24
            case 32: {
              changest_ = input.readBool();
              changestCase_ = 4;
              break;
            } // case 32
            case 40: {
              changest_ = input.readInt64();
              changestCase_ = 5;
              break;
            } // case 40
            case 50: {
              // Invalid UTF-8 fails the parse here instead of being stored.
              String s = input.readStringRequireUtf8();
              changestCase_ = 6;
              changest_ = s;
              break;
            } // case 50
            case 56: {
              changest_ = input.readBool();
              changestCase_ = 7;
              break;
            } // case 56
            case 66: {
              String s = input.readStringRequireUtf8();
              changestCase_ = 8;
              changest_ = s;
              break;
            } // case 66
            case 72: {
              // The raw number is stored even when IMPBChatType/IMPBMessageState has no matching
              // constant.
              int rawValue = input.readEnum();
              changestCase_ = 9;
              changest_ = rawValue;
              break;
            } // case 72
            case 80: {
              changest_ = input.readInt64();
              changestCase_ = 10;
              break;
            } // case 80
            default: {
              // A false result from parseUnknownField stops the loop, leaving the remaining input
              // unread.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // When the protobuf exception wraps an I/O failure, the original IOException is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so a parent builder is told about whatever was merged before the
        // error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Same case-number plus boxed-value encoding as the message, so buildPartialOneofs can copy
     * both fields directly.
     */
    private int changestCase_ = 0;
    private Object changest_;
    @Override
    public ChangestCase
        getChangestCase() {
      return ChangestCase.forNumber(
          changestCase_);
    }

    /**
     * Drops whichever member is active.
     */
    public Builder clearChangest() {
      changestCase_ = 0;
      changest_ = null;
      onChanged();
      return this;
    }

    /**
     * Bit 0x1 marks sessionId_ as assigned and bit 0x2 marks chatType_. buildPartial0 copies only
     * the marked fields.
     */
    private int bitField0_;

    private long sessionId_;
    /**
     * @return The sessionId.
     */
    @Override
    public long getSessionId() {
      return sessionId_;
    }
    /**
     * @param value The sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionId(long value) {

      // The bit is set even for 0, which copies a 0 that equals the message default anyway.
      sessionId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSessionId() {
      // Clears both the bit and the value, so buildPartial leaves the message's own default in
      // place.
      bitField0_ = (bitField0_ & ~0x00000001);
      sessionId_ = 0L;
      onChanged();
      return this;
    }

    private int chatType_ = 0;
    /**
     * @return The enum numeric value on the wire for chatType.
     */
    @Override public int getChatTypeValue() {
      return chatType_;
    }
    /**
     * @param value The enum numeric value on the wire for chatType to set.
     * @return This builder for chaining.
     */
    public Builder setChatTypeValue(int value) {
      // Accepts any int, including numbers IMPBChatType does not define.
      chatType_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * @return The chatType.
     */
    @Override
    public IMPBChatType getChatType() {
      IMPBChatType result = IMPBChatType.forNumber(chatType_);
      return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }
    /**
     * @param value The chatType to set.
     * @return This builder for chaining.
     */
    public Builder setChatType(IMPBChatType value) {
      // Null is rejected. Otherwise the constant's number is stored, so a later getChatTypeValue
      // returns that number.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      chatType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearChatType() {
      bitField0_ = (bitField0_ & ~0x00000002);
      chatType_ = 0;
      onChanged();
      return this;
    }

    /**
     * @return Whether the didread field is set.
     */
    @Override
    public boolean hasDidread() {
      return changestCase_ == 3;
    }
    /**
     * @return The didread.
     */
    @Override
    public boolean getDidread() {
      if (changestCase_ == 3) {
        return (Boolean) changest_;
      }
      return false;
    }
    /**
     * @param value The didread to set.
     * @return This builder for chaining.
     */
    public Builder setDidread(boolean value) {

      // Replaces whichever member was active, because the one-of holds only one value.
      changestCase_ = 3;
      changest_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDidread() {
      // Acts only when didread is the active member, so clearing it never disturbs another
      // member's value.
      if (changestCase_ == 3) {
        changestCase_ = 0;
        changest_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * @return Whether the notify field is set.
     */
    @Override
    public boolean hasNotify() {
      return changestCase_ == 4;
    }
    /**
     * @return The notify.
     */
    @Override
    public boolean getNotify() {
      if (changestCase_ == 4) {
        return (Boolean) changest_;
      }
      return false;
    }
    /**
     * @param value The notify to set.
     * @return This builder for chaining.
     */
    public Builder setNotify(boolean value) {

      changestCase_ = 4;
      changest_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearNotify() {
      if (changestCase_ == 4) {
        changestCase_ = 0;
        changest_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * @return Whether the lastWatchTime field is set.
     */
    @Override
    public boolean hasLastWatchTime() {
      return changestCase_ == 5;
    }
    /**
     * @return The lastWatchTime.
     */
    @Override
    public long getLastWatchTime() {
      if (changestCase_ == 5) {
        return (Long) changest_;
      }
      return 0L;
    }
    /**
     * @param value The lastWatchTime to set.
     * @return This builder for chaining.
     */
    public Builder setLastWatchTime(long value) {

      changestCase_ = 5;
      changest_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLastWatchTime() {
      if (changestCase_ == 5) {
        changestCase_ = 0;
        changest_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * @return Whether the draft field is set.
     */
    @Override
    public boolean hasDraft() {
      return changestCase_ == 6;
    }
    /**
     * @return The draft.
     */
    @Override
    public String getDraft() {
      Object ref = "";
      if (changestCase_ == 6) {
        ref = changest_;
      }
      // Same lazy decode-and-cache as the message's getDraft, with the branches in the opposite
      // order.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (changestCase_ == 6) {
          changest_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * @return The bytes for draft.
     */
    @Override
    public ByteString
        getDraftBytes() {
      Object ref = "";
      if (changestCase_ == 6) {
        ref = changest_;
      }
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        if (changestCase_ == 6) {
          changest_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * @param value The draft to set.
     * @return This builder for chaining.
     */
    public Builder setDraft(
        String value) {
      // Rejecting null keeps changest_ always a real String or ByteString while case 6 is active.
      if (value == null) { throw new NullPointerException(); }
      changestCase_ = 6;
      changest_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDraft() {
      if (changestCase_ == 6) {
        changestCase_ = 0;
        changest_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * @param value The bytes for draft to set.
     * @return This builder for chaining.
     */
    public Builder setDraftBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8, matching the check the stream parser applies to
      // field 6.
      checkByteStringIsUtf8(value);
      changestCase_ = 6;
      changest_ = value;
      onChanged();
      return this;
    }

    /**
     * @return Whether the top field is set.
     */
    @Override
    public boolean hasTop() {
      return changestCase_ == 7;
    }
    /**
     * @return The top.
     */
    @Override
    public boolean getTop() {
      if (changestCase_ == 7) {
        return (Boolean) changest_;
      }
      return false;
    }
    /**
     * @param value The top to set.
     * @return This builder for chaining.
     */
    public Builder setTop(boolean value) {

      changestCase_ = 7;
      changest_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTop() {
      if (changestCase_ == 7) {
        changestCase_ = 0;
        changest_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * @return Whether the summary field is set.
     */
    @Override
    public boolean hasSummary() {
      return changestCase_ == 8;
    }
    /**
     * @return The summary.
     */
    @Override
    public String getSummary() {
      Object ref = "";
      if (changestCase_ == 8) {
        ref = changest_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (changestCase_ == 8) {
          changest_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * @return The bytes for summary.
     */
    @Override
    public ByteString
        getSummaryBytes() {
      Object ref = "";
      if (changestCase_ == 8) {
        ref = changest_;
      }
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        if (changestCase_ == 8) {
          changest_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * @param value The summary to set.
     * @return This builder for chaining.
     */
    public Builder setSummary(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      changestCase_ = 8;
      changest_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSummary() {
      if (changestCase_ == 8) {
        changestCase_ = 0;
        changest_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * @param value The bytes for summary to set.
     * @return This builder for chaining.
     */
    public Builder setSummaryBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setDraftBytes, matching the parser's check on field 8.
      checkByteStringIsUtf8(value);
      changestCase_ = 8;
      changest_ = value;
      onChanged();
      return this;
    }

    /**
     * @return Whether the state field is set.
     */
    @Override
    public boolean hasState() {
      return changestCase_ == 9;
    }
    /**
     * @return The enum numeric value on the wire for state.
     */
    @Override
    public int getStateValue() {
      if (changestCase_ == 9) {
        return (Integer) changest_;
      }
      return 0;
    }
    /**
     * @param value The enum numeric value on the wire for state to set.
     * @return This builder for chaining.
     */
    public Builder setStateValue(int value) {
      // No range check is made: any int is stored, and getState reports UNRECOGNIZED for unknown
      // numbers.
      changestCase_ = 9;
      changest_ = value;
      onChanged();
      return this;
    }
    /**
     * @return The state.
     */
    @Override
    public IMPBMessageState getState() {
      if (changestCase_ == 9) {
        IMPBMessageState result = IMPBMessageState.forNumber(
            (Integer) changest_);
        return result == null ? IMPBMessageState.UNRECOGNIZED : result;
      }
      // The same default the message's getState returns when state is inactive.
      return IMPBMessageState.MessageStateSending;
    }
    /**
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(IMPBMessageState value) {
      // Null is rejected, and the state is stored as its number to match what the parser and
      // setStateValue store.
      if (value == null) {
        throw new NullPointerException();
      }
      changestCase_ = 9;
      changest_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearState() {
      if (changestCase_ == 9) {
        changestCase_ = 0;
        changest_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * @return Whether the lastMessageTime field is set.
     */
    @Override
    public boolean hasLastMessageTime() {
      return changestCase_ == 10;
    }
    /**
     * @return The lastMessageTime.
     */
    @Override
    public long getLastMessageTime() {
      if (changestCase_ == 10) {
        return (Long) changest_;
      }
      return 0L;
    }
    /**
     * @param value The lastMessageTime to set.
     * @return This builder for chaining.
     */
    public Builder setLastMessageTime(long value) {

      changestCase_ = 10;
      changest_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLastMessageTime() {
      if (changestCase_ == 10) {
        changestCase_ = 0;
        changest_ = null;
        onChanged();
      }
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Both unknown-field overrides delegate to the superclass. mergeFrom(IMSessionChangest)
      // relies on the merge variant.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The single shared all-default instance. mergeFrom and toBuilder compare against it by identity
   * to take their shortcuts.
   */
  private static final IMSessionChangest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IMSessionChangest();
  }

  public static IMSessionChangest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here: a fresh builder merges the stream and buildPartial produces the
   * result. On any failure, the message built so far is attached to the thrown exception so that
   * callers can inspect the partial data.
   */
  private static final Parser<IMSessionChangest> PARSER =
      new com.google.protobuf.AbstractParser<IMSessionChangest>() {
    @Override
    public IMSessionChangest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Turned into the protobuf parse exception so that callers see a single exception type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Gives callers the same PARSER used by the static parseFrom methods.
   */
  public static Parser<IMSessionChangest> parser() {
    return PARSER;
  }

  @Override
  public Parser<IMSessionChangest> getParserForType() {
    return PARSER;
  }

  @Override
  public IMSessionChangest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
