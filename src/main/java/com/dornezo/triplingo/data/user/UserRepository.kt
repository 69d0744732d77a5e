/*
 * Declares the user account operations as calls that return response models directly: sign-in,
 * sign-up, logout, password reset, magic link, profile and password update, contact form and
 * current-user lookup. The parameter and result types match those of UserRemoteDataSource, though
 * some names differ; for example, forgotPass takes the same ResetRequest and returns the same
 * ResetResponse as requestPasswordReset.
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
 * Every member is a plain, non-suspending function, so an implementation may block the calling
 * thread.
 */
public interface UserRepository {
  public fun forgotPass(resetRequest: ResetRequest): ResetResponse

  public fun getCurrentUser(refresh: Boolean): UserResponse

  /**
   * Takes the raw hash rather than a request object; the UserRemoteDataSource method with this
   * signature returns an email or an empty string.
   */
  public fun getUserByHash(hash: String): String

  /**
   * Has the same signature as signInWithMagicLinkToken in UserRemoteDataSource under a different
   * name.
   */
  public fun loginWithMagicLinkToken(token: String): UserResponse

  public fun logout(): LogoutResponse

  public fun requestMagicLink(linkRequest: ResetRequest): ResetResponse

  public fun resetPassword(params: ResetPasswordRequest): ResetPasswordResponse

  public fun sendContactForm(contactUsFormRequest: ContactUsFormRequest): LogoutResponse

  public fun signIn(signInRequest: LoginUser): UserResponse

  public fun signUp(signUpRequest: RegisterUser): RegisterUserResponse

  public fun updatePassword(updatePasswordRequest: UpdatePasswordRequest): UpdatePasswordResponse

  public fun updateUser(updateUserRequest: UpdateUserRequest): UpdateUserResponse

  public fun validatePasswordResetRequest(hash: String): WapiResponse
}
