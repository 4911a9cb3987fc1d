// Stand-in for Minecraft's MinecraftClient (intermediary name): the client's state as plain fields; ticks and frames driven by the stand-in loop.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    /** IS_SYSTEM_MAC */
    public static final boolean field_1703 = System.getProperty("os.name", "").toLowerCase().startsWith("mac");

    public final class_315 field_1690 = new class_315();
    public final class_329 field_1705 = new class_329();
    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774 = new class_309(this);
    public final class_312 field_1729 = new class_312(this);
    private final class_1041 window = new class_1041();
    private final class_276 framebuffer = new class_6367(window.method_4489(), window.method_4506(), true, field_1703);
    private final class_1060 textureManager = new class_1060();
    private final class_3300 resourceManager = new class_3300();
    private final class_634 networkHandler;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public class_636 field_1761;
    /** worldRenderer */
    public final class_761 field_1769 = new class_761();
    /** gameRenderer */
    public final class_757 field_1773 = new class_757(this);
    /** targetedEntity: set by the game renderer each frame */
    public class_1297 field_1692;
    private final class_898 entityRenderDispatcher = new class_898(this);
    /** particleManager */
    public final class_702 field_1713 = new class_702();
    /** crosshairTarget: set by the game renderer each frame */
    public class_239 field_1765;
    /** the stand-in is always connected to a remote server */
    private final class_642 currentServerEntry = new class_642("Stand-in Server", "localhost", false);
    /** renderTickCounter: 20 ticks a second */
    private final class_317 field_1728 = new class_317(20.0f, 0L);
    /** the stand-in's clock in milliseconds: frames advance it by the time they say has passed */
    public long standInClock;
    private final class_320 session = new class_320("Player");
    /** profiler: the stand-in's measures nothing */
    private final class_3695 profiler = location -> {
    };

    public class_310() {
        instance = this;
        this.networkHandler = new class_634(this);
        this.field_1687 = new class_638();
        this.field_1724 = new class_746(this, field_1687, networkHandler);
        this.field_1761 = new class_636(this, networkHandler);
        this.field_1687.method_2942(field_1724.method_5628(), field_1724);
        this.networkHandler.standInAddPlayer(field_1724.method_7334());
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** getProfiler */
    public class_3695 method_16011() {
        return profiler;
    }

    /** getSession: the stand-in player's account */
    public class_320 method_1548() {
        return session;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** getFramebuffer */
    public class_276 method_1522() {
        return framebuffer;
    }

    /** getResourceManager */
    public class_3300 method_1478() {
        return resourceManager;
    }

    /** hasOutline: whether an entity is drawn outlined (glowing); nothing glows in the stand-in */
    public boolean method_27022(class_1297 entity) {
        return false;
    }

    /** getEntityRenderDispatcher */
    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    /** getTextureManager */
    public class_1060 method_1531() {
        return textureManager;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    /** isInSingleplayer */
    public boolean method_1542() {
        return false;
    }

    /** getCurrentServerEntry */
    public class_642 method_1558() {
        return currentServerEntry;
    }

    public float method_1488() {
        return field_1728.field_1970;
    }

    /** isPaused: a pausing screen is open (single player only pauses the game; the stand-in is never single player) */
    public boolean method_1493() {
        return false;
    }

    /** getCameraEntity: the stand-in's camera is the player */
    public class_1297 method_1560() {
        return field_1724;
    }

    /** setScreen */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
        System.out.println("[screen] " + (screen == null ? "none" : screen.standInName()));
    }

    /** itemUseCooldown: ticks until a held use key uses again */
    private int field_1752;

    /** tick */
    public void method_1574() {
        if (field_1752 > 0) {
            field_1752--;
        }
        if (field_1724 != null) {
            field_1761.method_2927();
        }
        if (field_1755 != null) {
            field_1755.method_25393();
        }
        if (field_1755 == null && field_1724 != null) {
            method_1508();
        }
        if (field_1724 != null) {
            field_1773.method_3182();
        }
        if (field_1724 != null) {
            field_1724.method_5773();
        }
        if (field_1687 != null) {
            field_1687.method_18116();
        }
    }

    /** doAttack: attacks the targeted entity, or else starts breaking the targeted block, and swings the hand */
    private boolean method_1536() {
        if (field_1692 != null) {
            field_1761.method_2918(field_1724, field_1692);
        } else if (field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332
                && !field_1687.method_8320(hit.method_17777()).method_26215()) {
            field_1761.method_2910(hit.method_17777(), hit.method_17780());
        }
        field_1724.method_6104(class_1268.field_5808);
        return field_1692 != null;
    }

    /** doItemUse: uses the main hand on the targeted block; when that is not accepted, uses the item in it, unless the hand is empty */
    private void method_1583() {
        if (field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332
                && field_1761.method_2896(field_1724, class_1268.field_5808, hit).method_23665()) {
            return;
        }
        if (!field_1724.method_5998(class_1268.field_5808).method_7960()) {
            field_1761.method_2919(field_1724, class_1268.field_5808);
        }
    }

    /** handleInputEvents: the key bindings pressed since the last tick */
    private void method_1508() {
        if (field_1724.method_6115() && !field_1690.field_1904.method_1434()) {
            field_1761.method_2897(field_1724);
        }
        boolean attacked = false;
        while (field_1690.field_1886.method_1436()) {
            attacked |= method_1536();
        }
        while (field_1690.field_1904.method_1436()) {
            method_1583();
        }
        while (field_1690.field_1822.method_1436()) {
            method_1507(new class_490(field_1724));
        }
        method_1590(field_1755 == null && !attacked && field_1690.field_1886.method_1434());
    }

    /** handleBlockBreaking: while the attack key is held on a block, goes on breaking it and swings the hand; else stops breaking */
    private void method_1590(boolean breaking) {
        if (field_1724.method_6115()) {
            return;
        }
        if (breaking && field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332
                && !field_1687.method_8320(hit.method_17777()).method_26215()) {
            field_1761.method_2902(hit.method_17777(), hit.method_17780());
            field_1724.method_6104(class_1268.field_5808);
        } else {
            field_1761.method_2925();
        }
    }

    /** render(tick): the game loop's per-frame step; runs the ticks that have passed by the stand-in's clock (at most 10), then draws one frame */
    public void method_1523(boolean tick) {
        if (tick) {
            int ticks = field_1728.method_1658(standInClock);
            for (int i = 0; i < Math.min(10, ticks); i++) {
                method_1574();
            }
        }
        standInFrame();
    }

    /** render one frame: the world, the HUD, then the open screen */
    public void standInFrame() {
        field_1729.method_1606();
        float tickDelta = method_1488();
        field_1773.method_3188(tickDelta, System.nanoTime(), new class_4587());
        class_332 context = new class_332(this);
        field_1705.method_1753(context, tickDelta);
        if (field_1755 != null) {
            int mouseX = (int) (field_1729.field_1795 * window.method_4486() / window.method_4480());
            int mouseY = (int) (field_1729.field_1794 * window.method_4502() / window.method_4507());
            field_1755.method_25394(context, mouseX, mouseY, tickDelta);
        }
    }
}
