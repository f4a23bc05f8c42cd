/*
 * A named variant whose name is its string value. Building it with a parent adds it to the
 * database right away. Its SQL parent is the same object as its parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkTextbausteinVarianteGenerated;

/**
 * Nummer-String
*/
public class VerkTextbausteinVariante extends VerkTextbausteinVarianteGenerated
{
	public VerkTextbausteinVariante()
	{
    }
	public VerkTextbausteinVariante( Integer id)
	{
		super( id);
	}
    public VerkTextbausteinVariante( MsObject parent)
    {
        super(parent);
		MsSystem.getDatabase().addObject(this);
    } 
	public static void main(String[] args)
	{
		MsObject dummy = new VerkTextbausteinVariante();
		System.out.println("Dummy: " + dummy.toString());
	}
    public String infoString()
	{
    	return super.infoString();
	}
	public MsObject getSqlParent()
	{
		return parent();
	}
	void newMethod()
	{
	}
	/**
	 * Returns the stored string value itself, so the name follows any later setString.
	 */
	public String objectName()
	{
		return getString().get();
	}
}
