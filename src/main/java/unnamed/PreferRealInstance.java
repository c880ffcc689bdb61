/*
 * Type-level marker annotation, recorded in class files but not kept for runtime reflection,
 * inherited by subclasses of annotated classes, with a default message.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface PreferRealInstance {
    String value() default "Create a real instance instead";
}
