/*
 * Maps Film objects to a table of eleven scalar columns and also loads two child collections,
 * MaterialFormat and FilmFormat. initFields declares the columns and the two SqlCollection
 * entries. loadObject reads the scalar columns from one row and then fills each collection with a
 * further query for child rows whose parent column is "Film:<id>". createUpdateString writes only
 * the eleven scalar columns, so the collections are never stored through this method. Queries run
 * on the table's own connection and resolve references through getDatabase().
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Film;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlFilm extends SqlMaterialWithChilds {

	public SqlFilm() {
		super();
	}

	public SqlFilm(MsObject aParent) {
		super(aParent);

		name = "Film";
		javaClassName = "Film";
	}

	/**
	 * Only the id is set on the new Film; name, status, collections and the rest are filled by
	 * loadObject.
	 */
	public MsObject createObject(int anId) {
		return new Film(new Integer(anId));
	}

	public String createUpdateString(MsObject anObject) {
		Film tObject = (Film)anObject;
		String tSqlString = "UPDATE " + name + " SET ";
		tSqlString += SqlInteger.toSqlString(tObject.getId(), "id") + ", ";
		tSqlString += SqlObjectId.toSqlString(tObject.getSqlParent(), "parent") + ", ";
		tSqlString += SqlString.toSqlString(tObject.getName(), "name") + ", ";
		tSqlString += SqlString.toSqlString(tObject.getKurzName(), "kurzName") + ", ";
		// status and priorität are written as object ids, while einkaufsMaterial and
		// nachkalkulationsMaterial go through SqlExternObjectId.
		tSqlString += SqlObjectId.toSqlString(tObject.getStatus(), "status") + ", ";
		tSqlString += SqlObjectId.toSqlString(tObject.getPriorität(), "priorität") + ", ";
		tSqlString += SqlExternObjectId.toSqlString(tObject.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
		tSqlString += SqlExternObjectId.toSqlString(tObject.getNachkalkulationsMaterial(), "nachkalkulationsMaterial") + ", ";
		tSqlString += SqlBoolean.toSqlString(tObject.getQueryProof(), "queryProof") + ", ";
		tSqlString += SqlBoolean.toSqlString(tObject.getQueryPapier(), "queryPapier") + ", ";
		// The last column takes no trailing comma, because the WHERE clause follows directly.
		tSqlString += SqlBoolean.toSqlString(tObject.getQueryDirektPositiv(), "queryDirektPositiv");
		tSqlString += " WHERE id = '" + anObject.getId().get() + "'";
		return tSqlString;
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlObjectId(this, "priorität", false, false, "", ""));
		add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
		add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
		add(new SqlBoolean(this, "queryProof", false, false, "", ""));
		add(new SqlBoolean(this, "queryPapier", false, false, "", ""));
		add(new SqlBoolean(this, "queryDirektPositiv", false, false, "", ""));
		// The collections have no column in the Film row; each names the child table that
		// loadObject queries by parent.
		add(new SqlCollection(this, "formate", "MaterialFormat"));
		add(new SqlCollection(this, "filmFormate", "FilmFormat"));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "kurzName");
		addKey("", "status");
		addKey("", "priorität");
		addKey("", "einkaufsMaterial");
		addKey("", "nachkalkulationsMaterial");
		addKey("", "queryProof");
		addKey("", "queryPapier");
		addKey("", "queryDirektPositiv");
	}

	public void loadObject(MsObject anObject) {
		Film tObject = (Film)anObject;
		try {
			MsResultSet tResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'");
			try {
			tObject.setParent(getDatabase().queryCreateObject(tResultSet.getObjectId("parent")));
			tObject.setName(tResultSet.getString("name"));
			tObject.setKurzName(tResultSet.getString("kurzName"));
			// status and priorität are resolved to objects and cast to their types, while the two
			// material references stay as raw ids.
			tObject.setStatus((MaterialStatus) getDatabase().queryCreateObject(tResultSet.getObjectId("status")));
			tObject.setPriorität((Prioritaet) getDatabase().queryCreateObject(tResultSet.getObjectId("priorität")));
			tObject.setEinkaufsMaterial(tResultSet.getObjectId("einkaufsMaterial"));
			tObject.setNachkalkulationsMaterial(tResultSet.getObjectId("nachkalkulationsMaterial"));
			tObject.setQueryProof(tResultSet.getBoolean("queryProof"));
			tObject.setQueryPapier(tResultSet.getBoolean("queryPapier"));
			tObject.setQueryDirektPositiv(tResultSet.getBoolean("queryDirektPositiv"));
			// Each child row stores its parent as "<javaClassName>:<id>", so Film 12 finds its
			// MaterialFormat rows with parent = 'Film:12'; this relies on the name set by the
			// one-argument constructor.
			tObject.setFormate(tResultSet.createObjects("SELECT id FROM MaterialFormat WHERE parent = '" + javaClassName + ":" + anObject.getId().get() + "'",
				"MaterialFormat"));
			tObject.setFilmFormate(tResultSet.createObjects("SELECT id FROM FilmFormat WHERE parent = '" + javaClassName + ":" + anObject.getId().get() + "'",
				"FilmFormat"));
			} finally {
				// Close runs whether or not loading succeeds.
				tResultSet.close();
			}
		} catch (SQLException tError) {
			// Both the message and the stack trace are printed, and the exception goes no further,
			// so the caller cannot tell a partly loaded Film from a full one.
			MsSystem.println("Film::loadObject::SQLException " + tError);
			MsSystem.printStackTrace(tError);
		}
	}

}
