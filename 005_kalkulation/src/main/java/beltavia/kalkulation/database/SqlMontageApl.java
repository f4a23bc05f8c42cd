/*
 * Maps MontageApl objects to the MontageApl table and to their child Leistung rows. initFields
 * declares the scalar, amount, format, boolean and reference columns plus a Leistung collection.
 * loadObject reads one row by id: three references are resolved into typed objects, two are kept
 * as raw object ids, and the Leistung children come from a second query on their parent column.
 * createUpdateString writes every column back except the collection, choosing SqlObjectId or
 * SqlExternObjectId to match how each reference was loaded. This table also overrides
 * queryParentIndex to answer true.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.MontageApl;
import beltavia.kalkulation.komponente.Montagefolie;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.system.MsObject;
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

public class SqlMontageApl extends SqlTable {

	public SqlMontageApl() {
		super();
	}

	public SqlMontageApl(MsObject parent) {
		super(parent);
		super.name = "MontageApl";
		super.javaClassName = "MontageApl";
	}

	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlObjectId(this, "arbeitsbereich", false, false, "", ""));
		add(new SqlObjectId(this, "nachkalkApl", false, false, "", ""));
		add(new SqlAmount(this, "dmStunde", false, false, "", ""));
		add(new SqlAmount(this, "dmStunde2", false, false, "", ""));
		add(new SqlFormat(this, "minFormat", false, false, "", ""));
		add(new SqlFormat(this, "maxFormat", false, false, "", ""));
		add(new SqlInteger(this, "priorität", false, false, "", ""));
		add(new SqlBoolean(this, "queryEigen", false, false, "", ""));
		add(new SqlObjectId(this, "schwierigkeitsstufen", false, false, "", ""));
		add(new SqlObjectId(this, "standardMontagefolie", false, false, "", ""));
		// leistungen is a SqlCollection of Leistung rows, not a column of this table. It never
		// appears in createUpdateString and is filled by a separate query in loadObject.
		add(new SqlCollection(this, "leistungen", "Leistung"));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "kurzName");
		addKey("", "status");
		addKey("", "arbeitsbereich");
		addKey("", "nachkalkApl");
		addKey("", "dmStunde");
		addKey("", "dmStunde2");
		addKey("", "klasse");
		addKey("", "minFormat");
		addKey("", "maxFormat");
		addKey("", "priorität");
		addKey("", "queryEigen");
		addKey("", "schwierigkeitsstufen");
		addKey("", "standardMontagefolie");
	}

	public void loadObject(MsObject obj) {
		MontageApl apl = (MontageApl) obj;
		try {
			// Expects the object's id to be set. An SQLException is printed and swallowed, leaving
			// earlier setters applied, and the result set is closed in finally either way.
			String sql = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet(sql);
			try {
			apl.setId(resultSet.getInteger("id"));
			apl.setParent(MsSystem.getDatabase()
					.queryCreateObject((resultSet.getObjectId("parent"))));
			apl.setName(resultSet.getString("name"));
			apl.setKurzName(resultSet.getString("kurzName"));
			// status, schwierigkeitsstufen and standardMontagefolie are resolved into objects and
			// cast to their types. A stored id of another class would raise a ClassCastException,
			// which the SQLException handler does not catch.
			apl.setStatus((AplStatus) MsSystem.getDatabase()
					.queryCreateObject((resultSet.getObjectId("status"))));
			// arbeitsbereich and nachkalkApl stay as raw object ids here and are not turned into
			// objects.
			apl.setArbeitsbereich(resultSet
					.getObjectId("arbeitsbereich"));
			apl.setNachkalkApl(resultSet.getObjectId("nachkalkApl"));
			apl.setDmStunde(resultSet.getAmount("dmStunde"));
			apl.setDmStunde2(resultSet.getAmount("dmStunde2"));
			apl.setMinFormat(resultSet.getFormat("minFormat"));
			apl.setMaxFormat(resultSet.getFormat("maxFormat"));
			apl.setPriorität(resultSet.getInteger("priorität"));
			apl.setQueryEigen(resultSet.getBoolean("queryEigen"));
			apl.setSchwierigkeitsstufen((Schwierigkeitsstufen) MsSystem
					.getDatabase().queryCreateObject(
							(resultSet.getObjectId("schwierigkeitsstufen"))));
			apl.setStandardMontagefolie((Montagefolie) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("standardMontagefolie")));
			// Child Leistung rows are found by a parent value made of the class name, a colon and
			// the id. For a MontageApl with id 12 the query is SELECT id FROM Leistung WHERE
			// parent = 'MontageApl:12'.
			apl.setLeistungen(resultSet.createObjects(
					"SELECT id FROM Leistung WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Leistung"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException err) {
			MsSystem.println("SQLError in loadObject: " + err);
		}
	}

	@Override
	public String createUpdateString(MsObject obj) {
		MontageApl apl = (MontageApl) obj;
		String query = "UPDATE ";
		query += this.name;
		query += " SET ";
		query += SqlInteger.toSqlString(apl.getId(), "id");
		query += ", ";
		query += SqlObjectId.toSqlString(apl.getSqlParent(), "parent");
		query += ", ";
		query += SqlString.toSqlString(apl.getName(), "name");
		query += ", ";
		query += SqlString.toSqlString(apl.getKurzName(), "kurzName");
		query += ", ";
		// Resolved references go through SqlObjectId and the two unresolved ids through
		// SqlExternObjectId, mirroring how loadObject read them.
		query += SqlObjectId.toSqlString(apl.getStatus(), "status");
		query += ", ";
		query += SqlExternObjectId.toSqlString(apl.getArbeitsbereich(),
				"arbeitsbereich");
		query += ", ";
		query += SqlExternObjectId.toSqlString(apl.getNachkalkApl(),
				"nachkalkApl");
		query += ", ";
		query += SqlAmount.toSqlString(apl.getDmStunde(), "dmStunde");
		query += ", ";
		query += SqlAmount.toSqlString(apl.getDmStunde2(), "dmStunde2");
		query += ", ";
		query += SqlFormat.toSqlString(apl.getMinFormat(), "minFormat");
		query += ", ";
		query += SqlFormat.toSqlString(apl.getMaxFormat(), "maxFormat");
		query += ", ";
		query += SqlInteger.toSqlString(apl.getPriorität(), "priorität");
		query += ", ";
		query += SqlBoolean.toSqlString(apl.getQueryEigen(), "queryEigen");
		query += ", ";
		query += SqlObjectId.toSqlString(apl.getSchwierigkeitsstufen(), "schwierigkeitsstufen");
		query += ", ";
		query += SqlObjectId.toSqlString(apl.getStandardMontagefolie(), "standardMontagefolie");
		query += " WHERE id = '";
		query += apl.getId().get();
		query += "'";
		return query;
	}

	public MsObject createObject(int idInt) {
		Integer id = new Integer(idInt);
		return new MontageApl(id);
	}

	/**
	 * Overrides the inherited queryParentIndex so this table always answers true.
	 */
	@Override
	public boolean queryParentIndex() {
		return true;
	}
}
