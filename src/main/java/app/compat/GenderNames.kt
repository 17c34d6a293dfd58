package app.compat

import java.util.Locale

/**
 * Text helpers the screens share: the display names of enum constants (gender "NON_BINARY" shows
 * as "Non binary" and reads back as "NON_BINARY"), and filling a string resource's placeholders,
 * written either as "{%@}" or as String.format specifiers (%s, %1$s, %d).
 */
object GenderNames {
    /** "NON_BINARY" -> "Non binary"; an empty name stays empty. */
    fun toDisplayName(enumName: String): String =
        enumName.lowercase(Locale.ROOT).replace('_', ' ')
            .replaceFirstChar { it.titlecase(Locale.ROOT) }

    /** The enum constant name a display name stands for: "Non binary" -> "NON_BINARY". */
    fun fromDisplayName(displayName: String): String =
        displayName.trim().replace(' ', '_').uppercase(Locale.ROOT)

    fun toEnumName(displayName: String): String = fromDisplayName(displayName)

    /** Fills the template's placeholders with args, in order. */
    fun replacePlaceholder(template: String, vararg args: Any?): String =
        if (template.contains(PLACEHOLDER)) {
            args.fold(template) { text, arg -> text.replaceFirst(PLACEHOLDER, arg.toString()) }
        } else {
            String.format(template, *args)
        }

    fun format(template: String, vararg args: Any?): String = replacePlaceholder(template, *args)

    fun formatLabel(template: String, vararg args: Any?): String = replacePlaceholder(template, *args)

    private const val PLACEHOLDER = "{%@}"
}
