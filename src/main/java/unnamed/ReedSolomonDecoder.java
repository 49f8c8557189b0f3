package unnamed;

import com.google.zxing.common.reedsolomon.GenericGFPoly;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.ChecksumException;

/**
 * Reed-Solomon decoder over the field GenericGF.DEFAULT_FIELD; decode repairs the received array
 * in place.
 */
public final class ReedSolomonDecoder {

  public final GenericGF field;

  public ReedSolomonDecoder() {
    this.field = GenericGF.DEFAULT_FIELD;
  }

  /**
   * <p>Decodes given set of received codewords, which include both data and error-correction
   * codewords. Really, this means it uses Reed-Solomon to detect and correct errors, in-place,
   * in the input.</p>
   *
   * @param received data and error-correction codewords
   * @param twoS number of error-correction codewords available
   * @return number of errors
   * @throws ChecksumException if decoding fails for any reason
   */
  public int decode(int[] received, int twoS, int[] erasures) throws ChecksumException {
    GenericGFPoly poly = new GenericGFPoly(field, received);
    int[] syndromeCoefficients = new int[twoS];
    boolean error = false;
    // Syndrome i is received(alpha^i) for i = 1..twoS, stored highest power first, so twoS = 4
    // fills slots 0..3 with i = 4, 3, 2, 1.
    for (int i = twoS; i > 0; i--) {
      int eval = poly.evaluateAt(field.exp(i));
      syndromeCoefficients[twoS - i] = eval;
      if (eval != 0) {
        error = true;
      }
    }
    // All syndromes zero means the word is already a codeword, so nothing is changed and 0 errors
    // are reported.
    if (!error) {
      return 0;
    }
    // knownErrors is built from the erasure positions but is not passed to the Euclidean step or
    // the error search below.
    GenericGFPoly knownErrors = field.getOne();
    if (erasures != null) {
      for (int erasure : erasures) {
        // Positions count from the end of the array, so with 10 codewords an erasure at index 2
        // gives b = alpha^7.
        int b = field.exp(received.length - 1 - erasure);
        // Add (1 - bx) term:
        GenericGFPoly term = new GenericGFPoly(field, new int[] { field.subtract(0, b), 1 });
        knownErrors = knownErrors.multiply(term);
      }
    }
    GenericGFPoly syndrome = new GenericGFPoly(field, syndromeCoefficients);

    GenericGFPoly[] sigmaOmega =
        runEuclideanAlgorithm(field.buildMonomial(twoS, 1), syndrome, twoS);
    GenericGFPoly sigma = sigmaOmega[0];
    GenericGFPoly omega = sigmaOmega[1];

    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
    for (int i = 0; i < errorLocations.length; i++) {
      // The log of an error location is its power counted from the last codeword; a log past
      // received.length - 1 gives a negative index, which is rejected.
      int position = received.length - 1 - field.log(errorLocations[i]);
      if (position < 0) {
        throw ChecksumException.getChecksumInstance();
      }
      received[position] = field.subtract(received[position], errorMagnitudes[i]);
    }
    return errorLocations.length;
  }

  public final int[] findErrorLocations(GenericGFPoly errorLocator) throws ChecksumException {
    // This is a direct application of Chien's search
    int numErrors = errorLocator.getDegree();
    int[] result = new int[numErrors];
    int e = 0;
    // Tries every nonzero field element and stops early once degree-many roots are found; each
    // root is inverted to give its error location.
    for (int i = 1; i < field.getSize() && e < numErrors; i++) {
      if (errorLocator.evaluateAt(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    // Fewer roots than the locator degree means the locator does not split over the field, so the
    // word cannot be corrected.
    if (e != numErrors) {
      throw ChecksumException.getChecksumInstance();
    }
    return result;
  }

  public final int[] findErrorMagnitudes(GenericGFPoly errorEvaluator,
                                           GenericGFPoly errorLocator,
                                           int[] errorLocations) {
    int errorLocatorDegree = errorLocator.getDegree();
    int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
    // In characteristic 2, multiplying by i keeps odd-degree terms and drops even ones, so only
    // odd powers survive in the derivative.
    for (int i = 1; i <= errorLocatorDegree; i++) {
      formalDerivativeCoefficients[errorLocatorDegree - i] =
          field.multiply(i % 2, errorLocator.getCoefficient(i));
    }
    GenericGFPoly formalDerivative = new GenericGFPoly(field, formalDerivativeCoefficients);

    // This is directly applying Forney's Formula
    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      int xiInverse = field.inverse(errorLocations[i]);
      int numerator = field.subtract(0, errorEvaluator.evaluateAt(xiInverse));
      int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
      result[i] = field.multiply(numerator, denominator);
    }
    return result;
  }

  /**
   * Returns {sigma, omega}, both scaled so sigma(0) = 1; R is the number of error-correction
   * codewords.
   */
  public final GenericGFPoly[] runEuclideanAlgorithm(GenericGFPoly a, GenericGFPoly b, int R)
      throws ChecksumException {
    // Assume a's degree is >= b's
    if (a.getDegree() < b.getDegree()) {
      GenericGFPoly temp = a;
      a = b;
      b = temp;
    }

    GenericGF field = this.field;

    GenericGFPoly rLast = a;
    GenericGFPoly r = b;
    GenericGFPoly tLast = field.getZero();
    GenericGFPoly t = field.getOne();

    // Run Euclidean algorithm until r's degree is less than R/2
    while (r.getDegree() >= R / 2) {
      GenericGFPoly rLastLast = rLast;
      GenericGFPoly tLastLast = tLast;
      rLast = r;
      tLast = t;

      // Divide rLastLast by rLast, with quotient in q and remainder in r
      if (rLast.isZero()) {
        // Oops, Euclidean algorithm already terminated?
        throw ChecksumException.getChecksumInstance();
      }
      r = rLastLast;
      GenericGFPoly q = field.getZero();
      int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
      int dltInverse = field.inverse(denominatorLeadingTerm);
      // Long division: each pass cancels the leading term of r, so r's degree keeps falling until
      // it is below rLast's.
      while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
        int degreeDiff = r.getDegree() - rLast.getDegree();
        int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
        q = q.add(field.buildMonomial(degreeDiff, scale));
        r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
      }

      // t follows the Bezout coefficient of b, which becomes the error locator once the loop ends.
      t = q.multiply(tLast).subtract(tLastLast).negative();
    }

    int sigmaTildeAtZero = t.getCoefficient(0);
    // A zero constant term cannot be normalized to 1, so the decode fails here.
    if (sigmaTildeAtZero == 0) {
      throw ChecksumException.getChecksumInstance();
    }

    int inverse = field.inverse(sigmaTildeAtZero);
    GenericGFPoly sigma = t.multiplyByScalar(inverse);
    GenericGFPoly omega = r.multiplyByScalar(inverse);
    return new GenericGFPoly[]{sigma, omega};
  }

}
