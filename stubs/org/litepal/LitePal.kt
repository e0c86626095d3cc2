// Replacement for LitePal (not served by any registry here): a small ORM over Android's SQLite.
// assets/litepal.xml names the database, its version and the mapped classes; each class gets a
// table named after it, with a column per field and "id" as the row id.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Xml
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import org.xmlpull.v1.XmlPullParser
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    private var helper: SQLiteOpenHelper? = null
    private val tables = HashMap<Class<*>, Table>()

    fun initialize(context: Context) {
        helper?.close()
        val app = context.applicationContext
        var name = "litepal"
        var version = 1
        val classes = ArrayList<String>()
        app.assets.open("litepal.xml").use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, "UTF-8")
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "dbname" -> name = parser.getAttributeValue(null, "value")
                    "version" -> version = parser.getAttributeValue(null, "value").toInt()
                    "mapping" -> classes += parser.getAttributeValue(null, "class")
                }
            }
        }
        // The file name is always dbname plus ".db" in this stub, so a dbname that already ends in
        // .db gets the suffix twice, unlike LitePal, which adds it only when it is missing.
        helper = object : SQLiteOpenHelper(app, "$name.db", null, version) {
            override fun onCreate(db: SQLiteDatabase) {
                classes.forEach { table(Class.forName(it)).create(db) }
            }

            // An upgrade only creates tables that are missing in this stub, so existing tables
            // keep their old columns and new fields get none, unlike LitePal, which alters tables
            // to match the mapped classes.
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = onCreate(db)
        }
    }

    internal fun database(): SQLiteDatabase =
        checkNotNull(helper) { "LitePal.initialize has not been called" }.writableDatabase

    internal fun table(modelClass: Class<*>) = synchronized(tables) { tables.getOrPut(modelClass) { Table(modelClass) } }

    internal fun idOf(model: LitePalSupport): Long =
        model.baseObjId.takeIf { it > 0 } ?: (table(model.javaClass).idField?.get(model) as? Long ?: 0L)

    internal fun insert(model: LitePalSupport) {
        val table = table(model.javaClass)
        val values = table.values(model)
        idOf(model).takeIf { it > 0 }?.let { values.put("id", it) }
        val id = database().insertOrThrow(table.name, null, values)
        table.setId(model, id)
    }

    /**
     * Updates the rows matching conditions with the model's values; returns how many changed.
     */
    internal fun update(model: LitePalSupport, conditions: Array<out String>): Int {
        val table = table(model.javaClass)
        val db = database()
        val args = conditions.drop(1).toTypedArray()
        val id = db.query(table.name, arrayOf("id"), conditions.firstOrNull(), args, null, null, "id").use {
            if (it.moveToFirst()) it.getLong(0) else return 0
        }
        val changed = db.update(table.name, table.values(model), conditions.firstOrNull(), args)
        table.setId(model, id)
        return changed
    }

    fun <T> find(modelClass: Class<T>, id: Long): T? =
        FluentQuery().where("id = ?", id.toString()).find(modelClass).firstOrNull()

    fun count(modelClass: Class<*>): Int = DatabaseUtils.queryNumEntries(database(), table(modelClass).name).toInt()

    fun deleteAll(modelClass: Class<*>, vararg conditions: String): Int =
        database().delete(table(modelClass).name, conditions.firstOrNull(), conditions.drop(1).toTypedArray())

    /**
     * Inserts all models in one transaction: either every one is saved, or none is.
     */
    fun <T : LitePalSupport> saveAll(models: Collection<T>): Boolean {
        val db = database()
        db.beginTransaction()
        return try {
            models.forEach { insert(it) }
            db.setTransactionSuccessful()
            true
        } catch (e: SQLException) {
            false
        } finally {
            db.endTransaction()
        }
    }

    fun select(vararg columns: String) = FluentQuery().apply { this.columns = columns }
}

class FluentQuery internal constructor() {
    internal var columns: Array<out String>? = null
    private var conditions: Array<out String> = emptyArray()
    private var order: String? = null
    private var limit: Int? = null

    fun where(vararg conditions: String) = apply { this.conditions = conditions }

    fun order(column: String) = apply { order = column }

    fun limit(value: Int) = apply { limit = value }

    /**
     * Loads the matching rows; with select(..), only those columns (and the id) are filled in.
     */
    fun <T> find(modelClass: Class<T>): List<T> {
        val table = LitePal.table(modelClass)
        val selected = columns?.takeIf { it.isNotEmpty() }?.let { (listOf("id") + it).distinct().toTypedArray() }
        LitePal.database().query(
            table.name, selected, conditions.firstOrNull(), conditions.drop(1).toTypedArray(),
            null, null, order, limit?.toString()
        ).use { cursor ->
            val result = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) result += table.read(cursor, modelClass)
            return result
        }
    }
}

/**
 * How one model class maps to its table: every instance field of a stored type is a column.
 */
internal class Table(modelClass: Class<*>) {
    val name: String = modelClass.simpleName.lowercase()
    /**
     * Fields of any other type, such as Date, byte[] or char, get no column and are neither saved
     * nor loaded in this stub, unlike LitePal, which stores them.
     */
    private val fields: List<Field> = modelClass.declaredFields.filter {
        !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && it.type in SQL_TYPES
    }.onEach { it.isAccessible = true }
    val idField: Field? = fields.firstOrNull { it.name == "id" }
    private val columns = fields.filter { it !== idField }

    fun create(db: SQLiteDatabase) {
        val definitions = listOf("id INTEGER PRIMARY KEY AUTOINCREMENT") + columns.map {
            it.name + " " + SQL_TYPES.getValue(it.type) + if (it.getAnnotation(Column::class.java)?.unique == true) " UNIQUE" else ""
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS $name (${definitions.joinToString()})")
        columns.filter { it.getAnnotation(Column::class.java)?.index == true }.forEach {
            db.execSQL("CREATE INDEX IF NOT EXISTS ${name}_${it.name} ON $name (${it.name})")
        }
    }

    fun values(model: Any) = ContentValues().apply {
        columns.forEach { field ->
            when (val value = field.get(model)) {
                is Boolean -> put(field.name, value)
                is Long -> put(field.name, value)
                is Int -> put(field.name, value)
                is Short -> put(field.name, value)
                is Float -> put(field.name, value)
                is Double -> put(field.name, value)
                else -> put(field.name, value as String?)
            }
        }
    }

    fun setId(model: LitePalSupport, id: Long) {
        model.baseObjId = id
        idField?.set(model, id)
    }

    fun <T> read(cursor: Cursor, modelClass: Class<T>): T {
        val model = modelClass.getDeclaredConstructor().newInstance()
        fields.forEach { field ->
            val index = cursor.getColumnIndex(field.name)
            if (index < 0 || cursor.isNull(index)) return@forEach
            field.set(model, when (field.type) {
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> cursor.getLong(index)
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> cursor.getInt(index)
                Short::class.javaPrimitiveType, Short::class.javaObjectType -> cursor.getShort(index)
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> cursor.getInt(index) != 0
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> cursor.getFloat(index)
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> cursor.getDouble(index)
                else -> cursor.getString(index)
            })
        }
        (model as? LitePalSupport)?.baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
        return model
    }

    private companion object {
        val SQL_TYPES: Map<Class<*>, String> = listOf(Long::class, Int::class, Short::class, Boolean::class)
            .flatMap { listOf(it.javaPrimitiveType!! to "INTEGER", it.javaObjectType to "INTEGER") }
            .plus(listOf(Float::class, Double::class).flatMap { listOf(it.javaPrimitiveType!! to "REAL", it.javaObjectType to "REAL") })
            .plus(String::class.java to "TEXT")
            .toMap()
    }
}
