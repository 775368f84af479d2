package com.ralvalor.esports.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Does the host's part for the app's native library: before the application starts, it puts the stand-in
 * libddmd.so (built into the build folder, named by the ddmd.library property) where
 * cdnDictionary.loadsolib looks, the lib/ folder of the app's data folder. robolectric.properties
 * names it, so every test that starts an application has it.
 */
@Implements(Instrumentation.class)
public class ShadowHostInstrumentation extends ShadowInstrumentation {

    @Implementation
    public void callApplicationOnCreate(Application app) throws IOException {
        File lib = new File(app.getFilesDir().getParent(), "lib/libddmd.so");
        lib.getParentFile().mkdirs();
        Files.copy(Paths.get(System.getProperty("ddmd.library")), lib.toPath());
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(app);
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
