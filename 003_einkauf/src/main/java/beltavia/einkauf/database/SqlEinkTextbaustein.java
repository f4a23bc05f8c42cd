/*
 * Maps EinkTextbaustein objects onto their table: a parent, references to a document and a variant
 * object, and the two text columns kopf and fuss. initFields declares the six columns with keys,
 * and createUpdateString writes every column back for the object's id. loadObject resolves the
 * three stored ids into objects and copies the two strings. createObject gives an empty component
 * for a connection, and its id must be set before loadObject can find its row.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkTextbaustein;
import beltavia.einkauf.komponente.TwTextbausteinDokument;
import beltavia.einkauf.komponente.TwTextbausteinVariante;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkTextbaustein extends SqlTable
{
    
    public SqlEinkTextbaustein()
    {
        super();
    }
    
    /**
     * Setting name here matters because the UPDATE and SELECT strings insert it as the table name.
     */
    public SqlEinkTextbaustein(MsObject obj)
    {
        super(obj);
        this.name="EinkTextbaustein";
        this.javaClassName="EinkTextbaustein";
    }
    
    @Override
    public void initFields()
    {
        //Build Fields
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlObjectId(this, "dokument", false, false, "", ""));
        this.add(new SqlObjectId(this, "variante", false, false, "", ""));
        this.add(new SqlString(this, "kopf", false, false, "", ""));
        this.add(new SqlString(this, "fuss", false, false, "", ""));
        //Build Keys
        this.addKey("Primary","id");
        // Every column besides id gets its own unnamed key in addition to the primary key on id.
        this.addKey("","parent");
        this.addKey("","dokument");
        this.addKey("","variante");
        this.addKey("","kopf");
        this.addKey("","fuss");
    }
    
    @Override
    public String createUpdateString(MsObject obj)
    {
        EinkTextbaustein o = (EinkTextbaustein) obj;
        String ret="UPDATE "+this.name+" SET ";
        ret+=SqlInteger.toSqlString(o.getId(), "id")+", ";
        ret+=SqlObjectId.toSqlString(o.getSqlParent(), "parent")+", ";
        // dokument and variante are saved as object ids, and loadObject turns them back into
        // objects.
        ret+=SqlObjectId.toSqlString(o.getDokument(), "dokument")+", ";
        ret+=SqlObjectId.toSqlString(o.getVariante(), "variante")+", ";
        ret+=SqlString.toSqlString(o.getKopf(), "kopf")+", ";
        ret+=SqlString.toSqlString(o.getFuss(), "fuss") ;
        // For an object with id 12 this produces UPDATE EinkTextbaustein SET followed by the six
        // column values and WHERE id = '12'.
        ret+=" WHERE id = '"+obj.getId().get()+"'";
        return ret;
    }
    
    @Override
	public MsObject createObject(int connectionId)
    {
        // Only the connection id is passed, and the content arrives later through loadObject.
        return new EinkTextbaustein(new Integer(connectionId));
    }

    @Override
    public void loadObject(MsObject obj)
    {
        EinkTextbaustein o = (EinkTextbaustein) obj;
        try
        {
            MsResultSet rs=new MsResultSet(this.connection, "SELECT * FROM "+this.name+" WHERE id = '"+obj.getId().get()+"'");
            try
            {
            o.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            // The resolved objects are cast to the Tw document and variant types, and a mismatch
            // throws ClassCastException, which the catch below does not cover.
            o.setDokument((TwTextbausteinDokument)this.getDatabase().queryCreateObject(rs.getObjectId("dokument")));
            o.setVariante((TwTextbausteinVariante)this.getDatabase().queryCreateObject(rs.getObjectId("variante")));
            o.setKopf(rs.getString("kopf"));
            o.setFuss(rs.getString("fuss"));
            }
            finally
            {
            // The result set is closed whether or not the setters above succeed.
            rs.close();
            }
        }
        catch (SQLException e)
        {
            // An SQLException is logged and swallowed, so the object may hold some fields from the
            // row and not others.
            MsSystem.println("EinkTextbaustein::loadObject::SQLException "+e);
            MsSystem.printStackTrace(e);
        }
    }
    
}
