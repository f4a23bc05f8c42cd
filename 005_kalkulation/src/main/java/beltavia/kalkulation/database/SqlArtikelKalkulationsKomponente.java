/*
 * Maps ArtikelKalkulationsKomponente objects to the table of the same name. Each object points to
 * an artikel and holds eigeneArtikelnummer, bezeichnung and artikelnummer strings. initFields
 * declares six columns, each with a key. loadObject copies a row into the object, and
 * createUpdateString produces the matching UPDATE. The artikel reference differs from the parent:
 * it stays a plain id and is never resolved to an object.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlArtikelKalkulationsKomponente extends SqlTable
{

    public SqlArtikelKalkulationsKomponente()
    {
    }

    /**
     * name and javaClassName are set only here. The no-argument constructor leaves them unset, so
     * SQL built from an instance made that way lacks its table name.
     */
    public SqlArtikelKalkulationsKomponente( final MsObject parent )
    {
        super( parent );
        name = "ArtikelKalkulationsKomponente";
        javaClassName = "ArtikelKalkulationsKomponente";
    }

    public void initFields()
    {
        add( new SqlInteger( this, "id", false, false, "", "" ) );
        add( new SqlObjectId( this, "parent", false, false, "", "" ) );
        add( new SqlObjectId( this, "artikel", false, false, "", "" ) );
        add( new SqlString( this, "eigeneArtikelnummer", false, false, "", "" ) );
        add( new SqlString( this, "bezeichnung", false, false, "", "" ) );
        add( new SqlString( this, "artikelnummer", false, false, "", "" ) );

        addKey("Primary", "id" );
        addKey("", "parent" );
        addKey("", "artikel" );
        addKey("", "eigeneArtikelnummer" );
        addKey("", "bezeichnung" );
        addKey("", "artikelnummer" );

    }

    /**
     * These two overrides give fixed answers for every instance: true for queryParentIndex and
     * false for queryStammdaten.
     */
    public boolean queryParentIndex()
    {
        return( true );
    }

    public boolean queryStammdaten()
    {
        return( false );
    }
    
    public void loadObject( final MsObject object )
    {
        final ArtikelKalkulationsKomponente komponente = ( ArtikelKalkulationsKomponente )object;

        try
        {
            final MsResultSet rs = new MsResultSet( "SELECT * FROM "+name+
                    " WHERE id = '"+object.getId().get()+"'" );
            try
            {
                komponente.setParent( MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
                // The artikel id is stored as read and not passed through queryCreateObject, so no
                // artikel object is created or loaded here.
                komponente.setArtikel( rs.getObjectId( "artikel" ) );
                komponente.setEigeneArtikelnummer( rs.getString( "eigeneArtikelnummer" ) );
                komponente.setBezeichnung( rs.getString( "bezeichnung" ) );
                komponente.setArtikelnummer( rs.getString( "artikelnummer" ) );
            }
            finally
            {
                rs.close();
            }
        }
        catch ( final SQLException e )
        {
            // On failure only the message is printed. Fields set before the error keep their new
            // values, and the rest keep their old ones.
            MsSystem.println( "SqlArtikelKalkulationsKomponente - SQLError in loadObject: " + e );
        }
    }

    public String createUpdateString( final MsObject object )
    {
        ArtikelKalkulationsKomponente komponente = ( ArtikelKalkulationsKomponente)object;
        String string;

        string = "UPDATE "+name+" SET ";
        string += SqlInteger.toSqlString( komponente.getId(), "id" )+", ";
        string += SqlObjectId.toSqlString( komponente.getSqlParent(), "parent" )+", ";
        // The artikel column is written with SqlExternObjectId, whereas the parent is written with
        // SqlObjectId.
        string += SqlExternObjectId.toSqlString( komponente.getArtikel(), "artikel" )+", ";
        string += SqlString.toSqlString( komponente.getEigeneArtikelnummer(), "eigeneArtikelnummer" )+", ";
        string += SqlString.toSqlString( komponente.getBezeichnung(), "bezeichnung" )+", ";
        string += SqlString.toSqlString( komponente.getArtikelnummer(), "artikelnummer" );
        string += " WHERE id = '"+object.getId().get()+"'";

        return( string );
    }

    public MsObject createObject( final int id )
    {
        // new Integer boxes the id, and the object stays empty until loadObject runs.
        return( new ArtikelKalkulationsKomponente( new Integer( id ) ) );
    }

}
