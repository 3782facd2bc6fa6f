// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Reads the settings file app_config.properties from the class path. */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();
    private final Properties config = new Properties();

    private AppConfig() {
        try (InputStream in = AppConfig.class.getResourceAsStream("/app_config.properties")) {
            config.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("app_config.properties can't be read", e);
        }
    }

    public static AppConfig getInstance() {
        return instance;
    }

    /** The value for key, or null for a missing key. */
    public String getConfigValue(String key) {
        return config.getProperty(key);
    }
}
