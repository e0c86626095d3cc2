/*
 * Puts suppressed-exception attachment and error-sink creation behind open methods that subclasses
 * can override. addSuppressed calls Throwable.addSuppressed through a Method found by reflection
 * when SuppressedMethods is first used, and does nothing if no such method was found.
 */
package app.exception

import app.error.DefaultErrorSink
import app.error.ErrorSink

open class ThrowableHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createSink(): ErrorSink {
        return DefaultErrorSink()
    }

    private object SuppressedMethods {
        val addSuppressedMethod: java.lang.reflect.Method? =
            Throwable::class.java.methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }

        val getSuppressedMethod: java.lang.reflect.Method? =
            Throwable::class.java.methods.firstOrNull {
                it.name == "getSuppressed"
            }
    }
}
