/*
 * Bulk-entry record for films: it stores a page format and a film format read from request
 * parameters, then creates the matching film-format material on the parent film.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FilmeMasseneingabeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class FilmeMasseneingabe extends FilmeMasseneingabeGenerated {

public FilmeMasseneingabe() {
	super();
}
public FilmeMasseneingabe(java.lang.Integer id) {
	super(id);
}
public FilmeMasseneingabe(MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
public static void main(String args[]) { 
}
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}

public void createMaterial() {
	// The parent material must be a Film, or the cast throws ClassCastException. The created
	// format becomes this record's material item before the database update.
	setMaterialItem(((Film)getParentMaterial()).createFilmFormat(getSeitenformat(), getFilmformat()));
	updateDatabase();
}

@Override
public int getMaterialKategorieAnzahl() {
	return 6;
}

@Override
public void storeTheDataForMasseneingabe(ParameterHashtable pht) {
MsSystem.println("FilmeMasseneingabe - storeTheDataForMasseneingabe()");
		super.storeTheDataForMasseneingabe(pht);				
		// Reads both formats after the superclass has stored its values, then saves them with a
		// database update.
		setSeitenformat(pht.getFormat("seitenformat"));
		setFilmformat(   pht.getFormat("filmformat"));
		updateDatabase();
}

}
