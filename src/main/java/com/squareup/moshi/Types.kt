/*
 * Adds a rawType extension to Type by delegating to Moshi's Types.getRawType.
 */
package com.squareup.moshi

import java.lang.reflect.Type

val Type.rawType: Class<*>
        get() = Types.getRawType(this)
