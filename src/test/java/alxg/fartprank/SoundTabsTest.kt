/*
 * Robolectric tests that drive the pager's three tabs: the sound grid, the random tab and the bomb
 * timer. Each test starts the pager, lays out or selects a page, taps views and checks what was
 * drawn and which sounds played, reading players in the order their sounds were started. idle(ms)
 * lets posted work and timers run, so checks made right after a tap see only what the tap did
 * synchronously.
 */
package alxg.fartprank

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SoundTabsTest {
    /**
     * One-based item numbers that stay locked until the rewarded ad runs: three runs of three, 10
     * to 12, 67 to 69 and 88 to 90.
     */
    private val lockedNumbers = listOf(10, 11, 12, 67, 68, 69, 88, 89, 90)

    @Before
    fun setUp() = prepareHost()

    /**
     * Without this layout pass, holders for off-screen items are never bound, and item() would
     * throw on their null holder.
     */
    private fun grid(pager: PagerActivity): RecyclerView = pager.findViewById<RecyclerView>(R.id.recyclerViewItems).apply {
        // Tall enough to lay out every item at once.
        measure(0, 0); layout(0, 0, 1080, 100000)
    }

    /**
     * Numbers are one-based and adapter positions zero-based, so number 1 is position 0 and number
     * 90 is position 89.
     */
    private fun item(grid: RecyclerView, number: Int) = grid.findViewHolderForAdapterPosition(number - 1)!!.itemView

    /**
     * Both marks must hold: an item with the locker picture but another background, or the
     * reverse, counts as unlocked.
     */
    private fun isLocked(grid: RecyclerView, number: Int): Boolean {
        val picture = item(grid, number).findViewById<ImageView>(R.id.imageViewPic)
        return shadowOf(picture.drawable).createdFromResId == R.mipmap.ic_locker &&
            (picture.background as ColorDrawable).color == grid.context.getColor(R.color.colorLocked)
    }

    @Test
    fun gridListsNinetySoundsAndPlaysTheTappedOne() {
        val grid = grid(startPager().get())
        assertEquals(90, grid.adapter!!.itemCount)
        // 90 items in 3 columns make 30 rows.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // The label is the name, a newline, then the length as mm:ss: item 1 lasts one second and
        // item 90 one minute.
        assertEquals("Short 1\n00:01", item(grid, 1).findViewById<TextView>(R.id.textViewFartName).text)
        assertEquals("Long 90\n01:00", item(grid, 90).findViewById<TextView>(R.id.textViewFartName).text)
        val first = item(grid, 1).findViewById<ImageView>(R.id.imageViewPic)
        assertEquals(R.mipmap.fart2, shadowOf(first.drawable).createdFromResId)
        assertEquals(grid.context.getColor(R.color.colorGreen), (first.background as ColorDrawable).color)

        // Sounds are not numbered like the items: item 1 plays fart29 and item 2 plays fart20. The
        // first player must be ended once the second starts.
        item(grid, 1).performClick()
        item(grid, 2).performClick()
        assertEquals(listOf(R.raw.fart29, R.raw.fart20), players.map { it.sourceResId })
        assertEquals(ShadowMediaPlayer.State.END, players[0].state)
        assertEquals(ShadowMediaPlayer.State.STARTED, players[1].state)
    }

    @Test
    fun lockedSoundsUnlockOnlyThroughTheRewardedAd() {
        val pager = startPager().get()
        var grid = grid(pager)
        // Filtering all 90 numbers must give exactly the nine locked ones, in order.
        assertEquals(lockedNumbers, (1..90).filter { isLocked(grid, it) })

        // A tap on a locked item plays nothing and asks; No leaves it locked.
        item(grid, 10).performClick()
        // An empty player list shows that the locked tap started no sound.
        assertTrue(players.isEmpty())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(isLocked(grid, 10))

        // A second locked item brings up the same unlock dialog, checked here by its title.
        item(grid, 88).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(pager.getString(R.string.dialog_unlock), shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Fetched again because the unlock rebinds the items, so views read before it may be
        // stale.
        grid = grid(pager)
        // One ad unlocks all nine items, not just the one that was tapped.
        assertTrue((1..90).none { isLocked(grid, it) })
        // The unlock is kept in the "settings" preferences, so it lasts beyond this activity.
        assertTrue(pager.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("rewarded", false))
        item(grid, 88).performClick()
        // fart64 is the only player, since the earlier locked taps started none.
        assertEquals(listOf(R.raw.fart64), players.map { it.sourceResId })
    }

    @Test
    fun randomTabPlaysASoundAndRestartsTheBeep() {
        val pager = startPager().get()
        // Page 1 is the random tab; idle() lets the pager settle on it.
        pager.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        idle()
        val picture = pager.findViewById<ImageView>(R.id.imageViewFart)
        picture.performClick()
        picture.performClick()
        assertEquals(2, players.size)
        // Each sound must come from the ids between fart01 and fart89.
        assertTrue(players.all { it.sourceResId in R.raw.fart01..R.raw.fart89 })
        // The beep animation must still be running after the second tap restarts it.
        assertTrue((picture.background as AnimationDrawable).isRunning)
    }

    @Test
    fun bombCountsDownAndPlaysTheChosenLength() {
        val pager = startPager().get()
        // Page 2 is the bomb tab.
        pager.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        idle()
        val (short, middle, long) = listOf(R.id.buttonShort, R.id.buttonMiddle, R.id.buttonLong).map { pager.findViewById<Button>(it) }
        val start = pager.findViewById<Button>(R.id.buttonStart)
        val clock = pager.findViewById<TextView>(R.id.texViewAlarm)
        val seconds = pager.findViewById<EditText>(R.id.editTextTimer)
        // Short is selected by default, and choosing Long moves the selection, so only one length
        // is selected at a time.
        assertEquals(listOf(true, false, false), listOf(short, middle, long).map { it.isSelected })
        long.performClick()
        assertEquals(listOf(false, false, true), listOf(short, middle, long).map { it.isSelected })

        // Stop resets the clock and unlocks the controls.
        start.performClick()
        idle()
        // With the seconds field left as it is, the clock reads 00:11, and while it runs the
        // length buttons and the seconds field are disabled.
        assertEquals("Stop", start.text)
        assertEquals("00:11", clock.text)
        assertFalse(short.isEnabled || seconds.isEnabled)
        start.performClick()
        assertEquals("Start", start.text)
        assertEquals("00:00", clock.text)
        assertTrue(short.isEnabled && seconds.isEnabled)

        // 64 seconds reads as 01:04, that is 1 × 60 + 4, and still does after the first second.
        seconds.setText("64")
        start.performClick()
        idle(1000)
        assertEquals("01:04", clock.text)
        // 66 s after Start, past the 64 s set, the Long sound fart11 has played once. Then the
        // controls come back with Long still selected.
        idle(65000)
        assertEquals(listOf(R.raw.fart11), players.map { it.sourceResId })
        assertEquals("Start", start.text)
        assertEquals("00:00", clock.text)
        assertTrue(long.isEnabled && long.isSelected)

        // A number too long to read runs the default 11 s; the largest Int runs without overflowing.
        seconds.setText("99999999999")
        start.performClick()
        idle()
        // 99999999999 is above Int.MAX_VALUE, so the clock falls back to 00:11.
        assertEquals("00:11", clock.text)
        start.performClick()
        seconds.setText("2147483647")
        start.performClick()
        idle(60000)
        assertEquals("Stop", start.text)
        // A minute into 2147483647 seconds the bomb still runs, and no sound beyond the first has
        // been added.
        assertEquals(1, players.size)
    }
}
