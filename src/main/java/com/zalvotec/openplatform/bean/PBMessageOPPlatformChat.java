/*
 * Reads and writes four chat request messages in the protobuf wire format, working directly on
 * CodedInputStream and CodedOutputStream rather than through descriptor-based message classes.
 * Each parseFrom starts from proto3 defaults (empty strings, zeros, empty lists), overwrites
 * fields as their tags arrive and skips unknown field numbers. None of the classes has setters, so
 * toByteArray can only re-encode what parseFrom read. Every toByteArray goes through encode, and
 * the writers leave out default values, so an all-default message encodes to zero bytes.
 * OPSessionFetchList embeds OPSessionFetchId messages by bounding OPSessionFetchId.read with a
 * pushed length limit.
 */
package com.zalvotec.openplatform.bean;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Open platform chat requests that a game process sends to the main process (opChat / opSession),
 * in the protobuf wire format: only parsing, encoding and the getters the routers read.
 */
public final class PBMessageOPPlatformChat {

    /**
     * The private constructor keeps the outer class from being instantiated; it only groups the
     * message classes and the shared encode helper.
     */
    private PBMessageOPPlatformChat() {
    }

    /**
     * Runs a Writer against a CodedOutputStream over an in-memory buffer and returns the bytes.
     * The flush is required because CodedOutputStream buffers internally; without it the returned
     * array could be short or empty.
     */
    private static byte[] encode(Writer writer) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream output = CodedOutputStream.newInstance(bytes);
            writer.writeTo(output);
            output.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            // ByteArrayOutputStream writes do not throw IOException, so this branch is not
            // expected to run; wrapping it keeps every toByteArray free of a checked exception.
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    /**
     * A write step that may throw IOException, which Runnable or Consumer cannot; both the method
     * reference this::writeTo and the lambdas below fit it.
     */
    private interface Writer {
        void writeTo(CodedOutputStream output) throws IOException;
    }

    /**
     * One session: its id (sessionId = 1) and chat type (chatType = 2).
     */
    public static final class OPSessionFetchId {
        /**
         * Proto3 defaults: an empty string or a zero means the field is absent, and writeTo leaves
         * it out.
         */
        private String sessionId = "";
        private int chatType;

        public String getSessionId() {
            return sessionId;
        }

        public int getChatType() {
            return chatType;
        }

        /**
         * Parses the whole array as one OPSessionFetchId; fields with other numbers are skipped.
         */
        public static OPSessionFetchId parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return read(CodedInputStream.newInstance(data));
        }

        /**
         * Shared by parseFrom and OPSessionFetchList. The loop ends when readTag returns 0, which
         * happens at the end of the data or at a limit the caller pushed, so an embedded entry
         * stops at its own length. A field that occurs twice keeps its last value.
         */
        static OPSessionFetchId read(CodedInputStream input) throws InvalidProtocolBufferException {
            OPSessionFetchId message = new OPSessionFetchId();
            try {
                int tag;
                while ((tag = input.readTag()) != 0) {
                    switch (WireFormat.getTagFieldNumber(tag)) {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException.
                        case 1: message.sessionId = input.readStringRequireUtf8(); break;
                        case 2: message.chatType = input.readInt32(); break;
                        // skipField returns false only for an end-group tag; the message read so
                        // far is returned then.
                        default: if (!input.skipField(tag)) return message;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // InvalidProtocolBufferException is itself an IOException, so it is caught first
                // and rethrown unchanged instead of being wrapped a second time below.
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return message;
        }

        /**
         * Writes the fields in field-number order and skips defaults. Example: sessionId "ab" with
         * chatType 3 gives the six bytes 0x0A 0x02 'a' 'b' 0x10 0x03, where 0x0A is field 1
         * length-delimited and 0x10 is field 2 varint.
         */
        void writeTo(CodedOutputStream output) throws IOException {
            if (!sessionId.isEmpty()) output.writeString(1, sessionId);
            if (chatType != 0) output.writeInt32(2, chatType);
        }

        /**
         * An all-default OPSessionFetchId encodes to an empty array.
         */
        public byte[] toByteArray() {
            return encode(this::writeTo);
        }
    }

    /**
     * The sessions to fetch or subscribe (repeated OPSessionFetchId sessionIds = 1).
     */
    public static final class OPSessionFetchList {
        /**
         * Only parseFrom adds to this list, and callers get an unmodifiable view, so an
         * OPSessionFetchList created with its constructor stays empty.
         */
        private final List<OPSessionFetchId> sessionIds = new ArrayList<>();

        public List<OPSessionFetchId> getSessionIdsList() {
            return Collections.unmodifiableList(sessionIds);
        }

        /**
         * Each field 1 occurrence is one length-prefixed OPSessionFetchId: the length varint is
         * read, pushLimit confines OPSessionFetchId.read to that many bytes, and popLimit restores
         * the outer limit so the loop goes on with the next tag. The field's wire type is not
         * looked at.
         */
        public static OPSessionFetchList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            OPSessionFetchList message = new OPSessionFetchList();
            CodedInputStream input = CodedInputStream.newInstance(data);
            try {
                int tag;
                while ((tag = input.readTag()) != 0) {
                    if (WireFormat.getTagFieldNumber(tag) == 1) {
                        // pushLimit returns the previous limit, which popLimit needs afterwards to
                        // restore it.
                        int limit = input.pushLimit(input.readRawVarint32());
                        message.sessionIds.add(OPSessionFetchId.read(input));
                        input.popLimit(limit);
                    } else if (!input.skipField(tag)) {
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return message;
        }

        /**
         * Each entry is encoded on its own first so its length is known, then written as tag 0x0A,
         * the length varint and the raw bytes. An all-default entry still writes 0x0A 0x00, so it
         * survives a round trip as an empty entry instead of disappearing.
         */
        public byte[] toByteArray() {
            return encode(output -> {
                for (OPSessionFetchId id : sessionIds) {
                    byte[] bytes = id.toByteArray();
                    output.writeTag(1, WireFormat.WIRETYPE_LENGTH_DELIMITED);
                    output.writeUInt32NoTag(bytes.length);
                    output.writeRawBytes(bytes);
                }
            });
        }
    }

    /**
     * A message to send: toId = 1, chatType = 2, format = 3, formatBody = 4.
     */
    public static final class OPChatSendMsg {
        private String toId = "";
        private int chatType;
        private int format;
        private String formatBody = "";

        public String getToId() {
            return toId;
        }

        public int getChatType() {
            return chatType;
        }

        public int getFormat() {
            return format;
        }

        public String getFormatBody() {
            return formatBody;
        }

        /**
         * The same tag loop as OPSessionFetchId.read over this message's four fields; chatType and
         * format are taken as plain ints with no check against any set of known values.
         */
        public static OPChatSendMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            OPChatSendMsg message = new OPChatSendMsg();
            CodedInputStream input = CodedInputStream.newInstance(data);
            try {
                int tag;
                while ((tag = input.readTag()) != 0) {
                    switch (WireFormat.getTagFieldNumber(tag)) {
                        case 1: message.toId = input.readStringRequireUtf8(); break;
                        case 2: message.chatType = input.readInt32(); break;
                        case 3: message.format = input.readInt32(); break;
                        case 4: message.formatBody = input.readStringRequireUtf8(); break;
                        default: if (!input.skipField(tag)) return message;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return message;
        }

        /**
         * Empty strings and zero ints are skipped; for example toId "u1" with every other field at
         * its default encodes to 0x0A 0x02 'u' '1'.
         */
        public byte[] toByteArray() {
            return encode(output -> {
                if (!toId.isEmpty()) output.writeString(1, toId);
                if (chatType != 0) output.writeInt32(2, chatType);
                if (format != 0) output.writeInt32(3, format);
                if (!formatBody.isEmpty()) output.writeString(4, formatBody);
            });
        }
    }

    /**
     * Fetch the latest messages of a session: sessionId = 1, chatType = 2, before = 3 (time),
     * limit = 4, formats = 5 (packed; empty means every format).
     */
    public static final class OPFetchLatestMsgsReq {
        private String sessionId = "";
        private int chatType;
        private long before;
        private int limit;
        /**
         * Kept in the order read, duplicates included.
         */
        private final List<Integer> formats = new ArrayList<>();

        public String getSessionId() {
            return sessionId;
        }

        public int getChatType() {
            return chatType;
        }

        public long getBefore() {
            return before;
        }

        public int getLimit() {
            return limit;
        }

        public List<Integer> getFormatsList() {
            return Collections.unmodifiableList(formats);
        }

        /**
         * before is read as int64, so times beyond the int range survive.
         */
        public static OPFetchLatestMsgsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            OPFetchLatestMsgsReq message = new OPFetchLatestMsgsReq();
            CodedInputStream input = CodedInputStream.newInstance(data);
            try {
                int tag;
                while ((tag = input.readTag()) != 0) {
                    switch (WireFormat.getTagFieldNumber(tag)) {
                        case 1: message.sessionId = input.readStringRequireUtf8(); break;
                        case 2: message.chatType = input.readInt32(); break;
                        case 3: message.before = input.readInt64(); break;
                        case 4: message.limit = input.readInt32(); break;
                        // Field 5 is accepted in both encodings: length-delimited means packed, a
                        // run of varints, and any other wire type is taken as one unpacked value.
                        // Both forms append, so several field 5 occurrences concatenate.
                        case 5:
                            if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                                int limit = input.pushLimit(input.readRawVarint32());
                                // getBytesUntilLimit counts down to 0 at the end of the packed
                                // block; a varint running past that end fails with
                                // InvalidProtocolBufferException.
                                while (input.getBytesUntilLimit() > 0) {
                                    message.formats.add(input.readInt32());
                                }
                                input.popLimit(limit);
                            } else {
                                message.formats.add(input.readInt32());
                            }
                            break;
                        default: if (!input.skipField(tag)) return message;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return message;
        }

        /**
         * formats is always written packed, whichever form it was parsed from.
         */
        public byte[] toByteArray() {
            return encode(output -> {
                if (!sessionId.isEmpty()) output.writeString(1, sessionId);
                if (chatType != 0) output.writeInt32(2, chatType);
                if (before != 0L) output.writeInt64(3, before);
                if (limit != 0) output.writeInt32(4, limit);
                if (!formats.isEmpty()) {
                    // The packed block's length must precede its values, so the sizes are summed
                    // first. Example: formats [1, 300] take 1 + 2 bytes, giving 0x2A 0x03 0x01
                    // 0xAC 0x02. A negative format takes 10 bytes, as int32 varints are
                    // sign-extended to 64 bits.
                    int size = 0;
                    for (Integer format : formats) {
                        size += CodedOutputStream.computeInt32SizeNoTag(format);
                    }
                    output.writeTag(5, WireFormat.WIRETYPE_LENGTH_DELIMITED);
                    output.writeUInt32NoTag(size);
                    for (Integer format : formats) {
                        output.writeInt32NoTag(format);
                    }
                }
            });
        }
    }
}
