/*
 * Models an extraordinary stock receipt as a movement of a warehouse part. The full constructors
 * follow one sequence: they set the parent, create the movement, register the object with the
 * system database, and then fill in the quantity and the date. Some also set a remark, or a remark
 * and storage places. The string getters supply the labels used in movement lists and tables.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AusserordentlicherZugangGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class AusserordentlicherZugang extends AusserordentlicherZugangGenerated {

	public AusserordentlicherZugang() {
		super();
	}

	public AusserordentlicherZugang(Integer id) {
		super(id);
	}

	public AusserordentlicherZugang(MsObject parent) {
		super(parent);
	}

	/**
	 * Follows the same sequence as the constructors below, but starts the movement with an empty
	 * MsMenge and sets no remark.
	 */
	public AusserordentlicherZugang(MsObject parent,MsDate date) {
		this();
		setParent(parent);
		createBewegung();
		beltavia.system.MsSystem.getDatabase().addObject(this);
		setAusgangsMenge(new MsMenge());
		setDate(date);
	}

	public String getVorgangBezeichnungForBewegungen() {
	    return (new StringBuffer("ausserordentlicher Zugang: ")).append(getVorgangBezeichnung()).toString();
	  }

	public String getVorgangsTyp() {
	    return "ausserordentlicher Zugang";
	  }

	public String getZugangstyp() {
	    return "Ausserordentlicher Zugang";
	  }

	public boolean isBewegAusserordentlicherZugang() {
	    return true;
	  }

	public AusserordentlicherZugang(MsObject parent,MsMenge eingangsMenge,MsDate date,MsString beschreibung) {
		this();
		setParent(parent);
		createBewegung();
		beltavia.system.MsSystem.getDatabase().addObject(this);
		// The incoming quantity is stored as the Ausgangsmenge of the movement.
		setAusgangsMenge(eingangsMenge);
		setDate(date);
	  setBemerkung(beschreibung);
	}

	public AusserordentlicherZugang(MsObject parent,MsMenge eingangsMenge,MsDate date,MsString beschreibung,LagerPlue4tzeUndMengen lagerPlätzeUndMengen) {
		this();
		setParent(parent);
		createBewegung();
		beltavia.system.MsSystem.getDatabase().addObject(this);
		setAusgangsMenge(eingangsMenge);
		setDate(date);
	  setBemerkung(beschreibung);
	  setPlätzeUndMengen(lagerPlätzeUndMengen);
	  // Every storage-place element is given this receipt as its parent, so lagerPlätzeUndMengen
	  // must not be null, or this call throws a NullPointerException.
	  lagerPlätzeUndMengen.parentForAllElements(this);
	};
	public String getTyp() {
		return "Ausserordentlicher Zugang";
	}

}
