/*
 * Maps a Verrechnungskonto object onto its table. initFields declares id, parent, nummer,
 * bezeichnung, umsatzSteuer and isGelöscht with their keys. loadObject reads the row for the
 * object's id and resolves parent and umsatzSteuer to objects, and createUpdateString writes every
 * column back in one UPDATE. createObject makes an instance for a numeric id, and convert runs the
 * 1.11 and 1.14 steps, in that order, for whichever versions the stored schema has not reached.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaFibuVerrechnungKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuVerrechnungKonto extends SqlTable {

public SqlBuhaFibuVerrechnungKonto () {
  super ();
};

/**
 * Only this constructor sets name, which becomes the table name in the SELECT and UPDATE text.
 */
public SqlBuhaFibuVerrechnungKonto (MsObject objectToSave) {
  super (objectToSave);
  name = new String ("BuhaFibuVerrechnungKonto");
  javaClassName = new String ("BuhaFibuVerrechnungKonto");
};

public void initFields () {

  add (new SqlInteger ((SqlTable) this, "id", false, false, "", ""));
  add (new SqlObjectId ((SqlTable) this, "parent", false, false, "", ""));
  add (new SqlString ((SqlTable) this, "nummer", false, false, "", ""));
  add (new SqlString ((SqlTable) this, "bezeichnung", false, false, "", ""));
  add (new SqlObjectId ((SqlTable) this, "umsatzSteuer", false, false, "", ""));
  add (new SqlBoolean ((SqlTable) this, "isGelöscht", false, false, "", ""));

  addKey ("Primary", "id");
  addKey ("", "parent");
  addKey ("", "nummer");
  addKey ("", "bezeichnung");
  addKey ("", "umsatzSteuer");
  addKey ("", "isGelöscht");

};

public void loadObject (MsObject obj) {

  BuhaFibuVerrechnungKonto s = (BuhaFibuVerrechnungKonto) obj;
  try {

      // One query by id serves all reads. The finally block closes rs even if a getter throws, and
      // umsatzSteuer is resolved through queryCreateObject and cast to BuhaUmsatzSteuerArt.
      MsResultSet rs = new MsResultSet (connection, new StringBuffer ("SELECT * FROM "+ name).append (" WHERE id = \'"+obj.getId().get()+"\'").toString ());
      try {

      ((MsObject) s).setParent (this.getDatabase().queryCreateObject (rs.getObjectId ("parent")));

      ((BuhaAbstractFibuKontoGenerated) s).setNummer (rs.getString ("nummer" ));

      ((BuhaAbstractFibuKontoGenerated) s).setBezeichnung (rs.getString ("bezeichnung" ));

      ((BuhaAbstractFibuKontoGenerated) s).setUmsatzSteuer ((BuhaUmsatzSteuerArt) this.getDatabase().queryCreateObject (rs.getObjectId ("umsatzSteuer")));

      ((BuhaAbstractFibuKontoGenerated) s).setIsGelöscht (rs.getBoolean ("isGelöscht" ));

      } finally {
        rs.close();
      }
    
     } catch (SQLException e) {
      // Failures are only logged, so the object may be left with some fields set and others not.
      MsSystem.println (new StringBuffer ("BuhaFibuVerrechnungKonto::loadObject::SQLException ").append (e).toString());
      MsSystem.printStackTrace (e);
     };
  };


public String createUpdateString (MsObject obj) {
  BuhaFibuVerrechnungKonto s = (BuhaFibuVerrechnungKonto) obj;

  String q = new StringBuffer ("UPDATE ").append (name).append (" SET ").toString ();

  // All six columns are written, id included, in declaration order. isGelöscht comes last and
  // carries no comma, so the WHERE clause on id follows it.
  q = new StringBuffer (q).append (SqlInteger.toSqlString (((MsObject) s).getId (), "id")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlObjectId.toSqlString (s.getSqlParent (), "parent")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlString.toSqlString (((BuhaAbstractFibuKontoGenerated) s).getNummer (), "nummer")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlString.toSqlString (((BuhaAbstractFibuKontoGenerated) s).getBezeichnung (), "bezeichnung")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlObjectId.toSqlString (((BuhaAbstractFibuKontoGenerated) s).getUmsatzSteuer (), "umsatzSteuer")).append(", ").toString ();

  q = new StringBuffer (q).append (SqlBoolean.toSqlString (((BuhaAbstractFibuKontoGenerated) s).getIsGelöscht (), "isGelöscht")).toString ();

  return new StringBuffer (q).append(" WHERE id = \'"+obj.getId().get()+"\'").toString();
};

public MsObject createObject (int neu) {
  return (MsObject) new BuhaFibuVerrechnungKonto (new Integer (neu));

};

// Runs the schema migrations between the two database versions
public void convert (MsString from, MsString to) {
  // Example: code 1.14 with stored 1.10 runs convertTo111 then convertTo114; stored 1.12 runs only
  // convertTo114; stored 1.14 runs neither.
  if (from.greaterOrEquals ("1.11") && to.lower ("1.11"))
    convertTo111 ();
  if (from.greaterOrEquals ("1.14") && to.lower ("1.14"))
    convertTo114 ();
  };

public void convertTo111 () {
  // Sets column types: parent to VARCHAR(64), bezeichnung to VARCHAR(50) and umsatzSteuer to
  // VARCHAR(32), each NOT NULL.
  connection.executeUpdate ("ALTER TABLE `buhafibuverrechnungkonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
  connection.executeUpdate ("ALTER TABLE `buhafibuverrechnungkonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
  connection.executeUpdate ("ALTER TABLE `buhafibuverrechnungkonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
};

void newMethod ()  {
};

public void convertTo114 () {
  // A data-only step that changes no column: it gives the row with id 1 the bezeichnung
  // 'Verrechnungskonto fehlt' and the nummer '0'.
  connection.executeUpdate ("UPDATE buhafibuverrechnungkonto SET bezeichnung= 'Verrechnungskonto fehlt', nummer= '0' WHERE id=1");
};

};
