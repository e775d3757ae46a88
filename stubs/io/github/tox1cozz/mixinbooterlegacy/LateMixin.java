/* Stand-in for MixinBooterLegacy's @LateMixin: marks an ILateMixinLoader for the loader to find. */
package io.github.tox1cozz.mixinbooterlegacy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LateMixin {
}
