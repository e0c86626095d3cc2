/*
 * Checks EssayRepository against the bundled essays in Robolectric's LitePal database: seeding
 * loads 22 essays, grade queries return them by descending essayId with an optional grade name and
 * limit, and a local copy that lost a row is imported again.
 */
package app.essay

import com.zenreria.zdzq.entity.Essay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EssayRepositoryTest {

    @Test
    fun seedsTheAssetEssaysAndQueriesThemByGrade() {
        EssayRepository.seedIfEmpty()
        assertEquals(22, LitePal.count(Essay::class.java))

        val middle = EssayRepository.queryByGrade("初中", null)
        // Ids 15 down to 9 show the middle-school essays come in descending essayId order.
        assertEquals((15L downTo 9L).toList(), middle.map { it.essayId })
        assertEquals(listOf(2L, 1L), EssayRepository.queryByGrade("小学", "三年级").map { it.essayId })
        val newest = EssayRepository.queryByGrade("", null, limit = 3)
        assertEquals(listOf(22L, 21L, 20L), newest.map { it.essayId })
        assertEquals("高考前的一百天", newest.first().title)
    }

    @Test
    fun aLocalCopyThatDiffersFromTheAssetIsImportedAgain() {
        EssayRepository.seedIfEmpty()
        // Deleting one row leaves 21, so the count of 22 after the second seed shows it was
        // imported again.
        LitePal.deleteAll(Essay::class.java, "essayId = ?", "5")
        EssayRepository.seedIfEmpty()
        assertEquals(22, LitePal.count(Essay::class.java))
    }
}
