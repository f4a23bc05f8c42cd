/*
 * Links a FremdarbeitAbgabeMenge, a production object, to a VerarbeitungsMenge and a
 * Produktionsprozess. Both getters pass their field to the database's queryLoadObject before
 * returning it, while the setters only store the reference. childs and ivars append these two
 * fields to the superclass lists, and the other overrides only delegate.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.produktion.komponente.VerarbeitungsMenge;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Klassenmodell Template
 * Klasse: FremdarbeitAbgabeMenge
 *
 */
public abstract class FremdarbeitAbgabeMengeGenerated extends AbstractProduktionsObject 
{

	protected VerarbeitungsMenge _verarbeitungsMenge;

	protected Produktionsprozess _produktionsprozess;

	// Konstruktoren
	public FremdarbeitAbgabeMengeGenerated() 
	{
	}
	
	/**
	 * Both reference fields start as null, so until a setter runs the getters pass null to
	 * queryLoadObject and return null.
	 */
	public	FremdarbeitAbgabeMengeGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public	FremdarbeitAbgabeMengeGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	//Getter und Setter
	public VerarbeitungsMenge getVerarbeitungsMenge() 
	{
		MsSystem.getDatabase().queryLoadObject(_verarbeitungsMenge);
		return _verarbeitungsMenge;
	}
	
	public void setVerarbeitungsMenge(VerarbeitungsMenge verarbeitungsMenge) 
	{
		_verarbeitungsMenge = verarbeitungsMenge;
	}

	public Produktionsprozess getProduktionsprozess() 
	{
		MsSystem.getDatabase().queryLoadObject(_produktionsprozess);
		return _produktionsprozess;
	}
	
	public void setProduktionsprozess(Produktionsprozess produktionsprozess) 
	{
		_produktionsprozess = produktionsprozess;
	}

	/**
	 * Adds the two references under keys named like their classes; a reference not yet set is
	 * added as null.
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("VerarbeitungsMenge", _verarbeitungsMenge);
		childs.add("Produktionsprozess", _produktionsprozess);
		return childs;
	}

	public MsIvars ivars() 
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.produktion.komponente.VerarbeitungsMenge", "verarbeitungsMenge");
		ivars.add("beltavia.produktion.komponente.Produktionsprozess", "produktionsprozess");
		return ivars;
	}

	/**
	 * Only delegates; the two references are not read from the XML here.
	 */
	public void importData(ImportedData data, XmlElement xmlPart)
	{
		super.importData(data, xmlPart);
	}
	
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	
	// Standard Listenanzeige
	public String getAsListenElement(ListenElement element)
	{
		return super.getAsListenElement(element);
	}
	
	public String infoString()
	{
		return super.infoString();
	}
}
