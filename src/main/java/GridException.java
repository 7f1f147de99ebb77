/**
 * An exception class for Two-Dimensional Grid classes. This class extends RuntimeException,
 * so it does not have to be caught explicitly.
 */
@SuppressWarnings(value = "serial")
public class GridException extends RuntimeException {

	public GridException(String message) {
		// Unchecked, so callers of getMark and setMark need no throws clause or try block.
		super(message);
	}
}
