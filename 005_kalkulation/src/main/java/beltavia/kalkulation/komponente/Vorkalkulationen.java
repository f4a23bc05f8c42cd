/*
 * Vorkalkulationen is a list of preliminary calculations. Each aggregate method walks the list in
 * index order and merges the per-calculation results into a fresh Varianten or Komponenten
 * collection, so no input list is changed. release and testKalkulationen simply forward to every
 * element. Sample calculations are fetched through the database object registered under
 * "Vorkalkulation".
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.database.SqlVorkalkulation;
import beltavia.kalkulation.komponente.generated.VorkalkulationenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;

public class Vorkalkulationen extends VorkalkulationenGenerated {

public Vorkalkulationen() {
	super();
}

public Vorkalkulationen(Integer id) {
	super(id);
}

public Vorkalkulationen(MsObject parent){
	super(parent);
}

public static void main(String[] args) {
	MsObject dummy=new Vorkalkulationen(); 
	System.out.println("Dummy: "+dummy.toString());
}

public String infoString(){
	return super.infoString();
}

/**
 * Concatenates the variants of each calculation in list order; an empty list yields an empty
 * Varianten.
 */
public Varianten getVarianten() {
	Varianten alleVarianten=new Varianten();
	for (int i=0; i < size(); i++) {
		alleVarianten.addAll(get(i).getVarianten());
	}
	return alleVarianten;
}

/**
 * Same as the unfiltered version, except each calculation filters its own variants by printing
 * process and sheet id before they are merged.
 */
public Varianten getVarianten(Druckverfahren dv, NamedObjectId druckbogenId) {
	Varianten alleVarianten=new Varianten();
	for (int i=0; i < size(); i++) {
		alleVarianten.addAll(get(i).getVarianten(dv, druckbogenId));
	}
	return alleVarianten;
}

public Vorkalkulationen getMusterkalkulationen() {
	// Casts the database object found under "Vorkalkulation" to SqlVorkalkulation and lets it run
	// the query.
	return ((SqlVorkalkulation)((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().search("Vorkalkulation")).getMusterkalkulationen();
}

	public void release() {
		for (int i=0; i <size(); i++) {
			get(i).release();
		}
	}

/**
* Alle Komponenten der aktuellen Vorkalkulationen zurückliefern
**/
public Komponenten getAlleKomponenten() {
	// 100000 works as "no limit" only while the list holds at most that many entries.
	return getAlleKomponenten(100000); // entspricht allen
}
/**
* Die Komponenten der letzten max Vorkalkulationen zurückliefern
**/
public Komponenten getAlleKomponenten(int max) {
	Komponenten alleKomponenten=new Komponenten();
	// Selects the last max entries. Example: size 250 and max 100 give start 150, so indexes 150
	// to 249 are read; if max is at least the size, start becomes 0.
	int start=Math.max(0,size()-max);
	for (int i=start; i < size(); i++) {
      // The test uses the absolute index, not the count from start. With start 150, progress is
      // first reported at i=200, as "51 von 100".
      if (i%100==0) Kalkulation.getKalkulation().outImportDataStatus(" Collecting Komponenten: "+(i+1-start)+" von "+(size()-start));
		alleKomponenten.addAll(get(i).getVarianten().getAlleKomponenten());
	}
	return alleKomponenten;
}

public void testKalkulationen() {
	for (int i=0; i < size(); i++) {
		// Progress goes to the error output before each test, so a failing calculation can be
		// matched to its index.
		MsSystem.printError("Testing Kalkulation: "+i+" von "+size());
		get(i).testKalkulation();
	}
}

}
