/*
 * Maps NutzenBogenGruppen objects to a table of the same name. initFields declares the columns and
 * keys, and loadObject fills an object from its row and from the child rows that point back to it.
 * createUpdateString turns the scalar fields into an UPDATE statement. Children are linked through
 * a parent column holding "NutzenBogenGruppen:<id>", so javaClassName must match what the child
 * tables store.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlNutzenBogenGruppen extends SqlTable {
  
  public SqlNutzenBogenGruppen() {
    super();
  }  
  
  /**
   * Only this constructor sets name and javaClassName; the no-argument one leaves them as the
   * superclass sets them. loadObject and createUpdateString build their SQL from these two fields.
   */
  public SqlNutzenBogenGruppen(MsObject parent) {
    super(parent);
    this.name=("NutzenBogenGruppen");
    this.javaClassName="NutzenBogenGruppen";
  }  

  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlBoolean(this,"queryActive",false,false,"",""));
    add(new SqlObjectId(this,"fremdkosten",false,false,"",""));
    add(new SqlString(this,"bemerkungen",false,false,"",""));
    // items is a collection rather than a column and gets no key; its contents come from the child
    // query in loadObject.
    add(new SqlCollection(this,"items","AbstractBereichObject"));
    
    // id is the only key named Primary; each other scalar column gets an unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "queryActive");
    addKey("", "fremdkosten");
    addKey("", "bemerkungen");
  }

  public void loadObject(MsObject object) {
    NutzenBogenGruppen nutzenBogenGruppen=(NutzenBogenGruppen)object;
    try {
      // SELECT............................................................
      MsResultSet result=new MsResultSet("SELECT * FROM "+name+
                                         " WHERE id = '"+object.getId().get()+
                                         "'");
      try {
      // FIELDS............................................................
      nutzenBogenGruppen.setId(result.getInteger("id"));
      // The stored parent reference is resolved into an object through the global database before
      // it is set.
      nutzenBogenGruppen.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      
      nutzenBogenGruppen.setQueryActive(result.getBoolean("queryActive"));
      
      nutzenBogenGruppen.setBemerkungen(result.getString("bemerkungen"));
      
      // Fremdkosten are the FremdkostenItem rows whose parent is this object's key, for example
      // "NutzenBogenGruppen:7". The key is passed as a separate argument alongside the ?
      // placeholder rather than concatenated into the text.
      nutzenBogenGruppen.setFremdkosten(result.createObjects("SELECT id FROM FremdkostenItem WHERE parent = ?", "FremdkostenItem", javaClassName+":"+object.getId().get()));
      
      // For id 7 this runs SELECT id FROM NutzenBogenGruppe WHERE parent = 'NutzenBogenGruppen:7',
      // and each returned id becomes a NutzenBogenGruppe.
      nutzenBogenGruppen.setItems(result.createObjects("SELECT id FROM NutzenBogenGruppe"+
                                                       " WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","NutzenBogenGruppe"));
      } finally {
      // Closing in finally releases the result set even when a getter or child query throws. The
      // SQLException is then only printed, so the object may be left partly filled.
      result.close();
      }
    } catch(SQLException e) {MsSystem.println("SQLError in loadObject: "+e);}
  }

  public String createUpdateString(MsObject object) {
    NutzenBogenGruppen nutzenBogenGruppen = (NutzenBogenGruppen)object;
    String updateString="UPDATE " + name + " SET ";
    
    // Fragments after the first are prefixed with ", ", so id has to stay first. Only id, parent,
    // queryActive and bemerkungen are written here.
    updateString += SqlInteger.toSqlString(nutzenBogenGruppen.getId(), "id");

    updateString += ", " + SqlObjectId.toSqlString(nutzenBogenGruppen.getSqlParent(), "parent");

    updateString += ", "+SqlBoolean.toSqlString(nutzenBogenGruppen.getQueryActive(), "queryActive");

    updateString += ", "+SqlString.toSqlString(nutzenBogenGruppen.getBemerkungen(), "bemerkungen");

    updateString += " WHERE id = '" + object.getId().get() + "'";
    return updateString;
  }

  /**
   * Builds an object that carries only its id; loadObject fills in the rest.
   */
  public MsObject createObject(int id) {
    return new NutzenBogenGruppen(new Integer(id));
  }
  
  public boolean queryParentIndex() { return true; }
  public boolean queryStammdaten() { return false; }
}
