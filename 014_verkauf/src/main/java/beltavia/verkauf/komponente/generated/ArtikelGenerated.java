/*
 * Holds an article's persisted state: number and status, text fields, tax and revenue
 * classification, a group, stock-part and pre-calculation ids, and three child collections.
 * Reference fields start null, and their getters ask the Verkauf database to load them on each
 * read. Text, id and flag fields are created eagerly and returned as they are. childs() and
 * ivars() extend the inherited lists with one entry per field in declaration order. Import, field
 * listing, list rendering and info text are passed straight to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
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
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.ArtikelGruppe;
import beltavia.verkauf.komponente.ArtikelPositionen;
import beltavia.verkauf.komponente.ArtikelStatus;
import beltavia.verkauf.komponente.VerkEigenproduktionsPositionen;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkNummer;
import beltavia.verkauf.komponente.VerkPreislisten;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;
import beltavia.verkauf.komponente.Verkauf;

public abstract class ArtikelGenerated extends AbstractVerkaufsObject
{
								   
	/**
	 * This field, and the other reference fields without an initializer, stay null until a setter
	 * assigns them. Their getters pass them to queryLoadObject as they are.
	 */
	protected VerkNummer                        _nummer;
	protected ArtikelStatus                     _status;       
	/**
	 * The string, id and flag fields are created here, so the String and Boolean setter overloads
	 * have a wrapper to write into from the start.
	 */
	protected MsString                          _bezeichnung  = new MsString(); 
	protected MsString                          _kurzBezeichnung  = new MsString();
	protected MsString                          _eigeneNummer = new MsString();
	protected VerkProduktBeschreibung           _beschreibung; 
	protected MsString                          _bemerkungen  = new MsString();
	protected ObjectId                          _vorkalkulationsId = new ObjectId();
	protected UmsatzsteuerArt                   _umsatzsteuer;      
	/**
	 * The three collections are built with this article as their parent. This happens during field
	 * initialization, after the superclass constructor and before the rest of any constructor
	 * body.
	 */
	protected VerkPreislisten                   _preislisten = new VerkPreislisten(this);
	protected ArtikelGruppe                     _artikelGruppe;
	protected VerkErluf6sGruppe                 _erlösGruppe;
	protected VerkErluf6sBereich                _erlösBereich;
	protected VerkEigenproduktionsPositionen    _eigenproduktionsPositionen  = new VerkEigenproduktionsPositionen(this);
	protected ObjectId                          _lagerTeilId = new ObjectId(); // Fremdreferenz auf Lager.Artikel bzw. LagerTeil
	protected ArtikelPositionen                 _artikelPositionen = new ArtikelPositionen(this);
	protected MsBoolean                             _isGelöscht      = new MsBoolean(); 

//	===========================================================================================	

	public ArtikelGenerated()
	{
		// Runs the superclass setup and then the field initializers above. The id and parent
		// constructors chain to this one.
		super();
	}
		
//	===========================================================================================	

	public ArtikelGenerated(Integer id)
	{
		this();  
		// The id is set after all fields exist, so an article built from an id has the same empty
		// fields as a new one.
		this.setId(id);
	}

//	===========================================================================================	

	public ArtikelGenerated(MsObject parent)
	{
		this(); 
		this.setParent(parent);
	}

//	===========================================================================================	
 
	public     VerkNummer  getNummer()      
	{         
	    // Loads the number through the Verkauf database on every call, not only the first, and
	    // then returns the same reference held in the field.
	    Verkauf.getVerkauf().getDatabase().queryLoadObject(_nummer);
		return _nummer;
	}
								   
//	===========================================================================================	

	public void setNummer(VerkNummer x)
	{
		// The setters here only swap the reference. Nothing is loaded until the matching getter
		// runs.
		_nummer = x;
	}								   
	 
//	===========================================================================================	
 
	public     ArtikelStatus  getStatus()      
	{         
	    // The status is loaded the same way. A null status is passed to the load call as null.
	    Verkauf.getVerkauf().getDatabase().queryLoadObject(_status);
		return _status;
	}
								   
//	===========================================================================================	

	public void setStatus(ArtikelStatus x)
	{
		_status = x;
	}								   
	
//	===========================================================================================	 

	public   MsString  getBezeichnung()      
	{         
		return _bezeichnung;
	}

//	===========================================================================================	

	public void setBezeichnung(MsString bezeichnung)
	{
		// Replaces the wrapper object, so anyone still holding the old MsString no longer sees
		// changes made through this article.
		_bezeichnung = bezeichnung;
	}
	
	public void setBezeichnung(String x)
	{
		// Writes into the current wrapper instead, so a reference obtained earlier from
		// getBezeichnung sees the new text.
		_bezeichnung.set(x);
	}
	
//	===========================================================================================	 

	public   MsString  getKurzBezeichnung()      
	{         
		return _kurzBezeichnung;
	}

//	===========================================================================================	

	public void setKurzBezeichnung(MsString bezeichnung)
	{
		_kurzBezeichnung = bezeichnung;
	}
	
	public void setKurzBezeichnung(String x)
	{
		_kurzBezeichnung.set(x);
	}
	
//	===========================================================================================	 

	public   MsString  getEigeneNummer()      
	{         
		return _eigeneNummer;
	}

//	===========================================================================================	

	public void setEigeneNummer(MsString eigeneNummer)
	{
		_eigeneNummer = eigeneNummer;
	}
	
	public void setEigeneNummer(String x)
	{
		_eigeneNummer.set(x);
	}
	
//	===========================================================================================	 
 
	public     VerkProduktBeschreibung  getBeschreibung()      
	{         
	    // Description, tax type, article group, revenue group and revenue area all follow this
	    // load-then-return pattern.
	    Verkauf.getVerkauf().getDatabase().queryLoadObject(_beschreibung);
		return _beschreibung;
	}
								   
//	===========================================================================================	

	public void setBeschreibung(VerkProduktBeschreibung x)
	{
		_beschreibung = x;
	}								   
	
//	===========================================================================================	 

	public   MsString  getBemerkungen()      
	{         
		return _bemerkungen;
	}

//	===========================================================================================	

	public void setBemerkungen(MsString bemerkungen)
	{
		_bemerkungen = bemerkungen;
	}
	
	public void setBemerkungen(String x)
	{
		_bemerkungen.set(x);
	}
	
//	===========================================================================================	 
 
	public     ObjectId  getVorkalkulationsId()      
	{         
		// Ids are returned directly, with no database load, unlike the reference fields.
		return _vorkalkulationsId;
	}
								   
//	===========================================================================================	

	public void setVorkalkulationsId(ObjectId x)
	{
		_vorkalkulationsId = x;
	}								   
	 
//	===========================================================================================	
 
	public     UmsatzsteuerArt  getUmsatzsteuer()      
	{         
	    // The tax type comes from the teamwork package but is loaded through the same Verkauf
	    // database.
	    Verkauf.getVerkauf().getDatabase().queryLoadObject(_umsatzsteuer);
		return _umsatzsteuer;
	}
								   
//	===========================================================================================	

	public void setUmsatzsteuer(UmsatzsteuerArt x)
	{
		_umsatzsteuer = x;
	}								   
	 
//	===========================================================================================	

	public void setPreislisten(MsCollection x)
	{
		// Fills the existing collection from the given one instead of replacing it, so the
		// collection keeps this article as its parent. The getter below returns that same
		// instance.
		_preislisten.fillFrom(x);
	}								   
	
	public VerkPreislisten getPreislisten()
	{
		return _preislisten;
	}
								   
//	===========================================================================================	
 
	public     ArtikelGruppe  getArtikelGruppe()      
	{         
	    Verkauf.getVerkauf().getDatabase().queryLoadObject(_artikelGruppe);
		return _artikelGruppe;
	}
								   
//	===========================================================================================	

	public void setArtikelGruppe(ArtikelGruppe x)
	{
		_artikelGruppe = x;
	}								   
	 
//	===========================================================================================	
 
	public     VerkErluf6sGruppe  getErlösGruppe()      
	{         
	    // Revenue group and revenue area are stored and loaded independently; setting one neither
	    // changes nor checks the other.
	    Verkauf.getVerkauf().getDatabase().queryLoadObject(_erlösGruppe);
		return _erlösGruppe;
	}
								   
//	===========================================================================================	

	public void setErlösGruppe(VerkErluf6sGruppe x)
	{
		_erlösGruppe = x;
	}								   
	 
//	===========================================================================================	
 
	public     VerkErluf6sBereich  getErlösBereich()      
	{         
	    Verkauf.getVerkauf().getDatabase().queryLoadObject(_erlösBereich);
		return _erlösBereich;
	}
								   
//	===========================================================================================	

	public void setErlösBereich(VerkErluf6sBereich x)
	{
		_erlösBereich = x;
	}								   
	 
//	===========================================================================================	

	public void setEigenproduktionsPositionen(MsCollection x)
	{
		// Same fill-in-place pattern as the price lists.
		_eigenproduktionsPositionen.fillFrom(x);
	}								   
	
	public VerkEigenproduktionsPositionen getEigenproduktionsPositionen()
	{
		return _eigenproduktionsPositionen;
	}
								   
//	===========================================================================================	
 
	public     ObjectId  getLagerTeilId()      
	{         
		return _lagerTeilId;
	}
								   
//	===========================================================================================	

	public void setLagerTeilId(ObjectId x)
	{
		// Replaces the id object. This class keeps only the id and never loads the referenced
		// part.
		_lagerTeilId = x;
	}								   
	 
//	===========================================================================================	

	public void setArtikelPositionen(MsCollection x)
	{
		// Same fill-in-place pattern; this class never reassigns the field.
		_artikelPositionen.fillFrom(x);
	}								   
	
	public ArtikelPositionen getArtikelPositionen()
	{
		return _artikelPositionen;
	}
								   
//	===========================================================================================	
 
	public     MsBoolean  getIsGelöscht()      
	{         
		// Returned directly. The three setters below either replace the wrapper or write a Boolean
		// or boolean value into it.
		return _isGelöscht;
	}
								   
//	===========================================================================================	

	public void setIsGelöscht(MsBoolean x)
	{
		_isGelöscht = x;
	}								   
	 
	public void setIsGelöscht(Boolean x)
	{
		// Both the Boolean and the boolean overloads write into the existing wrapper, so earlier
		// references to it stay current.
		_isGelöscht.set(x);
	}
	
	public void setIsGelöscht(boolean x)
	{
		_isGelöscht.set(x);
	}
								   
//	===========================================================================================	

	public MsChilds childs() 
	{
		// Starts from the inherited child list and appends each field under a capitalized name, in
		// declaration order. A reference field that is still null is passed here as null, and a
		// field left out of this method is missing from the result.
		MsChilds childs = super.childs();
		childs.add("Nummer",_nummer);
		childs.add("Status",_status);
		childs.add("Bezeichnung",_bezeichnung);
		childs.add("KurzBezeichnung",_kurzBezeichnung);
		childs.add("EigeneNummer",_eigeneNummer);
		childs.add("Beschreibung",_beschreibung);
		childs.add("Bemerkungen",_bemerkungen);
		childs.add("VorkalkulationsId",_vorkalkulationsId);
		childs.add("Umsatzsteuer",_umsatzsteuer);
		childs.add("Preislisten",_preislisten);
		childs.add("ArtikelGruppe",_artikelGruppe);
		childs.add("ErlösGruppe",_erlösGruppe);
		childs.add("ErlösBereich",_erlösBereich);
		childs.add("EigenproduktionsPositionen",_eigenproduktionsPositionen);
		childs.add("LagerTeilId",_lagerTeilId);
		childs.add("ArtikelPositionen",_artikelPositionen);
		childs.add("IsGelöscht",_isGelöscht);
		return childs;
	}								   
	 
//	===========================================================================================	

	public MsIvars ivars() 
	{
		// Appends one pair per field: the fully qualified type name and the field name without its
		// leading underscore. A new field needs an entry here and in childs() to appear in both
		// lists.
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.verkauf.komponente.VerkNummer","nummer");
		ivars.add("beltavia.verkauf.komponente.ArtikelStatus","status");
		ivars.add("beltavia.system.MsString","bezeichnung");
		ivars.add("beltavia.system.MsString","kurzBezeichnung");
		ivars.add("beltavia.system.MsString","eigeneNummer");
		ivars.add("beltavia.verkauf.komponente.VerkProduktBeschreibung","beschreibung");
		ivars.add("beltavia.system.MsString","bemerkungen");
		ivars.add("beltavia.system.ObjectId","vorkalkulationsId");
		ivars.add("beltavia.teamwork.komponente.UmsatzsteuerArt","umsatzsteuer");
		ivars.add("beltavia.verkauf.komponente.VerkPreislisten","preislisten");
		ivars.add("beltavia.verkauf.komponente.ArtikelGruppe","artikelGruppe");
		ivars.add("beltavia.verkauf.komponente.VerkErluf6sGruppe","erlösGruppe");
		ivars.add("beltavia.verkauf.komponente.VerkErluf6sBereich","erlösBereich");
		ivars.add("beltavia.verkauf.komponente.VerkEigenproduktionsPositionen","eigenproduktionsPositionen");
		ivars.add("beltavia.system.ObjectId","lagerTeilId");
		ivars.add("beltavia.verkauf.komponente.ArtikelPositionen","artikelPositionen");
		ivars.add("beltavia.system.MsBoolean","isGelöscht");
		return ivars;
	}
	 
//	===========================================================================================	

	public void importData(ImportedData data, XmlElement xmlDataClass)
	{
		// Adds no handling of its own after the inherited import.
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
		// List rendering is fully inherited; the fields above add nothing to it here.
		return super.getAsListenElement(listenElement);
	}

//	===========================================================================================	

	public String infoString()
	{
		return super.infoString();
	}

//	===========================================================================================	

} //ArtikelGenerated
