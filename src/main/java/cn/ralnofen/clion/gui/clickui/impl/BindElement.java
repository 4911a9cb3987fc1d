/*
 * A click-GUI element that edits a key-bind setting by capturing the next input. A left click on
 * the hovered element changes the listening flag. While listening, render draws a fixed prompt in
 * place of the setting name and key name. The next mouse click or key press is then wrapped in a
 * new Bind, written through setValue, and listening is overwritten. Three key codes checked in
 * keyPressed store a Bind with a fixed code instead of the pressed key. The decodeXor helpers
 * produce the prompt text.
 */
package cn.ralnofen.clion.gui.clickui.impl;

import cn.ralnofen.clion.gui.clickui.AbstractElement;
import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.Bind;

import java.awt.Color;

import net.minecraft.class_332;

public class BindElement extends AbstractElement {
    /**
     * Shared by render, mouseClicked and keyPressed. When true, render shows the prompt and the
     * next mouse button or key is written into the setting.
     */
    public boolean listening;

    public BindElement(Setting setting) {
        super(setting);
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float partialTicks) {
        super.render(context, mouseX, mouseY, partialTicks);
        if (listening) {
            // The prompt comes from the five decode helpers applied innermost-first: E, then D, C,
            // B and A. x gets a fixed inset, and y gets height divided by a constant, minus a
            // fixed amount.
            FontRenderers.getFontAdapterMain().drawString(context.method_51448(), decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), (int) (x + Double.longBitsToDouble(0x92de659cffcf1559L ^ 0xd2c6659cffcf1559L)), (int) (y + height / Double.longBitsToDouble(0x5051fd38336997c5L ^ 0x1051fd38336997c5L) - Double.longBitsToDouble(0xfa54a8438dc3853eL ^ 0xba5ca8438dc3853eL)), new Color(0xffff8a83 ^ 0xffffaf7f ^ 0x3508 ^ 0xffffef0b).getRGB());
        } else {
            // Reading the key name assumes the setting's value is a Bind; any other value type
            // makes the cast throw ClassCastException.
            FontRenderers.getFontAdapterMain().drawString(context.method_51448(), setting.getName() + " " + ((Bind) setting.getValue()).getKeyName(), (int) (x + Double.longBitsToDouble(0x1b9ec71bf1024867L ^ 0x5b86c71bf1024867L)), (int) (y + height / Double.longBitsToDouble(0x99706989fb331218L ^ 0xd9706989fb331218L) - Double.longBitsToDouble(0xf35c5a6c78351caaL ^ 0xb3545a6c78351caaL)), new Color(0xffffc97a ^ 0xffffbfee ^ 0x2733 ^ 0xffffae58).getRGB());
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (listening) {
            // The mouse button number is passed where keyPressed passes a key code, so a captured
            // click is stored in a Bind just as a key would be.
            Bind bind = new Bind(button, (0x352d ^ 0xffffaeca ^ 0x997 ^ 0xffff9271) != 0, (0x1bba ^ 0xffffc096 ^ 0x3c7a ^ 0xffffe756) != 0);
            setting.setValue(bind);
            listening = (0xb1a ^ 0xfffff2eb ^ 0x13c5 ^ 0xffffea34) != 0;
        }
        // This check runs after the capture block, so the same left click that was just captured
        // can change listening again if the cursor is over the element. Only button 0 reaches it.
        if (hovered && button == 0)
            listening = !listening ? (0x253b ^ 0xffff979d ^ 0x283f ^ 0xffff9a98) != 0 : (0x23a8 ^ 0xffffc394 ^ 0x117d ^ 0xfffff141) != 0;

    }

    @Override
    public void keyPressed(int keyCode) {
        if (listening) {
            // Escape, space and delete clear the bind
            if (keyCode == (0x685c ^ 0xffffe6e5 ^ 0x257 ^ 0xffff8dee) || keyCode == (0x2904 ^ 0xffffe103 ^ 0x3421 ^ 0xfffffc06) || keyCode == (0x9da ^ 0xfffff6ac ^ 0x6382 ^ 0xffff9df1)) {
                // The cleared bind uses a fixed code rather than keyCode, so the clearing key
                // itself is never stored as the bind.
                Bind unbound = new Bind(0xffff9cdd ^ 0xffffdbcb ^ 0x3ff ^ 0xffffbb16, (0x55ed ^ 0xffffba01 ^ 0x682d ^ 0xffff87c1) != 0, (0x5509 ^ 0xffffd3d2 ^ 0x5e85 ^ 0xffffd85e) != 0);
                setting.setValue(unbound);
            } else {
                Bind bind = new Bind(keyCode, (0x769d ^ 0xffff8458 ^ 0x2eca ^ 0xffffdc0f) != 0, (0x14ef ^ 0xffff811f ^ 0x1e38 ^ 0xffff8bc8) != 0);
                setting.setValue(bind);
            }

            // Both branches reach this, so listening is overwritten with a fixed value after any
            // single key press while capturing.
            listening = (0x42b0 ^ 0xffff80ca ^ 0x2ed0 ^ 0xffffecaa) != 0;
        }
    }
    /**
     * Each decodeXor helper returns a new string of the same length, XORing every char of data
     * with that helper's own fixed mask.
     */
    private static String decodeXorA(String data) {
        StringBuilder result = new StringBuilder();
        for (int i = 0x5cc1 ^ 0xffff997a ^ 0x21c6 ^ 0xffffe47d; i < data.length(); i++) {
            result.append((char) (data.charAt(i) ^ (0x5d07 ^ 0xffffcb73 ^ 0x426c ^ 0xffffd3d0)));
        }
        return result.toString();
    }
    private static String NobleSix_is_invincible_2 = "";
    private static String decodeXorB(String data) {
        StringBuilder result = new StringBuilder();
        for (int i = 0x1fdc ^ 0xffff8497 ^ 0x205c ^ 0xffffbb17; i < data.length(); i++) {
            result.append((char) (data.charAt(i) ^ (0x777e ^ 0xffffe857 ^ 0x28cc ^ 0xffffb175)));
        }
        return result.toString();
    }
    private static String decodeXorC(String data) {
        StringBuilder result = new StringBuilder();
        for (int i = 0x63b2 ^ 0xfffffaa4 ^ 0x6aa8 ^ 0xfffff3be; i < data.length(); i++) {
            result.append((char) (data.charAt(i) ^ (0x796b ^ 0xfffff788 ^ 0x720a ^ 0xfffffcff)));
        }
        return result.toString();
    }
    private static String decodeXorD(String data) {
        StringBuilder result = new StringBuilder();
        for (int i = 0x6e33 ^ 0xffffc224 ^ 0xf3c ^ 0xffffa32b; i < data.length(); i++) {
            result.append((char) (data.charAt(i) ^ (0x22ba ^ 0xffffc5f7 ^ 0x4866 ^ 0xffffac61)));
        }
        return result.toString();
    }
    private static String decodeXorE(String data) {
        StringBuilder result = new StringBuilder();
        for (int i = 0x524e ^ 0xffffea98 ^ 0x76b2 ^ 0xffffce64; i < data.length(); i++) {
            result.append((char) (data.charAt(i) ^ (0x16c8 ^ 0x399c ^ 0x2efc ^ 0x2a9)));
        }
        return result.toString();
    }
}
