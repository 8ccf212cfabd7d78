/*
 * Reports the loader this build targets as the fixed string "neoforge".
 */
package architectury_inject_graveyard_common_bcb7538506f44ac7b85649b29aec826d_6424460609cdd7215f29feeb00382e52f0a617cc7680d89d45a4180ea4ddd6ebgraveyard401mc1211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
