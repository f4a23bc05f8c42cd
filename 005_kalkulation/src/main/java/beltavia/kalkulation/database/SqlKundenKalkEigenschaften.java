/*
 * Maps KundenKalkEigenschaften objects to their table through SqlTable. initFields declares four
 * columns and two child collections. loadObject reads the row by the object's id and loads the
 * HausFarbe and HausPapier children by their parent reference. createUpdateString writes only the
 * four plain columns back.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.KundenKalkEigenschaften;
import beltavia.system.MsObject;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKundenKalkEigenschaften extends SqlTable {

  public SqlKundenKalkEigenschaften() {
    // nur da
  }

  public SqlKundenKalkEigenschaften(MsObject parent) { // for sql
    super(parent);
    name = "KundenKalkEigenschaften";
    javaClassName = "KundenKalkEigenschaften";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "kunde", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    // These collections are child tables, not columns; loadObject reads each by the parent
    // reference.
    add(new SqlCollection(this, "hausFarben", "HausFarbe"));
    add(new SqlCollection(this, "hausPapiere", "HausPapier"));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "kunde");
    addKey("", "name");
  }

  public void loadObject(MsObject object) {
    KundenKalkEigenschaften myObject = (KundenKalkEigenschaften)object;
    try {
      MsResultSet resultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      myObject.setId(resultSet.getInteger("id"));
      myObject.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      // kunde is kept as a raw object id and not resolved, matching SqlExternObjectId in
      // createUpdateString.
      myObject.setKunde(resultSet.getObjectId("kunde"));
      myObject.setName(resultSet.getString("name"));
      // For id 3 the parent value queried is 'KundenKalkEigenschaften:3', so child rows must store
      // that class-name-colon-id form.
      myObject.setHausFarben(resultSet.createObjects("SELECT id FROM HausFarbe WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "HausFarbe"));
      myObject.setHausPapiere(resultSet.createObjects("SELECT id FROM HausPapier WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "HausPapier"));
      } finally {
      resultSet.close();
      }
    } catch (java.sql.SQLException sqlError) {
      // The exception is printed only, so a failure leaves the object partly filled.
      beltavia.system.MsSystem.println("SQLError in loadObject: " + sqlError);
    }
  }

  public String createUpdateString(MsObject object) {
    KundenKalkEigenschaften myObject = (KundenKalkEigenschaften)object;
    String result = "UPDATE " + name + " SET ";
    result += SqlInteger.toSqlString(myObject.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(myObject.getSqlParent(), "parent") + ", ";
    result += SqlExternObjectId.toSqlString(myObject.getKunde(), "kunde") + ", ";
    // name ends the SET list without a comma, and neither collection is written here.
    result += SqlString.toSqlString(myObject.getName(), "name");
    result += " WHERE id = '" + object.getId().get() + "'";
    return result;
  }

  public MsObject createObject(int id) {
    return new KundenKalkEigenschaften(new Integer(id));
  }

  // datenbankspezifische überlagerung
  public boolean queryParentIndex() { return true; }

}
