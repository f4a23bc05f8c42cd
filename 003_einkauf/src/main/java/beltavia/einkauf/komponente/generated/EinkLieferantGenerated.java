/*
 * Abstract supplier record on top of TwPerson that holds three ids, a customer-number string, two
 * references and three child collections. Each child collection is constructed with this object as
 * its argument. The getters for the two references first pass them to the Einkauf database's
 * queryLoadObject. childs() and ivars() append this class's entries after the superclass's
 * entries. importData, getAlleFelder, getAsListenElement and infoString only return or perform the
 * superclass result.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.Bestellvorschlue4geVersand;
import beltavia.einkauf.komponente.EinkAlleMahnKosten;
import beltavia.einkauf.komponente.EinkLieferinformationen;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.LieferantLeistungenUsed;
import beltavia.einkauf.komponente.TwPerson;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public abstract class EinkLieferantGenerated extends TwPerson {

	/**
	 * Created as fresh instances, so a getter called before any setter returns an empty object
	 * rather than null.
	 */
	protected ObjectId _fibuKreditor = new ObjectId();
	protected ObjectId _geldKreditor = new ObjectId();
	protected ObjectId _prodPartner = new ObjectId();
	protected MsString _kundenNummer = new MsString();
	/**
	 * Unlike the fields above, these two references have no initializer and stay null until their
	 * setter runs.
	 */
	protected UmsatzsteuerArt _umsatzsteuer;
	protected Bestellvorschlue4geVersand _bestellvorschläge;
	/**
	 * The collections receive this object at construction, and their setters refill them in place,
	 * so the instance created here is kept for the object's lifetime.
	 */
	protected LieferantLeistungenUsed _leistungen = new LieferantLeistungenUsed(this);
	protected EinkAlleMahnKosten _mahnKosten = new EinkAlleMahnKosten(this);
	protected EinkLieferinformationen _lieferinformationen = new EinkLieferinformationen(this);


	public EinkLieferantGenerated()
	{
		super();
		
	}
	
	public EinkLieferantGenerated(Integer anId)
	{
		// this() runs the superclass constructor and the field initializers before the id is set.
		this();
		setId(anId);
	}
	
	public EinkLieferantGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public ObjectId getFibuKreditor()
	{
		return _fibuKreditor;
	}

	/**
	 * Replaces the held reference; code still holding the previous ObjectId no longer affects this
	 * supplier.
	 */
	public void setFibuKreditor(ObjectId fibuKreditor)
	{
		this._fibuKreditor = fibuKreditor;
	}
	
	public ObjectId getGeldKreditor()
	{
		return _geldKreditor;
	}

	public void setGeldKreditor(ObjectId geldKreditor)
	{
		this._geldKreditor = geldKreditor;
	}
	
	public ObjectId getProdPartner()
	{
		return _prodPartner;
	}

	public void setProdPartner(ObjectId prodPartner)
	{
		this._prodPartner = prodPartner;
	}
	
	public MsString getKundenNummer()
	{
		return _kundenNummer;
	}

	/**
	 * Swaps in the given instance, while the String overload below writes into the current
	 * instance, which every holder of that MsString then sees.
	 */
	public void setKundenNummer(MsString kundenNummer)
	{
		this._kundenNummer = kundenNummer;
	}
	
	public void setKundenNummer(String kundenNummer)
	{
		this._kundenNummer.set(kundenNummer);
	}
	
	public UmsatzsteuerArt getUmsatzsteuer()
	{
	    // Called on every get, before the field is returned, even when the field is still null.
	    Einkauf.getEinkauf().getDatabase().queryLoadObject(_umsatzsteuer);
		return _umsatzsteuer;
	}

	public void setUmsatzsteuer(UmsatzsteuerArt umsatzsteuer)
	{
		this._umsatzsteuer = umsatzsteuer;
	}
	
	public Bestellvorschlue4geVersand getBestellvorschläge()
	{
	    Einkauf.getEinkauf().getDatabase().queryLoadObject(_bestellvorschläge);
		return _bestellvorschläge;
	}

	public void setBestellvorschläge(Bestellvorschlue4geVersand bestellvorschläge)
	{
		this._bestellvorschläge = bestellvorschläge;
	}

	/**
	 * Refills the existing collection with fillFrom instead of assigning the argument, so
	 * references obtained earlier from getLeistungen stay valid.
	 */
	public void setLeistungen(MsCollection collection)
	{
		this._leistungen.fillFrom(collection);
	}
	
	
	public LieferantLeistungenUsed getLeistungen()
	{
		return _leistungen;
	}
	
	public void setMahnKosten(MsCollection collection)
	{
		this._mahnKosten.fillFrom(collection);
	}
	
	
	public EinkAlleMahnKosten getMahnKosten()
	{
		return _mahnKosten;
	}
	
	public void setLieferinformationen(MsCollection collection)
	{
		this._lieferinformationen.fillFrom(collection);
	}
	
	
	public EinkLieferinformationen getLieferinformationen()
	{
		return _lieferinformationen;
	}
	
    @Override
    public MsChilds childs()
    {
        // Keys are capitalised field names added in the same order as ivars(); unset references
        // are added as null.
        MsChilds result = super.childs();
        
        result.add("FibuKreditor", this._fibuKreditor);
        
     	result.add("GeldKreditor", this._geldKreditor);
        
     	result.add("ProdPartner", this._prodPartner);
        
     	result.add("KundenNummer", this._kundenNummer);
        
     	result.add("Umsatzsteuer", this._umsatzsteuer);
        
     	result.add("Bestellvorschläge", this._bestellvorschläge);
        
     	result.add("Leistungen", this._leistungen);
        
     	result.add("MahnKosten", this._mahnKosten);
        
     	result.add("Lieferinformationen", this._lieferinformationen);
        return result;
    }
     
    @Override
     public MsIvars ivars()
     {
        // The fully qualified type names are plain strings, so renaming or moving any of these
        // classes requires updating them by hand.
        MsIvars result = super.ivars();
        
        result.add("beltavia.system.ObjectId", "fibuKreditor");
        
 		result.add("beltavia.system.ObjectId", "geldKreditor");
        
 		result.add("beltavia.system.ObjectId", "prodPartner");
        
 		result.add("beltavia.system.MsString", "kundenNummer");
        
 		result.add("beltavia.teamwork.komponente.UmsatzsteuerArt", "umsatzsteuer");
        
 		result.add("beltavia.einkauf.komponente.Bestellvorschlue4geVersand", "bestellvorschläge");
        
 		result.add("beltavia.einkauf.komponente.LieferantLeistungenUsed", "leistungen");
        
 		result.add("beltavia.einkauf.komponente.EinkAlleMahnKosten", "mahnKosten");
        
 		result.add("beltavia.einkauf.komponente.EinkLieferinformationen", "lieferinformationen");
        return result;
     }
 	
     /**
      * Adds no handling of its own, so none of this class's fields are read from the XML here.
      */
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
