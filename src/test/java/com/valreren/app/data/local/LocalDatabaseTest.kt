/*
 * Exercises every DAO on the Room database that LocalDataModule builds for the Robolectric
 * application, closing it after each test. Each test inserts rows for more than one profile. It
 * then checks ordering, filtering by profile and other keys, replace-on-insert, sync flags, the
 * counts returned by update and delete, and that Flow queries emit again when their table changes.
 */
package com.valreren.app.data.local

import com.valreren.app.data.local.entity.BridgeEntry
import com.valreren.app.data.local.entity.ProfileEntity
import com.valreren.app.data.local.entity.WatchProgress
import com.valreren.app.data.local.entity.WatchedItem
import com.valreren.app.data.local.entity.WatchlistItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J14: the DAOs on the database that LocalDataModule builds. */
@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    private val db = LocalDataModule.provideDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    @Test
    fun profiles() = runBlocking {
        val dao = LocalDataModule.provideProfileDao(db)
        // B is inserted first with the later createdAt, so an answer of A before B shows the rows
        // are not returned in insertion order.
        val b = dao.insert(ProfileEntity(name = "B", createdAt = 200)).toInt()
        val a = dao.insert(ProfileEntity(name = "A", createdAt = 100)).toInt()
        assertEquals(listOf("A", "B"), dao.observeAll().first().map { it.name })
        assertNull(dao.getById(999))
        // update returns the number of rows changed: 1 for an existing id.
        assertEquals(1, dao.update(ProfileEntity(b, "C", 200)))
        assertEquals(listOf("A", "C"), dao.getAll().map { it.name })
        assertEquals(2, dao.count())
        assertEquals(1, dao.delete(dao.getById(a)!!))
        assertEquals(1, dao.deleteById(b))
        // Deleting an id that is already gone returns 0 and does not fail.
        assertEquals(0, dao.deleteById(b))
        assertEquals(0, dao.count())
    }

    @Test
    fun watchProgress() = runBlocking {
        val dao = LocalDataModule.provideWatchProgressDao(db)
        fun p(profile: Int, media: String, at: Long, watched: Boolean = false) =
            WatchProgress(profileId = profile, mediaId = media, positionMs = 1, durationMs = 9, isWatched = watched, lastPlayedAt = at)
        // Profile 1 has three unwatched rows played at 100, 300 and 200, plus a watched row at
        // 400; profile 2 has one row at 500.
        listOf(p(1, "m1", 100), p(1, "m2", 300), p(1, "m3", 200), p(1, "done", 400, true), p(2, "m2", 500))
            .forEach { dao.insertOrUpdate(it) }
        // Rows come newest lastPlayedAt first (300, 200, 100); the watched "done" row and profile
        // 2's row are left out even though they were played later.
        assertEquals(listOf("m2", "m3", "m1"), dao.getContinueWatching(1).map { it.mediaId })
        assertEquals(listOf("m2", "m3"), dao.observeContinueWatching(1, limit = 2).first().map { it.mediaId })
        val m1 = dao.getByProfileAndMedia(1, "m1")!!
        // m1 is copied from the stored row, so it keeps its id, and insertOrUpdate overwrites that
        // row rather than adding a new one.
        dao.insertOrUpdate(m1.copy(positionMs = 5))
        assertEquals(5L, dao.getByProfileAndMedia(1, "m1")!!.positionMs)
        assertEquals(listOf(1, 1, 1, 1, 2), dao.getAll().map { it.profileId })
        dao.markSynced(m1.id)
        // Only m1 was marked synced, so the watched "done" row is still listed as unsynced.
        assertEquals(setOf("m2", "m3", "done"), dao.getUnsynced().filter { it.profileId == 1 }.map { it.mediaId }.toSet())
        dao.deleteByProfileAndMedia(1, "m2")
        assertNull(dao.getByProfileAndMedia(1, "m2"))
        // Deleting by profile and media leaves profile 2's row with the same mediaId in place.
        assertEquals(500L, dao.getByProfileAndMedia(2, "m2")!!.lastPlayedAt)
    }

    @Test
    fun watched() = runBlocking {
        val dao = LocalDataModule.provideWatchedDao(db)
        dao.insertAll(listOf(WatchedItem(profileId = 1, mediaId = "a", source = "local", watchedAt = 100),
            WatchedItem(profileId = 1, mediaId = "b", source = "trakt", watchedAt = 200),
            WatchedItem(profileId = 2, mediaId = "a", source = "local", watchedAt = 300)))
        // Newest watchedAt comes first: b at 200, then a at 100; profile 2's row is not included.
        assertEquals(listOf("b", "a"), dao.observeAll(1).first().map { it.mediaId })
        assertEquals(listOf("a"), dao.observeBySource(1, "local").first().map { it.mediaId })
        // The id lists are sorted before comparing because their order is not what is being
        // checked.
        assertEquals(listOf("a", "b"), dao.getWatchedIds(1).sorted())
        assertEquals(listOf("a", "b"), dao.observeWatchedIds(1).first().sorted())
        assertEquals(2, dao.observeCount(1).first())
        val b = dao.findByMediaId(1, "b")!!
        assertNull(dao.findByMediaId(2, "b"))
        dao.markSynced(b.id)
        // Three rows minus the synced b leaves a from both profiles.
        assertEquals(2, dao.getUnsynced().size)
        dao.update(b.copy(source = "local"))
        // After update switches b's source to "local", the local filter returns both of profile
        // 1's rows.
        assertEquals(2, dao.observeBySource(1, "local").first().size)
        dao.insertOrUpdate(WatchedItem(profileId = 1, mediaId = "c", source = "local"))
        dao.deleteById(b.id)
        dao.deleteByMedia(1, "a")
        // Deletes by id and by profile plus media together leave only the newly added c.
        assertEquals(listOf("c"), dao.getWatchedIds(1))
        dao.clearProfile(1)
        assertEquals(0, dao.observeCount(1).first())
        // clearProfile only touches profile 1; profile 2's "a" is still there.
        assertEquals(listOf("a"), dao.getWatchedIds(2))
    }

    @Test
    fun watchlist() = runBlocking {
        val dao = LocalDataModule.provideWatchlistDao(db)
        val a = WatchlistItem(1, 1, "tt1", "movie", "A", null, 100, null)
        val b = WatchlistItem(2, 1, "tt2", "series", "B", "p.jpg", 200, "list")
        dao.insert(a)
        // The first emission holds only a, and inserting b inside onEach must make the Flow emit
        // again with two rows; the timeout stops the test hanging if that second emission never
        // comes.
        val seen = withTimeout(10_000) {
            dao.observeByProfile(1).onEach { if (it.size == 1) dao.insert(b) }.first { it.size == 2 }
        }
        // b carries 200 where a carries 100 and comes first, so the list is ordered by that value,
        // descending.
        assertEquals(listOf(b, a), seen)
        dao.insert(a.copy(title = "A2"))
        // Inserting a row with an existing id replaces it, so there is one A2 row and no
        // duplicate.
        assertEquals(listOf("B", "A2"), dao.getByProfile(1).map { it.title })
        assertEquals(a.copy(title = "A2"), dao.getByProfileAndMedia(1, "tt1"))
        assertTrue(dao.isInWatchlist(1, "tt1"))
        assertFalse(dao.isInWatchlist(2, "tt1"))
        dao.delete(1, "tt1")
        assertFalse(dao.isInWatchlist(1, "tt1"))
        assertEquals(listOf(b), dao.getAll())
    }

    @Test
    fun idBridge() = runBlocking {
        val dao = LocalDataModule.provideBridgeDao(db)
        val fight = BridgeEntry(550, "tt0137523", "tmdb:550", "tmdb_550", "movie", 1)
        dao.insert(fight)
        dao.insertBatch(listOf(BridgeEntry(1399, "tt0944947", null, null, "tv", 2), BridgeEntry(603, "tt0133093", null, null, "movie", 3)))
        assertEquals(fight, dao.getByImdbId("tt0137523"))
        assertNull(dao.getByImdbId("tt0000000"))
        // tmdb id 7 was never stored, so getBatch returns only the ids it finds, and the lookup is
        // not an error.
        assertEquals(listOf(550, 1399), dao.getBatch(listOf(550, 1399, 7)).map { it.tmdbId }.sorted())
        dao.insert(fight.copy(lastUpdated = 9))
        // Inserting an existing tmdbId again replaces the row, so the new lastUpdated is read
        // back.
        assertEquals(9L, dao.getByTmdbId(550)!!.lastUpdated)
        assertNull(dao.getByTmdbId(1399)!!.tmdbPrefixed)
    }
}
