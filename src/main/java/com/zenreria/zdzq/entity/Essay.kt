/*
 * Essay record persisted through LitePal, with all metadata, including word count, kept as plain
 * strings.
 */
package com.zenreria.zdzq.entity

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class Essay(
        @Column(index = true, unique = true)
        var essayId: Long = 0,

        var title: String = "",
        var content: String = "",
        var category: String = "",
        var wordCount: String = "",
        var gradeLevel: String = "",
        var gradeName: String = "",
        var genre: String = "",
        var theme: String = ""

) : LitePalSupport()
