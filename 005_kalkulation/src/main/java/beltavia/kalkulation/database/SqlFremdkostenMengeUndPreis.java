/*
 * Maps FremdkostenMengeUndPreis objects to a database table of the same name; each object is a
 * quantity, a price and a price unit under a parent object. initFields declares the five columns
 * and their keys. loadObject fills an existing object from the row with its id, and
 * createUpdateString turns the object back into an UPDATE statement.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.FremdkostenMengeUndPreis;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFremdkostenMengeUndPreis extends SqlTable {

	public SqlFremdkostenMengeUndPreis() {
		super();
	}

	/**
	 * This constructor sets the table and class names that loadObject and createUpdateString put
	 * into their SQL; the no-argument constructor does not set them.
	 */
	public SqlFremdkostenMengeUndPreis(final MsObject obj) {
		super(obj);
		name = "FremdkostenMengeUndPreis";
		javaClassName = "FremdkostenMengeUndPreis";
	}

	public MsObject createObject(final int id) {
		return new FremdkostenMengeUndPreis(new Integer(id));
	}
	
	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "preisEinheit", false, false, "", ""));
		add(new SqlMenge(this, "menge", false, false, "", ""));
		add(new SqlAmount(this, "preis", false, false, "", ""));

		// id is registered under the key name Primary, and every other column gets its own key
		// with an empty name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "preisEinheit");
		addKey("", "menge");
		addKey("", "preis");
	}

	public void loadObject(final MsObject obj) {
		FremdkostenMengeUndPreis objf = (FremdkostenMengeUndPreis)obj;
		try {
			// For id 42 this yields SELECT * FROM FremdkostenMengeUndPreis WHERE id = '42'. The
			// parent column holds an object id that queryCreateObject turns into the parent
			// object.
			StringBuffer query = new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(obj.getId().get()).append("'");
			MsResultSet result = new MsResultSet(query.toString());
			try {
				objf.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
				objf.setPreisEinheit(result.getString("preisEinheit"));
				objf.setMenge(result.getMenge("menge"));
				objf.setPreis(result.getAmount("preis"));
			} finally {
				// The finally closes the result set even when a getter throws. An SQLException is
				// only printed, so the caller sees no error and any values already set on the
				// object stay set.
				result.close();
			}
		} catch (java.sql.SQLException sqle) {
			MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(sqle).toString());
		}
	}

	public String createUpdateString(final MsObject obj) {
		FremdkostenMengeUndPreis objf = (FremdkostenMengeUndPreis)obj;
		// Every column fragment except the last is followed by a comma, so a new column has to fit
		// that pattern before the WHERE clause.
		String query = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
		query = new StringBuffer(query).append(SqlInteger.toSqlString(objf.getId(), "id")).append(", ").toString();
		query = new StringBuffer(query).append(SqlObjectId.toSqlString(objf.getSqlParent(), "parent")).append(", ").toString();
		query = new StringBuffer(query).append(SqlString.toSqlString(objf.getPreisEinheit(), "preisEinheit")).append(", ").toString();
		query = new StringBuffer(query).append(SqlMenge.toSqlString(objf.getMenge(), "menge")).append(", ").toString();
		query = new StringBuffer(query).append(SqlAmount.toSqlString(objf.getPreis(), "preis")).toString();
		query = new StringBuffer(query).append(" WHERE id = '").append(obj.getId().get()).append("'").toString();
		return query;
	}

	@Override
	public boolean queryStammdaten() {
		return false;
	}

	@Override
	public boolean queryParentIndex() {
		return true;
	}
}
