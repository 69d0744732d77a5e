// Stand-in for DBFlow's com.raizlabs.android.dbflow.annotation.Table (DBFlow is not served by the
// registry). Names the database a model's table belongs to.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Table {
    Class<?> database();

    String name() default "";
}
