package unnamed;

import com.google.protobuf.Writer;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

@ProtoFactoryMarker
public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  /** Returns the singleton instance of the {@link SchemaRegistry}. */
  public static SchemaRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * Holds one schema per message class, shared by all threads.
   */
  public final ConcurrentMap<Class<?>, com.google.protobuf.g0<?>> schemaCache =
      new ConcurrentHashMap<Class<?>, com.google.protobuf.g0<?>>();

  public final SchemaFactory schemaFactory = new ReflectiveSchemaFactory();

  public int getTotalSize() {
    int sum = 0;
    // Only cached schemas of the one type checked here add to the sum. All others count as zero.
    for (com.google.protobuf.g0<?> schema : schemaCache.values()) {
      if (schema instanceof com.google.protobuf.X) {
        sum += ((com.google.protobuf.X) schema).y();
      }
    }
    return sum;
  }

  public <T> boolean isInitialized(T message) {
    return getSchemaFor(message).d(message);
  }

  public <T> void makeImmutable(T message) {
    getSchemaFor(message).g(message);
  }

  public <T> void mergeFrom(T message, com.google.protobuf.c0 reader) throws IOException {
    mergeFrom(message, reader, com.google.protobuf.w.d());
  }

  public <T> void mergeFrom(
      T message, com.google.protobuf.c0 reader, com.google.protobuf.w extensionRegistry) throws IOException {
    getSchemaFor(message).j(message, reader, extensionRegistry);
  }

  /**
   * Registers the schema if it's not registered yet.
   */
  public com.google.protobuf.g0<?> registerIfAbsent(Class<?> messageType, com.google.protobuf.g0<?> schema) {
    com.google.protobuf.G.e(messageType, "messageType");
    com.google.protobuf.G.e(schema, "schema");
    // Returns the schema already present, or null when this call stored the new one.
    return schemaCache.putIfAbsent(messageType, schema);
  }

  /** Registers the schema for the given message type. If a schema is already registered, override. */
  @MethodMarker8
  public com.google.protobuf.g0<?> register(Class<?> messageType, com.google.protobuf.g0<?> schema) {
    com.google.protobuf.G.e(messageType, "messageType");
    com.google.protobuf.G.e(schema, "schema");
    // Replaces any existing entry and returns it. Callers already holding the old schema are not
    // updated.
    return schemaCache.put(messageType, schema);
  }

  public <T> com.google.protobuf.g0<T> getSchema(Class<T> messageType) {
    com.google.protobuf.G.e(messageType, "messageType");
    com.google.protobuf.g0<T> schema = (com.google.protobuf.g0<T>) schemaCache.get(messageType);
    // On a miss, several threads may create schemas at once. putIfAbsent keeps the first one
    // stored, and every caller returns that one.
    if (schema == null) {
      schema = (com.google.protobuf.g0<T>) schemaFactory.createSchema(messageType);
      com.google.protobuf.g0<T> previous = (com.google.protobuf.g0<T>) registerIfAbsent(messageType, schema);
      if (previous != null) {
        return previous;
      }
    }
    return schema;
  }

  public <T> com.google.protobuf.g0<T> getSchemaFor(T message) {
    // Looks up by the runtime class, so message must not be null.
    return getSchema((Class<T>) message.getClass());
  }

  public <T> void writeTo(T message, Writer writer) throws IOException {
    getSchemaFor(message).c(message, writer);
  }
}
