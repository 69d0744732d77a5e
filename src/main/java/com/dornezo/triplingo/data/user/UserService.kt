/*
 * UserService implements UserRepository by handing every call straight to the UserRemoteDataSource
 * given in its constructor and returning that result unchanged. It adds no caching, validation or
 * mapping, so each result type and every exception comes from the data source. Some methods have
 * different names on the two sides, so trace a call by the data source's method name.
 */
package com.dornezo.triplingo.data.user

import com.dornezo.triplingo.data.shared.model.WapiResponse
import com.dornezo.triplingo.data.user.model.ContactUsFormRequest
import com.dornezo.triplingo.data.user.model.LoginUser
import com.dornezo.triplingo.data.user.model.LogoutResponse
import com.dornezo.triplingo.data.user.model.RegisterUser
import com.dornezo.triplingo.data.user.model.RegisterUserResponse
import com.dornezo.triplingo.data.user.model.ResetPasswordRequest
import com.dornezo.triplingo.data.user.model.ResetPasswordResponse
import com.dornezo.triplingo.data.user.model.ResetRequest
import com.dornezo.triplingo.data.user.model.ResetResponse
import com.dornezo.triplingo.data.user.model.UpdatePasswordRequest
import com.dornezo.triplingo.data.user.model.UpdatePasswordResponse
import com.dornezo.triplingo.data.user.model.UpdateUserRequest
import com.dornezo.triplingo.data.user.model.UpdateUserResponse
import com.dornezo.triplingo.data.user.model.UserResponse

/**
 * The only state is the injected data source, so ordering, threading and retry behaviour are all
 * decided there.
 */
class UserService(private val remoteDataSource: UserRemoteDataSource) : UserRepository {

    /**
     * Goes to requestPasswordReset, which is a different name from this method's.
     */
    override fun forgotPass(resetRequest: ResetRequest): ResetResponse {
        return remoteDataSource.requestPasswordReset(resetRequest)
    }

    /**
     * The refresh flag is passed through untouched, and this class does not interpret it.
     */
    override fun getCurrentUser(refresh: Boolean): UserResponse {
        return remoteDataSource.getCurrentUser(refresh)
    }

    /**
     * Returns a plain String rather than a model object, with no parsing in this class.
     */
    override fun getUserByHash(hash: String): String {
        return remoteDataSource.getUserByHash(hash)
    }

    /**
     * Goes to signInWithMagicLinkToken on the data source.
     */
    override fun loginWithMagicLinkToken(token: String): UserResponse {
        return remoteDataSource.signInWithMagicLinkToken(token)
    }

    override fun logout(): LogoutResponse {
        return remoteDataSource.logout()
    }

    /**
     * Takes the same ResetRequest type as forgotPass but calls requestMagicLink instead of
     * requestPasswordReset.
     */
    override fun requestMagicLink(linkRequest: ResetRequest): ResetResponse {
        return remoteDataSource.requestMagicLink(linkRequest)
    }

    override fun resetPassword(resetPasswordRequest: ResetPasswordRequest): ResetPasswordResponse {
        return remoteDataSource.resetPassword(resetPasswordRequest)
    }

    /**
     * The result is typed as LogoutResponse, the same type that logout returns.
     */
    override fun sendContactForm(contactUsFormRequest: ContactUsFormRequest): LogoutResponse {
        return remoteDataSource.sendContactForm(contactUsFormRequest)
    }

    override fun signIn(signInRequest: LoginUser): UserResponse {
        return remoteDataSource.signIn(signInRequest)
    }

    override fun signUp(signUpRequest: RegisterUser): RegisterUserResponse {
        return remoteDataSource.signUp(signUpRequest)
    }

    override fun updatePassword(updatePasswordRequest: UpdatePasswordRequest): UpdatePasswordResponse {
        return remoteDataSource.updatePassword(updatePasswordRequest)
    }

    override fun updateUser(updateUserRequest: UpdateUserRequest): UpdateUserResponse {
        return remoteDataSource.updateUser(updateUserRequest)
    }

    override fun validatePasswordResetRequest(hash: String): WapiResponse {
        return remoteDataSource.validatePasswordResetRequest(hash)
    }

}
