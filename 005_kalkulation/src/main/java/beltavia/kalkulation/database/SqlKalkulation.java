/*
 * Maps Kalkulation objects to the table named by `name`. `loadObject` reads one row by id, turns
 * each reference column into an object through `getDatabase().queryCreateObject`, then fills eight
 * child collections by querying each child table for rows whose `parent` is "Kalkulation:<id>".
 * `createUpdateString` writes back only the scalar and reference columns; the collections declared
 * in `initFields` are never written by it. The constructor taking a parent must be used for SQL
 * work, because only it sets the table and class names that every query uses.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AlleApls;
import beltavia.kalkulation.komponente.AlleMaterialien;
import beltavia.kalkulation.komponente.BereicheParameter;
import beltavia.kalkulation.komponente.Global;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.KalkulationsParameter;
import beltavia.kalkulation.komponente.VorbelegungMasseneingabe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlKomponentenObject;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKalkulation extends SqlKomponentenObject {

	/**
	 * Leaves `name` and `javaClassName` unset, so queries built by this instance would lack the
	 * table and class names.
	 */
	public SqlKalkulation() {
	}

	public SqlKalkulation(MsObject parent) {
		super(parent);
		// `name` is the table used in SELECT and UPDATE, and `javaClassName` is the prefix of the
		// parent references that child rows store.
		name = "Kalkulation";
		javaClassName = "Kalkulation";
	}

	/**
	 * Declares the table's columns and, through the `SqlCollection` entries, the child table
	 * behind each collection; keys are a primary key on `id` plus one plain key per reference
	 * column.
	 */
	public void initFields() {
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"versionsNummer",false,false,"",""));
		add(new SqlString(this,"versionsDatum",false,false,"",""));
		add(new SqlObjectId(this,"bereicheParameter",false,false,"",""));
		add(new SqlObjectId(this,"alleApls",false,false,"",""));
		add(new SqlObjectId(this,"alleMaterialien",false,false,"",""));
		add(new SqlObjectId(this,"parameter",false,false,"",""));
		add(new SqlObjectId(this,"vorbelegungMasseneingabe",false,false,"",""));
		add(new SqlObjectId(this,"global",false,false,"",""));
		// The collection names here match the child tables that `loadObject` queries for the same
		// setters.
		add(new SqlCollection(this,"kalkulationen","Vorkalkulation"));
		add(new SqlCollection(this,"kalkulationsBereiche","KalkulationsBereich"));
		add(new SqlCollection(this,"alleMaterialMasseneingabenUsed","MaterialMasseneingabenUsed"));
		add(new SqlCollection(this,"alleDruckverfahren","Druckverfahren"));
		add(new SqlCollection(this,"produktgruppen","Produktgruppe"));
		add(new SqlCollection(this,"allePrioritaeten","Prioritaet"));
		add(new SqlCollection(this,"papierHitlisten","PapierHitliste"));
		add(new SqlCollection(this,"alleKundenKalkEigenschaften","KundenKalkEigenschaften"));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","bereicheParameter");
		addKey("","alleApls");
		addKey("","alleMaterialien");
		addKey("","parameter");
		addKey("","vorbelegungMasseneingabe");
		addKey("","global");
	}

	public void loadObject(MsObject object) {
		Kalkulation obj = (Kalkulation)object;
		MsResultSet rs = null;
		try {
			// The id is put in quotes as a string literal; for id 5 the query is SELECT * FROM
			// Kalkulation WHERE id = '5'.
			rs = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			
			// Reference columns hold object ids, which `queryCreateObject` turns into objects;
			// each cast below assumes the stored id names an object of the expected class.
			obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			obj.setVersionsNummerFromDatabase(rs.getString("versionsNummer").get());
			obj.setBereicheParameter((BereicheParameter)getDatabase().queryCreateObject(rs.getObjectId("bereicheParameter")));
			obj.setAlleApls((AlleApls)getDatabase().queryCreateObject(rs.getObjectId("alleApls")));
			obj.setAlleMaterialien((AlleMaterialien)getDatabase().queryCreateObject(rs.getObjectId("alleMaterialien")));
			obj.setParameter((KalkulationsParameter)getDatabase().queryCreateObject(rs.getObjectId("parameter")));
			obj.setVorbelegungMasseneingabe((VorbelegungMasseneingabe)getDatabase().queryCreateObject(rs.getObjectId("vorbelegungMasseneingabe")));
			obj.setGlobal((Global)getDatabase().queryCreateObject(rs.getObjectId("global")));
			// Children point back through a parent string of class name, colon and id, so for id 5
			// this selects Vorkalkulation rows whose parent is 'Kalkulation:5'.
			obj.setKalkulationen(rs.createObjects("SELECT id FROM Vorkalkulation WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'","Vorkalkulation"));
			obj.setKalkulationsBereiche(rs.createObjects("SELECT id FROM KalkulationsBereich WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'","KalkulationsBereich"));
			obj.setAlleMaterialMasseneingabenUsed(rs.createObjects("SELECT id FROM MaterialMasseneingabenUsed WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'","MaterialMasseneingabenUsed"));
			obj.setAlleDruckverfahren(rs.createObjects("SELECT id FROM Druckverfahren WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'","Druckverfahren"));
			obj.setProduktgruppen(rs.createObjects("SELECT id FROM Produktgruppe WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'","Produktgruppe"));
			obj.setAllePrioritaeten(rs.createObjects("SELECT id FROM Prioritaet WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'","Prioritaet"));
			obj.setPapierHitlisten(rs.createObjects("SELECT id FROM PapierHitliste WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'","PapierHitliste"));
			obj.setAlleKundenKalkEigenschaften(rs.createObjects("SELECT id FROM KundenKalkEigenschaften WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'","KundenKalkEigenschaften"));
			// The result set is closed in every case; after an SQLException the object stays
			// partly loaded.
		}
		catch (SQLException e) {
		  MsSystem.println("Kalkulation::loadObject::SQLException "+e);
		  MsSystem.printStackTrace(e);
		}
		finally {
			// `rs` is still null when the MsResultSet constructor itself threw, so there is
			// nothing to close.
			if (rs != null) {
				try {
					rs.close();
				}
				catch (Exception ex) {
					MsSystem.println("Kalkulation::loadObject::close "+ex);
				}
			}
		}
	}

	/**
	 * Each column fragment is joined with ", " except the last; `id` is also set to its own value,
	 * and the WHERE clause uses the same quoted id as `loadObject`.
	 */
	public String createUpdateString(MsObject object) {
		String sql = "UPDATE " + name + " SET ";
		Kalkulation obj = (Kalkulation)object;
		sql += SqlInteger.toSqlString(obj.getId(),"id") + ", ";
		sql += SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";
		sql += SqlString.toSqlString(obj.getVersionsNummerFromDatabase(),"versionsNummer") + ", ";
		sql += SqlString.toSqlString(obj.getVersionsDatumFromDatabase(),"versionsDatum") + ", ";
		sql += SqlObjectId.toSqlString(obj.getBereicheParameter(),"bereicheParameter") + ", ";
		sql += SqlObjectId.toSqlString(obj.getAlleApls(),"alleApls") + ", ";
		sql += SqlObjectId.toSqlString(obj.getAlleMaterialien(),"alleMaterialien") + ", ";
		sql += SqlObjectId.toSqlString(obj.getParameter(),"parameter") + ", ";
		sql += SqlObjectId.toSqlString(obj.getVorbelegungMasseneingabe(),"vorbelegungMasseneingabe") + ", ";
		// No separator after `global`, because the WHERE clause follows directly.
		sql += SqlObjectId.toSqlString(obj.getGlobal(),"global");
		sql += " WHERE id = '" + object.getId().get() + "'";
		return sql;
	}

	public MsObject createObject(int id) {
		// Returns a Kalkulation carrying only the boxed id.
		return new Kalkulation(new Integer(id));
	}
}
