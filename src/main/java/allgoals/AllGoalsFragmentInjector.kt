/*
 * Lets the fragment component inject AllGoalsFragment through one method.
 */
package allgoals

import com.hc360.mypath.goals.viewall.AllGoalsFragment

interface AllGoalsFragmentInjector { fun injectAllGoalsFragment(fragment: AllGoalsFragment) }
