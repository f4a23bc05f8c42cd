package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Die Listen einer Komponente (parent = ihr Komponentenobjekt; Tabelle Liste).
 */
public class Listen extends MsAbstractCollection {

	public Listen() {
		super();
	}

	public Listen(Integer id) {
		this();
		setId(id);
	}

	public Listen(MsObject parent) {
		this();
		setParent(parent);
	}

	public Liste get(int index) {
		Liste liste = (Liste) elements.get(index);
		SchickiDb.load(liste);
		return liste;
	}

	/**
	 * Die Listen für Objekte der Klasse elementTyp.
	 */
	public Listen getListenFor(String elementTyp) {
		Listen result = new Listen();
		for (int i = 0; i < size(); i++) {
			if (SchickiDb.text(get(i).getElementTyp()).equalsIgnoreCase(elementTyp)) result.add(get(i));
		}
		return result;
	}

	/**
	 * Die Liste name für elementTyp, sonst null.
	 */
	public Liste searchListe(String elementTyp, String name) {
		Listen listen = getListenFor(elementTyp);
		for (int i = 0; i < listen.size(); i++) {
			if (SchickiDb.text(listen.get(i).getName()).equalsIgnoreCase(name)) return listen.get(i);
		}
		return null;
	}

	/**
	 * Legt die Liste name für Objekte der Klasse elementTyp unter parent() an.
	 */
	public Liste createListe(String elementTyp, String name) {
		Liste liste = parent() == null ? new Liste() : new Liste(parent());
		liste.setElementTyp(elementTyp);
		liste.setName(name);
		add(liste);
		SchickiDb.update(liste);
		return liste;
	}

	/**
	 * Entfernt die Liste mit ihren Spalten aus der Datenbank.
	 */
	public void removeListe(Liste liste) {
		for (int i = liste.getElemente().size() - 1; i >= 0; i--) {
			SchickiDb.remove(liste.getElemente().get(i));
		}
		remove(liste);
		SchickiDb.remove(liste);
	}

	public String getElementTyp() {
		return "Liste";
	}
}
