package beltavia.system;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import beltavia.system.database.SqlDatabase;

/**
 * The first start of an empty component database: the modules' *Erststart classes create with these
 * helpers the master data object and the rows that the code addresses by fixed ids or places.
 */
public class MsErststart {

	protected SqlDatabase database;

	public MsErststart(SqlDatabase database) {
		this.database = database;
	}

	/** true when the database of the component object has no row of it yet (its table is named as its class) */
	public static boolean queryErststart(MsKomponentenObject object) {
		return !object.getDatabase().search(object.getSqlClassName()).hasRow(object.getIdAsInt());
	}

	/** the object with the fixed id under parent, stored */
	protected <T extends MsObject> T add(T object, int id, MsObject parent) {
		object.setId(id);
		object.setParent(parent);
		database.addObject(object);
		return object;
	}

	/** the object with the fixed id under parent, stored and put into list (null: none) */
	protected <T extends MsObject> T add(T object, int id, MsObject parent, MsAbstractCollection list) {
		add(object, id, parent);
		if (list != null) list.add(object);
		return object;
	}

	/** a row of a table that the program only reads: "table (columns)" and the values */
	protected void insert(String tableAndColumns, Object... values) {
		String marks = "?" + ", ?".repeat(values.length - 1);
		try (PreparedStatement ps = database.getDefaultConnection().prepareStatement(
				"INSERT INTO " + tableAndColumns + " VALUES (" + marks + ")")) {
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			ps.executeUpdate();
		} catch (SQLException ex) {
			MsSystem.printStackTrace(ex, getClass().getSimpleName() + " " + tableAndColumns);
		}
	}
}
