package beltavia.system;

/**
 * One entry of a ParameterHashtable's description: the type of a parameter and its key.
 */
public class ParameterDescription {

	protected String typ;
	protected String key;

	public ParameterDescription(String typ, String key) {
		this.typ = typ;
		this.key = key;
	}

	public String getTyp() {
		return typ;
	}

	public String getKey() {
		return key;
	}

	public void setTyp(String typ) {
		this.typ = typ;
	}

	@Override
	public String toString() {
		return typ + " " + key;
	}
}
