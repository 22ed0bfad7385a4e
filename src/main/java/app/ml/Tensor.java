/*
 * Float buffer with a shape, stored flat, whose element count is the product of its dimensions.
 */
package app.ml;

public class Tensor {
    private float[] data;
    private int[] shape;
    private int capacity;

    public Tensor(int[] shape) {
        this.shape = shape;
        this.capacity = product(shape);
        this.data = new float[this.capacity];
    }

    /**
     * An empty shape gives 1; any zero dimension gives 0.
     */
    private static int product(int[] shape) {
        int value = 1;
        for (int i : shape) {
            value *= i;
        }
        return value;
    }

    public int getRank() {
        return this.shape.length;
    }

    public void reshape(int[] shape) {
        this.shape = shape;
        int newCapacity = product(shape);
        float[] newData = new float[newCapacity];
        // Keeps the leading min(old, new) values in flat order; e.g. 2x3 to 4x2 copies all 6 and
        // leaves the last 2 as zero.
        System.arraycopy(this.data, 0, newData, 0, Math.min(this.capacity, newCapacity));
        this.data = newData;
        this.capacity = newCapacity;
    }

    public float[] getData() {
        return this.data;
    }

    public int getDimension(int ix) {
        return this.shape[ix];
    }
}
