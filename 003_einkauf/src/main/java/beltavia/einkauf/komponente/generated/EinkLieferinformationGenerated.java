package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAngebotsPositionen;
import beltavia.einkauf.komponente.EinkPreisliste;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.Handelsmarke;
import beltavia.einkauf.komponente.LieferFrist;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
* @generated
*/
public abstract class EinkLieferinformationGenerated extends EinkPreisliste {

	protected MsString _bezeichnung = new MsString();
	protected MsString _spezifikation = new MsString();
	protected MsString _artikelNummer = new MsString();
	protected MsFixedDecimal _rollenlänge = new MsFixedDecimal();
	protected MsFixedDecimal _packungsinhalt = new MsFixedDecimal();
	protected MsInteger _mindestabnahme = new MsInteger();
	protected MsBoolean _queryVielfaches = new MsBoolean();
	protected LieferFrist _lieferfrist;
	protected EinkAngebotsPositionen _angebotsPositionen = new EinkAngebotsPositionen(this);
	protected MsString _bemerkungen = new MsString();
	protected Handelsmarke _handelsmarke;


	public EinkLieferinformationGenerated()
	{
		super();
		
	}
	
	public EinkLieferinformationGenerated(Integer anId)
	{
		this();
		setId(anId);
	}
	
	public EinkLieferinformationGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public MsString getBezeichnung()
	{
		return _bezeichnung;
	}

	public void setBezeichnung(MsString bezeichnung)
	{
		this._bezeichnung = bezeichnung;
	}
	
	public void setBezeichnung(String bezeichnung)
	{
		this._bezeichnung.set(bezeichnung);
	}
	
	public MsString getSpezifikation()
	{
		return _spezifikation;
	}

	public void setSpezifikation(MsString spezifikation)
	{
		this._spezifikation = spezifikation;
	}
	
	public void setSpezifikation(String spezifikation)
	{
		this._spezifikation.set(spezifikation);
	}
	
	public MsString getArtikelNummer()
	{
		return _artikelNummer;
	}

	public void setArtikelNummer(MsString artikelNummer)
	{
		this._artikelNummer = artikelNummer;
	}
	
	public void setArtikelNummer(String artikelNummer)
	{
		this._artikelNummer.set(artikelNummer);
	}
	
	public MsFixedDecimal getRollenlänge()
	{
		return _rollenlänge;
	}

	public void setRollenlänge(MsFixedDecimal rollenlänge)
	{
		this._rollenlänge = rollenlänge;
	}
	
	public MsFixedDecimal getPackungsinhalt()
	{
		return _packungsinhalt;
	}

	public void setPackungsinhalt(MsFixedDecimal packungsinhalt)
	{
		this._packungsinhalt = packungsinhalt;
	}
	
	public MsInteger getMindestabnahme()
	{
		return _mindestabnahme;
	}

	public void setMindestabnahme(MsInteger mindestabnahme)
	{
		this._mindestabnahme = mindestabnahme;
	}
	
	public void setMindestabnahme(Integer mindestabnahme)
	{
		this._mindestabnahme.set(mindestabnahme);
	}
	
	public void setMindestabnahme(int mindestabnahme)
	{
		this._mindestabnahme.set(mindestabnahme);
	}
	
	public MsBoolean getQueryVielfaches()
	{
		return _queryVielfaches;
	}

	public void setQueryVielfaches(MsBoolean queryVielfaches)
	{
		this._queryVielfaches = queryVielfaches;
	}
	
	public void setQueryVielfaches(Boolean queryVielfaches)
	{
		this._queryVielfaches.set(queryVielfaches);
	}
	
	public void setQueryVielfaches(boolean queryVielfaches)
	{
		this._queryVielfaches.set(queryVielfaches);
	}
	
	public LieferFrist getLieferfrist()
	{
	    Einkauf.getEinkauf().getDatabase().queryLoadObject(_lieferfrist);
		return _lieferfrist;
	}

	public void setLieferfrist(LieferFrist lieferfrist)
	{
		this._lieferfrist = lieferfrist;
	}

	public void setAngebotsPositionen(MsCollection collection)
	{
		this._angebotsPositionen.fillFrom(collection);
	}
	
	
	public EinkAngebotsPositionen getAngebotsPositionen()
	{
		return _angebotsPositionen;
	}
	
	public MsString getBemerkungen()
	{
		return _bemerkungen;
	}

	public void setBemerkungen(MsString bemerkungen)
	{
		this._bemerkungen = bemerkungen;
	}
	
	public void setBemerkungen(String bemerkungen)
	{
		this._bemerkungen.set(bemerkungen);
	}
	
	public Handelsmarke getHandelsmarke()
	{
	    Einkauf.getEinkauf().getDatabase().queryLoadObject(_handelsmarke);
		return _handelsmarke;
	}

	public void setHandelsmarke(Handelsmarke handelsmarke)
	{
		this._handelsmarke = handelsmarke;
	}
	
    @Override
    public MsChilds childs()
    {
        MsChilds result = super.childs();
        
        result.add("Bezeichnung", this._bezeichnung);
        
     	result.add("Spezifikation", this._spezifikation);
        
     	result.add("ArtikelNummer", this._artikelNummer);
        
     	result.add("Rollenlänge", this._rollenlänge);
        
     	result.add("Packungsinhalt", this._packungsinhalt);
        
     	result.add("Mindestabnahme", this._mindestabnahme);
        
     	result.add("QueryVielfaches", this._queryVielfaches);
        
     	result.add("Lieferfrist", this._lieferfrist);
        
     	result.add("AngebotsPositionen", this._angebotsPositionen);
        
     	result.add("Bemerkungen", this._bemerkungen);
        
     	result.add("Handelsmarke", this._handelsmarke);
        return result;
    }
     
    @Override
     public MsIvars ivars()
     {
        MsIvars result = super.ivars();
        
        result.add("beltavia.system.MsString", "bezeichnung");
        
 		result.add("beltavia.system.MsString", "spezifikation");
        
 		result.add("beltavia.system.MsString", "artikelNummer");
        
 		result.add("beltavia.system.MsFixedDecimal", "rollenlänge");
        
 		result.add("beltavia.system.MsFixedDecimal", "packungsinhalt");
        
 		result.add("beltavia.system.MsInteger", "mindestabnahme");
        
 		result.add("beltavia.system.MsBoolean", "queryVielfaches");
        
 		result.add("beltavia.einkauf.komponente.LieferFrist", "lieferfrist");
        
 		result.add("beltavia.einkauf.komponente.EinkAngebotsPositionen", "angebotsPositionen");
        
 		result.add("beltavia.system.MsString", "bemerkungen");
        
 		result.add("beltavia.einkauf.komponente.Handelsmarke", "handelsmarke");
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
