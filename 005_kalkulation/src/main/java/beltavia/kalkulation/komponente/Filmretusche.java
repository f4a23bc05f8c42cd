/*
 * Film-retouching cost item that draws its material from the small-material entries of the shared
 * calculation instance. The no-argument constructor sets its average value to 80. The parent
 * constructor reuses it, then sets the parent and registers the object with the calculation's
 * database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleMaterialienGenerated;
import beltavia.kalkulation.komponente.generated.FilmretuscheGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class Filmretusche extends FilmretuscheGenerated {

public Filmretusche() {
	super();
	setAvg(80);
}

public Filmretusche(Integer id) {
	super(id);
}

public Filmretusche(MsObject parent) {
	this();
	setParent(parent);
	// Runs after setParent, so the registered object already has its parent; a calculation with a
	// database must already exist.
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String args[]) { 
	Object dummy = new Filmretusche();
	System.out.println("Dummy: "+ dummy.toString());
}

public MsObject getSqlParent() {
	return parent();
}

public String infoString() {
	return super.infoString();
}

public String getMaterialDialog() {
	return "Kleinmaterialien";
}

public AbstractMaterialien getMaterialienEntsprechendAvg() {
	return ((AlleMaterialienGenerated)(Kalkulation.getInstance()).getAlleMaterialien()).getKleinmaterialTypen();
}

public boolean queryKleinmaterial() {
	return true;
}

public AbstractMaterialObject searchMaterialForKosten() {
	// The cost lookup goes to the single film-retouching entry among the small materials, not to
	// the type list used for the material choice.
	return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialien().getKleinmaterialFilmretusche();
}

public NamedObjectIds getMaterialienEntsprechendAvgAsNamedObjectIds() {
	return ((AlleMaterialienGenerated)Kalkulation.getInstance().getAlleMaterialien()).getKleinmaterialTypen().asNamedObjectIds();
}

}
