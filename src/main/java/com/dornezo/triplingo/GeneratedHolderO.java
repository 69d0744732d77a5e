/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.dornezo.triplingo;

public final class GeneratedHolderO {
}
