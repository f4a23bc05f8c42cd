/*
 * Collection of contexts, built like the other components: each constructor chains to the
 * no-argument one, then sets an id or a parent.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractKontexteGenerated;
import beltavia.system.MsObject;

public class AbstractKontexte extends AbstractKontexteGenerated {

	public AbstractKontexte() {
		super();
	}

	public AbstractKontexte(Integer idParam) {
		this();
		setId(idParam);
	}

	public AbstractKontexte(MsObject parentParam) {
		this();
		setParent(parentParam);
	}

	/**
	 * Creates an empty instance and prints its toString form.
	 */
	public static void main(String[] args) {
		MsObject mSObject = new AbstractKontexte();
		System.out.println("Dummy: " + mSObject.toString());
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
