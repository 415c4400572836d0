/*
 * Accepts a string as a mobile number only when it is exactly 11 characters long and starts with
 * "1".
 */
package com.soltetia;

public class VerifyPhoneNumber {
    public static boolean isMobileNO(String mobiles) {
        boolean flag = false;
        if (mobiles.length() == 11) {
            String num = mobiles.substring(0, 1);
            if(num.equals("1")){
                flag = true;
            }
        }
        return flag;
    }
}
