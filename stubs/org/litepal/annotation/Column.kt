// Replacement for LitePal (not served by any registry here): a column's index and unique flags.
package org.litepal.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Column(val index: Boolean = false, val unique: Boolean = false)
