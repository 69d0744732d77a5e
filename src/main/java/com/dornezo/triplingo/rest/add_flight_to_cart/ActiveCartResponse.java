/*
 * Holds the result of the active-cart call: the cart, an action and a list of messages, each
 * mapped to a JSON key by its @SerializedName. @Expose matters only when Gson is built with
 * excludeFieldsWithoutExposeAnnotation, and in that case these three fields are the ones read and
 * written.
 */
package com.dornezo.triplingo.rest.add_flight_to_cart;

import com.dornezo.triplingo.data.checkout.model.Action;
import com.dornezo.triplingo.data.checkout.model.Cart;
import com.dornezo.triplingo.data.checkout.model.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveCartResponse implements Serializable {

    @Expose
    @SerializedName("action")
    private Action action;

    @Expose
    @SerializedName("cart")
    private Cart cart;

    /**
     * Starts as an empty list, so reading a response with no "messages" key gives an empty list
     * rather than null. A null passed to setMessages replaces it, and then the getter returns
     * null.
     */
    @Expose
    @SerializedName("messages")
    private List<Message> messages = new ArrayList<Message>();

    public Action getAction() {
        return action;
    }

    public Cart getCart() {
        return cart;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }
}
