package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AplStatiGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Fixed collection of the status objects; the constants are list positions, not ids.
 */
public class AplStati extends AplStatiGenerated {
	// Positionen der Stati in der Collection
	protected static final int AKTIV = 0; 		
	protected static final int LÖSCHEN = 1; 		
	protected static final int NICHT_AKTIV = 2; 		

/**
 * AplStati constructor comment.
 */
public AplStati() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public AplStati(Integer id) {
	super(id);
}
/**
 * Konstruktor für AplStati. 
 */
public AplStati(MsObject Parent) {
	super(Parent);
}
public AplStatus getAktiv() {
	return  get(AKTIV);
}
public AplStatus getLöschen() {
	return  get(LÖSCHEN);
}
public AplStatus getNichtAktiv() {
	return  get(NICHT_AKTIV);
}
/**
 * The infoString method can replace the toString method to create a string for the table.
 * @return java.lang.String
 */
public String infoString() {
  return super.infoString();
}
public static void main(String[] args) {
	MsObject dummy = new AplStati();
	System.out.println("Dummy: "+dummy.toString());
}
/**
 * Any text other than aktiv or löschen, null excepted, falls back to not active.
 */
public AplStatus searchStatusFor(String searchString) {
	if (searchString.equalsIgnoreCase("aktiv")) {
		return getAktiv();
	}
	else if (searchString.equalsIgnoreCase("löschen")) {
		return getLöschen();
	}
	else {
		return getNichtAktiv(); 
	}
}
/**
 * Builds a new list of only the aktiv and nicht aktiv statuses, leaving out löschen.
 */
public AplStati getAlleFalzschemaStati() {
	AplStati result = new AplStati();
	result.add(getAktiv());
	result.add(getNichtAktiv());
	return result;
}
}
