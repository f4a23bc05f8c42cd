/*
 * Holds an article group's name, remarks and deleted flag. All three are created eagerly, so no
 * getter needs a database load. Each field has a wrapper-replacing setter plus value-writing
 * overloads. childs() and ivars() extend the inherited lists with the three fields in the same
 * order, and the remaining overrides defer to the superclass unchanged.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class ArtikelGruppeGenerated extends AbstractVerkaufsObject
{
								   
	/**
	 * These wrappers exist before any constructor body runs, so setName(String) and the other
	 * value setters work on a freshly built group.
	 */
	protected MsString                   _name        = new MsString();
	protected MsString                   _bemerkungen = new MsString();
	protected MsBoolean                  _isGelöscht  = new MsBoolean(); 

//	===========================================================================================	

	public ArtikelGruppeGenerated()
	{
		super();
	}
		
//	===========================================================================================	

	public ArtikelGruppeGenerated(Integer id)
	{
		this();  
		this.setId(id);
	}

//	===========================================================================================	

	public ArtikelGruppeGenerated(MsObject parent)
	{
		this(); 
		this.setParent(parent);
	}

//	===========================================================================================	
 
	public     MsString  getName()      
	{         
		// Returned without a database load, unlike the reference getters in ArtikelGenerated.
		return _name;
	}
								   
//	===========================================================================================	

	public void setName(MsString x)
	{
		// Swaps in the given wrapper. An MsString obtained earlier from getName keeps its old text
		// and is no longer linked to this group.
		_name = x;
	}								   
	
	public void setName(String x)
	{
		// Writes into the current wrapper, so earlier references see the new name.
		_name.set(x);
	}								   
	 
//	===========================================================================================	
 
	public     MsString  getBemerkungen()      
	{         
		return _bemerkungen;
	}
								   
//	===========================================================================================	

	public void setBemerkungen(MsString x)
	{
		_bemerkungen = x;
	}								   
	
	public void setBemerkungen(String x)
	{
		_bemerkungen.set(x);
	}								   
	 
//	===========================================================================================	
 
	public     MsBoolean  getIsGelöscht()      
	{         
		return _isGelöscht;
	}
								   
//	===========================================================================================	

	public void setIsGelöscht(MsBoolean x)
	{
		_isGelöscht = x;
	}								   
	 
	public void setIsGelöscht(Boolean x)
	{
		// Both flag overloads update the wrapper in place instead of replacing it.
		_isGelöscht.set(x);
	}
	
	public void setIsGelöscht(boolean x)
	{
		_isGelöscht.set(x);
	}
								   
//	===========================================================================================	

	public MsChilds childs() 
	{
		// Appends Name, Bemerkungen and IsGelöscht after the inherited children. The order matches
		// the field declarations and the ivars list.
		MsChilds childs = super.childs();
		childs.add("Name",_name);
		childs.add("Bemerkungen",_bemerkungen);
		childs.add("IsGelöscht",_isGelöscht);
		return childs;
	}								   
	 
//	===========================================================================================	

	public MsIvars ivars() 
	{
		MsIvars ivars = super.ivars();
		// Each pair is a fully qualified type name followed by the field name without its
		// underscore.
		ivars.add("beltavia.system.MsString","name");
		ivars.add("beltavia.system.MsString","bemerkungen");
		ivars.add("beltavia.system.MsBoolean","isGelöscht");
		return ivars;
	}
	 
//	===========================================================================================	

	public void importData(ImportedData data, XmlElement xmlDataClass)
	{
		// No import handling beyond the superclass.
		super.importData(data, xmlDataClass);
		
	}
	
//	===========================================================================================	

	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	
//	===========================================================================================	

	public String getAsListenElement(ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}

//	===========================================================================================	

	public String infoString()
	{
		return super.infoString();
	}

//	===========================================================================================	

} //ArtikelGruppeGenerated
