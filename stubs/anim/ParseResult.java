// Stand-in for an animation library's parse result (not served here): a parsed JSON object or the failure.
package anim;

/**
 * Outcome of parsing an animation file: value on success, exception on failure.
 */
public final class ParseResult {
    public final Object value;
    public final Throwable exception;

    public ParseResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
