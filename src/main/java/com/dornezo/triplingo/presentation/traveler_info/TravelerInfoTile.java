/*
 * Declares an empty final class holding no fields or methods.
 */
package com.dornezo.triplingo.presentation.traveler_info;

public final class TravelerInfoTile {
}
