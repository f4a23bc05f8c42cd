package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractAngebotsPreisMenge;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
* @generated
*/
public abstract class EinkListenPreisMengeGenerated extends EinkAbstractAngebotsPreisMenge {

	protected MsDate _datum = new MsDate();


	public EinkListenPreisMengeGenerated()
	{
		super();
		
	}
	
	public EinkListenPreisMengeGenerated(Integer anId)
	{
		this();
		setId(anId);
	}
	
	public EinkListenPreisMengeGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public MsDate getDatum()
	{
		return _datum;
	}

	public void setDatum(MsDate datum)
	{
		this._datum = datum;
	}
	
    @Override
    public MsChilds childs()
    {
        MsChilds result = super.childs();
        
        result.add("Datum", this._datum);
        return result;
    }
     
    @Override
     public MsIvars ivars()
     {
        MsIvars result = super.ivars();
        
        result.add("beltavia.system.MsDate", "datum");
        return result;
     }
 	
     @Override
 	public void importData(ImportedData result, XmlElement from)
 	{
 		super.importData(result, from);
 		
 	}
      	
     @Override
 	public NamedObjectIds getAlleFelder()
 	{
 		NamedObjectIds result = super.getAlleFelder();
 		
 	
 		return result;
 	}
 	
     @Override
 	public String getAsListenElement(ListenElement forLists)
 	{
 		String result = super.getAsListenElement(forLists);
 		
 	
 		return result;
 	}
 	
     @Override
     public String infoString()
     {
         String result = super.infoString();
        
         return result;
     }
}
