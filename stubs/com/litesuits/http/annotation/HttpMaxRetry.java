/* Stand-in for lite-http 3.0 (not served by any registry): how often a param model's request is retried after a connection failure. */
package com.litesuits.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpMaxRetry {
    int value();
}
