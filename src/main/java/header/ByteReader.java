/*
 * Reads are big-endian and unsigned; skip and readInto return how much was actually consumed,
 * which can be less than asked.
 */
package header;

/**
 * Reads an image header byte by byte; implemented by ResponseAdapter over a ByteBuffer.
 */
public interface ByteReader {
    int readUnsignedShort() throws HeaderParseException;

    short readUnsignedByte() throws HeaderParseException;

    long skip(long count);

    int readInto(int length, byte[] buffer);
}
