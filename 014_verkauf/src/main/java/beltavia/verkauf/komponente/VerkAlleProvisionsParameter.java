/*
 * Collection of commission parameter sets whose default is the entry with id 1, or else the entry
 * at index DEFAULT.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAlleProvisionsParameterGenerated;


public class VerkAlleProvisionsParameter extends VerkAlleProvisionsParameterGenerated {

	protected int DEFAULT = 0;

	public VerkAlleProvisionsParameter() {
		super();
	}

	/**
	 * Both constructors call this() and then set the id or parent themselves instead of passing
	 * them to the super constructor.
	 */
	public VerkAlleProvisionsParameter(Integer newId) {
		this();
		setId(newId);
	}

	public VerkAlleProvisionsParameter(MsObject parent) {
		this();
		setParent(parent);
	}

	public VerkProvisionsParameter getDefault() {
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getIdAsInt() == 1) {
				return this.get(i);
			}
		}
		return this.get(DEFAULT);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		final MsObject obj = new VerkAlleProvisionsParameter();
		System.out.println("Dummy: " + obj.toString());
	}

	void newMethod() {}
}
