package com.hc360.onboarding.melletix.content

import G.h
import G.k0_2
import Q.j_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.w_2
import androidx.compose.material.T_2
import androidx.compose.ui.autofill.AutofillType
import com.hc360.entities.UserDetailsEditable
import com.hc360.onboarding.melletix.MelleTixScreen
import com.hc360.uicommons.components.AppDropdownSelector
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.autofill
import com.hc360.uicommons.extensions.bringIntoView
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction
import theme.AppDimens
import app.theme.AppTypography
import v.K_2
import v.p_2
import v0.n_2
import v0.o_2

/**
 * Address form body. Each text field shows its value from editable and sends edits to its own
 * callback, while the state picker goes through onUpdate.
 */
internal class AddressContentLambda1(
    private val scrollState: w_2,
    private val onAddressStreetChange: (String) -> Unit,
    private val editable: UserDetailsEditable,
    private val onAddressLine2Change: (String) -> Unit,
    private val onCityChange: (String) -> Unit,
    private val state: MelleTixViewState,
    private val onZipChange: (String) -> Unit,
    private val onUpdate: (UpdateAction) -> Unit,
    private val screen: MelleTixScreen
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Untyped entry point. p2 must be a Number, its Int value becomes changed, and the result is
     * always Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        invoke(
            p0 as p_2,
            p1 as h,
            (p2 as Number).toInt()
        )
        return Unit
    }

    operator fun invoke(
        scope: p_2,
        composer: h,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        // When changed masked with 0x51 equals exactly 16 and d0() is true, only w0() runs and no
        // field is emitted.
        if ((changed and 0x51) == 16 && composerImpl.d0()) {
            composerImpl.w0()
            return
        }
        // Column holding the whole address form
        val alignment = Q.a_2.f()
        composerImpl.E0(-483455358)
        val modifier = j_2.b
        val columnPolicy = X6.a_2.i(alignment, composerImpl, -1323940314)
        val columnHash = composerImpl.X()
        val columnLocals = composerImpl.C()
        val columnFactory = androidx.compose.ui.node.d_2.a()
        val columnContent = androidx.compose.ui.layout.d_2.i(modifier)
        // A null from S() ends composition with a NullPointerException before any column node is
        // set up.
        if (composerImpl.S() == null) {
            a.b_2.B()
            throw NullPointerException()
        }
        composerImpl.H0()
        if (composerImpl.c0()) {
            composerImpl.B(columnFactory)
        } else {
            composerImpl.T0()
        }
        val columnSetHash = p.a_2.f(composerImpl, columnPolicy, composerImpl, columnLocals)
        // The hash is written again on first build, or when g0() no longer equals columnHash.
        if (composerImpl.c0() || composerImpl.g0() != columnHash) {
            p.a_2.l(columnHash, composerImpl, columnHash, columnSetHash)
        }
        p.a_2.m(0, columnContent, k0_2(composerImpl), composerImpl, 2058660585)
        val titleModifier = u_2.d(modifier)
        val typography = B.a_2.C(composerImpl, -1354070345) as AppTypography
        composerImpl.J(false)
        val titleStyle = typography.titleStyle()
        T_2.b(
            F5.p_2.W(2131951672, composerImpl), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65532
        )
        val fieldSpacing = AppDimens.fieldSpacing()
        // The value passed is sectionSpacing() + fieldSpacing(). With 24 and 8 that gives 32.
        Ra.a_2.d(
            composerImpl,
            androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, AppDimens.sectionSpacing() + fieldSpacing, 0.0f, 0.0f, 13)
        )

        val streetModifier = u_2.d(modifier.bringIntoView(scrollState))
        val streetAutofill = a.c_2.y(AutofillType.AddressStreet)
        val streetFieldModifier = streetModifier.autofill(
            autofillTypes = streetAutofill,
            onFill = onAddressStreetChange
        )
        val street = editable.address1 ?: ""
        val streetCapitalization = o_2.h()
        val streetKeyboardType = n_2.c()
        val streetImeAction = v0.j_2.d()
        val streetKeyboard = B.l_2(streetKeyboardType, streetCapitalization, streetImeAction, 2)
        AppTextField(
            streetFieldModifier, null, street, onAddressStreetChange, null, null, null, null, false, false,
            2131951675, null, 2131951674, null, null, null, null, null, null, null, false, null, streetKeyboard,
            null, 0, false, null, null, composerImpl, 0, 0, 0, 264236018
        )
        Ra.a_2.d(composerImpl, u_2.e(modifier, AppDimens.fieldSpacing()))

        val line2Modifier = u_2.d(modifier.bringIntoView(scrollState))
        val line2Autofill = a.c_2.y(AutofillType.AddressAuxiliaryDetails)
        val line2FieldModifier = line2Modifier.autofill(
            autofillTypes = line2Autofill,
            onFill = onAddressLine2Change
        )
        val line2 = editable.address2 ?: ""
        val line2Capitalization = o_2.h()
        val line2KeyboardType = n_2.c()
        val line2ImeAction = v0.j_2.d()
        val line2Keyboard = B.l_2(line2KeyboardType, line2Capitalization, line2ImeAction, 2)
        AppTextField(
            line2FieldModifier, null, line2, onAddressLine2Change, null, null, null, null, false, false,
            2131951678, null, 2131951677, null, null, null, null, null, null, null, false, null, line2Keyboard,
            null, 0, false, null, null, composerImpl, 0, 0, 0, 264236018
        )

        // Row with city, state and zip
        val rowModifier = B.a_2.B(modifier, composerImpl, modifier)
        val rowPolicy = F7.a_2.l(
            composerImpl, 693286680, androidx.compose.foundation.layout.c_2.e(), composerImpl, -1323940314
        )
        val rowHash = composerImpl.X()
        val rowLocals = composerImpl.C()
        val rowFactory = androidx.compose.ui.node.d_2.a()
        val rowContent = androidx.compose.ui.layout.d_2.i(rowModifier)
        if (composerImpl.S() == null) {
            a.b_2.B()
            throw NullPointerException()
        }
        composerImpl.H0()
        if (composerImpl.c0()) {
            composerImpl.B(rowFactory)
        } else {
            composerImpl.T0()
        }
        // Same steps as the column above, repeated for the city, state and zip row.
        val rowSetHash = p.a_2.f(composerImpl, rowPolicy, composerImpl, rowLocals)
        if (composerImpl.c0() || composerImpl.g0() != rowHash) {
            p.a_2.l(rowHash, composerImpl, rowHash, rowSetHash)
        }
        p.a_2.m(0, rowContent, k0_2(composerImpl), composerImpl, 2058660585)
        val rowScope = K_2.a

        val cityModifier = rowScope.c(modifier, 1.0f, true).bringIntoView(scrollState)
        val cityAutofill = a.c_2.y(AutofillType.AddressLocality)
        val cityFieldModifier = cityModifier.autofill(
            autofillTypes = cityAutofill,
            onFill = onCityChange
        )
        val city = editable.city ?: ""
        val cityCapitalization = o_2.h()
        val cityKeyboardType = n_2.c()
        val cityImeAction = v0.j_2.d()
        val cityKeyboard = B.l_2(cityKeyboardType, cityCapitalization, cityImeAction, 2)
        AppTextField(
            cityFieldModifier, null, city, onCityChange, null, null, null, null, false, false,
            2131951798, null, 2131951798, null, null, null, null, null, null, null, false, null, cityKeyboard,
            null, 0, false, null, null, composerImpl, 0, 0, 0, 264236018
        )
        Ra.a_2.d(composerImpl, u_2.k(modifier, AppDimens.rowSpacing()))

        // Unlike the text fields, the state picker gets neither bringIntoView nor autofill.
        val stateModifier = rowScope.c(modifier, 0.7f, true)
        val stateLabel: Int? = 2131952772
        val availableStates = state.states
        // A null state is passed as an empty selection.
        val selectedState = editable.state
        AppDropdownSelector(
            stateModifier, null, stateLabel, 2131952773, availableStates, selectedState ?: "",
            AddressContentStateLabel, AddressContentOnStateSelected(state, onUpdate, screen),
            composerImpl, 32768, 2
        )
        Ra.a_2.d(composerImpl, u_2.k(modifier, AppDimens.rowSpacing()))

        val zipModifier = rowScope.c(modifier, 0.7f, true).bringIntoView(scrollState)
        val zipAutofill = a.c_2.y(AutofillType.PostalCode)
        val zipFieldModifier = zipModifier.autofill(
            autofillTypes = zipAutofill,
            onFill = onZipChange
        )
        val zip = editable.postcode ?: ""
        // The zip keyboard uses different arguments from the other three fields, and its field
        // passes 5 where they pass 0.
        val zipKeyboard = B.l_2(0, o_2.d(), v0.j_2.b(), 3)
        AppTextField(
            zipFieldModifier, null, zip, onZipChange, null, null, null, null, false, false,
            2131952942, null, 2131952943, null, null, null, null, null, null, null, false, null, zipKeyboard,
            null, 5, false, null, null, composerImpl, 0, 0, 24960, 247458802
        )
        // One call for each layout opened above, row first and then column. Adding or removing a
        // layout means changing these calls to match.
        p.a_2.o(composerImpl, false, true, false, false)
        p.a_2.o(composerImpl, false, true, false, false)
    }

}
