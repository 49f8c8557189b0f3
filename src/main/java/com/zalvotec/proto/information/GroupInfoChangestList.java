/*
 * Holds a protobuf message whose only field is a repeated list of GroupInfoChangest entries (field
 * number 1), along with its Builder and parser. Incoming bytes go through the static parseFrom
 * methods to PARSER, whose parsePartialFrom runs the private stream constructor. That constructor
 * reads tag by tag, collects field-1 messages into a list and keeps all other fields in an
 * unknown-field set. Outgoing, writeTo and getSerializedSize walk the same list in order and then
 * append the unknown fields. The Builder keeps entries either in a plain list guarded by bit 0 of
 * bitField0_ or, once nested builders are requested, in a RepeatedFieldBuilderV3, and each list
 * method branches on which one is live.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.zalvotec.proto.information.GroupInfoChangestList}
 */
public final class GroupInfoChangestList extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.zalvotec.proto.information.GroupInfoChangestList)
    GroupInfoChangestListOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GroupInfoChangestList.newBuilder() to construct.
  private GroupInfoChangestList(GeneratedMessageV3.Builder<?> builder) {
    // No fields are copied here; buildPartial assigns changestList_ on the new result right after
    // this constructor returns.
    super(builder);
  }
  private GroupInfoChangestList() {
    // Starting from the shared empty list means getters never see null, and the default instance,
    // newInstance and the parsing constructor (through this()) all begin empty.
    changestList_ = Collections.emptyList();
  }

  @Override
  public Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new GroupInfoChangestList();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private GroupInfoChangestList(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so changestList_ stays the empty list unless at least one
    // field-1 entry is read.
    this();
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 of this local flag records whether changestList_ has already been replaced by a fresh
    // ArrayList during this parse.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which is what the case 0 branch uses to stop the
        // loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field number 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10, so only
          // correctly typed field-1 entries land here.
          case 10: {
            // The first entry swaps the shared immutable empty list for a new ArrayList, because
            // the empty list cannot be added to.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              changestList_ = new ArrayList<>();
              mutable_bitField0_ |= 0x00000001;
            }
            // Entries are appended in wire order and duplicates are kept, so three encoded entries
            // give a list of size 3 in the same order.
            changestList_.add(
                input.readMessage(GroupInfoChangest.parser(), extensionRegistry));
            break;
          }
          default: {
            // Unrecognised tags are stored in the unknown-field builder so they can be written
            // back out later; a false return ends the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom recover the entries read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped, so callers see one exception type that still carries the
      // partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure, so even a partial message ends up with
      // an unmodifiable list and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        changestList_ = Collections.unmodifiableList(changestList_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in the Information holder class; the Builder returns this same
    // descriptor.
    return Information.internal_static_com_zalvotec_proto_information_GroupInfoChangestList_descriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection-based field access for this message and its Builder goes through this table, and
    // its accessors are set up on first use.
    return Information.internal_static_com_zalvotec_proto_information_GroupInfoChangestList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GroupInfoChangestList.class, Builder.class);
  }

  /**
   * Used by hashCode; writeTo and getSerializedSize write the literal 1 for the same field.
   */
  public static final int CHANGESTLIST_FIELD_NUMBER = 1;
  /**
   * In a built or parsed message this is either the shared empty list or an unmodifiable list, and
   * it is never null.
   */
  private List<GroupInfoChangest> changestList_;
  /**
   * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
   */
  @Override
  public List<GroupInfoChangest> getChangestListList() {
    // Returns the field itself rather than a new list; callers cannot change it through this
    // reference.
    return changestList_;
  }
  /**
   * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
   */
  @Override
  public List<? extends GroupInfoChangestOrBuilder>
      getChangestListOrBuilderList() {
    // The same list is returned under the OrBuilder element type, since each message also serves
    // as its own read view.
    return changestList_;
  }
  /**
   * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
   */
  @Override
  public int getChangestListCount() {
    return changestList_.size();
  }
  /**
   * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
   */
  @Override
  public GroupInfoChangest getChangestList(int index) {
    // An out-of-range index throws IndexOutOfBoundsException from List.get.
    return changestList_.get(index);
  }
  /**
   * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
   */
  @Override
  public GroupInfoChangestOrBuilder getChangestListOrBuilder(
      int index) {
    return changestList_.get(index);
  }

  /**
   * Cache with three states: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call stores 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each entry is written as its own length-delimited field 1 in list order, and unknown fields
    // follow so they survive a round trip.
    for (int i = 0; i < changestList_.size(); i++) {
      output.writeMessage(1, changestList_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; caching works because the list and
    // unknown fields do not change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < changestList_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the body, so an entry with a
      // 5-byte body adds 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, changestList_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof GroupInfoChangestList)) {
      // A different type is passed to the superclass comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    GroupInfoChangestList other = (GroupInfoChangestList) obj;

    // List equality is element by element and depends on order, so [a, b] and [b, a] are not
    // equal.
    if (!getChangestListList()
        .equals(other.getChangestListList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash keeps messages of different types with the same contents
    // from colliding easily.
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty list adds nothing, so an empty message hashes on only the descriptor and its
    // unknown fields.
    if (getChangestListCount() > 0) {
      hash = (37 * hash) + CHANGESTLIST_FIELD_NUMBER;
      hash = (53 * hash) + getChangestListList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GroupInfoChangestList parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-based overloads throw InvalidProtocolBufferException straight from PARSER, while
    // the stream overloads below go through parseWithIOException.
    return PARSER.parseFrom(data);
  }
  public static GroupInfoChangestList parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GroupInfoChangestList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GroupInfoChangestList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GroupInfoChangestList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GroupInfoChangestList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GroupInfoChangestList parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException lets the underlying IOException reach the caller instead of the
    // protobuf wrapper.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GroupInfoChangestList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static GroupInfoChangestList parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited forms first read a varint length prefix and then parse exactly that many
    // bytes, so several messages can share one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static GroupInfoChangestList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GroupInfoChangestList parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GroupInfoChangestList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Because the receiver is the default instance, toBuilder returns a plain new Builder with
    // nothing merged.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GroupInfoChangestList prototype) {
    // Starts empty and then merges the prototype's entries and unknown fields in.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging is skipped; any other instance is
    // merged into a fresh builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent is told about changes, which is how this builder works when nested inside another
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.zalvotec.proto.information.GroupInfoChangestList}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      // @@protoc_insertion_point(builder_implements:com.zalvotec.proto.information.GroupInfoChangestList)
      GroupInfoChangestListOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Information.internal_static_com_zalvotec_proto_information_GroupInfoChangestList_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Information.internal_static_com_zalvotec_proto_information_GroupInfoChangestList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupInfoChangestList.class, Builder.class);
    }

    // Construct using com.zalvotec.proto.information.GroupInfoChangestList.newBuilder()
    private Builder() {
      // Creates the field builder up front only when the library-wide flag asks for it; otherwise
      // it is created lazily.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getChangestListFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // super.clear resets unknown fields; the list is reset below according to which
      // representation is live.
      super.clear();
      if (changestListBuilder_ == null) {
        // Falls back to the shared empty list and clears bit 0, so the next mutation copies into a
        // new ArrayList.
        changestList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        changestListBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Information.internal_static_com_zalvotec_proto_information_GroupInfoChangestList_descriptor;
    }

    @Override
    public GroupInfoChangestList getDefaultInstanceForType() {
      return GroupInfoChangestList.getDefaultInstance();
    }

    @Override
    public GroupInfoChangestList build() {
      // isInitialized is always true for this type, so build never throws here in practice.
      GroupInfoChangestList result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupInfoChangestList buildPartial() {
      GroupInfoChangestList result = new GroupInfoChangestList(this);
      int from_bitField0_ = bitField0_;
      if (changestListBuilder_ == null) {
        // When bit 0 is set the builder owns a mutable ArrayList; wrapping it and clearing the bit
        // makes the next builder edit copy first instead of changing the built message's list.
        if (((bitField0_ & 0x00000001) != 0)) {
          changestList_ = Collections.unmodifiableList(changestList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.changestList_ = changestList_;
      } else {
        // In field-builder mode the result gets the list produced by the repeated field builder.
        result.changestList_ = changestListBuilder_.build();
      }
      // onBuilt tells the library that a message was produced from this builder's current state.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This override and the field ones below only delegate to the superclass and narrow the
      // return type to Builder for chaining.
      return super.clone();
    }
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
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this exact type takes the typed merge; any other message goes through the
      // generic descriptor-based merge.
      if (other instanceof GroupInfoChangestList) {
        return mergeFrom((GroupInfoChangestList)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GroupInfoChangestList other) {
      // Merging the default instance would change nothing, so it returns early without calling
      // onChanged.
      if (other == GroupInfoChangestList.getDefaultInstance()) return this;
      if (changestListBuilder_ == null) {
        if (!other.changestList_.isEmpty()) {
          // An empty builder adopts the other message's unmodifiable list directly and clears bit
          // 0; adding z later copies [x, y] into a new ArrayList [x, y, z], leaving the other
          // message untouched.
          if (changestList_.isEmpty()) {
            changestList_ = other.changestList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the list is made mutable and the other entries are appended, so [a] merged
            // with [x, y] gives [a, x, y].
            ensureChangestListIsMutable();
            changestList_.addAll(other.changestList_);
          }
          onChanged();
        }
      } else {
        if (!other.changestList_.isEmpty()) {
          // An empty field builder is dropped and the list is adopted as above; it is recreated
          // only if the library-wide flag forces field builders.
          if (changestListBuilder_.isEmpty()) {
            changestListBuilder_.dispose();
            changestListBuilder_ = null;
            changestList_ = other.changestList_;
            bitField0_ = (bitField0_ & ~0x00000001);
            changestListBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getChangestListFieldBuilder() : null;
          } else {
            changestListBuilder_.addAllMessages(other.changestList_);
          }
        }
      }
      // Unknown fields are merged even when the list part changed nothing.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always complete enough to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      GroupInfoChangestList parsedMessage = null;
      try {
        // parsePartialFrom runs the stream constructor without any initialization check on the
        // result.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is still merged in the finally block, so
        // entries read before the error stay in this builder while the exception propagates.
        parsedMessage = (GroupInfoChangestList) e.getUnfinishedMessage();
        // If the parse error was caused by an IOException, that original exception is rethrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 means changestList_ is a private ArrayList that this builder may change in place.
     */
    private int bitField0_;

    /**
     * Starts as the shared immutable empty list; ensureChangestListIsMutable copies it on first
     * write.
     */
    private List<GroupInfoChangest> changestList_ =
      Collections.emptyList();
    private void ensureChangestListIsMutable() {
      // Copy-on-write: the first mutation copies the current entries into a new ArrayList, and
      // later calls do nothing until buildPartial, clear or an adopting merge clears bit 0 again.
      if (!((bitField0_ & 0x00000001) != 0)) {
        changestList_ = new ArrayList<GroupInfoChangest>(changestList_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once this is non-null, changestList_ is null and every list operation is routed through it.
     */
    private RepeatedFieldBuilderV3<
        GroupInfoChangest, GroupInfoChangest.Builder, GroupInfoChangestOrBuilder> changestListBuilder_;

    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public List<GroupInfoChangest> getChangestListList() {
      if (changestListBuilder_ == null) {
        // An unmodifiable view stops callers from editing the list without going through the
        // mutators and their copy-on-write step.
        return Collections.unmodifiableList(changestList_);
      } else {
        return changestListBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public int getChangestListCount() {
      if (changestListBuilder_ == null) {
        return changestList_.size();
      } else {
        return changestListBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public GroupInfoChangest getChangestList(int index) {
      if (changestListBuilder_ == null) {
        return changestList_.get(index);
      } else {
        return changestListBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public Builder setChangestList(
        int index, GroupInfoChangest value) {
      if (changestListBuilder_ == null) {
        // The null check is explicit because ArrayList itself would accept a null element.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChangestListIsMutable();
        // set replaces the entry in place and throws IndexOutOfBoundsException for an index
        // outside 0 to size - 1.
        changestList_.set(index, value);
        onChanged();
      } else {
        changestListBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public Builder setChangestList(
        int index, GroupInfoChangest.Builder builderForValue) {
      if (changestListBuilder_ == null) {
        ensureChangestListIsMutable();
        // The message produced by build() is stored, not the builder that was passed in.
        changestList_.set(index, builderForValue.build());
        onChanged();
      } else {
        changestListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public Builder addChangestList(GroupInfoChangest value) {
      if (changestListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChangestListIsMutable();
        changestList_.add(value);
        onChanged();
      } else {
        changestListBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public Builder addChangestList(
        int index, GroupInfoChangest value) {
      if (changestListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChangestListIsMutable();
        // Inserting shifts later entries right: add(1, x) on [a, b] gives [a, x, b].
        changestList_.add(index, value);
        onChanged();
      } else {
        changestListBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public Builder addChangestList(
        GroupInfoChangest.Builder builderForValue) {
      if (changestListBuilder_ == null) {
        ensureChangestListIsMutable();
        changestList_.add(builderForValue.build());
        onChanged();
      } else {
        changestListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public Builder addChangestList(
        int index, GroupInfoChangest.Builder builderForValue) {
      if (changestListBuilder_ == null) {
        ensureChangestListIsMutable();
        changestList_.add(index, builderForValue.build());
        onChanged();
      } else {
        changestListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public Builder addAllChangestList(
        Iterable<? extends GroupInfoChangest> values) {
      if (changestListBuilder_ == null) {
        ensureChangestListIsMutable();
        // The library helper appends every element of the iterable in iteration order to the
        // now-mutable list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, changestList_);
        onChanged();
      } else {
        changestListBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public Builder clearChangestList() {
      if (changestListBuilder_ == null) {
        // Drops back to the shared empty list instead of clearing in place, since the current list
        // may be shared with a built message.
        changestList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        changestListBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public Builder removeChangestList(int index) {
      if (changestListBuilder_ == null) {
        ensureChangestListIsMutable();
        // Removing shifts later entries left: remove(1) on [a, b, c] gives [a, c].
        changestList_.remove(index);
        onChanged();
      } else {
        changestListBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public GroupInfoChangest.Builder getChangestListBuilder(
        int index) {
      // Requesting an element builder switches this builder to field-builder mode for the rest of
      // its life.
      return getChangestListFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public GroupInfoChangestOrBuilder getChangestListOrBuilder(
        int index) {
      if (changestListBuilder_ == null) {
        return changestList_.get(index);  } else {
        return changestListBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public List<? extends GroupInfoChangestOrBuilder>
         getChangestListOrBuilderList() {
      if (changestListBuilder_ != null) {
        return changestListBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(changestList_);
      }
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public GroupInfoChangest.Builder addChangestListBuilder() {
      // Appends a new element builder seeded from the default GroupInfoChangest and returns it for
      // in-place editing.
      return getChangestListFieldBuilder().addBuilder(
          GroupInfoChangest.getDefaultInstance());
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public GroupInfoChangest.Builder addChangestListBuilder(
        int index) {
      return getChangestListFieldBuilder().addBuilder(
          index, GroupInfoChangest.getDefaultInstance());
    }
    /**
     * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
     */
    public List<GroupInfoChangest.Builder>
         getChangestListBuilderList() {
      return getChangestListFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        GroupInfoChangest, GroupInfoChangest.Builder, GroupInfoChangestOrBuilder>
        getChangestListFieldBuilder() {
      if (changestListBuilder_ == null) {
        // Hands over the current list along with bit 0, which says whether the list is already
        // private and mutable, plus the parent for change notices.
        changestListBuilder_ = new RepeatedFieldBuilderV3<>(changestList_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Nulling the plain list makes sure the two representations never both hold entries.
        changestList_ = null;
      }
      return changestListBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.zalvotec.proto.information.GroupInfoChangestList)
  }

  // @@protoc_insertion_point(class_scope:com.zalvotec.proto.information.GroupInfoChangestList)
  private static final GroupInfoChangestList DEFAULT_INSTANCE;
  static {
    // The shared empty instance is returned by getDefaultInstance and serves as the starting point
    // for newBuilder.
    DEFAULT_INSTANCE = new GroupInfoChangestList();
  }

  public static GroupInfoChangestList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<GroupInfoChangestList>
      PARSER = new com.google.protobuf.AbstractParser<GroupInfoChangestList>() {
    @Override
    public GroupInfoChangestList parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse goes through the stream constructor; partial means no initialization check is
      // made here.
      return new GroupInfoChangestList(input, extensionRegistry);
    }
  };

  public static Parser<GroupInfoChangestList> parser() {
    // Returns the same PARSER that the static parseFrom methods and getParserForType use.
    return PARSER;
  }

  @Override
  public Parser<GroupInfoChangestList> getParserForType() {
    return PARSER;
  }

  @Override
  public GroupInfoChangestList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
