/*
 * Maps Wue4hrung objects onto the Währung table, which holds name, kurzName and the boolean
 * queryNachkomma next to id and parent. initFields registers the five columns with keys, and
 * createObject returns an instance that carries only its id. loadObject fills that instance from
 * the row with the same id, resolving parent through the database. createUpdateString writes the
 * current values back in an UPDATE for that row. getImportClassname supplies a spelling without
 * the umlaut for imports.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Wue4hrung;

public class SqlWue4hrung extends SqlTable {

	public SqlWue4hrung() {
		super();
	}

	public SqlWue4hrung(MsObject aParent) {
		super(aParent);
		// Both names keep the umlaut and differ from the Java class name Wue4hrung; the table name
		// is pasted into the SQL as it stands.
		name = "Währung";
		javaClassName = "Währung";
	}


	
	public void initFields() {
		super.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
		super.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		super.add(new beltavia.system.database.SqlString(this, "name", false, false, "", ""));
		super.add(new beltavia.system.database.SqlString(this, "kurzName", false, false, "", ""));
		// queryNachkomma is stored through SqlBoolean, read back with getBoolean, and written with
		// SqlBoolean.toSqlString, so all three places must change together.
		super.add(new beltavia.system.database.SqlBoolean(this, "queryNachkomma", false, false, "", ""));
				
		// add the Keys
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "kurzName");
		addKey("", "queryNachkomma");
	}


	public void loadObject(MsObject aObject) {
		Wue4hrung o = (Wue4hrung) aObject;
		try {
			MsResultSet rs = new MsResultSet(connection, new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(aObject.getId().get()).append("'").toString());
			try {
			beltavia.system.ObjectId c;
			Object p;
			c = rs.getObjectId( "parent");
			// The stored parent id is resolved into an object through the database and then cast
			// to MsObject.
			p = getDatabase().queryCreateObject(c);
			o.setParent((MsObject) p);			
			
			o.setName(rs.getString("name"));
			
			o.setKurzName(rs.getString("kurzName"));
			
			o.setQueryNachkomma(rs.getBoolean("queryNachkomma"));
			
			} finally {
			rs.close();
			}
		} catch (SQLException sqle) {
            // The log prefix uses the table name rather than the class name Wue4hrung.
            MsSystem.println(new StringBuffer("Währung::loadObject::SQLException ").append(sqle).toString());
            MsSystem.printStackTrace(sqle);
		}
	}

	public String createUpdateString(MsObject aObject) {
		Wue4hrung o = (Wue4hrung) aObject;
		String q;
		q = new StringBuffer().append("UPDATE ").append(name).append(" SET ").toString();
		q = new StringBuffer().append(q).append(SqlInteger.toSqlString(o.getId(), "id")).append(", ").toString();
		q = new StringBuffer().append(q).append(SqlObjectId.toSqlString(o.getSqlParent(), "parent")).append(", ").toString();
	
		q = new StringBuffer().append(q).append(SqlString.toSqlString(o.getName(), "name")).append(", ").toString();
		q = new StringBuffer().append(q).append(SqlString.toSqlString(o.getKurzName(), "kurzName")).append(", ").toString();
		// The last SET entry gets no trailing comma, so the WHERE clause can follow directly; for
		// id 1 the statement ends in " WHERE id = '1'".
		q = new StringBuffer().append(q).append(SqlBoolean.toSqlString(o.getQueryNachkomma(), "queryNachkomma")).toString();

		
		
		q = new StringBuffer().append(q).append(" WHERE id = '").append(aObject.getId().get()).append("'").toString();
		return q;
	}


	public MsObject createObject(int aId) {
		return new Wue4hrung(new Integer(aId));
	}

	
	/**
	 * diese ueberschreiben, falls die Klasse nicht den Standard-Namen besitzt
	 */
	public String getImportClassname() {
		// This returns an ASCII spelling, unlike name and javaClassName, which both keep the
		// umlaut.
		return "waehrung";
	}

	void newMethod() {
	}

}
