package beltavia.system;

/**
 * Thrown when an ObjectId names no object (or is malformed).
 */
public class ObjectIdException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ObjectIdException() {
		super();
	}

	public ObjectIdException(String message) {
		super(message);
	}
}
