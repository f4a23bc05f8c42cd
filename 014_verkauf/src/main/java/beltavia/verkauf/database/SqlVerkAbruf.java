/*
 * Persists VerkAbruf objects in the VerkAbruf table. initFields declares the scalar columns plus
 * two collections stored in other tables. Both loadObject variants fill the object from a row,
 * resolve its references into objects, and then load child VerkLieferPosition and VerkAbrufTermin
 * objects with extra queries keyed by the string "VerkAbruf:<id>". createUpdateString writes back
 * only the scalar columns. The one-argument loader runs its own query, while the two-argument one
 * reads a row the caller has already positioned.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkAbruf;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.VerkLieferPrioritue4t;

public class SqlVerkAbruf extends SqlTable
{
	public SqlVerkAbruf()
	{
	}

	public SqlVerkAbruf(MsObject parent)
	{
		super(parent);
        name = "VerkAbruf";
        javaClassName = "VerkAbruf";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "","") );
		add(new SqlObjectId(this, "parent", false, false, "","") );
		add(new SqlDate(this, "datum", false, false, "","") );
		add(new SqlInteger(this, "nummer", false, false, "","") );
		add(new SqlMenge(this, "menge", false, false, "","") );
		add(new SqlObjectId(this, "priorit\u00e4t", false, false, "","") );
		add(new SqlObjectId(this, "lieferAnschrift", false, false, "","") );
		add(new SqlObjectId(this, "lagerReservierung", false, false, "","") );
		add(new SqlObjectId(this, "produktionsAuftragId", false, false, "","") );
		add(new SqlBoolean(this, "isGel\u00f6scht", false, false, "","") );
		// These two SqlCollection entries name child tables; they get no column in the UPDATE and
		// are filled by the separate queries in loadObject.
		add(new SqlCollection(this, "lieferPositionen", "VerkLieferPosition") );
		add(new SqlCollection(this, "abrufTermine", "VerkAbrufTermin") );
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "datum");
		addKey("", "nummer");
		addKey("", "menge");
		addKey("", "lagerErwarteterVorgang");
		addKey("", "priorit\u00e4t");
		addKey("", "lieferAnschrift");
		addKey("", "lagerReservierung");
		addKey("", "produktionsAuftragId");
		addKey("", "isGel\u00f6scht");
	}

	public void loadObject(MsObject object)
	{
		final VerkAbruf VERKABRUF = (VerkAbruf) object;
		try
			{
				// Column names with umlauts are written as Unicode escapes here and in the other
				// SQL pieces; they must match the names declared in initFields.
				MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() +"'");
				try
				{
				// id is set from the row even though the query already selected by it.
				VERKABRUF.setId(rs.getInteger("id"));
				VERKABRUF.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
				VERKABRUF.setDatum(rs.getDate("datum"));
				VERKABRUF.setNummer(rs.getInteger("nummer"));
				VERKABRUF.setMenge(rs.getMenge("menge"));
				// queryCreateObject returns a general object; the cast throws if the stored
				// reference points to an object of another class.
				VERKABRUF.setPriorität((VerkLieferPrioritue4t) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("priorit\u00e4t")));
				VERKABRUF.setLieferAnschrift((VerkAnschrift) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("lieferAnschrift")));
				// lagerReservierung and produktionsAuftragId stay raw object ids instead of being
				// resolved, and createUpdateString writes them through SqlExternObjectId.
				VERKABRUF.setLagerReservierung(rs.getObjectId("lagerReservierung"));
				VERKABRUF.setProduktionsAuftragId(rs.getObjectId("produktionsAuftragId"));
				VERKABRUF.setIsGelöscht(rs.getBoolean("isGel\u00f6scht"));
				// Positions are matched on their abruf column, not on parent: for id 42 the query
				// looks for 'VerkAbruf:42'. They use the WithoutGelöschte loader, while the
				// Termine below use plain createObjects.
				VERKABRUF.setLieferPositionen(rs.createObjectsWithoutGelöschte("SELECT id FROM VerkLieferPosition WHERE abruf = '"+ javaClassName + ":" + object.getId().get() + "'", "VerkLieferPosition"));
				// Termine point back to this object through their parent column in the same
				// class-name-colon-id form.
				VERKABRUF.setAbrufTermine(rs.createObjects("SELECT id FROM VerkAbrufTermin WHERE parent = '"+ javaClassName + ":" + object.getId().get() + "'", "VerkAbrufTermin"));
				}
				finally
				{
				rs.close();
				}
			}
		catch (SQLException sqle)
			{
				// Only the message is logged here, with no stack trace, and the object stays
				// partly filled.
				MsSystem.println("SQLError in loadObject: " + sqle);
			}
	}

	public String createUpdateString(MsObject object)
	{
		final VerkAbruf VERKABRUF = (VerkAbruf) object;
		String result = new String("UPDATE " + name + " SET ");
		// The SET list carries ten scalar columns; the two collections are left out because their
		// rows live in their own tables.
		result += SqlInteger.toSqlString(VERKABRUF.getId(), "id") + ", ";
		result += SqlObjectId.toSqlString(VERKABRUF.getSqlParent(), "parent") + ", ";
		result += SqlDate.toSqlString(VERKABRUF.getDatum(), "datum") + ", ";
		result += SqlInteger.toSqlString(VERKABRUF.getNummer(), "nummer") + ", ";
		result += SqlMenge.toSqlString(VERKABRUF.getMenge(), "menge") + ", ";
		result += SqlObjectId.toSqlString(VERKABRUF.getPriorität(), "priorit\u00e4t") + ", ";
		result += SqlObjectId.toSqlString(VERKABRUF.getLieferAnschrift(), "lieferAnschrift") + ", ";
		result += SqlExternObjectId.toSqlString(VERKABRUF.getLagerReservierung(), "lagerReservierung") + ", ";
		result += SqlExternObjectId.toSqlString(VERKABRUF.getProduktionsAuftragId(), "produktionsAuftragId") + ", ";
		result += SqlBoolean.toSqlString(VERKABRUF.getIsGelöscht(), "isGel\u00f6scht");
		// The WHERE clause uses the in-memory id, which is also written unchanged into the SET
		// list.
		result += " WHERE id = '" + object.getId().get() + "'";
		return result;
	}

	public MsObject createObject(int id)
	{
		return new VerkAbruf(new Integer(id));
	}

	void newMethod()
	{
	}

	/**
	 * These fixed answers are read by the SqlTable machinery: true for parent index, false for
	 * Stammdaten and for release while importing.
	 */
	public boolean queryParentIndex()
	{
		return true;
	}

	/**
	 * Reads from a result set owned by the caller, so it neither queries the row nor closes the
	 * set.
	 */
	public void loadObject (MsObject object, ResultSet otherRS)
	{ 
		final VerkAbruf VERKABRUF = (VerkAbruf) object;
		try
			{
				// The wrapper reads the current row of otherRS and does not move the cursor here.
				MsResultSet rs = new MsResultSet(connection, otherRS);
				VERKABRUF.setId(rs.getInteger("id"));
				VERKABRUF.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
				VERKABRUF.setDatum(rs.getDate("datum"));
				VERKABRUF.setNummer(rs.getInteger("nummer"));
				VERKABRUF.setMenge(rs.getMenge("menge"));
				VERKABRUF.setPriorität((VerkLieferPrioritue4t) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("priorit\u00e4t")));
				VERKABRUF.setLieferAnschrift((VerkAnschrift) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("lieferAnschrift")));
				VERKABRUF.setLagerReservierung(rs.getObjectId("lagerReservierung"));
				VERKABRUF.setProduktionsAuftragId(rs.getObjectId("produktionsAuftragId"));
				VERKABRUF.setIsGelöscht(rs.getBoolean("isGel\u00f6scht"));
				// With no own result set to query from, the child collections use the static
				// MsResultSet helpers with the connection and the database, but with the same
				// queries as the one-argument loader.
				VERKABRUF.setLieferPositionen(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM VerkLieferPosition WHERE abruf = '"+ javaClassName + ":" + object.getId().get() + "'", "VerkLieferPosition"));
				VERKABRUF.setAbrufTermine(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM VerkAbrufTermin WHERE parent = '"+ javaClassName + ":" + object.getId().get() + "'", "VerkAbrufTermin"));
			}
		catch (SQLException sqle)
			{
				MsSystem.println("SQLError in loadObject: " + sqle);
			}
	}

	public boolean queryStammdaten()
	{
		return false;
	}

	public boolean queryReleaseWhileImporting()
	{
		return false;
	}
}
