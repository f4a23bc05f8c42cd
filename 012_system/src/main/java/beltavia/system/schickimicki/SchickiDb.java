/*
 * Static helpers that pass load, add, update and remove to MsSystem.getDatabase() and do nothing
 * when no database is present.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

/**
 * Datenbankzugriff der Listen, Notizen und Sortierfolgen (Datenbank der laufenden Komponente);
 * ohne Datenbank geschieht nichts.
 */
final class SchickiDb {
	private SchickiDb() {
	}

	static void load(MsObject o) {
		if (o != null && MsSystem.getDatabase() != null) MsSystem.getDatabase().queryLoadObject(o);
	}

	static void add(MsObject o) {
		if (MsSystem.getDatabase() != null) MsSystem.getDatabase().addObject(o);
	}

	/**
	 * Id 0 means the object is not stored yet, so update and remove skip it.
	 */
	static void update(MsObject o) {
		if (o.getIdAsInt() != 0 && MsSystem.getDatabase() != null) o.updateDatabase();
	}

	static void remove(MsObject o) {
		if (o.getIdAsInt() != 0 && MsSystem.getDatabase() != null) MsSystem.getDatabase().removeObject(o);
	}

	/**
	 * A null MsString or null value yields an empty string.
	 */
	static String text(MsString s) {
		return s == null || s.get() == null ? "" : s.get();
	}
}
