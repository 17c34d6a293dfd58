/*
 * A single class implements many unrelated callback interfaces, each by casting the wrapped object
 * c to the type that interface needs and forwarding to it. Only j, o and f branch on a_3; every
 * other method assumes c already has the matching type and throws ClassCastException otherwise.
 * The secondary constructor fixes mode 1 for a window-layout component, and the companion's p
 * fixes mode 8 for accessibility collection info. Some methods go through two levels of wrapping,
 * reading c as another J_2 and then that one's c.
 */
package androidx.lifecycle

import accessibility.AccessibilityCommand
import actions.ViewAction
import android.app.Activity
import android.content.ClipDescription
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import animation.AnimationLookup
import animation.FloatAnimation
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.onboarding.onboarding.OnboardingFragment
import dispatch.DispatchRunnable
import events.EventCallback
import functions.SingleArgFunction
import handlers.ValueHandler
import inputcontent.ContentInfoSource
import listeners.SelectionListener
import menus.CascadingPopup
import menus.MenuCallback
import menus.MenuItemModel
import menus.MenuModel
import menus.OpenMenu
import menus.PresenterCallback
import menus.SubMenuModel
import navutil.DestinationMatcher
import observers.ValueObserver
import receivers.ValueReceiver
import results.ResultConsumer
import routing.ActivityDestination
import routing.Graph
import routing.OptionsBuilder
import sheets.InsetsCallback
import sheets.SheetDialog
import sinks.ValueSink
import state.StateValue
import tasks.SuccessListener
import tasks.TaskOwner
import updates.UpdateListener
import views.InsetsListener
import views.ViewCallback
import views.ViewHelper
import views.ViewInsets
import views.ViewStatics
import widgets.ItemClickListener
import widgets.ItemHoverListener

/**
 * Shared implementation of several callbacks: [a_3] selects the behaviour and [c] holds the wrapped object.
 */
class J_2(@JvmField val a_3: Int, @JvmField val c: Any) : L_2, androidx.window.layout.b_2, androidx.activity.result.a_2, SuccessListener, ResultConsumer, AccessibilityCommand, ItemHoverListener, ViewCallback, ContentInfoSource, InsetsListener, PresenterCallback, MenuCallback, ItemClickListener, AnimationLookup, ValueObserver, ValueHandler, ValueReceiver, ValueSink, ViewAction, EventCallback, UpdateListener {

    companion object {
        @JvmStatic
        fun p(rowCount: Int, columnCount: Int, selectionMode: Int): J_2 {
            // The collection info is built as non-hierarchical (false) with the given row count,
            // column count and selection mode.
            return J_2(8, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode))
        }
    }

    constructor(component: androidx.window.layout.t_2) : this(1, component)

    private fun q(menu: MenuModel) {}

    /**
     * Layout info goes only to the entries from the wrapped object's f() whose c() equals this
     * activity; other entries are skipped, and an empty list does nothing.
     */
    override fun a(activity: Activity, layoutInfo: androidx.window.layout.z_2) {
        val listeners = (c as androidx.window.layout.t_2).f()
        for (sVar in listeners) {
            if (sVar.c() == activity) {
                sVar.b(layoutInfo)
            }
        }
    }

    override fun b(menu: MenuModel, allClosing: Boolean) {
        // For a submenu, its root menu is closed with false before the callback is told; a plain
        // menu goes straight to the callback.
        if (menu is SubMenuModel) {
            menu.rootMenu().close(false)
        }
        // When c() returns null the close is not forwarded.
        val callback = (c as androidx.appcompat.widget.b_2).c()
        if (callback != null) {
            callback.b(menu, allClosing)
        }
    }

    override fun c(view: View): Boolean {
        val swipeDismissBehavior = c as SwipeDismissBehavior<View>
        // Unless r accepts the view, nothing moves and false is returned.
        if (swipeDismissBehavior.r(view)) {
            val staticValue = ViewStatics.sharedValue
            val rtl = if (ViewHelper.getLayoutDirection(view) == 1) 1 else 0
            // Any b other than 0 or 1 matches neither case, so the view moves right; for example b
            // = 0, left-to-right, width 300 gives an offset of +300, and b = 1 there gives -300.
            val i = swipeDismissBehavior.b
            // The view moves left by its width when b is 0 in RTL or b is 1 in LTR, otherwise
            // right, then it is hidden and the dismiss listener is told.
            view.offsetLeftAndRight(if ((i == 0 && rtl != 0) || (i == 1 && rtl == 0)) -view.getWidth() else view.getWidth())
            view.setAlpha(0.0f)
            // With no listener set, the view is still moved and hidden and true is returned.
            swipeDismissBehavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * The index is ignored, so every lookup returns the same wrapped animation.
     */
    override fun get(i: Int): FloatAnimation {
        return c as FloatAnimation
    }

    /**
     * This method and the next four expose the wrapped InputContentInfo, and h returns that same
     * object.
     */
    override fun g(): ClipDescription {
        return (c as InputContentInfo).getDescription()
    }

    override fun i(): Uri {
        return (c as InputContentInfo).getContentUri()
    }

    override fun h(): Any {
        return c as InputContentInfo
    }

    override fun l(): Uri {
        return (c as InputContentInfo).getLinkUri()
    }

    override fun k() {
        (c as InputContentInfo).requestPermission()
    }

    override fun m(view: View, insets: ViewInsets): ViewInsets {
        val dialog = c as SheetDialog
        // An insets callback left from an earlier call is removed first, so repeated insets
        // updates do not stack callbacks on the behaviour.
        if (SheetDialog.getInsetsCallback(dialog) != null) {
            SheetDialog.getBehavior(dialog).removeSheetCallback(SheetDialog.getInsetsCallback(dialog))
        }
        // The new callback is stored on the dialog before it is registered, which lets the next
        // call find and remove it.
        SheetDialog.setInsetsCallback(dialog, InsetsCallback(SheetDialog.getSheetView(dialog), insets))
        SheetDialog.getBehavior(dialog).addSheetCallback(SheetDialog.getInsetsCallback(dialog))
        // The insets are returned unchanged.
        return insets
    }

    override fun j(menuBuilder: MenuModel, menuItem: MenuItemModel): Boolean {
        val wrapped: Any = c
        when (a_3) {
            // Mode 15 reports the item as handled only when the view's c is set and, read as a J_2
            // wrapping a Toolbar, that toolbar's e.d() returns true.
            15 -> {
                val actionMenuView = wrapped as ActionMenuView
                return actionMenuView.c != null && ((actionMenuView.c as J_2).c as Toolbar).e.d()
            }
            else -> {
                // Every other mode navigates a bottom navigation view to the destination whose id
                // is the item id.
                val bottomNavigationView = wrapped as BottomNavigationView
                // Without a selection listener, nothing is navigated and false is returned.
                if (com.google.android.material.navigation.d_2.a(bottomNavigationView) == null) {
                    return false
                }
                val navController = (com.google.android.material.navigation.d_2.a(bottomNavigationView) as SelectionListener).target as androidx.navigation.e_2
                val builder = OptionsBuilder()
                builder.setSingleTop(true)
                builder.setRestoreState(true)
                // u() and its parentGraph() must be non-null or !! throws; destinations found as
                // ActivityDestination get the first set of four transition values, all others the
                // second.
                if (navController.u()!!.parentGraph()!!.findNode(menuItem.itemId, true) is ActivityDestination) {
                    builder.setEnterAnim(2130772000)
                    builder.setExitAnim(2130772001)
                    builder.setPopEnterAnim(2130772002)
                    builder.setPopExitAnim(2130772003)
                } else {
                    builder.setEnterAnim(2130837536)
                    builder.setExitAnim(2130837537)
                    builder.setPopEnterAnim(2130837538)
                    builder.setPopExitAnim(2130837539)
                }
                // The pop-up-to step runs only when the order masked with 196608 is zero; order 0
                // includes it, while order 65536 gives 65536 and skips it.
                if ((menuItem.order and 196608) == 0) {
                    val graphValue = Graph.sharedValue
                    val navGraph = navController.v()
                    builder.setPopUpTo(androidx.navigation.a_2.c(navGraph).v(), false, true)
                }
                val options = builder.build()
                try {
                    // An IllegalArgumentException from navigation is caught and returns true.
                    navController.B(menuItem.itemId, null, options)
                    val destination = navController.u()
                    // True also comes back when the current destination is null or does not match
                    // the item id; false is returned only when it matches.
                    if (destination == null) {
                        return true
                    }
                    if (!DestinationMatcher.matches(menuItem.itemId, destination)) {
                        return true
                    }
                } catch (e: IllegalArgumentException) {
                    return true
                }
                return false
            }
        }
    }

    override fun o(menu: MenuModel) {
        when (a_3) {
            15 -> {
                val actionMenuView = c as ActionMenuView
                // The view's a listener may be null, in which case the call is dropped; modes
                // other than 15 ignore it.
                actionMenuView.a?.o(menu)
            }
            else -> {}
        }
    }

    override fun f(result: Any?) {
        when (a_3) {
            // Mode 2 invokes the function currently held in the StateValue with the result; every
            // other mode ignores the result and calls the onboarding view model's
            // onPermissionResult.
            2 -> ((c as StateValue).getValue() as SingleArgFunction).invoke(result)
            else -> {
                OnboardingFragment.getViewModel(c as OnboardingFragment).onPermissionResult()
            }
        }
    }

    override fun n(menu: MenuModel): Boolean {
        val presenter = c as androidx.appcompat.widget.b_2
        // The presenter's own menu d is not handled here, so false is returned.
        if (menu === presenter.d) {
            return false
        }
        // The submenu item's id is stored in D before the callback is asked, and false comes back
        // when no callback is set.
        presenter.D = ((menu as SubMenuModel).getItem() as MenuItemModel).getItemId()
        val callback = presenter.c()
        return callback != null && callback.n(menu)
    }

    override fun onSuccess(result: Any?) {
        // Here c is another J_2 whose c is the TaskOwner; the result is ignored and only the
        // delegate's onSucceeded runs.
        TaskOwner.getDelegate((c as J_2).c as TaskOwner).onSucceeded()
    }

    override fun e(menu: MenuModel, menuItem: MenuItem) {
        (c as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun d(menu: MenuModel, menuItem: MenuItemModel) {
        val popup = c as CascadingPopup
        // A null token clears every pending callback and message, so only the runnable posted
        // below stays queued.
        popup.handler.removeCallbacksAndMessages(null)
        var nextMenu: OpenMenu? = null
        val size = popup.openMenus.size
        var i = 0
        // Linear search for menu among the open menus; i becomes -1 when it is absent, and then
        // nothing is posted.
        while (true) {
            if (i >= size) {
                i = -1
                break
            } else if (menu === (popup.openMenus.get(i) as OpenMenu).menu) {
                break
            } else {
                i++
            }
        }
        if (i == -1) {
            return
        }
        val i2 = i + 1
        // The menu after it becomes nextMenu, which stays null when menu is the last one open.
        if (i2 < popup.openMenus.size) {
            nextMenu = popup.openMenus.get(i2) as OpenMenu
        }
        val runnable = DispatchRunnable(this, nextMenu, menuItem, menu, 4)
        // Posting with menu as token lets e cancel it; at an uptime of 10000 ms the runnable runs
        // at 10200.
        popup.handler.postAtTime(runnable, menu, android.os.SystemClock.uptimeMillis() + 200)
    }
}
