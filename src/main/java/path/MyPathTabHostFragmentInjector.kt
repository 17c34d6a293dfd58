package path

import com.hc360.mypath.MyPathTabHostFragment

/** Injects MyPathTabHostFragment; the fragment component implements it. */
interface MyPathTabHostFragmentInjector {
    fun injectMyPathTabHostFragment(fragment: MyPathTabHostFragment)
}
