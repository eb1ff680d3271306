// Stand-in for TakePhoto (com.jph.takephoto.permission.TPermission), which no registry serves: marks the
// TakePhoto calls that need the camera and/or storage permissions.
package com.jph.takephoto.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TPermission {
    boolean camera() default false;
}
