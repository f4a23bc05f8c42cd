/*
 * Maps FormulareEndlos objects to the table of the same name. loadObject reads the row by id and
 * resolves the parent, BuBi and Versand references through the database. It also gathers
 * Fremdkosten items, Aggregate, Produktteile and three kinds of komponenten from child tables
 * whose parent column holds 'FormulareEndlos:' plus the id. createUpdateString writes back id,
 * parent, bubi and versand for the same row, and initFields declares the columns, the komponenten
 * collection and the keys.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BuBi;
import beltavia.kalkulation.komponente.FormulareEndlos;
import beltavia.kalkulation.komponente.Versand;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFormulareEndlos 
    extends SqlTable
{
    public SqlFormulareEndlos()
    {
    }

    public SqlFormulareEndlos( MsObject parent )
    {
        // name is the table queried and updated below, and javaClassName is the prefix matched in
        // the child tables' parent column.
        super(parent);
        super.name          	= "FormulareEndlos";        
		super.javaClassName 	= "FormulareEndlos";
    }
    public void initFields()
	{
        this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
        this.add( new SqlObjectId( this, "bubi", false, false, "", "" ) );
        this.add( new SqlObjectId( this, "versand", false, false, "", "" ) );
        this.add( new SqlObjectId( this, "fremdkosten", false, false, "", "" ) );
        
        this.add( new SqlCollection( this, "komponenten", "AbstractKomponente" ) );

        this.addKey( "Primary", "id" );
        this.addKey( "", "parent" );
	    this.addKey( "", "auftrag" );
	    this.addKey( "", "auftragsNachkalkulation" );	    
	    this.addKey( "", "auflage" );	
        this.addKey( "", "titel" );
        this.addKey( "", "bubi" );
        this.addKey( "", "versand" );
        this.addKey( "", "fremdkosten" );
	}
	public void loadObject( MsObject object )
	{
		FormulareEndlos objekt = (FormulareEndlos)object;
		
		try {
			// The row is fetched once by its quoted id, and each getObjectId below reads one
			// column from this result set.
			MsResultSet result = new MsResultSet( "SELECT * FROM " + super.name + " WHERE id = '" + object.getId().get() + "'" );
			try {
			
			objekt.setParent( MsSystem.getDatabase().queryCreateObject( result.getObjectId( "parent" ) ) );			
			// The casts apply to whatever queryCreateObject returns. Only SQLException is caught
			// below, so a reference to an object of another type escapes as a ClassCastException.
			objekt.setBubi( (BuBi)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "bubi" ) ) );
			objekt.setVersand( (Versand)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "versand" ) ) );
            // For id 5 this and the following child queries all match parent 'FormulareEndlos:5'
            // in their own tables.
            objekt.setFremdkosten( result.createObjects( "SELECT id FROM FremdkostenItem WHERE parent = '" + super.javaClassName  + ":" + object.getId().get() + "'", "FremdkostenItem" ) );
            objekt.setAggregate( result.createObjects( "SELECT id FROM Aggregat WHERE parent = '" + super.javaClassName  + ":" + object.getId().get() + "'", "Aggregat" ) );
			// Produktteile and komponenten are passed to add methods, while the lists above go
			// through setters.
			objekt.addProduktteile( result.createObjects( "SELECT id FROM Produktteil WHERE parent = '" + super.javaClassName  + ":" + object.getId().get() + "'", "Produktteil" ) );
            
			// The three addKomponenten calls run in this order, so FormulareEndlosKomponente rows
			// are added before Registerblätter rows, and those before Mappe rows.
			objekt.addKomponenten( result.createObjects( "SELECT id FROM FormulareEndlosKomponente WHERE parent = '" + super.javaClassName  + ":" + object.getId().get() + "'", "FormulareEndlosKomponente" ) );            
			objekt.addKomponenten( result.createObjects( "SELECT id FROM Registerblätter WHERE parent = '" + super.javaClassName  + ":" + object.getId().get() + "'", "Registerblätter" ) );            
            objekt.addKomponenten( result.createObjects( "SELECT id FROM Mappe WHERE parent = '" + super.javaClassName  + ":" + object.getId().get() + "'", "Mappe" ) );
            
			} finally {
				// Closing in finally releases the result set even when one of the nested queries
				// throws.
				result.close();
			}
		} catch (SQLException e) {
			// The error is only printed; fields set before it keep their values and the rest stay
			// as they were.
			MsSystem.println( "SQLError in loadObject: " + e );
		}
	}
    public String createUpdateString( MsObject object )
    {
        FormulareEndlos toUpdate = (FormulareEndlos)object;
        
        // Only the id and the three reference columns are written. The child lists are not part of
        // this statement; loadObject reads them from the child rows' parent column.
        String sql = "UPDATE " + super.name + " SET ";
        sql += SqlInteger.toSqlString( toUpdate.getId(), "id" ) + ", ";
        sql += SqlObjectId.toSqlString( toUpdate.getSqlParent(), "parent" ) + ", ";        
        sql += SqlObjectId.toSqlString( toUpdate.getBubi(), "bubi" ) + ", ";
        sql += SqlObjectId.toSqlString( toUpdate.getVersand(), "versand" );
        
        // For id 5 the statement ends with WHERE id = '5', matching the row that loadObject
        // selects.
        sql += " WHERE id = '" + object.getId().get() + "'";
        
        return sql;
    }
    public MsObject createObject( int id )
	{
		// The object carries only the id; loadObject fills in the references and lists.
		return new FormulareEndlos( new Integer(id) );
	}
	public boolean queryParentIndex()
	{
		return true;
	}
	public boolean queryStammdaten()
	{
		return false;
	}


}
