/*
 * Creates the first step of a coroutine from a suspend function with a receiver, without passing
 * it through any dispatcher, and supplies a helper that intercepts a continuation only when it is
 * a ContinuationImpl. Compiled coroutine lambdas build their own state machine through create. Any
 * other suspend function is wrapped in a small two-state machine that starts the call on its first
 * resume and hands back the result on its second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    // A compiled lambda already knows how to build a fresh state machine bound to this receiver
    // and completion, so no wrapper is needed.
    return if (this is BaseContinuationImpl)
        create(receiver, probeCompletion)
    else {
        // Wrap a suspend function that is not a compiled coroutine lambda in a two-step state machine
        val context = probeCompletion.context
        // With an empty context the restricted base class is enough; otherwise ContinuationImpl is
        // used so the given context stays attached to the wrapper.
        if (context === EmptyCoroutineContext)
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        // First resume: any failure passed in is rethrown before the function
                        // runs, then the function is called with this wrapper as its continuation.
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        // Second resume: returns the value the suspended call resumed with, or
                        // throws its failure; a third resume hits the error branch.
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        else
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
    }
}

/**
 * Anything that is not a ContinuationImpl is returned unchanged.
 */
internal inline fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
