/*
 * Maps a Steuerschlüssel object, a parent plus a key1 and value string pair, onto its table.
 * initFields declares the four columns, loadObject reads the row for the object's id, and
 * createUpdateString writes all four columns back in one UPDATE. createObject makes an instance
 * for a numeric id.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaFibuSteuerschlufcssel;
import beltavia.buchhaltung.komponente.generated.BuhaFibuSteuerschlufcsselGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuSteuerschlufcssel extends SqlTable {

public SqlBuhaFibuSteuerschlufcssel () {
  super ();
};
/**
 * Only this constructor sets name, which becomes the table name in the SELECT and UPDATE text.
 */
public SqlBuhaFibuSteuerschlufcssel (MsObject objectToSave) {
  super (objectToSave);
  name = new String ("BuhaFibuSteuerschlüssel");
  javaClassName = new String ("BuhaFibuSteuerschlüssel");
};

public void initFields (){
  add (new SqlInteger ((SqlTable) this, "id", false, false, "", ""));
  add (new SqlObjectId ((SqlTable) this, "parent", false, false, "", ""));
  add (new SqlString ((SqlTable) this, "key1", false, false, "", ""));
  add (new SqlString ((SqlTable) this, "value", false, false, "", ""));

  addKey ("Primary", "id");
  addKey ("", "parent");
  addKey ("", "key1");
  addKey ("", "value");
};

public void loadObject (MsObject obj) {

  BuhaFibuSteuerschlufcssel s = (BuhaFibuSteuerschlufcssel) obj;
 
  try {
      // The result set is built without the table's connection argument, and parent is resolved
      // through MsSystem.getDatabase() rather than this table's own getDatabase().
      MsResultSet rs = new MsResultSet (new StringBuffer ("SELECT * FROM "+ name).append (" WHERE id = \'"+obj.getId().get()+"\'").toString ());
      try {
      ((MsObject) s).setParent (MsSystem.getDatabase().queryCreateObject (rs.getObjectId ("parent")));
      ((BuhaFibuSteuerschlufcsselGenerated) s).setKey1 (rs.getString ("key1" ));
      ((BuhaFibuSteuerschlufcsselGenerated) s).setValue (rs.getString ("value" ));
      } finally {
        rs.close();
      }
     } catch (SQLException e) {
      // Only a one-line message is logged, with no stack trace, and the object keeps whatever
      // fields were set before the failure.
      MsSystem.println (new StringBuffer ("SQLError in loadObject: ").append (e).toString ());
     };
  };
  
  public String createUpdateString (MsObject obj) {
    BuhaFibuSteuerschlufcssel s = (BuhaFibuSteuerschlufcssel) obj;
    String q = new StringBuffer ("UPDATE ").append (name).append (" SET ").toString ();
    q = new StringBuffer (q).append (SqlInteger.toSqlString (((MsObject) s).getId (), "id")).append(", ").toString ();
    q = new StringBuffer (q).append (SqlObjectId.toSqlString (s.getSqlParent (), "parent")).append(", ").toString ();
    q = new StringBuffer (q).append (SqlString.toSqlString (((BuhaFibuSteuerschlufcsselGenerated) s).getKey1 (), "key1")).append(", ").toString ();
    // value closes the SET list without a comma, so the WHERE clause on id follows it directly.
    q = new StringBuffer (q).append (SqlString.toSqlString (((BuhaFibuSteuerschlufcsselGenerated) s).getValue (), "value")).toString ();
    return new StringBuffer (q).append(" WHERE id = \'"+obj.getId().get()+"\'").toString();
  };
  
  public MsObject createObject (int neu) {
    return (MsObject) new BuhaFibuSteuerschlufcssel (new Integer (neu));
  };
};
