/*
 * Interpolates between sample points, where ys[k] is the value vector at xs[k] and the segment
 * search assumes xs is ascending. Each getPos variant clamps to the first or last vector outside
 * the range and otherwise blends the two vectors around x. getSlope gives the difference quotient
 * of the segment holding v.
 */
package unnamed;

import androidx.constraintlayout.motion.utils.CurveFit;

/**
 * 分段线性样条插值
 */
public class PiecewiseLinearInterpolator extends CurveFit {
    /**
     * The arrays are stored as given, not copied, so later changes by the caller alter the
     * results.
     */
    public double[] xs;
    public double[][] ys;
    /**
     * Stays NaN unless the vectors have more than two components, in which case the constructor
     * sets it to 0.
     */
    public double totalLength = Double.NaN;

    public PiecewiseLinearInterpolator(double[] x, double[][] y) {
        int dim = y[0].length;
        this.xs = x;
        this.ys = y;

        if (dim > 2) { // no need to calculate arc length in 1D or 2D
            double px = 0;
            double py = 0;
            for (int k = 0; k < x.length; k++) {
                double x0 = y[k][0];
                double y0 = y[k][0];

                if (k>0) {
                    double dist = Math.hypot(x0 - px, y0 - py);
                }
                px = x0;
                py = y0;
            }
            totalLength = 0;
        }
    }

    @Override
    public double getPos(double x, int component) {
        // For example, with xs {0, 10} and ys {{2}, {6}}, x = 2.5 gives a = 0.25 and a result of
        // 0.75·2 + 0.25·6 = 3.
        if (x <= this.xs[0])   return this.ys[0]               [component];
        if (x >= this.xs[this.xs.length-1]) return this.ys[this.xs.length-1][component];

        for (int i = 0, n = this.xs.length - 1; i < n; i++) {
            if (x == this.xs[i])
                return this.ys[i][component];
            if (x < this.xs[i + 1]) {
                final double dx = this.xs[i + 1] - this.xs[i];
                final double a = (x - this.xs[i]) / dx;
                return (1 - a) * this.ys[i][component] + a * this.ys[i + 1][component];
            }
        }
        return 0;
    }

    /**
     * Does the same as getPos(double, int) for all components at once. result must hold at least
     * ys[0].length entries.
     */
    @Override
    public void getPos(double x, double[] result) {
        double[] ts  = this.xs;
        int length = ts.length;
        double[][] ps = this.ys;
        int n = ps[0].length;

        if (x <= ts[0]) {
            for (int i = 0; i < n; i++) {
                result[i] = ps[0][i];
            }
        } else if (x >= ts[length-1]) {
            // length becomes the last index here, not a count.
            length--;
            for (int i = 0; i < n; i++) {
                result[i] = ps[length][i];
            }
        } else {
            for (int i = 0; i < length - 1; i++) {
                // On an exact hit, the copy is followed by the interpolation below with va 0,
                // which writes the same values and returns.
                if (x == ts[i]) {
                    for (int j = 0; j < n; j++) {
                        result[j] = ps[i][j];
                    }
                }
                // The first segment whose right end lies past x is the one that holds x.
                if (x < ts[i + 1]) {
                    final double dx = ts[i + 1] - ts[i];
                    final double va = (x - ts[i]) / dx;
                    for (int j = 0; j < n; j++) {
                        result[j] = (1 - va) * ps[i][j] + va * ps[i + 1][j];
                    }
                    return;
                }
            }
        }
    }

    /**
     * Works like getPos(double, double[]) but narrows each value to float.
     */
    @Override
    public void getPos(double x, float[] result) {
        double[] ts  = this.xs;
        int length = ts.length;
        double[][] ps = this.ys;
        int n = ps[0].length;

        if (x <= ts[0]) {
            for (int i = 0; i < n; i++) {
                result[i] = (float) ps[0][i];
            }
        } else if (x >= ts[length-1]) {
            // length becomes the last index here, not a count.
            length--;
            for (int i = 0; i < n; i++) {
                result[i] = (float) ps[length][i];
            }
        } else {
            for (int i = 0; i < length - 1; i++) {
                if (x == ts[i]) {
                    for (int j = 0; j < n; j++) {
                        result[j] = (float) ps[i][j];
                    }
                }
                if (x < ts[i + 1]) {
                    final double dx = ts[i + 1] - ts[i];
                    // The blend is computed in double and narrowed to float only when stored.
                    final double a = (x - ts[i]) / dx;
                    for (int j = 0; j < n; j++) {
                        result[j] = (float) ((1 - a) * ps[i][j] + a * ps[i + 1][j]);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public double getSlope(double v, int component) {
        // v is clamped into range, so points outside get the end segment's slope. A v exactly on
        // an inner point uses the left segment: with xs {0, 10, 20} and ys {{0}, {5}, {25}}, v 10
        // gives 0.5 and v 15 gives 2.
        if (v < this.xs[0])   v = this.xs[0];
        else if (v >= this.xs[this.xs.length-1]) v = this.xs[this.xs.length-1];

        for (int i = 0; i < this.xs.length - 1; i++) {
            if (v <= this.xs[i + 1]) {
                final double h = this.xs[i + 1] - this.xs[i], d = this.xs[i];
                return (this.ys[i + 1][component] - this.ys[i][component]) / h;
            }
        }
        // Reached when there is a single point and the loop never runs.
        return 0;
    }

    /**
     * Vector form of getSlope(double, int). With a single point, result is left untouched.
     */
    @Override
    public void getSlope(double v, double[] result) {
        double[] ts  = this.xs;
        int length = ts.length;
        double[][] ps = this.ys;
        int n = ps[0].length;

        if (v <= ts[0])        v = ts[0];
        else if (v >= ts[length-1]) v = ts[length-1];
        for (int i = 0; i < length - 1; i++) {
            if (v <= ts[i + 1]) {
                final double h = ts[i + 1] - ts[i], d = ts[i];
                for (int k = 0; k < n; k++) {
                    result[k] = (ps[i + 1][k] - ps[i][k]) / h;
                }
                break;
            }
        }
    }

    @Override
    public double[] getTimePoints() {
        // Returns the stored array itself, so changes by the caller alter the interpolation.
        return xs;
    }
}
