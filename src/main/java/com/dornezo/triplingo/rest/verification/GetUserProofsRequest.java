/*
 * Immutable holder for a single user id, fixed at construction.
 */
package com.dornezo.triplingo.rest.verification;

public class GetUserProofsRequest {

    private final String userId;

    public GetUserProofsRequest(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

}
