package com.dalnera.common.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the adapter class used to map the annotated type to and from JSON.
 */
@Retention(value = RetentionPolicy.CLASS)
@Target(value = {ElementType.TYPE})
public @interface JsonAdapter {
  // Class that maps the annotated type; it is required, since no default is given.
  Class<?> adapterClass();
}
