// Stand-in for NeoForge's Mod: marks a mod's entry class; the host finds it in the class files by this annotation.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();
}
