/*
 * Maps TwnDocument objects to the TwnDocument table. initFields declares the columns and indexes,
 * and loadObject reads the row with the object's id and resolves the object-id columns through the
 * database. createUpdateString builds the matching UPDATE statement, and convert alters the table
 * schema before delegating to the base class. The columns in initFields, the reads in loadObject
 * and the assignments in createUpdateString name the same set of scalar columns. The
 * weitereBezugsObjekte collection is not written by the UPDATE; it is only filled on load by a
 * separate query against the bezugsObjekt table.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.DocumentStatus;
import beltavia.printengine.komponente.DocumentTyp;
import beltavia.printengine.komponente.TwnDocument;
import beltavia.printengine.komponente.TwnUser;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlTwnDocument extends SqlTable {
	public SqlTwnDocument() {
	}

	/**
	 * name is the table used in every SELECT and UPDATE, and javaClassName forms the parent key
	 * prefix in loadObject; the no-argument constructor leaves both unset.
	 */
	public SqlTwnDocument(MsObject pParent) {
		super(pParent);
		name = "TwnDocument";
		javaClassName = "TwnDocument";
	}

	/**
	 * The eleven scalar columns each get an index, with id as the primary key and the others as
	 * unnamed secondary keys; the weitereBezugsObjekte collection gets no key.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "filename", false, false, "", ""));
		add(new SqlDate(this, "creationTime", false, false, "", ""));
		add(new SqlObjectId(this, "user", false, false, "", ""));
		add(new SqlObjectId(this, "typ", false, false, "", ""));
		add(new SqlString(this, "kunde", false, false, "", ""));
		add(new SqlObjectId(this, "bezugsObjekt", false, false, "", ""));
		add(new SqlBoolean(this, "queryWeitereBezugsObjekte", false, false,
				"", ""));
		add(new SqlString(this, "betrifft", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlCollection(this, "weitereBezugsObjekte", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "filename");
		addKey("", "creationTime");
		addKey("", "user");
		addKey("", "typ");
		addKey("", "kunde");
		addKey("", "bezugsObjekt");
		addKey("", "queryWeitereBezugsObjekte");
		addKey("", "betrifft");
		addKey("", "status");
	}

	/**
	 * pNewObject must be a TwnDocument whose id is already set, as createObject leaves it. An
	 * SQLException is logged and swallowed, so the object may stay partly filled.
	 */
	public void loadObject(MsObject pNewObject) {
		TwnDocument newTwnDocument = (TwnDocument) pNewObject;
		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "
					+ name + " WHERE id = '" + pNewObject.getId().get() + "'");
			try {
			// parent, user, typ and status are turned into object instances via queryCreateObject,
			// while bezugsObjekt is kept as a plain object id.
			newTwnDocument.setParent(getDatabase().queryCreateObject(
					rs.getObjectId("parent")));
			newTwnDocument.setFilename(rs.getString("filename"));
			newTwnDocument.setCreationTime(rs.getDate("creationTime"));
			newTwnDocument.setUser((TwnUser) getDatabase().queryCreateObject(
					rs.getObjectId("user")));
			newTwnDocument.setTyp((DocumentTyp) getDatabase()
					.queryCreateObject(rs.getObjectId("typ")));
			newTwnDocument.setKunde(rs.getString("kunde"));
			newTwnDocument.setBezugsObjekt(rs.getObjectId("bezugsObjekt"));
			newTwnDocument.setQueryWeitereBezugsObjekte(rs
					.getBoolean("queryWeitereBezugsObjekte"));
			newTwnDocument.setBetrifft(rs.getString("betrifft"));
			newTwnDocument.setStatus((DocumentStatus) getDatabase()
					.queryCreateObject(rs.getObjectId("status")));
			// The related BezugsObjekt rows are loaded only when the flag is true, matched on a
			// parent column of the form "TwnDocument:<id>", e.g. "TwnDocument:42" for id 42; when
			// false the collection is left as it was.
			if (newTwnDocument.getQueryWeitereBezugsObjekte().get())
				newTwnDocument.setWeitereBezugsObjekte(rs.createObjects(
						"SELECT id FROM bezugsObjekt WHERE parent = '"
								+ javaClassName + ":" + pNewObject.getId().get()
								+ "'", "BezugsObjekt"));
			} finally {
			// Closing in finally releases the result set even if a setter or the sub-query throws.
			rs.close();
			}
		} catch (SQLException e) {
			MsSystem.println("TwnDocument::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	/**
	 * Each toSqlString helper renders the assignment for one column, and they are joined with ",
	 * ". The parent value comes from getSqlParent rather than parent().
	 */
	public String createUpdateString(MsObject pObject) {
		TwnDocument twndocument = (TwnDocument) pObject;
		String s = "UPDATE " + name + " SET ";
		s = s + SqlInteger.toSqlString(twndocument.getId(), "id") + ", ";
		s = s + SqlObjectId.toSqlString(twndocument.getSqlParent(), "parent")
				+ ", ";
		s = s
				+ SqlString.toSqlString(twndocument.getFilename(), "filename")
				+ ", ";
		s = s
				+ SqlDate.toSqlString(twndocument.getCreationTime(),
						"creationTime") + ", ";
		s = s + SqlObjectId.toSqlString(twndocument.getUser(), "user") + ", ";
		s = s + SqlObjectId.toSqlString(twndocument.getTyp(), "typ") + ", ";
		s = s + SqlString.toSqlString(twndocument.getKunde(), "kunde") + ", ";
		s = s
				+ SqlExternObjectId.toSqlString(twndocument.getBezugsObjekt(),
						"bezugsObjekt") + ", ";
		s = s
				+ SqlBoolean.toSqlString(
						twndocument.getQueryWeitereBezugsObjekte(),
						"queryWeitereBezugsObjekte") + ", ";
		s = s + SqlString.toSqlString(twndocument.getBetrifft(), "betrifft")
				+ ", ";
		s = s + SqlObjectId.toSqlString(twndocument.getStatus(), "status");
		// The row is selected by the object's own id, which the SET list also writes back.
		s = s + " WHERE id = '" + pObject.getId().get() + "'";
		return s;
	}

	/**
	 * Returns a shell holding only the id; loadObject fills in the rest.
	 */
	public MsObject createObject(int pId) {
		return new TwnDocument(new Integer(pId));
	}

	/**
	 * convertTo127 runs when pFrom compares at or above "1.27" and pTo below it, and convertTo129
	 * likewise for "1.29". The betrifft column is redeclared as nullable char(96) on every call,
	 * whatever the versions, before the base class conversion runs.
	 */
	public void convert(MsString pFrom, MsString pTo) {
		if (pFrom.greaterOrEquals("1.27") && pTo.lower("1.27"))
			convertTo127();
		if (pFrom.greaterOrEquals("1.29") && pTo.lower("1.29"))
			convertTo129();
		// alszo immer umwandeln
		connection
				.executeUpdate("ALTER TABLE `printengine`.`twndocument`"
					+ " CHANGE COLUMN `betrifft` `betrifft` char(96) NULL DEFAULT NULL");
		super.convert(pFrom, pTo);
	}

	public void convertTo127() {
		connection
				.executeUpdate("ALTER TABLE `printengine`.`twndocument`"
						+ " ADD COLUMN `bezugsobjekt` varchar(64) NULL DEFAULT NULL AFTER `kunde`");
	}

	/**
	 * The AFTER clause refers to the bezugsobjekt column, so this step needs the column that
	 * convertTo127 adds; convert runs the two steps in that order.
	 */
	public void convertTo129() {
		connection
				.executeUpdate("ALTER TABLE `printengine`.`twndocument` "
						+ " ADD COLUMN `queryWeitereBezugsObjekte` tinyint(3) NULL DEFAULT NULL AFTER `bezugsobjekt`");
	}

}
