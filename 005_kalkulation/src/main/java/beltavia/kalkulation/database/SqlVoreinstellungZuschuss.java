/*
 * Persists VoreinstellungZuschuss objects in the table of that name, which holds id, a parent
 * reference and the two integers bogen and proTausend. loadObject selects the row by the object's
 * id and copies all four columns back, resolving only parent through the database.
 * createUpdateString writes the same four columns as one UPDATE keyed by id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VoreinstellungZuschuss;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVoreinstellungZuschuss extends SqlTable
{
  public SqlVoreinstellungZuschuss()
  {
  }

  public SqlVoreinstellungZuschuss(MsObject parent)
  {
    // name is the table name concatenated into the SELECT and UPDATE strings below.
    super(parent);
    name = "VoreinstellungZuschuss";
    this.javaClassName = "VoreinstellungZuschuss";
  }

  public void initFields()
  {
    // id gets the "Primary" key, and parent, bogen and proTausend each get an unnamed key, so a
    // new column needs both an add and an addKey call.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlInteger(this, "bogen", false, false, "", ""));
    add(new SqlInteger(this, "proTausend", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "bogen");
    addKey("", "proTausend");
  }

  public void loadObject(MsObject object)
  {
    VoreinstellungZuschuss voreinstellungZuschuss = (VoreinstellungZuschuss)object;
    try
    {
      MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try
      {

      voreinstellungZuschuss.setId(rs.getInteger("id"));
      // parent is the only column resolved into an object; the integers bogen and proTausend are
      // copied straight from the row.
      voreinstellungZuschuss.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      voreinstellungZuschuss.setBogen(rs.getInteger("bogen"));
      voreinstellungZuschuss.setProTausend(rs.getInteger("proTausend"));
      }
      finally
      {
      rs.close();
      }

    }
    catch (SQLException e)
    {
      // Setters that already ran keep their values, so an SQLException can leave the object partly
      // loaded; the error is only printed.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }
  public String createUpdateString(MsObject child)
  {
    VoreinstellungZuschuss voreinstellungZuschuss = (VoreinstellungZuschuss)child;
    // For id 4 this yields UPDATE VoreinstellungZuschuss SET <id>, <parent>, <bogen>, <proTausend>
    // WHERE id = '4'; proTausend, as the last column, has no trailing comma.
    String sqlValue = "UPDATE " + name + " SET ";
    sqlValue += SqlInteger.toSqlString(voreinstellungZuschuss.getId(), "id") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungZuschuss.getSqlParent(), "parent") + ", ";
    sqlValue += SqlInteger.toSqlString(voreinstellungZuschuss.getBogen(), "bogen") + ", ";
    sqlValue += SqlInteger.toSqlString(voreinstellungZuschuss.getProTausend(), "proTausend");
    sqlValue += " WHERE id = '" + voreinstellungZuschuss.getId().get() + "'";
    return sqlValue;
  }
  public MsObject createObject(int id)
  {
    // The id is wrapped in an Integer for the constructor, and no row is read here.
    return new VoreinstellungZuschuss(new Integer(id));
  }
}
