// Applies the mod's mixins when the JUnit session opens, before test discovery loads any target class.
package host;

import org.junit.platform.launcher.*;

public class HostSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Host.applyMixins();
    }
}
