// Stand-in for Minecraft's Session (intermediary name): the logged-in account.
package net.minecraft;

public class class_320 {
    private final String username;

    public class_320(String username) {
        this.username = username;
    }

    /** getUsername */
    public String method_1676() {
        return username;
    }
}
