/*
 * Maps PapierFormat objects to and from the PapierFormat table and loads each format's BogenPapier
 * children. initFields declares the columns plus a papiere collection. createUpdateString writes
 * the scalar columns. loadObject reads the row by id and then runs a second query for the child
 * rows whose parent column names this object.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.PapierFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlPapierFormat extends SqlTable {
	
	public SqlPapierFormat() {
		super();
	}

	public SqlPapierFormat(MsObject parent) {
		super(parent);
		name = "PapierFormat";
		javaClassName = "PapierFormat";
	}
	
	/**
	 * Always answers true. It differs from tables such as PackmaterialMasseneingabe, which
	 * overrides queryStammdaten instead.
	 */
	public boolean queryParentIndex() {
		return true;
	}
	
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlFormat(this, "format", false, false, "", ""));
		add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
		add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
		// A collection of BogenPapier objects rather than a column of this table. It gets no key
		// and is not part of createUpdateString.
		add(new SqlCollection(this, "papiere", "BogenPapier"));
		// Keys
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "format");
		addKey("", "einkaufsMaterial");
		addKey("", "nachkalkulationsMaterial");
	}
	
	public String createUpdateString(MsObject object) {
		PapierFormat gen = (PapierFormat)object;
		String sqlQuery = "UPDATE " + name + " SET ";
		sqlQuery += SqlInteger.toSqlString(gen.getId(), "id") + ", ";
		sqlQuery += SqlObjectId.toSqlString(gen.getSqlParent(), "parent") + ", ";
		sqlQuery += SqlFormat.toSqlString(gen.getFormat(), "format") + ", ";
		// Both material references are written as extern ids and read back as raw object ids,
		// without creating objects.
		sqlQuery += SqlExternObjectId.toSqlString(gen.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
		sqlQuery += SqlExternObjectId.toSqlString(gen.getNachkalkulationsMaterial(), "nachkalkulationsMaterial");
		sqlQuery += " WHERE id = '" + object.getId().get() + "'";
		return sqlQuery;
	}
	
	public void loadObject(MsObject parent) {
		PapierFormat gen = (PapierFormat)parent;
		try {
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + parent.getId().get() + "'");
			try {
			gen.setId(result.getInteger("id"));
			gen.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			gen.setFormat(result.getFormat("format"));
			gen.setEinkaufsMaterial(result.getObjectId("einkaufsMaterial"));
			gen.setNachkalkulationsMaterial(result.getObjectId("nachkalkulationsMaterial"));
			// Children are found by a parent value of the form class name, colon, id. For id 12
			// the query matches parent = 'PapierFormat:12', so BogenPapier rows must store their
			// parent in that form to be found.
			gen.setPapiere(result.createObjects("SELECT id FROM BogenPapier WHERE parent = '" + javaClassName + ":" + parent.getId().get() + "'", "BogenPapier"));
			} finally {
			result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public beltavia.system.MsObject createObject(int id) {
		return new PapierFormat(new Integer(id));
	}
}
