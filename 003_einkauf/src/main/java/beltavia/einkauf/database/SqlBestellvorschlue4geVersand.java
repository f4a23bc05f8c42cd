/*
 * Maps rows of the Bestellvorschläge shipping table to objects and back. initFields defines an id,
 * a parent and five reference columns. createObject makes the empty object that loadObject fills
 * from the row with its id. loadObject resolves each stored reference through the database and
 * casts it to its expected type. updateRow writes the six non-id columns in the order of its
 * column list.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.Bestellvorschlue4geVersand;
import beltavia.einkauf.komponente.Bestellvorschlue4geVersandArt;
import beltavia.einkauf.komponente.EinkAnschrift;
import beltavia.einkauf.komponente.EinkAnsprechpartner;
import beltavia.einkauf.komponente.EinkEMail;
import beltavia.einkauf.komponente.EinkFaxNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * How a supplier gets his order proposals (the supplier's column "bestellvorschläge"): shipping
 * type, contact, fax, email and address, all references.
 */
public class SqlBestellvorschlue4geVersand extends SqlTable
{
	/**
	 * Without a parent the table name stays unset.
	 */
	public SqlBestellvorschlue4geVersand()
	{
		super();
	}

	/**
	 * Sets the table name and the Java class name to one and the same string.
	 */
	public SqlBestellvorschlue4geVersand(final MsObject object)
	{
		super(object);
		name = "Bestellvorschl\u00E4geVersand";
		javaClassName = "Bestellvorschl\u00E4geVersand";
	}

	public void loadObject(MsObject object)
	{
		// Before the result set is read, the object is cast, so any other type fails here with
		// ClassCastException.
		Bestellvorschlue4geVersand versand = (Bestellvorschlue4geVersand) object;
		try {
			MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = ?", object.getIdAsInt());
			try {
			versand.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			// Each reference is cast to its own type; a stored id of another class throws
			// ClassCastException, which the handler below does not catch.
			versand.setVersandArt((Bestellvorschlue4geVersandArt) getDatabase().queryCreateObject(resultSet.getObjectId("versandArt")));
			versand.setAnsprechpartner((EinkAnsprechpartner) getDatabase().queryCreateObject(resultSet.getObjectId("ansprechpartner")));
			versand.setFax((EinkFaxNummer) getDatabase().queryCreateObject(resultSet.getObjectId("fax")));
			versand.setEmail((EinkEMail) getDatabase().queryCreateObject(resultSet.getObjectId("email")));
			versand.setAnschrift((EinkAnschrift) getDatabase().queryCreateObject(resultSet.getObjectId("anschrift")));
			}
			finally {
				// The result set is closed in finally, so it is also closed when a setter or a
				// lookup throws.
				resultSet.close();
			}
		}
		catch (SQLException e) {
			// On an SQL error the object may keep only the references set before the failure.
			MsSystem.println("Bestellvorschl\u00E4geVersand::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	public MsObject createObject(int id)
	{
		// The empty object that loadObject then fills for this id.
		return new Bestellvorschlue4geVersand(new Integer(id));
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "versandArt", false, false, "", ""));
		add(new SqlObjectId(this, "ansprechpartner", false, false, "", ""));
		add(new SqlObjectId(this, "fax", false, false, "", ""));
		add(new SqlObjectId(this, "email", false, false, "", ""));
		add(new SqlObjectId(this, "anschrift", false, false, "", ""));
		// Only id and parent are keys; none of the five reference columns is indexed.
		addKey("Primary", "id");
		addKey("", "parent");
	}

	public void updateRow(MsObject object)
	{
		Bestellvorschlue4geVersand versand = (Bestellvorschlue4geVersand) object;
		// The six values must stay in the same order as the column names in the first argument.
		updateRow(object, "parent, versandArt, ansprechpartner, fax, email, anschrift", parameter(versand.getSqlParent()), parameter(versand.getVersandArt()),
			parameter(versand.getAnsprechpartner()), parameter(versand.getFax()), parameter(versand.getEmail()), parameter(versand.getAnschrift()));
	}
}
