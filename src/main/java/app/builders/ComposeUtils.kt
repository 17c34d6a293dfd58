/*
 * Helpers that each run a short, fixed sequence of composer calls, layout builds or string builds,
 * then return one value: a spacing dimension, an alignment, a measure policy, a modifier, a
 * composition local, a resource string or a built string. The object holds no fields, so each
 * result depends only on the arguments and on the Dimens, AppThemeLocals and DI objects it reads.
 * Call order inside each helper matters. In most composable helpers the work is done first and
 * groupKey reaches composer.E0 last. getLocalTheme and getLocalStyles send groupKey to E0 before
 * reading.
 */
package app.builders

import com.hc360.uicommons.foundation.AppTheme
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedShapes
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import android.os.Bundle
import com.hc360.uicommons.components.AppElevatedBottomContentKt
import app.di.AppSingletonComponent
import app.di.SwitchingProvider
import app.theme.AppTypography
import app.theme.Dimens

object ComposeUtils {

    /**
     * Runs content with scope and index, then passes groupKey to composer.E0. The returned
     * Dimens.contentSpacing does not depend on content. invokeSpacedContentHeight is identical
     * except that it returns Dimens.sectionSpacing.
     */
    fun dimensionOfSpacedContentWidth(
        index: Int,
        content: androidx.compose.runtime.internal.a_2,
        scope: G.k0_2,
        composer: androidx.compose.runtime.d_2,
        groupKey: Int
    ): Float {
        content.invoke(scope, composer, index)
        composer.E0(groupKey)
        return Dimens.contentSpacing
    }

    fun invokeSpacedContentHeight(
        index: Int,
        content: androidx.compose.runtime.internal.a_2,
        scope: G.k0_2,
        composer: androidx.compose.runtime.d_2,
        groupKey: Int
    ): Float {
        content.invoke(scope, composer, index)
        composer.E0(groupKey)
        return Dimens.sectionSpacing
    }

    /**
     * Adds seed to the style's hash, then multiplies, with silent Int overflow: hashCode 5, seed 3
     * and multiplier 31 give (5 + 3) * 31 = 248.
     */
    fun combineHash(seed: Int, multiplier: Int, style: p0.x_2): Int {
        return (style.hashCode() + seed) * multiplier
    }

    fun applyLayoutNode(
        composer: androidx.compose.runtime.d_2,
        node: androidx.compose.runtime.d_2,
        policy: i0.x_2,
        otherNode: androidx.compose.runtime.d_2,
        localMap: G.Z_2
    ): Pa.e_2 {
        androidx.compose.runtime.f_2.j(node, androidx.compose.ui.node.d_2.e(), policy)
        androidx.compose.runtime.f_2.j(otherNode, androidx.compose.ui.node.d_2.g(), localMap)
        return androidx.compose.ui.node.d_2.b()
    }

    /**
     * Same content-then-E0 sequence as the spacing helpers, but the result is the alignment
     * Q.a_2.h(), fixed regardless of content or index.
     */
    fun invokeAlignmentContent(
        index: Int,
        content: androidx.compose.runtime.internal.a_2,
        scope: G.k0_2,
        composer: androidx.compose.runtime.d_2,
        groupKey: Int
    ): Q.c_2 {
        content.invoke(scope, composer, index)
        composer.E0(groupKey)
        return Q.a_2.h()
    }

    fun clipRippleBackground(
        modifier: Q.j_2,
        rippleColor: Long,
        composer: androidx.compose.runtime.d_2,
        groupKey: Int
    ): Q.l_2 {
        // The modifier is built before groupKey reaches composer.E0, and that built value is
        // returned unchanged.
        val result = androidx.compose.foundation.e_2.d(modifier, rippleColor, V.U_2.a())
        composer.E0(groupKey)
        return result
    }

    /**
     * Sends modifier, padded by Dimens.itemSpacing, to Ra.a_2.d with the composer, then builds the
     * returned value from otherModifier alone. layoutWithPadding does the same with
     * Dimens.sectionSpacing.
     */
    fun wrapWithPaddingBox(
        modifier: Q.j_2,
        composer: androidx.compose.runtime.d_2,
        otherModifier: Q.j_2
    ): Q.l_2 {
        Ra.a_2.d(composer, androidx.compose.foundation.layout.u_2.e(modifier, Dimens.itemSpacing))
        return androidx.compose.foundation.layout.u_2.d(otherModifier)
    }

    /**
     * Feeds the four flags to composer.J in argument order, flag1 first, then returns
     * composer.O(). Reordering the calls changes the sequence the composer receives.
     */
    fun rememberBooleans(
        composer: androidx.compose.runtime.d_2,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        flag4: Boolean
    ): androidx.compose.runtime.o_2 {
        composer.J(flag1)
        composer.J(flag2)
        composer.J(flag3)
        composer.J(flag4)
        return composer.O()
    }

    fun rowAlignedColumn(groupKey: Int, composer: androidx.compose.runtime.d_2, flag: Boolean): i0.x_2 {
        val policy = androidx.compose.foundation.layout.g_2.c(Q.a_2.n(), flag, composer)
        composer.E0(groupKey)
        return policy
    }

    /**
     * Pairs layout.t_2.a with c_2.g() and a Q.c_2 alignment. columnWithHorizontalAlignment builds
     * its policy the same way, adding only an outerKey E0 call first and building on a separate
     * composer.
     */
    fun rowWithAlignment(alignment: Q.c_2, composer: androidx.compose.runtime.d_2, groupKey: Int): i0.x_2 {
        val policy = androidx.compose.foundation.layout.t_2.a(
            androidx.compose.foundation.layout.c_2.g(),
            alignment,
            composer
        )
        composer.E0(groupKey)
        return policy
    }

    /**
     * outerKey goes to composer.E0 before the policy is built on innerComposer, and groupKey goes
     * after. Both E0 calls target composer, not innerComposer.
     */
    fun rowWithVerticalAlignment(
        composer: androidx.compose.runtime.d_2,
        outerKey: Int,
        alignment: Q.b_2,
        innerComposer: androidx.compose.runtime.d_2,
        groupKey: Int
    ): i0.x_2 {
        composer.E0(outerKey)
        val policy = androidx.compose.foundation.layout.i_2.a(
            androidx.compose.foundation.layout.c_2.h(),
            alignment,
            innerComposer
        )
        composer.E0(groupKey)
        return policy
    }

    fun columnWithHorizontalAlignment(
        composer: androidx.compose.runtime.d_2,
        outerKey: Int,
        alignment: Q.c_2,
        innerComposer: androidx.compose.runtime.d_2,
        groupKey: Int
    ): i0.x_2 {
        composer.E0(outerKey)
        val policy = androidx.compose.foundation.layout.t_2.a(
            androidx.compose.foundation.layout.c_2.g(),
            alignment,
            innerComposer
        )
        composer.E0(groupKey)
        return policy
    }

    /**
     * layout.t_2.a takes the caller's v.f_2 arrangement with the fixed alignment Q.a_2.k().
     * columnWithArrangement instead pairs layout.i_2.a with a v.l_2 arrangement and Q.a_2.j().
     */
    fun rowWithArrangement(arrangement: v.f_2, composer: androidx.compose.runtime.d_2, groupKey: Int): i0.x_2 {
        val policy = androidx.compose.foundation.layout.t_2.a(arrangement, Q.a_2.k(), composer)
        composer.E0(groupKey)
        return policy
    }

    fun columnWithArrangement(arrangement: v.l_2, composer: androidx.compose.runtime.d_2, groupKey: Int): i0.x_2 {
        val policy = androidx.compose.foundation.layout.i_2.a(arrangement, Q.a_2.j(), composer)
        composer.E0(groupKey)
        return policy
    }

    /**
     * Resolves the singleton component from provider, then returns the current value of its
     * accessProvideLoggerProvider provider as Any?, so callers must cast it.
     */
    fun getServiceInstance(provider: SwitchingProvider): Any? {
        return AppSingletonComponent.accessProvideLoggerProvider(
            SwitchingProvider.getSingletonComponent(provider)
        ).get()
    }

    /**
     * groupKey goes to composer.E0 before AppThemeLocals.localTheme is read through composer.z.
     * getLocalStyles follows the same order for localStyles.
     */
    fun getLocalTheme(composer: androidx.compose.runtime.d_2, groupKey: Int): Any? {
        composer.E0(groupKey)
        return composer.z(AppThemeLocals.localTheme)
    }

    fun getLocalStyles(composer: androidx.compose.runtime.d_2, groupKey: Int): Any? {
        composer.E0(groupKey)
        return composer.z(AppThemeLocals.localStyles)
    }

    fun resolveStringResource(
        outerKey: Int,
        resId: Int,
        composer: androidx.compose.runtime.d_2,
        resourceComposer: androidx.compose.runtime.d_2,
        flag: Boolean
    ): String {
        // outerKey reaches composer.E0 before the lookup, and flag reaches composer.J after it.
        // The text comes from F5.p_2.W on resourceComposer rather than on composer.
        composer.E0(outerKey)
        val text = F5.p_2.W(resId, resourceComposer)
        composer.J(flag)
        return text
    }

    /**
     * Appends prefix, first, separator and second in that order: "w=", 3, "," and 4 give "w=3,4".
     */
    fun concatIntegers(first: Int, second: Int, prefix: String, separator: String): String {
        return StringBuilder(prefix)
            .append(first)
            .append(separator)
            .append(second)
            .toString()
    }

    /**
     * The result holds exactly text. capacity only presizes the builder, and a negative capacity
     * makes StringBuilder throw NegativeArraySizeException.
     */
    fun buildCheckedString(capacity: Int, text: String, expression: String): String {
        val result = StringBuilder(capacity).append(text).toString()
        return result
    }

    fun concatThreeStrings(first: String, second: String, third: String): String {
        return StringBuilder(first).append(second).append(third).toString()
    }

    /**
     * Appends to the caller's builder in place, so the result also holds whatever the builder
     * already contained. The list goes in through its toString, so [1, 2] followed by suffix ")"
     * ends the result with "[1, 2])".
     */
    fun appendListToBuilder(builder: StringBuilder, list: List<*>, suffix: String): String {
        builder.append(list)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Returns the StringBuilder itself, so callers can keep appending: "(", 1, ", ", 2 and ")"
     * build "(1, 2)".
     */
    fun buildFormattedString(
        first: Int,
        second: Int,
        prefix: String,
        separator: String,
        suffix: String
    ): StringBuilder {
        return StringBuilder(prefix)
            .append(first)
            .append(separator)
            .append(second)
            .append(suffix)
    }

    /**
     * The style is read straight from typography.textStyle between composer.J(flag) and
     * composer.E0(groupKey). Neither call changes which style is returned.
     */
    fun getCachedTextStyle(
        composer: androidx.compose.runtime.d_2,
        flag: Boolean,
        typography: AppTypography,
        groupKey: Int
    ): p0.x_2 {
        composer.J(flag)
        val style = typography.textStyle
        composer.E0(groupKey)
        return style
    }

    /**
     * Unlike the scope-taking helpers, content is invoked with only composer and index, and then
     * both flags go to composer.J, flag1 first.
     */
    fun invokeWithBooleanStates(
        index: Int,
        content: androidx.compose.runtime.internal.a_2,
        composer: androidx.compose.runtime.d_2,
        flag1: Boolean,
        flag2: Boolean
    ) {
        content.invoke(composer, index)
        composer.J(flag1)
        composer.J(flag2)
    }

    /**
     * Sends modifier, padded by Dimens.sectionSpacing, to Ra.a_2.d and returns nothing.
     * applyPaddingModifier does the same with Dimens.itemSpacing.
     */
    fun applyFillModifier(modifier: Q.j_2, composer: androidx.compose.runtime.d_2) {
        Ra.a_2.d(composer, androidx.compose.foundation.layout.u_2.e(modifier, Dimens.sectionSpacing))
    }

    fun renderIconWithStates(
        state: androidx.compose.foundation.w_2,
        composer: androidx.compose.runtime.d_2,
        changed: Int,
        flag1: Boolean,
        flag2: Boolean
    ) {
        // elevatedBottomContent runs with state and changed before the two flags reach composer.J.
        AppElevatedBottomContentKt.elevatedBottomContent(state, composer, changed)
        composer.J(flag1)
        composer.J(flag2)
    }

    /**
     * The class loader must be set first, because containsKey unparcels the bundle, and
     * unparcelling custom Parcelable values needs a loader that can find their classes.
     */
    fun bundleContainsKey(bundle: Bundle, bundleName: String, type: Class<*>, key: String): Boolean {
        bundle.setClassLoader(type.classLoader)
        return bundle.containsKey(key)
    }

    fun layoutWithPadding(
        modifier: Q.j_2,
        composer: androidx.compose.runtime.d_2,
        otherModifier: Q.j_2
    ): Q.l_2 {
        Ra.a_2.d(composer, androidx.compose.foundation.layout.u_2.e(modifier, Dimens.sectionSpacing))
        return androidx.compose.foundation.layout.u_2.d(otherModifier)
    }

    fun applyPaddingModifier(modifier: Q.j_2, composer: androidx.compose.runtime.d_2) {
        Ra.a_2.d(composer, androidx.compose.foundation.layout.u_2.e(modifier, Dimens.itemSpacing))
    }

}
