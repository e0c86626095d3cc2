// Replacement for LitePal (not served by any registry here): the base class of mapped models.
package org.litepal.crud

import android.database.SQLException
import org.litepal.LitePal

open class LitePalSupport {
    /**
     * The row id once saved or loaded; 0 for a model that is not stored.
     */
    @Transient
    internal var baseObjId: Long = 0

    /**
     * Inserts a new model, or writes a stored one back to its row. False when the database refuses
     * it, e.g. for a duplicate in a unique column.
     */
    fun save(): Boolean = try {
        if (baseObjId > 0) LitePal.update(this, arrayOf("id = ?", baseObjId.toString())) else LitePal.insert(this)
        true
    } catch (e: SQLException) {
        false
    }

    /**
     * Writes this model to the rows that match conditions (a where clause, then its arguments), or
     * inserts it when none match.
     */
    fun saveOrUpdate(vararg conditions: String): Boolean = try {
        if (LitePal.update(this, conditions) == 0) LitePal.insert(this)
        true
    } catch (e: SQLException) {
        false
    }

    /**
     * Deletes the model's row; returns the number of rows deleted.
     */
    fun delete(): Int {
        val id = LitePal.idOf(this)
        if (id <= 0) return 0
        val deleted = LitePal.deleteAll(javaClass, "id = ?", id.toString())
        baseObjId = 0
        return deleted
    }
}
