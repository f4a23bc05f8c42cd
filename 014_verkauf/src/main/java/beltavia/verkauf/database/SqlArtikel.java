/*
 * Maps Artikel objects to and from the Artikel table. initFields declares the scalar columns,
 * three child collections and a key per scalar column. loadObject reads one row by id, turns each
 * stored object reference into a typed object, then fills the child collections from rows whose
 * parent is "Artikel:<id>". createUpdateString writes the same scalar columns back in the same
 * order. All of these build their SQL from the name and javaClassName fields that the object
 * constructor sets; convert applies versioned upgrade steps.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.Artikel;
import beltavia.verkauf.komponente.ArtikelGruppe;
import beltavia.verkauf.komponente.ArtikelStatus;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkNummer;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;
import beltavia.verkauf.komponente.Verkauf;

public class SqlArtikel extends SqlTable {

/**
 * This constructor does not assign name or javaClassName, which every query below is built from.
 */
public SqlArtikel() {
    super();
}

public SqlArtikel(MsObject object) {
    super(object);
    name = "Artikel";
    javaClassName = "Artikel";
}

public void initFields() {
    // The SqlCollection entries name child tables that loadObject queries by parent;
    // createUpdateString does not write them.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "nummer", false, false, "", ""));
    add(new SqlObjectId(this, "status", false, false, "", ""));
    add(new SqlString(this, "bezeichnung", false, false, "", ""));
    add(new SqlString(this, "kurzBezeichnung", false, false, "", ""));
    add(new SqlString(this, "eigeneNummer", false, false, "", ""));
    add(new SqlObjectId(this, "beschreibung", false, false, "", ""));
    add(new SqlString(this, "bemerkungen", false, false, "", ""));
    add(new SqlObjectId(this, "vorkalkulationsId", false, false, "", ""));
    add(new SqlObjectId(this, "umsatzsteuer", false, false, "", ""));
    add(new SqlObjectId(this, "artikelGruppe", false, false, "", ""));
    add(new SqlObjectId(this, "erlösGruppe", false, false, "", ""));
    add(new SqlObjectId(this, "erlösBereich", false, false, "", ""));
    add(new SqlObjectId(this, "lagerTeilId", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlCollection(this, "preislisten", "VerkPreisliste"));
    add(new SqlCollection(this, "eigenproduktionsPositionen", "VerkEigenproduktionsPosition"));
    add(new SqlCollection(this, "artikelPositionen", "ArtikelPosition"));

    // Only id is named as primary key; each other scalar column gets an unnamed key, and the
    // collections get none.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
    addKey("", "status");
    addKey("", "bezeichnung");
    addKey("", "kurzBezeichnung");
    addKey("", "eigeneNummer");
    addKey("", "beschreibung");
    addKey("", "bemerkungen");
    addKey("", "vorkalkulationsId");
    addKey("", "umsatzsteuer");
    addKey("", "artikelGruppe");
    addKey("", "erlösGruppe");
    addKey("", "erlösBereich");
    addKey("", "lagerTeilId");
    addKey("", "isGelöscht");
}

public void loadObject(MsObject object) {
    Artikel currentObject = (Artikel)object;
    
    try {
		MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " +
			name + " WHERE id = '" + object.getId().get() + "'");
	    try {

		currentObject.setId(resultSet.getInteger("id"));
		// The parent needs no cast because setParent takes the generic type returned by
		// queryCreateObject.
		currentObject.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
		currentObject.setNummer((VerkNummer)getDatabase().queryCreateObject(resultSet.getObjectId("nummer")));
		currentObject.setStatus((ArtikelStatus)getDatabase().queryCreateObject(resultSet.getObjectId("status")));
		currentObject.setBezeichnung(resultSet.getString("bezeichnung"));
		currentObject.setKurzBezeichnung(resultSet.getString("kurzBezeichnung"));
		currentObject.setEigeneNummer(resultSet.getString("eigeneNummer"));
		currentObject.setBeschreibung((VerkProduktBeschreibung)getDatabase().queryCreateObject(resultSet.getObjectId("beschreibung")));
		currentObject.setBemerkungen(resultSet.getString("bemerkungen"));
		// vorkalkulationsId and lagerTeilId stay raw ids rather than resolved objects, matching
		// the SqlExternObjectId encoding used for them in createUpdateString.
		currentObject.setVorkalkulationsId(resultSet.getObjectId("vorkalkulationsId"));
		currentObject.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(resultSet.getObjectId("umsatzsteuer")));
		currentObject.setArtikelGruppe((ArtikelGruppe)getDatabase().queryCreateObject(resultSet.getObjectId("artikelGruppe")));
		currentObject.setErlösGruppe((VerkErluf6sGruppe)getDatabase().queryCreateObject(resultSet.getObjectId("erlösGruppe")));
		currentObject.setErlösBereich((VerkErluf6sBereich)getDatabase().queryCreateObject(resultSet.getObjectId("erlösBereich")));
		currentObject.setLagerTeilId(resultSet.getObjectId("lagerTeilId"));
		currentObject.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
		// Children point back by javaClassName and id, so for id 42 this selects rows with parent
		// = 'Artikel:42'.
		currentObject.setPreislisten(resultSet.createObjects(
			"SELECT id FROM VerkPreisliste WHERE parent = '" +
			javaClassName + ":" + object.getId().get() + "'", "VerkPreisliste"));
		currentObject.setEigenproduktionsPositionen(resultSet.createObjects(
			"SELECT id FROM VerkEigenproduktionsPosition WHERE parent = '" +
			javaClassName + ":" + object.getId().get() + "'", "VerkEigenproduktionsPosition"));
		// Unlike the two collections above, positions are loaded through
		// createObjectsWithoutGelöschte.
		currentObject.setArtikelPositionen(resultSet.createObjectsWithoutGelöschte(
			"SELECT id FROM ArtikelPosition WHERE parent = '" +
			javaClassName + ":" + object.getId().get() + "'", "ArtikelPosition"));
	    } finally {
	    // Closing in finally releases the result set even when a getter or child query throws
	    // part-way.
	    resultSet.close();
	    }
    }
    catch (SQLException exc) {
		// The exception is logged and swallowed, so the caller gets an object holding only the
		// fields set before the failure.
		MsSystem.println("Artikel::loadObject::SQLException " + exc);
		MsSystem.printStackTrace(exc);
    }
}

public String createUpdateString(MsObject object) {
    Artikel currentObject = (Artikel)object;
    
    // Each column assignment is followed by ", " except the last, isGelöscht, so the WHERE clause
    // follows directly.
    String command = "UPDATE " + name + " SET " ;

	command += SqlInteger.toSqlString(currentObject.getId(), "id") + ", ";
	// The parent is written through getSqlParent, not the getParent counterpart of setParent in
	// loadObject.
	command += SqlObjectId.toSqlString(currentObject.getSqlParent(), "parent") + ", ";
	command += SqlObjectId.toSqlString(currentObject.getNummer(), "nummer") + ", ";
	command += SqlObjectId.toSqlString(currentObject.getStatus(), "status") + ", ";
	command += SqlString.toSqlString(currentObject.getBezeichnung(), "bezeichnung") + ", ";
	command += SqlString.toSqlString(currentObject.getKurzBezeichnung(), "kurzBezeichnung") + ", ";
	command += SqlString.toSqlString(currentObject.getEigeneNummer(), "eigeneNummer") + ", ";
	command += SqlObjectId.toSqlString(currentObject.getBeschreibung(), "beschreibung") + ", ";
	command += SqlString.toSqlString(currentObject.getBemerkungen(), "bemerkungen") + ", ";
	command += SqlExternObjectId.toSqlString(currentObject.getVorkalkulationsId(), "vorkalkulationsId") + ", ";
	command += SqlObjectId.toSqlString(currentObject.getUmsatzsteuer(), "umsatzsteuer") + ", ";
	command += SqlObjectId.toSqlString(currentObject.getArtikelGruppe(), "artikelGruppe") + ", ";
	command += SqlObjectId.toSqlString(currentObject.getErlösGruppe(), "erlösGruppe") + ", ";
	command += SqlObjectId.toSqlString(currentObject.getErlösBereich(), "erlösBereich") + ", ";
	command += SqlExternObjectId.toSqlString(currentObject.getLagerTeilId(), "lagerTeilId") + ", ";
	command += SqlBoolean.toSqlString(currentObject.getIsGelöscht(), "isGelöscht");
    // The row is matched on the object's own id, the same value just written into the id column.
    command += " WHERE id = '" + object.getId().get() + "'";

    return command;
}

public MsObject createObject(int id) {
    return new Artikel(new Integer(id));
}

public boolean queryStammdaten() {
	return false;
}

public boolean queryParentIndex() {
	return true;
}

public void convert(MsString version, MsString actualVersion) {
	// Each step runs when version has reached its threshold and actualVersion is still below it.
	// With version "1.70" and actualVersion "1.60", convertTo165 and then convertTo169 run. With
	// actualVersion "1.66", only convertTo169 runs.
	if (version.greaterOrEquals("1.65") && (actualVersion.lower("1.65"))) {
		convertTo165();
	}
	if (version.greaterOrEquals("1.69") && (actualVersion.lower("1.69"))) {
		convertTo169();
	}
}

// Creates an initial article if the sales component has none yet
public void convertTo165() {
	if (Verkauf.getVerkauf().getArtikel().size() == 0) {
		// The new article's only setting is its parent, the sales component, before it is added to
		// the database.
		Artikel art = new Artikel();
		art.setParent(Verkauf.getVerkauf());
		MsSystem.getDatabase().addObject(art);
	}
}

// Limits the column "bezeichnung" to 64 characters
public void convertTo169() {
	// The statement goes straight through the connection and also makes the column NOT NULL.
	connection.executeUpdate("ALTER TABLE `artikel` "
		+ "CHANGE `bezeichnung` "
		+ "`bezeichnung` VARCHAR(64)  NOT NULL");
}

} // end of SqlArtikel
