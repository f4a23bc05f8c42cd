package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuTypsUsedGenerated;
import beltavia.system.MsObject;

/**
 * Liste auf allen Gruppen, denen ein Konto zugeordnet ist.
 */
public class BuhaFibuTypsUsed extends BuhaFibuTypsUsedGenerated {
	
public BuhaFibuTypsUsed() {
	}
/**
 * Constructor for BuhaFibuTypsUsed.
 * @param id
 */
public BuhaFibuTypsUsed(Integer id) {
	this();
	setId(id);
}
/**
 * BuhaFibuTypsUsed constructor comment.
 * @param parent beltavia.system.MsObject
 */
public BuhaFibuTypsUsed(MsObject parent) {
	this();
	// Unlike the single entry, the list is not registered with the database here.
	setParent(parent);
}
public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuTypsUsed();
	System.out.println("Dummy: " + _dummy.toString());
}
public String infoString() {
	return super.infoString();
}
/**
 * Liefert die Bezeichnungen der Typen (kommagetrennt), denen das Konto zugeordnet ist.
 */
public String getZuordnungenAsString() {
	String s = "";
	BuhaAbstractFibuTyp betrifft;

	for (int i=0; i<size(); i++) {
		// The separator is added only before a name that follows another name.
		betrifft = get(i).getBetrifft();
		// Deleted types add neither a slot nor a name.
		if (!betrifft.getIsGelöscht().get()) {
			if (s.length() > 0) s = s + ", ";
			s = s + betrifft.getBezeichnung().get();
		}
	}
	return s;
}
}
