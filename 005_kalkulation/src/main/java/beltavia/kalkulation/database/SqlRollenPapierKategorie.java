/*
 * Maps RollenPapierKategorie objects to the RollenPapierKategorie table. initFields declares the
 * columns and keys. loadObject reads one row by id, resolves its parent into an object and
 * collects the PapierSorte rows that point back to it. createUpdateString turns an object back
 * into an UPDATE for its own row, and createObject supplies the id-only instance that loadObject
 * then fills.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.RollenPapierKategorie;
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

public class SqlRollenPapierKategorie extends SqlTable
  {
    /**
     * Unlike the other constructor, this one assigns neither name nor javaClassName, although the
     * queries below build on both.
     */
    public SqlRollenPapierKategorie()
      {
        super();
      }
      
    public SqlRollenPapierKategorie(MsObject parent)
      {
        super(parent);
        // The queries use name as the table name, and the sorten lookup uses javaClassName as the
        // prefix of the parent link.
        name = "RollenPapierKategorie";
        javaClassName = "RollenPapierKategorie";
      }
      
    /**
     * Column names here must match the strings used in loadObject and createUpdateString. sorten
     * is declared as a PapierSorte collection but is neither read from this row nor written by the
     * update.
     */
    public void initFields()
      {        
        add(new SqlInteger(this, "id", false, false, "", ""));                
        add(new SqlObjectId(this, "parent", false, false, "", ""));                
        add(new SqlString(this, "name", false, false, "", ""));                
        add(new SqlBoolean(this, "queryOberflächenGleich", false, false, "", ""));                
        add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));                
        add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));                
        add(new SqlCollection(this, "sorten", "PapierSorte"));                
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "queryOberflächenGleich");
        addKey("", "einkaufsMaterial");
        addKey("", "nachkalkulationsMaterial");
      }
      
    public void loadObject(MsObject object)
      {
        RollenPapierKategorie rollenPapierKategorie = (RollenPapierKategorie)object;
        try
          {
            MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {
            rollenPapierKategorie.setId(set.getInteger("id"));
            // Only parent is resolved into a full object here; einkaufsMaterial and
            // nachkalkulationsMaterial below are kept as plain ids.
            rollenPapierKategorie.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
            rollenPapierKategorie.setName(set.getString("name"));
            rollenPapierKategorie.setQueryOberflächenGleich(set.getBoolean("queryOberflächenGleich"));
            rollenPapierKategorie.setEinkaufsMaterial(set.getObjectId("einkaufsMaterial"));
            rollenPapierKategorie.setNachkalkulationsMaterial(set.getObjectId("nachkalkulationsMaterial"));
            // Child rows are found by their own parent column, which holds the class name and the
            // id joined by a colon. For id 7 that is 'RollenPapierKategorie:7'.
            rollenPapierKategorie.setSorten(set.createObjects("SELECT id FROM " + "PapierSorte" + " WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "PapierSorte"));
            }
            finally
            {
            set.close();
            }
          }
        catch(SQLException e)
          {
            // Only SQLException is caught. Setters that ran before the failure stay applied, and
            // the method returns normally.
            MsSystem.println("SQLError in loadObject: " + e);
          }
      }

    /**
     * Columns follow the initFields order, with no comma after the last. The two material ids are
     * written through SqlExternObjectId, matching how they are loaded as raw ids, and sorten is
     * left out because the link lives in each PapierSorte row.
     */
    public String createUpdateString(MsObject object)
      {
        RollenPapierKategorie rollenPapierKategorie = (RollenPapierKategorie)object;
        String queryString = "UPDATE " + name + " SET ";
        queryString = queryString + SqlInteger.toSqlString(rollenPapierKategorie.getId(), "id") + ", ";
        queryString = queryString + SqlObjectId.toSqlString(rollenPapierKategorie.getSqlParent(), "parent") + ", ";
        queryString = queryString + SqlString.toSqlString(rollenPapierKategorie.getName(), "name") + ", ";
        queryString = queryString + SqlBoolean.toSqlString(rollenPapierKategorie.getQueryOberflächenGleich(), "queryOberflächenGleich") + ", ";
        queryString = queryString + SqlExternObjectId.toSqlString(rollenPapierKategorie.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
        queryString = queryString + SqlExternObjectId.toSqlString(rollenPapierKategorie.getNachkalkulationsMaterial(), "nachkalkulationsMaterial");
        queryString = queryString + " WHERE id = '" + object.getId().get() + "'";
        return queryString;
      }
                  
    /**
     * Returns true for this table, while SqlRollenpapiereMasseneingabe keeps the inherited answer.
     */
    public boolean queryParentIndex()
      {
        return true;
      }

    /**
     * Returns an instance that carries only the id, which is all loadObject needs to run its WHERE
     * id query.
     */
    public MsObject createObject(int id)
      {
        return new RollenPapierKategorie(new Integer(id));
      }
  }
