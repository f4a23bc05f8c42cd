/*
 * Maps Formerstellung objects to the table of the same name. initFields declares the columns, a
 * collection and the keys. loadObject reads the row with the object's id and fills in the parent,
 * the flags, the remarks and two lists taken from child tables whose parent column names this
 * object. createUpdateString writes the scalar columns back to that row. The table name in
 * super.name and the prefix in super.javaClassName feed every query here.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlFormerstellung 
    extends SqlBereich
{
    public SqlFormerstellung()
    {
    }

    /**
     * Only this constructor sets name and javaClassName. name is the table used in every SELECT
     * and UPDATE, and javaClassName is the prefix that child rows carry in their parent column.
     */
    public SqlFormerstellung( MsObject parent )
    {
        super(parent);
        super.name          	= "Formerstellung";        
		super.javaClassName 	= "Formerstellung";
    }
	public MsObject createObject( int id ) 
	{
		// The new object carries only the id; its other values are read in by loadObject.
		return new Formerstellung( new Integer(id) );
	}

    public String createUpdateString( MsObject object )
    {
        Formerstellung toUpdate = (Formerstellung)object;
        
        // Each toSqlString call yields one column assignment, and the assignments are joined with
        // commas. fremdkosten and items are not written here; loadObject reads them from child
        // tables.
        String sql = "UPDATE " + super.name + " SET ";
        sql += SqlInteger.toSqlString( toUpdate.getId(), "id" ) + ", ";
        sql += SqlObjectId.toSqlString( toUpdate.getSqlParent(), "parent" ) + ", ";
        sql += SqlBoolean.toSqlString( toUpdate.getQueryActive(), "queryActive" ) + ", ";
        sql += SqlBoolean.toSqlString( toUpdate.getQueryBestätigt(), "queryBestätigt" ) + ", ";
        sql += SqlString.toSqlString( toUpdate.getBemerkungen(), "bemerkungen" );
        
        // The id is quoted as a string literal, so for id 42 the statement ends with WHERE id =
        // '42'.
        sql += " WHERE id = '" + object.getId().get() + "'";
        
        return sql;        
    }
	public void initFields()
	{
        this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
        this.add( new SqlBoolean( this, "queryActive", false, false, "", "" ) );
        this.add( new SqlBoolean( this, "queryBestätigt", false, false, "", "" ) );
        this.add( new SqlObjectId( this, "fremdkosten", false, false, "", "" ) );
        this.add( new SqlString( this, "bemerkungen", false, false, "", "" ) );
        
        this.add( new SqlCollection( this, "items", "AbstractBereichObject" ) );
        
        this.addKey( "Primary", "id" );
        this.addKey( "", "parent" );	    
	    this.addKey( "", "queryActive" );
	    this.addKey( "", "fremdkosten" );
	    this.addKey( "", "bemerkungen" );
	}
	public void loadObject( MsObject object )
	{
		Formerstellung formerstellung = (Formerstellung)object;
		
		try {
			MsResultSet result = new MsResultSet( "SELECT * FROM " + super.name + " WHERE id = '" + object.getId().get() + "'" );
			try {
			
			formerstellung.setParent( MsSystem.getDatabase().queryCreateObject( result.getObjectId( "parent" ) ) );			
            // Child rows point back with a parent string made of class name, colon and id, so for
            // id 42 this selects the FremdkostenItem rows whose parent is 'Formerstellung:42'.
            formerstellung.setFremdkosten( result.createObjects( "SELECT id FROM FremdkostenItem WHERE parent = '" + super.javaClassName  + ":" + object.getId().get() + "'", "FremdkostenItem" ) );
			formerstellung.setQueryActive( result.getBoolean( "queryActive" ) );
			formerstellung.setQueryBestätigt( result.getBoolean( "queryBestätigt" ) );
			formerstellung.setBemerkungen( result.getString( "bemerkungen" ) );
			
			formerstellung.setItems( result.createObjectsOfTyp( "SELECT * FROM VorstufenAvg WHERE parent = '" + super.javaClassName  + ":" + object.getId().get() + "'", "VorstufenAvg", "avg" ) );
					
			} finally {
				// Closing in finally releases the result set even when a setter or a nested query
				// throws.
				result.close();
			}
		} catch (SQLException e) {
			// A failed query is only printed, so the object keeps whatever fields were set before
			// the error.
			MsSystem.println( "SQLError in loadObject: " + e );
		}
	}
}
