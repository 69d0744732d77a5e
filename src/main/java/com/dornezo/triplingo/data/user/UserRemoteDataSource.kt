/*
 * Performs the user account network calls through a Retrofit-generated implementation of the
 * nested UserService interface, created once in the constructor. Each public method wraps its
 * input in a request body where needed, runs the call synchronously with execute() and returns the
 * deserialized body. execute() blocks the calling thread and throws IOException on network
 * failure, so callers must run these methods off the main thread and handle that exception.
 * Retrofit's body() is null for unsuccessful HTTP responses, so the !! turns an error status into
 * a NullPointerException; getUserByHash instead returns an empty string.
 */
package com.dornezo.triplingo.data.user

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Call
import retrofit2.Retrofit

import com.dornezo.triplingo.data.shared.model.WapiResponse
import com.dornezo.triplingo.data.user.model.ContactUsFormRequest
import com.dornezo.triplingo.data.user.model.GetUserByHashRequest
import com.dornezo.triplingo.data.user.model.GetUserByHashResponse
import com.dornezo.triplingo.data.user.model.LoginUser
import com.dornezo.triplingo.data.user.model.LoginWithMagicLinkRequest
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
import com.dornezo.triplingo.data.user.model.ValidatePasswordResetRequest

public class UserRemoteDataSource(
  retrofit: Retrofit,
) {
  /**
   * Retrofit builds the implementation from the annotations on UserService, and the endpoint paths
   * resolve against the base URL of the Retrofit instance.
   */
  private val usersService: UserService = retrofit.create(UserService::class.java)

  public fun getCurrentUser(refresh: Boolean): UserResponse {
    // refresh is sent as the refresh query parameter with the text true or false.
    return usersService.currentUser(refresh).execute().body()!!
  }

  public fun getUserByHash(hash: String): String {
    // The hash is wrapped in a request body; an unsuccessful response, an empty body or a null
    // userEmail all give an empty string, so the result does not tell these cases apart.
    val response = usersService.getUserByHash(GetUserByHashRequest(hash)).execute().body()
    return response?.userEmail ?: ""
  }

  public fun logout(): LogoutResponse {
    // Sends no body; as with the other !! calls, a non-2xx status throws NullPointerException
    // instead of returning.
    return usersService.logout().execute().body()!!
  }

  /**
   * Shares ResetRequest and ResetResponse with requestPasswordReset; only the endpoint differs.
   */
  public fun requestMagicLink(linkRequest: ResetRequest): ResetResponse {
    return usersService.requestMagicLink(linkRequest).execute().body()!!
  }

  public fun requestPasswordReset(resetRequest: ResetRequest): ResetResponse {
    return usersService.requestPasswordReset(resetRequest).execute().body()!!
  }

  public fun resetPassword(resetPasswordRequest: ResetPasswordRequest): ResetPasswordResponse {
    return usersService.resetPassword(resetPasswordRequest).execute().body()!!
  }

  public fun sendContactForm(contactUsFormRequest: ContactUsFormRequest): LogoutResponse {
    // Its result type is LogoutResponse, the same type that logout returns.
    return usersService.sendContactForm(contactUsFormRequest).execute().body()!!
  }

  public fun signIn(signInRequest: LoginUser): UserResponse {
    return usersService.signInUser(signInRequest).execute().body()!!
  }

  public fun signInWithMagicLinkToken(token: String): UserResponse {
    // The raw token is wrapped in LoginWithMagicLinkRequest before posting.
    return usersService.loginWithMagicLink(LoginWithMagicLinkRequest(token)).execute().body()!!
  }

  public fun signUp(signUpRequest: RegisterUser): RegisterUserResponse {
    return usersService.signUpUser(signUpRequest).execute().body()!!
  }

  public fun updatePassword(updatePasswordRequest: UpdatePasswordRequest): UpdatePasswordResponse {
    return usersService.updatePassword(updatePasswordRequest).execute().body()!!
  }

  public fun updateUser(updateUserRequest: UpdateUserRequest): UpdateUserResponse {
    return usersService.updateUser(updateUserRequest).execute().body()!!
  }

  public fun validatePasswordResetRequest(hash: String): WapiResponse {
    // The hash is wrapped in ValidatePasswordResetRequest, and the generic WapiResponse is
    // returned.
    return usersService.validatePasswordResetRequest(ValidatePasswordResetRequest(hash)).execute()
        .body()!!
  }

  /**
   * Declares each endpoint for Retrofit: currentUser is the only GET and all the others are POSTs,
   * with body parameters serialized by the converter configured on the Retrofit instance.
   */
  public interface UserService {
    /**
     * encoded = true stops Retrofit from URL-encoding the value, which makes no difference for the
     * true or false of a Boolean.
     */
    @GET("userWapi/currentUser")
    public fun currentUser(@Query(value = "refresh", encoded = true) refresh: Boolean):
        Call<UserResponse>

    @POST("userWapi/getUserByHash")
    public fun getUserByHash(@Body getUserByHashRequest: GetUserByHashRequest):
        Call<GetUserByHashResponse>

    @POST("userWapi/loginWithMagicLink")
    public fun loginWithMagicLink(@Body loginWithMagicLinkRequest: LoginWithMagicLinkRequest):
        Call<UserResponse>

    @POST("userWapi/logout")
    public fun logout(): Call<LogoutResponse>

    @POST("userWapi/requestMagicLink")
    public fun requestMagicLink(@Body linkRequest: ResetRequest): Call<ResetResponse>

    @POST("userWapi/requestPasswordReset")
    public fun requestPasswordReset(@Body resetRequest: ResetRequest): Call<ResetResponse>

    @POST("userWapi/resetPassword")
    public fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest):
        Call<ResetPasswordResponse>

    /**
     * This endpoint is under supportWapi rather than userWapi.
     */
    @POST("supportWapi/feedback")
    public fun sendContactForm(@Body contactUsFormRequest: ContactUsFormRequest):
        Call<LogoutResponse>

    @POST("userWapi/login")
    public fun signInUser(@Body signInRequest: LoginUser): Call<UserResponse>

    @POST("userWapi/join")
    public fun signUpUser(@Body signUpRequest: RegisterUser): Call<RegisterUserResponse>

    @POST("userWapi/updatePassword")
    public fun updatePassword(@Body updatePasswordRequest: UpdatePasswordRequest):
        Call<UpdatePasswordResponse>

    @POST("userWapi/updateUser")
    public fun updateUser(@Body updateUserRequest: UpdateUserRequest): Call<UpdateUserResponse>

    @POST("userWapi/validatePasswordResetRequest")
    public fun validatePasswordResetRequest(@Body validatePasswordResetRequest:
        ValidatePasswordResetRequest): Call<WapiResponse>
  }
}
