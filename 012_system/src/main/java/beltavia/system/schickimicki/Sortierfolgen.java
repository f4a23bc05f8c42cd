package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

/**
 * Die Sortierfolgen einer Komponente (parent = ihr Komponentenobjekt; Tabelle Sortierfolge).
 */
public class Sortierfolgen extends MsAbstractCollection {

	public Sortierfolgen() {
		super();
	}

	public Sortierfolgen(Integer id) {
		this();
		setId(id);
	}

	public Sortierfolgen(MsObject parent) {
		this();
		setParent(parent);
	}

	public Sortierfolge get(int index) {
		Sortierfolge sortierfolge = (Sortierfolge) elements.get(index);
		SchickiDb.load(sortierfolge);
		return sortierfolge;
	}

	/**
	 * Die Sortierfolge für Objekte der Klasse elementTyp in der Sammlung unter bezugsObjekt;
	 * gibt es keine eigene, die für elementTyp ohne Bezugsobjekt; sonst null.
	 */
	public Sortierfolge getSortierfolge(String elementTyp, ObjectId bezugsObjekt) {
		Sortierfolge allgemein = null;
		for (int i = 0; i < size(); i++) {
			Sortierfolge s = get(i);
			if (!SchickiDb.text(s.getElementTyp()).equalsIgnoreCase(elementTyp)) continue;
			if (bezugsObjekt != null && s.getBezugsObjekt().toString().equals(bezugsObjekt.toString())) return s;
			if (s.getBezugsObjekt().getIdAsInt() == 0 && allgemein == null) allgemein = s;
		}
		return allgemein;
	}

	/**
	 * Die Sortierfolgen für Objekte der Klasse elementTyp.
	 */
	public Sortierfolgen getSortierfolgenFor(String elementTyp) {
		Sortierfolgen result = new Sortierfolgen();
		for (int i = 0; i < size(); i++) {
			if (SchickiDb.text(get(i).getElementTyp()).equalsIgnoreCase(elementTyp)) result.add(get(i));
		}
		return result;
	}

	/**
	 * Legt die Sortierfolge für elementTyp unter bezugsObjekt an (unter parent()).
	 */
	public Sortierfolge createSortierfolge(String elementTyp, ObjectId bezugsObjekt) {
		Sortierfolge sortierfolge = parent() == null ? new Sortierfolge() : new Sortierfolge(parent());
		sortierfolge.setElementTyp(elementTyp);
		sortierfolge.setBezugsObjekt(bezugsObjekt);
		add(sortierfolge);
		SchickiDb.update(sortierfolge);
		return sortierfolge;
	}

	/**
	 * Entfernt die Sortierfolge mit ihren Schlüsseln aus der Datenbank.
	 */
	public void removeSortierfolge(Sortierfolge sortierfolge) {
		for (int i = sortierfolge.getElemente().size() - 1; i >= 0; i--) {
			SchickiDb.remove(sortierfolge.getElemente().get(i));
		}
		remove(sortierfolge);
		SchickiDb.remove(sortierfolge);
	}

	public String getElementTyp() {
		return "Sortierfolge";
	}
}
