/*
 * Maps BasisFarbe objects onto the BasisFarbe table, which stores a parent reference, a reference
 * to a Farbe and a quantity held as SqlMenge. loadObject resolves both references through the
 * database into live objects and copies the quantity. createUpdateString writes all four columns
 * back under the row's own id, in the order initFields declares them.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BasisFarbe;
import beltavia.kalkulation.komponente.Farbe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBasisFarbe   extends SqlTable {

	public SqlBasisFarbe() {}
	
	public SqlBasisFarbe(MsObject parentObject) {
		super(parentObject);
		name = "BasisFarbe";
		javaClassName = "BasisFarbe";
	}
	
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "farbe", false, false, "", ""));
		add(new SqlMenge(this, "menge", false, false, "", ""));
		
		// id is the primary key, and each other column gets its own key with an empty name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "farbe");
		addKey("", "menge");
	}

	public void loadObject(MsObject object) {
		try {
			BasisFarbe basisFarbe = (BasisFarbe)object;
			
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			
			try {
				basisFarbe.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
				// The cast to Farbe throws ClassCastException if the stored id resolves to another
				// class, and that exception is not caught here.
				basisFarbe.setFarbe((Farbe)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("farbe")));
				basisFarbe.setMenge(rs.getMenge("menge"));
			} finally {
				// Closing in finally releases the result set even if resolving parent or farbe
				// fails.
				rs.close();
			}

		} catch (SQLException e) {
			// Only SQLException is handled, and only by printing, so callers get no signal that
			// loading stopped partway.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	
	public String createUpdateString(MsObject object) {	
		BasisFarbe basisFarbe = (BasisFarbe)object;
		
		String result = "UPDATE " + name + " SET ";
		
		// For id 7 the result starts "UPDATE BasisFarbe SET ", continues with four assignments
		// separated by commas, and ends with WHERE id = '7'.
		result += SqlInteger.toSqlString(basisFarbe.getId(), "id") + ", ";
		result += SqlObjectId.toSqlString(basisFarbe.getSqlParent(), "parent") + ", ";
		result += SqlObjectId.toSqlString(basisFarbe.getFarbe(), "farbe") + ", ";
		result += SqlMenge.toSqlString(basisFarbe.getMenge(), "menge");
		
		result += " WHERE id = '" + object.getId().get() + "'";
		
		return result;
	}

	/**
	 * Only the id is passed here; this class fills the columns in loadObject.
	 */
	public MsObject createObject(int id) {
		return new BasisFarbe(new Integer(id));
	}
}
