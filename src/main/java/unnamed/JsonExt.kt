package unnamed

// Parses a JSON string into the given class with the shared Gson instance
fun <T> String.parseJson(clazz: Class<T>): T = GsonHolder.getGson().fromJson(this, clazz)
