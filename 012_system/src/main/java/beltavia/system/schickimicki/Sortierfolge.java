package beltavia.system.schickimicki;

import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Eine Sortierfolge für die Objekte der Klasse elementTyp in der Sammlung unter bezugsObjekt:
 * ihre Schlüssel (SortierfolgenElement) in fester Reihenfolge (Tabelle Sortierfolge, Schlüssel
 * in SortierfolgenElement). Eine mit new Sortierfolge() gebaute bleibt im Speicher.
 */
public class Sortierfolge extends MsObject {
	protected MsString _elementTyp = new MsString();
	protected ObjectId _bezugsObjekt = new ObjectId();
	protected SortierfolgenElemente _elemente;
	protected boolean sorted = true;

	public Sortierfolge() {
		super();
		_elemente = new SortierfolgenElemente(this);
	}

	public Sortierfolge(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neue Sortierfolge unter parent (dem Komponentenobjekt), wird in der Datenbank angelegt.
	 */
	public Sortierfolge(MsObject parent) {
		this();
		setParent(parent);
		SchickiDb.add(this);
	}

	public MsString getElementTyp() {
		return _elementTyp;
	}

	public void setElementTyp(MsString elementTyp) {
		_elementTyp = elementTyp;
	}

	public void setElementTyp(String elementTyp) {
		_elementTyp.set(elementTyp);
	}

	public ObjectId getBezugsObjekt() {
		return _bezugsObjekt;
	}

	public void setBezugsObjekt(ObjectId bezugsObjekt) {
		_bezugsObjekt = bezugsObjekt == null ? new ObjectId() : bezugsObjekt;
	}

	/**
	 * Die Schlüssel in ihrer Reihenfolge.
	 */
	public SortierfolgenElemente getElemente() {
		if (!sorted) {
			sorted = true;
			_elemente.sortByPosition();
		}
		return _elemente;
	}

	public void setElemente(MsCollection elemente) {
		_elemente.fillFrom(elemente);
		sorted = false;
	}

	/**
	 * Hängt den Schlüssel name hinten an.
	 */
	public SortierfolgenElement addElement(String name, boolean aufsteigend) {
		SortierfolgenElemente elemente = getElemente();
		SortierfolgenElement element = getIdAsInt() == 0 ? new SortierfolgenElement() : new SortierfolgenElement(this);
		element.setName(name);
		element.setAufsteigend(aufsteigend);
		element.setPosition(elemente.nextPosition());
		elemente.add(element);
		SchickiDb.update(element);
		return element;
	}

	/**
	 * Entfernt den Schlüssel name aus der Sortierfolge und der Datenbank.
	 */
	public void removeElement(String name) {
		getElemente().removeName(name);
	}

	/**
	 * Neue Reihenfolge der Schlüssel: die genannten zuerst in dieser Folge, die übrigen dahinter.
	 */
	public void setReihenfolge(String[] namen) {
		getElemente().setReihenfolge(namen);
	}

	/**
	 * Die Schlüssel als Text, z.B. "Name, Nummer absteigend".
	 */
	public String getAlleElemente() {
		StringBuffer text = new StringBuffer();
		SortierfolgenElemente elemente = getElemente();
		for (int i = 0; i < elemente.size(); i++) {
			if (i > 0) text.append(", ");
			text.append(SchickiDb.text(elemente.get(i).getName()));
			if (!elemente.get(i).queryAufsteigend()) text.append(" absteigend");
		}
		return text.toString();
	}

	/**
	 * Vergleicht a und b nach den Schlüsseln der Reihe nach (Werte aus getAsSortierungsObject):
	 * negativ, wenn a vor b gehört.
	 */
	public int compare(MsObject a, MsObject b) {
		SortierfolgenElemente elemente = getElemente();
		for (int i = 0; i < elemente.size(); i++) {
			SortierfolgenElement element = elemente.get(i);
			int result = compareValues(a.getAsSortierungsObject(element), b.getAsSortierungsObject(element));
			if (result != 0) return element.queryAufsteigend() ? result : -result;
		}
		return 0;
	}

	/**
	 * Vergleicht zwei Werte: vergleichbare mit compareTo, sonst ihren Text; null zuerst.
	 */
	@SuppressWarnings("unchecked")
	public static int compareValues(Object a, Object b) {
		if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
		if (a instanceof Comparable && a.getClass() == b.getClass()) {
			try {
				return ((Comparable<Object>) a).compareTo(b);
			} catch (ClassCastException e) {
				// nicht untereinander vergleichbar: Text
			}
		}
		return a.toString().compareToIgnoreCase(b.toString());
	}

	/**
	 * Setzt die Schlüssel: genau die Felder schluessel in dieser Reihenfolge; ein Name mit
	 * " absteigend" am Ende sortiert absteigend.
	 */
	public void setSchluessel(NamedObjectIds schluessel) {
		SortierfolgenElemente elemente = getElemente();
		for (int i = elemente.size() - 1; i >= 0; i--) removeElement(SchickiDb.text(elemente.get(i).getName()));
		for (int i = 0; i < schluessel.size(); i++) {
			String name = schluessel.get(i).getName().trim();
			boolean absteigend = name.endsWith(" absteigend");
			if (absteigend) name = name.substring(0, name.length() - " absteigend".length()).trim();
			if (name.length() > 0 && getElemente().searchName(name) == null) addElement(name, !absteigend);
		}
	}

	/**
	 * Die Schlüssel für die Dialoge: Name, bei absteigenden mit " absteigend".
	 */
	public NamedObjectIds getSchluessel() {
		NamedObjectIds ids = new NamedObjectIds();
		SortierfolgenElemente elemente = getElemente();
		for (int i = 0; i < elemente.size(); i++) {
			SortierfolgenElement e = elemente.get(i);
			ids.add(new NamedObjectId(SchickiDb.text(e.getName()) + (e.queryAufsteigend() ? "" : " absteigend"), new ObjectId("Feld", i + 1)));
		}
		return ids;
	}

	/**
	 * SortierfolgeBearbeitenFrame: "schluessel" und "felder" (die Felder des Typs für Sortierungen).
	 */
	public ParameterHashtable getTheDataFor(String dialogName) {
		ParameterHashtable data = new ParameterHashtable(new String[] { "String", "elementTyp" });
		data.putString("elementTyp", SchickiDb.text(_elementTyp));
		data.putNamedObjectIds("schluessel", getSchluessel());
		data.putNamedObjectIds("felder", SchickimickiDialoge.getFelderForSortierung(SchickimickiDialoge.getMuster(SchickiDb.text(_elementTyp))));
		data.putObjectId("objectId", getObjectId());
		return data;
	}

	public void storeTheDataFor(String dialogName, ParameterHashtable data) {
		if (data.containsKey("schluessel")) setSchluessel(data.getNamedObjectIds("schluessel"));
		SchickiDb.update(this);
		if (MsSystem.getDatabase() != null) MsSystem.getDatabase().commit();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("ElementTyp", _elementTyp);
		childs.add("BezugsObjekt", _bezugsObjekt);
		childs.add("Elemente", _elemente);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "elementTyp");
		ivars.add("beltavia.system.ObjectId", "bezugsObjekt");
		ivars.add("beltavia.system.schickimicki.SortierfolgenElemente", "elemente");
		return ivars;
	}

	public String infoString() {
		return SchickiDb.text(_elementTyp) + ": " + getAlleElemente();
	}
}
