// Stands in for the device's system credential service (Context.CREDENTIAL_SERVICE, android.credentials.ICredentialManager),
// which androidx.credentials' CredentialManager talks to and which Robolectric does not run. It answers as a device with no
// saved-password provider enabled does: saving a password fails with "no create options", asking for one with "no credential".
// A host installs it as the "credential" system service (Robolectric: ShadowServiceManager.addBinderService).
package com.hc360.credentialservice

import android.credentials.CreateCredentialException
import android.credentials.CreateCredentialRequest
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.ICreateCredentialCallback
import android.credentials.ICredentialManager
import android.credentials.IGetCredentialCallback
import android.os.ICancellationSignal

class NoProviderCredentialService : ICredentialManager.Default() {
    override fun executeCreateCredential(request: CreateCredentialRequest?, callback: ICreateCredentialCallback, callingPackage: String?): ICancellationSignal? {
        callback.onError(CreateCredentialException.TYPE_NO_CREATE_OPTIONS, "No create options available.")
        return null
    }

    override fun executeGetCredential(request: GetCredentialRequest?, callback: IGetCredentialCallback, callingPackage: String?): ICancellationSignal? {
        callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available.")
        return null
    }
}
