package com.solrario;

import net.fabricmc.loader.Loader;
import org.junit.platform.launcher.*;

/**
 * Starts the mod; its class loader then loads the tests.
 */
public class LaunchListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            // Sets the context class loader, which JUnit then uses to load the tests.
            Loader.main(new String[0]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
