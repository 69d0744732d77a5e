package com.dornezo.triplingo.rest.login;

import com.dornezo.triplingo.data.checkout.model.Message;
import com.dornezo.triplingo.data.user.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import od.a_2;

public class RefreshUserResponse {

    @a_2
    private UserInfo userInfo;

    /**
     * Starts as an empty list, but setMessages can replace it with null, after which getMessages
     * returns null. Unlike userInfo, this field carries no a_2.
     */
    private List<Message> messages = new ArrayList<Message>();

    public RefreshUserResponse() {}

    public List<Message> getMessages() { return this.messages; }

    public UserInfo getUserInfo() { return this.userInfo; }

    public void setMessages(List<Message> messages) { this.messages = messages; }

    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
}
