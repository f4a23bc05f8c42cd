/*
 * Collection of VerkErluf6sBereich objects in which index DEFAULT (0) acts as the default entry.
 * newItem creates an entry under the collection's parent, adds it and sends a create message. It
 * then takes the buhaId from the reply and saves it. Both searches scan in order and fall back to
 * element 0.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class VerkErluf6sBereiche extends beltavia.verkauf.komponente.generated.VerkErluf6sBereicheGenerated
{
	protected int DEFAULT = 0;
	
public VerkErluf6sBereiche()
{
	
}
public VerkErluf6sBereiche(Integer index)
{
	super(index);
}
public VerkErluf6sBereiche(MsObject par)
{
	super(par);
}
public VerkErluf6sBereich getDefault()
{
	return get( DEFAULT );
}
public String infoString()
{
	return super.infoString();
}
public static void main(String [] args)
{
	MsObject dummy = new VerkErluf6sBereiche();
	System.out.println("Dummy: "+dummy.toString());
}
public VerkErluf6sBereich newItem()
{
	VerkErluf6sBereich dummy= new VerkErluf6sBereich(parent());
	add(dummy);

		// Buchhaltungs-Id aus der Antwort auf die Anlage-Nachricht übernehmen
		dummy.setBuchhaltungId( Verkauf.getVerkauf().out_createErlösBereich( dummy ).getXmlElement("theMessage").getChild(0).getObjectId("buhaId"));
		// Persists the buhaId taken from the reply; without this the database keeps the
		// constructor's default id.
		dummy.updateDatabase();

	return dummy;
}
  void newMethod(){  
  }
public VerkErluf6sBereich searchErlösBereich( String name )
{
	for ( int i = 0; i < size(); i++ )
	{
		if ( get( i ).getString().equals( name ))
		{
			return get( i );
		}	
	}	
	// When no name matches, the default element at index 0 is returned instead of null.
	return get( 0 );
}
public VerkErluf6sBereich searchErlösBereich( ObjectId objectId )
{
	for ( int i = 0; i < size(); i++ )
	{
		if ( get( i ).getBuchhaltungId().equals( objectId ))
		{
			return get( i );
		}	
	}	
	// The same fallback applies when no Buchhaltung id matches.
	return get( 0 );
}
}
