/*
 * Poem record persisted through LitePal, plus two helpers that format an author line and a
 * shortened content preview.
 */
package com.zenreria.zdzq.entity

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class Poems(@Column(index = true, unique = true)
                 var id: Long = 0,
                 var title: String = "",
                 var author: String = "",
                 var dynasty: String = "",
                 var content: String = "",
                 var image: Int = 0
) : LitePalSupport() {

    fun getAuthorDynasty(): String {
        // Joins author and dynasty with a middle dot, so empty fields still leave the separator.
        return "$author · $dynasty"
    }

    fun getPreviewContent(): String {
        // Cuts only text longer than 50 characters: a 51-character poem becomes 50 characters plus
        // "...", 53 in all.
        return if (content.length > 50) {
            content.substring(0, 50) + "..."
        } else {
            content
        }
    }
}
