/*
 * Maps each user's parameter settings (UserParameter) to the UserParameter table. initFields
 * declares the columns, createUpdateString writes an object's values into an UPDATE for its row,
 * and loadObject reads the row by id back into the object. The layout column holds a
 * look-and-feel's object id as text, and loading resolves it by searching
 * TwnLookAndFeel.getAllLookAndFeels(). convert brings older databases up to version 1.36 by adding
 * three browser columns, and getInsertString builds an INSERT for a new row with a given id.
 */
package beltavia.applicationserver.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.TwnLookAndFeel;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.system.user.User;
import beltavia.system.user.UserParameter;
import beltavia.system.user.UserParameterClient;

/**
 * Die Parametertabelle für jeden Benutzer
 * 
 */
public class SqlUserParameter extends SqlTable
{

    public SqlUserParameter()
    {
        super();
    }

    public SqlUserParameter(MsObject msObject)
    {
        super(msObject);
        name = "UserParameter";
        javaClassName = "UserParameter";
    }

    public MsObject createObject(int i)
    {
        return new UserParameter(new Integer(i));
    }

    public String createUpdateString(MsObject msObject)
    {
        UserParameter userparameter = (UserParameter)msObject;
        // Produces "UPDATE UserParameter SET <id>, <parent>, ..., <browserWindows> WHERE id =
        // '<id>'", with the parts in initFields order and commas only between them.
        String s = (new StringBuffer("UPDATE ")).append(name).append(" SET ").toString();
        s += SqlInteger.toSqlString(msObject.getId(), "id") + ", ";
        s += SqlObjectId.toSqlString(msObject.getSqlParent(), "parent") + ", ";
        s += SqlObjectId.toSqlString(userparameter.getUser(), "user") + ", ";
        // A null layout is written as an empty string. Otherwise the look-and-feel's object id is
        // stored as text, and loadObject looks it up again with searchId.
        s += SqlString.toSqlString(userparameter.getLayout() == null ? "" : ((MsObject)userparameter.getLayout()).createObjectId().toString(), "layout") + ", ";
        s += SqlString.toSqlString(userparameter.getTheme(), "theme") + ", ";
        s += SqlInteger.toSqlString(userparameter.getDialogSize(), "dialogSize") + ", ";
        s += SqlBoolean.toSqlString(userparameter.getQueryFrame(), "queryFrame") + ", ";
        s += SqlBoolean.toSqlString(userparameter.getQueryEnterLikeTab(), "queryEnterLikeTab") + ", ";
        s += SqlInteger.toSqlString(userparameter.getStartreiterVerkauf(), "startreiterVerkauf") + ", ";
        s += SqlInteger.toSqlString(userparameter.getStartreiterEinkauf(), "startreiterEinkauf") + ", ";
        s += SqlString.toSqlString(userparameter.getMyTitle(), "myTitle") + ", ";
        s += SqlString.toSqlString(userparameter.getBrowserLinux(), "browserLinux") + ", ";
        s += SqlString.toSqlString(userparameter.getBrowserMac(), "browserMac") + ", ";
        s += SqlString.toSqlString(userparameter.getBrowserWindows(), "browserWindows");
        s = s + " WHERE " + "id = '" + msObject.getId().get() + "'";
        return s;
    }

    public void initFields()
    {
        // Field order matters beyond this method. getInsertString emits values in exactly this
        // order after the id, and an INSERT without a column list assigns them to the table's
        // columns by position.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "user", false, false, "", ""));
        add(new SqlString(this, "layout", false, false, "", ""));
        add(new SqlString(this, "theme", false, false, "", ""));
        add(new SqlInteger(this, "dialogSize", false, false, "", ""));
        add(new SqlBoolean(this, "queryFrame", false, false, "", ""));
        add(new SqlBoolean(this, "queryEnterLikeTab", false, false, "", ""));
        add(new SqlInteger(this, "startreiterVerkauf", false, false, "", ""));
        add(new SqlInteger(this, "startreiterEinkauf", false, false, "", ""));
        add(new SqlString(this, "myTitle", false, false, "", ""));
        add(new SqlString(this, "browserLinux", false, false, "", ""));
        add(new SqlString(this, "browserMac", false, false, "", ""));
        add(new SqlString(this, "browserWindows", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "user");
        addKey("", "layout");
        addKey("", "theme");
        addKey("", "dialogSize");
        addKey("", "queryFrame");
        addKey("", "queryEnterLikeTab");
        addKey("", "startreiterVerkauf");
        addKey("", "startreiterEinkauf");
        addKey("", "myTitle");
        addKey("", "browserLinux");
        addKey("", "browserMac");
        addKey("", "browserWindows");
    }

    public void loadObject(MsObject msObject)
    {
        UserParameter userparameter = (UserParameter)msObject;
        try
        {
            // Reads the one row with the object's id. The finally closes the result set even when
            // a lookup or getter throws.
            MsResultSet msresultset = new MsResultSet(connection, (new StringBuffer("SELECT * FROM ")).append(name).append(" WHERE ").append("id = '").append(msObject.getId().get()).append("'").toString());
            try
            {
            userparameter.setParent(getDatabase().queryCreateObject(msresultset.getObjectId("parent")));
            userparameter.setUser((User)getDatabase().queryCreateObject(msresultset.getObjectId("user")));
            // The layout column's object id is matched against all known look-and-feels rather
            // than loaded through the database.
            userparameter.setLayout(TwnLookAndFeel.getAllLookAndFeels().searchId(msresultset.getObjectId("layout")));
            userparameter.setTheme(msresultset.getString("theme"));
            userparameter.setDialogSize(msresultset.getInteger("dialogSize"));
            userparameter.setQueryFrame(msresultset.getBoolean("queryFrame"));
            userparameter.setQueryEnterLikeTab(msresultset.getBoolean("queryEnterLikeTab"));
            userparameter.setStartreiterVerkauf(msresultset.getInteger("startreiterVerkauf"));
            userparameter.setStartreiterEinkauf(msresultset.getInteger("startreiterEinkauf"));
            userparameter.setMyTitle(msresultset.getString("myTitle"));
            userparameter.setBrowserLinux(msresultset.getString("browserLinux"));
            userparameter.setBrowserMac(msresultset.getString("browserMac"));
            userparameter.setBrowserWindows(msresultset.getString("browserWindows"));
            }
            finally
            {
            msresultset.close();
            }
        }
        catch(SQLException sqlexception)
        {
            // The exception is printed and swallowed, so fields set before the failure keep their
            // new values and the rest keep their earlier ones.
            MsSystem.println((new StringBuffer("UserParameter::loadObject::SQLException ")).append(sqlexception).toString());
            MsSystem.printStackTrace(sqlexception);
        }
    }

    public void convert(MsString version, MsString previousVersion)
    {
        // Runs convertTo136 only when this upgrade crosses 1.36. Going from 1.35 to 1.36 it runs;
        // going from 1.36 to 1.37 it does not, since previousVersion is no longer lower.
        if(version.greaterOrEquals("1.36") && previousVersion.lower("1.36"))
            convertTo136();
    }

    public void convertTo136()
    {
        // Only browserLinux is checked. When it is already present none of the three ALTER TABLE
        // statements run; when it is absent all three are added as nullable varchar(64) columns.
        if(!getFieldsFromDatabase().contains("browserLinux"))
        {
            this.connection.executeUpdate("ALTER TABLE `userparameter` ADD COLUMN `browserLinux` varchar(64) NULL DEFAULT NULL");
            this.connection.executeUpdate("ALTER TABLE `userparameter` ADD COLUMN `browserMac` varchar(64) NULL DEFAULT NULL");
            this.connection.executeUpdate("ALTER TABLE `userparameter` ADD COLUMN `browserWindows` varchar(64) NULL DEFAULT NULL");
        }
    }

    public String getInsertString(int i)
    {
        // Starts with "INSERT INTO UserParameter VALUES(i", so the given i takes the place of
        // field 0, the id, and the loop therefore begins at 1.
        String s = (new StringBuffer("INSERT INTO ")).append(getName()).append(" VALUES(").append(i).toString();
        // Collection fields are skipped, and each other field adds a comma and its own insert
        // value. For i = 5 the result is "INSERT INTO UserParameter
        // VALUES(5,<parent>,<user>,...,<browserWindows>);".
        for(int j = 1; j < size(); j++)
            if(!get(j).isCollection())
                s = (new StringBuffer(String.valueOf(s))).append(",").append(get(j).getInsertString()).toString();

        s = (new StringBuffer(String.valueOf(s))).append(");").toString();
        return s;
    }
}
