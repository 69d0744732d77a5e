// Stand-in for DBFlow's com.raizlabs.android.dbflow.annotation.Column (DBFlow is not served by the
// registry). Marks a model field as a column; the table adapters are written out by hand here.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Column {
    String name() default "";
}
