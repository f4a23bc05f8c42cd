/*
 * Maps VerkEmpfue4nger objects to the VerkEmpfänger table, together with their collection of
 * VerkBetragProzent entries. Both loadObject overloads fill the scalar fields first and then load
 * betragProzente with a second query, matching the parent column of VerkBetragProzent against this
 * object's type-and-id reference. One overload runs its own SELECT by id. The other reads from a
 * result set the caller has already positioned on a row. Only the scalar columns are part of the
 * generated UPDATE, so saving the collection is left to the VerkBetragProzent rows themselves.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkBerechnungsregel;
import beltavia.verkauf.komponente.VerkEmpfue4nger;
import beltavia.verkauf.komponente.VerkEmpfue4ngerStatus;
import beltavia.verkauf.komponente.generated.VerkEmpfue4ngerGenerated;

public
class
SqlVerkEmpfue4nger
    extends SqlTable
    {
    public SqlVerkEmpfue4nger()
    {

    }

    public SqlVerkEmpfue4nger(MsObject p_parent)
    {
        super(p_parent);

        // The table and type name use the umlaut spelling, unlike the Java class name; the parent
        // reference built in loadObject uses this javaClassName.
        name = "VerkEmpfänger";
        javaClassName = "VerkEmpfänger";
    }

    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlObjectId(this, "status", false, false, "", ""));
        add(new SqlObjectId(this, "berechnungsregel", false, false, "", ""));
        add(new SqlObjectId(this, "proviEmpfänger", false, false, "", ""));
        // betragProzente is a collection field with no key and no column in the UPDATE; its
        // members are found through their own parent column.
        add(new SqlCollection(this, "betragProzente", "VerkBetragProzent"));

addKey("Primary", "id");
addKey("", "parent");
addKey("", "name");
addKey("", "status");
addKey("", "berechnungsregel");
addKey("", "proviEmpfänger");
    }

    public void
    loadObject(MsObject p_instance)
    {
        VerkEmpfue4nger object = (VerkEmpfue4nger) p_instance;

        try
            {
            MsResultSet results = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + p_instance.getId().get() + "'");
            try
            {

            object.setId(results.getInteger("id"));
            // Uses getDatabase() from the table instead of MsSystem.getDatabase(), which the other
            // tables use.
            object.setParent(getDatabase().queryCreateObject(results.getObjectId("parent")));
            object.setName(results.getString("name"));
            object.setStatus((VerkEmpfue4ngerStatus)
                             getDatabase().queryCreateObject(results.getObjectId("status")));
            object.setBerechnungsregel((VerkBerechnungsregel)
                                       getDatabase().queryCreateObject(results.getObjectId("berechnungsregel")));
            // proviEmpfänger stays a bare object id and is written back with SqlExternObjectId.
            object.setProviEmpfänger(results.getObjectId("proviEmpfänger"));
            
            //Lade Betragprozente
            StringBuffer query = new StringBuffer();
			query.append( "SELECT id " );
			query.append( "FROM VerkBetragProzent ");
			// The parent value is javaClassName, a colon and the id, so for id 42 the clause reads
			// WHERE parent = 'VerkEmpfänger:42'.
			query.append( "WHERE parent = '" ).append( javaClassName).append( ":" ).append( p_instance.getId().get()).append("'");
			// Each id returned by the second query becomes a VerkBetragProzent object in the list
			// set on the instance.
			MsAbstractCollection list = results.createObjects( query.toString(), "VerkBetragProzent");
            object.setBetragProzente(list);
            

            }
            finally
            {
            results.close();
            }
            }

        catch(SQLException e)
            {
            MsSystem.println("SQLError in loadObject: " + e);
            }
    }

    public String
    createUpdateString(MsObject p_instance)
    {
        String string = "UPDATE " + name + " SET ";
        VerkEmpfue4nger object = (VerkEmpfue4nger) p_instance;

        string += SqlInteger.toSqlString(p_instance.getId(), "id") + ", ";
string += SqlObjectId.toSqlString( object.getSqlParent		() , "parent"		) + ", ";
string += SqlString.toSqlString( object.getName		() , "name"		) + ", ";
string += SqlObjectId.toSqlString( object.getStatus		() , "status"		) + ", ";
string += SqlObjectId.toSqlString( object.getBerechnungsregel	() , "berechnungsregel"	) + ", ";
string += SqlExternObjectId.toSqlString( object.getProviEmpfänger	() , "proviEmpfänger"	);

// The collection is not part of the statement; only the six scalar columns are written.
string += " WHERE id = '" + p_instance.getId().get() + "'";
        return string;
    }

    public MsObject
    createObject(int p_id)
    {
        MsObject instance = new VerkEmpfue4nger(new Integer(p_id));

        return instance;
    }

    /**
     * Fills the instance from a row the caller has already selected and positioned on. It does not
     * close the wrapped result set, which stays with the caller.
     */
    public void
    loadObject(MsObject p_instance, ResultSet resultSet)
    {
        VerkEmpfue4nger object = (VerkEmpfue4nger) p_instance;

        try
            {
            MsResultSet results = new MsResultSet(connection, resultSet);

            object.setId(results.getInteger("id"));
            object.setParent(getDatabase().queryCreateObject(results.getObjectId("parent")));
            object.setName(results.getString("name"));
            object.setStatus((VerkEmpfue4ngerStatus)
                             getDatabase().queryCreateObject(results.getObjectId("status")));
            object.setBerechnungsregel((VerkBerechnungsregel)
                                       getDatabase().queryCreateObject(results.getObjectId("berechnungsregel")));
            object.setProviEmpfänger(results.getObjectId("proviEmpfänger"));

//Lade Betragprozente
            StringBuffer query = new StringBuffer();
			query.append( "SELECT id " );
			query.append( "FROM VerkBetragProzent ");
			query.append( "WHERE parent = '" ).append( javaClassName).append( ":" ).append( p_instance.getId().get()).append("'");
			// Uses the static createObjects with an explicit connection and database, because this
			// overload does not own an MsResultSet built from its own query.
			MsAbstractCollection list = MsResultSet.createObjects(connection, getDatabase(), query.toString(), "VerkBetragProzent");
            object.setBetragProzente(list);
            }

        catch(SQLException e)
            {
            MsSystem.println("SQLError in loadObject: " + e);
            }
    }
    }
