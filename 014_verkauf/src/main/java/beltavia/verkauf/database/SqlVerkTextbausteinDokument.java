/*
 * Maps VerkTextbausteinDokument objects, each a parent plus a display string, to the
 * VerkTextbausteinDokument table with the same load, update and factory methods as the other Sql
 * tables. convert also migrates the stored list of documents. convertTo168 renames the row with id
 * 6 and adds two documents, and convertTo200 adds one more. Each step is guarded by the exact size
 * of the Verkauf collection.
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
import beltavia.verkauf.komponente.VerkTextbausteinDokument;
import beltavia.verkauf.komponente.Verkauf;

public class SqlVerkTextbausteinDokument extends SqlTable {
	
	public SqlVerkTextbausteinDokument() {
		super();
	}
 
	public SqlVerkTextbausteinDokument(MsObject owner) {
		super(owner);
		name="VerkTextbausteinDokument";
		javaClassName="VerkTextbausteinDokument";
	}

	void newMethod() {
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
		
	}

	public void loadObject(MsObject object) {
		VerkTextbausteinDokument aktuell = (VerkTextbausteinDokument) object;

		try {
			MsResultSet rs = new MsResultSet(connection,
					"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			aktuell.setId(rs.getInteger("id"));
			aktuell.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId(
					"parent")));
			aktuell.setString(rs.getString("string"));
			} finally {
			rs.close();
			}
		}
		catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject object) {
		VerkTextbausteinDokument aktuell = (VerkTextbausteinDokument) object;

		String s = "UPDATE " + name + " SET ";
		s += SqlInteger.toSqlString(aktuell.getId(), "id") + ", ";
		s += SqlObjectId.toSqlString(aktuell.getSqlParent(), "parent") + ", ";
		s += SqlString.toSqlString(aktuell.getString(), "string");
		s += " WHERE id = '" + object.getId().get() + "'";
		return s;
	}

	public MsObject createObject(int id) {
		return new VerkTextbausteinDokument(new Integer(id));
	}

	public void convert(MsString oldVersion, MsString newVersion) {
		if (oldVersion.greaterOrEquals("1.68") && newVersion.lower("1.68"))
			convertTo168();
		// The order matters: a collection of 6 becomes 8 after convertTo168 if add grows it by one
		// per call, so convertTo200 in the same call then sees 8 and adds a ninth entry.
		if (oldVersion.greaterOrEquals("2.00") && newVersion.lower("2.00"))
			convertTo200();
	}
   
	public void convertTo168() {
		if (Verkauf.getVerkauf().getTextbausteinDokumente().size() == 6) {
			// The existing row is renamed directly in SQL, while the new entries below go through
			// the object collection.
			connection.executeUpdate("UPDATE verktextbausteindokument SET string= 'Mahnung Mahnstufe I' WHERE id=6");
			// New documents are built with the Stammdaten object as parent and handed to the
			// Verkauf collection with add.
			VerkTextbausteinDokument mahnungII=new VerkTextbausteinDokument(Verkauf.getVerkauf().getStammdaten());
			mahnungII.setString("Mahnung Mahnstufe II");
			Verkauf.getVerkauf().getTextbausteinDokumente().add(mahnungII);
			VerkTextbausteinDokument mahnungIII=new VerkTextbausteinDokument(Verkauf.getVerkauf().getStammdaten());
			mahnungIII.setString("Mahnung Mahnstufe III");
			Verkauf.getVerkauf().getTextbausteinDokumente().add(mahnungIII);
		}
	}

	public void convertTo200() {
		// Runs only at exactly 8 entries, so once the collection counts 9 after the Kontoauszug is
		// added, a repeated call adds nothing.
		if (Verkauf.getVerkauf().getTextbausteinDokumente().size() == 8) {
			VerkTextbausteinDokument kontoauszug=new VerkTextbausteinDokument(Verkauf.getVerkauf().getStammdaten());
			kontoauszug.setString("Kontoauszug");
			Verkauf.getVerkauf().getTextbausteinDokumente().add(kontoauszug);
		}
	}

}
