package popup

/** A popup menu anchored to a view (menu.MenuPopup); its class name tags the popup's log lines. */
interface MenuPopupContract
