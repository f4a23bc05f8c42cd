/*
 * Maps VorbelegungBerichteKurzLangform objects to their table in the same way as the other Sql
 * classes here, with a boolean queryPreisAusgeben column beside id, parent and string. Besides
 * loading and building updates, it has a convert step that rewrites the texts of the fixed entries
 * when the stored version moves past 2.00.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungBerichteKurzLangform;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungBerichteKurzLangform extends SqlTable {
	public SqlVorbelegungBerichteKurzLangform() {

	}

	public SqlVorbelegungBerichteKurzLangform(MsObject parent) {
		super(parent);
		name = "VorbelegungBerichteKurzLangform";
		javaClassName = "VorbelegungBerichteKurzLangform";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		add(new SqlBoolean(this, "queryPreisAusgeben", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
		addKey("", "queryPreisAusgeben");
	}

	public void loadObject(MsObject obj) {
		VorbelegungBerichteKurzLangform sqlObj = (VorbelegungBerichteKurzLangform)obj;
		MsResultSet res;
		try {
			// The row is chosen by the id already set on obj. If this fails, the error is printed
			// and the object keeps any values set before the failure.
			res = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
			try {
			
			sqlObj.setId(res.getInteger("id"));
			sqlObj.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
			sqlObj.setString(res.getString("string"));
			sqlObj.setQueryPreisAusgeben(res.getBoolean("queryPreisAusgeben"));
			
			} finally {
			res.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("SQLError in loadObject: "+ex);
		}
	}
	
	public String createUpdateString(MsObject obj) {
		VorbelegungBerichteKurzLangform sqlObj = (VorbelegungBerichteKurzLangform)obj;
		String query = "UPDATE "+name+" SET ";
		
		query += SqlInteger.toSqlString(sqlObj.getId(), "id")+", ";
		query += SqlObjectId.toSqlString(sqlObj.getSqlParent(), "parent")+", ";
		query += SqlString.toSqlString(sqlObj.getString(), "string")+", ";
		// The SET list writes every column, id included. The last assignment has no trailing comma
		// because the WHERE clause follows it directly.
		query += SqlBoolean.toSqlString(sqlObj.getQueryPreisAusgeben(), "queryPreisAusgeben");
		
		query += " WHERE id = '"+obj.getId().get()+"'";
		
		return query;
	}

	public MsObject createObject(int id) {
		return new VorbelegungBerichteKurzLangform(new Integer(id));
	}
	
	public void convert(MsString newVersion, MsString oldVersion) {
		// Runs only when the version crosses 2.00, as compared by greaterOrEquals and lower. Going
		// from 1.90 to 2.10 converts, while 2.00 to 2.10 or 1.90 to 1.95 does not, so data that
		// was already converted is not touched again.
		if (newVersion.greaterOrEquals("2.00") && oldVersion.lower("2.00")) {
			convertTo200();
		}
	}
	
	// Renames the predefined entries to the texts used from version 2.00 on
	public void convertTo200() {
		// These statements write to the schema-qualified lowercase table name rather than to name.
		// Each one targets a single fixed id, so rows 1 to 3 must exist for their text to change.
		connection.executeUpdate("UPDATE `kalkulation`.`vorbelegungberichtekurzlangform` SET `string`='Kurzform' WHERE `id`=1");
		connection.executeUpdate("UPDATE `kalkulation`.`vorbelegungberichtekurzlangform` SET `string`='Langform' WHERE `id`=2");
		connection.executeUpdate("UPDATE `kalkulation`.`vorbelegungberichtekurzlangform` SET `string`='Langform mit Bereichzwischensummen' WHERE `id`=3");
	}
}
