/*
 * Maps supplier objects (EinkLieferant) to the database table of the same name. initFields
 * declares the scalar columns, six child collections and the indexes. createUpdateString writes an
 * object's scalar fields back as one UPDATE statement. The two loadObject variants fill an object
 * either from their own SELECT by id or from a result the caller supplies; both resolve referenced
 * objects through the database and load each child collection with a separate query on the parent
 * reference "EinkLieferant:<id>". convert applies schema migration steps in version order, and the
 * column names in initFields, createUpdateString and both loaders must stay in step with each
 * other.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.Bestellvorschlue4geVersand;
import beltavia.einkauf.komponente.EinkLieferant;
import beltavia.einkauf.komponente.ImportedClassLieferant;
import beltavia.einkauf.komponente.TwBankKonto;
import beltavia.einkauf.komponente.TwStatus;
import beltavia.einkauf.komponente.TwVariante;
import beltavia.einkauf.komponente.TwVorgue4nge;
import beltavia.einkauf.komponente.TwZahlungsWeise;
import beltavia.system.ImportedClass;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.Wue4hrung;

/**
 * SQL-Tabelle von <code>EinkLieferant</code>.
 */
public class SqlEinkLieferant extends SqlTable {

	/**
	 * Konstruktor.
	 */
	public SqlEinkLieferant() {
	}

	/**
	 * Konstruktor.
	 * 
	 * @param object
	 *            <code>MsObject</code>
	 */
	public SqlEinkLieferant(MsObject object) {
		// The superclass constructor runs first. Only this constructor sets name and javaClassName
		// afterwards; the no-argument constructor leaves them as the superclass left them.
		super(object);

		// name is the table name placed into every UPDATE and SELECT built here, while
		// javaClassName is the prefix of the parent reference that child rows carry, so both must
		// be set before any load or update.
		name = "EinkLieferant";
		javaClassName = "EinkLieferant";
	}

	/**
	 * Erzeuge neues <code>EinkLieferant</code> Objekt.
	 * 
	 * @param int
	 *            id
	 * @return MsObject
	 */
	public MsObject createObject(int id) {
		// Boxes the int id for the EinkLieferant constructor; no database row is read here.
		return new EinkLieferant(new Integer(id));
	}

	/**
	 * Erzeuge SQL-Update-String.
	 * 
	 * @param MsObject
	 *            object
	 * @return String
	 */
	public String createUpdateString(MsObject object) {
		// Any object that is not an EinkLieferant fails here with a ClassCastException before any
		// SQL is built.
		EinkLieferant customer = (EinkLieferant) object;

		// The statement grows one "column fragment" at a time from each Sql type's static
		// toSqlString, each fragment followed by ", ", in the same column order as initFields. For
		// id 7 the result reads "UPDATE EinkLieferant SET <id fragment>, <parent fragment>, ...
		// <homepage fragment> WHERE id = '7'".
		String s = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
		// The id column is rewritten with the object's own id, which is also the WHERE value, so
		// the row key does not change.
		s = new StringBuffer(String.valueOf(s)).append(SqlInteger.toSqlString(customer.getId(), "id")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(customer.getSqlParent(), "parent")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlString.toSqlString(customer.getName(), "name")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(customer.getStatus(), "status")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlString.toSqlString(customer.getBemerkungen(), "bemerkungen")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(customer.getVariante(), "variante")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlInteger.toSqlString(customer.getZiel(), "ziel")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(customer.getZahlungsWeise(), "zahlungsWeise")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(customer.getBankKonto(), "bankKonto")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlString.toSqlString(customer.getUmsatzsteuerIdNummer(), "umsatzsteuerIdNummer")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(customer.getWährung(), "währung")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlAmount.toSqlString(customer.getKreditLimit(), "kreditLimit")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlAmount.toSqlString(customer.getGuthabenVorjahr(), "guthabenVorjahr")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlAmount.toSqlString(customer.getGuthaben(), "guthaben")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(customer.getVorgänge(), "vorgänge")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlBoolean.toSqlString(customer.getIsGelöscht(), "isGelöscht")).append(", ").toString();
		// These three references are written with SqlExternObjectId, and both loaders read them
		// back with getObjectId and store the raw id without resolving an object.
		s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(customer.getFibuKreditor(), "fibuKreditor")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(customer.getGeldKreditor(), "geldKreditor")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(customer.getProdPartner(), "prodPartner")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlString.toSqlString(customer.getKundenNummer(), "kundenNummer")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(customer.getUmsatzsteuer(), "umsatzsteuer")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(customer.getBestellvorschläge(), "bestellvorschläge")).append(", ").toString();
		// homepage is the last column, so no ", " follows it; a column added after it needs the
		// separator appended here first.
		s = new StringBuffer(String.valueOf(s)).append(SqlString.toSqlString(customer.getHomepage(), "homepage")).toString();
		// The row is selected by the object's id as a quoted string, the same form the SELECT in
		// loadObject uses.
		return new StringBuffer(String.valueOf(s)).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
	}

	/**
	 * Erfrage Import-Class-Name.
	 * 
	 * @return String
	 */
	public String getImportClassname() {
		// Delegates to the superclass's variant without prefix.
		return getImportClassnameWithoutPrefix();
	}

	/**
	 * Initialisiere Felder.
	 */
	public void initFields() {
		// Columns are registered in the same order that createUpdateString writes them and the
		// loaders read them.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlString(this, "bemerkungen", false, false, "", ""));
		add(new SqlObjectId(this, "variante", false, false, "", ""));
		add(new SqlInteger(this, "ziel", false, false, "", ""));
		add(new SqlObjectId(this, "zahlungsWeise", false, false, "", ""));
		add(new SqlObjectId(this, "bankKonto", false, false, "", ""));
		add(new SqlString(this, "umsatzsteuerIdNummer", false, false, "", ""));
		add(new SqlObjectId(this, "währung", false, false, "", ""));
		add(new SqlAmount(this, "kreditLimit", false, false, "", ""));
		add(new SqlAmount(this, "guthabenVorjahr", false, false, "", ""));
		add(new SqlAmount(this, "guthaben", false, false, "", ""));
		add(new SqlObjectId(this, "vorgänge", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "fibuKreditor", false, false, "", ""));
		add(new SqlObjectId(this, "geldKreditor", false, false, "", ""));
		add(new SqlObjectId(this, "prodPartner", false, false, "", ""));
		add(new SqlString(this, "kundenNummer", false, false, "", ""));
		add(new SqlObjectId(this, "umsatzsteuer", false, false, "", ""));
		add(new SqlObjectId(this, "bestellvorschläge", false, false, "", ""));
		add(new SqlString(this, "homepage", false, false, "", ""));
		// The six collections name child tables; they are not part of the UPDATE string, and the
		// loaders fill them by querying each child table for its ids.
		add(new SqlCollection(this, "ansprechpartner", "EinkAnsprechpartner"));
		add(new SqlCollection(this, "skonti", "EinkSkonto"));
		add(new SqlCollection(this, "anschriften", "EinkAnschrift"));
		add(new SqlCollection(this, "leistungen", "LieferantLeistungUsed"));
		add(new SqlCollection(this, "mahnKosten", "EinkMahnKosten"));
		add(new SqlCollection(this, "lieferinformationen", "EinkLieferinformation"));


		// id is the primary key; every other scalar column gets its own index with an empty name,
		// and the collections get none.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "status");
		addKey("", "bemerkungen");
		addKey("", "variante");
		addKey("", "ziel");
		addKey("", "zahlungsWeise");
		addKey("", "bankKonto");
		addKey("", "umsatzsteuerIdNummer");
		addKey("", "währung");
		addKey("", "kreditLimit");
		addKey("", "guthabenVorjahr");
		addKey("", "guthaben");
		addKey("", "vorgänge");
		addKey("", "isGelöscht");
		addKey("", "fibuKreditor");
		addKey("", "geldKreditor");
		addKey("", "prodPartner");
		addKey("", "kundenNummer");
		addKey("", "umsatzsteuer");
		addKey("", "bestellvorschläge");
		addKey("", "homepage");
	}

	/**
	 * Lade Objekt aus der Datenbank.
	 * 
	 * @param MsObject
	 *            object
	 */
	public void loadObject(MsObject object) {
		// Same cast as in createUpdateString; a wrong type fails before the query runs.
		EinkLieferant customer = (EinkLieferant) object;

		try {
			// Runs SELECT * on this table for the single row whose id equals the object's id.
			MsResultSet result = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
			// The finally block closes the result even when a setter or a nested child query
			// throws, and it does so before the outer catch logs.
			try {

			// Stored references are turned back into objects through queryCreateObject; parent
			// stays an untyped MsObject, while the other references are cast to the setter's type,
			// and a ClassCastException from such a cast is not caught by the SQLException handler.
			customer.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			customer.setName(result.getString("name"));
			customer.setStatus((TwStatus) getDatabase().queryCreateObject(result.getObjectId("status")));
			customer.setBemerkungen(result.getString("bemerkungen"));
			customer.setVariante((TwVariante) getDatabase().queryCreateObject(result.getObjectId("variante")));
			customer.setZiel(result.getInteger("ziel"));
			customer.setZahlungsWeise((TwZahlungsWeise) getDatabase().queryCreateObject(result.getObjectId("zahlungsWeise")));
			customer.setBankKonto((TwBankKonto) getDatabase().queryCreateObject(result.getObjectId("bankKonto")));
			customer.setUmsatzsteuerIdNummer(result.getString("umsatzsteuerIdNummer"));
			customer.setWährung((Wue4hrung) getDatabase().queryCreateObject(result.getObjectId("währung")));
			customer.setKreditLimit(result.getAmount("kreditLimit"));
			customer.setGuthabenVorjahr(result.getAmount("guthabenVorjahr"));
			customer.setGuthaben(result.getAmount("guthaben"));
			customer.setVorgänge((TwVorgue4nge) getDatabase().queryCreateObject(result.getObjectId("vorgänge")));
			customer.setIsGelöscht(result.getBoolean("isGelöscht"));
			// The three external references keep the raw id read from the column; no object is
			// created for them.
			customer.setFibuKreditor(result.getObjectId("fibuKreditor"));
			customer.setGeldKreditor(result.getObjectId("geldKreditor"));
			customer.setProdPartner(result.getObjectId("prodPartner"));
			customer.setKundenNummer(result.getString("kundenNummer"));
			customer.setUmsatzsteuer((UmsatzsteuerArt) getDatabase().queryCreateObject(result.getObjectId("umsatzsteuer")));
			customer.setBestellvorschläge((Bestellvorschlue4geVersand) getDatabase().queryCreateObject(result.getObjectId("bestellvorschläge")));
			customer.setHomepage(result.getString("homepage"));	

			// Each child list comes from its own query; for id 7 this one runs "SELECT id FROM
			// EinkAnsprechpartner WHERE parent = 'EinkLieferant:7'". Ansprechpartner, anschriften
			// and lieferinformationen use createObjectsWithoutGelöschte, while skonti, leistungen
			// and mahnKosten use createObjects.
			customer.setAnsprechpartner(result.createObjectsWithoutGelöschte(new StringBuffer("SELECT id FROM EinkAnsprechpartner WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "EinkAnsprechpartner"));
			customer.setSkonti(result.createObjects(new StringBuffer("SELECT id FROM EinkSkonto WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "EinkSkonto"));
			customer.setAnschriften(result.createObjectsWithoutGelöschte(new StringBuffer("SELECT id FROM EinkAnschrift WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "EinkAnschrift"));

			customer.setLeistungen(result.createObjects(new StringBuffer("SELECT id FROM LieferantLeistungUsed WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "LieferantLeistungUsed"));
			customer.setMahnKosten(result.createObjects(new StringBuffer("SELECT id FROM EinkMahnKosten WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "EinkMahnKosten"));
			// Lieferinformationen are matched on their lieferant column rather than parent, with
			// the same "EinkLieferant:<id>" value.
			customer.setLieferinformationen(result.createObjectsWithoutGelöschte(new StringBuffer("SELECT id FROM EinkLieferinformation WHERE lieferant = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "EinkLieferinformation"));
			}
			finally {
				result.close();
			}
		}
		catch (SQLException ex) {
			// An SQLException is only logged; the object keeps whatever setters ran before the
			// failure, and the caller is not told.
			MsSystem.println(new StringBuffer("EinkLieferant::loadObject::SQLException ").append(ex).toString());
			MsSystem.printStackTrace(ex);
		}
	}

	void newMethod() {
	}

	/**
	 * Erzeuge <code>ImportedClass</code> Instanz.
	 * 
	 * @return ImportedClass
	 */
	public ImportedClass createImportedClass() {
		// Passes this table and its parent() to the importer for suppliers.
		return new ImportedClassLieferant(parent(), this);
	}

	/**
	 * Ermittle Option <code>createParentIndex</code>.
	 * 
	 * @return boolean
	 */
	public boolean queryParentIndex() {
		// Always true, so the parent index option is switched on for this table.
		return true;
	}

	/**
	 * Lade Objekt aus einem Ergebnis.
	 * 
	 * @param MsObject
	 *            object
	 * @param ResultSet
	 *            result
	 */
	public void loadObject(MsObject object, ResultSet result) {
		// Same cast rule as the other loader; this variant takes its row from the supplied
		// ResultSet instead of querying by id.
		EinkLieferant customer = (EinkLieferant) object;

		try {
			// The caller's ResultSet is wrapped and never closed here, so the caller keeps
			// ownership of it and of its position.
			MsResultSet rs = new MsResultSet(connection, result);

			// Reads the same columns in the same way as the query-based loadObject, including the
			// typed casts and the raw ids of the three external references.
			customer.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			customer.setName(rs.getString("name"));
			customer.setStatus((TwStatus) getDatabase().queryCreateObject(rs.getObjectId("status")));
			customer.setBemerkungen(rs.getString("bemerkungen"));
			customer.setVariante((TwVariante) getDatabase().queryCreateObject(rs.getObjectId("variante")));
			customer.setZiel(rs.getInteger("ziel"));
			customer.setZahlungsWeise((TwZahlungsWeise) getDatabase().queryCreateObject(rs.getObjectId("zahlungsWeise")));
			customer.setBankKonto((TwBankKonto) getDatabase().queryCreateObject(rs.getObjectId("bankKonto")));
			customer.setUmsatzsteuerIdNummer(rs.getString("umsatzsteuerIdNummer"));
			customer.setWährung((Wue4hrung) getDatabase().queryCreateObject(rs.getObjectId("währung")));
			customer.setKreditLimit(rs.getAmount("kreditLimit"));
			customer.setGuthabenVorjahr(rs.getAmount("guthabenVorjahr"));
			customer.setGuthaben(rs.getAmount("guthaben"));
			customer.setVorgänge((TwVorgue4nge) getDatabase().queryCreateObject(rs.getObjectId("vorgänge")));
			customer.setIsGelöscht(rs.getBoolean("isGelöscht"));
			customer.setFibuKreditor(rs.getObjectId("fibuKreditor"));
			customer.setGeldKreditor(rs.getObjectId("geldKreditor"));
			customer.setProdPartner(rs.getObjectId("prodPartner"));
			customer.setKundenNummer(rs.getString("kundenNummer"));
			customer.setUmsatzsteuer((UmsatzsteuerArt) getDatabase().queryCreateObject(rs.getObjectId("umsatzsteuer")));
			customer.setBestellvorschläge((Bestellvorschlue4geVersand) getDatabase().queryCreateObject(rs.getObjectId("bestellvorschläge")));
			customer.setHomepage(rs.getString("homepage"));	

			// With no own query result to reuse, the child lists are loaded through MsResultSet's
			// static helpers, which receive the connection and the database; the queries and the
			// split between the two helper kinds match the other loader.
			customer.setAnsprechpartner(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), new StringBuffer("SELECT id FROM EinkAnsprechpartner WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "EinkAnsprechpartner"));
			customer.setSkonti(MsResultSet.createObjects(connection, getDatabase(), new StringBuffer("SELECT id FROM EinkSkonto WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "EinkSkonto"));
			customer.setAnschriften(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), new StringBuffer("SELECT id FROM EinkAnschrift WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "EinkAnschrift"));

			customer.setLeistungen(MsResultSet.createObjects(connection, getDatabase(), new StringBuffer("SELECT id FROM LieferantLeistungUsed WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "LieferantLeistungUsed"));
			customer.setMahnKosten(MsResultSet.createObjects(connection, getDatabase(), new StringBuffer("SELECT id FROM EinkMahnKosten WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "EinkMahnKosten"));
			// As in the other loader, lieferinformationen are looked up by the lieferant column.
			customer.setLieferinformationen(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), new StringBuffer("SELECT id FROM EinkLieferinformation WHERE lieferant = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "EinkLieferinformation"));
		}
		catch (SQLException ex) {
			// Same handling as the other loader: log and stack trace only, so a partly filled
			// object is returned to the caller without an error.
			MsSystem.println(new StringBuffer("EinkLieferant::loadObject::SQLException ").append(ex).toString());
			MsSystem.printStackTrace(ex);
		}
	}

	/**
	 * Konvertiere <code>SqlTable</code>. Ein Schritt wird ausgeführt, wenn
	 * <code>newVersion</code> mindestens und <code>oldVersion</code>
	 * unterhalb seiner Version liegt.
	 * 
	 * @param MsString
	 *            newVersion
	 * @param MsString
	 *            oldVersion
	 */
	public void convert(MsString newVersion, MsString oldVersion) {
		// The steps are checked independently and run in ascending version order, using MsString's
		// version comparisons. From old 1.79 to new 1.86 all three run; from 1.81 to 1.86 only
		// convertTo186; from 1.80 to 1.80 none.
		if (newVersion.greaterOrEquals("1.80") && oldVersion.lower("1.80"))
			convertTo180();
		if (newVersion.greaterOrEquals("1.81") && oldVersion.lower("1.81"))
			convertTo181();
		if (newVersion.greaterOrEquals("1.86") && oldVersion.lower("1.86"))
			convertTo186();
	}

	/**
	 * Konvertiere zu Version 1.80.
	 */
	public void convertTo180() {
		// Redefines bemerkungen as VARCHAR(255) NOT NULL. Unlike the later steps this one has no
		// column check and runs whenever convert selects it.
		connection.executeUpdate("ALTER TABLE `einklieferant` CHANGE `bemerkungen` `bemerkungen` VARCHAR(255)  NOT NULL");
	}

	/**
	 * Konvertiere zu Version 1.81.
	 */
	public void convertTo181() {
		// Nur konvertieren, wenn das Feld "umsatzsteuer" noch fehlt.
		if (!getFieldsFromDatabase().contains("umsatzsteuer")) {
			// kennung is dropped and umsatzsteuer added within the same guarded step, so once the
			// new column exists neither statement runs again.
			connection.executeUpdate("ALTER TABLE `einklieferant` DROP `kennung`");
			// The new column goes after kundenNummer, which is where initFields also lists
			// umsatzsteuer.
			connection.executeUpdate("ALTER TABLE `einklieferant` ADD `umsatzsteuer` VARCHAR(32)  NOT NULL AFTER `kundenNummer`");
		}
	}

	/**
	 * Konvertiere zu Version 1.86.
	 */
	public void convertTo186() {
		// The column check makes this step harmless to repeat: it only alters the table when
		// homepage is not yet among the database's fields.
		if (!getFieldsFromDatabase().contains("homepage")) {
			// Adds homepage as VARCHAR(255) NOT NULL, placed after the guthabenVorjahrWährung
			// column.
			connection.executeUpdate("ALTER TABLE `einklieferant` ADD `homepage` VARCHAR(255)  NOT NULL AFTER `guthabenVorjahrWährung`");
		}
	}
}
