/*
 * Interface that reports a buffer's total length, its current read position and how much is left
 * to read.
 */
package unnamed;

public interface BufferReader {
    /**
     * 获取该缓冲区的长度
     */
    int length();

    /**
     * 获取读取的位置
     */
    int position();

    /**
     * 还剩多少需要读取
     */
    int available();
}
