package beltavia.system;

/**
 * A list of NetzplanObject (the elements are MsObjects that implement it).
 */
public class NetzplanObjects extends MsAbstractCollection
{
	public NetzplanObjects() {
		super();
	}

	public NetzplanObject getNetzplanObject(int index) {
		return (NetzplanObject) elements.get(index);
	}

	public String getElementTyp() {
		return "NetzplanObject";
	}
}
