/*
 * Maps a pager position to a new fragment: 0, 1 and 2 each to their own page, and any other value
 * to FartFragment.
 */
package alxg.fartprank

import androidx.fragment.app.Fragment

object FragmentSelector {
    fun newInstance(page: Int): Fragment {
        return when (page) {
            0 -> FartFragment()
            1 -> RandomFragment()
            2 -> BombFragment()
            else -> FartFragment()
        }
    }
}
