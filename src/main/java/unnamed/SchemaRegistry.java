/*
 * Caches one protobuf Schema per message class in a concurrent map. Per-message operations
 * (initialization check, freezing, merging, writing) are routed to the schema for the message's
 * runtime class. A class without a cached schema gets one built by ReflectiveSchemaFactory on
 * first lookup, and that schema is published with putIfAbsent. register overwrites an entry, while
 * registerIfAbsent keeps whichever schema arrived first.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;
import com.google.protobuf.Writer;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

@CheckReturnValue
public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  /** Returns the singleton instance of the {@link SchemaRegistry}. */
  public static SchemaRegistry getInstance() {
    return INSTANCE;
  }

  public final ConcurrentMap<Class<?>, com.google.protobuf.Schema<?>> schemaCache =
      new ConcurrentHashMap<Class<?>, com.google.protobuf.Schema<?>>();

  public final SchemaFactory schemaFactory = new ReflectiveSchemaFactory();

  public int getTotalSize() {
    int sum = 0;
    for (com.google.protobuf.Schema<?> schema : schemaCache.values()) {
      if (schema instanceof com.google.protobuf.MessageSchema) {
        // Only MessageSchema entries contribute their size, so other schema kinds add nothing. An
        // empty cache yields 0.
        sum += ((com.google.protobuf.MessageSchema) schema).getSchemaSize();
      }
    }
    return sum;
  }

  public <T> boolean isInitialized(T message) {
    return getSchemaFor(message).isInitialized(message);
  }

  public <T> void makeImmutable(T message) {
    getSchemaFor(message).makeImmutable(message);
  }

  public <T> void mergeFrom(T message, com.google.protobuf.Reader reader) throws IOException {
    // Delegates with the empty extension registry, so no extensions are registered for this merge.
    mergeFrom(message, reader, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
  }

  public <T> void mergeFrom(
      T message, com.google.protobuf.Reader reader, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    getSchemaFor(message).mergeFrom(message, reader, extensionRegistry);
  }

  /**
   * Registers the schema if it's not registered yet.
   */
  public com.google.protobuf.Schema<?> registerIfAbsent(Class<?> messageType, com.google.protobuf.Schema<?> schema) {
    com.google.protobuf.Internal.checkNotNull(messageType, "messageType");
    com.google.protobuf.Internal.checkNotNull(schema, "schema");
    // Returns the schema that was already cached, or null when the given one was stored.
    return schemaCache.putIfAbsent(messageType, schema);
  }

  /** Registers the schema for the given message type. If a schema is already registered, override. */
  @MethodMarker8
  public com.google.protobuf.Schema<?> register(Class<?> messageType, com.google.protobuf.Schema<?> schema) {
    com.google.protobuf.Internal.checkNotNull(messageType, "messageType");
    com.google.protobuf.Internal.checkNotNull(schema, "schema");
    // Unlike registerIfAbsent, this replaces any existing entry and returns the replaced schema,
    // or null if there was none.
    return schemaCache.put(messageType, schema);
  }

  public <T> com.google.protobuf.Schema<T> getSchema(Class<T> messageType) {
    com.google.protobuf.Internal.checkNotNull(messageType, "messageType");
    com.google.protobuf.Schema<T> schema = (com.google.protobuf.Schema<T>) schemaCache.get(messageType);
    if (schema == null) {
      schema = (com.google.protobuf.Schema<T>) schemaFactory.createSchema(messageType);
      // Two threads can both miss the cache and each build a schema. The one that loses
      // putIfAbsent returns the winner's instance, so every caller ends up sharing the cached
      // schema and the extra one is dropped.
      com.google.protobuf.Schema<T> previous = (com.google.protobuf.Schema<T>) registerIfAbsent(messageType, schema);
      if (previous != null) {
        return previous;
      }
    }
    return schema;
  }

  public <T> com.google.protobuf.Schema<T> getSchemaFor(T message) {
    // The lookup is keyed by the exact runtime class, so a subclass gets its own entry. A null
    // message throws NullPointerException at getClass.
    return getSchema((Class<T>) message.getClass());
  }

  public <T> void writeTo(T message, Writer writer) throws IOException {
    getSchemaFor(message).writeTo(message, writer);
  }
}
