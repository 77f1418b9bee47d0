// Stand-in for the navigation core's string helper (sdk.nav.core.internal.util.StringUtils), not served anywhere.
package sdk.nav.core.internal.util;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
