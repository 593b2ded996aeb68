package alxg.fartprank

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Before
    fun setUp() = Host.prepare()

    @Test
    fun showsButtonsAndSettingsLink() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutButtons).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textViewLoading).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvSettings).visibility)
    }
}
