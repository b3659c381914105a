/*
 * Checks that every ID field in the nested R classes appears in an aapt resource dump of
 * target/res.apk, matched by hex value and package-qualified name.
 */
package com.gv99.app;

import java.lang.reflect.Field;
import org.junit.Assert;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsPacked() throws Exception {
        Process p = new ProcessBuilder("aapt", "d", "resources", "target/res.apk").start();
        // Dots become underscores so dumped resource names line up with R field names; the
        // application ID gets the same change below.
        String dump = new String(p.getInputStream().readAllBytes()).replace('.', '_');
        // Each field needs an entry like "0x%08x pkg:type/name:"; a failed check reports the field
        // name.
        for (Class<?> type : R.class.getDeclaredClasses())
            for (Field f : type.getDeclaredFields())
                Assert.assertTrue(f.getName(), dump.contains(String.format("0x%08x %s:%s/%s:", f.getInt(null),
                        BuildConfig.APPLICATION_ID.replace('.', '_'), type.getSimpleName(), f.getName())));
    }
}
