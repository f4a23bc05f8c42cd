/*
 * Abstract typed collection of MsAusgabeTyp elements reporting "MsAusgabeTyp" as its element type.
 * Its constructors pass the id or parent directly to the superclass constructors. Indexed access
 * casts each element and loads it through the database first.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.MsAusgabeTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract  class MsAusgabeTypenGenerated  extends beltavia.system.MsAbstractCollection
{

	public MsAusgabeTypenGenerated()
	{
		super();
	}

//Konstruktoren
	public MsAusgabeTypenGenerated(Integer id)
	{
		super(id);
	}

	public MsAusgabeTypenGenerated(MsObject po)
	{
		super(po);
	}

//Elementlokaliserer
	public MsAusgabeTyp get(int i){
		MsAusgabeTyp gesucht = (MsAusgabeTyp)elements.get(i);

		// Runs on every access, so repeated calls to get, first or last each go to the loader
		// again.
		MsSystem.getDatabase().queryLoadObject(gesucht);
		
		return gesucht;
	}
	
	public MsAusgabeTyp first(){return get(0);}
	/**
	 * An empty collection leads to index -1.
	 */
	public MsAusgabeTyp last(){return get(size()-1);}

	//Implementierung von ::getElementTyp
	public String getElementTyp()
	{
		return "MsAusgabeTyp";
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
