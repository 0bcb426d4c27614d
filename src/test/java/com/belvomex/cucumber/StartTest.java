/*
 * Starts a separate JVM with the agent named by the agent property and this test's class path,
 * runs the launcher class, and judges the start from that process's exit code and merged output.
 * That output also serves as every failure message.
 */
package com.belvomex.cucumber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startLoadsTheModAppliesItsMixinsAndRegistersTheAttribute() throws Exception {
        // The start as the README runs it: the launcher as agent, then every mixin target loaded.
        Process start = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-javaagent:" + System.getProperty("agent"),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.standin.Launcher").redirectErrorStream(true).start();
        // Read to the end before waitFor, so the child cannot stall on a full output pipe.
        String output = new String(start.getInputStream().readAllBytes());

        assertEquals(0, start.waitFor(), output);
        assertTrue(output.contains("Loaded mod cucumber"), output);
        assertTrue(output.contains("Called main entrypoint com.belvomex.cucumber.Cucumber"), output);
        assertTrue(output.contains("Registered attribute cucumber:step_height_addition"), output);
    }
}
