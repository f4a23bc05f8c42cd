/*
 * Adds a MaterialStatus and a MaterialMasseneingabe to AbstractMaterialObject and lists them after
 * the inherited entries in childs() and ivars(). Both fields are null until their setters run.
 * Each getter first passes the current field to queryLoadObject on the database of
 * Kalkulation.getKalkulation() and only then returns it. importData, getAlleFelder,
 * getAsListenElement and infoString return the inherited results.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractPapierGenerated extends AbstractMaterialObject
{
	protected MaterialStatus _status;
	protected MaterialMasseneingabe _eingabe;
	
	public AbstractPapierGenerated()
	{
		super();
	}
	
	public AbstractPapierGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractPapierGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	public MaterialStatus getStatus()
	{
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_status);
		return _status;
 	}
	public void setStatus(MaterialStatus status)
		{_status = status;}
	public MaterialMasseneingabe getEingabe()
	{
		// Same pattern as getStatus: the database call always comes before the return, and the
		// object last given to setEingabe is the one passed in.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_eingabe);
		return _eingabe;
		}
	public void setEingabe(MaterialMasseneingabe masseneingabe)
		{_eingabe = masseneingabe;}
	
	@Override public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("Status", _status);
		childs.add("Eingabe", _eingabe);
		return childs;
	}
	@Override public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		// Names are the childs() keys with a lowered first letter, paired with the full type name;
		// both lists must be extended together when a field is added.
		ivars.add("beltavia.kalkulation.komponente.MaterialStatus","status");
		ivars.add("beltavia.kalkulation.komponente.MaterialMasseneingabe","eingabe");
		return ivars;
	}
	@Override public void importData(ImportedData importedData, XmlElement info)
	{
		super.importData(importedData, info);
	}
	@Override public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	@Override public String getAsListenElement(ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
