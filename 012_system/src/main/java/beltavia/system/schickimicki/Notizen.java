package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

/**
 * Notizen: alle Notizen einer Komponente (parent = ihr Komponentenobjekt; Tabelle Notiz) oder
 * die Notizen eines Objekts daraus (getNotizenFor), in der Reihenfolge ihres Anlegens.
 */
public class Notizen extends MsAbstractCollection {

	public Notizen() {
		super();
	}

	public Notizen(Integer id) {
		this();
		setId(id);
	}

	public Notizen(MsObject parent) {
		this();
		setParent(parent);
	}

	public Notiz get(int index) {
		Notiz notiz = (Notiz) elements.get(index);
		SchickiDb.load(notiz);
		return notiz;
	}

	public Notiz first() {
		return get(0);
	}

	/**
	 * Die Notizen zum Objekt objectId.
	 */
	public Notizen getNotizenFor(ObjectId objectId) {
		Notizen result = new Notizen(parent());
		for (int i = 0; i < size(); i++) {
			if (get(i).queryFor(objectId)) result.add(get(i));
		}
		return result;
	}

	public boolean queryNotizenFor(ObjectId objectId) {
		for (int i = 0; i < size(); i++) {
			if (get(i).queryFor(objectId)) return true;
		}
		return false;
	}

	/**
	 * Legt eine Notiz zu bezugsObjekt unter parent an (heute, Verfasser leer) und nimmt sie auf.
	 */
	public Notiz createNeueNotiz(MsObject parent, ObjectId bezugsObjekt, String titel, String text) {
		Notiz notiz = new Notiz(parent);
		notiz.setBezugsObjekt(bezugsObjekt);
		notiz.setTitel(titel);
		notiz.setText(text);
		notiz.setDatum(new MsDate("today"));
		add(notiz);
		SchickiDb.update(notiz);
		return notiz;
	}

	/**
	 * Kopiert diese Notizen an das Objekt copy (beim Kopieren eines Objekts): je Notiz eine neue
	 * unter demselben parent, aufgenommen in die Notizen der Komponente; gibt die neuen Notizen.
	 */
	@Override
	public MsAbstractCollection deepCopy(MsObject copy) {
		Notizen alle = MsSystem.getAlleNotizen();
		Notizen neue = new Notizen(parent());
		int anzahl = size();
		for (int i = 0; i < anzahl; i++) {
			Notiz original = get(i);
			Notiz notiz = new Notiz(original.parent());
			notiz.setBezugsObjekt(copy.getObjectId());
			notiz.setTitel(SchickiDb.text(original.getTitel()));
			notiz.setText(original.getTextAsString());
			notiz.setDatum(original.getDatum());
			notiz.setUser(SchickiDb.text(original.getUser()));
			SchickiDb.update(notiz);
			if (alle != null && alle != this) alle.add(notiz);
			else add(notiz);
			neue.add(notiz);
		}
		return neue;
	}

	/**
	 * Entfernt die Notiz aus der Liste und der Datenbank.
	 */
	public void removeNotiz(Notiz notiz) {
		remove(notiz);
		SchickiDb.remove(notiz);
	}

	public String getElementTyp() {
		return "Notiz";
	}
}
