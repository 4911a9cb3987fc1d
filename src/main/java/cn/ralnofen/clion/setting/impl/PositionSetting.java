package cn.ralnofen.clion.setting.impl;

/** A HUD element's place as fractions of the scaled window, plus the element's drawn size. */
public class PositionSetting {

    private float xRatio;
    private float yRatio;
    public float width;
    public float height;

    public PositionSetting(float xRatio, float yRatio) {
        this.xRatio = xRatio;
        this.yRatio = yRatio;
    }

    public float getXRatio() {
        return xRatio;
    }

    public float getYRatio() {
        return yRatio;
    }

    public void setXRatio(float xRatio) {
        this.xRatio = xRatio;
    }

    public void setYRatio(float yRatio) {
        this.yRatio = yRatio;
    }

    public void setX(float x) {
        setXRatio(x);
    }

    public void setY(float y) {
        setYRatio(y);
    }
}
