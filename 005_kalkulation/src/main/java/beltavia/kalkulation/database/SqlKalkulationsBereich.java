/*
 * Maps KalkulationsBereich rows, six columns each, to objects and back, and can insert two fixed
 * rows during a version conversion. `loadObject` resolves only `parent` into an object;
 * `einkaufsId` and `nachkalkId` are kept as raw ids and written back through `SqlExternObjectId`.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.KalkulationsBereich;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKalkulationsBereich extends SqlTable {

	public SqlKalkulationsBereich() {
	}

	public SqlKalkulationsBereich(MsObject parent) {
		super(parent);
		name = "KalkulationsBereich";
		javaClassName = "KalkulationsBereich";
	}

	public void initFields() {
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"name",false,false,"",""));
		add(new SqlString(this,"name2",false,false,"",""));
		add(new SqlObjectId(this,"einkaufsId",false,false,"",""));
		add(new SqlObjectId(this,"nachkalkId",false,false,"",""));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","name");
		addKey("","name2");
		addKey("","einkaufsId");
		addKey("","nachkalkId");
	}

	public void loadObject(MsObject object) {
		KalkulationsBereich obj = (KalkulationsBereich)object;
		// No initial value is needed, because `rs` is only closed inside the inner try, after it
		// was assigned.
		MsResultSet rs;
		try {
			rs = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			// The inner finally closes the result set even when a getter throws; if the query
			// itself fails, there is nothing to close.
			try {
			obj.setId(rs.getInteger("id"));
			obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			obj.setName(rs.getString("name"));
			obj.setName2(rs.getString("name2"));
			// Unlike `parent`, these ids are stored as read, not turned into objects.
			obj.setEinkaufsId(rs.getObjectId("einkaufsId"));
			obj.setNachkalkId(rs.getObjectId("nachkalkId"));
			} finally {
				rs.close();
			}
		}
		catch (SQLException e) {
			// Errors are logged and not rethrown, so the caller gets a partly filled object.
			MsSystem.println("KalkulationsBereich - SQLError in loadObject: "+e);
			e.printStackTrace();
		}
	}

	public String createUpdateString(MsObject object) {
		String sql = "UPDATE " + name + " SET ";
		KalkulationsBereich obj = (KalkulationsBereich)object;
		sql += SqlInteger.toSqlString(obj.getId(),"id") + ", ";
		sql += SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";
		sql += SqlString.toSqlString(obj.getName(),"name") + ", ";
		sql += SqlString.toSqlString(obj.getName2(),"name2") + ", ";
		sql += SqlExternObjectId.toSqlString(obj.getEinkaufsId(),"einkaufsId") + ", ";
		sql += SqlExternObjectId.toSqlString(obj.getNachkalkId(),"nachkalkId");
		sql += " WHERE id = '" + object.getId().get() + "'";
		return sql;
	}

	public MsObject createObject(int id) {
		return new KalkulationsBereich(new Integer(id));
	}

	/**
	 * Fixed answers for this table; the shown code does not use them.
	 */
	public boolean queryParentIndex() {
	  return true;
	}

	public boolean queryStammdaten() {
	  return false;
	}

  public void convert(MsString fromversion, MsString toversion) {
    // Runs only when `fromversion` is at least "1.38" and `toversion` is below it, as MsString
    // compares them; for example, "1.38" to "1.37" triggers it.
    if (fromversion.greaterOrEquals("1.38") && toversion.lower("1.38")) convertTo138();
  }

  // adds the areas 13 and 14 to the first calculation
  public void convertTo138() {
    try {
      // Both inserts share one try, so if the first one fails, the second is skipped; the two
      // reference columns are left as empty strings.
      connection.executeUpdate("INSERT INTO kalkulationsbereich (id, parent, name, name2, einkaufsId, nachkalkId) VALUES (13, 'kalkulation:1', 'Papierkosten', 'Papierkosten', '', '')");
      connection.executeUpdate("INSERT INTO kalkulationsbereich (id, parent, name, name2, einkaufsId, nachkalkId) VALUES (14, 'kalkulation:1', 'Autorenkorrektur', 'Autorenkorrektur', '', '')");
    } catch (Exception e) {
      MsSystem.printStackTrace(e, this.getClassname() + ": convertTo138");
    }
  }

}
