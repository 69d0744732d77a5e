/*
 * Collects a traveler's contact and identity details as plain strings and converts them into two
 * different Traveler types. getTraveler builds the checkout form: it uppercases gender, joins the
 * country code and phone into one contact number, and skips the birth date if it cannot be parsed.
 * getTravelerForManifest builds the manifest form with a Passport whose country code is looked up
 * from the stored country name, and lets a bad birth date fail with ParseException. Both methods
 * read dateOfBirth as MM/dd/yyyy in US locale and reformat it through DateHelper.
 */
package com.dornezo.triplingo.model;

import com.dornezo.triplingo.data.traveler.model.Passport;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.helpers.DateHelper;
import com.dornezo.triplingo.rest.checkout.Traveler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Holds detailed info about a traveler
 */
public class ExtraTravelerInfo {

    private String email;
    private String phone;
    private String countryCode;
    private String firstName;
    private String middleName;
    private String lastName;
    private String gender;
    private String dateOfBirth;
    private String passportCountry;

    public String getCountryCode() {
        return countryCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPassportCountry() {
        return passportCountry;
    }

    public String getPhone() {
        return phone;
    }

    public Traveler getTraveler() {
        Traveler traveler = new Traveler();
        traveler.setFirstName(firstName);
        traveler.setMiddleName(middleName);
        traveler.setLastName(lastName);
        // gender must be set before this call, because a null value throws here.
        traveler.setGender(gender.toUpperCase());
        try {
            // On a ParseException only the stack trace is printed and dob stays unset, while the
            // other fields are still filled. A null dateOfBirth is not a ParseException, so it is
            // not caught here.
            traveler.setDob(DateHelper.stringFromDate(new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(dateOfBirth)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        traveler.setEmail(email);
        // Keeps only the text before the first hyphen, so "ab-cd" becomes "ab". The result is
        // written back to the field, so later calls see the shortened code.
        if (countryCode != null && countryCode.contains("-")) {
            countryCode = countryCode.split("-")[0];
        }
        traveler.setContactPhone((countryCode != null ? countryCode : "") + phone);
        traveler.setPassportCountry(passportCountry);

        return traveler;
    }

    public com.dornezo.triplingo.data.traveler.model.Traveler getTravelerForManifest() throws ParseException {
        Passport passport = new Passport();
        // DBHelper turns the stored country name into a code. Gender is passed on as stored here,
        // without uppercasing.
        passport.setCountry(DBHelper.getCodeFromCountryName(passportCountry));

        return new com.dornezo.triplingo.data.traveler.model.Traveler(
                DateHelper.stringFromDate(new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(dateOfBirth)),
                firstName,
                gender,
                lastName,
                middleName,
                passport,
                true);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setPassportCountry(String passportCountry) {
        this.passportCountry = passportCountry;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
