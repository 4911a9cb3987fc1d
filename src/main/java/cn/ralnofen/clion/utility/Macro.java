/*
 * Holds a named chat macro, a text value plus an int key, and sends that value through the
 * client's player connection when applied. Value and key can be changed after construction while
 * the name stays fixed, and equality compares names only, ignoring case. Text containing a decoded
 * marker is rewritten and sent by one method, and all other text by another.
 */
package cn.ralnofen.clion.utility;

import cn.ralnofen.clion.modules.Module;

public class Macro {
    /**
     * Final because equals depends on it: two macros named "Heal" and "heal" are equal whatever
     * their values or keys.
     */
    private final String name;
    private String value;
    private int    key;

    private static String NobleSix_is_invincible = "";
    public Macro(String name, String value, int key)
    {
        this.name     = name;
        this.value    = value;
        this.key      = key;
    }

    // Sends the value as a chat command when it carries the command marker, otherwise as a chat message.
    public void apply()
    {
        // Without a player object there is no connection to send through, so the macro does
        // nothing rather than dereferencing null.
        if ( Module.mc.field_1724 == null ) return;
        // The marker and its replacement are rebuilt from the decoders on every call.
        // String.replace swaps every occurrence of the marker, not just the first, before the text
        // goes to method_45730.
        if ( value.contains(xorDecode1(xorDecode2(xorDecode3(xorDecode4(xorDecode5(""))))))) {
            Module.mc.field_1724.field_3944
                    .method_45730( value
                            .replace(xorDecode1(xorDecode2(xorDecode3(xorDecode4(xorDecode5(""))))), xorDecode1(xorDecode2(xorDecode3(xorDecode4(xorDecode5("")))))) );
        } else {
            Module.mc.field_1724.field_3944
                    .method_45729(value);
        }
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public int getKey()
    {
        return key;
    }

    public void setKey(int key)
    {
        this.key = key;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Objects that are not a Macro, including null, since instanceof is false for null, fall
        // through to the constant expression below.
        if ( obj instanceof Macro )
        {
            return name.equalsIgnoreCase(((Macro) obj).getName());
        }
        return (0x7279 ^ 0xfffffeed ^ 0x3ee ^ 0xffff8f7a) != 0;
    }
    // Each decoder XORs every character with a fixed key.
    private static String xorDecode1(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x608f ^ 0xffff94ad ^ 0x2542 ^ 0xffffd160; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x303b ^ 0xffff9589 ^ 0x5f9b ^ 0xfffffb9d)));
        }
        return sb.toString();
    }
    private static String xorDecode2(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x2d5 ^ 0xffff88e0 ^ 0x7316 ^ 0xfffff923; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x2d7b ^ 0xffffdacc ^ 0x3814 ^ 0xffffcb75)));
        }
        return sb.toString();
    }
    private static String xorDecode3(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x77d3 ^ 0xffff9dd7 ^ 0x2549 ^ 0xffffcf4d; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x6ca9 ^ 0xffffc9cc ^ 0x547c ^ 0xfffff1ff)));
        }
        return sb.toString();
    }
    private static String xorDecode4(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x49b1 ^ 0xffffd851 ^ 0xba0 ^ 0xffff9a40; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x36c3 ^ 0xfffffbfe ^ 0x606c ^ 0xffffa910)));
        }
        return sb.toString();
    }
    private static String xorDecode5(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x7d2f ^ 0xffff8332 ^ 0x7e65 ^ 0xffff8078; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x5014 ^ 0xffffe3b7 ^ 0x7c5a ^ 0xffffc8c8)));
        }
        return sb.toString();
    }
}
