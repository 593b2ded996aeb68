/*
 * Shows a three-column grid of sound items, plays an item's sound when it is tapped, and keeps
 * nine items locked until the user watches a rewarded ad. onCreateView builds the adapter from
 * getData and registers a reward listener with AdMediator. Tapping a locked item opens a dialog,
 * and its positive button shows the ad. When the ad reports a reward, rewardUser stores a
 * "rewarded" flag in shared preferences and rebuilds the list. getData reads that same flag
 * through isRewarded, so the stored flag decides the lock state, and it persists across launches.
 */
package alxg.fartprank

import alxg.advertising.AdMediator

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FartFragment : Fragment(), FartFragmentAdapter.ItemClickListener {

    /**
     * Set once the layout is inflated; it stays null if the layout has no view with that id, and
     * the later calls on it use ?. so they are skipped.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Kept so updateAdapter can swap the list inside the existing adapter instead of building a
     * new one.
     */
    private var adapter: FartFragmentAdapter? = null

    /**
     * The setup runs inside apply on the freshly inflated root, and the root is then returned. The
     * fragment's own view is not available until this method returns, so views are looked up on
     * the root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_fart, container, false).apply {
                recyclerView = findViewById<RecyclerView>(R.id.recyclerViewItems)?.apply {
                    // Qualified with the fragment, because a bare context inside this apply would
                    // resolve to the RecyclerView's own context.
                    layoutManager = GridLayoutManager(this@FartFragment.context, NUMBER_OF_COLUMNS)
                }
                // getData reads the stored reward flag here, so the lock state matches what was
                // saved when the view was created.
                adapter = FartFragmentAdapter(getData(), this@FartFragment)
                recyclerView?.adapter = adapter

                // onRewarded persists the reward and refreshes the grid; closing the ad without a
                // reward changes nothing.
                val rewardListener = object : AdMediator.RewardListener {
                    override fun onRewarded() {
                        rewardUser()
                    }
                    override fun onClose() {}
                }
                // Registered on every view creation, before any tap can reach showRewardAd,
                // because the reward result only comes back through this listener.
                AdMediator.getAdInstance().initRewardedAd(requireActivity(), rewardListener)
            }

    /**
     * Builds a new list on every call: items 1–42 use the short label, 43–69 the middle label and
     * 70–90 the long label. The name string holds the item number, a newline and a duration.
     * isLocked is computed once and passed only to items 10–12, 67–69 and 88–90. For example,
     * before a reward isRewarded() is false, so isLocked is true; after rewardUser it is false,
     * and the same nine items come back unlocked.
     */
    private fun getData(): ArrayList<FartItem> {
        val isLocked = !isRewarded()
        val data = arrayListOf(
                FartItem(R.mipmap.fart2, R.raw.fart29, R.color.colorGreen, "1\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart3, R.raw.fart20, R.color.colorRed, "2\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart10, R.color.colorPurple, "3\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart55, R.color.colorGreen, "4\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart6, R.raw.fart09, R.color.colorRed, "5\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart33, R.color.colorPurple, "6\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart58, R.color.colorGreen, "7\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart3, R.raw.fart60, R.color.colorRed, "8\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart50, R.color.colorPurple, "9\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart15, R.color.colorGreen, "10\n00:01", R.string.fart_short, isLocked),
                FartItem(R.mipmap.fart6, R.raw.fart84, R.color.colorRed, "11\n00:01", R.string.fart_short, isLocked),
                FartItem(R.mipmap.fart8, R.raw.fart26, R.color.colorPurple, "12\n00:01", R.string.fart_short, isLocked),

                FartItem(R.mipmap.fart2, R.raw.fart42, R.color.colorGreen, "13\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart3, R.raw.fart34, R.color.colorRed, "14\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart22, R.color.colorPurple, "15\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart71, R.color.colorGreen, "16\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart6, R.raw.fart68, R.color.colorRed, "17\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart62, R.color.colorPurple, "18\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart35, R.color.colorGreen, "19\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart3, R.raw.fart77, R.color.colorRed, "20\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart27, R.color.colorPurple, "21\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart12, R.color.colorGreen, "22\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart6, R.raw.fart03, R.color.colorRed, "23\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart73, R.color.colorPurple, "24\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart65, R.color.colorGreen, "25\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart3, R.raw.fart41, R.color.colorRed, "26\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart02, R.color.colorPurple, "27\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart39, R.color.colorGreen, "28\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart6, R.raw.fart31, R.color.colorRed, "29\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart24, R.color.colorPurple, "30\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart81, R.color.colorGreen, "31\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart3, R.raw.fart52, R.color.colorRed, "32\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart49, R.color.colorPurple, "33\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart06, R.color.colorGreen, "34\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart6, R.raw.fart30, R.color.colorRed, "35\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart21, R.color.colorPurple, "36\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart37, R.color.colorGreen, "37\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart3, R.raw.fart89, R.color.colorRed, "38\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart70, R.color.colorPurple, "39\n00:01", R.string.fart_short),

                FartItem(R.mipmap.fart2, R.raw.fart53, R.color.colorGreen, "40\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart6, R.raw.fart18, R.color.colorRed, "41\n00:01", R.string.fart_short),
                FartItem(R.mipmap.fart8, R.raw.fart67, R.color.colorPurple, "42\n00:01", R.string.fart_short),


                FartItem(R.mipmap.fart6, R.raw.fart05, R.color.colorOrange, "43\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart10, R.raw.fart61, R.color.colorOrange, "44\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart5, R.raw.fart08, R.color.colorOrange, "45\n00:02", R.string.fart_middle),

                FartItem(R.mipmap.fart6, R.raw.fart51, R.color.colorRed, "46\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart10, R.raw.fart37, R.color.colorRed, "47\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart5, R.raw.fart78, R.color.colorRed, "48\n00:02", R.string.fart_middle),

                FartItem(R.mipmap.fart6, R.raw.fart44, R.color.colorGreen2, "49\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart10, R.raw.fart14, R.color.colorGreen2, "50\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart5, R.raw.fart36, R.color.colorGreen2, "51\n00:02", R.string.fart_middle),

                FartItem(R.mipmap.fart6, R.raw.fart23, R.color.colorOrange, "52\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart10, R.raw.fart79, R.color.colorOrange, "53\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart5, R.raw.fart47, R.color.colorOrange, "54\n00:02", R.string.fart_middle),

                FartItem(R.mipmap.fart6, R.raw.fart82, R.color.colorRed, "55\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart10, R.raw.fart72, R.color.colorRed, "56\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart5, R.raw.fart57, R.color.colorRed, "57\n00:02", R.string.fart_middle),

                FartItem(R.mipmap.fart6, R.raw.fart38, R.color.colorGreen2, "58\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart10, R.raw.fart16, R.color.colorGreen2, "59\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart5, R.raw.fart83, R.color.colorGreen2, "60\n00:02", R.string.fart_middle),

                FartItem(R.mipmap.fart6, R.raw.fart75, R.color.colorOrange, "61\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart10, R.raw.fart74, R.color.colorOrange, "62\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart5, R.raw.fart59, R.color.colorOrange, "63\n00:02", R.string.fart_middle),

                FartItem(R.mipmap.fart6, R.raw.fart54, R.color.colorRed, "64\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart10, R.raw.fart28, R.color.colorRed, "65\n00:02", R.string.fart_middle),
                FartItem(R.mipmap.fart5, R.raw.fart86, R.color.colorRed, "66\n00:02", R.string.fart_middle),

                FartItem(R.mipmap.fart6, R.raw.fart69, R.color.colorGreen2, "67\n00:02", R.string.fart_middle, isLocked),
                FartItem(R.mipmap.fart10, R.raw.fart01, R.color.colorGreen2, "68\n00:02", R.string.fart_middle, isLocked),
                FartItem(R.mipmap.fart5, R.raw.fart19, R.color.colorGreen2, "69\n00:02", R.string.fart_middle, isLocked),


                FartItem(R.mipmap.fart9, R.raw.fart45, R.color.colorGreen2, "70\n00:03", R.string.fart_long),
                FartItem(R.mipmap.fart11, R.raw.fart87, R.color.colorPurple, "71\n00:03", R.string.fart_long),
                FartItem(R.mipmap.fart13, R.raw.fart17, R.color.colorLightGreen, "72\n00:03", R.string.fart_long),

                FartItem(R.mipmap.fart9, R.raw.fart04, R.color.colorGreen2, "73\n00:03", R.string.fart_long),
                FartItem(R.mipmap.fart11, R.raw.fart80, R.color.colorPurple, "74\n00:03", R.string.fart_long),
                FartItem(R.mipmap.fart13, R.raw.fart88, R.color.colorLightGreen, "75\n00:03", R.string.fart_long),

                FartItem(R.mipmap.fart9, R.raw.fart63, R.color.colorGreen2, "76\n00:03", R.string.fart_long),
                FartItem(R.mipmap.fart11, R.raw.fart07, R.color.colorPurple, "77\n00:03", R.string.fart_long),
                FartItem(R.mipmap.fart13, R.raw.fart76, R.color.colorLightGreen, "78\n00:04", R.string.fart_long),

                FartItem(R.mipmap.fart9, R.raw.fart46, R.color.colorGreen2, "79\n00:04", R.string.fart_long),
                FartItem(R.mipmap.fart11, R.raw.fart48, R.color.colorPurple, "80\n00:04", R.string.fart_long),
                FartItem(R.mipmap.fart13, R.raw.fart40, R.color.colorLightGreen, "81\n00:04", R.string.fart_long),

                FartItem(R.mipmap.fart9, R.raw.fart32, R.color.colorGreen2, "82\n00:04", R.string.fart_long),
                FartItem(R.mipmap.fart11, R.raw.fart85, R.color.colorPurple, "83\n00:04", R.string.fart_long),
                FartItem(R.mipmap.fart13, R.raw.fart25, R.color.colorLightGreen, "84\n00:06", R.string.fart_long),

                FartItem(R.mipmap.fart9, R.raw.fart11, R.color.colorGreen2, "85\n00:07", R.string.fart_long),
                FartItem(R.mipmap.fart11, R.raw.fart66, R.color.colorPurple, "86\n00:09", R.string.fart_long),
                FartItem(R.mipmap.fart13, R.raw.fart56, R.color.colorLightGreen, "87\n00:09", R.string.fart_long),

                FartItem(R.mipmap.fart9, R.raw.fart64, R.color.colorGreen2, "88\n00:22", R.string.fart_long, isLocked),
                FartItem(R.mipmap.fart11, R.raw.fart13, R.color.colorPurple, "89\n00:26", R.string.fart_long, isLocked),
                FartItem(R.mipmap.fart13, R.raw.fart43, R.color.colorLightGreen, "90\n01:00", R.string.fart_long, isLocked)
        )

        // The caller receives a fresh list each time, which updateAdapter copies into the adapter.
        return data
    }

    /**
     * If the fragment is detached, context is null and the reward is neither saved nor shown.
     */
    private fun rewardUser() {
        context?.let {
            // The save must come before updateAdapter because getData reads the flag back from
            // preferences. apply() updates the in-memory preferences at once, so the following
            // read already sees true.
            savePreferences(KEY_REWARDED, true, it)
            updateAdapter()
        }
    }

    /**
     * Returns false when there is no context or the key has never been written.
     */
    private fun isRewarded(): Boolean = loadPreferences(KEY_REWARDED, false, context)

    /**
     * Rebuilds the whole list so the nine lock-dependent items pick up the new flag.
     */
    private fun updateAdapter() {
        adapter?.updateAdapter(getData())
    }

    /**
     * Locked items open the unlock dialog instead of playing. Unlocked items play their sound
     * through Music, and the tap is skipped if the fragment has no context.
     */
    override fun onItemClick(clickedItem: FartItem) {
        if (clickedItem.locked) showRewardDialog()
        else context?.let { Music.play(it, clickedItem.soundId) }
    }

    /**
     * The negative button has no listener, so it only dismisses the dialog; the positive button
     * starts the ad.
     */
    private fun showRewardDialog() {
        AlertDialog.Builder(context).apply {
            setTitle(R.string.dialog_unlock)
            setMessage(R.string.dialog_message)
            setNegativeButton(R.string.dialog_no, null)
            setPositiveButton(R.string.dialog_yes) { _, _ -> showRewardAd() }
        }.show()
    }

    /**
     * Only shows the ad; the reward outcome arrives later through the listener registered in
     * onCreateView.
     */
    private fun showRewardAd() {
        AdMediator.getAdInstance().showRewardedAd(requireActivity())
    }

    /**
     * The edit is committed with apply(), which writes to disk in the background while updating
     * memory immediately.
     */
    private fun savePreferences(key: String, value: Boolean, context: Context) {
        context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE).edit()
                .apply {
                    putBoolean(key, value)
                    apply()
                }
    }

    /**
     * Falls back to defValue when the context is null, so a detached fragment reads every item as
     * not rewarded.
     */
    private fun loadPreferences(key: String, defValue: Boolean, context: Context?): Boolean =
            context?.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)?.getBoolean(
                    key,
                    defValue
            ) ?: defValue

    /**
     * Save and load must use the same file name and key. Renaming either one makes the saved flag
     * unreadable, so rewarded users would see locked items again.
     */
    companion object {
        private const val APP_PREFERENCES = "settings"
        private const val KEY_REWARDED = "rewarded"
        /**
         * With 90 items this gives 30 rows.
         */
        private const val NUMBER_OF_COLUMNS = 3
    }
}
