/*
 * Maps FilmFormat objects, the FilmFormat child rows that SqlFilm loads by parent, to a table of
 * eleven columns. loadObject turns parent and status into objects. It keeps lagerTeil,
 * produktionsMaterial, einkaufsMaterial and nachkalkulationsMaterial as raw ids and reads the page
 * and film sizes through getFormat. createUpdateString writes the same columns in the order
 * initFields declares them. queryParentIndex answers true for this table.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FilmFormat;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFilmFormat extends SqlTable {

	public SqlFilmFormat() {
		super();
	}

	public SqlFilmFormat(MsObject aParent) {
		super(aParent);

		name = "FilmFormat";
		// SqlFilm looks up rows in this table by the literal name "FilmFormat", so this name has
		// to match that query.
		javaClassName = "FilmFormat";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
		add(new SqlObjectId(this, "produktionsMaterial", false, false, "", ""));
		add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
		add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
		// The two SqlFormat columns hold the page format and the film format; both are read with
		// getFormat and written with SqlFormat.toSqlString.
		add(new SqlFormat(this, "seitenFormat", false, false, "", ""));
		add(new SqlFormat(this, "filmFormat", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "kurzName");
		addKey("", "status");
		addKey("", "lagerTeil");
		addKey("", "produktionsMaterial");
		addKey("", "einkaufsMaterial");
		addKey("", "nachkalkulationsMaterial");
		addKey("", "seitenFormat");
		addKey("", "filmFormat");
	}

	public void loadObject(MsObject anObject) {
		FilmFormat tObject = (FilmFormat)anObject;
		try {
			MsResultSet tResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'");
			try {
			tObject.setParent(getDatabase().queryCreateObject(tResultSet.getObjectId("parent")));
			tObject.setName(tResultSet.getString("name"));
			tObject.setKurzName(tResultSet.getString("kurzName"));
			// Only status is cast to a specific type here; parent stays a plain MsObject because
			// its type depends on the stored id.
			tObject.setStatus((MaterialStatus) getDatabase().queryCreateObject(tResultSet.getObjectId("status")));
			tObject.setLagerTeil(tResultSet.getObjectId("lagerTeil"));
			tObject.setProduktionsMaterial(tResultSet.getObjectId("produktionsMaterial"));
			tObject.setEinkaufsMaterial(tResultSet.getObjectId("einkaufsMaterial"));
			tObject.setNachkalkulationsMaterial(tResultSet.getObjectId("nachkalkulationsMaterial"));
			// Both formats are read from their own columns of the same row, so the object gets no
			// size data beyond this row.
			tObject.setSeitenFormat(tResultSet.getFormat("seitenFormat"));
			tObject.setFilmFormat(tResultSet.getFormat("filmFormat"));
			} finally {
				tResultSet.close();
			}
		} catch (SQLException tError) {
			// Unlike SqlFilm, this prints only the message and no stack trace; the object stays as
			// far as it was loaded.
			MsSystem.println("SQLError in loadObject: " + tError);
		}
	}

	public String createUpdateString(MsObject anObject) {
		FilmFormat tObject = (FilmFormat)anObject;
		String tSqlString = "UPDATE " + name + " SET ";
		tSqlString += SqlInteger.toSqlString(tObject.getId(), "id") + ", ";
		tSqlString += SqlObjectId.toSqlString(tObject.getSqlParent(), "parent") + ", ";
		tSqlString += SqlString.toSqlString(tObject.getName(), "name") + ", ";
		tSqlString += SqlString.toSqlString(tObject.getKurzName(), "kurzName") + ", ";
		tSqlString += SqlObjectId.toSqlString(tObject.getStatus(), "status") + ", ";
		// The four external references are written with SqlExternObjectId, matching the raw ids
		// that loadObject keeps for them.
		tSqlString += SqlExternObjectId.toSqlString(tObject.getLagerTeil(), "lagerTeil") + ", ";
		tSqlString += SqlExternObjectId.toSqlString(tObject.getProduktionsMaterial(), "produktionsMaterial") + ", ";
		tSqlString += SqlExternObjectId.toSqlString(tObject.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
		tSqlString += SqlExternObjectId.toSqlString(tObject.getNachkalkulationsMaterial(), "nachkalkulationsMaterial") + ", ";
		tSqlString += SqlFormat.toSqlString(tObject.getSeitenFormat(), "seitenFormat") + ", ";
		tSqlString += SqlFormat.toSqlString(tObject.getFilmFormat(), "filmFormat");
		// The WHERE clause again uses the current id, which the SET list has just written with the
		// same value.
		tSqlString += " WHERE id = '" + anObject.getId().get() + "'";
		return tSqlString;
	}

	public MsObject createObject(int anId) {
		return new FilmFormat(new Integer(anId));
	}

	/**
	 * Among the tables here, only FilmFormat overrides this, and it always returns true.
	 */
	public boolean queryParentIndex() {
		return true;
	}

}
