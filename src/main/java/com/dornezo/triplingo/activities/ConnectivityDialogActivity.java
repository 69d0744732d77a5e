/*
 * Holds a non-cancelable no-connectivity dialog, built in onCreate, that subclasses toggle by
 * calling updateConnectivityDialog(). The dialog is dismissed when the active network is connected
 * or connecting and shown otherwise.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dornezo.triplingo.R;

public class ConnectivityDialogActivity extends AppCompatActivity {
    private AlertDialog connectivityDialog;


    protected void updateConnectivityDialog() {
        // There is nothing to update until onCreate has built the dialog.
        if (connectivityDialog == null) {
            return;
        }

        // Stays null if the connectivity service or the active network is unavailable, and null is
        // treated as offline, so the dialog is shown.
        NetworkInfo networkInfo = null;
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            networkInfo = manager.getActiveNetworkInfo();
        }
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            connectivityDialog.dismiss();
        } else {
            if (connectivityDialog.getWindow() != null) {
                connectivityDialog.show();
                // Widened after show() so that the full-width layout is applied to the window once
                // it is displayed.
                connectivityDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                connectivityDialog.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);

        View dialogView = getLayoutInflater().inflate(R.layout.no_connectivity_dialog, null);

        // Not cancelable, so back presses and outside taps cannot hide the dialog while offline.
        builder.setView(dialogView).setCancelable(false);

        connectivityDialog = builder.create();
    }
}
