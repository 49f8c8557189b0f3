package unnamed;

import java.util.List;

/**
 * Pairs an EncodedMatrix with a list of MatrixPoint arrays; both are stored as given.
 */
public final class MatrixResult {
    public final EncodedMatrix first;
    public final List<MatrixPoint[]> list;

    public MatrixResult(EncodedMatrix matrix, List<MatrixPoint[]> list) {
        this.first = matrix;
        this.list = list;
    }

    public EncodedMatrix getFirst() {
        return this.first;
    }

    public List<MatrixPoint[]> getList() {
        return this.list;
    }
}
