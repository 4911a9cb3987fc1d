package cn.ralnofen.clion.utility.render;

/**
 * Holds edge coordinates rather than a width and height, and the setters never reorder them.
 */
public class Render2DEngine$Rectangle {
    private double left;
    private double top;
    private double right;
    private double bottom;

    public Render2DEngine$Rectangle(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public double getLeft() {
        return this.left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getTop() {
        return this.top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public double getRight() {
        return this.right;
    }

    public void setRight(double right) {
        this.right = right;
    }

    public double getBottom() {
        return this.bottom;
    }

    public void setBottom(double bottom) {
        this.bottom = bottom;
    }

    /**
     * All four edges are inclusive, so a point on the border is inside. If left exceeds right or
     * top exceeds bottom, no point can match.
     */
    public boolean contains(double x, double y) {
        return x >= this.left && x <= this.right && y >= this.top && y <= this.bottom
                ? (30113 ^ 54134763 ^ 14951 ^ 54130517) != 0 : (26059 ^ 54161099 ^ 42827 ^ 54176843) != 0;
    }
}
