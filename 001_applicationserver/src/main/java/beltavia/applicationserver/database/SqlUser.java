/*
 * Maps User objects to the User table and back. The one-argument constructor names the table and
 * Java class, and initFields declares the eight columns with their keys. createUpdateString writes
 * a User's current values into an UPDATE for its own row, and loadObject reads that row by id and
 * fills the User. Parent, profil and userPortalTyp are held in the table as object ids and are
 * turned back into objects through the database's queryCreateObject when loading.
 */
package beltavia.applicationserver.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.system.user.Profil;
import beltavia.system.user.User;
import beltavia.system.user.UserPortalTyp;

public class SqlUser extends SqlTable
{

    /**
     * Unlike the one-argument constructor, this one sets neither name nor javaClassName.
     */
    public SqlUser()
    {
        super();
    }

    public SqlUser(MsObject msObject)
    {
        super(msObject);
        name = "User";
        javaClassName = "User";
    }

    public MsObject createObject(int i)
    {
        // Only the id is set here; loadObject is the method in this class that fills the remaining
        // fields from the table row.
        return new User(new Integer(i));
    }

    public String createUpdateString(MsObject msObject)
    {
        User user = (User)msObject;
        // Builds "UPDATE User SET <id>, <parent>, ..., <isGelöscht> WHERE id = '<id>'". Each part
        // is rendered by its column type's toSqlString with the column name, in initFields order,
        // with commas only between parts; for id 7 the statement ends in WHERE id = '7'.
        String s = (new StringBuffer("UPDATE ")).append(name).append(" SET ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlInteger.toSqlString(msObject.getId(), "id")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(user.getSqlParent(), "parent")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlString.toSqlString(user.getName(), "name")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlString.toSqlString(user.getPasswort(), "passwort")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(user.getProfil(), "profil")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlString.toSqlString(user.getClient(), "client")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(user.getUserPortalTyp(), "userPortalTyp")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlBoolean.toSqlString(user.getIsGelöscht(), "isGelöscht")).toString();
        s = (new StringBuffer(String.valueOf(s))).append(" WHERE ").append("id = '").append(msObject.getId().get()).append("'").toString();
        return s;
    }

    public void initFields()
    {
        // The order of these add calls fixes the field order of the table. Only id gets the key
        // name Primary; every other column gets a key with an empty name.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlString(this, "passwort", false, false, "", ""));
        add(new SqlObjectId(this, "profil", false, false, "", ""));
        add(new SqlString(this, "client", false, false, "", ""));
        add(new SqlObjectId(this, "userPortalTyp", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "passwort");
        addKey("", "profil");
        addKey("", "client");
        addKey("", "userPortalTyp");
        addKey("", "isGelöscht");
    }

    public void loadObject(MsObject msObject)
    {
        User user = (User)msObject;
        try
        {
            // Selects the single row whose id matches the object's id. The inner finally closes
            // the result set even when a getter or a referenced-object lookup throws.
            MsResultSet msresultset = new MsResultSet(connection, (new StringBuffer("SELECT * FROM ")).append(name).append(" WHERE ").append("id = '").append(msObject.getId().get()).append("'").toString());
            try
            {
            user.setParent(getDatabase().queryCreateObject(msresultset.getObjectId("parent")));
            user.setName(msresultset.getString("name"));
            user.setPasswort(msresultset.getString("passwort"));
            user.setProfil((Profil)getDatabase().queryCreateObject(msresultset.getObjectId("profil")));
            user.setClient(msresultset.getString("client"));
            user.setUserPortalTyp((UserPortalTyp)getDatabase().queryCreateObject(msresultset.getObjectId("userPortalTyp")));
            user.setIsGelöscht(msresultset.getBoolean("isGelöscht"));
            }
            finally
            {
            msresultset.close();
            }
        }
        catch(SQLException sqlexception)
        {
            // The SQLException is only printed, not rethrown, so the caller keeps a User with
            // whatever fields were set before the failure.
            MsSystem.println((new StringBuffer("User::loadObject::SQLException ")).append(sqlexception).toString());
            MsSystem.printStackTrace(sqlexception);
        }
    }
}
