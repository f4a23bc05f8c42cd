/*
 * Maps BogenDigitalMaschine objects to a table of the same name. initFields declares 23 scalar
 * columns, each with a key, and four collections stored in child tables. loadObject reads one row
 * by id on this table's connection. It resolves object-id columns into typed objects through the
 * table's database, copies formats, amounts, integers and booleans directly, and then fills each
 * collection with a second query on its child table. createUpdateString writes the scalar columns
 * back in the same order and leaves the collections out, and createObject makes an instance from a
 * bare id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.BogenDigitalMaschine;
import beltavia.kalkulation.komponente.FarbFue4cher;
import beltavia.kalkulation.komponente.Maschinenklasse;
import beltavia.kalkulation.komponente.MaterialFormat;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBogenDigitalMaschine extends SqlTable
{
  //-----------------------------------------------------------------------------------------------

  public SqlBogenDigitalMaschine()
  {

  }

  //-----------------------------------------------------------------------------------------------

  public SqlBogenDigitalMaschine(MsObject kalkobject)
  {
   // Only this constructor sets the table name and javaClassName; javaClassName is also the prefix
   // of the parent value that child rows are looked up by.
   super(kalkobject);

   name = "BogenDigitalMaschine";
   javaClassName = "BogenDigitalMaschine";
  }

  //-----------------------------------------------------------------------------------------------

  public void initFields()
  {
   //Standard-Componenten --> Generiert von KalkItem
   add(new SqlInteger(this, "id", false, false, "", ""));
   add(new SqlObjectId(this, "parent", false, false, "", ""));
   add(new SqlString(this, "name", false, false, "", ""));
   add(new SqlString(this, "kurzName", false, false, "", ""));
   add(new SqlObjectId(this, "status", false, false, "", ""));

   //Von der AbstractApl
   add(new SqlObjectId(this, "arbeitsbereich", false, false, "", ""));
   add(new SqlObjectId(this, "nachkalkApl", false, false, "", ""));
   add(new SqlAmount(this, "dmStunde", false, false, "",""));
   add(new SqlAmount(this, "dmStunde2", false, false, "",""));

   //zum AbstractDruckmaschine
   add(new SqlObjectId(this, "klasse", false, false, "", ""));
   add(new SqlFormat(this, "minFormat", false, false, "", ""));
   add(new SqlFormat(this, "maxFormat", false, false, "", ""));
   // The column name keeps its umlaut, so loadObject and createUpdateString must use the same
   // spelling.
   add(new SqlInteger(this, "priorität", false, false, "", ""));
   add(new SqlBoolean(this, "queryEigen", false, false, "", ""));
   add(new SqlObjectId(this, "schwierigkeitsstufen", false, false, "", ""));
   add(new SqlBoolean(this, "querySchwierigkeitFortdruck", false, false, "", ""));
   add(new SqlInteger(this, "greiferkante", false, false, "", ""));
   add(new SqlInteger(this, "kontrollstreifen", false, false, "", ""));
   add(new SqlObjectId(this, "positivPlatte", false, false, "", ""));
   add(new SqlObjectId(this, "negativEinseitigPlatte", false, false, "", ""));
   add(new SqlObjectId(this, "ctpPlatte", false, false, "", ""));
   add(new SqlFormat(this, "maxDruckformat", false, false, "", ""));


   //Digital drucker felder
   add(new SqlObjectId(this, "farbFächer", false, false, "", ""));

   //Collections
   add(new SqlCollection(this, "leistungen", "Leistung"));
   // Collections take a field name and a child table name. They are not columns of this table, and
   // they get no key below.
   add(new SqlCollection(this, "druckwerke", "Druckwerk"));
   add(new SqlCollection(this, "klickPreise", "KlickPreis"));
   add(new SqlCollection(this, "druckzeiten", "DigitalBogenDruckzeit"));

   //Hash Keys

   //Standard-Componenten
   addKey("Primary", "id");
   // Every scalar column declared above gets a key: id under the name Primary and all others under
   // an empty name.
   addKey("", "parent");
   addKey("", "name");
   addKey("", "kurzName");
   addKey("", "status");

   //zur AbstractAplGenerated
   addKey("", "arbeitsbereich");
   addKey("", "nachkalkApl");
   addKey("", "dmStunde");
   addKey("", "dmStunde2");

   //zur AbstractDruckmaschineGenerated
   addKey("", "klasse");
   addKey("", "minFormat");
   addKey("", "maxFormat");
   addKey("", "priorität");
   addKey("", "queryEigen");
   addKey("", "schwierigkeitsstufen");
   addKey("", "querySchwierigkeitFortdruck");
   addKey("", "greiferkante");
   addKey("", "kontrollstreifen");
   addKey("", "positivPlatte");
   addKey("", "negativEinseitigPlatte");
   addKey("", "ctpPlatte");
   addKey("", "maxDruckformat");

   //Digital drucker
   addKey("", "farbFächer");
  }

  //-----------------------------------------------------------------------------------------------

  public void loadObject(MsObject object)
  { 
    // A wrong object type throws ClassCastException here, which the SQLException handler does not
    // catch.
    BogenDigitalMaschine objekt = (BogenDigitalMaschine) object;

    try
    {
      // For id 12 this reads SELECT * FROM BogenDigitalMaschine WHERE id = '12' through the
      // connection field.
      MsResultSet ergebnis = new MsResultSet(connection, "SELECT * FROM " + name  + " WHERE id = '" + object.getId().get()+
                                                         "'");
      try
      {

      //Standard-Componenten --> Generiert von KalkItem
      objekt.setParent(((SqlTable)this).getDatabase().queryCreateObject(ergebnis.getObjectId("parent")));
      objekt.setName(ergebnis.getString("name"));
      objekt.setKurzName(ergebnis.getString("kurzName"));
      // status is resolved and cast to AplStatus. If the stored id points to another class, the
      // cast throws ClassCastException, which escapes the catch block below.
      objekt.setStatus((AplStatus)((SqlTable)this).getDatabase().queryCreateObject(ergebnis.getObjectId("status")));

      //Von der AbstractApl
      objekt.setArbeitsbereich(ergebnis.getObjectId("arbeitsbereich"));
      // Unlike parent and status, arbeitsbereich and nachkalkApl stay as raw object ids and are
      // not resolved into objects.
      objekt.setNachkalkApl(ergebnis.getObjectId("nachkalkApl"));
      objekt.setDmStunde(ergebnis.getAmount("dmStunde"));
      objekt.setDmStunde2(ergebnis.getAmount("dmStunde2"));

      //von AbstractDruckmaschin
      objekt.setKlasse((Maschinenklasse) ((SqlTable)this).getDatabase()
         .queryCreateObject(ergebnis.getObjectId("klasse")));
      // Format, integer and boolean columns come straight from the result set getters; only
      // object-id columns go through queryCreateObject.
      objekt.setMinFormat(ergebnis.getFormat("minFormat"));
      objekt.setMaxFormat(ergebnis.getFormat("maxFormat"));
      objekt.setPriorität(ergebnis.getInteger("priorität"));
      objekt.setQueryEigen(ergebnis.getBoolean("queryEigen"));
      objekt.setSchwierigkeitsstufen((Schwierigkeitsstufen) ((SqlTable)this).getDatabase()
         .queryCreateObject(ergebnis.getObjectId("schwierigkeitsstufen")));
      objekt.setQuerySchwierigkeitFortdruck(ergebnis.getBoolean("querySchwierigkeitFortdruck"));
      objekt.setGreiferkante(ergebnis.getInteger("greiferkante"));
      objekt.setKontrollstreifen(ergebnis.getInteger("kontrollstreifen"));
      // The three plate columns all resolve to MaterialFormat objects.
      objekt.setPositivPlatte((MaterialFormat) ((SqlTable)this).getDatabase()
         .queryCreateObject(ergebnis.getObjectId("positivPlatte")));
      objekt.setNegativEinseitigPlatte((MaterialFormat) ((SqlTable)this).getDatabase()
         .queryCreateObject(ergebnis.getObjectId("negativEinseitigPlatte")));
      objekt.setCtpPlatte((MaterialFormat) ((SqlTable)this).getDatabase()
         .queryCreateObject(ergebnis.getObjectId("ctpPlatte")));
      objekt.setMaxDruckformat(ergebnis.getFormat("maxDruckformat"));

      //Digital drucker felder
      objekt.setFarbFächer((FarbFue4cher) ((SqlTable)this).getDatabase()
         .queryCreateObject(ergebnis.getObjectId("farbFächer")));

      //Load Collections
      objekt.setLeistungen(ergebnis.createObjects("SELECT id FROM Leistung WHERE parent = '"+javaClassName+
                                           ":"+object.getId().get()+"'", "Leistung"));
      // Each collection is a separate query on its child table. It selects ids whose parent holds
      // javaClassName, a colon and this id, so for id 12 it matches parent =
      // 'BogenDigitalMaschine:12'. The second argument names the child type. These queries run
      // after the scalar fields, so a failure here leaves the scalar fields already set.
      objekt.setDruckwerke(ergebnis.createObjects("SELECT id FROM Druckwerk WHERE parent = '"+javaClassName+
                                           ":"+object.getId().get()+"'", "Druckwerk"));
      objekt.setKlickPreise(ergebnis.createObjects("SELECT id FROM KlickPreis WHERE parent = '"+javaClassName+
                                           ":"+object.getId().get()+"'", "KlickPreis"));
      objekt.setDruckzeiten(ergebnis.createObjects("SELECT id FROM DigitalBogenDruckzeit WHERE parent = '"+javaClassName+
                                           ":"+object.getId().get()+"'", "DigitalBogenDruckzeit"));




      }
      finally
      {
        // Also reached when any getter or sub-query throws. The result set is closed, and the
        // object is left partly loaded.
        ergebnis.close();
      }
    }
    catch (SQLException e)
    { 
      // Nothing is rethrown: the message and stack trace are printed, and the caller receives no
      // sign that the load stopped early.
      MsSystem.println("BogenDigitalMaschine::loadObject::SQLException " + e); 
      MsSystem.printStackTrace(e);
    }

  }

  //-----------------------------------------------------------------------------------------------

  public String createUpdateString(MsObject object)
  {
    BogenDigitalMaschine objekt = (BogenDigitalMaschine)object;
    // Fragments follow the order of initFields. The four collections are not part of the
    // statement, so their child rows are not written here.
    String sqlStr = "UPDATE " + name + " SET ";

    //Standard-Componenten --> Generiert von KalkItem
    sqlStr += SqlInteger.toSqlString(objekt.getId(),"id") + ", ";
    // parent is written from getSqlParent rather than from the object that loadObject resolved.
    sqlStr += SqlObjectId.toSqlString(objekt.getSqlParent(),"parent") + ", ";
    sqlStr += SqlString.toSqlString(objekt.getName(),"name") + ", ";
    sqlStr += SqlString.toSqlString(objekt.getKurzName(),"kurzName") + ", ";
    sqlStr += SqlObjectId.toSqlString(objekt.getStatus(),"status") +", ";

    //Von der AbstractApl
    sqlStr += SqlExternObjectId.toSqlString(objekt.getArbeitsbereich(), "arbeitsbereich") +", ";
    // arbeitsbereich and nachkalkApl go through SqlExternObjectId, and loadObject fills both from
    // plain ids.
    sqlStr += SqlExternObjectId.toSqlString(objekt.getNachkalkApl(), "nachkalkApl") +", ";
    sqlStr += SqlAmount.toSqlString(objekt.getDmStunde(), "dmStunde") +", ";
    sqlStr += SqlAmount.toSqlString(objekt.getDmStunde2(), "dmStunde2") +", ";


    //von AbstractDruckmaschin
    sqlStr += SqlObjectId.toSqlString(objekt.getKlasse(), "klasse") +", ";
    sqlStr += SqlFormat.toSqlString(objekt.getMinFormat(), "minFormat") +", ";
    sqlStr += SqlFormat.toSqlString(objekt.getMaxFormat(), "maxFormat") +", ";
    sqlStr += SqlInteger.toSqlString(objekt.getPriorität(), "priorität") +", ";
    sqlStr += SqlBoolean.toSqlString(objekt.getQueryEigen(), "queryEigen") +", ";
    sqlStr += SqlObjectId.toSqlString(objekt.getSchwierigkeitsstufen(),"schwierigkeitsstufen") +", ";
    sqlStr += SqlBoolean.toSqlString(objekt.getQuerySchwierigkeitFortdruck(),"querySchwierigkeitFortdruck") +", ";
    sqlStr += SqlInteger.toSqlString(objekt.getGreiferkante(), "greiferkante") +", ";
    sqlStr += SqlInteger.toSqlString(objekt.getKontrollstreifen(),"kontrollstreifen") +", ";
    sqlStr += SqlObjectId.toSqlString(objekt.getPositivPlatte(),"positivPlatte") +", ";
    sqlStr += SqlObjectId.toSqlString(objekt.getNegativEinseitigPlatte(), "negativEinseitigPlatte") +", ";
    sqlStr += SqlObjectId.toSqlString(objekt.getCtpPlatte(),"ctpPlatte") +", ";
    // Every fragment except the final farbFächer ends with a comma. A column added after
    // farbFächer needs a comma appended to that fragment.
    sqlStr += SqlFormat.toSqlString(objekt.getMaxDruckformat(),"maxDruckformat") +", ";
    

    //Digital drucker
    sqlStr += SqlObjectId.toSqlString(objekt.getFarbFächer(),"farbFächer");
    

    // For id 12 the statement ends with WHERE id = '12', so the row is matched by the object's
    // current id.
    sqlStr += " WHERE id = '" + object.getId().get() + "'";

    return sqlStr;
  }
  
  public MsObject createObject(int ID)
  { 
    // Only the id is set; columns and collections stay unread until loadObject runs on the
    // instance.
    return new BogenDigitalMaschine(new Integer(ID));
  }
  
}
