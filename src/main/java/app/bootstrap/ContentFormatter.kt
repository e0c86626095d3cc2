package app.bootstrap

/**
 * Text shaping for essays: the body laid out as indented paragraphs, and one-line summaries.
 */
object ContentFormatter {
    private const val INDENT = "\u3000\u3000"

    /**
     * Each non-blank line becomes a paragraph opened by a two-character full-width indent:
     * " 第一段\r\n\r\n第二段" gives "　　第一段\n　　第二段".
     */
    fun format(content: String): String {
        return content.replace("\r", "\n")
            .lines()
            .map { it.trim { c -> c.isWhitespace() || c == '\u3000' } }
            .filter { it.isNotEmpty() }
            .joinToString("\n") { INDENT + it }
    }

    /**
     * Folds all whitespace to single spaces, then cuts to maxLength characters plus "...".
     */
    fun truncate(content: String, maxLength: Int): String {
        val text = content.trim().replace(Regex("[\\s\u3000]+"), " ")
        return if (text.length > maxLength) text.take(maxLength) + "..." else text
    }
}
