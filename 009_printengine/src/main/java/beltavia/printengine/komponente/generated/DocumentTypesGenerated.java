/*
 * Abstract typed collection of DocumentTyp elements reporting "DocumentTyp" as its element type.
 * Constructors call this() and then set an id or a parent. get casts the stored element and loads
 * it through the database before returning it, and first and last delegate to get.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.DocumentTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract  class DocumentTypesGenerated  extends beltavia.system.MsAbstractCollection
{

	public DocumentTypesGenerated()
	{
		super();
	}

//Konstruktoren
	public DocumentTypesGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public DocumentTypesGenerated(MsObject po)
	{
		this();
		setParent(po);
	}

//Elementlokaliserer
	public DocumentTyp get(int i)
	{
		DocumentTyp gesucht = (DocumentTyp)elements.get(i);
		
		MsSystem.getDatabase().queryLoadObject(gesucht);
		
		return gesucht;
	}
	
	public DocumentTyp first(){return get(0);}
	/**
	 * An empty collection yields index -1 here.
	 */
	public DocumentTyp last(){return get(size()-1);}

	//Implementierung von ::getElementTyp
	public String getElementTyp()
	{
		return "DocumentTyp";
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
