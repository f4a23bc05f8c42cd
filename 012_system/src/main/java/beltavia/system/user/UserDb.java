package beltavia.system.user;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.database.SqlDatabase;

/**
 * Datenbankzugriff der Stammdaten-Objekte: immer die Datenbank des ApplicationServers, dem die
 * Stammdaten gehören (auch aus Threads anderer Komponenten). Ohne sie (Komponente in eigener
 * JVM, Client, Tests) geschieht nichts.
 */
final class UserDb {
	private UserDb() {
	}

	/** Die Datenbank des ApplicationServers, null solange die Stammdaten nicht geladen sind. */
	static SqlDatabase database() {
		MsObject server = Stammdaten.getStammdaten().parent();
		return server instanceof MsKomponentenObject ? ((MsKomponentenObject) server).getDatabase() : null;
	}

	/** Lädt o aus der Datenbank, falls noch nicht geschehen. */
	static void load(MsObject o) {
		SqlDatabase db = database();
		if (o != null && db != null) db.queryLoadObject(o);
	}

	/** Legt das neue Objekt o in der Datenbank an. */
	static void add(MsObject o) {
		SqlDatabase db = database();
		if (db != null) db.addObject(o);
	}

	/** Schreibt die Felder von o in die Datenbank. */
	static void update(MsObject o) {
		SqlDatabase db = database();
		if (db != null && o.getIdAsInt() != 0) db.updateObject(o);
	}

	static void commit() {
		SqlDatabase db = database();
		if (db != null) db.commit();
	}

	/** Gleiche Objekte: dieselbe Instanz oder dieselbe Klasse und Id (ungleich 0). */
	static boolean same(MsObject a, MsObject b) {
		if (a == b) return true;
		if (a == null || b == null) return false;
		return a.getClass() == b.getClass() && a.getIdAsInt() != 0 && a.getIdAsInt() == b.getIdAsInt();
	}

	/** Vergleicht Dialog- oder Framenamen ohne Groß-/Kleinschreibung und ohne angehängtes "Frame". */
	static boolean sameName(String a, String b) {
		if (a == null || b == null) return false;
		return stripFrame(a).equalsIgnoreCase(stripFrame(b)) && stripFrame(a).length() > 0;
	}

	static String stripFrame(String name) {
		String s = name.trim();
		if (s.endsWith("Frame")) s = s.substring(0, s.length() - 5);
		return s;
	}
}
