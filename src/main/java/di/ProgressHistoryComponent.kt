package di

import com.hc360.mypath.myprogress.history.ProgressHistoryFragment

/** Injects ProgressHistoryFragment; the fragment component implements it. */
interface ProgressHistoryComponent {
    fun injectProgressHistoryFragment(fragment: ProgressHistoryFragment)
}
