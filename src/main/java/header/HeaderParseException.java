package header;

/**
 * Thrown by a ByteReader asked to read past the end of its data.
 */
public class HeaderParseException extends Exception {
}
