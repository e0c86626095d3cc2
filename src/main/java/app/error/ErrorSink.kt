package app.error

/**
 * Where ThrowableHelper sends errors.
 */
interface ErrorSink
