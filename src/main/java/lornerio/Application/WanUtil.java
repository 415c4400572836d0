/*
 * Abbreviates strings longer than four characters, so "123456" becomes "12w".
 */
package lornerio.Application;

public class WanUtil {
    public static String toWan(String str) {
        if (str.length() > 4) {
            str = str.substring(0, str.length() - 4) + "w";
        }
        return str;
    }

}
