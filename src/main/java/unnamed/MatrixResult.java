package unnamed;

import com.google.zxing.common.BitMatrix;
import java.util.List;

/**
 * Pairs an BitMatrix with a list of MatrixPoint arrays; both are stored as given.
 */
public final class MatrixResult {
    public final BitMatrix first;
    public final List<MatrixPoint[]> list;

    public MatrixResult(BitMatrix matrix, List<MatrixPoint[]> list) {
        this.first = matrix;
        this.list = list;
    }

    public BitMatrix getFirst() {
        return this.first;
    }

    public List<MatrixPoint[]> getList() {
        return this.list;
    }
}
