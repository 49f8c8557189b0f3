package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import java.util.List;

/**
 * Pairs a BitMatrix with a list of ResultPoint arrays; both are stored as given.
 */
public final class MatrixResult {
    public final BitMatrix first;
    public final List<ResultPoint[]> list;

    public MatrixResult(BitMatrix matrix, List<ResultPoint[]> list) {
        this.first = matrix;
        this.list = list;
    }

    public BitMatrix getFirst() {
        return this.first;
    }

    public List<ResultPoint[]> getList() {
        return this.list;
    }
}
