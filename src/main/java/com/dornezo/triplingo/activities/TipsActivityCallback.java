/*
 * Declares one callback method that takes a TipsActivity_ instance.
 */
package com.dornezo.triplingo.activities;

public interface TipsActivityCallback {
    void injectTipsActivity_(TipsActivity_ tipsActivity);
}
