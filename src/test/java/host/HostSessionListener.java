// Applies the mixins when the JUnit session opens, before any target class loads.
package host;

import org.junit.platform.launcher.*;

public class HostSessionListener implements LauncherSessionListener {
	public void launcherSessionOpened(LauncherSession s) { Host.applyMixins(); }
}
