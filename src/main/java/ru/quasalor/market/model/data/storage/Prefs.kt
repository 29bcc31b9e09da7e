/*
 * Stores sign-in state and app-level values in two private SharedPreferences files, each opened
 * lazily on first use. The auth file holds the access token, refresh token, account id and current
 * contract id. The app file holds the instance id and push token, so clearing auth data on
 * sign-out leaves them intact. Every write uses apply(), which saves asynchronously.
 */
package ru.quasalor.market.model.data.storage

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import javax.inject.Inject
import ru.quasalor.market.entity.sign.`in`.SignInResult

class Prefs @Inject constructor(
    private val context: Context
) {
    private val AUTH_DATA = "auth_data"
    private val authPrefs: SharedPreferences by lazy { getSharedPreferences(AUTH_DATA) }
    private val KEY_ACCESS_TOKEN = "access_token"
    private val KEY_REFRESH_TOKEN = "refresh_token"
    private val KEY_ACCOUNT_ID = "account_id"
    private val KEY_USER_CONTRACT_ID = "user_contract_id"

    private val APP_DATA = "app_data"
    private val appPrefs: SharedPreferences by lazy { getSharedPreferences(APP_DATA) }
    private val KEY_APP_INSTANCE_ID = "app_instance_id"
    private val KEY_PUSH_TOKEN = "push_token"

    private fun getSharedPreferences(prefsName: String): SharedPreferences {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /**
     * Signed in means an access token key exists, and signOut removes that key.
     */
    fun isSignIn(): Boolean {
        return authPrefs.contains(KEY_ACCESS_TOKEN)
    }

    fun getAccessToken(): String? {
        return authPrefs.getString(KEY_ACCESS_TOKEN, null)
    }

    fun getRefreshToken(): String? {
        return authPrefs.getString(KEY_REFRESH_TOKEN, null)
    }

    fun getAccountId(): String? {
        return authPrefs.getString(KEY_ACCOUNT_ID, null)
    }

    fun saveSignInCredentials(signInResult: SignInResult) {
        authPrefs.edit().apply {
            putString(KEY_ACCESS_TOKEN, signInResult.accessToken)
            putString(KEY_REFRESH_TOKEN, signInResult.refreshToken)
            putString(KEY_ACCOUNT_ID, signInResult.accountId)
            apply()
        }
    }

    fun signOut() {
        // Clears the whole auth file, including the current contract id.
        authPrefs.edit().clear().apply()
    }

    fun getCurrentContractId(): String? {
        return authPrefs.getString(KEY_USER_CONTRACT_ID, null)
    }

    fun setCurrentContractId(value: String?) {
        authPrefs.edit().putString(KEY_USER_CONTRACT_ID, value).apply()
    }

    /**
     * The first call generates a random UUID and stores it, so later calls return that same id.
     */
    fun getAppInstanceId(): String {
        val instanceId = appPrefs.getString(KEY_APP_INSTANCE_ID, null)
        return instanceId ?: UUID.randomUUID().toString().also { newId ->
            appPrefs.edit().putString(KEY_APP_INSTANCE_ID, newId).apply()
        }
    }

    fun getPushToken(): String {
        // A missing token reads as an empty string, never null.
        return appPrefs.getString(KEY_PUSH_TOKEN, "") ?: ""
    }

    fun setPushToken(value: String) {
        appPrefs.edit().putString(KEY_PUSH_TOKEN, value).apply()
    }
}
