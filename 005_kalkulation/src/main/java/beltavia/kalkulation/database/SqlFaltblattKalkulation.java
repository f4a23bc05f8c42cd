/*
 * Maps FaltblattKalkulation objects to the table FaltblattKalkulation. Only id, parent, bubi and
 * versand are read and written as row values. loadObject also collects four kinds of child rows by
 * the parent reference "FaltblattKalkulation:<id>". Unlike the EndlosMaschine mapping, loading
 * opens the result set without passing a connection and resolves references through
 * MsSystem.getDatabase(). createUpdateString writes back only the four row values.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FaltblattKalkulation;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;

/**
 * SqlFaltblattKalkulation is the corresponding class to FaltblattKalkulation. 
 * <p>Deklaration der Eigenschaften:
 * <pre>
 * <b>SQL-Tabelle   : "FaltblattKalkulation"</b>
 * </pre>
 * 
 * FaltblattKalkulation in package beltavia.kalkulation.komponente;
 * 
 * 
 */
public class SqlFaltblattKalkulation extends beltavia.system.database.SqlTable {

	/**
	 * Create a default SqlFaltblattKalkulation.
	 */
	public SqlFaltblattKalkulation() {
		super();
	}

	/**
	 * Create a SqlFaltblattKalkulation for an object.
	 * @param <code>obj</code> An instance of FaltblattKalkulation.
	 */
	public SqlFaltblattKalkulation(beltavia.system.MsObject obj) {
		super(obj);
		// Sets the table name for SQL text and the prefix for child lookups, e.g. parent =
		// 'FaltblattKalkulation:3' for id 3.
		name = "FaltblattKalkulation";
		javaClassName = "FaltblattKalkulation";
	}

	/**
	 * Erzeugt die Metastrukturen für die Tabelle.
	 */
	public void initFields() {
		add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "bubi", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "versand", false, false, "", ""));
		// fremdkosten is declared as an object-id column. loadObject fills it from FremdkostenItem
		// child rows, and createUpdateString does not write it.
		add(new beltavia.system.database.SqlObjectId(this, "fremdkosten", false, false, "", ""));
		add(new beltavia.system.database.SqlCollection(this, "komponenten", "AbstractKomponente"));
		// Only id is the primary key; the other entries are unnamed keys.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "auftrag");
		addKey("", "auftragsNachkalkulation");
		addKey("", "auflage");
		addKey("", "titel");
		addKey("", "bubi");
		addKey("", "versand");
		addKey("", "fremdkosten");
	}

	/**
	 * Lädt die Eigenschaften des Objektes anhand seiner id
	 * aus der Tabelle sowie die zugehörigen Unterobjekte.
	 * @param <code>obj</code>An instance of FaltblattKalkulation.
	 */
	public void loadObject(beltavia.system.MsObject obj) {
		FaltblattKalkulation faltblattkalkulation = (FaltblattKalkulation)obj;
		beltavia.system.database.MsResultSet rs = null;
		try {
			// This call takes no connection argument, unlike the EndlosMaschine mapping.
			rs = new beltavia.system.database.MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			faltblattkalkulation.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			faltblattkalkulation.setBubi((beltavia.kalkulation.komponente.BuBi)beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("bubi")));
			faltblattkalkulation.setVersand((beltavia.kalkulation.komponente.Versand)beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("versand")));
			// Each list is selected by the parent reference built from javaClassName and the id.
			// Produktteile are handed to addProduktteile rather than a setter.
			faltblattkalkulation.setFremdkosten(rs.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "FremdkostenItem"));
			faltblattkalkulation.setAggregate(rs.createObjects("SELECT id FROM Aggregat WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Aggregat"));
			faltblattkalkulation.addProduktteile(rs.createObjects("SELECT id FROM Produktteil WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Produktteil"));
			faltblattkalkulation.setKomponenten(rs.createObjects("SELECT id FROM FaltblattKomponente WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "FaltblattKomponente"));
		} catch(SQLException e) {
			// Only the message is printed, with no stack trace and no rethrow. The object keeps
			// whatever setters ran before the failure.
			beltavia.system.MsSystem.println("SQLError in loadObject: " + e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch(Exception e) {
					beltavia.system.MsSystem.println("SQLError in loadObject: " + e);
				}
			}
		}
	}

	/**
	 * Erzeugt den query() string zum setzen/updaten des Objektes.
	 * @param obj
	 * @return String
	 */
	public String createUpdateString(beltavia.system.MsObject obj) {
			FaltblattKalkulation faltblattkalkulation = (FaltblattKalkulation)obj;
			// For id 3 this yields "UPDATE FaltblattKalkulation SET <id>, <parent>, <bubi>,
			// <versand> WHERE id = '3'". Child lists are not part of the statement.
			String query = "UPDATE " + name + " SET ";
			query += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
			query += SqlObjectId.toSqlString(faltblattkalkulation.getSqlParent(), "parent") + ", ";
			query += SqlObjectId.toSqlString(faltblattkalkulation.getBubi(), "bubi") + ", ";
			query += SqlObjectId.toSqlString(faltblattkalkulation.getVersand(), "versand");
			return query + " WHERE id = '" + obj.getId().get() + "'";
	}
		
	/**
	 * Erzeugt ein neues Objekt mit der gegebenen id.
	 * @return Object
	 */
	public beltavia.system.MsObject createObject(int id) {
		// Boxes the id for the FaltblattKalkulation constructor; loadObject fills in the rest.
		return new FaltblattKalkulation(new Integer(id)); 
	}

	public boolean queryParentIndex() {
		return true;
	}

	/**
	 * Returns false unconditionally, while queryParentIndex above returns true.
	 */
	public boolean queryStammdaten() {
		return false;
	}
}
