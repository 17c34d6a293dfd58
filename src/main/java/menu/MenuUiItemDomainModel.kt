package menu

/** One entry of the popup menu (MenuPopup, MenuAdapter). */
class MenuUiItemDomainModel
