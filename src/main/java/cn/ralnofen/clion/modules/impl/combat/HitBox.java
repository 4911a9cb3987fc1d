package cn.ralnofen.clion.modules.impl.combat;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

public class HitBox extends Module {

    public static final Setting<Float> hitBoxSize = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))),
            Float.intBitsToFloat((0X1F0BA ^ 0X196C9 ^ 0XFFA ^ 0X646A93A7 ^ (0X1E41D ^ 0X1C40C ^ 0X53F5 ^ 0X5BEA89CA))),
            Float.intBitsToFloat((0X4E64 ^ 0X1248C ^ 0XC09A ^ 0XB53AB454 ^ (0X4759 ^ 0X1E7FF ^ 0XDAD ^ 0XB53AB32D))),
            Float.intBitsToFloat(
                    (0X1F9E3C ^ 0X1F3533 ^ 0X9DC ^ 0XBB8F300A ^ (0X1F9C42 ^ 0XE45C ^ 0X1FF630 ^ 0XFB2F1CF7))
            ));
    public static final Setting<Float> hitBoxOffset = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))),
            Float.intBitsToFloat((0X3CE7D ^ 0X38B07 ^ 0X3F4E ^ 0XD7DBDF3 ^ (0X3864C ^ 0X368E1 ^ 0X4BFA ^ 0XD7D6290))),
            Float.intBitsToFloat((0XE1F1 ^ 0X3976 ^ 0XF87C ^ 0X3C2D47F5 ^ (0X14A7 ^ 0X121CF ^ 0XBA49 ^ 0X3C2CE82F))),
            Float.intBitsToFloat(
                            (0X65A8 ^ 0X1847A ^ 0X1CC91 ^ 0XA680FF ^ (0X7F9B ^ 0X1BC1 ^ 0X6FE8 ^ 0X4006A60E))
            ));
    private static String NobleSix_is_invincible_2 = "";

    public HitBox() {
        super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Category.COMBAT);
    }

    @Override
    public String getSuffix() {
        return "" + hitBoxSize.getValue() +
                "" + hitBoxOffset.getValue();
    }
    
    private static String xorDecodeA(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0X6BD4 ^ 0XFFFFF8F9 ^ 0X6281 ^ 0XFFFFF1AC; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ (0X4892 ^ 0XFFFFABA5 ^ 0X63BB ^ 0XFFFF82A8)));
        }
        return decoded.toString();
    }
    
    private static String xorDecodeB(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0X75EE ^ 0XFFFFB29E ^ 0X3055 ^ 0XFFFFF725; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ (0X3567 ^ 0XFFFFB123 ^ 0X4019 ^ 0XFFFFC584)));
        }
        return decoded.toString();
    }
    
    private static String xorDecodeC(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0X5A18 ^ 0XFFFFD096 ^ 0X7F54 ^ 0XFFFFF5DA; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ (0XB94 ^ 0XFFFF9CC4 ^ 0X429A ^ 0XFFFFD0ED)));
        }
        return decoded.toString();
    }
    
    private static String xorDecodeD(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0X1AC ^ 0XFFFFD6D5 ^ 0X5AA1 ^ 0XFFFF8DD8; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ (0X7635 ^ 0XFFFFC9C2 ^ 0X4447 ^ 0XFFFFFF2E)));
        }
        return decoded.toString();
    }
    
    private static String xorDecodeE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0X741 ^ 0XFFFF8197 ^ 0X4F74 ^ 0XFFFFC9A2; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ (0X2291 ^ 0XFFFFF12A ^ 0X6F6C ^ 0XFFFFBE8E)));
        }
        return decoded.toString();
    }
}
