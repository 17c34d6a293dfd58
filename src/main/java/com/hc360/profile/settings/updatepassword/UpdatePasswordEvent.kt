package com.hc360.profile.settings.updatepassword

import passwordform.UpdatePasswordInteract

/** What the update-password screen sends; the view model handles it as UpdatePasswordInteract. */
typealias UpdatePasswordEvent = UpdatePasswordInteract
