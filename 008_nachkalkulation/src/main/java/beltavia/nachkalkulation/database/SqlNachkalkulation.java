/*
 * Maps a Nachkalkulation object to the Nachkalkulation table and back. initFields declares the
 * scalar and reference columns, the child collections and the keys. loadObject reads the row by id
 * and turns each reference column into an object through the database's queryCreateObject. It then
 * fills every child collection with a query on rows whose parent column holds
 * "Nachkalkulation:<id>". createUpdateString builds an UPDATE covering only the scalar and
 * reference columns, and createObject supplies a fresh instance for an index.
 */
package beltavia.nachkalkulation.database;

import beltavia.nachkalkulation.komponente.Nachkalkulation;
import beltavia.nachkalkulation.komponente.Nachkalkulationsparameter;
import beltavia.nachkalkulation.komponente.NichtZugeordneteNachkalkulation;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlNachkalkulation extends beltavia.system.database.SqlKomponentenObject
{
  /**
   * This constructor does not assign name or javaClassName, and every SQL string built below
   * depends on them, so loading and updating need the constructor that takes an object.
   */
  public SqlNachkalkulation()
  {
  }

   public SqlNachkalkulation(beltavia.system.MsObject obj)
   {
     super(obj);
     // name is the table used in the SELECT and UPDATE statements; javaClassName is the prefix of
     // the parent value that child rows store, for example "Nachkalkulation:7".
     name = "Nachkalkulation";
     javaClassName = "Nachkalkulation";
   }

   @Override
public void initFields()
   {
     // The first six entries are the columns that createUpdateString writes back, in the same
     // order.
     add(new SqlInteger(this,"id",false,false,"",""));
     add(new SqlObjectId(this,"parent",false,false,"",""));
     add(new SqlString(this,"versionsNummer",false,false,"",""));
     add(new SqlString(this,"versionsDatum",false,false,"",""));
     add(new SqlObjectId(this,"nichtZugeordneteNachkalkulation",false,false,"",""));
     add(new SqlObjectId(this,"nachkalkulationsParameter",false,false,"",""));
      // createUpdateString writes none of these collections; loadObject fills them from the child
      // tables by parent. The primary key is id, added at the end of this line.
      add(new SqlCollection(this,"nachkalkulationen","AuftragsNachkalkulation"));       add(new SqlCollection(this,"kostenstellen","Kostenstelle"));       add(new SqlCollection(this,"tageszettelEingaben","TageszettelEingabe"));       add(new SqlCollection(this,"mitarbeiterStamm","Mitarbeiter"));       add(new SqlCollection(this,"tätigkeiten","Tätigkeit"));       add(new SqlCollection(this,"lohnzuschläge","Lohnzuschlag"));       add(new SqlCollection(this,"abteilungen","Abteilung"));       add(new SqlCollection(this,"bereiche","Bereich"));       add(new SqlCollection(this,"kostenstellenStati","KostenstellenStatus"));       add(new SqlCollection(this,"nachkalkulationsStati","NachkalkulationsStatus"));       add(new SqlCollection(this,"lohnzuschlagstati","Lohnzuschlagstatus"));       add(new SqlCollection(this,"arbeitsplaetze","Arbeitsplatz"));       add(new SqlCollection(this,"nachkalkulationmaterialien","Nachkalkulationmaterial"));       add(new SqlCollection(this,"aplKategorien","AplKategorie"));       add(new SqlCollection(this,"materialKategorien","MaterialKategorie"));       add(new SqlCollection(this,"kunden","Kunde"));       add(new SqlCollection(this,"mengeneinheiten","Mengeneinheit"));       add(new SqlCollection(this,"ausgabeformate","Ausgabeformat"));       add(new SqlCollection(this,"materialhitlisteItems","MaterialhitlisteItem"));       add(new SqlCollection(this,"eingabeSessions","EingabeSession"));     addKey("Primary","id");
     // The remaining keys are on the parent column and the two reference columns.
     addKey("","parent");
     addKey("","nichtZugeordneteNachkalkulation");
     addKey("","nachkalkulationsParameter");
   }

   /**
     *    load data from database to Nachkalkulation
    */
   @Override
public void loadObject(MsObject obj)
   {
     // The cast throws ClassCastException if obj is not a Nachkalkulation.
     Nachkalkulation nachkalkulation = (Nachkalkulation)obj;
     try
     {
       // The id is compared as a quoted literal, so id 7 gives SELECT * FROM Nachkalkulation WHERE
       // id = '7'.
       String sql = "SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'";
       MsResultSet rs= new MsResultSet(sql);
       try
       {
       nachkalkulation.setId(rs.getInteger("id"));
       // The stored parent id is resolved to an object through queryCreateObject, not kept as a
       // raw id.
       nachkalkulation.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
       // versionsNummer and versionsDatum are read here and written in createUpdateString.
       nachkalkulation.setVersionsNummerFromDatabase(rs.getString("versionsNummer").get());
       nachkalkulation.setVersionsDatumFromDatabase(rs.getString("versionsDatum").get());
       // Both references are resolved the same way as parent and cast to the type the setter
       // expects.
       nachkalkulation.setNichtZugeordneteNachkalkulation((NichtZugeordneteNachkalkulation)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nichtZugeordneteNachkalkulation")));
       nachkalkulation.setNachkalkulationsParameter((Nachkalkulationsparameter)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nachkalkulationsParameter")));
        // For id 7 this selects AuftragsNachkalkulation rows whose parent is 'Nachkalkulation:7'.
        // The query variable is reused for each following child table.
        String query = "SELECT id FROM AuftragsNachkalkulation WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setNachkalkulationen(rs.createObjects(query,"AuftragsNachkalkulation"));        query = "SELECT id FROM Kostenstelle WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setKostenstellen(rs.createObjects(query,"Kostenstelle"));        query = "SELECT id FROM TageszettelEingabeMaterial WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        // tageszettelEingaben is filled from two tables. setTageszettelEingaben takes the material
        // rows, and addTageszettelEingaben on the next line then takes the activity rows.
        nachkalkulation.setTageszettelEingaben(rs.createObjects(query,"TageszettelEingabeMaterial"));        query = "SELECT id FROM TageszettelEingabeTätigkeit WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.addTageszettelEingaben(rs.createObjects(query,"TageszettelEingabeTätigkeit"));        query = "SELECT id FROM Mitarbeiter WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setMitarbeiterStamm(rs.createObjects(query,"Mitarbeiter"));        query = "SELECT id FROM Tätigkeit WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setTätigkeiten(rs.createObjects(query,"Tätigkeit"));        query = "SELECT id FROM Lohnzuschlag WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setLohnzuschläge(rs.createObjects(query,"Lohnzuschlag"));        query = "SELECT id FROM Abteilung WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setAbteilungen(rs.createObjects(query,"Abteilung"));        query = "SELECT id FROM Bereich WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setBereiche(rs.createObjects(query,"Bereich"));        query = "SELECT id FROM KostenstellenStatus WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setKostenstellenStati(rs.createObjects(query,"KostenstellenStatus"));        query = "SELECT id FROM NachkalkulationsStatus WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setNachkalkulationsStati(rs.createObjects(query,"NachkalkulationsStatus"));        query = "SELECT id FROM Lohnzuschlagstatus WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setLohnzuschlagstati(rs.createObjects(query,"Lohnzuschlagstatus"));        query = "SELECT id FROM Arbeitsplatz WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setArbeitsplaetze(rs.createObjects(query,"Arbeitsplatz"));        query = "SELECT id FROM Nachkalkulationmaterial";
        nachkalkulation.setNachkalkulationmaterialien(rs.createObjects(query,"Nachkalkulationmaterial"));        query = "SELECT id FROM AplKategorie WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setAplKategorien(rs.createObjects(query,"AplKategorie"));        query = "SELECT id FROM MaterialKategorie WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setMaterialKategorien(rs.createObjects(query,"MaterialKategorie"));        query = "SELECT id FROM Kunde WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setKunden(rs.createObjects(query,"Kunde"));        query = "SELECT id FROM Mengeneinheit WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setMengeneinheiten(rs.createObjects(query,"Mengeneinheit"));        query = "SELECT id FROM Ausgabeformat WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setAusgabeformate(rs.createObjects(query,"Ausgabeformat"));        query = "SELECT id FROM MaterialhitlisteItem WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setMaterialhitlisteItems(rs.createObjects(query,"MaterialhitlisteItem"));        query = "SELECT id FROM EingabeSession WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setEingabeSessions(rs.createObjects(query,"EingabeSession"));        query = "SELECT id FROM Notiz WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setNotizen(rs.createObjects(query,"Notiz"));        query = "SELECT id FROM Liste WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setListen(rs.createObjects(query,"Liste"));        query = "SELECT id FROM Sortierfolge WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulation.setSortierfolgen(rs.createObjects(query,"Sortierfolge"));
       // rs is closed in either case. If a SQLException occurs, the
       // object keeps whatever fields had already been set.
       }
       finally
       {
       rs.close();
       }
     }
     catch(java.sql.SQLException e)
     {
       // The exception is only printed, and loadObject returns normally, so a caller cannot tell a
       // failed load from a successful one.
       MsSystem.println("SQLNachkalkulation -SQLError in loadObject: "+e);
     }
   }

   @Override
public String createUpdateString(beltavia.system.MsObject obj)
   {
      Nachkalkulation nachkalkulation = (Nachkalkulation)obj;
     String sql1 = "UPDATE "+name+" SET " ;
    String sql2 = sql1+SqlInteger.toSqlString(nachkalkulation.getId(),"id")+", ";
    String sql3 = sql2+SqlObjectId.toSqlString(nachkalkulation.getSqlParent(),"parent")+", ";
    String sql4 = sql3+SqlString.toSqlString(nachkalkulation.getVersionsNummerFromDatabase(),"versionsNummer")+", ";
    String sql5 = sql4+SqlString.toSqlString(nachkalkulation.getVersionsDatumFromDatabase(),"versionsDatum")+", ";
    String sql6 = sql5+SqlObjectId.toSqlString(nachkalkulation.getNichtZugeordneteNachkalkulation(),"nichtZugeordneteNachkalkulation")+", ";
    String sql7 = sql6+SqlObjectId.toSqlString(nachkalkulation.getNachkalkulationsParameter(),"nachkalkulationsParameter");
     // The WHERE clause uses the object's current id, the same value that is written into the id
     // column.
     String sql9 = sql7+" WHERE id = '"+obj.getId().get()+"'";
      return sql9;

   }

   @Override
public MsObject createObject(int index)
   {
     // The index becomes the new object's id; its fields are filled only by a later loadObject.
     return new Nachkalkulation(new Integer(index));
   }

}
