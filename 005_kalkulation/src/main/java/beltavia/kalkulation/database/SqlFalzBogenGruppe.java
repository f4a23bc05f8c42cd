/*
 * Maps FalzBogenGruppe objects to the FalzBogenGruppe table. initFields declares columns and keys.
 * loadObject fills an object from its row and resolves referenced objects through the system
 * database. createUpdateString writes the scalar and reference values back. The seiten collection
 * has no column of its own and is read from Falzbogen rows whose parent column holds this object's
 * reference.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FalzBogenGruppe;
import beltavia.kalkulation.komponente.FalzSchema;
import beltavia.kalkulation.komponente.ProduktEingabe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFalzBogenGruppe extends SqlTable
{
    public SqlFalzBogenGruppe()
    {
        super();
    }

    /**
     * name picks the table, and javaClassName forms the parent reference 'FalzBogenGruppe:<id>'
     * that Falzbogen rows carry.
     */
    public SqlFalzBogenGruppe( MsObject parent )
    {
        super( parent );
        super.name = "FalzBogenGruppe";
        super.javaClassName = "FalzBogenGruppe";
    }

    /**
     * seiten is registered as a collection tied to the Falzbogen table and, unlike every other
     * column, gets no key.
     */
    public void initFields()
    {
        add( new SqlInteger( this, "id", false, false, "", "" ) );
        add( new SqlObjectId( this, "parent", false, false, "", "" ) );
        add( new SqlInteger( this, "nummer", false, false, "", "" ) );
        add( new SqlObjectId( this, "produktEingabe", false, false, "", "" ) );
        add( new SqlInteger( this, "nutzen", false, false, "", "" ) );
        add( new SqlObjectId( this, "falzSchema", false, false, "", "" ) );
        add( new SqlBoolean( this, "queryVorfalz", false, false, "", "" ) );
        add( new SqlInteger( this, "greiffalz", false, false, "", "" ) );
        add( new SqlBoolean( this, "queryFlattermarken", false, false, "", "" ) );
        add( new SqlCollection( this, "seiten", "Falzbogen" ) );

        addKey( "Primary", "id" );
        addKey( "", "parent" );
        addKey( "", "nummer" );
        addKey( "", "produktEingabe" );
        addKey( "", "nutzen" );
        addKey( "", "falzSchema" );
        addKey( "", "queryVorfalz" );
        addKey( "", "greiffalz" );
        addKey( "", "queryFlattermarken" );
    }

    /**
     * Building the result set sits in the outer try, so if it throws there is nothing to close.
     * Once it exists, the inner finally always closes it, and a SQLException from close reaches
     * the same handler. Other exceptions, such as a failed cast, pass through after the close.
     */
    public void loadObject( MsObject object )
    {
        FalzBogenGruppe falzBogenGruppe = (FalzBogenGruppe)object;

        try
        {
            // For id 42 this selects WHERE id = '42', and the seiten lookup below matches parent =
            // 'FalzBogenGruppe:42'.
            MsResultSet resultSet = new MsResultSet( "SELECT * FROM " + super.name + " WHERE id = '" + object.getId().get() + "'" );
            try
            {

            falzBogenGruppe.setParent( MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );
            falzBogenGruppe.setNummer( resultSet.getInteger( "nummer" ) );
            falzBogenGruppe.setProduktEingabe( (ProduktEingabe)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "produktEingabe" ) ) );
            falzBogenGruppe.setNutzen( resultSet.getInteger( "nutzen" ) );
            falzBogenGruppe.setFalzSchema( (FalzSchema)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "falzSchema" ) ) );
            falzBogenGruppe.setQueryVorfalz( resultSet.getBoolean( "queryVorfalz" ) );
            falzBogenGruppe.setGreiffalz( resultSet.getInteger( "greiffalz" ) );
            falzBogenGruppe.setQueryFlattermarken( resultSet.getBoolean( "queryFlattermarken" ) );
            // child sheets reference this object as "<javaClassName>:<id>" in their parent column
            falzBogenGruppe.setSeiten( resultSet.createObjects( "SELECT id FROM Falzbogen WHERE parent = '" + super.javaClassName + ":" + object.getId().get() + "'", "Falzbogen" ) );

            }
            finally
            {
                resultSet.close();
            }
        }
        catch ( SQLException exception )
        {
            // The error is only printed, so a partly filled object is left behind and the caller
            // sees no exception.
            MsSystem.println( "SQLError in loadObject: " + exception );
        }
    }

    /**
     * The SET list ends with queryFlattermarken, which has no trailing separator. seiten is not
     * written, matching how it is loaded from Falzbogen rows.
     */
    public String createUpdateString( MsObject object )
    {
        FalzBogenGruppe falzBogenGruppe = (FalzBogenGruppe)object;
        String result;

        result = "UPDATE " + super.name + " SET ";
        result += SqlInteger.toSqlString( falzBogenGruppe.getId(), "id" ) + ", ";
        result += SqlObjectId.toSqlString( falzBogenGruppe.getSqlParent(), "parent" ) + ", ";
        result += SqlInteger.toSqlString( falzBogenGruppe.getNummer(), "nummer" ) + ", ";
        result += SqlObjectId.toSqlString( falzBogenGruppe.getProduktEingabe(), "produktEingabe" ) + ", ";
        result += SqlInteger.toSqlString( falzBogenGruppe.getNutzen(), "nutzen" ) + ", ";
        result += SqlObjectId.toSqlString( falzBogenGruppe.getFalzSchema(), "falzSchema" ) + ", ";
        result += SqlBoolean.toSqlString( falzBogenGruppe.getQueryVorfalz(), "queryVorfalz" ) + ", ";
        result += SqlInteger.toSqlString( falzBogenGruppe.getGreiffalz(), "greiffalz" ) + ", ";
        result += SqlBoolean.toSqlString( falzBogenGruppe.getQueryFlattermarken(), "queryFlattermarken" );
        result += " WHERE id = '" + object.getId().get() + "'";
        return result;
    }

    public MsObject createObject( int id )
    {
        // Only the id reaches the new object; loadObject is where the row's values are applied.
        return new FalzBogenGruppe( new Integer( id ) );
    }

    public boolean queryParentIndex()
    {
        // Fixed answers for this table, the same as for FaltblattKomponente: a parent index is
        // reported and Stammdaten is not.
        return true;
    }

    public boolean queryStammdaten()
    {
        return false;
    }
}
