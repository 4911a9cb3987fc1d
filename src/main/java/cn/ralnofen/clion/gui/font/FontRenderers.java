package cn.ralnofen.clion.gui.font;

/**
 * The mod's text styles, each a {@link FontAdapter} at its own scale.
 */
public class FontRenderers {

    public static final FontAdapter fontAdapterShadow = new FontAdapter(1f, true);
    public static final FontAdapter fontAdapterMain = new FontAdapter(1f, false);
    public static final FontAdapter fontAdapterScaled = new FontAdapter(0.9f, false);
    public static final FontAdapter fontAdapterCompact = new FontAdapter(0.8f, false);
    public static final FontAdapter fontAdapterTitle = new FontAdapter(1.5f, true);
    public static final FontAdapter fontAdapterOutline = new FontAdapter(1f, true);

    public static FontAdapter getFontAdapterShadow() {
        return fontAdapterShadow;
    }

    public static FontAdapter getFontAdapterMain() {
        return fontAdapterMain;
    }
}
