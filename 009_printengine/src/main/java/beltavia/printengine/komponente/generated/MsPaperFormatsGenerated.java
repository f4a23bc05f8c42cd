/*
 * Abstract typed collection of MsPaperFormat elements reporting "MsPaperFormat" as its element
 * type. The constructors pass the id or parent to the superclass. Every indexed read casts the
 * element and runs it through the database's queryLoadObject before returning it.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.MsPaperFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract  class MsPaperFormatsGenerated  extends beltavia.system.MsAbstractCollection
{

	public MsPaperFormatsGenerated()
	{
		super();
	}

//Konstruktoren
	public MsPaperFormatsGenerated(Integer id)
	{
		super(id);
	}

	public MsPaperFormatsGenerated(MsObject po)
	{
		super(po);
	}

//Elementlokaliserer
	public MsPaperFormat get(int i)
	{
		MsPaperFormat gesucht = (MsPaperFormat)elements.get(i);

		MsSystem.getDatabase().queryLoadObject(gesucht);
		
		return gesucht;
	}
	
	public MsPaperFormat first(){return get(0);}
	/**
	 * With no elements, size()-1 is -1 and goes to get unchanged.
	 */
	public MsPaperFormat last(){return get(size()-1);}

	//Implementierung von ::getElementTyp
	public String getElementTyp()
	{
		return "MsPaperFormat";
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
