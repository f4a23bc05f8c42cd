package beltavia.system;

/**
 * The result of a search: the object found, or nil.
 */
public class MsFound {

	protected Object object;

	public MsFound() {
	}

	public MsFound(MsAbstractObject object) {
		this.object = object;
	}

	/** Sets the object found. */
	public void result(Object object) {
		this.object = object;
	}

	/** The object found (an MsObject), null when nothing was found. */
	public MsObject result() {
		return (MsObject) object;
	}

	public MsAbstractObject getObject() {
		return (MsAbstractObject) object;
	}

	public boolean isNil() {
		return object == null;
	}

	public boolean notNil() {
		return object != null;
	}

	public boolean queryFound() {
		return object != null;
	}
}
