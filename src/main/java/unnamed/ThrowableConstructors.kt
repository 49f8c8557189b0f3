/*
 * Maps an exception class to a function that builds a new instance from a cause, caching each
 * createConstructor result per class through ClassValue.
 */
package unnamed

import kotlinx.coroutines.internal.ExceptionsConstructorKt
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
internal object ThrowableConstructors : ExceptionMapper() {

    private val constructors = object : ClassValue<(Throwable) -> Throwable?>() {
        @Suppress("UNCHECKED_CAST")
        override fun computeValue(type: Class<*>?): (Throwable) -> Throwable? =
            ExceptionsConstructorKt.createConstructor(type as Class<out Throwable>)
    }

    override fun mapException(type: Class<out Throwable>): (Throwable) -> Throwable? = constructors.get(type)
}
