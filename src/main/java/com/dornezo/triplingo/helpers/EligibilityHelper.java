package com.dornezo.triplingo.helpers;

import androidx.annotation.NonNull;

import com.dornezo.triplingo.data.checkout.model.FlightDetails;
import com.dornezo.triplingo.data.checkout.model.Item;
import com.dornezo.triplingo.data.itinerary.model.EligibleTypes;
import com.dornezo.triplingo.data.itinerary.model.Itinerary;
import com.dornezo.triplingo.data.search_results.model.OpaqueGroup;
import com.dornezo.triplingo.data.upsell.model.BrandDetail;
import com.dornezo.triplingo.data.user.model.UserInfo;
import com.dornezo.triplingo.data.verification.model.UserProofsResponse;
import com.dornezo.triplingo.model.ExtraTravelerInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ui.CurrencyUtils;

/**
 * A birth date that is null, fails to parse or lies in the future makes the validators return not
 * eligible (false or USER_NOT_ELIGIBLE), because getAge's exception is caught. An absent age range
 * defaults to 0–99. USER_NEEDS_VALIDATION is returned only by the Itinerary overload of
 * validateFlight.
 */
public class EligibilityHelper {

    //region Eligibility results
    public static final int USER_NOT_ELIGIBLE = 0;
    public static final int USER_APPROVED = 1;
    public static final int USER_NEEDS_VALIDATION = 2;
    public static final int USER_NEEDS_ACCOUNT_TYPE_CHANGE = 3;
    //endregion

    private static int getAge(final Date date) {
        // Age in whole years as of now. It drops by one when this year's birthday has not come
        // yet. A birthday one day after today's date, in the same month, still gives the lower
        // age; on the birthday itself the age goes up.
        final Calendar today = Calendar.getInstance();
        final Calendar birthDate = Calendar.getInstance();
        birthDate.setTime(date);
        if (birthDate.after(today)) {
            throw new IllegalArgumentException("Can't be born in the future");
        }

        int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);

        if ((birthDate.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) > 3) || (birthDate.get(Calendar.MONTH) > today.get(Calendar.MONTH))) {

            age--;
        } else if ((birthDate.get(Calendar.MONTH) == today.get(Calendar.MONTH))
                && (birthDate.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) {

            age--;
        }
        return age;
    }

    /**
     * Verifies that the user has at least the required amount of pending proofs
     *
     * @param userProof    Object with all user's proof information
     * @param requiredUsed Amount of proofs the user needs to make
     * @return Boolean stating if the user has enough pending proofs
     */
    private static boolean hasPendingVerification(@NonNull final UserProofsResponse userProof, Integer requiredUsed) {
        // requiredUsed is unboxed here, so it must be non-null.
        return userProof.getPending() >= requiredUsed;
    }

    private static boolean isBetween(final int c, final int d, final int x) {
        // Both ends are inclusive and the bounds may come in either order. isBetween(25, 18, 20)
        // is true.
        return d > c ? x >= c && x <= d : x >= d && x <= c;
    }

    /**
     * Validates if we should show a confirmation for the traveler's age
     * @param itemDetails Item details object
     * @param birthDate Birth date of the traveler
     * @return Boolean set as true if the traveler only matches the student age range
     */
    public static boolean shouldShowConfirmation(Item itemDetails, Date birthDate) {
        // itemDetails must hold FlightDetails, otherwise the cast throws ClassCastException.
        FlightDetails flightDetails = (FlightDetails) itemDetails.getDetails();
        EligibleTypes eligibleTypes = flightDetails.getAllDetails().getEligibleTypes();

        // An adult-eligible offer never needs the confirmation.
        if (eligibleTypes.getAdult()) return false;

        int studentMin = 0;
        int studentMax = 99;

        if (eligibleTypes.getStudentAgeRange() != null) {
            studentMin = eligibleTypes.getStudentAgeRange().getMin();
            studentMax = eligibleTypes.getStudentAgeRange().getMax();
        }

        int youthMin = 0;
        int youthMax = 99;

        if (eligibleTypes.getYouthAgeRange() != null) {
            youthMin = eligibleTypes.getYouthAgeRange().getMin();
            youthMax = eligibleTypes.getYouthAgeRange().getMax();
        }

        int age = getAge(birthDate);

        boolean userBetweenStudent = false;
        boolean userBetweenYouth = false;

        if (eligibleTypes.getStudent()) {
            userBetweenStudent = isBetween(studentMin, studentMax, age);
        }

        if (eligibleTypes.getYouth()) {
            userBetweenYouth = isBetween(youthMin, youthMax, age);
        }

        // A type the offer doesn't accept counts as not matching. With student 18–30 and youth
        // 18–25, age 27 gives true and age 20 gives false.
        return userBetweenStudent && !userBetweenYouth;
    }

    /**
     * Validates if the user has the age to match and get the discount from a property
     *
     * @param group    Object with information about the property
     * @param userInfo User object with all the information that contains personal data
     * @return Return whether the user is eligible for the discount
     */
    public static int validateEligibility(OpaqueGroup group, UserInfo userInfo) {
        // Date of birth is expected as "yyyy-MM-dd'T'HH:mm:ss".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", CurrencyUtils.getUsLocale());
        int age = 0;

        try {
            Date birthdate = dateFormat.parse(userInfo.getDateOfBirth());
            age = getAge(birthdate);
        } catch (Exception ignore) {
            return USER_NOT_ELIGIBLE;
        }

        EligibleTypes elegibleTypes = group.getEligibleTypes();

        int studentAgeMin = 0;
        int studentAgeMax = 99;
        int facultyAgeMin = 0;
        int facultyAgeMax = 99;
        int youthAgeMin = 0;
        int youthAgeMax = 99;

        if (elegibleTypes.getStudentAgeRange() != null) {
            studentAgeMin = elegibleTypes.getStudentAgeRange().getMin();
            studentAgeMax = elegibleTypes.getStudentAgeRange().getMax();
        }

        if (elegibleTypes.getFacultyAgeRange() != null) {
            facultyAgeMin = elegibleTypes.getFacultyAgeRange().getMin();
            facultyAgeMax = elegibleTypes.getFacultyAgeRange().getMax();
        }

        if (elegibleTypes.getYouthAgeRange() != null) {
            youthAgeMin = elegibleTypes.getYouthAgeRange().getMin();
            youthAgeMax = elegibleTypes.getYouthAgeRange().getMax();
        }

        // Any accepted account type whose range excludes the age rejects outright, even if another
        // type would pass. A STUDENT and YOUTH account outside the student range is rejected even
        // when the youth range fits.
        if (elegibleTypes.getStudent() && userInfo.getAccountTypes().contains("STUDENT")
                && !isBetween(studentAgeMin, studentAgeMax, age))
            return USER_NOT_ELIGIBLE;

        if (elegibleTypes.getYouth() && userInfo.getAccountTypes().contains("YOUTH")
                && !isBetween(youthAgeMin, youthAgeMax, age))
            return USER_NOT_ELIGIBLE;

        if (elegibleTypes.getFaculty() && userInfo.getAccountTypes().contains("FACULTY")
                && !isBetween(facultyAgeMin, facultyAgeMax, age))
            return USER_NOT_ELIGIBLE;

        // Adult approves only after the three rejections above, so an account type outside its
        // range still blocks an adult offer.
        if ((elegibleTypes.getStudent() && userInfo.getAccountTypes().contains("STUDENT")
                && isBetween(studentAgeMin, studentAgeMax, age))
                || (elegibleTypes.getFaculty() && userInfo.getAccountTypes().contains("FACULTY")
                && isBetween(facultyAgeMin, facultyAgeMax, age))
                || (elegibleTypes.getYouth() && userInfo.getAccountTypes().contains("YOUTH")
                && isBetween(youthAgeMin, youthAgeMax, age))
                || elegibleTypes.getAdult())
            return USER_APPROVED;

        return USER_NOT_ELIGIBLE;

    }

    /**
     * Validates if a flight offer can be used depending on the traveler information
     *
     * @param itemDetails        Item object with the flight offer for validation
     * @param extraTravelerInfo Information about the user
     * @return Return whether the user is eligible for the deal
     */
    public static int validateFlight(Item itemDetails, ExtraTravelerInfo extraTravelerInfo) {
        // This overload expects the date of birth as "MM/dd/yyyy" and never looks at account
        // types.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", CurrencyUtils.getUsLocale());
        int age = 0;

        try {
            Date birthdate = dateFormat.parse(extraTravelerInfo.getDateOfBirth());
            age = getAge(birthdate);
        } catch (Exception ignore) {
            return USER_NOT_ELIGIBLE;
        }

        FlightDetails flightDetails = (FlightDetails) itemDetails.getDetails();
        EligibleTypes eligibleTypes = flightDetails.getAllDetails().getEligibleTypes();

        // getStudentAgeRange() must be non-null here. There is no 0–99 fallback as there is for
        // youth.
        int studentAgeMin = eligibleTypes.getStudentAgeRange().getMin();
        int studentAgeMax = eligibleTypes.getStudentAgeRange().getMax();
        int youthAgeMin = 0;
        int youthAgeMax = 99;

        if (eligibleTypes.getYouthAgeRange() != null) {
            youthAgeMin = eligibleTypes.getYouthAgeRange().getMin();
            youthAgeMax = eligibleTypes.getYouthAgeRange().getMax();
        }

        // Youth in range or an adult offer approves before the student range is checked.
        if ((eligibleTypes.getYouth() && isBetween(youthAgeMin, youthAgeMax, age)) || eligibleTypes.getAdult()) {
            return USER_APPROVED;
        }

        if (eligibleTypes.getStudent()) {
            if (isBetween(studentAgeMin, studentAgeMax, age)) {
                return USER_APPROVED;
            }
        }

        return USER_NOT_ELIGIBLE;
    }

    /**
     * Checks whether the itinerary allows guest checkout.
     *
     * @param itinerary Object with information about the itinerary
     * @return True if there is no itinerary or the itinerary allows guest checkout.
     */
    public static boolean validateGuest(Itinerary itinerary) {
        if (itinerary == null) {
            return true;
        }
        return itinerary.getEligibleTypes().getGuest();
    }

    /**
     * Validates if a flight offer can be used depending on the traveler information
     *
     * @param itineraryDetails    Itinerary object with the information of the travel trip
     * @param userInfo            Information about the user
     * @param amountProofRequired Amount of proofs the user needs to provide
     * @param userProof           Object that contains information about user's proof status
     * @return Return whether the user is eligible for the deal
     */
    public static int validateFlight(Itinerary itineraryDetails, UserInfo userInfo, Integer amountProofRequired, UserProofsResponse userProof) {
        // Without a user, only a guest-eligible itinerary approves. A null itinerary gives
        // USER_NOT_ELIGIBLE.
        if (userInfo == null) {
            return itineraryDetails != null && itineraryDetails.getEligibleTypes() != null && itineraryDetails.getEligibleTypes().getGuest() ? USER_APPROVED : USER_NOT_ELIGIBLE;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", CurrencyUtils.getUsLocale());
        int age = 0;

        try {
            Date birthdate = dateFormat.parse(userInfo.getDateOfBirth());
            age = getAge(birthdate);
        } catch (Exception ignore) {
            return USER_NOT_ELIGIBLE;
        }

        // itineraryDetails must be non-null from here on.
        EligibleTypes eligibleTypes = itineraryDetails.getEligibleTypes();

        // With no eligibility data, any user with a valid birth date is approved.
        if (eligibleTypes == null) {
            return USER_APPROVED;
        }

        int studentAgeMin = 0;
        int studentAgeMax = 99;
        int facultyAgeMin = 0;
        int facultyAgeMax = 99;
        int youthAgeMin = 0;
        int youthAgeMax = 99;

        // An absent range throws inside the try and leaves the default 0–99 in place.
        try {
            studentAgeMin = eligibleTypes.getStudentAgeRange().getMin();
            studentAgeMax = eligibleTypes.getStudentAgeRange().getMax();
        } catch (Exception ignore) {

        }

        try {
            facultyAgeMin = eligibleTypes.getFacultyAgeRange().getMin();
            facultyAgeMax = eligibleTypes.getFacultyAgeRange().getMax();
        } catch (Exception ignore) {

        }

        try {
            youthAgeMin = eligibleTypes.getYouthAgeRange().getMin();
            youthAgeMax = eligibleTypes.getYouthAgeRange().getMax();
        } catch (Exception ignore) {

        }

        // Youth and adult approve without checking account types or proofs.
        if ((eligibleTypes.getYouth() && isBetween(youthAgeMin, youthAgeMax, age)) || eligibleTypes.getAdult()) {
            return USER_APPROVED;
        }

        // && binds tighter than ||. This reads as (student, STUDENT account, in range) or
        // (faculty, FACULTY account, in range).
        if (eligibleTypes.getStudent() && userInfo.getAccountTypes().contains("STUDENT") && isBetween(studentAgeMin, studentAgeMax, age) || eligibleTypes.getFaculty() && userInfo.getAccountTypes().contains("FACULTY") && isBetween(facultyAgeMin, facultyAgeMax, age)) {
            // In this branch amountProofRequired and userProof must be non-null. With required 2,
            // approved 1 and pending 2: if validation is required the result is
            // USER_NEEDS_VALIDATION; if not, it is approved through the pending count.
            if (itineraryDetails.getVerifiedOnly()) {
                // Enough approved proofs approve immediately, when at least one proof is required.
                if (amountProofRequired > 0 && userProof.getApproved() >= amountProofRequired) {
                    return USER_APPROVED;
                }
                if (itineraryDetails.getValidationRequired()) {
                    if (userProof.getApproved() < amountProofRequired) {
                        return USER_NEEDS_VALIDATION;
                    }
                }
                // Reached when validation is not required, or when enough proofs are already
                // approved.
                return userInfo.isVerified() || hasPendingVerification(userProof, amountProofRequired) ? USER_APPROVED : USER_NEEDS_VALIDATION;
            } else {
                return USER_APPROVED;
            }
        }
        return USER_NOT_ELIGIBLE;
    }

    /**
     * Validates if the user has the age to match and get the discount from a brand
     *
     * @param brandDetail Object with information about a brand
     * @param userInfo    User object with all the information that contains personal data
     * @return Return whether the user is eligible for the discount
     */
    public static boolean validateEligibility(BrandDetail brandDetail, UserInfo userInfo) {
        EligibleTypes elegibleTypes = brandDetail.getEligibleTypes();
        boolean isValidEligibility = true;

        // A null user or an adult-eligible brand gives true before the birth date is parsed.
        if (userInfo == null || elegibleTypes.getAdult()) return true;

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", CurrencyUtils.getUsLocale());
        int age;

        try {
            Date birthDate = dateFormat.parse(userInfo.getDateOfBirth());
            age = getAge(birthDate);
        } catch (Exception ignore) {
            return false;
        }

        int studentAgeMin = 0;
        int studentAgeMax = 99;
        int facultyAgeMin = 0;
        int facultyAgeMax = 99;
        int youthAgeMin = 0;
        int youthAgeMax = 99;

        if (elegibleTypes.getStudentAgeRange() != null) {
            studentAgeMin = elegibleTypes.getStudentAgeRange().getMin();
            studentAgeMax = elegibleTypes.getStudentAgeRange().getMax();
        }

        if (elegibleTypes.getFacultyAgeRange() != null) {
            facultyAgeMin = elegibleTypes.getFacultyAgeRange().getMin();
            facultyAgeMax = elegibleTypes.getFacultyAgeRange().getMax();
        }

        if (elegibleTypes.getYouthAgeRange() != null) {
            youthAgeMin = elegibleTypes.getYouthAgeRange().getMin();
            youthAgeMax = elegibleTypes.getYouthAgeRange().getMax();
        }

        if (elegibleTypes.getStudent() && userInfo.getAccountTypes().contains("STUDENT")
                && !isBetween(studentAgeMin, studentAgeMax, age))
            return false;

        if (elegibleTypes.getYouth() && userInfo.getAccountTypes().contains("YOUTH")
                && !isBetween(youthAgeMin, youthAgeMax, age))
            return false;

        if (elegibleTypes.getFaculty() && userInfo.getAccountTypes().contains("FACULTY")
                && !isBetween(facultyAgeMin, facultyAgeMax, age))
            return false;

        // Unlike the OpaqueGroup overload, a faculty-eligible brand gives true for any user who
        // passed the checks above, whatever their account types.
        if ((elegibleTypes.getStudent() && userInfo.getAccountTypes().contains("STUDENT")
                && isBetween(studentAgeMin, studentAgeMax, age))
                || (elegibleTypes.getYouth() && userInfo.getAccountTypes().contains("YOUTH")
                && isBetween(youthAgeMin, youthAgeMax, age))
                || elegibleTypes.getFaculty()
                || elegibleTypes.getAdult())

            isValidEligibility = true;
        else isValidEligibility = false;

        return isValidEligibility;

    }

}
