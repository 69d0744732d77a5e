/*
 * Adds insurance-specific display fields to the ProductDetails base type: a name, a title, a
 * learn-more label, two URLs for terms and product information, and the isCfar flag. Every member
 * is a plain getter or setter, with no checks and no derived values.
 */
package com.dornezo.triplingo.rest.add_flight_to_cart;

import com.dornezo.triplingo.data.checkout.model.ProductDetails;

public class InsuranceDetails extends ProductDetails {

    private String learnMoreName;
    /**
     * Unlike the private fields, name and title are protected, so subclasses can assign them
     * directly without going through the setters.
     */
    protected String name;
    protected String title;
    private String urlGeneralConditions;
    private String urlProductInfo;
    private boolean isCfar;

    public String getLearnMoreName() {
        return learnMoreName;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlGeneralConditions() {
        return urlGeneralConditions;
    }

    public String getUrlProductInfo() {
        return urlProductInfo;
    }

    /**
     * Under JavaBeans naming this getter and setIsCfar form a property called "isCfar". The value
     * is false until the setter is called.
     */
    public boolean isIsCfar() {
        return isCfar;
    }

    public void setIsCfar(boolean value) {
        this.isCfar = value;
    }

    public void setLearnMoreName(String value) {
        this.learnMoreName = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setUrlGeneralConditions(String value) {
        this.urlGeneralConditions = value;
    }

    public void setUrlProductInfo(String value) {
        this.urlProductInfo = value;
    }
}
