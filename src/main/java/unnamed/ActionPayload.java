package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * State of one Data Matrix high-level encoding run: the message and the read position in it, the
 * codewords written so far, the symbol chosen for them and the encodation mode an encoder asks to
 * switch to (-1 for none).
 */
public class ActionPayload {
    private final String msg;
    private SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    private Dimension minSize;
    private Dimension maxSize;
    private final StringBuilder codewords;
    public int pos;
    private int newEncoding = -1;
    private SymbolInfo symbolInfo;
    private int skipAtEnd;

    public ActionPayload(String msg) {
        // Only ISO-8859-1 characters can be encoded.
        for (int i = 0; i < msg.length(); i++) {
            if (msg.charAt(i) > 0xff) {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
        }
        this.msg = msg;
        this.codewords = new StringBuilder(msg.length());
    }

    public void setShapeHint(SymbolShapeHint shape) {
        this.shape = shape;
    }

    public void setSizeLimits(Dimension minSize, Dimension maxSize) {
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    public String getMessage() {
        return msg;
    }

    public void setSkipAtEnd(int count) {
        this.skipAtEnd = count;
    }

    public char getCurrentChar() {
        return msg.charAt(pos);
    }

    public StringBuilder getCodewords() {
        return codewords;
    }

    public void writeCodewords(String codewords) {
        this.codewords.append(codewords);
    }

    public void writeCodeword(char codeword) {
        this.codewords.append(codeword);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public int nextEncoding() {
        return newEncoding;
    }

    public void signalEncoderChange(int encoding) {
        this.newEncoding = encoding;
    }

    public void resetEncoding() {
        this.newEncoding = -1;
    }

    public boolean hasMoreCharacters() {
        return pos < getTotalMessageCharCount();
    }

    private int getTotalMessageCharCount() {
        return msg.length() - skipAtEnd;
    }

    public int getRemainingCharacters() {
        return getTotalMessageCharCount() - pos;
    }

    public SymbolInfo getSymbolInfo() {
        return symbolInfo;
    }

    public void updateSymbolInfo() {
        updateSymbolInfoForLength(getCodewordCount());
    }

    /**
     * Picks the smallest symbol that holds len codewords, if the current one is too small.
     */
    public void updateSymbolInfoForLength(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len, shape, minSize, maxSize, true);
        }
    }

    public void resetSymbolInfo() {
        symbolInfo = null;
    }
}
