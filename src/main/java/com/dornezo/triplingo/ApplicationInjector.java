/*
 * Lets the generated application component inject DorneZoApplication; HiltBaseApplication calls it
 * once from onCreate.
 */
package com.dornezo.triplingo;

public interface ApplicationInjector {

	void injectDorneZoApplication(DorneZoApplication application);
}
