/*
 * Import component for Nachkalkulation whose constructors forward to ImportedKomponente. One
 * constructor treats the company id differently from the others.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class NachkalkulationImportedKomponente extends ImportedKomponente
{

	public NachkalkulationImportedKomponente() {
		super();
	}

	public NachkalkulationImportedKomponente(int id) {
		super(id);
	}

	public NachkalkulationImportedKomponente(Integer id) {
		super(id);
	}

	public NachkalkulationImportedKomponente(MsObject parent) {
		super(parent);
	}

	public NachkalkulationImportedKomponente(MsObject parent,
			MsKomponentenObject komponentenObject) {
		super(parent, komponentenObject);
	}

	/**
	 * The company id is not handed to the superclass constructor; it is written into the inherited
	 * dir field after the two-argument constructor has run.
	 */
	public NachkalkulationImportedKomponente(MsObject parent,
			MsKomponentenObject komponentenObject, String firmenId) {
		super(parent, komponentenObject);
		super.dir = firmenId;
	}

	public NachkalkulationImportedKomponente(boolean isTemp) {
		super(isTemp);
	}
}
