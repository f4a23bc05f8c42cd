/*
 * A symbol entry, assignable to MsSymbol. The parent constructor sets the parent and then adds the
 * object to the database. getSqlParent reports that same parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkTransportKostenArtGenerated;

public class VerkTransportKostenArt extends VerkTransportKostenArtGenerated
{
	public VerkTransportKostenArt()
	{
    }
	public VerkTransportKostenArt( Integer id)
	{
		super( id);
	}
    public VerkTransportKostenArt( MsObject parent)
    {
        this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
    } 
	public static void main(String[] args)
	{
		MsSymbol dummy = new VerkTransportKostenArt();
		System.out.println("Dummy: " + dummy.toString());
	}
	public MsObject getSqlParent()
	{
		return parent();
	}
	public String infoString()
	{
    	return super.infoString();
	}	
}
