/*
 * Describes one updated upsell item: its code, its id, its price and the funding source used. Each
 * field is exposed to Gson under its own name.
 */
package com.dornezo.triplingo.rest.checkout;

import com.dornezo.triplingo.data.checkout.model.payment.FundingSource;

import com.google.gson.annotations.Expose;

public class UpdateUpsellResponse {
    @Expose
    private String code;
    @Expose
    private FundingSource fundingSource;
    /**
     * id and price use boxed types, so keys missing from the JSON stay null rather than 0.
     * Unboxing such a value, as in int i = getId(), throws a NullPointerException.
     */
    @Expose
    private Integer id;
    @Expose
    private Float price;

    public String getCode() {
        return code;
    }

    public FundingSource getFundingSource() {
        return fundingSource;
    }

    public Integer getId() {
        return id;
    }

    public Float getPrice() {
        return price;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public void setFundingSource(FundingSource value) {
        this.fundingSource = value;
    }

    public void setId(Integer value) {
        this.id = value;
    }

    public void setPrice(Float price) {
        this.price = price;
    }
}
