/*
 * Abstract typed collection of DocumentStatus elements reporting "DocumentStatus" as its element
 * type. The first, get and last methods all go through get, which casts the element at the index
 * and passes it to the database's queryLoadObject first.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.DocumentStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract  class DocumentStatiGenerated  extends beltavia.system.MsAbstractCollection
{

	public DocumentStatiGenerated()
	{
		super();
	}

//Konstruktoren
	public DocumentStatiGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public DocumentStatiGenerated(MsObject po)
	{
		this();
		setParent(po);
	}

//Elementlokaliserer
	public DocumentStatus get(int i)
	{
		DocumentStatus gesucht = (DocumentStatus)elements.get(i);
		
		MsSystem.getDatabase().queryLoadObject(gesucht);
		
		return gesucht;
	}
	
	public DocumentStatus first(){return get(0);}
	/**
	 * On an empty collection size()-1 gives -1, which get passes unchanged to elements.
	 */
	public DocumentStatus last(){return get(size()-1);}

	//Implementierung von ::getElementTyp
	public String getElementTyp()
	{
		return "DocumentStatus";
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
