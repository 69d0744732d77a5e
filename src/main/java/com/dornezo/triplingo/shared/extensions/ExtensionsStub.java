/*
 * Empty final class; it declares no members and carries no behaviour.
 */
package com.dornezo.triplingo.shared.extensions;

public final class ExtensionsStub {
}
