/*
 * Vorprodukte is a list of Vorprodukt entries that builds NamedObjectIds choice lists, each
 * filtered for one plate-making model. Every filter walks the list in order and keeps the entries
 * whose id-based predicates allow them, and asNamedObjectIds(ModellPlattenmontage) picks the
 * filter that matches the model. searchForImport finds an entry by name and falls back to the
 * first entry.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorprodukteGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class Vorprodukte extends VorprodukteGenerated {

public Vorprodukte() {
	super();
}

public Vorprodukte(Integer id) {
	super(id);
}

public Vorprodukte(MsObject parent){
	super(parent);
}
	public NamedObjectIds asNamedObjectIdsForComputerToPlateGerippt() {
		NamedObjectIds pIds = new NamedObjectIds();
	  for (int i=0; i<size(); i++) {
	  	// Leaves out the film assembly (9) and ungerippt assembly data (7).
	  	if (!get(i).isMontage() && !get(i).isMontagedatenUngerippt()) pIds.add(get(i).asNamedObjectId());
	  }
	  return pIds;
	}
	public NamedObjectIds asNamedObjectIdsForComputerToPlateUngerippt() {
		NamedObjectIds pIds = new NamedObjectIds();
	  for (int i=0; i<size(); i++) {
	  	// Leaves out only the film assembly (9), so ungerippt assembly data stays in the list.
	  	if (!get(i).isMontage()) pIds.add(get(i).asNamedObjectId());
	  }
	  return pIds;
	}
	public NamedObjectIds asNamedObjectIdsForDigitBogenmontageGerippt() {
		NamedObjectIds pIds = new NamedObjectIds();
	  for (int i=0; i<size(); i++) {
	  	// Leaves out only ungerippt assembly data (7).
	  	if (!get(i).isMontagedatenUngerippt()) pIds.add(get(i).asNamedObjectId());
	  }
	  return pIds;
	}
	public NamedObjectIds asNamedObjectIdsForDigitBogenmontageUngerippt() {
		NamedObjectIds pIds = new NamedObjectIds();
	  for (int i=0; i<size(); i++) {
	  	// No filter: every entry is offered, in list order.
	  	pIds.add(get(i).asNamedObjectId());
	  }
	  return pIds;
	}

public NamedObjectIds asNamedObjectIdsForFilmmontage() {
	NamedObjectIds pIds = new NamedObjectIds();
  for (int i=0; i<size(); i++) {
  	// Leaves out the imposition file (6) and both kinds of assembly data (7, 8), keeping
  	// originals, films, montage, plate and printed sheets.
  	if (!get(i).isAusschießdatei() && !get(i).isMontagedatenUngerippt() && !get(i).isMontagedatenGerippt()                 ) pIds.add(get(i).asNamedObjectId());
  }
  return pIds;
}
	public NamedObjectIds asNamedObjectIdsForRepetierkopie() {
		// Step-and-repeat copying offers the same choices as film assembly.
		return asNamedObjectIdsForFilmmontage(); // das selbe
	}

public NamedObjectIds asNamedObjectIdsForTextreproduktion() {
	NamedObjectIds pIds = new NamedObjectIds();
  for (int i=0; i<size(); i++) {
  	// Same as the film-assembly filter, and also leaves out page-flat films (5).
  	if (!get(i).isSetenglatteFilme() && !get(i).isAusschießdatei() && !get(i).isMontagedatenUngerippt() && !get(i).isMontagedatenGerippt() ) pIds.add(get(i).asNamedObjectId());
  }
  return pIds;
}

public String infoString(){
	return super.infoString();
}

public static void main(String[] args) {
	MsObject dummy=new Vorprodukte(); 
	System.out.println("Dummy: "+dummy.toString());
}
	/**
	 * Sucht ein Vorprodukt eines Namens, sonst das erste
	 */
	public Vorprodukt searchForImport(String name) {
		for (int i=0; i < size(); i++) {
			// The name comparison ignores case, and the first match in list order is returned.
			if (get(i).getName().get().equalsIgnoreCase(name)) return get(i);
		}
		// Reached when no name matches, so an unknown import name falls back to the first entry.
		return get(0);
	}

	public NamedObjectIds asNamedObjectIds(ModellPlattenmontage modellPlattenmontage) {
		// The checks run in a fixed order and the first true one decides; a model that matches
		// none of them gets the inherited unfiltered list.
		if (modellPlattenmontage.isFilmmontage()) return asNamedObjectIdsForFilmmontage();
		if (modellPlattenmontage.isTextreproduktion()) return asNamedObjectIdsForTextreproduktion();
		if (modellPlattenmontage.isRepetierkopie()) return asNamedObjectIdsForRepetierkopie();
		if (modellPlattenmontage.isDigitaleBogenmontageUngerippt()) return asNamedObjectIdsForDigitBogenmontageUngerippt();
		if (modellPlattenmontage.isDigitaleBogenmontageGerippt()) return asNamedObjectIdsForDigitBogenmontageGerippt();
		if (modellPlattenmontage.isComputerToPlateUngerippt()) return asNamedObjectIdsForComputerToPlateUngerippt();
		if (modellPlattenmontage.isComputerToPlateGerippt()) return asNamedObjectIdsForComputerToPlateGerippt();
		return asNamedObjectIds();
	}
}
