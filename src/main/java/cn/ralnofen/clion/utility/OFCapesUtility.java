/*
 * Fetches a cape image over HTTP for a player profile, pads it onto a power-of-two canvas,
 * registers it as a texture and hands the resulting identifier to a callback. Control runs from
 * loadCape through downloadCapeTexture, readCapeImage and padToPowerOfTwo, then back to loadCape
 * for registration. Failures in the download and read steps yield null, and loadCape swallows any
 * exception, so on failure the callback is never called. No state is shared between calls.
 */
package cn.ralnofen.clion.utility;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class OFCapesUtility
{
    private static int watermark;
    public static void loadCape(GameProfile profile, ReturnCapeTexture callback)
    {
        try
        {
            String uuid = profile.getId().toString();
            // The decoded text serves as a format template into which the profile name is
            // substituted, so the URL depends on the player name while the texture key below
            // depends on the UUID.
            class_1043 texture = downloadCapeTexture(String.format(xorDecode1(xorDecode2(xorDecode3(xorDecode4(xorDecode5(""))))), profile.getName()));
            // Textures are registered under "th-cape-" plus the UUID, so loading the same profile
            // twice uses the same key.
            class_2960 identifier = class_310.method_1551().method_1531().method_4617("th-cape-" + uuid, texture);
            // Reached only if download and registration finish without an exception. Otherwise the
            // catch below drops the error and the callback never runs.
            callback.onCapeReady(identifier);
        }
        catch (Exception ignored)
        {
        }
    }

    public static class_1043 downloadCapeTexture(String httpUrl)
    {
        try
        {
            URL url = new URL(httpUrl);
            // An IOException from opening the URL or reading the image is turned into a null
            // return. The opened stream is handed to readCapeImage, which reads it.
            return readCapeImage(url.openStream());
        }
        catch (IOException ignored)
        {
        }
        return null;
    }

    public static class_1043 readCapeImage(InputStream inputStream)
    {
        class_1011 nativeImage = null;
        try
        {
            nativeImage = class_1011.method_4309(inputStream);
        }
        catch (IOException ioexception)
        {
            // The read failure is logged and nativeImage stays null, so the method returns null
            // instead of a texture.
            ioexception.printStackTrace();
        }
        if (nativeImage != null)
        {
            return new class_1043(padToPowerOfTwo(nativeImage));
        }
        return null;
    }

    // Copies the image onto a canvas that starts at 64x32 and doubles both sides until the image fits.
    public static class_1011 padToPowerOfTwo(class_1011 nativeImage)
    {
        int width = 64;
        int height = 32;

        // Width and height double together, which keeps the 2:1 ratio. A 100x40 image gives 128x64
        // after one pass, a 64x32 image needs no pass, and a 500x100 image goes to 128x64, then
        // 256x128, then 512x256.
        for (; width < nativeImage.method_4307() || height < nativeImage.method_4323(); height *= 2)
        {
            width *= 2;
        }
        class_1011 padded = new class_1011(width, height, true);
        // Pixels are copied to the same coordinates, so the source sits in the top-left corner and
        // the rest of the canvas keeps whatever the new image starts with.
        for (int x = 0; x < nativeImage.method_4307(); x++)
        {
            for (int y = 0; y < nativeImage.method_4323(); y++)
            {
                padded.method_4305(x, y, nativeImage.method_4315(x, y));
            }
        }
        // The source image is closed here, so callers must use only the returned copy afterwards.
        nativeImage.close();
        return padded;
    }

    public interface ReturnCapeTexture {
        /**
         * Called at most once per loadCape call, only on success, with the identifier of the
         * registered texture.
         */
        void onCapeReady(class_2960 textureId);
    }

    // Each decoder XORs every character with a fixed key.
    private static String xorDecode1(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x7226 ^ 0xffff8628 ^ 0x1a19 ^ 0xffffee17; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x45b2 ^ 0xffffda43 ^ 0x6289 ^ 0xfffff99c)));
        }
        return sb.toString();
    }
    private static String xorDecode2(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x535e ^ 0xffff9e34 ^ 0x2d6c ^ 0xffffe006; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x4d6c ^ 0xfffff281 ^ 0x1bf5 ^ 0xffffa042)));
        }
        return sb.toString();
    }
    private static String xorDecode3(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x41df ^ 0xffffa9ea ^ 0x633 ^ 0xffffee06; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x63a4 ^ 0xffffd3c0 ^ 0x3d54 ^ 0xffff8a8f)));
        }
        return sb.toString();
    }
    private static String xorDecode4(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x786d ^ 0xffffe2be ^ 0x58f1 ^ 0xffffc222; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x607b ^ 0xffffa5de ^ 0x383 ^ 0xffffc72f)));
        }
        return sb.toString();
    }
    private static String xorDecode5(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x1496 ^ 0xffffcd48 ^ 0x3359 ^ 0xffffea87; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x9fd ^ 0xffffc0ff ^ 0xa7 ^ 0xffffce38)));
        }
        return sb.toString();
    }
}
