/*
 * Samples a rectangular grid of bits out of a binary image through a perspective mapping. The
 * corner-based overload only builds the transform and delegates to the transform-based overload.
 * That overload fills one row of cell-centre coordinates at a time, maps them into image space,
 * nudges them against the image edges, then reads each mapped pixel into the result. Any mapped
 * point that still lands outside the image aborts sampling with NotFoundException.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

public final class PerspectiveGridSampler extends GridSampler {
    @Override
    public BitMatrix sampleGrid(BitMatrix image, int dimX, int dimY, float p1ToX, float p1ToY, float p2ToX, float p2ToY, float p3ToX, float p3ToY, float p4ToX, float p4ToY, float p1FromX, float p1FromY, float p2FromX, float p2FromY, float p3FromX, float p3FromY, float p4FromX, float p4FromY) throws NotFoundException {
        // The "To" corners are in grid space and the "From" corners are in image space, so the
        // transform maps grid coordinates onto image pixels.
        PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY, p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY);
        return sampleGrid(image, dimX, dimY, transform);
    }

    @Override
    public BitMatrix sampleGrid(BitMatrix image, int dimX, int dimY, PerspectiveTransform transform) throws NotFoundException {
        // A zero or negative dimension cannot form a grid and is reported as not found rather than
        // building an empty matrix.
        if (dimX <= 0 || dimY <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = new BitMatrix(dimX, dimY);
        // One row's worth of interleaved x,y pairs, overwritten for every row because the
        // transform rewrites it in place.
        float[] points = new float[dimX * 2];
        for (int y = 0; y < dimY; y++) {
            int max = points.length;
            float iValue = (float) y;
            int x = dimX * 2;
            for (int x2 = 0; x2 < x; x2 += 2) {
                // Uses cell centres: x2 = 4 is column 2, giving the point (2.5, y + 0.5).
                points[x2] = ((float) (x2 / 2)) + 0.5f;
                points[x2 + 1] = iValue + 0.5f;
            }
            transform.transformPoints(points);
            // Must run before reading pixels so points that sit just off an edge are pulled back
            // inside.
            checkAndNudgePoints(image, points);
            try {
                for (int x3 = 0; x3 < max; x3 += 2) {
                    // The float-to-int cast truncates, selecting the image pixel that contains the
                    // mapped point.
                    if (image.get((int) points[x3], (int) points[x3 + 1])) {
                        bits.set(x3 / 2, y);
                    }
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                throw NotFoundException.getNotFoundInstance();
            }
        }
        return bits;
    }
}
