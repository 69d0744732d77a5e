/*
 * Declares a single hook that receives a TipsActivity instance.
 */
package com.dornezo.triplingo.activities;

public interface TipsActivityInjectable
{
    void injectTipsActivity(TipsActivity tipsActivity);
}
