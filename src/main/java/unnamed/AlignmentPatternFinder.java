package unnamed;

import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.List;
import com.google.zxing.qrcode.detector.AlignmentPattern;
import com.google.zxing.common.BitMatrix;

/**
 * <p>This class attempts to find alignment patterns in a portion of a QR Code image.</p>
 */
public final class AlignmentPatternFinder {

  public final BitMatrix image;
  public final List<AlignmentPattern> possibleCenters;
  public final int searchLeft;
  public final int searchTop;
  public final int searchWidth;
  public final int searchHeight;
  public final int[] stateCounts;
  public final float moduleSize;
  public final ResultPointCallback resultCallback;

  /**
   * <p>Creates a finder that will look in a portion of the whole image.</p>
   *
   * @param image image to search
   * @param searchLeft left offset of search area
   * @param searchTop top offset of search area
   * @param searchWidth width of search area
   * @param searchHeight height of search area
   * @param moduleSize estimated module size so far
   */
  public AlignmentPatternFinder(BitMatrix image,
                      int searchLeft,
                      int searchTop,
                      int searchWidth,
                      int searchHeight,
                      float moduleSize,
                      ResultPointCallback resultCallback) {
    this.image = image;
    this.possibleCenters = new ArrayList<>(5);
    this.searchLeft = searchLeft;
    this.searchTop = searchTop;
    this.searchWidth = searchWidth;
    this.searchHeight = searchHeight;
    this.moduleSize = moduleSize;
    this.stateCounts = new int[3];
    this.resultCallback = resultCallback;
  }

  /**
   * end is one past the last pixel of the final white run. Example: counts {2,3,2}, end 20 → 20 -
   * 2 - 1.5 = 16.5.
   */
  public static float centerFromEnd(int[] stateCount, int end) {
    return (float) (end - stateCount[2]) - stateCount[1] / 2.0f;
  }

  /**
   * After a horizontal scan finds a potential alignment pattern, "cross-check" by scanning vertically
   * through the center of the possible alignment pattern to see if the same proportion is detected.
   *
   * @param startI
   *            row where an alignment pattern was detected
   * @param centerJ
   *            center of the section that appears to cross an alignment pattern
   * @param maxCount
   *            maximum reasonable number of modules that should be observed in any reading state, based on the results of the horizontal scan
   * @param originalStateCountTotal
   *            The original state count total.
   * @return {@link Float#NaN} if the proportions do not confirm a cross-check, or row center otherwise.
   */
  public final float crossCheckVertical(int startI,
                                   int centerJ,
                                   int maxCount,
                                   int originalStateCountTotal) {
    // This reuses the shared stateCounts array, so it is neither reentrant nor thread-safe.
    // stateCount[1] accumulates the black run both upward and downward.
    BitMatrix image = this.image;

    int maxI = image.getHeight();
    int[] stateCount = this.stateCounts;
    stateCount[0] = 0;
    stateCount[1] = 0;
    stateCount[2] = 0;

    // Start counting up from center
    int i = startI;
    while (i >= 0 && image.get(centerJ, i)) {
      if (stateCount[1] > maxCount) {
        break;
      }
      stateCount[1]++;
      i--;
    }
    // If already too many modules in this state or ran off the edge:
    if (i < 0 || stateCount[1] > maxCount) {
      return Float.NaN;
    }
    // Running off the top while counting white is accepted. Only the black run must stay inside
    // the image.
    while (i >= 0 && !image.get(centerJ, i)) {
      if (stateCount[0] > maxCount) {
        break;
      }
      stateCount[0]++;
      i--;
    }
    if (stateCount[0] > maxCount) {
      return Float.NaN;
    }

    // Now also count down from center
    i = startI + 1;
    while (i < maxI && image.get(centerJ, i)) {
      if (stateCount[1] > maxCount) {
        break;
      }
      stateCount[1]++;
      i++;
    }
    // i == maxI means the black run reached the bottom edge, so the pattern cannot be closed.
    if (i == maxI || stateCount[1] > maxCount) {
      return Float.NaN;
    }
    while (i < maxI && !image.get(centerJ, i)) {
      if (stateCount[2] > maxCount) {
        break;
      }
      stateCount[2]++;
      i++;
    }
    if (stateCount[2] > maxCount) {
      return Float.NaN;
    }

    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
    // Rejects when the vertical total differs by 40% or more. Example: original 9, total 13 → 20 ≥
    // 18 rejected, total 12 → 15 < 18 kept.
    if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
      return Float.NaN;
    }

    // Here i is one past the lower white run, which matches centerFromEnd's end.
    return foundPatternCross(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
  }

  /**
   * <p>This method attempts to find an alignment pattern in the search area.</p>
   *
   * @return {@link AlignmentPattern} if found
   * @throws NotFoundException if not found
   */
  public AlignmentPattern find() throws NotFoundException {
    int startX = this.searchLeft;
    int height = this.searchHeight;
    int maxJ = startX + this.searchWidth;
    int middleI = this.searchTop + height / 2;
    // We are looking for black/white/black modules in 1:1:1 ratio;
    // this tracks the number of black/white/black modules seen so far
    int[] stateCount = new int[3];
    for (int iGen = 0; iGen < height; iGen++) {
      // Search from middle outwards
      int i = middleI + ((iGen & 0x01) == 0 ? ((iGen + 1) / 2) : -((iGen + 1) / 2));
      stateCount[0] = 0;
      stateCount[1] = 0;
      stateCount[2] = 0;
      int j = startX;
      // Burn off leading white pixels before anything else; if we start in the middle of
      // a white run, it doesn't make sense to count its length, since we don't know if the
      // white run continued to the left of the start point
      while (j < maxJ && !image.get(j, i)) {
        j++;
      }
      // State 0 and state 2 count white pixels, and state 1 counts black. A run is a candidate
      // only as white, black, white.
      int currentState = 0;
      while (j < maxJ) {
        if (image.get(j, i)) {
          // Black pixel
          if (currentState == 1) { // Counting black pixels
            stateCount[1]++;
          } else { // Counting white pixels
            if (currentState == 2) { // A winner?
              if (foundPatternCross(stateCount)) { // Yes
                AlignmentPattern confirmed = handlePossibleCenter(stateCount, i, j);
                if (confirmed != null) {
                  return confirmed;
                }
              }
              // On a miss, the trailing white becomes the new leading white and the current black
              // pixel starts a new centre run.
              stateCount[0] = stateCount[2];
              stateCount[1] = 1;
              stateCount[2] = 0;
              currentState = 1;
            } else {
              // Moving from state 0 into black leaves stateCount[0] at 0 on the first run after
              // the burned whites, so that run cannot match.
              stateCount[++currentState]++;
            }
          }
        } else { // White pixel
          if (currentState == 1) { // Counting black pixels
            currentState++;
          }
          stateCount[currentState]++;
        }
        j++;
      }
      // A candidate ending at the row's edge is still tested, with maxJ as its end.
      if (foundPatternCross(stateCount)) {
        AlignmentPattern confirmed = handlePossibleCenter(stateCount, i, maxJ);
        if (confirmed != null) {
          return confirmed;
        }
      }
    }

    // Hmm, nothing we saw was observed and confirmed twice. If we had
    // any guess at all, return it.
    if (!possibleCenters.isEmpty()) {
      return possibleCenters.get(0);
    }

    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * This is called when a horizontal scan finds a possible alignment pattern. It will
   * cross check with a vertical scan, and if successful, will see if this pattern had been
   * found on a previous horizontal scan. If so, we consider it confirmed and conclude we have
   * found the alignment pattern.
   *
   * @param stateCount reading state module counts from horizontal scan
   * @param i row where alignment pattern may be found
   * @param j end of possible alignment pattern in row
   * @return {@link AlignmentPattern} if we have found the same pattern twice, or null if not
   */
  public final AlignmentPattern handlePossibleCenter(int[] stateCount, int i, int j) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
    float centerJ = centerFromEnd(stateCount, j);
    // The vertical scan allows up to twice the horizontal black run per state.
    float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], stateCountTotal);
    if (!Float.isNaN(centerI)) {
      float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
      for (AlignmentPattern center : possibleCenters) {
        // Look for about the same center and module size:
        if (center.aboutEquals(estimatedModuleSize, centerI, centerJ)) {
          // A second sighting confirms the pattern and returns the merged estimate. A first
          // sighting is stored, reported through the callback, and null is returned.
          return center.combineEstimate(centerI, centerJ, estimatedModuleSize);
        }
      }
      // Hadn't found this before; save it
      AlignmentPattern point = new AlignmentPattern(centerJ, centerI, estimatedModuleSize);
      possibleCenters.add(point);
      if (resultCallback != null) {
        resultCallback.onResult(point);
      }
    }
    return null;
  }


  /**
   * @param stateCount reading state module counts from horizontal scan
   * @return true iff proportions are according to expectations
   */
  public final boolean foundPatternCross(int[] stateCount) {
    float moduleSize = this.moduleSize;
    float maxVariance = moduleSize / 2.0f;
    for (int i = 0; i < 3; i++) {
      // Each run must be strictly within half a module. Example: moduleSize 4 → every count must
      // be 3, 4 or 5.
      if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
        return false;
      }
    }
    return true;
  }

}
