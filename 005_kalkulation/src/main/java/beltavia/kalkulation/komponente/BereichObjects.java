/*
 * Keeps an ordered list of Bereich objects whose stored Nummer mirrors their place in the list,
 * and keeps the two in step. Objects handed out by index are first loaded through the database of
 * the Kalkulation singleton. Inserting, moving and numbering change Nummer values and write
 * touched objects back with updateDatabase. The numbering methods cast elements to
 * AbstractBereichObjectWithIndexGenerated and the loading and repair methods to
 * AbstractBereichObject, so other element types make those casts fail.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractBereichObjectWithIndexGenerated;
import beltavia.kalkulation.komponente.generated.BereichObjectsGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

// --------------------------------------------
public class BereichObjects extends BereichObjectsGenerated {
	// --------------------------------------------
	public BereichObjects() {
		super();
	}

	// --------------------------------------------
	public BereichObjects(Integer id) {
		super(id);
	}

	// --------------------------------------------
	public BereichObjects(MsObject parent) {
		super(parent);
	}
	
	// --------------------------------------------
	public static void main(String[] args) {
		MsObject object = new beltavia.kalkulation.komponente.BereichObjects();
		System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
	}
	
	// --------------------------------------------
	public String infoString() {
		return super.infoString();
	}
	
	// --------------------------------------------
	public AbstractBereichObject getWithoutIndex(int i) {
		// Fills the element from the Kalkulation database before returning it; getBereichsObject
		// does exactly the same.
		AbstractBereichObject abstractBereichObject = (AbstractBereichObject) elements.get(i);
		MsKomponentenObject msKomponentenObject = (MsKomponentenObject) Kalkulation.getKalkulation();
		msKomponentenObject.getDatabase().queryLoadObject(abstractBereichObject);
		return abstractBereichObject;
	}

	// --------------------------------------------
	public void insertObject(int _index, AbstractBereichObjectWithIndex arg) {
		// When the slot is taken, every object numbered at or above the occupant's Nummer is
		// raised by one; e.g. numbers 1,2,3 with _index 1 become 1,3,4, and the new object then
		// gets 2. Appending at _index == size() skips this.
		if (size() > _index) {
			AbstractBereichObjectWithIndexGenerated tmp = (AbstractBereichObjectWithIndexGenerated) get(_index);
			queryIncrementNummern(tmp.getNummer().get() - 1);
		}

		elements.add(_index, arg);

		AbstractBereichObjectWithIndexGenerated tmp = (AbstractBereichObjectWithIndexGenerated) get(_index);
		// Nummer comes from the position, not from the argument; only the inserted object is
		// written here, while the shifted numbers change in memory.
		tmp.setNummer(_index + 1);

		get(_index).updateDatabase();
	}

	// --------------------------------------------
	public void queryIncrementNummern(int nummer) {
		for (int i = 0; i < size(); i++) {
			AbstractBereichObjectWithIndexGenerated tmp = (AbstractBereichObjectWithIndexGenerated) get(i);
			if (tmp.getNummer().get() > nummer) {
				tmp.getNummer().increment();
			}
		}
	}

	// --------------------------------------------
	public void queryInitNumbers() {
		try {
			// Bestimme die groesste Nummer
			int max = 0;
			for (int i = 0; i < size(); i++) {
				AbstractBereichObjectWithIndexGenerated tmp = (AbstractBereichObjectWithIndexGenerated) get(i);
				max = Math.max(max, tmp.getNummer().get());
			}

			// Setze alle Nummern bei denen noch keine gesetzt ist
			for (int i = 0; i < size(); i++) {
				AbstractBereichObjectWithIndexGenerated tmp = (AbstractBereichObjectWithIndexGenerated) get(i);
				if (tmp.getNummer().get() == 0) {
					// Pre-increment hands out numbers above the current largest in list order, so
					// 3,0,1,0 becomes 3,4,1,5.
					tmp.setNummer(++max);
					get(i).updateDatabase();
				}
			}
		} catch (Exception ex) {
			// Errors are logged and not rethrown, so numbering can stop part way.
			MsSystem.printStackTrace(ex, "queryInitNumbers");
		}
	}

	// --------------------------------------------
	public BereichObjects sortByNummer() {
		// Numbering runs first so that no entry still holds 0 when the inherited sort runs.
		queryInitNumbers();
		sort();
		return this;
	}

	// --------------------------------------------
	public AbstractBereichObject getBereichsObject(int index) {
		AbstractBereichObject abstractBereichObject = (AbstractBereichObject) elements.get(index);
		MsKomponentenObject msKomponentenObject = (MsKomponentenObject) Kalkulation.getKalkulation();
		msKomponentenObject.getDatabase().queryLoadObject(abstractBereichObject);
		return abstractBereichObject;
	}

	// --------------------------------------------
	// set number of bereichobjects by index
	public void initNumbersByIndex() {
		// Overwrites every Nummer with position plus one and stores each object, which removes
		// gaps and duplicates.
		for (int i = 0; i < size(); i++) {
			((AbstractBereichObjectWithIndexGenerated) get(i)).setNummer(i + 1);
			get(i).updateDatabase();
		}
	}

	// --------------------------------------------
	public void moveDown(MsObject object) {
		int i = elements.indexOf(object);
		if ((size() > 1) && (i < (size() - 1))) {
			remove(object);
			// Calls the inherited insertObject, which does not shift numbers; renumbering the
			// whole list afterwards does that. E.g. [A,B,C] moving A: i=0, then [B,C], insert at 1
			// gives [B,A,C], numbered 1,2,3.
			super.insertObject(i + 1, object);
			initNumbersByIndex();
		}
	}

	// --------------------------------------------
	public void moveUp(MsObject object) {
		int i = elements.indexOf(object);
		// Does nothing for the first element or for a list of one.
		if ((size() > 1) && (i > 0)) {
			remove(object);
			super.insertObject(i - 1, object);
			initNumbersByIndex();
		}
	}

	// --------------------------------------------
	public void queryRepair() {
		for (int i = 0; i < size(); i++) {
			AbstractBereichObject tmp = (AbstractBereichObject) get(i);
			tmp.queryRepair();
		}
	}

	// --------------------------------------------
	public void remove(MsAbstractObject object) {
		// Removes the object from the list only; Nummer values and the database stay as they are.
		elements.remove(object);
	}
	// --------------------------------------------
	void newMethod() {
	}
	// --------------------------------------------
	public void substituteWith(BereichObjects bereichObjects) {
		for (int i = 0; i < bereichObjects.size(); i++) {
			for (int j = 0; j < size(); j++) {
				// Matches by exact runtime class and replaces the first element of that class; an
				// incoming object without a match is dropped, and two incoming objects of one
				// class land in the same slot, the later one kept.
				if (get(j).getClass() == bereichObjects.get(i).getClass()) {
					elements.set(j, bereichObjects.get(i));
					break;
				}
			}
		}
	}

	// --------------------------------------------
	public boolean containsObject(AbstractBereichObject abstractBereichObject) {
	  for (int i = 0;i < size();i++) {
	     if (get(i).equals(abstractBereichObject)) {
	        return true;
	     }
	  }
	  return false;
	}
	// --------------------------------------------
	// --------------------------------------------
}
