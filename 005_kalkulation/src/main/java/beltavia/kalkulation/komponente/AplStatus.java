package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AplStatusGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * The status kind is decided only by the database id: 1 active, 2 delete, 3 not active. The int
 * fields are never read here.
 */
public class AplStatus extends AplStatusGenerated {
	protected int AKTIV;
	protected int LÖSCHEN;
	protected int NICHT_AKTIV;

/**
 * AplStatus constructor comment.
 */
public AplStatus() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public AplStatus(Integer id) {
	super(id);
}
/**
 * Konstruktor für AplStatus. 
 */
public AplStatus(MsObject Parent) {
	super(Parent);
	(((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase()).addObject(this);
}
public MsObject getSqlParent() {
	return parent();
}
/**
 * The infoString method can replace the toString method to create a string for the table.
 * @return java.lang.String
 */
public String infoString() {
  return super.infoString();
}
/**
 * Compares against the id, not against a position in AplStati.
 */
public boolean isAktiv() {
	if (getIdAsInt() == 1) {
		return true;
	}
	else {
		return false;
	}
}
public boolean isLöschen() {
	if (getIdAsInt() == 2) {
		return true;
	}
	else {
		return false;
	}
}
public boolean isNichtAktiv() {
	if (getIdAsInt() == 3) {
		return true;
	}
	else {
		return false;
	}
}
public static void main(String[] args) {
	MsSymbol dummy = new AplStatus();
	System.out.println("Dummy: "+dummy.toString());
}
}
