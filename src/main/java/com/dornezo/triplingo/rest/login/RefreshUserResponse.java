package com.dornezo.triplingo.rest.login;

import com.dornezo.triplingo.data.checkout.model.Message;
import com.dornezo.triplingo.data.user.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class RefreshUserResponse {

    @Expose
    private UserInfo userInfo;

    /**
     * Starts as an empty list, but setMessages can replace it with null, after which getMessages
     * returns null. Unlike userInfo, this field carries no @Expose.
     */
    private List<Message> messages = new ArrayList<Message>();

    public RefreshUserResponse() {}

    public List<Message> getMessages() { return this.messages; }

    public UserInfo getUserInfo() { return this.userInfo; }

    public void setMessages(List<Message> messages) { this.messages = messages; }

    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
}
