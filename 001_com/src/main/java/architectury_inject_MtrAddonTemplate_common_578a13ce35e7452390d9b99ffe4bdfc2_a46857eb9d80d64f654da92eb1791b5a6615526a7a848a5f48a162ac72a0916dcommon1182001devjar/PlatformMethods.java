/*
 * Reports a fixed build target: getCurrentTarget always returns the literal "fabric".
 */
package architectury_inject_MtrAddonTemplate_common_578a13ce35e7452390d9b99ffe4bdfc2_a46857eb9d80d64f654da92eb1791b5a6615526a7a848a5f48a162ac72a0916dcommon1182001devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
