package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.TwRechnungenGenerated;

/**
 * Titel:        beltaVia Business Class Verkauf<br>
 * Beschreibung: Klassendefinition für Verkauf bei beltaVia<br>
 */

public abstract class TwRechnungen extends TwRechnungenGenerated {
	/**
	 * --- Automatic Code Generation - Data Members --------------------------------
	 */
	/**
	 * --- End of Code Generation --------------------------------------------------
	 */

	public TwRechnungen() {
		super();
	}

	/**
	 * @param id
	 */
	public TwRechnungen(Integer id) {
		super(id);
	}

	/**
	 * @param Parent
	 */
	public TwRechnungen(MsObject Parent) {
		super(Parent);
	}

	/* (non-Javadoc)
	 * @see beltavia.system.MsObject#infoString()
	 */
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Returnt anzahl der offenen Rechnungen.
	 */
	public MsInteger getAnzahlOffeneRechnungen() {
		int count = 0;

		for (int i = 0; i < size(); i++) {
			// Counts by isOffen, so residuals below 0.02 are not counted.
			if (((TwRechnung) getFrame(i)).isOffen())
				count++;
		}			
		return new MsInteger(count);
	}
	
	public MsAmount getGuthabenSumme(){
		MsAmount guthaben = new MsAmount();
		for (int i = 0; i < size(); i++) {
			TwRechnung rechnung = (TwRechnung) getElement(i);
			// Each element is loaded before reading its credit; since TwRechnung.getGuthaben is
			// always empty, the sum stays zero unless a subclass overrides it.
			MsSystem.getDatabase().queryLoadObject(rechnung);
			guthaben.add(rechnung.getGuthaben());
		}			
		return guthaben;
	}

	/**
	 * Returnt den offenen Betrag dieser Rechnungen
	 */
	public MsAmount getOffenerBetrag() {
		MsAmount betrag = new MsAmount();
		for (int i = 0; i < size(); i++) {
			// Unpaid invoices contribute their gross amount, paid ones their stored remainder.
			betrag.add(((TwRechnung) getFrame(i)).getOffenerBetrag() );
		}			
		
		return betrag;
	}

	/**
	 * Returnt den Nettoumsatz von allen Rechnungen
	 */
	public MsAmount getUmsatzSumme() {
		VerkRechnung rechnung;
		MsAmount betrag = new MsAmount();
		for (int i = 0; i < size(); i++) {
			// Every element must be a VerkRechnung, otherwise the cast throws.
			rechnung = (VerkRechnung) getFrame(i);
			betrag.add(rechnung.getNettoSumme());
			// Credit-note net is subtracted, so revenue can become negative.
			betrag.sub(rechnung.getGutschriftsNettoSumme());
		}			
		return betrag;
	}

	void newMethod() {
	}
	
	
	/**
	 * Liefert eine leere Sammlung.
	 */
	public MsCollection asPositionenOld() {
		MsCollection rechnungen = new MsCollection();
	
		return rechnungen;
	}
	
	/**
	 * Setzt den offenen Betrag aller Rechnungen auf einen leeren Betrag
	 */
	public void initOffeneBeträge(){
		TwRechnung rechnung;

		for (int i = 0; i < size(); i++) {
			 rechnung =(TwRechnung) getFrame(i);
			 // The payment date is left untouched, so paid invoices then report zero open while
			 // unpaid ones still report gross.
			 rechnung.setGeldOffenerBetrag(new MsAmount());
			 // Each invoice is persisted individually inside the loop.
			 rechnung.updateDatabase();
		}
	}
}
