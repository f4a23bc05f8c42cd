package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwTextbausteineGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;

// START USER INCLUDE SECTION



// END USER INCLUDE SECTION
public abstract class TwTextbausteine extends TwTextbausteineGenerated {
	// START USER CODE SECTION Static

	// END USER CODE SECTION Static

	/**
	 * Der Konstruktor von TwTextbausteine.
	 */
	public TwTextbausteine() {
		// Only delegates to the generated base; anything added here must go between the user code
		// markers to survive regeneration.
		super();
		// START USER CODE SECTION Konstruktor

		// END USER CODE SECTION Konstruktor
	}

	/**
	 * Der Konstruktor von TwTextbausteine.
	 */
	public TwTextbausteine(Integer id) {
		super(id);
		// START USER CODE SECTION konstruktor

		// END USER CODE SECTION konstruktor
	}

	/**
	 * Der Konstruktor von TwTextbausteine.
	 */
	public TwTextbausteine(MsObject aParent) {
		super(aParent);
		// START USER CODE SECTION Konstruktor

		// END USER CODE SECTION Konstruktor
	}




	public String infoString() {
		// START USER CODE SECTION Debug
		// END USER CODE SECTION Debug
		return super.infoString();
	}

	// START USER CODE SECTION Allgemein

	/* Leere Methode ohne Funktion.
	 */
	void newMethod() {
		
	}

	/**
   	 * Suche das Textbaustein-Objekt, welches zum Dokument "dokumentId" und zur
   	 * Variante "varianteId (Id vom Objekt Variante)" gehoert.
   	 *
	 */
	public TwTextbaustein search(ObjectId dokumentId, ObjectId varianteId) throws ObjectIdException {
		// Holds the first match; stays nil when the collection is empty or nothing matches, which
		// turns into the exception below.
		MsFound found = new MsFound();
		
		for (int i = 0; i < size(); i++) {
			TwTextbaustein tb = (TwTextbaustein) getElement(i);
			// Elements may be unloaded references, so each one is loaded before its Dokument and
			// Variante are read.
			Einkauf.getEinkauf().getDatabase().queryLoadObject(tb);
		
			MsSystem.println("Textbausteine - search: " + tb.getDokument().createObjectId().infoString() + " - " + dokumentId.infoString());
			MsSystem.println("Textbausteine - search: " + tb.getVariante().createObjectId().infoString() + " - " + varianteId.infoString());
			// Both ids must match; the first element in collection order wins, later duplicates
			// are never seen.
			if (tb.getDokument().equalsId(dokumentId) && tb.getVariante().equalsId(varianteId)) {
				found.result(tb);
				break;
			}
		}
		//Fehler wenn nicht gefunden
		if (found.isNil()) {
			// Never returns null: a missing pair always ends in an ObjectIdException.
			throw new ObjectIdException("Textbaustein " + dokumentId + " " + varianteId  +" nicht vorhanden");
		}

		return (TwTextbaustein)found.result();
	}
	// END USER CODE SECTION Allgemein

}
