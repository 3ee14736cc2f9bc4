package com.velvolor.bean;

import java.io.UnsupportedEncodingException;

/**
 * A person (or class) of the contact and pick lists, sorted by the initial of the name.
 */
public class User implements Comparable<User> {

    /**
     * Taken from the name when the user is made; the index letter of the contact lists.
     */
    private String firstLetter;
    private String id;
    private String name;
    /**
     * Selection state of the pick lists. It plays no part in the ordering.
     */
    private boolean selcet;

    /**
     * First GB2312 code of each pinyin initial. The common hanzi (B0A1 to D7F9) are ordered by pinyin
     * there, so the last start not above a character's code gives its initial; no syllable starts with
     * I, U or V.
     */
    private static final int[] GB2312_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA,
            0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    /**
     * One letter per entry of GB2312_STARTS, 23 each. Both arrays must keep the same length and
     * order, or initials shift by one.
     */
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public User(String name, String id, boolean selcet) {
        this.name = name;
        this.id = id;
        this.selcet = selcet;
        // firstLetter is taken only here. A later setName leaves it as it was, so the index letter
        // can go stale.
        this.firstLetter = firstLetterOf(name);
    }

    /**
     * Orders by first letter, A to Z, with "#" after Z; users with the same letter keep their order.
     */
    @Override
    public int compareTo(User other) {
        // Equal letters compare as 0. A list sort keeps such users in their order, but a TreeSet
        // or TreeMap would keep only one of them.
        if (firstLetter.equals(other.firstLetter)) {
            return 0;
        }
        if ("#".equals(firstLetter)) {
            return 1;
        }
        if ("#".equals(other.firstLetter)) {
            return -1;
        }
        return firstLetter.compareTo(other.firstLetter);
    }

    /**
     * Upper-case initial of the name: a Latin letter as it is, a common hanzi by its pinyin, and "#"
     * for anything else (digits, signs, rare hanzi, an empty name).
     */
    private static String firstLetterOf(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char c = name.charAt(0);
        // Only ASCII is handled here. Letters are upper-cased, and digits and signs fall to "#".
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return "#";
        }
        // A character outside GB2312 gives no two-byte code, so fewer than two bytes means there
        // is no initial to look up.
        if (bytes.length < 2) {
            return "#";
        }
        // Joins the two bytes high first. For example, bytes 0xB0 and 0xC6 give 0xB0C6, which is
        // at least 0xB0C5 (index 1) and below 0xB2C1, so the initial is B.
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        // Without the upper bound, a code past D7F9 would be given Z from the last start.
        if (code < GB2312_STARTS[0] || code > 0xD7F9) {
            return "#";
        }
        // Scanning from the end returns the last start not above code. This needs GB2312_STARTS to
        // stay ascending.
        for (int i = GB2312_STARTS.length - 1; i >= 0; i--) {
            if (code >= GB2312_STARTS[i]) {
                return String.valueOf(INITIALS.charAt(i));
            }
        }
        return "#";
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }
}
