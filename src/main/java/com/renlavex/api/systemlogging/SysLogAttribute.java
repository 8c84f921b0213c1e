package com.renlavex.api.systemlogging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 This annotation is applied to field within a system log object.
 It marks a field as relevant to logging system object changes.
 <p>
 By default, the value of this field will be added to the data dictionay.
 This can be overriden with the {@code trackValues} flag set to {@code false}.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SysLogAttribute {
    /**
     Logical name of this attribute when written into the log.
     */
    String attributeName();

    /**
     If {@code true} the value of this field will be added to the syslog dictionary.
     Field with non-unique values or in which a wide combination of values is possible
     should have this parameter set to {@code false}.
     */
    boolean trackValues() default true;
}
