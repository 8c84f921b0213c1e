package com.renlavex.api.systemlogging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 This annotation can be applied to a collection of system log classes (e.g. {@code UserSysLogObject})
 that extend another collection of system log classes (e.g. {@code NeedsStatusSystemLogObject}).
 It instructs Velox to find all fields that in classes of the extended collection that are assosicated
 with {@code SysLogAttribute}, meaning that they are candidates for log attributes.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface SysLogDeepInspectClass {
}
