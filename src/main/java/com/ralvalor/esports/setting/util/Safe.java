/*
 * Checks login and profile input with regular expressions and length limits. Each check first
 * rejects null, empty or whitespace-only text through isEmpty.
 */
package com.ralvalor.esports.setting.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Safe {

    private static final int NICKNAME_MINLEN = 6;
    private static final int NICKNAME_MAXLEN = 24;

    private static final String ACCOUNT_REG = "^[A-Za-z0-9_]{5,16}$";
    private static final String PASSWORD_REG = "^.{6,30}$";
    private static final String EMAIL_REG = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";
    private static final String NICKNAME_REG = "^[\\x00-\\xff]{6,24}$";

    /**
     * Matches one char above U+00FF; isNickname counts each such char twice.
     */
    private static final String DOUBLE_CHAR_REG = "[^\\x00-\\xff]";


    /**
     * Accepts 5 to 16 letters, digits or underscores. Only when enableEmail is true does it also
     * try the email pattern.
     */
    public static boolean isAccount(String account, boolean enableEmail) {
        if (isEmpty(account)) {
            return false;
        }
        if (account.matches(ACCOUNT_REG)) {
            return true;
        }
        if (enableEmail) {
            return account.matches(EMAIL_REG);
        }

        return false;
    }

    public static boolean isPassword(String password) {
        if (isEmpty(password)) {
            return false;
        }
        if (!password.matches(PASSWORD_REG)) {
            return false;
        }
        return true;
    }

    public static boolean isVerifyCode(String verifyCode) {
        if (isEmpty(verifyCode)) {
            return false;
        }
        return true;
    }

    /**
     * Text made only of chars up to U+00FF passes straight away if it has 6 to 24 chars. Otherwise
     * the length is weighted, adding one for each char outside that range. For example, three such
     * chars give 3 + 3 = 6, which is accepted.
     */
    public static boolean isNickname(String nickname) {
        if (isEmpty(nickname)) {
            return false;
        }

        if (nickname.matches(NICKNAME_REG)) {
            return true;
        }

        int charLen = nickname.length();

        Pattern pattern = Pattern.compile(DOUBLE_CHAR_REG);
        Matcher matcher = pattern.matcher(nickname);
        while (matcher.find()) {
            charLen += 1;
        }

        if (charLen < NICKNAME_MINLEN) {
            return false;
        }
        if (charLen > NICKNAME_MAXLEN) {
            return false;
        }

        return true;
    }


    /**
     * trim removes leading and trailing chars at or below U+0020, so text made only of spaces or
     * tabs counts as empty.
     */
    public static boolean isEmpty(String text) {
        if (text == null) return true;
        if (text.isEmpty()) return true;
        if (text.trim().isEmpty()) return true;
        return false;
    }

    /**
     * Returns false as soon as any argument is non-empty, so it is true only when every argument
     * is empty, or when the array is null or has no elements.
     */
    public static boolean isOneEmpty(String... texts) {
        if (texts == null) return true;
        if (texts.length == 0) return true;
        for (String one : texts) {
            if (!isEmpty(one)) return false;
        }
        return true;
    }

}
