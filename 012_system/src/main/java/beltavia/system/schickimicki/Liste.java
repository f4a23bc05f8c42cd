package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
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
 * Eine vom Benutzer angelegte Liste für Objekte der Klasse elementTyp: ihre Spalten
 * (ListenElement) in fester Reihenfolge (Tabelle Liste, Spalten in ListenElement).
 */
public class Liste extends MsObject {
	protected MsString _name = new MsString();
	protected MsString _elementTyp = new MsString();
	protected ListenElemente _elemente;
	protected boolean sorted = true;

	public Liste() {
		super();
		_elemente = new ListenElemente(this);
	}

	public Liste(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neue Liste unter parent (dem Komponentenobjekt), wird in der Datenbank angelegt.
	 */
	public Liste(MsObject parent) {
		this();
		setParent(parent);
		SchickiDb.add(this);
	}

	public MsString getName() {
		return _name;
	}

	public void setName(MsString name) {
		_name = name;
	}

	public void setName(String name) {
		_name.set(name);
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

	/**
	 * Die Spalten in ihrer Reihenfolge.
	 */
	public ListenElemente getElemente() {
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
	 * Hängt die Spalte name (Ausrichtung typ) hinten an.
	 */
	public ListenElement addElement(String name, String typ) {
		ListenElemente elemente = getElemente();
		ListenElement element = getIdAsInt() == 0 ? new ListenElement() : new ListenElement(this);
		element.setName(name);
		element.setTyp(typ);
		element.setPosition(elemente.nextPosition());
		elemente.add(element);
		SchickiDb.update(element);
		return element;
	}

	/**
	 * Entfernt die Spalte name aus der Liste und der Datenbank.
	 */
	public void removeElement(String name) {
		getElemente().removeName(name);
	}

	/**
	 * Neue Reihenfolge der Spalten: die genannten zuerst in dieser Folge, die übrigen dahinter.
	 */
	public void setReihenfolge(String[] namen) {
		getElemente().setReihenfolge(namen);
	}

	/**
	 * Die Spaltennamen in ihrer Reihenfolge.
	 */
	public String[] getSpaltenNamen() {
		ListenElemente elemente = getElemente();
		String[] namen = new String[elemente.size()];
		for (int i = 0; i < namen.length; i++) namen[i] = SchickiDb.text(elemente.get(i).getName());
		return namen;
	}

	/**
	 * Die Zeile eines Objekts: die Texte seiner Spalten, durch '|' getrennt.
	 */
	public String getZeile(MsObject object) {
		StringBuffer zeile = new StringBuffer();
		ListenElemente elemente = getElemente();
		for (int i = 0; i < elemente.size(); i++) {
			if (i > 0) zeile.append('|');
			String text = object.getAsListenElement(elemente.get(i));
			zeile.append(text == null ? "" : text.replace('|', '/'));
		}
		return zeile.toString();
	}

	/**
	 * Setzt die Spalten: genau die Felder spalten (Name, Typ der ObjectId) in dieser Reihenfolge.
	 */
	public void setSpalten(NamedObjectIds spalten) {
		ListenElemente elemente = getElemente();
		for (int i = elemente.size() - 1; i >= 0; i--) {
			String name = SchickiDb.text(elemente.get(i).getName());
			if (spalten.searchIndexOf(name) < 0) removeElement(name);
		}
		for (int i = 0; i < spalten.size(); i++) {
			if (elemente.searchName(spalten.get(i).getName()) == null) addElement(spalten.get(i).getName(), spalten.get(i).getTyp());
		}
		setReihenfolge(SchickimickiDialoge.namen(spalten));
	}

	/**
	 * Die Spalten für die Dialoge: Name und Typ (ObjectId "FeldLinksbündig:position").
	 */
	public NamedObjectIds getSpalten() {
		NamedObjectIds ids = new NamedObjectIds();
		ListenElemente elemente = getElemente();
		for (int i = 0; i < elemente.size(); i++) {
			ListenElement e = elemente.get(i);
			ids.add(new NamedObjectId(SchickiDb.text(e.getName()), new ObjectId(SchickiDb.text(e.getTyp()), e.getPosition().get())));
		}
		return ids;
	}

	/**
	 * ListeBearbeitenFrame, ListenReihenfolgeBearbeitenFrame: "name", "spalten", "felder" (alle
	 * Felder des Typs); ListeAusgebenFrame: "name", "kopf" (Spaltennamen mit '|'), "spalten" und
	 * "zeilen" (je Objekt seine Spaltentexte mit '|').
	 */
	public ParameterHashtable getTheDataFor(String dialogName) {
		ParameterHashtable data = new ParameterHashtable(new String[] { "String", "name", "String", "elementTyp" });
		data.putString("name", SchickiDb.text(_name));
		data.putString("elementTyp", SchickiDb.text(_elementTyp));
		data.putNamedObjectIds("spalten", getSpalten());
		data.putObjectId("objectId", getObjectId());
		MsObject muster = SchickimickiDialoge.getMuster(SchickiDb.text(_elementTyp));
		if (dialogName != null && dialogName.indexOf("Ausgeben") >= 0) {
			data.putString("kopf", String.join("|", getSpaltenNamen()));
			NamedObjectIds zeilen = new NamedObjectIds();
			MsAbstractCollection objekte = SchickimickiDialoge.getObjekte(muster);
			for (int i = 0; objekte != null && i < objekte.size(); i++) {
				if (!(objekte.get(i) instanceof MsObject)) continue;
				MsObject object = (MsObject) objekte.get(i);
				zeilen.add(new NamedObjectId(getZeile(object), object.getObjectId()));
			}
			data.putNamedObjectIds("zeilen", zeilen);
		}
		else data.putNamedObjectIds("felder", SchickimickiDialoge.getFelder(muster));
		return data;
	}

	/**
	 * Übernimmt "name" und "spalten" (Auswahl und Reihenfolge) der Dialoge.
	 */
	public void storeTheDataFor(String dialogName, ParameterHashtable data) {
		String name = SchickimickiDialoge.text(data, "name");
		if (name.length() > 0) setName(name);
		if (data.containsKey("spalten")) setSpalten(data.getNamedObjectIds("spalten"));
		SchickiDb.update(this);
		if (MsSystem.getDatabase() != null) MsSystem.getDatabase().commit();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Name", _name);
		childs.add("ElementTyp", _elementTyp);
		childs.add("Elemente", _elemente);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.system.MsString", "elementTyp");
		ivars.add("beltavia.system.schickimicki.ListenElemente", "elemente");
		return ivars;
	}

	public String infoString() {
		return SchickiDb.text(_name);
	}
}
