/*
 * Diary entry record persisted through LitePal; all fields have defaults, so a no-argument
 * constructor exists.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

class DiaryEntry(
        var id: Long = 0L,
        var title: String = "",
        var content: String = "",
        var tag: String = "随笔",
        var wordCount: Int = 0,
        var createdAt: Long = 0L,
        var updatedAt: Long = 0L
) : LitePalSupport()
