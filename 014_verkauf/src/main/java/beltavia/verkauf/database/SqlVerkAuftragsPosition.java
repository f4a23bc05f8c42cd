/*
 * Maps VerkAuftragsPosition objects to and from rows of the VerkAuftragsPosition table. initFields
 * declares the columns, collections and keys that the SqlTable base works with. The two loadObject
 * variants fill an object either by selecting its row by id or from the current row of an open
 * result set. Stored object ids are turned into referenced objects through the database, and four
 * child collections are loaded with separate queries on their parent column. createUpdateString
 * writes the same scalar columns back as one UPDATE keyed by id, so the column lists in
 * initFields, both loaders and the update must stay in step.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.Dispositionsparameter;
import beltavia.verkauf.komponente.TwPosStatus;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkAuftragsPosition;
import beltavia.verkauf.komponente.VerkAuftragsPositionen;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkPositionKennzeichnung;
import beltavia.verkauf.komponente.VerkPreisliste;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;
import beltavia.verkauf.komponente.VerkSerie;

/**
 * Table binding for VerkAuftragsPosition: it supplies the column layout, row loading, update SQL
 * and object creation that SqlTable calls.
 */
public class SqlVerkAuftragsPosition extends SqlTable {
   /**
    * Does not assign name or javaClassName, which the SQL built in loadObject and
    * createUpdateString concatenates; the MsObject constructor below sets both.
    */
   public SqlVerkAuftragsPosition() {
   }

   public SqlVerkAuftragsPosition(MsObject db) {
      super(db);
      // name is the table used in SELECT and UPDATE. javaClassName prefixes the parent value that
      // children are looked up by: for id 42 the child queries use parent =
      // 'VerkAuftragsPosition:42'.
      name = "VerkAuftragsPosition";
      javaClassName = "VerkAuftragsPosition";
   }

   @Override
   public void initFields() {
      // Column names given here are the exact strings read back with rs.getInteger, getObjectId
      // and similar in both loadObject methods, so renaming one means changing it everywhere.
      add(new SqlInteger(this, "id", false, false, "", ""));  
      add(new SqlObjectId(this, "parent", false, false, "", ""));  
      add(new SqlObjectId(this, "ausgangsPosition", false, false, "", "")); 
      add(new SqlInteger(this, "nummer", false, false, "", "")); 
      add(new SqlObjectId(this, "status", false, false, "", ""));  
      add(new SqlString(this, "bezeichnung", false, false, "", ""));  
      add(new SqlObjectId(this, "beschreibung", false, false, "", ""));  
      add(new SqlString(this, "fremdeNummer", false, false, "", "")); 
      add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));  
      add(new SqlObjectId(this, "umsatzsteuer", false, false, "", ""));  
      add(new SqlObjectId(this, "kennzeichnung", false, false, "", ""));  
      add(new SqlObjectId(this, "erlösGruppe", false, false, "", ""));  
      add(new SqlObjectId(this, "erlösBereich", false, false, "", ""));  
      add(new SqlObjectId(this, "vorkalkulationsId", false, false, "", ""));  
      add(new SqlObjectId(this, "serie", false, false, "", ""));  
      add(new SqlObjectId(this, "preisliste", false, false, "", ""));  
      add(new SqlBoolean(this, "queryPreisliste", false, false, "", ""));  
      add(new SqlObjectId(this, "geldAnzahlung", false, false, "", ""));  
      add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));  
      add(new SqlObjectId(this, "nachkalkulation", false, false, "", ""));  
      add(new SqlObjectId(this, "dispositionsparameter", false, false, "", ""));  
      // Collections are not columns of this row: loadObject fills each with its own query against
      // the named child table, and createUpdateString does not write them.
      add(new SqlCollection(this, "folgePositionen", "VerkFolgePosition")); 
      add(new SqlCollection(this, "preiseMengen", "VerkPreisMenge")); 
      add(new SqlCollection(this, "termine", "VerkTermin")); 
      add(new SqlCollection(this, "abrufe", "VerkAbruf")); 
      
      // id is the primary key; every scalar column added above also gets an unnamed key, while the
      // four collections get none.
      addKey("Primary","id");
      addKey("","parent");
      addKey("","ausgangsPosition");
      addKey("","nummer");
      addKey("","status");
      addKey("","bezeichnung");
      addKey("","beschreibung");
      addKey("","fremdeNummer");
      addKey("","isGelöscht");
      addKey("","umsatzsteuer");
      addKey("","kennzeichnung");
      addKey("","erlösGruppe");
      addKey("","erlösBereich");
      addKey("","vorkalkulationsId");
      addKey("","serie");
      addKey("","preisliste");
      addKey("","queryPreisliste");
      addKey("","geldAnzahlung");
      addKey("","lagerTeil");
      addKey("","nachkalkulation");
      addKey("","dispositionsparameter");
   }

   @Override
   public void loadObject(MsObject obj) {
      VerkAuftragsPosition gobj = (VerkAuftragsPosition) obj;      
      try {
         // Selects the single row whose id equals the object's current id, with the id quoted as a
         // string literal.
         MsResultSet rs = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
         try {
         // Integer, String and Boolean columns are set directly; object-id columns are resolved
         // below.
         gobj.setId(rs.getInteger("id"));  
         // queryCreateObject turns a stored object id into the matching object; each result is
         // cast to the type its setter expects, so a stored id of another class fails with
         // ClassCastException, which is not caught.
         gobj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));  
         gobj.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(rs.getObjectId("ausgangsPosition"))); 
         gobj.setNummer(rs.getInteger("nummer")); 
         gobj.setStatus((TwPosStatus)getDatabase().queryCreateObject(rs.getObjectId("status")));  
         gobj.setBezeichnung(rs.getString("bezeichnung"));  
         gobj.setBeschreibung((VerkProduktBeschreibung)getDatabase().queryCreateObject(rs.getObjectId("beschreibung")));
         gobj.setFremdeNummer(rs.getString("fremdeNummer")); 

         gobj.setIsGelöscht(rs.getBoolean("isGelöscht"));  
         gobj.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(rs.getObjectId("umsatzsteuer")));
         gobj.setKennzeichnung((VerkPositionKennzeichnung)getDatabase().queryCreateObject(rs.getObjectId("kennzeichnung")));
         gobj.setErlösGruppe((VerkErluf6sGruppe)getDatabase().queryCreateObject(rs.getObjectId("erlösGruppe")));
         gobj.setErlösBereich((VerkErluf6sBereich)getDatabase().queryCreateObject(rs.getObjectId("erlösBereich")));
         // vorkalkulationsId, geldAnzahlung, lagerTeil and nachkalkulation are kept as raw object
         // ids rather than resolved objects; createUpdateString writes these four through
         // SqlExternObjectId to match.
         gobj.setVorkalkulationsId(rs.getObjectId("vorkalkulationsId"));
         gobj.setSerie((VerkSerie)getDatabase().queryCreateObject(rs.getObjectId("serie")));
         gobj.setPreisliste((VerkPreisliste)getDatabase().queryCreateObject(rs.getObjectId("preisliste")));
         gobj.setQueryPreisliste(rs.getBoolean("queryPreisliste"));  
         gobj.setGeldAnzahlung(rs.getObjectId("geldAnzahlung"));  
         gobj.setLagerTeil(rs.getObjectId("lagerTeil"));  
         gobj.setNachkalkulation(rs.getObjectId("nachkalkulation"));  
         gobj.setDispositionsparameter((Dispositionsparameter)getDatabase().queryCreateObject(rs.getObjectId("dispositionsparameter")));
         // Each child table stores its owner as "class:id", so every matching child row is found
         // by parent and instantiated as the named class.
         gobj.setFolgePositionen(rs.createObjects("SELECT id FROM VerkFolgePosition WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","VerkFolgePosition"));
         gobj.setPreiseMengen(rs.createObjects("SELECT id FROM VerkPreisMenge WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","VerkPreisMenge"));
         gobj.setTermine(rs.createObjects("SELECT id FROM VerkTermin WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","VerkTermin"));
         // Abrufe go through createObjectsWithoutGelöschte instead of createObjects, unlike the
         // other three collections.
         gobj.setAbrufe(rs.createObjectsWithoutGelöschte("SELECT id FROM VerkAbruf WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","VerkAbruf"));
         } finally {
         // Closing in finally releases the query even when a setter, a cast or a child query
         // throws part-way through.
         rs.close();
         }
      } catch(SQLException e) {
         MsSystem.println("VerkAuftragsPosition::loadObject::SQLException "+e);
         MsSystem.printStackTrace(e);
      }
   }

   @Override
   public String createUpdateString(MsObject obj) {
      VerkAuftragsPosition gobj = (VerkAuftragsPosition) obj;      

      // Each toSqlString call renders one column assignment for the given value and column name;
      // they are joined with ", ", and the last one has none because the WHERE clause follows.
      String returnValue = "UPDATE "+name+" SET ";
      returnValue += SqlInteger.toSqlString(gobj.getId(),"id")+", ";
      // Writes getSqlParent() rather than a parent object, so the stored parent column takes
      // whatever form that getter returns.
      returnValue += SqlObjectId.toSqlString(gobj.getSqlParent(),"parent")+", ";    
      returnValue += SqlObjectId.toSqlString(gobj.getAusgangsPosition(),"ausgangsPosition")+", "; 
      returnValue += SqlInteger.toSqlString(gobj.getNummer(),"nummer")+", "; 
      returnValue += SqlObjectId.toSqlString(gobj.getStatus(),"status")+", ";    
      returnValue += SqlString.toSqlString(gobj.getBezeichnung(),"bezeichnung")+", ";    
      returnValue += SqlObjectId.toSqlString(gobj.getBeschreibung(),"beschreibung")+", "; 
      returnValue += SqlString.toSqlString(gobj.getFremdeNummer(),"fremdeNummer")+", "; 

      returnValue += SqlBoolean.toSqlString(gobj.getIsGelöscht(),"isGelöscht")+", ";    
      returnValue += SqlObjectId.toSqlString(gobj.getUmsatzsteuer(),"umsatzsteuer")+", "; 
      returnValue += SqlObjectId.toSqlString(gobj.getKennzeichnung(),"kennzeichnung")+", "; 
      returnValue += SqlObjectId.toSqlString(gobj.getErlösGruppe(),"erlösGruppe")+", "; 
      returnValue += SqlObjectId.toSqlString(gobj.getErlösBereich(),"erlösBereich")+", "; 
      // These four columns hold raw ids, matching how loadObject reads them back without resolving
      // them.
      returnValue += SqlExternObjectId.toSqlString(gobj.getVorkalkulationsId(),"vorkalkulationsId")+", "; 
      returnValue += SqlObjectId.toSqlString(gobj.getSerie(),"serie")+", "; 
      returnValue += SqlObjectId.toSqlString(gobj.getPreisliste(),"preisliste")+", "; 
      returnValue += SqlBoolean.toSqlString(gobj.getQueryPreisliste(),"queryPreisliste")+", ";    
      returnValue += SqlExternObjectId.toSqlString(gobj.getGeldAnzahlung(),"geldAnzahlung")+", "; 
      returnValue += SqlExternObjectId.toSqlString(gobj.getLagerTeil(),"lagerTeil")+", "; 
      returnValue += SqlExternObjectId.toSqlString(gobj.getNachkalkulation(),"nachkalkulation")+", "; 
      returnValue += SqlObjectId.toSqlString(gobj.getDispositionsparameter(),"dispositionsparameter");    


      // Targets the row by the object's current id, the same value that the SET list also writes
      // to the id column.
      returnValue += " WHERE id = '"+obj.getId().get()+"'";

      return returnValue;
   }
   
   @Override
   public MsObject createObject(int id) {
      // Builds a VerkAuftragsPosition from the id alone; the column values come from a later
      // loadObject call.
      return new VerkAuftragsPosition(new Integer(id));
   }
   
   @Override
   public String getImportClassname() {
      // Classname under which this table is known to the import.
      return "auftragsposition";
   }
   void newMethod() {

   }

   @Override
   public boolean queryParentIndex() {
      // Fixed answers to base-class queries: this table reports true for a parent index.
      return true;
   }
   
   @Override
   public boolean queryStammdaten() {
      // Reports false for queryStammdaten.
      return false;
   }

   @Override
   public boolean queryReleaseWhileImporting() {
      // Reports false for queryReleaseWhileImporting.
      return false;
   }

   /**
    * Loads the object from the current row of an already open result set.
    */
   @Override
   public void loadObject(MsObject obj, java.sql.ResultSet resultSet) {
      VerkAuftragsPosition gobj = (VerkAuftragsPosition) obj;            
      try {
         // Wraps the caller's result set without moving or closing it, so the caller keeps
         // ownership and must have it positioned on the wanted row. The collection queries further
         // down still go to the database once per object.
         MsResultSet rs = new MsResultSet(connection,resultSet);
         gobj.setId(rs.getInteger("id"));  
         gobj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));  
         gobj.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(rs.getObjectId("ausgangsPosition"))); 
         gobj.setNummer(rs.getInteger("nummer")); 
         gobj.setStatus((TwPosStatus)getDatabase().queryCreateObject(rs.getObjectId("status")));  
         gobj.setBezeichnung(rs.getString("bezeichnung"));  
         gobj.setBeschreibung((VerkProduktBeschreibung)getDatabase().queryCreateObject(rs.getObjectId("beschreibung")));
         gobj.setFremdeNummer(rs.getString("fremdeNummer")); 

         gobj.setIsGelöscht(rs.getBoolean("isGelöscht"));  
         gobj.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(rs.getObjectId("umsatzsteuer")));
         gobj.setKennzeichnung((VerkPositionKennzeichnung)getDatabase().queryCreateObject(rs.getObjectId("kennzeichnung")));
         gobj.setErlösGruppe((VerkErluf6sGruppe)getDatabase().queryCreateObject(rs.getObjectId("erlösGruppe")));
         gobj.setErlösBereich((VerkErluf6sBereich)getDatabase().queryCreateObject(rs.getObjectId("erlösBereich")));
         gobj.setVorkalkulationsId(rs.getObjectId("vorkalkulationsId"));
         gobj.setSerie((VerkSerie)getDatabase().queryCreateObject(rs.getObjectId("serie")));
         gobj.setPreisliste((VerkPreisliste)getDatabase().queryCreateObject(rs.getObjectId("preisliste")));
         gobj.setQueryPreisliste(rs.getBoolean("queryPreisliste"));  
         gobj.setGeldAnzahlung(rs.getObjectId("geldAnzahlung"));  
         gobj.setLagerTeil(rs.getObjectId("lagerTeil"));  
         gobj.setNachkalkulation(rs.getObjectId("nachkalkulation"));  
         gobj.setDispositionsparameter((Dispositionsparameter)getDatabase().queryCreateObject(rs.getObjectId("dispositionsparameter")));
         // Same child lookups as the id-based loader, again keyed on javaClassName plus the
         // object's id.
         gobj.setFolgePositionen(rs.createObjects("SELECT id FROM VerkFolgePosition WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","VerkFolgePosition"));
         gobj.setPreiseMengen(rs.createObjects("SELECT id FROM VerkPreisMenge WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","VerkPreisMenge"));
         gobj.setTermine(rs.createObjects("SELECT id FROM VerkTermin WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","VerkTermin"));
         gobj.setAbrufe(rs.createObjectsWithoutGelöschte("SELECT id FROM VerkAbruf WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","VerkAbruf"));
         
      } catch(SQLException e) {
         MsSystem.println("VerkAuftragsPosition::loadObject::SQLException "+e);
         MsSystem.printStackTrace(e);
      }
   }
   /**
    * Gathers the rows matching whereClause into a new VerkAuftragsPositionen through the base
    * addAllItemsFromSql. The clause text is passed on unchanged, so the caller supplies its
    * complete condition.
    */
   public VerkAuftragsPositionen getAllItemsFromSql(String whereClause) {
      VerkAuftragsPositionen returnValue = new VerkAuftragsPositionen();
      addAllItemsFromSql(returnValue,whereClause);
      return returnValue;
   }
   


}
