/*
 * Declares the Notiz table and moves one note between its row and memory. The note's parent is
 * resolved to its object, while the object the note is about stays a bare ObjectId. initFields
 * lists the columns and keys, loadObject fills a note from its row, and updateRow writes it back.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.schickimicki.Notiz;

/** The table "Notiz": the notes on objects of a component (parent: the component object). */
public class SqlNotiz extends SqlTable {

	public SqlNotiz() {
	}

	public SqlNotiz(MsObject parent) {
		super(parent);
		name = "Notiz";
		javaClassName = "Notiz";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// The referenced object is kept only as its "Name:id" text, and loading never resolves it
		// into an object.
		add(new SqlExternObjectId(this, "bezugsObjekt", false, false, "", ""));
		add(new SqlString(this, "titel", false, false, "", ""));
		add(new SqlString(this, "text", false, false, "", ""));
		// The date column is always nullable, because SqlDate has no standard, so an empty date is
		// stored as NULL.
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlString(this, "user", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		// The key on bezugsObjekt serves finding the notes about one object.
		addKey("", "bezugsObjekt");
	}

	public MsObject createObject(int id) {
		return new Notiz(Integer.valueOf(id));
	}

	public void loadObject(MsObject object) {
		Notiz notiz = (Notiz) object;
		// The row is selected by its id as a bound parameter. An SQLException is only printed,
		// which leaves the note filled up to the failing step.
		try (MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = ?", object.getIdAsInt())) {
			notiz.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			notiz.setBezugsObjekt(rs.getObjectId("bezugsObjekt"));
			notiz.setTitel(rs.getString("titel"));
			notiz.setText(rs.getString("text"));
			// The DATETIME text becomes an MsDate, where NULL gives the empty date.
			notiz.setDatum(rs.getDate("datum"));
			notiz.setUser(rs.getString("user"));
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "Notiz::loadObject");
		}
	}

	public void updateRow(MsObject object) {
		Notiz notiz = (Notiz) object;
		// The six columns and the six parameters must stay in the same order.
		updateRow(object, "parent, bezugsObjekt, titel, text, datum, user", parameter(notiz.getSqlParent()), parameter(notiz.getBezugsObjekt()),
			parameter(notiz.getTitel()), parameter(notiz.getText()), parameter(notiz.getDatum()), parameter(notiz.getUser()));
	}
}
