package com.dornezo.triplingo.rest.add_flight_to_cart;

/**
 * Request holder for one cart id; the value is stored as given, null or empty included.
 */
public class ActiveCartRequest {
    protected String cartId;

    /**
     * Gets the value of the cartId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCartId() {
        return cartId;
    }

    /**
     * Sets the value of the cartId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCartId(String value) {
        this.cartId = value;
    }

}
