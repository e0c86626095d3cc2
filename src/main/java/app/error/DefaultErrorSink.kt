package app.error

/**
 * The sink ThrowableHelper hands out unless a subclass gives another.
 */
class DefaultErrorSink : ErrorSink
