/*
 * Maps Druckplatte material objects onto the table Druckplatte, on top of SqlMaterialWithChilds.
 * initFields declares nine columns plus the formate collection. loadObject reads the row through
 * this table's connection and resolves most references to objects, and createUpdateString writes
 * the nine columns back in declaration order. Child MaterialFormat rows are linked by a parent
 * value of "Druckplatte:<id>", built from javaClassName, which the one-argument constructor sets
 * together with name.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialWithChilds;
import beltavia.kalkulation.komponente.Druckplatte;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.PlattenTyp;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.generated.AbstractMaterialWithChildsGenerated;
import beltavia.kalkulation.komponente.generated.AbstractMaterialWithFormatGenerated;
import beltavia.kalkulation.komponente.generated.DruckplatteGenerated;
import beltavia.kalkulation.komponente.generated.MaterialItemGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlDruckplatte
    extends SqlMaterialWithChilds
{

    /**
     * Assigns neither name nor javaClassName in this class, though every query below concatenates
     * them.
     */
    public SqlDruckplatte()
    {
    }

    public SqlDruckplatte(MsObject msobject)
    {
        super(msobject);
        name = "Druckplatte";
        javaClassName = "Druckplatte";
    }

    public MsObject createObject(int i)
    {
        // Boxes the id and builds a Druckplatte without reading its row.
        return new Druckplatte(new Integer(i));
    }

    public String createUpdateString(MsObject msobject)
    {
        Druckplatte druckplatte = (Druckplatte)msobject;
        // einkaufsMaterial and nachkalkulationsMaterial go through SqlExternObjectId instead of
        // SqlObjectId. This matches loadObject, which keeps them as raw ids rather than resolving
        // them to objects. For id 5 the statement ends WHERE id = '5'.
        String s = "UPDATE " + name + " SET ";
        s += SqlInteger.toSqlString(((MsObject) (druckplatte)).getId(), "id") + ", ";
        s += SqlObjectId.toSqlString(druckplatte.getSqlParent(), "parent") + ", ";
        s += SqlString.toSqlString(((MaterialItemGenerated) (druckplatte)).getName(), "name") + ", ";
        s += SqlString.toSqlString(((MaterialItemGenerated) (druckplatte)).getKurzName(), "kurzName") + ", ";
        s += SqlObjectId.toSqlString(((MaterialItemGenerated) (druckplatte)).getStatus(), "status") + ", ";
        s += SqlObjectId.toSqlString(((AbstractMaterialWithChilds) (druckplatte)).getPriorität(), "priorit\u00E4t") + ", ";
        s += SqlExternObjectId.toSqlString(((AbstractMaterialWithChildsGenerated) (druckplatte)).getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
        s += SqlExternObjectId.toSqlString(((AbstractMaterialWithChildsGenerated) (druckplatte)).getNachkalkulationsMaterial(), "nachkalkulationsMaterial") + ", ";
        s += SqlObjectId.toSqlString(druckplatte.getPlattenTyp(), "plattenTyp");
        s += " WHERE id = '" + msobject.getId().get() + "'";
        return s;
    }

    public void initFields()
    {
        // The column order here matches the SET list in createUpdateString. formate is a
        // collection filled from MaterialFormat rows, not a column. id is the primary key, and all
        // nine columns are passed to addKey.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlString(this, "kurzName", false, false, "", ""));
        add(new SqlObjectId(this, "status", false, false, "", ""));
        add(new SqlObjectId(this, "priorit\u00E4t", false, false, "", ""));
        add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
        add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
        add(new SqlObjectId(this, "plattenTyp", false, false, "", ""));
        add(new SqlCollection(this, "formate", "MaterialFormat"));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "kurzName");
        addKey("", "status");
        addKey("", "priorit\u00E4t");
        addKey("", "einkaufsMaterial");
        addKey("", "nachkalkulationsMaterial");
        addKey("", "plattenTyp");
    }

    public void loadObject(MsObject msobject)
    {
        Druckplatte druckplatte = (Druckplatte)msobject;
        try
        {
            // This result set is opened on the inherited connection field and references are
            // resolved through getDatabase(), not the MsSystem-wide database.
            MsResultSet msresultset = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + msobject.getId().get() + "'");
            // status, priorität and plattenTyp are resolved through queryCreateObject and cast, so
            // a stored reference of another type throws ClassCastException outside the
            // SQLException handler; the two material ids are stored as read. For id 5, formate
            // holds the MaterialFormat rows whose parent is 'Druckplatte:5'.
            try
            {
            ((MsObject) (druckplatte)).setParent(getDatabase().queryCreateObject(msresultset.getObjectId("parent")));
            ((MaterialItemGenerated) (druckplatte)).setName(msresultset.getString("name"));
            ((MaterialItemGenerated) (druckplatte)).setKurzName(msresultset.getString("kurzName"));
            ((MaterialItemGenerated) (druckplatte)).setStatus((MaterialStatus)getDatabase().queryCreateObject(msresultset.getObjectId("status")));
            ((AbstractMaterialWithChildsGenerated) (druckplatte)).setPriorität((Prioritaet)getDatabase().queryCreateObject(msresultset.getObjectId("priorit\u00E4t")));
            ((AbstractMaterialWithChildsGenerated) (druckplatte)).setEinkaufsMaterial(msresultset.getObjectId("einkaufsMaterial"));
            ((AbstractMaterialWithChildsGenerated) (druckplatte)).setNachkalkulationsMaterial(msresultset.getObjectId("nachkalkulationsMaterial"));
            ((DruckplatteGenerated) (druckplatte)).setPlattenTyp((PlattenTyp)getDatabase().queryCreateObject(msresultset.getObjectId("plattenTyp")));
            ((AbstractMaterialWithFormatGenerated) (druckplatte)).setFormate(msresultset.createObjects("SELECT id FROM MaterialFormat WHERE parent = '" + javaClassName + ":" + msobject.getId().get() + "'", "MaterialFormat"));
            }
            finally
            {
                // The result set is closed whether or not the load succeeds.
                msresultset.close();
            }
            // Returning here skips the handler below once every setter has run.
            return;
        }
        catch(SQLException sqlexception)
        {
            // A SQL failure is printed with its stack trace and not rethrown, so the caller keeps
            // a partly filled Druckplatte with no signal.
            MsSystem.println("Druckplatte::loadObject::SQLException " + sqlexception);
            MsSystem.printStackTrace(sqlexception);
        }
    }

}
