package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPositionenFrame;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
* @generated
*/
public abstract class EinkLieferungGenerated extends EinkAbstractPositionenFrame {

	protected MsString _fremdeNummer = new MsString();


	public EinkLieferungGenerated()
	{
		super();
		
	}
	
	public EinkLieferungGenerated(Integer anId)
	{
		this();
		setId(anId);
	}
	
	public EinkLieferungGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public MsString getFremdeNummer()
	{
		return _fremdeNummer;
	}

	public void setFremdeNummer(MsString fremdeNummer)
	{
		this._fremdeNummer = fremdeNummer;
	}
	
	public void setFremdeNummer(String fremdeNummer)
	{
		this._fremdeNummer.set(fremdeNummer);
	}
	
    @Override
    public MsChilds childs()
    {
        MsChilds result = super.childs();
        
        result.add("FremdeNummer", this._fremdeNummer);
        return result;
    }
     
    @Override
     public MsIvars ivars()
     {
        MsIvars result = super.ivars();
        
        result.add("beltavia.system.MsString", "fremdeNummer");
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
