/*
 * Dumps the databases named in datenbanken into one zip and restores them from it, over a MariaDB
 * connection built from the db.* settings. save writes a .tmp file beside the zip and replaces the
 * zip only after every database has been written, then registers itself in the shared
 * Datensicherungen list. Each table becomes a .ddl entry holding its SHOW CREATE TABLE text and a
 * .rows entry in a binary format that loadRows reads back. recover drops and recreates each
 * database named in the zip, runs the DDL and inserts the rows, with foreign key checks switched
 * off for its connection.
 */
package beltavia.system;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Eine Datensicherung: die Datenbanken der Komponenten (je Komponente die Datenbank ihres
 * Namens in Kleinbuchstaben) in der Datei path + ".zip". Je Tabelle zwei Einträge:
 * "datenbank/tabelle.ddl" (CREATE TABLE) und "datenbank/tabelle.rows" (die Zeilen).
 * Zurückspielen legt die Datenbanken neu an. Verbindung: Einstellungen db.host, db.port,
 * db.user, db.password.
 */
public class Datensicherung extends MsObject {
	protected String name = "";
	protected MsDate date = new MsDate("");
	protected String user = "";
	protected String path = "";
	protected String sqlPath = "";
	/**
	 * Lower-cased names without duplicates, as addDatenbank keeps them; their order is the order
	 * in which save writes them to the zip.
	 */
	protected List<String> datenbanken = new ArrayList<String>();

	public Datensicherung() {
		super();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? "" : name;
	}

	/**
	 * Ohne Namen: "Datensicherung vom <heute>".
	 */
	public void initNameIfEmpty() {
		// A name of only blanks counts as empty too.
		if (name.trim().length() == 0) name = "Datensicherung vom " + new MsDate("today").toString();
	}

	public MsDate getDate() {
		return date;
	}

	public void setDate(MsDate date) {
		this.date = date == null ? new MsDate("") : date;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user == null ? "" : user;
	}

	/** Pfad der Sicherung ohne ".zip" */
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path == null ? "" : path;
	}

	public String getSqlPath() {
		return sqlPath;
	}

	public List<String> getDatenbanken() {
		return datenbanken;
	}

	/**
	 * Legt fest, was gesichert wird: die Datenbanken der Komponenten komponenten.
	 */
	public void initInfos(String sqlPath, MsStrings komponenten) {
		this.sqlPath = sqlPath == null ? "" : sqlPath;
		// The list is replaced rather than extended, so nothing from an earlier initInfos call
		// remains.
		datenbanken = new ArrayList<String>();
		for (int i = 0; i < komponenten.size(); i++) {
			addDatenbank(komponenten.get(i).get());
		}
	}

	public void addDatenbank(String komponente) {
		// For example " Kunden " becomes "kunden"; a name that is empty after trimming is skipped.
		String db = komponente.trim().toLowerCase();
		if (db.length() > 0 && !datenbanken.contains(db)) datenbanken.add(db);
	}

	public File getZipFile() {
		return new File(path + ".zip");
	}

	/**
	 * Sichert die Datenbanken nach path + ".zip" und nimmt die Sicherung in Datensicherungen auf.
	 */
	public void save(String path, ProgressHandler progress) throws IOException, SQLException {
		setPath(path);
		File zip = getZipFile();
		if (zip.getParentFile() != null) zip.getParentFile().mkdirs();
		// Writing to the .tmp file first keeps an existing backup intact if any query or write
		// fails, because an exception leaves the block before the rename below.
		File temp = new File(zip.getPath() + ".tmp");
		try (Connection connection = openConnection();
				ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
			// One progress step for each database.
			if (progress != null) progress.startProgress("Datensicherung", datenbanken.size());
			for (String db : datenbanken) {
				if (progress != null) progress.progress("Sichere " + db, 1);
				saveDatenbank(connection, db, out);
			}
		} finally {
			if (progress != null) progress.endProgress();
		}
		// The old zip is deleted before the rename; if either step fails, an IOException is thrown
		// and the new data stays in the .tmp file.
		if (zip.exists() && !zip.delete()) throw new IOException("kann " + zip + " nicht ersetzen");
		if (!temp.renameTo(zip)) throw new IOException("kann " + temp + " nicht umbenennen");
		// contains compares by identity, so saving the same object again adds no second entry; the
		// list file is not written here, saveData does that.
		if (!Datensicherungen.getDatensicherungen().contains(this)) Datensicherungen.getDatensicherungen().add(this);
		MsSystem.log("Datensicherung " + name + " nach " + zip);
	}

	/**
	 * Spielt die Sicherung aus path + ".zip" zurück: jede darin gesicherte Datenbank wird
	 * gelöscht und mit ihren Tabellen und Zeilen neu angelegt.
	 */
	public void recover(ProgressHandler progress) throws IOException, SQLException {
		File zip = getZipFile();
		// An empty path would point at ".zip"; in that case, and when the file is missing, recover
		// only logs and returns without an exception.
		if (path.length() == 0 || !zip.exists()) {
			MsSystem.printError("Datensicherung " + name + ": keine Datei " + zip);
			return;
		}
		// The databases already dropped and recreated in this run, so each database is reset once,
		// at its first entry.
		List<String> neu = new ArrayList<String>();
		try (Connection connection = openConnection();
				ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zip)))) {
			try (Statement st = connection.createStatement()) {
				// Switching foreign key checks off for this session lets tables and rows be
				// restored in zip order, whatever references exist between them.
				st.executeUpdate("SET FOREIGN_KEY_CHECKS = 0");
			}
			// The total is datenbanken.size(), which can differ from the number of databases
			// actually found in the zip.
			if (progress != null) progress.startProgress("Datensicherung zurückspielen", datenbanken.size());
			String ddl = null;
			for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				// Entry names are "db/", "db/table.ddl" or "db/table.rows"; the directory entry
				// splits into one part, so it only triggers the recreation and is then skipped.
				String[] teile = entry.getName().split("/");
				String db = teile[0];
				if (!neu.contains(db)) {
					neu.add(db);
					if (progress != null) progress.progress("Zurückspielen " + db, 1);
					try (Statement st = connection.createStatement()) {
						st.executeUpdate("DROP DATABASE IF EXISTS " + quote(db));
						st.executeUpdate("CREATE DATABASE " + quote(db) + " CHARACTER SET utf8mb4");
					}
				}
				if (teile.length < 2) continue;
				if (teile[1].endsWith(".ddl")) {
					ddl = new String(in.readAllBytes(), "UTF-8");
					// setCatalog is needed because the SHOW CREATE TABLE text names the table
					// without its database.
					connection.setCatalog(db);
					try (Statement st = connection.createStatement()) {
						st.executeUpdate(ddl);
					}
				}
				else if (teile[1].endsWith(".rows")) {
					connection.setCatalog(db);
					// Strips ".rows" (5 characters), e.g. "kunde.rows" gives "kunde"; the table
					// must already exist from its .ddl entry, which saveDatenbank writes first.
					loadRows(connection, teile[1].substring(0, teile[1].length() - 5), in);
				}
			}
		} finally {
			if (progress != null) progress.endProgress();
		}
		MsSystem.log("Datensicherung " + name + " zurückgespielt aus " + zip);
	}

	// ------------------------------------------------------------- Datenbank

	protected static Connection openConnection() throws SQLException {
		// The URL names no database, so one connection reaches all of them; each is chosen by
		// setCatalog or by qualified names.
		String url = "jdbc:mariadb://" + MsSystem.getProperty("db.host", "localhost") + ":" + MsSystem.getProperty("db.port", "3306") + "/";
		return DriverManager.getConnection(url, MsSystem.getProperty("db.user", "root"), MsSystem.getProperty("db.password", ""));
	}

	protected static String quote(String name) {
		// Backtick quoting with inner backticks doubled, e.g. a`b becomes `a``b`.
		return "`" + name.replace("`", "``") + "`";
	}

	protected void saveDatenbank(Connection connection, String db, ZipOutputStream out) throws IOException, SQLException {
		// A directory entry for each database, so that recover also recreates a database that has
		// no tables.
		out.putNextEntry(new ZipEntry(db + "/"));
		out.closeEntry();
		List<String> tabellen = new ArrayList<String>();
		DatabaseMetaData meta = connection.getMetaData();
		// The table names are collected first, so the metadata ResultSet is closed before further
		// queries run on the same connection.
		try (ResultSet rs = meta.getTables(db, null, "%", new String[] { "TABLE" })) {
			while (rs.next()) tabellen.add(rs.getString("TABLE_NAME"));
		}
		for (String tabelle : tabellen) {
			try (Statement st = connection.createStatement();
					ResultSet rs = st.executeQuery("SHOW CREATE TABLE " + quote(db) + "." + quote(tabelle))) {
				// Column 2 of the SHOW CREATE TABLE result holds the CREATE statement.
				rs.next();
				out.putNextEntry(new ZipEntry(db + "/" + tabelle + ".ddl"));
				out.write(rs.getString(2).getBytes("UTF-8"));
				out.closeEntry();
			}
			out.putNextEntry(new ZipEntry(db + "/" + tabelle + ".rows"));
			// data is never closed, because closing it would close the zip stream; flush and
			// closeEntry end the entry.
			DataOutputStream data = new DataOutputStream(out);
			try (Statement st = connection.createStatement();
					ResultSet rs = st.executeQuery("SELECT * FROM " + quote(db) + "." + quote(tabelle))) {
				ResultSetMetaData rm = rs.getMetaData();
				int spalten = rm.getColumnCount();
				// Format: a column count, then for each row true followed by a length (-1 for SQL
				// NULL) and that many bytes per column, and false at the end. With two columns the
				// row (5, NULL) becomes true, 1, '5', -1.
				data.writeInt(spalten);
				while (rs.next()) {
					data.writeBoolean(true);
					for (int c = 1; c <= spalten; c++) {
						// Binary columns are stored as raw bytes; all others go as their text in
						// UTF-8, so numbers and dates are restored from their text form.
						byte[] wert = isBinary(rm.getColumnType(c)) ? rs.getBytes(c) : bytes(rs.getString(c));
						if (wert == null) data.writeInt(-1);
						else {
							data.writeInt(wert.length);
							data.write(wert);
						}
					}
				}
				data.writeBoolean(false);
			}
			data.flush();
			out.closeEntry();
		}
	}

	protected void loadRows(Connection connection, String tabelle, InputStream in) throws IOException, SQLException {
		DataInputStream data = new DataInputStream(in);
		int spalten = data.readInt();
		int[] typen = new int[spalten];
		// WHERE 1 = 0 returns no rows but yields the column types of the recreated table, needed
		// for setNull and for choosing setBytes.
		try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + quote(tabelle) + " WHERE 1 = 0")) {
			for (int c = 1; c <= spalten; c++) typen[c - 1] = rs.getMetaData().getColumnType(c);
		}
		// One placeholder per column in table order, e.g. "VALUES (?, ?, ?)" for three columns;
		// this relies on the recreated table having the columns in the order SELECT * gave at save
		// time.
		StringBuffer sql = new StringBuffer("INSERT INTO " + quote(tabelle) + " VALUES (");
		for (int c = 0; c < spalten; c++) sql.append(c == 0 ? "?" : ", ?");
		sql.append(")");
		try (PreparedStatement insert = connection.prepareStatement(sql.toString())) {
			while (data.readBoolean()) {
				for (int c = 1; c <= spalten; c++) {
					int länge = data.readInt();
					// A length of -1 marks SQL NULL.
					if (länge < 0) {
						insert.setNull(c, typen[c - 1]);
						continue;
					}
					byte[] wert = new byte[länge];
					data.readFully(wert);
					if (isBinary(typen[c - 1])) insert.setBytes(c, wert);
					else insert.setString(c, new String(wert, "UTF-8"));
				}
				// Each row is inserted by its own executeUpdate.
				insert.executeUpdate();
			}
		}
	}

	protected static boolean isBinary(int type) {
		return type == Types.BINARY || type == Types.VARBINARY || type == Types.LONGVARBINARY || type == Types.BLOB;
	}

	protected static byte[] bytes(String s) throws IOException {
		return s == null ? null : s.getBytes("UTF-8");
	}

	public String infoString() {
		// The fields are joined by "|"; Datensicherungen uses this string as the name of the list
		// entry in the backup dialog data.
		return name + "|" + date.toString() + "|" + user;
	}
}
