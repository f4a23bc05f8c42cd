/*
 * Keeps the server's list of backups as one shared instance that is read from a properties file on
 * first access and written back by serialize. saveData and loadData pick a backup by index; an
 * index outside the list gives a new, unlisted backup with a default path. Both log a failure and
 * rethrow it wrapped in a RuntimeException. getTheDataForAbstractDatenSichern turns the list into
 * dialog data whose ids are the index plus one.
 */
package beltavia.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

/**
 * Die Datensicherungen des Servers, gespeichert in saveDirPath/datensicherungen.properties
 * (je Sicherung i: i.name, i.date, i.user, i.path, i.datenbanken).
 */
public class Datensicherungen extends MsAbstractCollection {
	private static Datensicherungen datensicherungen;

	public Datensicherungen() {
		super();
	}

	/**
	 * Synchronized, so deserialize runs once, at the first call.
	 */
	public static synchronized Datensicherungen getDatensicherungen() {
		if (datensicherungen == null) {
			datensicherungen = new Datensicherungen();
			datensicherungen.deserialize();
		}
		return datensicherungen;
	}

	public Datensicherung get(int index) {
		return (Datensicherung) elements.get(index);
	}

	public boolean contains(Datensicherung save) {
		for (int i = 0; i < size(); i++) {
			// Compares by identity, not equals.
			if (get(i) == save) return true;
		}
		return false;
	}

	/**
	 * Die Sicherung an index, sonst eine neue für MsSystem.getSaveDirPath() + "save" + index.
	 */
	public Datensicherung getOrCreate(int index) {
		// Out of range gives a new backup that is not yet in the list, and save adds it there.
		// With two backups, index 5 gives the path <saveDir>save5.
		if (index >= 0 && index < size()) return get(index);
		Datensicherung save = new Datensicherung();
		save.setPath(MsSystem.getSaveDirPath() + "save" + index);
		return save;
	}

	protected static File getFile() {
		return new File(MsSystem.getSaveDirPath() + "datensicherungen.properties");
	}

	/**
	 * Schreibt die Liste der Sicherungen in ihre Datei.
	 */
	public synchronized void serialize() {
		Properties p = new Properties();
		// anzahl tells deserialize how many numbered entries to read; the keys start at 0.
		p.setProperty("anzahl", String.valueOf(size()));
		for (int i = 0; i < size(); i++) {
			Datensicherung save = get(i);
			p.setProperty(i + ".name", save.getName());
			p.setProperty(i + ".date", save.getDate().toString());
			p.setProperty(i + ".user", save.getUser());
			p.setProperty(i + ".path", save.getPath());
			// The names are joined by commas, and deserialize splits them on commas.
			p.setProperty(i + ".datenbanken", String.join(",", save.getDatenbanken()));
		}
		try (Writer w = new OutputStreamWriter(new FileOutputStream(getFile()), "UTF-8")) {
			p.store(w, "Datensicherungen");
		}
		catch (IOException e) {
			MsSystem.printStackTrace(e, "Datensicherungen.serialize");
		}
	}

	protected void deserialize() {
		File file = getFile();
		// Without the file the list stays empty.
		if (!file.exists()) return;
		Properties p = new Properties();
		try (Reader r = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
			p.load(r);
		}
		catch (IOException e) {
			MsSystem.printStackTrace(e, "Datensicherungen.deserialize");
			return;
		}
		int anzahl = Integer.parseInt(p.getProperty("anzahl", "0"));
		for (int i = 0; i < anzahl; i++) {
			Datensicherung save = new Datensicherung();
			save.setName(p.getProperty(i + ".name", ""));
			save.setDate(new MsDate(p.getProperty(i + ".date", "")));
			save.setUser(p.getProperty(i + ".user", ""));
			save.setPath(p.getProperty(i + ".path", ""));
			// An empty value splits into one empty string, which addDatenbank skips.
			for (String db : p.getProperty(i + ".datenbanken", "").split(",")) save.addDatenbank(db);
			add(save);
		}
	}

	/**
	 * Sichert (Nachricht saveData): die Sicherung index nach path (leer: Standardpfad) mit
	 * Titel und Benutzer; ohne bekannte Datenbanken die der letzten Sicherung.
	 */
	public static void saveData(int index, String path, String title, String user) {
		Datensicherungen alle = getDatensicherungen();
		Datensicherung save = alle.getOrCreate(index);
		if (title != null && title.length() > 0) save.setName(title);
		save.initNameIfEmpty();
		save.setDate(new MsDate("today"));
		save.setUser(user);
		// A backup without databases of its own copies those of the last backup in the list that
		// has any. For example, with [a:{x}, b:{}] it gets {x}; otherwise it falls back to the
		// name komponenteApplicationServer() gives.
		if (save.getDatenbanken().isEmpty()) {
			for (int i = alle.size() - 1; i >= 0 && save.getDatenbanken().isEmpty(); i--) {
				for (String db : alle.get(i).getDatenbanken()) save.addDatenbank(db);
			}
			if (save.getDatenbanken().isEmpty()) save.addDatenbank(komponenteApplicationServer());
		}
		try {
			// An empty path uses the backup's own path, either the stored one or the default from
			// getOrCreate.
			save.save(path == null || path.length() == 0 ? save.getPath() : path, null);
			// Serialized after save, so the file also lists a backup that save has just added.
			alle.serialize();
		}
		catch (Exception e) {
			MsSystem.printStackTrace(e, "Datensicherungen.saveData");
			throw new RuntimeException(e);
		}
	}

	/**
	 * Spielt die Sicherung index zurück (Nachricht loadData); path, wenn angegeben, ist ihre Datei
	 * ohne ".zip".
	 */
	public static void loadData(int index, String path) {
		Datensicherung save = getDatensicherungen().getOrCreate(index);
		// The given path replaces the stored one in memory only; it is not serialized.
		if (path != null && path.length() > 0) save.setPath(path);
		try {
			save.recover(null);
		}
		catch (Exception e) {
			MsSystem.printStackTrace(e, "Datensicherungen.loadData");
			throw new RuntimeException(e);
		}
	}

	/**
	 * Die Daten des Sicherungsdialogs: "datensicherungen" (je Sicherung Name "Titel|Datum|Benutzer",
	 * Id = Index + 1) und "path" (das Verzeichnis der Sicherungen).
	 */
	public ParameterHashtable getTheDataForAbstractDatenSichern() {
		ParameterHashtable data = new ParameterHashtable(new String[] { "NamedObjectIds", "datensicherungen", "String", "path" });
		NamedObjectIds ids = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			// Ids are the index plus one, so DatensicherungPanel.getIndex subtracts one to get the
			// index back.
			ids.add(new NamedObjectId(get(i).infoString(), new ObjectId("Datensicherung:" + (i + 1))));
		}
		data.putNamedObjectIds("datensicherungen", ids);
		data.putString("path", MsSystem.getSaveDirPath());
		return data;
	}

	/** Die Daten des Sicherungsdialogs (getTheDataForAbstractDatenSichern). */
	public ParameterHashtable getTheDataFor(String dialogName) {
		// dialogName is not used; every dialog gets the backup data.
		return getTheDataForAbstractDatenSichern();
	}

	public String getElementTyp() {
		return "Datensicherung";
	}
}
