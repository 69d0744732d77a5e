/*
 * Shows a date-picker dialog seeded from a Date in the arguments and reports the picked day to a
 * DateSelectListener. onCreateDialog reads the arguments and limits the picker to one of two
 * windows. It also installs its own OK and Cancel buttons. OK reads the picker's current year,
 * month and day and passes them to onDateSet, which builds a Calendar and hands it, with the
 * fromDate flag, to the callback. The callback comes from setCallback or, failing that, from the
 * host at attach time, so one of them must be in place before a date is chosen.
 */
package com.dornezo.triplingo.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Read from the "fromDate" argument (default false) and passed back unchanged with every
     * chosen date, so a receiver can tell apart calls from different pickers.
     */
    boolean fromDate;
    /**
     * When the "birthDate" argument is true, the picker is limited to days between 85 and 16 years
     * before today.
     */
    boolean birthDate;
    private DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * Keeps whatever setCallback stored; onAttach fills it from the host only while it is still
     * null.
     */
    DateSelectListener callback;

    /**
     * Because isPickerEnabled returns true, this yields null. The dialog therefore gets no
     * built-in listener, and a date arrives only through the OK button set in onCreateDialog.
     */
    private DatePickerDialog.OnDateSetListener resolveDateListener() {
        if (isPickerEnabled()) {
            return null;
        }
        return dateSetListener;
    }

    private static boolean isPickerEnabled() {
        return true;
    }

    /**
     * Reads the picker's fields directly. The month is zero-based as in Calendar, so the third
     * month of the year arrives as month 2.
     */
    private void onPositiveClicked(final DatePickerDialog dialog, DialogInterface dialogInterface, int i) {
        DatePicker value = dialog.getDatePicker();
        onDateSet(value, value.getYear(), value.getMonth(), value.getDayOfMonth());
    }

    private static void onNegativeClicked(DialogInterface dialogInterface, int i) {
        // no-op
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // A host that does not implement DateSelectListener throws ClassCastException here unless
        // setCallback ran first.
        if (callback == null)
            callback = (DateSelectListener) activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle args = getArguments();
        // The arguments must hold a Date under "DATE"; it seeds the dialog's starting year, month
        // and day.
        Date date = (Date) args.getSerializable("DATE");
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTime(date);
        fromDate = args.getBoolean("fromDate", false);
        birthDate = args.getBoolean("birthDate", false);

        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), resolveDateListener(), c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Birth-date window: the earliest day is midnight 85 years ago and the latest is the
        // current instant 16 years ago, so the range spans 69 years of birthdays.
        if (birthDate) {
            Calendar minCal = Calendar.getInstance();
            minCal.add(Calendar.YEAR, -85);
            minCal.set(Calendar.HOUR_OF_DAY, 0);
            minCal.set(Calendar.MINUTE, 0);
            minCal.set(Calendar.SECOND, 0);
            minCal.set(Calendar.MILLISECOND, 0);

            Calendar maxCal = Calendar.getInstance();
            maxCal.add(Calendar.YEAR, -16);

            long minDate = minCal.getTimeInMillis();
            dialog.getDatePicker().setMinDate(minDate);
            long maxDate = maxCal.getTimeInMillis();
            dialog.getDatePicker().setMaxDate(maxDate);
        } else {
            // Otherwise the window runs from one hour ago to ten years after that. Opened at
            // 00:30, the minimum falls at 23:30 on the previous day, so that day is selectable
            // too.
            Calendar offsetCal = Calendar.getInstance();
            offsetCal.add(Calendar.HOUR, -1);
            dialog.getDatePicker().setMinDate(offsetCal.getTimeInMillis());
            offsetCal.add(Calendar.YEAR, 10);
            dialog.getDatePicker().setMaxDate(offsetCal.getTimeInMillis());
            // In this branch the picker starts on today's date, replacing the day taken from the
            // "DATE" argument.
            dialog.getDatePicker().updateDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        }

        // These buttons replace the dialog's defaults. OK goes through onPositiveClicked, and
        // Cancel does nothing beyond the dialog's own dismissal.
        if (isPickerEnabled()) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getString(android.R.string.ok), (dialogInterface, i) -> onPositiveClicked(dialog, dialogInterface, i));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getString(android.R.string.cancel), (dialogInterface, i) -> onNegativeClicked(dialogInterface, i));
        }

        return dialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The Calendar starts at the current instant and only year, month and day are replaced, so
        // the time of day of this call stays in the result.
        final Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);

        callback.onDateChosen(this, c, fromDate);
    }

    @Override
    public void onDetach() {
        // Drops the listener reference when the fragment leaves its host.
        dateSetListener = null;
        super.onDetach();
    }

    public void setCallback(DateSelectListener callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the receiver of the chosen date. c holds the picked day, and fromDate repeats
     * the argument flag.
     */
    public interface DateSelectListener {
        void onDateChosen(DialogFragment dialogFragment, Calendar c, boolean fromDate);
    }

}
