/*
 * Film-montage cost item that takes its material from the small-material entries of the shared
 * calculation instance. The no-argument and parent constructors set the average type to 0, and
 * setAvg later switches it to 1 or 2.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleMaterialienGenerated;
import beltavia.kalkulation.komponente.generated.FilmMontageGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class FilmMontage extends FilmMontageGenerated {


public FilmMontage() {
	super();
	setAvgOfTyp(0);
	}

public FilmMontage(Integer id) {
	super(id);
}

public FilmMontage(MsObject parent) {
	this();
	setParent(parent);
	// Runs after setParent, so the registered object already has its parent.
	// Kalkulation.getKalkulation() must already return a calculation that has a database.
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String args[]) { 
	Object dummy = new FilmMontage();
	System.out.println("Dummy: "+ dummy.toString());
}

public MsObject getSqlParent() {
	return parent();
}

public String infoString() {
	return super.infoString();
}

public int[] getAvgIds() {
	return new int[] {86, 90, 91};
}

public String getMaterialDialog() {
	return "Kleinmaterialien";
}

public AbstractMaterialien getMaterialienEntsprechendAvg() {
	return ((AlleMaterialienGenerated) (Kalkulation.getInstance()).getAlleMaterialien()).getKleinmaterialTypen();
}

public NamedObjectIds getMaterialienEntsprechendAvgAsNamedObjectIds() {
	return ((AlleMaterialienGenerated)Kalkulation.getInstance().getAlleMaterialien()).getKleinmaterialTypen().asNamedObjectIds();
	}

public boolean queryKleinmaterial() {
	return true;
}

public AbstractMaterialObject searchMaterialForKosten() {
	return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialien().getKleinmaterialFilmMontage();
}

/**
 * true stores 1 and false stores 2, so after any call the value differs from the 0 that the
 * constructors set.
 */
public void setAvg(boolean trueForAvg) {
  if (trueForAvg)
  	setAvgOfTyp(1);
  else
	setAvgOfTyp(2);
}
}
