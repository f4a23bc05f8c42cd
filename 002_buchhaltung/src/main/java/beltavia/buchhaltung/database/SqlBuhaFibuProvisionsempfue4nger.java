/*
 * Maps a Provisionsempfänger object onto its database table. initFields declares the six columns
 * and their keys, and loadObject reads the row with the object's id and fills the object, turning
 * parent and konto into objects through the database. createUpdateString turns the object back
 * into one UPDATE statement over the same columns. createObject makes an empty instance for a
 * numeric id, and convert brings an older stored schema up to the code's version by running the
 * convertTo methods in ascending order.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaFibuProvisionsempfue4nger;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuBetrifftGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuTypGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuProvisionsempfue4nger extends SqlTable {

public SqlBuhaFibuProvisionsempfue4nger () {
  super ();
};

/**
 * Only this constructor sets name and javaClassName; the no-argument constructor sets neither.
 * name is the table name that loadObject and createUpdateString put into their SQL text.
 */
public SqlBuhaFibuProvisionsempfue4nger (MsObject objectToSave) {
  super (objectToSave);
  name = new String ("BuhaFibuProvisionsempfänger");
  javaClassName = new String ("BuhaFibuProvisionsempfänger");
};

public void initFields () {

  add (new SqlInteger ((SqlTable) this, "id", false, false, "", ""));
  add (new SqlObjectId ((SqlTable) this, "parent", false, false, "", ""));
  add (new SqlString ((SqlTable) this, "bezeichnung", false, false, "", ""));
  add (new SqlObjectId ((SqlTable) this, "konto", false, false, "", ""));
  add (new SqlBoolean ((SqlTable) this, "isGelöscht", false, false, "", ""));
  add (new SqlObjectId ((SqlTable) this, "betrifft", false, false, "", ""));

  // id is registered as the primary key, and each remaining column gets its own unnamed key entry.
  addKey ("Primary", "id");
  addKey ("", "parent");
  addKey ("", "bezeichnung");
  addKey ("", "konto");
  addKey ("", "isGelöscht");
  addKey ("", "betrifft");

}

public void loadObject (MsObject obj) {

  BuhaFibuProvisionsempfue4nger s = (BuhaFibuProvisionsempfue4nger) obj;
  try {

      // A single query by id feeds every column read below. parent and konto are each passed to
      // queryCreateObject, so the object receives linked objects, while betrifft is stored as the
      // raw object id.
      MsResultSet rs = new MsResultSet (connection, new StringBuffer ("SELECT * FROM "+ name).append (" WHERE id = \'"+obj.getId().get()+"\'").toString ());
      try {

      ((MsObject) s).setParent (this.getDatabase().queryCreateObject (rs.getObjectId ("parent")));

      ((BuhaAbstractFibuTypGenerated) s).setBezeichnung (rs.getString ("bezeichnung" ));

      ((BuhaAbstractFibuTypGenerated) s).setKonto ((BuhaAbstractFibuKonto) this.getDatabase().queryCreateObject (rs.getObjectId ("konto")));

      ((BuhaAbstractFibuTypGenerated) s).setIsGelöscht (rs.getBoolean ("isGelöscht" ));

      ((BuhaAbstractFibuBetrifftGenerated) s).setBetrifft (rs.getObjectId ("betrifft" ));

      // The result set is closed whether or not a getter throws; on failure the catch logs the error
      // and leaves the object partly loaded.
      } finally {
        rs.close();
      }
    
     } catch (SQLException e) {
      // The error is only logged and loadObject returns normally, so callers cannot tell a failed
      // load from a successful one.
      MsSystem.println (new StringBuffer ("BuhaFibuProvisionsempfänger::loadObject::SQLException ").append (e).toString());
      MsSystem.printStackTrace (e);
     };
  };


public String createUpdateString (MsObject obj) {
  BuhaFibuProvisionsempfue4nger s = (BuhaFibuProvisionsempfue4nger) obj;

  String q = new StringBuffer ("UPDATE ").append (name).append (" SET ").toString ();

  // The SET list rewrites every column, id included, in the order initFields declares them. Each
  // toSqlString call yields the fragment for one named column, and a comma separates it from the
  // next.
  q = new StringBuffer (q).append (SqlInteger.toSqlString (((MsObject) s).getId (), "id")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlObjectId.toSqlString (s.getSqlParent (), "parent")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlString.toSqlString (((BuhaAbstractFibuTypGenerated) s).getBezeichnung (), "bezeichnung")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlObjectId.toSqlString (((BuhaAbstractFibuTypGenerated) s).getKonto (), "konto")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlBoolean.toSqlString (((BuhaAbstractFibuTypGenerated) s).getIsGelöscht (), "isGelöscht")).append(", ").toString ();

  // betrifft is written through SqlExternObjectId, unlike parent and konto. It takes no trailing
  // comma so the WHERE clause follows directly; for id 7 the statement ends with WHERE id = '7'.
  q = new StringBuffer (q).append (SqlExternObjectId.toSqlString (((BuhaAbstractFibuBetrifftGenerated) s).getBetrifft (), "betrifft")).toString ();

  return new StringBuffer (q).append(" WHERE id = \'"+obj.getId().get()+"\'").toString();
};

public MsObject createObject (int neu) {
  return (MsObject) new BuhaFibuProvisionsempfue4nger (new Integer (neu));

};

// Runs the schema migrations between the two database versions
public void convert (MsString from, MsString to) {
  // from is the code's version, to the stored one (SqlDatabase.convert(newVersion, databaseVersion)).
  // Each step runs only when from is at or above its version and to is below it, so a single call
  // can run several steps, in ascending order.
  if (from.greaterOrEquals ("1.11") && to.lower ("1.11"))
    convertTo111 ();
  // With code version 1.15 and stored version 1.12, only this step runs; with stored 1.10 both
  // run, 1.11 first.
  if (from.greaterOrEquals ("1.15") && to.lower ("1.15"))
    convertTo115 ();
  };

public void convertTo111 () {
  // Widens parent, konto and betrifft to VARCHAR(64) NOT NULL, then gives the row with id 1 the
  // bezeichnung '----' and the konto reference 'BuhaFibuKreditorKonto:1'.
  connection.executeUpdate ("ALTER TABLE `buhafibuprovisionsempfänger` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
  connection.executeUpdate ("ALTER TABLE `buhafibuprovisionsempfänger` CHANGE `konto` `konto` VARCHAR(64)  NOT NULL");
  connection.executeUpdate ("ALTER TABLE `buhafibuprovisionsempfänger` CHANGE `betrifft` `betrifft` VARCHAR(64)  NOT NULL");
  
  connection.executeUpdate ("UPDATE buhafibuprovisionsempfänger SET bezeichnung= '----', konto= 'BuhaFibuKreditorKonto:1' WHERE id=1");
};

void newMethod () {
};

public void convertTo115 () {
  // Limits bezeichnung to VARCHAR(50) NOT NULL.
  connection.executeUpdate ("ALTER TABLE `buhafibuprovisionsempfänger` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
};

};
