/*
 * Maps MontagefolieMasseneingabe objects to the table of the same name. initFields lists
 * twenty-five columns with their keys, and loadObject reads one row by id into an existing object.
 * createUpdateString renders an UPDATE covering every column, and createObject supplies the object
 * for an id. Columns are plain values (strings, Menge quantities, Amount prices, one format),
 * object ids that loading resolves into full objects through the database, and lieferant, which
 * stays a raw object id. The five menge/preis pairs are handled the same way in each method, so a
 * change to one pair has to be made in initFields, loadObject and createUpdateString alike.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.MontagefolieMasseneingabe;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMontagefolieMasseneingabe extends SqlTable
{
 /**
  * Leaves name and javaClassName as they are, although every SELECT and UPDATE below concatenates
  * this.name into its SQL.
  */
 public SqlMontagefolieMasseneingabe()
 {
 }

 public SqlMontagefolieMasseneingabe(MsObject o)
 {
  super(o);

  this.name = "MontagefolieMasseneingabe";
  this.javaClassName = "MontagefolieMasseneingabe";
 }

 /**
  * Each column added is also given a key: id as Primary and each of the other 24 columns an
  * unnamed one. A new column needs an add line here, a setter call in loadObject and a fragment in
  * createUpdateString.
  */
 public void initFields()
 {
  add(new SqlInteger(         this, "id"                 , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "parent"             , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "materialItem"       , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "lieferant"          , false, false, ""        , "" ));
  add(new SqlString(          this, "lieferBezeichnung"  , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "bestellTyp"         , false, false, ""        , "" ));
  // minBestand, maxBestand and mindestabnahme share the SqlMenge type with the menge columns and
  // are read with getMenge.
  add(new SqlMenge(           this, "minBestand"         , false, false, ""        , "" ));
  add(new SqlMenge(           this, "maxBestand"         , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "preiseinheit"       , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "mengeneinheit"      , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "währung"            , false, false, ""        , "" ));
  add(new SqlMenge(           this, "mindestabnahme"     , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "lieferfrist"        , false, false, ""        , "" ));
  add(new SqlString(          this, "artikelnummer"      , false, false, ""        , "" ));
  // Five menge/preis pairs follow, each quantity as SqlMenge and each price as SqlAmount; the
  // numbering runs 1 to 5 in the same order in all three methods.
  add(new SqlMenge(           this, "menge1"             , false, false, ""        , "" ));
  add(new SqlAmount(          this, "preis1"             , false, false, ""        , "" ));
  add(new SqlMenge(           this, "menge2"             , false, false, ""        , "" ));
  add(new SqlAmount(          this, "preis2"             , false, false, ""        , "" ));
  add(new SqlMenge(           this, "menge3"             , false, false, ""        , "" ));
  add(new SqlAmount(          this, "preis3"             , false, false, ""        , "" ));
  add(new SqlMenge(           this, "menge4"             , false, false, ""        , "" ));
  add(new SqlAmount(          this, "preis4"             , false, false, ""        , "" ));
  add(new SqlMenge(           this, "menge5"             , false, false, ""        , "" ));
  add(new SqlAmount(          this, "preis5"             , false, false, ""        , "" ));
  // format is the only SqlFormat column and is read back with getFormat.
  add(new SqlFormat(          this, "format"             , false, false, ""        , "" ));

  addKey("Primary", "id"                 );
  addKey(""       , "parent"             );
  addKey(""       , "materialItem"       );
  addKey(""       , "lieferant"          );
  addKey(""       , "lieferBezeichnung"  );
  addKey(""       , "bestellTyp"         );
  addKey(""       , "minBestand"         );
  addKey(""       , "maxBestand"         );
  addKey(""       , "preiseinheit"       );
  addKey(""       , "mengeneinheit"      );
  addKey(""       , "währung"            );
  addKey(""       , "mindestabnahme"     );
  addKey(""       , "lieferfrist"        );
  addKey(""       , "artikelnummer"      );
  addKey(""       , "menge1"             );
  addKey(""       , "preis1"             );
  addKey(""       , "menge2"             );
  addKey(""       , "preis2"             );
  addKey(""       , "menge3"             );
  addKey(""       , "preis3"             );
  addKey(""       , "menge4"             );
  addKey(""       , "preis4"             );
  addKey(""       , "menge5"             );
  addKey(""       , "preis5"             );
  addKey(""       , "format"             );
 }

 public void loadObject(MsObject o)
 {
  MsResultSet             result;
  // The local variable carries the type's name. In expressions Java resolves the simple name to
  // the variable, so the set calls below go to the loaded instance, while the cast on the next
  // assignment still names the type.
  MontagefolieMasseneingabe  MontagefolieMasseneingabe;

  MontagefolieMasseneingabe = (MontagefolieMasseneingabe)o;

  try
  {
   // The id goes in as a quoted literal, e.g. id 7 gives SELECT * FROM MontagefolieMasseneingabe
   // WHERE id = '7'.
   String queryString = "SELECT * FROM "+this.name+" WHERE id = '"+o.getId().get()+"'";
   result = new MsResultSet(connection, queryString);
   // Every read inside this block is followed by close in finally; if the MsResultSet constructor
   // above throws, result stays unassigned and control goes straight to the catch.
   try
   {

  // id is copied from the row as well, so the object's id is set to the stored value.
  MontagefolieMasseneingabe.setId(result.getInteger("id"));
  // Each object-id column is turned into an object by queryCreateObject and cast to the setter's
  // parameter type; a resolved object of another class raises ClassCastException, which the
  // SQLException catch below does not handle.
  MontagefolieMasseneingabe.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));

  MontagefolieMasseneingabe.setMaterialItem((AbstractMaterialObject)getDatabase().queryCreateObject(result.getObjectId("materialItem")));
  // lieferant is not resolved: the raw object id is kept, and createUpdateString writes it back
  // through SqlExternObjectId.
  MontagefolieMasseneingabe.setLieferant(result.getObjectId("lieferant"));
  MontagefolieMasseneingabe.setLieferBezeichnung(result.getString("lieferBezeichnung"));
  MontagefolieMasseneingabe.setBestellTyp((Bestelltyp)getDatabase().queryCreateObject(result.getObjectId("bestellTyp")));
  MontagefolieMasseneingabe.setMinBestand(result.getMenge("minBestand"));
  MontagefolieMasseneingabe.setMaxBestand(result.getMenge("maxBestand"));
  MontagefolieMasseneingabe.setPreiseinheit((PreisEinheit)getDatabase().queryCreateObject(result.getObjectId("preiseinheit")));
  MontagefolieMasseneingabe.setMengeneinheit((MengenEinheit)getDatabase().queryCreateObject(result.getObjectId("mengeneinheit")));
  MontagefolieMasseneingabe.setWährung((Wue4hrung)getDatabase().queryCreateObject(result.getObjectId("währung")));
  MontagefolieMasseneingabe.setMindestabnahme(result.getMenge("mindestabnahme"));
  MontagefolieMasseneingabe.setLieferfrist((Lieferfrist)getDatabase().queryCreateObject(result.getObjectId("lieferfrist")));
  MontagefolieMasseneingabe.setArtikelnummer(result.getString("artikelnummer"));
  MontagefolieMasseneingabe.setMenge1(result.getMenge("menge1"));
  MontagefolieMasseneingabe.setPreis1(result.getAmount("preis1"));
  MontagefolieMasseneingabe.setMenge2(result.getMenge("menge2"));
  MontagefolieMasseneingabe.setPreis2(result.getAmount("preis2"));
  MontagefolieMasseneingabe.setMenge3(result.getMenge("menge3"));
  MontagefolieMasseneingabe.setPreis3(result.getAmount("preis3"));
  MontagefolieMasseneingabe.setMenge4(result.getMenge("menge4"));
  MontagefolieMasseneingabe.setPreis4(result.getAmount("preis4"));
  MontagefolieMasseneingabe.setMenge5(result.getMenge("menge5"));
  MontagefolieMasseneingabe.setPreis5(result.getAmount("preis5"));
  MontagefolieMasseneingabe.setFormat(result.getFormat("format"));

   }
   finally
   {
   result.close();
   }
  }
  catch(SQLException ex)
   {
    // Only the message is logged, with no stack trace; setters that ran before the failing read
    // keep the values they received.
    MsSystem.println("SQLError in loadObject: "+ex);
   }
 }

 public String createUpdateString(MsObject o)
 {
  String   stmt;
  MontagefolieMasseneingabe   MontagefolieMasseneingabe;

  MontagefolieMasseneingabe = (MontagefolieMasseneingabe)o;

  // Appends one fragment per column in initFields order, joined by ', ', then limits the update
  // with a WHERE clause on the object's id, e.g. ... WHERE id = '7' for id 7.
  stmt = "UPDATE "+this.name+" SET ";
  // id is written in the SET list too, with the same value the WHERE clause matches.
  stmt = stmt + SqlInteger.toSqlString            (MontagefolieMasseneingabe.getId()                         , "id"                 ) + ", ";
  // parent is taken from getSqlParent, not from the object that loadObject passed to setParent.
  stmt = stmt + SqlObjectId.toSqlString           (MontagefolieMasseneingabe.getSqlParent()                 , "parent"             ) + ", ";
  // The object-id columns pass their getter values to SqlObjectId.toSqlString, the counterpart of
  // the queryCreateObject resolution on load.
  stmt = stmt + SqlObjectId.toSqlString           (MontagefolieMasseneingabe.getMaterialItem()               , "materialItem"       ) + ", ";
  stmt = stmt + SqlExternObjectId.toSqlString     (MontagefolieMasseneingabe.getLieferant()                  , "lieferant"          ) + ", ";
  stmt = stmt + SqlString.toSqlString             (MontagefolieMasseneingabe.getLieferBezeichnung()          , "lieferBezeichnung"  ) + ", ";
  stmt = stmt + SqlObjectId.toSqlString           (MontagefolieMasseneingabe.getBestellTyp()                 , "bestellTyp"         ) + ", ";
  stmt = stmt + SqlMenge.toSqlString              (MontagefolieMasseneingabe.getMinBestand()                 , "minBestand"         ) + ", ";
  stmt = stmt + SqlMenge.toSqlString              (MontagefolieMasseneingabe.getMaxBestand()                 , "maxBestand"         ) + ", ";
  stmt = stmt + SqlObjectId.toSqlString           (MontagefolieMasseneingabe.getPreiseinheit()               , "preiseinheit"       ) + ", ";
  stmt = stmt + SqlObjectId.toSqlString           (MontagefolieMasseneingabe.getMengeneinheit()              , "mengeneinheit"      ) + ", ";
  stmt = stmt + SqlObjectId.toSqlString           (MontagefolieMasseneingabe.getWährung()                   , "währung"            ) + ", ";
  stmt = stmt + SqlMenge.toSqlString              (MontagefolieMasseneingabe.getMindestabnahme()             , "mindestabnahme"     ) + ", ";
  stmt = stmt + SqlObjectId.toSqlString           (MontagefolieMasseneingabe.getLieferfrist()                , "lieferfrist"        ) + ", ";
  stmt = stmt + SqlString.toSqlString             (MontagefolieMasseneingabe.getArtikelnummer()              , "artikelnummer"      ) + ", ";
  stmt = stmt + SqlMenge.toSqlString              (MontagefolieMasseneingabe.getMenge1()                     , "menge1"             ) + ", ";
  stmt = stmt + SqlAmount.toSqlString             (MontagefolieMasseneingabe.getPreis1()                     , "preis1"             ) + ", ";
  stmt = stmt + SqlMenge.toSqlString              (MontagefolieMasseneingabe.getMenge2()                     , "menge2"             ) + ", ";
  stmt = stmt + SqlAmount.toSqlString             (MontagefolieMasseneingabe.getPreis2()                     , "preis2"             ) + ", ";
  stmt = stmt + SqlMenge.toSqlString              (MontagefolieMasseneingabe.getMenge3()                     , "menge3"             ) + ", ";
  stmt = stmt + SqlAmount.toSqlString             (MontagefolieMasseneingabe.getPreis3()                     , "preis3"             ) + ", ";
  stmt = stmt + SqlMenge.toSqlString              (MontagefolieMasseneingabe.getMenge4()                     , "menge4"             ) + ", ";
  stmt = stmt + SqlAmount.toSqlString             (MontagefolieMasseneingabe.getPreis4()                     , "preis4"             ) + ", ";
  stmt = stmt + SqlMenge.toSqlString              (MontagefolieMasseneingabe.getMenge5()                     , "menge5"             ) + ", ";
  stmt = stmt + SqlAmount.toSqlString             (MontagefolieMasseneingabe.getPreis5()                     , "preis5"             ) + ", ";
  // Last fragment, so no trailing ', ', since the WHERE clause follows directly.
  stmt = stmt + SqlFormat.toSqlString             (MontagefolieMasseneingabe.getFormat()                     , "format"             );

  stmt += " WHERE id = '"+o.getId().get()+"'";

  return stmt;
 }

 /**
  * Boxes the int id into an Integer for the constructor; loadObject can then fill the object's
  * fields from the row with that id.
  */
 public MsObject createObject(int oidObject)
 {
  return new MontagefolieMasseneingabe(new Integer(oidObject));
 }

 /**
  * Answers false for this table in every case.
  */
 public boolean queryStammdaten()
 {
  return false;
 }

}
