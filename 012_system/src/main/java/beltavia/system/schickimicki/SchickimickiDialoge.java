package beltavia.system.schickimicki;

import java.util.HashMap;
import java.util.Map;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.SqlTable;

/**
 * Die Serverseite der Dialoge für Listen, Sortierfolgen und Notizen, die für ein beliebiges
 * Objekt object geöffnet werden (ListenFrame, ListeNeueFrame, SortierfolgenBearbeitenFrame,
 * SortierfolgeNeueFrame, NotizenBearbeitenFrame, NotizNeueFrame). MsObject leitet diese Dialoge
 * hierher (isDialog). Die Dialoge zu einer Liste, Sortierfolge oder Notiz selbst beantworten
 * Liste, Sortierfolge und Notiz.
 * Daten: "elementTyp" (String), "listen" / "sortierfolgen" / "notizen" (NamedObjectIds),
 * "felder" (NamedObjectIds der Felder des Typs); Eingaben: "name", "spalten", "schluessel",
 * "titel", "text".
 */
public class SchickimickiDialoge {
	/** das zuletzt benutzte Objekt je Typ: liefert Felder und Objekte der Listen */
	private static final Map<String, MsObject> muster = new HashMap<String, MsObject>();

	/** Dialoge, die für ein beliebiges Objekt geöffnet werden */
	public static boolean isDialog(String dialogName) {
		String d = dialogName == null ? "" : dialogName;
		return d.equals("ListenFrame") || d.equals("ListeNeueFrame") || d.equals("SortierfolgenBearbeitenFrame")
				|| d.equals("SortierfolgeNeueFrame") || d.equals("NotizenBearbeitenFrame") || d.equals("NotizNeueFrame");
	}

	// ------------------------------------------------------------- Muster je Typ

	static synchronized void setMuster(MsObject object) {
		muster.put(object.getClassname(), object);
	}

	/**
	 * Ein Objekt der Klasse elementTyp: das zuletzt benutzte, sonst ein leeres aus der Tabelle.
	 */
	static synchronized MsObject getMuster(String elementTyp) {
		MsObject object = muster.get(elementTyp);
		if (object != null || MsSystem.getDatabase() == null) return object;
		SqlTable table = MsSystem.getDatabase().searchClassname(elementTyp);
		return table == null ? null : table.createObject(0);
	}

	/** Die Felder von object für Listen: getAlleFelder() */
	static NamedObjectIds getFelder(MsObject object) {
		return object == null ? new NamedObjectIds() : object.getAlleFelder();
	}

	/** Die Felder von object für Sortierfolgen: getAlleFelderForSortierung() */
	static NamedObjectIds getFelderForSortierung(MsObject object) {
		return object == null ? new NamedObjectIds() : object.getAlleFelderForSortierung();
	}

	/** Die Objekte, die eine Liste für Objekte wie object zeigt: object.getListenObject() */
	static MsAbstractCollection getObjekte(MsObject object) {
		return object == null ? null : object.getListenObject();
	}

	static MsKomponentenObject komponente(MsObject object) {
		return object.getKomponentenObject();
	}

	/** Die Listen der Komponente von object (noch keine: eine leere anlegen) */
	static Listen getListen(MsObject object) {
		MsKomponentenObject k = komponente(object);
		if (k.getListen() == null) k.setListen(new MsCollection());
		return k.getListen();
	}

	static Sortierfolgen getSortierfolgen(MsObject object) {
		MsKomponentenObject k = komponente(object);
		if (k.getSortierfolgen() == null) k.setSortierfolgen(new MsCollection());
		return k.getSortierfolgen();
	}

	static Notizen getNotizen(MsObject object) {
		MsKomponentenObject k = komponente(object);
		if (k.getAlleNotizen() == null) k.setNotizen(new MsCollection());
		return k.getAlleNotizen();
	}

	/** Die Namen der NamedObjectIds in ihrer Reihenfolge */
	static String[] namen(NamedObjectIds ids) {
		String[] namen = new String[ids == null ? 0 : ids.size()];
		for (int i = 0; i < namen.length; i++) namen[i] = ids.get(i).getName();
		return namen;
	}

	/** Der Typ ("FeldLinksbündig" ...) des Feldes name in felder */
	static String typ(NamedObjectIds felder, String name) {
		for (int i = 0; i < felder.size(); i++) {
			if (felder.get(i).getName().equalsIgnoreCase(name)) return felder.get(i).getTyp();
		}
		return "FeldLinksbündig";
	}

	static String text(ParameterHashtable data, String key) {
		if (!data.containsKey(key) || data.getString(key) == null) return "";
		String s = data.getString(key).get();
		return s == null ? "" : s.trim();
	}

	// ------------------------------------------------------------- Dialog-Protokoll

	public static ParameterHashtable getTheDataFor(MsObject object, String dialogName) {
		setMuster(object);
		String typ = object.getClassname();
		ParameterHashtable data = new ParameterHashtable(new String[] { "String", "elementTyp", "ObjectId", "objectId" });
		data.putString("elementTyp", typ);
		data.putObjectId("objectId", object.getObjectId());
		if (dialogName.equals("ListenFrame")) {
			NamedObjectIds ids = new NamedObjectIds();
			Listen listen = getListen(object).getListenFor(typ);
			for (int i = 0; i < listen.size(); i++) ids.add(new NamedObjectId(listen.get(i).infoString(), listen.get(i).getObjectId()));
			data.putNamedObjectIds("listen", ids);
		}
		else if (dialogName.equals("ListeNeueFrame")) {
			data.putString("name", "");
			data.putNamedObjectIds("felder", getFelder(object));
		}
		else if (dialogName.equals("SortierfolgenBearbeitenFrame")) {
			NamedObjectIds ids = new NamedObjectIds();
			Sortierfolgen alle = getSortierfolgen(object).getSortierfolgenFor(typ);
			for (int i = 0; i < alle.size(); i++) ids.add(new NamedObjectId(alle.get(i).getAlleElemente(), alle.get(i).getObjectId()));
			data.putNamedObjectIds("sortierfolgen", ids);
		}
		else if (dialogName.equals("SortierfolgeNeueFrame")) {
			data.putNamedObjectIds("felder", getFelderForSortierung(object));
		}
		else if (dialogName.equals("NotizenBearbeitenFrame")) {
			NamedObjectIds ids = new NamedObjectIds();
			Notizen notizen = getNotizen(object).getNotizenFor(object.getObjectId());
			for (int i = 0; i < notizen.size(); i++) {
				Notiz n = notizen.get(i);
				ids.add(new NamedObjectId(n.getDatum().toString() + "|" + SchickiDb.text(n.getTitel()), n.getObjectId()));
			}
			data.putNamedObjectIds("notizen", ids);
		}
		else if (dialogName.equals("NotizNeueFrame")) {
			data.putString("titel", "");
			data.putString("text", "");
		}
		return data;
	}

	/**
	 * Speichert die Eingaben der Dialoge, die etwas Neues anlegen: ListeNeueFrame ("name",
	 * "spalten"), SortierfolgeNeueFrame ("schluessel", Namen mit " absteigend" für absteigend),
	 * NotizNeueFrame ("titel", "text").
	 */
	public static void storeTheDataFor(MsObject object, String dialogName, ParameterHashtable data) {
		String typ = object.getClassname();
		if (dialogName.equals("ListeNeueFrame")) {
			String name = text(data, "name");
			NamedObjectIds spalten = data.containsKey("spalten") ? data.getNamedObjectIds("spalten") : new NamedObjectIds();
			if (name.length() == 0 && spalten.isEmpty()) return;
			Liste liste = getListen(object).createListe(typ, name.length() == 0 ? "Liste" : name);
			NamedObjectIds felder = getFelder(object);
			for (int i = 0; i < spalten.size(); i++) liste.addElement(spalten.get(i).getName(), typ(felder, spalten.get(i).getName()));
		}
		else if (dialogName.equals("SortierfolgeNeueFrame")) {
			NamedObjectIds schluessel = data.containsKey("schluessel") ? data.getNamedObjectIds("schluessel") : new NamedObjectIds();
			if (schluessel.isEmpty()) return;
			ObjectId bezug = object.parent() == null ? new ObjectId() : object.parent().getObjectId();
			Sortierfolge sortierfolge = getSortierfolgen(object).getSortierfolge(typ, bezug);
			if (sortierfolge == null || !sortierfolge.getBezugsObjekt().toString().equals(bezug.toString()))
				sortierfolge = getSortierfolgen(object).createSortierfolge(typ, bezug);
			sortierfolge.setSchluessel(schluessel);
		}
		else if (dialogName.equals("NotizNeueFrame")) {
			String titel = text(data, "titel");
			String text = text(data, "text");
			if (titel.length() == 0 && text.length() == 0) return;
			Notiz notiz = getNotizen(object).createNeueNotiz(komponente(object), object.getObjectId(), titel, text);
			notiz.setUser(MsSystem.getCurrentThread().getClient());
			SchickiDb.update(notiz);
		}
		if (MsSystem.getDatabase() != null) MsSystem.getDatabase().commit();
	}

	/** "neu" in den Dialogen: wie speichern, danach die neuen Daten */
	public static ParameterHashtable createNewObject(MsObject object, String dialogName, ParameterHashtable data) {
		storeTheDataFor(object, dialogName, data);
		return getTheDataFor(object, dialogName);
	}

	/**
	 * "loeschen": entfernt die Liste, Sortierfolge oder Notiz objectId; Antwort: die neuen Daten.
	 */
	public static ParameterHashtable deleteObject(MsObject object, String dialogName, ObjectId objectId) {
		MsObject weg = objectId == null || objectId.getIdAsInt() == 0 ? null : MsSystem.getTheObject(objectId);
		if (weg instanceof Liste) getListen(object).removeListe((Liste) weg);
		else if (weg instanceof Sortierfolge) getSortierfolgen(object).removeSortierfolge((Sortierfolge) weg);
		else if (weg instanceof Notiz) getNotizen(object).removeNotiz((Notiz) weg);
		if (MsSystem.getDatabase() != null) MsSystem.getDatabase().commit();
		return getTheDataFor(object, dialogName);
	}
}
