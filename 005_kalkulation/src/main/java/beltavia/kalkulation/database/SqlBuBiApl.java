/*
 * Maps BuBiApl objects to the table of the same name and back. initFields declares the columns and
 * indexes, loadObject reads one row by id and turns its reference columns into objects through the
 * database, and createUpdateString writes the same values back as a single UPDATE statement. The
 * column names in these three methods must match, so a new field needs an entry in each, plus a
 * schema change in the conversion step for tables that already exist. Leistungen are not a column:
 * they are rows of the Leistung table, found by a parent string built from javaClassName and the
 * id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.AbstractDruckmaschine;
import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.BuBiApl;
import beltavia.kalkulation.komponente.Maschinenklasse;
import beltavia.kalkulation.komponente.MaterialItem;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuBiApl extends SqlTable {
	
	/**
	 * Unlike the other constructor, this one does not set name or javaClassName.
	 */
	public SqlBuBiApl() {
		super();
	}
	
	public SqlBuBiApl(MsObject obj) {
		super(obj);
		// name is the SQL table used in every query here; javaClassName is the prefix that
		// Leistung rows use in their parent column.
		name = "BuBiApl";//$NON-NLS-1$
		javaClassName = "BuBiApl";//$NON-NLS-1$
	}
	
	/**
	 * Every column except id gets a plain index, and id is the primary key. leistungen is a
	 * SqlCollection of Leistung rows rather than a column, which is why it has no addKey and is
	 * loaded by its own query.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlObjectId(this, "parent", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlString(this, "name", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlString(this, "kurzName", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlObjectId(this, "status", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlObjectId(this, "arbeitsbereich", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlObjectId(this, "nachkalkApl", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlAmount(this, "dmStunde", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlAmount(this, "dmStunde2", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlObjectId(this, "klasse", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlFormat(this, "minFormat", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlFormat(this, "maxFormat", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlInteger(this, "priorität", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlBoolean(this, "queryEigen", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlObjectId(this, "schwierigkeitsstufen", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlObjectId(this, "standardMaterial", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlInteger(this, "stationen", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlObjectId(this, "druckmaschine", false, false, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
		add(new SqlCollection(this, "leistungen", "Leistung")); //$NON-NLS-1$
		addKey("Primary", "id"); //$NON-NLS-1$
		addKey("", "parent"); //$NON-NLS-1$
		addKey("", "name"); //$NON-NLS-1$
		addKey("", "kurzName"); //$NON-NLS-1$
		addKey("", "status"); //$NON-NLS-1$
		addKey("", "arbeitsbereich"); //$NON-NLS-1$
		addKey("", "nachkalkApl"); //$NON-NLS-1$
		addKey("", "dmStunde"); //$NON-NLS-1$
		addKey("", "dmStunde2"); //$NON-NLS-1$
		addKey("", "klasse"); //$NON-NLS-1$
		addKey("", "minFormat"); //$NON-NLS-1$
		addKey("", "maxFormat"); //$NON-NLS-1$
		addKey("", "priorität"); //$NON-NLS-1$
		addKey("", "queryEigen"); //$NON-NLS-1$
		addKey("", "schwierigkeitsstufen"); //$NON-NLS-1$
		addKey("", "standardMaterial"); //$NON-NLS-1$
		addKey("", "stationen"); //$NON-NLS-1$
		addKey("", "druckmaschine"); //$NON-NLS-1$
	}
	
	public void loadObject(MsObject obj) {
		BuBiApl kalkAplX = (BuBiApl)obj;
		try {
			// The id is quoted as a string in the WHERE clause, as it is in createUpdateString.
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			try {
			// Reference columns go through queryCreateObject, and the casts below assume the
			// referenced row has the expected class. A ClassCastException is not caught by the
			// SQLException handler and reaches the caller.
			kalkAplX.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			kalkAplX.setName(rs.getString("name"));
			kalkAplX.setKurzName(rs.getString("kurzName"));
			kalkAplX.setStatus((AplStatus)getDatabase().queryCreateObject(rs.getObjectId("status")));
			// arbeitsbereich and nachkalkApl stay raw ids and are not resolved, which matches
			// their being written back with SqlExternObjectId.
			kalkAplX.setArbeitsbereich(rs.getObjectId("arbeitsbereich"));
			kalkAplX.setNachkalkApl(rs.getObjectId("nachkalkApl"));
			kalkAplX.setDmStunde(rs.getAmount("dmStunde"));
			kalkAplX.setDmStunde2(rs.getAmount("dmStunde2"));
			kalkAplX.setKlasse((Maschinenklasse) getDatabase().queryCreateObject(rs.getObjectId("klasse"))); //$NON-NLS-1$
			kalkAplX.setMinFormat(rs.getFormat("minFormat")); //$NON-NLS-1$
			kalkAplX.setMaxFormat(rs.getFormat("maxFormat")); //$NON-NLS-1$
			kalkAplX.setPriorität(rs.getInteger("priorität")); //$NON-NLS-1$
			kalkAplX.setQueryEigen(rs.getBoolean("queryEigen")); //$NON-NLS-1$
			kalkAplX.setSchwierigkeitsstufen((Schwierigkeitsstufen)getDatabase().queryCreateObject(rs.getObjectId("schwierigkeitsstufen"))); //$NON-NLS-1$
			kalkAplX.setStandardMaterial((MaterialItem)getDatabase().queryCreateObject(rs.getObjectId("standardMaterial"))); //$NON-NLS-1$
			kalkAplX.setStationen(rs.getInteger("stationen")); //$NON-NLS-1$
			kalkAplX.setDruckmaschine(
					(AbstractDruckmaschine)getDatabase().queryCreateObject(
							rs.getObjectId("druckmaschine")));
			// For an object with id 17, the query matches Leistung rows whose parent is
			// "BuBiApl:17".
			String query = "SELECT id FROM Leistung WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			// createObjects runs this second query and builds one Leistung object for each id it
			// returns.
			kalkAplX.setLeistungen(rs.createObjects(query, "Leistung"));
			}
			finally {
				// The result set is closed whether or not the reads succeed.
				rs.close();
			}
		}
		catch(SQLException e) {
			// The error is only logged, and the caller is not told. Fields set before the failure
			// keep their new values and the rest keep their old ones.
			MsSystem.println("BuBiApl::loadObject::SQLException " + e); //$NON-NLS-1$
			MsSystem.printStackTrace(e);
		}
	}
	
	/**
	 * Builds the statement from the same columns that initFields declares. Fragments are joined
	 * with ", ", and druckmaschine comes last with no separator, so a column added after it needs
	 * its own separator before the WHERE.
	 */
	public String createUpdateString(MsObject obj) {
		BuBiApl kalkAplX = (BuBiApl)obj;
		String query = "UPDATE " + name + " SET "; //$NON-NLS-1$ //$NON-NLS-2$
		query = query + SqlInteger.toSqlString(kalkAplX.getId(), "id") + ", "; //$NON-NLS-1$
		// The parent is written from getSqlParent, not from the object set by setParent in
		// loadObject.
		query = query + SqlObjectId.toSqlString(kalkAplX.getSqlParent(),"parent") + ", "; //$NON-NLS-1$
		query = query + SqlString.toSqlString(kalkAplX.getName(), "name") + ", "; //$NON-NLS-1$
		query = query + SqlString.toSqlString(kalkAplX.getKurzName(), "kurzName") + ", "; //$NON-NLS-1$
		query = query + SqlObjectId.toSqlString(kalkAplX.getStatus(), "status") + ", "; //$NON-NLS-1$
		query = query + SqlExternObjectId.toSqlString(((AbstractApl)kalkAplX).getArbeitsbereich(), "arbeitsbereich") + ", "; //$NON-NLS-1$
		query = query + SqlExternObjectId.toSqlString(((AbstractApl)kalkAplX).getNachkalkApl(), "nachkalkApl") + ", "; //$NON-NLS-1$
		query = query + SqlAmount.toSqlString(((AbstractApl)kalkAplX).getDmStunde(), "dmStunde") + ", "; //$NON-NLS-1$
		query = query + SqlAmount.toSqlString(((AbstractApl)kalkAplX).getDmStunde2(), "dmStunde2") + ", "; //$NON-NLS-1$
		query = query + SqlObjectId.toSqlString(kalkAplX.getKlasse(), "klasse") + ", "; //$NON-NLS-1$ //$NON-NLS-2$
		query = query + SqlFormat.toSqlString(kalkAplX.getMinFormat(), "minFormat") + ", "; //$NON-NLS-1$ //$NON-NLS-2$
		query = query + SqlFormat.toSqlString(kalkAplX.getMaxFormat(), "maxFormat") + ", "; //$NON-NLS-1$ //$NON-NLS-2$
		query = query + SqlInteger.toSqlString(kalkAplX.getPriorität(), "priorität") + ", "; //$NON-NLS-1$
		query = query + SqlBoolean.toSqlString(kalkAplX.getQueryEigen(), "queryEigen") + ", "; //$NON-NLS-1$ //$NON-NLS-2$
		query = query + SqlObjectId.toSqlString(kalkAplX.getSchwierigkeitsstufen(), "schwierigkeitsstufen") + ", "; //$NON-NLS-1$ //$NON-NLS-2$
		query = query + SqlObjectId.toSqlString(kalkAplX.getStandardMaterial(), "standardMaterial") + ", "; //$NON-NLS-1$ //$NON-NLS-2$
		query = query + SqlInteger.toSqlString(kalkAplX.getStationen(), "stationen") + ", "; //$NON-NLS-1$
		query = query + SqlObjectId.toSqlString(kalkAplX.getDruckmaschine(), "druckmaschine"); //$NON-NLS-1$ //$NON-NLS-2$
		// id appears both in SET and in WHERE, so the row keeps its id.
		query = query + " WHERE id = '" + obj.getId().get() + "'"; //$NON-NLS-1$ //$NON-NLS-2$
		return query;
	}
	
	/**
	 * Returns an object carrying only its id; loadObject fills in the rest.
	 */
	public MsObject createObject(int id) {
		return new BuBiApl(new Integer(id));
	}
	
	/**
	 * convertTo200 runs only when oldVersion is at least "2.00" and newVersion is below "2.00", as
	 * compared by MsString.
	 */
	public void convert(MsString oldVersion, MsString newVersion) {
		if (oldVersion.greaterOrEquals("2.00") && newVersion.lower("2.00")) {
			convertTo200();
		}
	}
	
	// adds the druckmaschine column to tables created before version 2.00
	public void convertTo200() {
		// Because the live column list is checked first, running this again once druckmaschine
		// exists does nothing. The new VARCHAR(64) column is placed after stationen, the same
		// order initFields uses.
		if (!getFieldsFromDatabase().contains("druckmaschine")) {
			connection.executeUpdate("ALTER TABLE " + name + " ADD `druckmaschine` VARCHAR(64) AFTER `stationen`");		
		}
	}
	
} // class SqlBuBiApl
