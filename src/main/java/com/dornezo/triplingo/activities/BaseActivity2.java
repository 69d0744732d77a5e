package com.dornezo.triplingo.activities;

/**
 * Base of the legacy hotel screens that call the server through RestAPI.
 */
abstract class BaseActivity2 extends SURestActivity {
}
