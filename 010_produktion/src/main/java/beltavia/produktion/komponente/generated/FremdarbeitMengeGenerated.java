/*
 * Holds the generated data of a FremdarbeitMenge, a production object that references an
 * AusgangsMenge and a Produktionsprozess and carries an MsMenge maximum. The two reference getters
 * pass their field to the database's queryLoadObject before returning it, while getMaxFertigung
 * returns its value directly. childs and ivars append these three fields to the superclass lists,
 * and the remaining overrides delegate.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.AusgangsMenge;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Klassenmodell Template
 * Klasse: FremdarbeitMenge
 *
 */
public abstract class FremdarbeitMengeGenerated extends AbstractProduktionsObject 
{

	protected AusgangsMenge _ausgangsMenge;

	protected Produktionsprozess _produktionsprozess;

	/**
	 * The only field created at construction; the two references stay null until their setters
	 * run.
	 */
	protected MsMenge _maxFertigung = new MsMenge();

	// Konstruktoren
	public FremdarbeitMengeGenerated() 
	{
	}
	
	public	FremdarbeitMengeGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public	FremdarbeitMengeGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	//Getter und Setter
	public AusgangsMenge getAusgangsMenge() 
	{
		MsSystem.getDatabase().queryLoadObject(_ausgangsMenge);
		return _ausgangsMenge;
	}
	
	public void setAusgangsMenge(AusgangsMenge ausgangsMenge) 
	{
		_ausgangsMenge = ausgangsMenge;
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
	
	public MsMenge getMaxFertigung() 
	{
		return _maxFertigung;
	}
	
	/**
	 * Replaces the MsMenge object, so a value obtained earlier from getMaxFertigung is no longer
	 * the one stored.
	 */
	public void setMaxFertigung(MsMenge maxFertigung) 
	{
		_maxFertigung = maxFertigung;
	}

	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("AusgangsMenge", _ausgangsMenge);
		childs.add("Produktionsprozess", _produktionsprozess);
		childs.add("MaxFertigung", _maxFertigung);
		return childs;
	}

	/**
	 * Lists the three fields with their fully qualified type names, in the same order as childs.
	 */
	public MsIvars ivars() 
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.produktion.komponente.AusgangsMenge", "ausgangsMenge");
		ivars.add("beltavia.produktion.komponente.Produktionsprozess", "produktionsprozess");
		ivars.add("beltavia.system.MsMenge", "maxFertigung");
		return ivars;
	}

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
