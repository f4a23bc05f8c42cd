/*
 * Abstract persistent object linking one MsAusgabeTyp and one MsPrintJob. Only the parent
 * constructor creates both linked objects, with this object as their parent; the other
 * constructors leave them unset until a setter assigns them. Both getters run the database loader
 * on the field before returning it. childs and ivars describe the two links to the framework.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.MsAusgabeTyp;
import beltavia.printengine.komponente.MsPrintJob;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract  class MsJobConnectionGenerated  extends beltavia.system.MsObject
{
	/**
	 * Not initialized at declaration; stays null unless the parent constructor or setAusgabeTyp
	 * assigns it.
	 */
	protected beltavia.printengine.komponente.MsAusgabeTyp _ausgabeTyp;
    protected beltavia.printengine.komponente.MsPrintJob _printJob;

	public MsJobConnectionGenerated()
	{
		super();
	}

//Konstruktoren
	public MsJobConnectionGenerated(Integer id)
	{
		super(id);
	}

	public MsJobConnectionGenerated(MsObject po)
	{
		super(po);
		// Passing this makes the new connection the parent of both created objects; the
		// connection's own parent was set by super(po) just before.
		_ausgabeTyp = new beltavia.printengine.komponente.MsAusgabeTyp(this);
        _printJob = new beltavia.printengine.komponente.MsPrintJob(this);
	}

//Zugriffsmethoden auf die Instanzvariablen

	//:(ausgabeTyp : MS_AUSGABE_TYP)
	public beltavia.printengine.komponente.MsAusgabeTyp getAusgabeTyp()
	{
		// Loads the field before every read, even when it is still null after the no-argument or
		// id constructor.
		MsSystem.getDatabase().queryLoadObject(_ausgabeTyp);
		return _ausgabeTyp;
	}

	public void setAusgabeTyp(MsAusgabeTyp x1)
	{
		// Stores the object without loading it; loading happens on the next getAusgabeTyp call.
		_ausgabeTyp = x1;
	}

	//:(printJob : MS_PRINT_JOB)
	public beltavia.printengine.komponente.MsPrintJob getPrintJob()
	{
		MsSystem.getDatabase().queryLoadObject(_printJob);
		return _printJob;
	}

	public void setPrintJob(MsPrintJob x1)
	{
		_printJob = x1;
	}


	//Implementierung von ::childs
	@SuppressWarnings({"unchecked"})
	public MsChilds childs()
	{
		MsChilds result = super.childs();
 
		// Adds the current field values, which may be null when neither the parent constructor nor
		// a setter has run.
		result.add("AusgabeTyp",   _ausgabeTyp); 
		result.add("PrintJob",   _printJob); 

		return result;
	}


	//Implementierung von ::instanzVariablen
	@SuppressWarnings({"unchecked"})
	public MsIvars ivars()
	{
		MsIvars result = super.ivars();

		// Declares both links with their fully qualified class names and the field names without
		// underscores.
		result.add("beltavia.printengine.komponente.MsAusgabeTyp", "ausgabeTyp" ); 
		result.add("beltavia.printengine.komponente.MsPrintJob", "printJob" ); 
          
		return result;
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
