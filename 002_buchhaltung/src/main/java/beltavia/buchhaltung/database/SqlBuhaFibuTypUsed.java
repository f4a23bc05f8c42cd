/*
 * Maps a BuhaFibuTypUsed object, which holds a parent, a konto and a betrifft reference, onto its
 * table. loadObject reads the row for the object's id and turns all three stored ids into objects
 * through the database. createUpdateString writes the same columns back as one UPDATE, and
 * createObject makes an instance for a numeric id. convert applies the 1.09 schema step when the
 * stored version is older.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKontoMitVielenBetrifft;
import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp;
import beltavia.buchhaltung.komponente.BuhaFibuTypUsed;
import beltavia.buchhaltung.komponente.generated.BuhaFibuTypUsedGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuTypUsed extends SqlTable {

public SqlBuhaFibuTypUsed () {
  super ();
};

public SqlBuhaFibuTypUsed (MsObject objectToSave) {
  super (objectToSave);
  name = new String ("BuhaFibuTypUsed");
  javaClassName = new String ("BuhaFibuTypUsed");
};

/**
 * Four columns: id as the primary key, and parent, konto and betrifft as object ids, each with its
 * own unnamed key.
 */
public void initFields () {
  add (new SqlInteger ((SqlTable) this, "id", false, false, "", ""));
  add (new SqlObjectId ((SqlTable) this, "parent", false, false, "", ""));
  add (new SqlObjectId ((SqlTable) this, "konto", false, false, "", ""));
  add (new SqlObjectId ((SqlTable) this, "betrifft", false, false, "", ""));

  addKey ("Primary", "id");
  addKey ("", "parent");
  addKey ("", "konto");
  addKey ("", "betrifft");
};

public void loadObject (MsObject obj) {

  BuhaFibuTypUsed s = (BuhaFibuTypUsed) obj;
  // rs is declared outside the try so the catch block can still close it when a getter throws an
  // SQLException.
  MsResultSet rs = null;
  try {

      rs = new MsResultSet (connection, new StringBuffer ("SELECT * FROM "+ name).append (" WHERE id = \'"+obj.getId().get()+"\'").toString ());

      ((MsObject) s).setParent (this.getDatabase().queryCreateObject (rs.getObjectId ("parent")));

      ((BuhaFibuTypUsedGenerated) s).setKonto ((BuhaAbstractFibuKontoMitVielenBetrifft) this.getDatabase().queryCreateObject (rs.getObjectId ("konto")));

      ((BuhaFibuTypUsedGenerated) s).setBetrifft ((BuhaAbstractFibuTyp) this.getDatabase().queryCreateObject (rs.getObjectId ("betrifft")));

      // rs is closed here only on the success path. The catch below covers the failure path and
      // swallows any error from that second close, so the original error is the one logged.
      rs.close();
    
     } catch (SQLException e) {
      MsSystem.println (new StringBuffer ("BuhaFibuTypUsed::loadObject::SQLException ").append (e).toString());
      MsSystem.printStackTrace (e);
      if (rs != null) {
        try { rs.close(); } catch (Exception ce) { }
      }
     };
  };


public String createUpdateString (MsObject obj) {
  BuhaFibuTypUsed s = (BuhaFibuTypUsed) obj;

  String q = new StringBuffer ("UPDATE ").append (name).append (" SET ").toString ();

  q = new StringBuffer (q).append (SqlInteger.toSqlString (((MsObject) s).getId (), "id")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlObjectId.toSqlString (s.getSqlParent (), "parent")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlObjectId.toSqlString (((BuhaFibuTypUsedGenerated) s).getKonto (), "konto")).append(", ").toString ();

  // Both references are written through SqlObjectId, and betrifft carries no trailing comma
  // because the WHERE clause follows it.
  q = new StringBuffer (q).append (SqlObjectId.toSqlString (((BuhaFibuTypUsedGenerated) s).getBetrifft (), "betrifft")).toString ();

  return new StringBuffer (q).append(" WHERE id = \'"+obj.getId().get()+"\'").toString();
};

public MsObject createObject (int neu) {
  return (MsObject) new BuhaFibuTypUsed (new Integer (neu));

};

// Runs the schema migrations between the two database versions
public void convert (MsString from, MsString to) {
  // Runs convertTo109 only when the code is at 1.09 or later and the stored schema is older, for
  // example code 1.11 with stored 1.08.
  if (from.greaterOrEquals ("1.09") && to.lower ("1.09"))
    convertTo109 ();
  };

void newMethod () {
};

public void convertTo109 () {
  // Sets parent and betrifft to VARCHAR(32) NOT NULL; konto is left unchanged.
  connection.executeUpdate ("ALTER TABLE `buhafibutypused` CHANGE `parent` `parent` VARCHAR(32)  NOT NULL");
  connection.executeUpdate ("ALTER TABLE `buhafibutypused` CHANGE `betrifft` `betrifft` VARCHAR(32)  NOT NULL");
};

};
