/*
 * Renders the login screen body as a callable composable object: a scrollable white screen wrapper
 * holding a column with an image, the login form and a footer. Inside the column it remembers a
 * credential manager and a nullable message state, and passes them with the supplied interceptor
 * to loginUserInteractInterceptor. The handler that returns goes to LoginContent and
 * FooterContent. launchObtainCredentialAndMaybeLogin gets only the unwrapped interceptor. The
 * wrapper and both child composables share the same scroll state, navigation holder, drawer state
 * and view state.
 */
package com.hc360.onboarding.login

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.credentials.CredentialManager
import androidx.navigation.NavController
import com.hc360.uicommons.AppImage
import com.hc360.uicommons.components.AppScreenStateAware
import login.ui.LoginViewState
import com.hc360.uicommons.foundation.AppTheme
import app.theme.Dimens

/**
 * All inputs are read-only constructor values, so rendering with a different uiState needs a new
 * instance.
 */
internal class ScreenContentLambda3(
    val scrollState: ScrollState,
    val interceptor: (interaction: LoginUserInteract) -> Unit,
    val navController: MutableState<NavController?>,
    val drawerState: DrawerState,
    val uiState: LoginViewState
) {
    @Composable
    operator fun invoke() {
        // This call gives no loading flag and no error, an empty dismiss action and empty top and
        // bottom bar slots, so only the column below supplies content.
        AppScreenStateAware(
            modifier = Modifier.background(AppTheme.colors.white),
            scrollState = scrollState,
            isScrollable = true,
            isLoading = false,
            error = null,
            onErrorDismiss = {},
            topBar = {},
            bottomBar = {}
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.white)
            ) {
                val context = LocalContext.current
                // remember keeps one CredentialManager across recompositions; without it a new
                // instance would be created on every recomposition.
                val credentialManager = remember {
                    CredentialManager.create(context)
                }
                // Starts as null and survives recomposition, so the wrapper below always receives
                // the same state object.
                val msg = remember {
                    mutableStateOf<String?>(null)
                }
                // The scope belongs to this composition, so coroutines launched in it are
                // cancelled when the column leaves the composition.
                val scope = rememberCoroutineScope()
                val interceptorVar = loginUserInteractInterceptor(
                    scope = scope,
                    interceptor = interceptor,
                    context = context,
                    credentialManager = credentialManager,
                    msg = msg
                )
                // Runs on every composition of this column and receives the raw interceptor, not
                // interceptorVar.
                launchObtainCredentialAndMaybeLogin(
                    credentialManager = credentialManager,
                    interceptor = interceptor
                )
                Spacer(modifier = Modifier.height(Dimens.dp8))

                Box(
                    modifier = Modifier.size(300.dp)
                ) {
                    // drawable resource id
                    AppImage(2131231084, Modifier.fillMaxSize(), ContentScale.Fit)
                }
                Spacer(modifier = Modifier.height(Dimens.dp8))
                // LoginContent and FooterContent both get interceptorVar, so their interactions go
                // to the handler built above rather than to the raw interceptor.
                LoginContent(
                    modifier = Modifier.padding(horizontal = Dimens.dp16),
                    scrollState = scrollState,
                    navController = navController,
                    drawerState = drawerState,
                    uiState = uiState,
                    interceptor = interceptorVar,
                )
                Spacer(modifier = Modifier.height(Dimens.dp32))
                FooterContent(
                    uiState = uiState,
                    interceptor = interceptorVar,
                    navController = navController,
                    drawerState = drawerState
                )
            }
        }

    }

}
