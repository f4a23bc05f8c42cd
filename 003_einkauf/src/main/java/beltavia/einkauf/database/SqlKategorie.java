/*
 * Maps Kategorie objects onto the Kategorie table, with scalar columns for name, flags and
 * references. Three child collections are kept in MengenEinheitUsed, PreisEinheitUsed and
 * MaterialUsed. loadObject fills an existing object from the row with its id, turning parent,
 * mengenEinheit, preisEinheit and kostenGruppe into objects while lagerKategorie and kalkKategorie
 * stay raw ids. It then loads each collection by a parent lookup. createUpdateString writes the
 * scalar columns back in the order initFields declares them; the collections are not part of the
 * update.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.einkauf.komponente.MengenEinheit;
import beltavia.einkauf.komponente.PreisEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKategorie extends SqlTable {

	public SqlKategorie() {
	}

	public SqlKategorie(MsObject parent) {
		super(parent);
		name = "Kategorie";
		javaClassName = "Kategorie";
	}

public void initFields() {
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "name", false, false, "", ""));
	add(new SqlObjectId(this, "mengenEinheit", false, false, "", ""));
	add(new SqlObjectId(this, "preisEinheit", false, false, "", ""));
	add(new SqlObjectId(this, "kostenGruppe", false, false, "", ""));
	add(new SqlBoolean(this, "isMaterialTyp", false, false, "", ""));
	add(new SqlObjectId(this, "lagerKategorie", false, false, "", ""));
	add(new SqlObjectId(this, "kalkKategorie", false, false, "", ""));
	add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
	// The three collections have no columns; their rows point back here through a parent value of
	// the form 'Kategorie:id'.
	add(new SqlCollection(this, "mengenEinheiten", "MengenEinheitUsed"));
	add(new SqlCollection(this, "preisEinheiten", "PreisEinheitUsed"));
	add(new SqlCollection(this, "materialien", "MaterialUsed"));
	// Only id is the primary key; every other scalar column gets a key with an empty name, while
	// the collections get none.
	addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "mengenEinheit");
		addKey("", "preisEinheit");
		addKey("", "kostenGruppe");
		addKey("", "isMaterialTyp");
		addKey("", "lagerKategorie");
		addKey("", "kalkKategorie");
		addKey("", "isGelöscht");
}

	public void loadObject(MsObject object) {
		Kategorie work = (Kategorie) object;
		try {
			MsResultSet r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			work.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			work.setName(r.getString("name"));
		// The casts throw ClassCastException if the resolved object has another type. The
		// SQLException handler below does not catch that, though finally still closes r.
		work.setMengenEinheit((MengenEinheit) getDatabase().queryCreateObject(r.getObjectId("mengenEinheit")));
		work.setPreisEinheit((PreisEinheit) getDatabase().queryCreateObject(r.getObjectId("preisEinheit")));
		work.setKostenGruppe((EinkKostenGruppe) getDatabase().queryCreateObject(r.getObjectId("kostenGruppe")));
			work.setIsMaterialTyp(r.getBoolean("isMaterialTyp"));
			// These two stay plain object ids, unlike the references above, and are written back
			// with SqlExternObjectId.
			work.setLagerKategorie(r.getObjectId("lagerKategorie"));
			work.setKalkKategorie(r.getObjectId("kalkKategorie"));
			work.setIsGelöscht(r.getBoolean("isGelöscht"));
			// For id 12 this selects children with parent = 'Kategorie:12'; all three collection
			// queries run on r before it is closed.
			work.setMengenEinheiten(r.createObjects("SELECT id FROM MengenEinheitUsed WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "MengenEinheitUsed"));
			work.setPreisEinheiten(r.createObjects("SELECT id FROM PreisEinheitUsed WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "PreisEinheitUsed"));
			work.setMaterialien(r.createObjects("SELECT id FROM MaterialUsed WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "MaterialUsed"));
			} finally {
				r.close();
			}
		} catch (SQLException E) {
			MsSystem.println("Kategorie::loadObject::" + "SQLException " + E);
			MsSystem.printStackTrace(E);
		}
	}
	
	public String createUpdateString(MsObject object) {
		Kategorie work = (Kategorie) object;
		String result = "UPDATE " + name + " SET ";
		// The SET list also reassigns id to its own value, since the WHERE clause picks the row by
		// that same id.
		result = result + SqlInteger.toSqlString(work.getId(), "id"); 
		result = result + ", ";
		result = result + SqlObjectId.toSqlString(work.getSqlParent(), "parent"); 
		result = result + ", ";
		result = result + SqlString.toSqlString(work.getName(), "name"); 
		result = result + ", ";
		result = result + SqlObjectId.toSqlString(work.getMengenEinheit(), "mengenEinheit"); 
		result = result + ", ";
		result = result + SqlObjectId.toSqlString(work.getPreisEinheit(), "preisEinheit"); 
		result = result + ", ";
		result = result + SqlObjectId.toSqlString(work.getKostenGruppe(), "kostenGruppe"); 
		result = result + ", ";
		result = result + SqlBoolean.toSqlString(work.getIsMaterialTyp(), "isMaterialTyp"); 
		result = result + ", ";
		result = result + SqlExternObjectId.toSqlString(work.getLagerKategorie(), "lagerKategorie"); 
		result = result + ", ";
		result = result + SqlExternObjectId.toSqlString(work.getKalkKategorie(), "kalkKategorie"); 
		result = result + ", ";
		result = result + SqlBoolean.toSqlString(work.getIsGelöscht(), "isGelöscht"); 

		result = result + " WHERE id = '" + object.getId().get() + "'";
		return result;
	}

	public MsObject createObject(int id) {
		return new Kategorie(new Integer(id));
	}

}
