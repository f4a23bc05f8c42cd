/*
 * Reads and writes VerrechnungsKontext rows. loadObject fills an existing object from the row with
 * its id, turning the kreditor, debitor and währung references into objects and collecting its
 * GVAnsprechpartner and VerrechnungDebKred children. createUpdateString writes the scalar and
 * reference columns back as one UPDATE. The table and class names used in that SQL are set only by
 * the parent constructor.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.DebitorKonto;
import beltavia.geldverkehr.komponente.KreditorKonto;
import beltavia.geldverkehr.komponente.VerrechnungsKontext;
import beltavia.geldverkehr.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVerrechnungsKontext extends SqlTable {
	/**
	 * Eleven fields are registered, three of them collections. Keys cover only the eight scalar
	 * columns, with "Primary" on id.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "kreditor", false, false, "", ""));
		add(new SqlObjectId(this, "debitor", false, false, "", ""));
		add(new SqlBoolean(this, "isAktiv", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		add(new SqlObjectId(this, "währung", false, false, "", ""));
		add(new SqlCollection(this, "bewegungen", "AbstractBewegung"));
		add(new SqlCollection(this, "ansprechPartner", "GVAnsprechpartner"));
		add(new SqlCollection(this, "verrechnungen", "VerrechnungDebKred"));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "isGelöscht");
		addKey("", "kreditor");
		addKey("", "debitor");
		addKey("", "isAktiv");
		addKey("", "bemerkung");
		addKey("", "währung");
	}
	
	public SqlVerrechnungsKontext() {
		super();
	}
	public SqlVerrechnungsKontext(MsObject parent) {
		super(parent);
		this.name = "VerrechnungsKontext";
		this.javaClassName = "VerrechnungsKontext";
	}

	public void loadObject(MsObject objectIn)  {
		VerrechnungsKontext stam = (VerrechnungsKontext) objectIn;

		try {
			MsResultSet rs;

			rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + objectIn.getId().get() + "'");
			try {

			// Each reference column holds an object id that the table's database turns into an
			// object, and each cast requires that object to be of the declared type.
			stam.setParent( ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("parent")) );

			stam.setIsGelöscht( rs.getBoolean("isGelöscht"));

			stam.setKreditor( (KreditorKonto) ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("kreditor")) );

			stam.setDebitor( (DebitorKonto) ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("debitor")) );

			stam.setIsAktiv( rs.getBoolean("isAktiv"));

			stam.setBemerkung( rs.getString("bemerkung"));

			stam.setWährung( (Wue4hrung) ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("währung")) );


			// Children point back through parent = javaClassName:id, so for id 7 both queries
			// match parent = 'VerrechnungsKontext:7'.
			stam.setAnsprechPartner( rs.createObjects("SELECT id FROM GVAnsprechpartner WHERE parent = '" + javaClassName + ":" + objectIn.getId().get() + "'", "GVAnsprechpartner" ));

			stam.setVerrechnungen( rs.createObjects("SELECT id FROM VerrechnungDebKred WHERE parent = '" + javaClassName + ":" + objectIn.getId().get() + "'", "VerrechnungDebKred" ));


			} finally {
				rs.close();
			}

		} catch (SQLException e) {
			// SQL errors are logged and swallowed, so the caller gets a possibly half-filled
			// object and no exception.
			MsSystem.println("VerrechnungsKontext::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
	}

	public String createUpdateString(MsObject updateObject) {
		VerrechnungsKontext s = (VerrechnungsKontext) updateObject;

		String query;

		query = "UPDATE " + name + " SET ";
		query += SqlInteger.toSqlString( s.getId(), "id") + ", ";
		query += SqlObjectId.toSqlString( s.getSqlParent(), "parent") + ", ";
		query += SqlBoolean.toSqlString( s.getIsGelöscht(), "isGelöscht") + ", ";
		query += SqlObjectId.toSqlString( s.getKreditor(), "kreditor") + ", ";
		query += SqlObjectId.toSqlString( s.getDebitor(), "debitor") + ", ";
		query += SqlBoolean.toSqlString( s.getIsAktiv(), "isAktiv") + ", ";
		query += SqlString.toSqlString( s.getBemerkung(), "bemerkung") + ", ";
		// Collections are not part of this statement; their rows are linked back by their own
		// parent column, as the child queries in loadObject show.
		query += SqlObjectId.toSqlString( s.getWährung(), "währung") + "";
		query += " WHERE id = '" + updateObject.getId().get() + "'";
	
		return query;
	}

	public MsObject createObject(int id) {
		return new VerrechnungsKontext( new Integer(id) );
	}

	/**
	 * Fixed answers to hooks declared on SqlTable: false for queryStammdaten and true for
	 * queryParentIndex.
	 */
	public boolean queryStammdaten() {
		return false;
	}

	public boolean queryParentIndex() {
		return true;
	}
}
