/*
 * Maps VerkTextbaustein objects to the VerkTextbaustein table. Each object links a parent, a
 * VerkTextbausteinDokument and a VerkTextbausteinVariante, and carries the texts kopf and fuss.
 * loadObject resolves the three object id columns through queryCreateObject and reads the texts
 * directly, and createUpdateString writes all six columns back for the object's id. convert calls
 * convertTo168 depending on two version strings, and convertTo168 rewrites the dokument reference
 * of two fixed rows.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkTextbaustein;
import beltavia.verkauf.komponente.VerkTextbausteinDokument;
import beltavia.verkauf.komponente.VerkTextbausteinVariante;
import beltavia.verkauf.komponente.Verkauf;

public class SqlVerkTextbaustein extends SqlTable {
	
	void newMethod() {
	}

	public SqlVerkTextbaustein() {
		super();
	}

	public SqlVerkTextbaustein(MsObject owner) {
		super(owner);
		name="VerkTextbaustein";
		javaClassName="VerkTextbaustein";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "dokument", false, false, "", ""));
		add(new SqlObjectId(this, "variante", false, false, "", ""));
		add(new SqlString(this, "kopf", false, false, "", ""));
		add(new SqlString(this, "fuss", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "dokument");
		addKey("", "variante");
		addKey("", "kopf");
		addKey("", "fuss");
		
	}

	public void loadObject(MsObject object) {
		VerkTextbaustein aktuell = (VerkTextbaustein) object;

		try {
			MsResultSet rs = new MsResultSet(connection,
					"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			aktuell.setId(rs.getInteger("id"));
			aktuell.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId(
					"parent")));
			// Both casts throw an uncaught ClassCastException if the stored ids resolve to objects
			// of other types.
			aktuell.setDokument((VerkTextbausteinDokument)MsSystem.getDatabase().queryCreateObject(rs.getObjectId(
					"dokument")));
			aktuell.setVariante((VerkTextbausteinVariante)MsSystem.getDatabase().queryCreateObject(rs.getObjectId(
					"variante")));
			aktuell.setKopf(rs.getString("kopf"));
			aktuell.setFuss(rs.getString("fuss"));
			} finally {
			rs.close();
			}
		}
		catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject object) {
		VerkTextbaustein aktuell = (VerkTextbaustein) object;

		String s = "UPDATE " + name + " SET ";
		s += SqlInteger.toSqlString(aktuell.getId(), "id") + ", ";
		s += SqlObjectId.toSqlString(aktuell.getSqlParent(), "parent") + ", ";
		s += SqlObjectId.toSqlString(aktuell.getDokument(), "dokument") + ", ";
		s += SqlObjectId.toSqlString(aktuell.getVariante(), "variante") + ", ";
		s += SqlString.toSqlString(aktuell.getKopf(), "kopf") + ", ";
		s += SqlString.toSqlString(aktuell.getFuss(), "fuss");
		s += " WHERE id = '" + object.getId().get() + "'";
		return s;
	}

	public MsObject createObject(int id) {
		return new VerkTextbaustein(new Integer(id));
	}
	
	public void convert(MsString oldVersion, MsString newVersion) {
		// convertTo168 runs only when oldVersion is greater than or equal to 1.68 and newVersion
		// is lower than 1.68, as MsString compares them; otherwise nothing happens.
		if (oldVersion.greaterOrEquals("1.68") && newVersion.lower("1.68"))
			convertTo168();
	}
	
	 public void convertTo168() {
		 // The updates run only when the Verkauf collection holds exactly 9 Textbausteine; with
		 // any other count both rows are left alone.
		 if (Verkauf.getVerkauf().getTextbausteine().size()==9) {
		 	// Each statement also matches on the current dokument value, so once a row has been
		 	// moved a second run leaves it unchanged; the table name is written in lower case
		 	// here, not taken from name.
		 	connection.executeUpdate("UPDATE verktextbaustein SET dokument= 'VerkTextbausteinDokument:7' WHERE id=18 AND dokument= 'VerkTextbausteinDokument:6'");	
			connection.executeUpdate("UPDATE verktextbaustein SET dokument= 'VerkTextbausteinDokument:8' WHERE id=19 AND dokument= 'VerkTextbausteinDokument:6'");	
		 }
	 }


}
