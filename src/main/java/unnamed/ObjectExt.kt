package unnamed

// True when the receiver is not null
fun Any?.isNotNull(): Boolean = this != null
