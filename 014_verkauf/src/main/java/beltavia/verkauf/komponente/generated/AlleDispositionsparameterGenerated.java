/*
 * Gives typed, index-based access to a collection of Dispositionsparameter elements, loading each
 * element through the system database when it is read. The three constructors differ only in
 * whether an id or a parent is set after the shared no-argument setup. first and last both go
 * through get, so they load the element too.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.Dispositionsparameter;

public abstract class AlleDispositionsparameterGenerated extends MsAbstractCollection
{
	
	public AlleDispositionsparameterGenerated()
	{
		super();
	}

//	===========================================================================================	
	public AlleDispositionsparameterGenerated(Integer id)
	{
		this();  
		this.setId(id);
	}

//	===========================================================================================	

	public AlleDispositionsparameterGenerated(MsObject parent)
	{
		this(); 
		this.setParent(parent);
	}

//	===========================================================================================	

	public Dispositionsparameter get(int i)
	{
		// Casts the stored element and asks MsSystem's database to load it before handing it out.
		// A stored element of another type throws ClassCastException.
		Dispositionsparameter element = (Dispositionsparameter) this.elements.get(i); 
		MsSystem.getDatabase().queryLoadObject(element);
		return element;
	}

//	===========================================================================================	
	public Dispositionsparameter first()
	{		
		return this.get(0);
	}
	
//	===========================================================================================	
	public Dispositionsparameter last()
	{		
		// With three elements, this reads index 2.
		return this.get(this.size() - 1);
	}

//	===========================================================================================	
	public String getElementTyp()
	{
		return "Dispositionsparameter";
	}

//	===========================================================================================	
	
	public String infoString()
	{
		return super.infoString();
	}

//	===========================================================================================	

} //AlleDispositionsparameterGenerated
