/*
 * Holds one traveler's details for a checkout request, filled only through the setters below. All
 * eight fields are strings that start as null, so any field never set stays null; no setter checks
 * or changes its value.
 */
package com.dornezo.triplingo.rest.checkout;

import java.io.Serializable;

/**
 * One traveler of a checkout request.
 */
public class Traveler implements Serializable {

    protected String firstName;
    protected String middleName;
    protected String lastName;
    protected String gender;
    /**
     * Date of birth is kept as a plain string; nothing here checks its format.
     */
    protected String dob;
    protected String email;
    protected String contactPhone;
    protected String passportCountry;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setPassportCountry(String passportCountry) {
        this.passportCountry = passportCountry;
    }
}
