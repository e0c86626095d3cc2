/*
 * Copies essay rows from a bundled SQLite asset database into the LitePal store and serves two
 * kinds of reads. seedIfEmpty compares the row count of the asset table eassy with the local Essay
 * count and reimports everything when they differ. queryByGrade seeds first and then reads from
 * LitePal. searchEssays skips seeding and pages straight through the asset database. The lock and
 * the initialized flag are shared state that guard only the seed step.
 */
package app.essay

import android.database.sqlite.SQLiteDatabase
import app.bootstrap.AssetDatabaseHelper
import com.zenreria.zdzq.entity.Essay
import org.litepal.LitePal

object EssayRepository {
    /**
     * Serializes seeding, so two callers cannot interleave the deleteAll and import steps.
     */
    private val lock = Any()

    /**
     * Volatile, and set only at the end of a seed pass. Even when true, the counts are still
     * compared: it never skips the check, and it permits the early return only when the counts
     * match.
     */
    @Volatile
    private var initialized = false

    /**
     * Opens the asset database on every call and returns silently if openDatabase yields null. For
     * example, with 120 asset rows and 0 local rows it imports; with 120 and 120 it only marks
     * itself initialized.
     */
    fun seedIfEmpty() {
        synchronized(lock) {
            val db = AssetDatabaseHelper().openDatabase() ?: return
            db.use { sqlite ->
                val assetCount = sqlite.rawQuery("SELECT COUNT(*) FROM eassy", null).use { cursor ->
                    if (!cursor.moveToFirst()) {
                        // An empty cursor counts as zero asset rows.
                        0
                    } else {
                        cursor.getInt(0)
                    }
                }
                val localCount = LitePal.count(Essay::class.java)
                if (initialized && localCount == assetCount && assetCount > 0) {
                    return

                }
                // A zero asset count also triggers importEssays, which then deletes every local
                // essay and saves none.
                if (localCount != assetCount || assetCount <= 0) {
                    importEssays(sqlite)
                }
                // Set even after an import that saved nothing.
                initialized = true
            }
        }
    }

    /**
     * Seeds first, then joins the non-blank grade filters with AND. For example, gradeLevel "x"
     * with a null gradeName gives "gradeLevel = ?" with args ["x"]. Results are the newest by
     * essayId, capped at limit (default 8). theme is not among the selected columns.
     */
    fun queryByGrade(
        gradeLevel: String,
        gradeName: String?,
        limit: Int = 8
    ): List<Essay> {
        seedIfEmpty()
        val conditions = mutableListOf<String>()
        val args = mutableListOf<String>()

        if (gradeLevel.isNotBlank()) {
            conditions += "gradeLevel = ?"
            args += gradeLevel
        }
        if (!gradeName.isNullOrBlank()) {
            conditions += "gradeName = ?"
            args += gradeName
        }

        with(LitePal
            .select(
                "essayId",
                "title",
                "content",
                "wordCount",
                "gradeLevel",
                "gradeName",
                "genre",
                "category"
            ).order(
                "essayId desc")
            .limit(limit)) {
           // With no filters, where is never called, so the query returns the newest rows of all
           // grades.
           return if (conditions.isEmpty()) {
                find(Essay::class.java)
            } else {
                where(conditions.joinToString(" AND "), *args.toTypedArray()).find(Essay::class.java)
            }
        }
    }

    /**
     * Reads the asset database directly rather than the seeded LitePal copy, and returns an empty
     * list if it cannot be opened. page is zero-based: page 2 with pageSize 20 gives OFFSET 40.
     */
    fun searchEssays(keyword: String, genre: String, page: Int, pageSize: Int = 20): List<Essay> {
        val db = AssetDatabaseHelper().openDatabase() ?: return emptyList()
        db.use { sqlite ->
            val normalizedKeyword = keyword.trim()
            val normalizedGenre = genre.trim()
            val offset = page * pageSize
            val conditions = mutableListOf<String>()
            val args = mutableListOf<String?>()

            // A blank genre or the value "全部" adds no genre filter.
            if (normalizedGenre.isNotEmpty() && normalizedGenre != "全部") {
                conditions += "genre = ?"
                args += normalizedGenre
            }
            if (normalizedKeyword.isNotEmpty()) {
                conditions += "(title LIKE ? OR content LIKE ?)"
                args += "%$normalizedKeyword%"
                args += "%$normalizedKeyword%"
            }

            val whereClause = if (conditions.isEmpty()) {
                ""
            } else {
                " WHERE " + conditions.joinToString(" AND ")
            }
            // With a keyword, title matches rank 0, content-only matches rank 1, and ties fall
            // back to id descending.
            val orderClause = if (normalizedKeyword.isEmpty()) {
                " ORDER BY id DESC"
            } else {
                " ORDER BY CASE WHEN title LIKE ? THEN 0 WHEN content LIKE ? THEN 1 ELSE 2 END, id DESC"
            }
            // The ORDER BY placeholders come after the WHERE ones and before LIMIT and OFFSET, so
            // the args must be appended in that order. For example, genre "b" with keyword "a" on
            // page 0 gives [b, %a%, %a%, %a%, %a%, 20, 0].
            if (normalizedKeyword.isNotEmpty()) {
                args += "%$normalizedKeyword%"
                args += "%$normalizedKeyword%"
            }
            args += pageSize.toString()
            args += offset.toString()

            val sql = """
                SELECT id, title, content, category, word_count, grade_level, grade_name, genre, theme
                FROM eassy
                $whereClause
                $orderClause
                LIMIT ? OFFSET ?
            """.trimIndent()

            val items = ArrayList<Essay>(pageSize)
            // getColumnIndexOrThrow throws if a column is missing, and orEmpty turns NULL text
            // into "".
            sqlite.rawQuery(sql, args.toTypedArray()).use { cursor ->
                while (cursor.moveToNext()) {
                    items += Essay(
                        essayId = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        title = cursor.getString(cursor.getColumnIndexOrThrow("title")).orEmpty(),
                        content = cursor.getString(cursor.getColumnIndexOrThrow("content")).orEmpty(),
                        category = cursor.getString(cursor.getColumnIndexOrThrow("category")).orEmpty(),
                        wordCount = cursor.getString(cursor.getColumnIndexOrThrow("word_count")).orEmpty(),
                        gradeLevel = cursor.getString(cursor.getColumnIndexOrThrow("grade_level")).orEmpty(),
                        gradeName = cursor.getString(cursor.getColumnIndexOrThrow("grade_name")).orEmpty(),
                        genre = cursor.getString(cursor.getColumnIndexOrThrow("genre")).orEmpty(),
                        theme = cursor.getString(cursor.getColumnIndexOrThrow("theme")).orEmpty()
                    )
                }
            }
            return items
        }
    }

    /**
     * Deletes every local Essay first, then reads all asset rows in ascending id order and saves
     * them in chunks. For example, 650 rows are saved as 300, 300 and then the remaining 50 at the
     * end.
     */
    private fun importEssays(db: SQLiteDatabase) {
        LitePal.deleteAll(Essay::class.java)
        val importedItems = ArrayList<Essay>(300)
        db.rawQuery(
            """
                SELECT id, title, content, category, word_count, grade_level, grade_name, genre, theme
                FROM eassy
                ORDER BY id ASC
            """.trimIndent(),
            null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                importedItems += Essay(
                    essayId = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    title = cursor.getString(cursor.getColumnIndexOrThrow("title")).orEmpty(),
                    content = cursor.getString(cursor.getColumnIndexOrThrow("content")).orEmpty(),
                    category = cursor.getString(cursor.getColumnIndexOrThrow("category")).orEmpty(),
                    wordCount = cursor.getString(cursor.getColumnIndexOrThrow("word_count")).orEmpty(),
                    gradeLevel = cursor.getString(cursor.getColumnIndexOrThrow("grade_level")).orEmpty(),
                    gradeName = cursor.getString(cursor.getColumnIndexOrThrow("grade_name")).orEmpty(),
                    genre = cursor.getString(cursor.getColumnIndexOrThrow("genre")).orEmpty(),
                    theme = cursor.getString(cursor.getColumnIndexOrThrow("theme")).orEmpty()
                )
                // Save in batches of 300 rows
                if (importedItems.size < 300) {
                    continue
                }
                LitePal.saveAll(importedItems)
                importedItems.clear()
            }
        }

        // Saves the final partial chunk, which holds fewer than 300 rows.
        if (importedItems.isNotEmpty()) {
            LitePal.saveAll(importedItems)
        }
    }
}
