/*
 * Checks that the loaded Config implementation returns the value of the system property named by
 * its key.
 */
package io.prilanor.autoconfig;

public class AutoConfigLoaderTest {
    interface Config {
        @Property(key = "autoconfig.test")
        String value();
    }

    public void testLoad() {
        System.setProperty("autoconfig.test", "on");
        assert "on".equals(AutoConfigLoader.load(Config.class).value());
    }
}
