/*
 * Base costing for one product variant. It holds the components, a BuBi area, a Versand area and
 * the product parts (the aggregate), and builds two cached AvgListe structures from them:
 * avgListeGemeinsameBereiche holds only the BuBi and Versand items, and avgListeGesamt combines
 * every component's list with that shared list. Cost methods first check queryOk across
 * components, BuBi and Versand, then delegate to the total list, which the getAvgListeGesamt
 * getters build on demand. The XML methods (protocols, product description, fixed and variable
 * costs, production and target data) build the total list with a KostenParameter, calculate costs,
 * then append header data, the Zuschussbogen and the component sections. initAvgListen and release
 * drop the cached lists, so the next getter call rebuilds them.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractKalkulationGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.VorkalkulationGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnMacro;
import beltavia.system.TwnNetzplan;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public abstract class AbstractKalkulation extends AbstractKalkulationGenerated {	

	/**
	 * Total list of work steps over all components plus the shared areas.
	 * createGesamtAvgListeWithoutKosten replaces it, the getAvgListeGesamt getters create it when
	 * missing, and initAvgListen and release set it back to null.
	 */
	protected AvgListe avgListeGesamt;
	/**
	 * Holds only the BuBi and Versand items. createAvgListe replaces it, and
	 * createGesamtAvgListeWithoutKosten adds its contents to avgListeGesamt.
	 */
	protected AvgListe avgListeGemeinsameBereiche;
	/**
	 * Cost parameters used by createKostenVarianteAsXml. queryInitKostenParameter creates them
	 * once with the variant's print run, and release drops them.
	 */
	protected KostenParameter kostenParameter;
	
	public AbstractKalkulation () {
	}

	/**
	 * Creates the BuBi, the Versand and an empty component collection owned by this costing. The
	 * other constructors create none of these, and initialize creates BuBi and Versand later for
	 * them.
	 */
	public AbstractKalkulation (Integer id_) {
		setId (id_);
		_bubi = new BuBi ();
		_versand = new Versand ();
		_komponenten= new Komponenten (this);
	}
	
	/**
	 * this() runs the empty constructor, so no BuBi, Versand or component collection is created
	 * here.
	 */
	public AbstractKalkulation (MsObject parent_) {
		this ();
		setParent (parent_);
	}

	public void addKomponenten (MsCollection komponenten_) {
	   _komponenten.addAll (komponenten_);
	}

	public void addProduktteile (MsCollection komponenten_) {
	   getAggregate ().addAll (komponenten_);
	}

	/**
	 * Writes each component, then the BuBi only when hasBuBi returns true, then the Versand, then
	 * the product parts under a new "Produktteile" child. The XML order follows this call order.
	 */
	public void appendAsXmlTo (XmlElement xmlParent_) {
	   for (int i=0; i<getKomponenten ().size (); ++i)
	      getKomponenten ().get (i).appendAsXmlTo (xmlParent_);
		   
	   if (hasBuBi ())
	      getBubi ().appendAsXmlTo (xmlParent_);
	      
	   getVersand ().appendAsXmlTo (xmlParent_);


      XmlElement Produktteile_ = xmlParent_.appendXmlElement ("Produktteile");
      getAggregate ().appendAsXmlTo (Produktteile_);
	}

	public void appendBereicheAsXmlTo (AbstractBereichObject bereich_, XmlElement xmlElement_) {
	   // Fetching the area's sub-list goes through getAvgListeGesamt, which builds the total list
	   // first if it is missing or empty.
	   AvgListe avgListe_ = getAvgListeGesamt ().getAvgListe (bereich_);

	   // Arbeitsvorgänge - - - - - - - - -  - - - - - - - - -  - - - - - - - - -    
	   XmlElement avgs_ = xmlElement_.getChild ("Arbeitsvorgaenge");
	   avgListe_.appendAvgsAsXmlDirectTo  (avgs_);

	   // Fremdarbeiten - - - - - - - - -  - - - - - - - - -  - - - - - - - - -    
		appendFremdarbeitenAsXmlTo (xmlElement_.getChild ("Fremdarbeiten"));

	   // Materialien - - - - - - - - -  - - - - - - - - -  - - - - - - - - -    
	   XmlElement materialien = xmlElement_.getChild ("Materialien");
	   avgListe_.appendMaterialienAsXmlDirectTo (materialien);
	}

	/**
	 * Used by the complex protocol for products with several components. It writes the title from
	 * the total list, then one Zuschuss section per component without the shared areas, then one
	 * section for the shared BuBi/Versand list, labelled as the whole product.
	 */
	public void appendComplexZuschussbogenAsXmlTo (XmlElement xmlDocument_) {
	   XmlElement zuschuss_ = new XmlElement ("Zuschussbogen");
	   xmlDocument_.addXmlElement (zuschuss_);

      getAvgListeGesamt ().appendZuschussbogenTitelAsXmlTo (zuschuss_);
      
      XmlElement titel = new XmlElement ("Komponenten");
      zuschuss_.addXmlElement (titel);

	   // Produktzuschuss
	   for (int i=0; i<getKomponenten ().size (); ++i)
	   {
	      // The label joins a fixed text with the component's type name, so each component's
	      // section can be told apart in the output.
	      getKomponente (i).getAvgListe ().appendZuschussbogenOhneGemeinsameBereicheAsXmlTo (titel, "Zuschußbogen und Produktzuschuß - "+getKomponente (i).getTypName ());
	   }
	   
	   // gemeinsame Bereiche 
      getAvgListeGemeinsameBereiche ().appendZuschussbogenGemeinsameBereicheAsXmlTo (titel, "Zuschußbogen und Produktzuschuß - GesamtProdukt");
	}

	/**
	 * getAlleFremdkosten gathers external costs from the costing, every component, the BuBi and
	 * the Versand. Only when that collection is non-empty is a title element added here.
	 */
	public void appendFremdarbeitenAsXmlTo (XmlElement xmlParent_) {
      if (getAlleFremdkosten ().isEmpty ())
         return;

      xmlParent_.addXmlElement (XmlElement.createTitle ("Fremdarbeiten"));
	}
	
	/**
	 * Only component 0 is written, so this suits single-component costings and expects at least
	 * one component. simpleProtokollAsXml is the caller for that case.
	 */
	public void appendGesamtListeAsXmlTo (XmlElement xmlElement_) {
      XmlElement komponentenElement_ = XmlElement.createTitle ("Komponente", getKomponente (0).infoString ());
      xmlElement_.addXmlElement (komponentenElement_);
      
      getKomponente (0).appendKopfDatenAsXmlTo (komponentenElement_);
      
      getAvgListeGesamt ().appendGesamtListeAsXmlTo (komponentenElement_);
   }
	
	public void appendInfoAsXmlTo (XmlElement xmlElement_) {
	   XmlElement kalkulation_ = xmlElement_.appendXmlElement ("Kalkulation");

	   // Produktgruppe
	   kalkulation_.addXmlElement ("Produktgruppe", ((AbstractBereichObject) this).getTypName ());

	   // Hinweis auf mehrere Komponenten
	   kalkulation_.addXmlElement ("mehrereKomponenten", (getKomponenten ().size ()>1)+"");
	}

	/**
	 * The component's slice is taken from the avgListeGesamt field directly, not through the
	 * getter, so the total list must already be built, as complexProtokollAsXml does before
	 * calling this. Passing true for ohneZuschussbogen_ leaves out the sums block.
	 */
	public void appendKomponenteAsXmlTo (AbstractBereichObject komponente_, XmlElement xmlParent_, boolean ohneZuschussbogen_) {
      XmlElement komponentenElement_ = XmlElement.createTitle ("Komponente", komponente_.infoString ());
      xmlParent_.addXmlElement (komponentenElement_);
      
      komponente_.appendKopfDatenAsXmlTo (komponentenElement_);
      
      AvgListe liste_ = avgListeGesamt.getAvgListe (komponente_, false);
      // Giving the slice the total list's cost parameters makes its work steps, external work,
      // materials and sums use the same print run and settings as the total.
      liste_.setKostenParameter (avgListeGesamt.getKostenParameter ());

      liste_.appendAvgsAsXmlTo (komponentenElement_);
      liste_.appendFremdarbeitenAsXmlTo (komponentenElement_);
      liste_.appendMaterialienAsXmlTo (komponentenElement_);
      
      if (!ohneZuschussbogen_)
         liste_.getSummen ().appendSummenAsXmlTo (komponentenElement_);
	}
    
	/**
	 * Adds one child per component, named by its type name and filled from its Weiterverarbeitung
	 * descriptions. A "BuBi" child is added only when hasBuBi returns true.
	 */
	public void appendProduktbeschreibungAusführenTo (XmlElement xmlParent_) {
	   XmlElement ausführung = new XmlElement ("ausfuehrungen");
	   xmlParent_.addXmlElement (ausführung);

	   for (int i=0; i<getKomponenten ().size (); ++i)
	   {
	      LeistungDescriptions beschreibung = getKomponenten ().get (i).getWeiterverarbeitung ().getLeistungDescriptions (); 
	      ausführung.addXmlElement (getKomponenten ().get (i).getTypName (), beschreibung.toStringForProduktbeschreibung ());
	   }
	   	   
	   // Weiterverarbeitung
	   if (hasBuBi ())
	   {
		   LeistungDescriptions beschreibung = getBubi ().getLeistungDescriptions (); 
		   ausführung.addXmlElement ("BuBi", beschreibung.toStringForProduktbeschreibung ());
	   }
	}
    
	public void appendProduktbeschreibungUmfangTo (XmlElement xmlParent_) {
	   XmlElement umfang_ = new XmlElement ("umfang");
	   umfang_.addXmlElement ("umfang", getProduktbeschreibungUmfangAsString ());
	   xmlParent_.addXmlElement (umfang_);
	}

	public void appendProduktbeschreibungVersandTo (XmlElement xmlParent_) {
	   XmlElement versand_ = new XmlElement ("versand");
	   xmlParent_.addXmlElement (versand_);
	   
	   LeistungDescriptions leistungen_ = getVersand ().getLeistungDescriptions ();
	   versand_.addXmlElement ("gesamt", leistungen_.toStringForProduktbeschreibung ());
	}

	/**
	 * Like appendComplexZuschussbogenAsXmlTo, but writes a single section for the whole total
	 * list, labelled for paper.
	 */
	public void appendSimpleZuschussbogenAsXmlTo (XmlElement xmlDocument_) {
	   XmlElement zuschuss_ = new XmlElement ("Zuschussbogen");
	   xmlDocument_.addXmlElement (zuschuss_);

      getAvgListeGesamt ().appendZuschussbogenTitelAsXmlTo (zuschuss_);
      
      XmlElement titel = new XmlElement ("Komponenten");
      zuschuss_.addXmlElement (titel);

	   getAvgListeGesamt ().appendZuschussbogenAsXmlTo (titel, "Zuschußbogen/Papier");
	}
	
	/**
	 * An empty cost item is returned as soon as any part fails queryOk. Otherwise both cached
	 * lists are cleared, so getAvgListe rebuilds the total list (at the variant's print run, costs
	 * included) before all costs are calculated for auflage_.
	 */
	public AvgKostenItem calcAlleKosten (int auflage_) {
		if (!queryOk ())
			return new AvgKostenItem ();
      initAvgListen ();  
      return getAvgListe ().calcAlleKosten (auflage_);
	}

	/**
	 * Unlike the int overload, this keeps a cached total list. getAvgListe(kostenParameter_)
	 * builds one only when the field is null. On failure the result wraps a fresh empty list with
	 * the given parameters rather than a bare item.
	 */
	public AvgKostenItem calcAlleKosten (KostenParameter kostenParameter_) {
		if (!queryOk ())
		{
			AvgListe leereListe = new AvgListe (this);
			return new AvgKostenItem (leereListe, new AvgItems (leereListe), kostenParameter_);
		}
		// Repairs the components and the BuBi before costing, and only on the path where queryOk
		// passed.
		queryRepair ();
      return getAvgListe (kostenParameter_).calcAlleKosten (kostenParameter_);
	}

	public MsAmount calcKosten (int auflage_) {
		if (!queryOk ())
			return new MsAmount ();
      // A fresh parameter object that carries only the print run. A cached, non-empty total list
      // is reused as it is.
      KostenParameter kostenParameter_ = new KostenParameter ();
      kostenParameter_.setAuflage (auflage_);
      return getAvgListe ().calcAlleKosten (kostenParameter_).getKosten ();
	}

	public MsAmount calcKosten (int auflage, KostenParameter kostenParameter_) {
		if (!queryOk ())
			return new MsAmount ();

      // Writes the print run into the caller's parameter object, so the caller sees the changed
      // value afterwards.
      kostenParameter_.setAuflage (auflage);
      
      return getAvgListe ().calcAlleKosten (kostenParameter_).getKosten ();
	}

	public MsAmount calcKosten (KostenParameter kostenParameter_) {
		if (!queryOk ())
			return new MsAmount ();
      return getAvgListe ().calcAlleKosten (kostenParameter_).getKosten ();
	}

	public AvgKostenItems calcKostenFürBereiche (int auflage) {
		// Delegates straight to the total list with default parameters and the given print run.
		return getAvgListe ().calcKostenFürBereiche (auflage, new KostenParameter ());
	}
	
	public AvgKostenItems calcKostenFürBereiche (int auflage, KostenParameter kostenParameter_) {
		if (!queryOk ())
		return new AvgKostenItems ();   
		// The print run and the parameters go to the total list separately, and the parameters are
		// not changed here.
		return getAvgListe ().calcKostenFürBereiche (auflage, kostenParameter_);
	}

	public AvgKostenItems calcKostenFürBereiche (KostenParameter kostenParameter_) {
		if (!queryOk ())
			return new AvgKostenItems ();   
		return getAvgListe ().calcKostenFürBereiche (kostenParameter_);
	}

	public int calcMenge () {
      // The quantity comes entirely from the owning variant.
      return getVariante ().calcMenge ();
	}
	
	public MsFixedDecimal calcProduktstärke () {
		return getAggregate ().calcProduktstärke ();
   }

	public void checkKalkulation () {
      // Only the components run their own checks here. The BuBi and the Versand are not checked.
      for (int i=0; i<getKomponenten ().size (); ++i)
         getKomponente (i).checkKalkulation ();
	}

	/**
	 * Writes the header first, then the info block. It then builds the total list (costs
	 * included), writes the Zuschussbogen from it, and costs the shared list. Each component's
	 * list is costed before that component's section is written, and a final section passes this
	 * costing itself as the component, followed by the overall sums.
	 */
	public XmlElement complexProtokollAsXml (KostenParameter kostenParameter_) {
		XmlElement document_ = new XmlElement ("Vorkalkulationsprotokoll");

		// Asks the sales component for header data through the "getKopfdatenKalkulationsProtokoll"
		// call, for the order of the variant's Vorkalkulation. The flags in the parameters decide
		// whether order header and product description are included.
		Kalkulation.getInstance ().appendKopfdatenVonAndererKomponente (kostenParameter_.isQueryAuftragskopf (), kostenParameter_.isQueryProduktbeschreibung (), document_, MsObject.komponenteVerkauf (),
               "getKopfdatenKalkulationsProtokoll", //$NON-NLS-1$
				((VorkalkulationGenerated) getVariante ().getVorkalkulation ()).getAuftrag (), Kalkulation.getDocumentDummyKopfAsXml ("Vorkalkulationsprotokoll")); //$NON-NLS-1$

		appendInfoAsXmlTo (document_);
		// Has to run before appendComplexZuschussbogenAsXmlTo and appendKomponenteAsXmlTo, which
		// read the total list. The latter reads the field directly and would fail on a null list.
		createGesamtAvgListe (kostenParameter_);
		appendComplexZuschussbogenAsXmlTo (document_);
  		// The shared list comes through its getter. If it is null at this point, it is built with
  		// default parameters.
  		getAvgListeGemeinsameBereiche ().calcKosten (kostenParameter_.getAuflage (), kostenParameter_);
		
	   for (int i=0; i<getKomponenten ().size (); ++i)
	   {
			getKomponenten ().get (i).getAvgListe ().calcKosten (kostenParameter_.getAuflage (), kostenParameter_);
         appendKomponenteAsXmlTo (getKomponenten ().get (i), document_, false);		
	   }
		// Gesamtkosten
	   appendKomponenteAsXmlTo (this, document_, false);

		// Gesamtsummen 
	   getAvgListeGesamt ().getSummen ().appendSummenAsXmlTo (document_);
		
		return document_;
	}

	/**
	 * Compares each component's printing process with equals and stops at the first match. An
	 * empty collection yields false.
	 */
	public boolean containsKomponenteWith (Druckverfahren druckverfahren_) {
	   for (int i=0; i<getKomponenten ().size (); ++i)
	   {
	      if (getKomponenten ().get (i).getDruckverfahren ().equals (druckverfahren_))
	         return true;
	   }
	   return false;
  	}

	/**
	 * The source must be an AbstractKalkulation, otherwise the cast throws. An empty source
	 * aggregate is first refilled from the source's BuBi. Parts, external costs and components are
	 * then deep-copied with this costing as new owner. The BuBi is copied only when this costing's
	 * hasBuBi returns true, and the Versand only when the source has one.
	 */
	public void copyFrom (MsObject object_) {
		AbstractKalkulation kalkulation_ = (AbstractKalkulation) object_;
		kalkulation_.queryRecoverAggregate ();
		
		//Komponenten
		getAggregate ().fillFrom (kalkulation_.getAggregate ().deepCopy (this));
		
		if (hasBuBi ())
		   setBuBi ((BuBi) kalkulation_.getBubi ().createCopy (this));
		
		if (kalkulation_.getVersand () != null)		   
		   setVersand ((Versand) kalkulation_.getVersand ().createCopy (this));
		
		getFremdkosten ().fillFrom (kalkulation_.getFremdkosten ().deepCopy (this));
		getKomponenten ().fillFrom (kalkulation_.getKomponenten ().deepCopy (this));

		// Runs last, after all parts and components have been copied into this costing.
		getAggregate ().updateTheObjects (kalkulation_.getAggregate ());
	}
	
	public AvgListe createAvgListe () {
		return createAvgListe (new KostenParameter ());
	}
	
	/**
	 * Replaces any cached shared list with a new one. The BuBi items and the Versand items are
	 * each added only when that object is non-null.
	 */
	public AvgListe createAvgListe (KostenParameter kostenParameter_) {
		avgListeGemeinsameBereiche = new AvgListe (this, this, kostenParameter_);
	      
		if (getBubi () != null)
		   avgListeGemeinsameBereiche.add (getBubi (), getBubi ().createAvgItems ());
		
		if (getVersand () != null)
			avgListeGemeinsameBereiche.add (getVersand (), getVersand ().createAvgItems ());

		return avgListeGemeinsameBereiche;
	}

	/**
	 * Builds a document with header, parameter, currency, variant and quantity blocks, followed by
	 * a per-area table of fixed and variable costs. The table is taken from the shared
	 * BuBi/Versand list only.
	 */
	public XmlElement createFixUndVarkostenAsXml (KostenParameter kostenParameter_) {
		XmlElement document_ = new XmlElement ("FixVarKosten");

		Kalkulation.getInstance ().appendKopfdatenVonAndererKomponente (kostenParameter_.isQueryAuftragskopf (), kostenParameter_.isQueryProduktbeschreibung (), document_, MsObject.komponenteVerkauf (),
               "getKopfdatenKalkulationsProtokoll", //$NON-NLS-1$
				((VorkalkulationGenerated) getVariante ().getVorkalkulation ()).getAuftrag (), Kalkulation.getDocumentDummyKopfAsXml ("Fixkosten und variable Kosten")); //$NON-NLS-1$

		// Parameter
		document_.addXmlElement (parameterAsXml ());
		document_.addXmlElement (währungAsXml (kostenParameter_.getWährung ()));
		document_.addXmlElement (varianteAsXml (getVariante ()));
		document_.addXmlElement (mengeAsXml (kostenParameter_.getAuflage ()));

		// Uses the getter, so the shared list is built with default parameters if it does not
		// exist yet.
		document_.addXmlElement (getAvgListeGemeinsameBereiche ()
			.calcKostenFürBereiche (kostenParameter_)
			.createFixUndVarkostenAsXml (kostenParameter_));
		return document_;
	}

	public void createGesamtAvgListe () {
		createGesamtAvgListe (new KostenParameter ());
	}

	public void createGesamtAvgListe (int auflage) {
		// The parameters are created with this costing and the given print run.
		createGesamtAvgListe (new KostenParameter (this, auflage));
	}

	/**
	 * First builds the list without costs, then sets this costing as the parameters' parent and
	 * calculates costs. calcKosten returns early without costing when queryOk fails, but the new
	 * list stays in place.
	 */
	public void createGesamtAvgListe (KostenParameter kostenParameter_) {
		createGesamtAvgListeWithoutKosten (kostenParameter_);
		kostenParameter_.parent (this);
		calcKosten (kostenParameter_);
	}

	public void createGesamtAvgListe (MsMenge laufendeMeter_) {
		// A length in running metres is passed to the parameters in place of a print run.
		createGesamtAvgListe (new KostenParameter (this, laufendeMeter_));
	}

	public void createGesamtAvgListeWithoutKosten () {
		// Uses the variant's current print run for the parameters.
		createGesamtAvgListeWithoutKosten (new KostenParameter (this, getVariante ().getAuflage ().get ()));
	}
	
	/**
	 * Always creates a new total list and adds each component's freshly built list to it. The
	 * shared list comes through its getter, so a cached shared list is reused even when
	 * kostenParameter_ differs. All elements are then given the total list as parent.
	 */
	public void createGesamtAvgListeWithoutKosten (KostenParameter kostenParameter_) {
		avgListeGesamt = new AvgListe (this, this, kostenParameter_);

		// Arbeitsvorgänge
		// Material
		// Fremdarbeiten
		for (int i=0; i<getKomponenten ().size (); ++i)
		{
			avgListeGesamt.addAll (getKomponenten ().get (i).createAvgListe (kostenParameter_));
		}    
		// BuBi
		// Versand
		avgListeGesamt.addAll (getAvgListeGemeinsameBereiche (kostenParameter_));
		avgListeGesamt.parentForAllElements (avgListeGesamt);
                   
		avgListeGesamt.getFremdkostenItems ();

      // Links between work steps, constant material quantities and the quantities for the print
      // run are computed in this order, on the complete list.
      avgListeGesamt.calcConnections ();
      avgListeGesamt.getMaterialItems ().calcKonstanteMengen ();
      avgListeGesamt.calcMengen (kostenParameter_.getAuflage ());
	}
	
	public Fremdkosten createGesamtFremdkosten () {
		// Gathers the external costs of the costing, the components, BuBi and Versand into a new
		// collection, which is then given this costing as parent.
		Fremdkosten fremdkosten_ = getAlleFremdkosten ();
		fremdkosten_.setParent (this);
		
		return fremdkosten_;
	}

	/**
	 * typName_ is not used here. Every call returns a single-sheet component with the given
	 * printing process.
	 */
	public AbstractKomponente createKomponente (String typName_, Druckverfahren druckverfahren_) {
		return new EinzelblattKomponente (this, druckverfahren_);
	}

	/**
	 * The id's name is compared against fixed type names, ignoring case; for example
	 * "umschlagheft" yields an UmschlagHeft. Names that match no entry fall back to a single-sheet
	 * component. Every new component takes the printing process of the lead component at index 0,
	 * so at least one component must exist.
	 */
	public AbstractKomponente createKomponente (NamedObjectId id_) {
		if (id_.getObjectId ().getName ().equalsIgnoreCase ("HeftHauptteil"))
	        return new HeftHauptteil (this, getLeitkomponente ().getDruckverfahren ());
	        
		if (id_.getObjectId ().getName ().equalsIgnoreCase ("BroschurHauptteil"))
	        return new BroschurHauptteil (this, getLeitkomponente ().getDruckverfahren ());
	        
		if (id_.getObjectId ().getName ().equalsIgnoreCase ("UmschlagBroschur"))
	        return new UmschlagBroschur (this, getLeitkomponente ().getDruckverfahren ());
	        
		if (id_.getObjectId ().getName ().equalsIgnoreCase ("SchutzUmschlag"))
	        return new SchutzUmschlag (this, getLeitkomponente ().getDruckverfahren ());

		if (id_.getObjectId ().getName ().equalsIgnoreCase ("Faltblatt"))
	        return new FaltblattKomponente (this, getLeitkomponente ().getDruckverfahren ());
	        
		if (id_.getObjectId ().getName ().equalsIgnoreCase ("UmschlagHeft"))
	        return new UmschlagHeft (this, getLeitkomponente ().getDruckverfahren ());

		if (id_.getObjectId ().getName ().equalsIgnoreCase ("Registerblätter"))
	        return new Registerblue4tter (this, getLeitkomponente ().getDruckverfahren ());

		if (id_.getObjectId ().getName ().equalsIgnoreCase ("Deckblatt"))
	        return new Deckblatt (this, getLeitkomponente ().getDruckverfahren ());

		if (id_.getObjectId ().getName ().equalsIgnoreCase ("Mappe"))
	        return new Mappe (this, getLeitkomponente ().getDruckverfahren ());

		return new EinzelblattKomponente (this, getLeitkomponente ().getDruckverfahren ());
	}
	
	
	/**
	 * Builds the total list at the variant's print run without costing, then writes component 0's
	 * header data and the simple Zuschussbogen.
	 */
	public XmlElement createKopfdatenProduktionsauftragAsXml () {
		XmlElement kopfdaten_ = new XmlElement ("kopfdaten"); //$NON-NLS-1$

		createGesamtAvgListeWithoutKosten ();
		
		getKomponente (0).appendKopfDatenAsXmlTo (kopfdaten_);
		appendSimpleZuschussbogenAsXmlTo (kopfdaten_);
		return kopfdaten_;
	}

	/**
	 * A print run of 0 in the parameters means the variant's print run is used. For example, 0
	 * with a variant run of 2000 gives parameters for 2000, while 500 stays 500.
	 */
	public KostenParameter createKostenParameter (ParameterHashtable parms_) {
		int auflage = parms_.getInteger ("auflage").get ();

		if (auflage == 0)
		{
			auflage = getVariante ().getAuflage ().get ();
		}

		return KostenParameter.createKostenParameter (auflage, parms_);
	}



	/**
	 * Makes sure kostenParameter exists and calculates the per-area costs with it. The returned
	 * document holds a headline, four header keys (the first empty) and an empty "Bereiche"
	 * element.
	 */
	public XmlElement createKostenVarianteAsXml () {
		queryInitKostenParameter ();
		calcKostenFürBereiche (kostenParameter);
		XmlElement document_ = new XmlElement ("KostenueberblickKomponente"); //$NON-NLS-1$

		// Eingabeparameter
		document_.addXmlElement ("FontSize", "3"); //$NON-NLS-1$

		// getKalkulation returns this costing, so both halves of the headline come from the same
		// type name, joined by " - ".
		document_.addXmlElement ("ueberschrift", ((AbstractBereichObject) getKalkulation ()).getTypName ()+" - " + ((AbstractBereichObject) this).getTypName ()); //$NON-NLS-1$
		
		XmlElement komponente_ = new XmlElement ("Komponente"); //$NON-NLS-1$
		document_.addXmlElement (komponente_);

		XmlElement header_ = new XmlElement ("header"); //$NON-NLS-1$
		komponente_.addXmlElement (header_);

		header_.addXmlElement ("key", ""); //$NON-NLS-1$
		header_.addXmlElement ("key", "Fertigung"); //$NON-NLS-1$
		header_.addXmlElement ("key", "Material"); //$NON-NLS-1$
		header_.addXmlElement ("key", "Fremdkosten"); //$NON-NLS-1$
		
		XmlElement bereiche_ = new XmlElement ("Bereiche"); //$NON-NLS-1$
		komponente_.addXmlElement (bereiche_);
		
		return document_;
	}

	/**
	 * The product description is written in this order: order position, scope, formats, colours,
	 * paper, input product, processing steps and shipping.
	 */
	public XmlElement createProduktbeschreibungAsXml () {
		XmlElement document_ = new XmlElement ("produktbeschreibung");
		
		document_.addXmlElement ("auftragsposition", ((VorkalkulationGenerated) getVariante ().getVorkalkulation ()).getAuftrag ().toString ());

		appendProduktbeschreibungUmfangTo (document_);
		getKomponenten ().appendProduktbeschreibungFormateTo (document_);
		getKomponenten ().appendProduktbeschreibungFarbenTo (document_);
		getKomponenten ().appendProduktbeschreibungPapierTo (document_);
		getKomponenten ().appendProduktbeschreibungEingangsproduktTo (document_);
		appendProduktbeschreibungAusführenTo (document_);
		appendProduktbeschreibungVersandTo (document_);
		// After the "versand" element written above, the Versand object appends its own shipping
		// section as well.
		getVersand ().appendProduktbeschreibungVersandTo (document_);

		return document_;
	}

	public void createTestKomponenten () {
	}
	
	public XmlElement createXmlForPrintJob (String moduleName_, XmlMessage message_) {
		// The two protocol frames, compared ignoring case, are routed to the message-based
		// protocol. Every other module goes to the parent's handling.
		if (moduleName_.equalsIgnoreCase ("AusgabeDialogVorkalkulationsProtokollFrame") || //$NON-NLS-1$
			 moduleName_.equalsIgnoreCase ("AusgabeDialogVorkalkulationsProtokollExternFrame")) //$NON-NLS-1$
			return protokollAsXml (message_);
		else
			return super.createXmlForPrintJob (moduleName_, message_);
	}

	public void deleteAllKomponenten () {
	   // Deletes the components from the database as well as from the collection.
	   debugDummyImplementation ();
		getKomponenten ().removeAlsoFromDatabase ();
	}
	
	public Fremdkosten getAlleFremdkosten () {
		// Builds a new collection each time from the costing's own external costs, then each
		// component's full set, then the BuBi's and the Versand's. A null BuBi or Versand is
		// skipped.
		Fremdkosten fremdkosten_ = new Fremdkosten ();
		fremdkosten_.addAll (getFremdkosten ());
		
		for (int i=0; i<getKomponenten ().size (); ++i)
		{
			AbstractKomponente komponente_ = getKomponenten ().get (i);
			fremdkosten_.addAll (komponente_.getAlleFremdkosten());
		}

		// BuBi
		if (getBubi () != null)
			fremdkosten_.addAll (getBubi ().getFremdkosten ());

		// Versand
		if (getVersand () != null)
			fremdkosten_.addAll (getVersand ().getFremdkosten ());

		return fremdkosten_;			
	}

	public NamedObjectIds getAlleKomponentenFürsHinzufügenAsNamedObjectIds () {
		return new NamedObjectIds ();		
	}

	public Notizen getAlleNotizenOld () {
		// Components add only their own notes, while BuBi and Versand add all of theirs. Both BuBi
		// and Versand must be present here.
		Notizen notizen_ = new Notizen ();
		notizen_.addAll (getNotizen ());
		
		for (int i=0; i<getKomponenten ().size (); ++i)
		{
			AbstractKomponente komponente_ = getKomponenten ().get (i);
			notizen_.addAll (komponente_.getNotizen ());
		}

		notizen_.addAll (getBubi ().getAlleNotizen ());
		notizen_.addAll (getVersand ().getAlleNotizen ());

		return notizen_;			
	}

	public ObjectId getAuftragsNachkalkulation () {
		return getVariante ().getAuftragsNachkalkulation ();
	}

	public AvgListe getAvgListe () {
		return getAvgListeGesamt ();
	}

	/** the costing is its own; the inherited one took the parent (the variant) for an area */
	public AbstractKalkulation getKalkulation () {
		return this;
	}

	public AvgListe getAvgListe (int auflage_) {
     // Recalculates the quantities for the given run on the total list, which is first built
     // through the getter if it is null or empty.
     getAvgListeGesamt ().calcMengen (auflage_);
		return avgListeGesamt;
	}

	public AvgListe getAvgListe (KostenParameter kostenParameter_) {
		// Builds the list only when the field is null. An existing list is returned unchanged,
		// even if kostenParameter_ differs from the one it was built with.
		return getAvgListeGesamt (kostenParameter_);
	}

	public AvgListe getAvgListeFor (AbstractKomponente komponente_) {
		return getAvgListeGesamt ().getAvgListe (komponente_, this);
	}
	
	public AvgListe getAvgListeGemeinsameBereiche () {
		// Built on demand with default cost parameters.
		if (avgListeGemeinsameBereiche == null)
			createAvgListe ();
		
		return avgListeGemeinsameBereiche;
	}
	
	
	public AvgListe getAvgListeGemeinsameBereiche (KostenParameter kostenParameter_) {
		if (avgListeGemeinsameBereiche == null)
			createAvgListe (kostenParameter_);
		
		return avgListeGemeinsameBereiche;
	}
	
	public AvgListe getAvgListeGesamt () {
		// Rebuilds the list, costs included, at the variant's print run whenever the field is null
		// or the list is empty.
		if (avgListeGesamt == null || avgListeGesamt.isEmpty ())
			createGesamtAvgListe (getVariante ().getAuflage ().get ());

		return avgListeGesamt;
	}
	
	public AvgListe getAvgListeGesamt (KostenParameter kostenParameter_) {
		if (avgListeGesamt == null)
			createGesamtAvgListe (kostenParameter_);

		return avgListeGesamt;
	}
	
	public AvgListe getAvgListeGesamtWithoutKosten () {
		// Builds without costing, and only when the field is null. Unlike getAvgListeGesamt, an
		// empty list is kept as it is.
		if (avgListeGesamt == null)
			createGesamtAvgListeWithoutKosten ();

		return avgListeGesamt;
	}
	
	public AvgListe getAvgListeWithoutKosten () {
		return getAvgListeGesamtWithoutKosten ();
	}
	

	public BuBi getBubi () {
		// Asks the database to load the BuBi on every access. After release the field is null.
		Kalkulation.getKalkulation ().getDatabase ().queryLoadObject (_bubi);
		return _bubi;
	}

	public String getBubiDialog () {
		// Returns the name of the BuBi dialog, or an empty string when this costing has no BuBi.
		if (!hasBuBi ())
			return ""; //$NON-NLS-1$

		return "BuBi"; //$NON-NLS-1$
	}

	public BereichObjects getChildObjects () {
		BereichObjects children_ = new BereichObjects ();
		children_.addAll (getKomponenten ());
		return children_;
	}

	public Komponenten getEinklebeKomponenten () {
		// Builds a new collection of the components whose isEinklebeKomponente returns true.
		Komponenten einklebeKomponenten_=new Komponenten ();
		
		for (int i=0; i<getKomponenten ().size (); ++i)
	   {
			if (getKomponenten ().get (i).isEinklebeKomponente ())
				einklebeKomponenten_.add (getKomponenten ().get (i));
	   }
		
		return einklebeKomponenten_;
	}
	
	public String getEndformatAsString () {
		// The end format is taken from the first component only.
		return getKomponenten ().first ().getEndformatAsString ();
	}
	
	public String getFarbenAsString () {
		return getKomponenten ().first ().getFarbenAsString ();
	}

	public FremdkostenItem getFremdarbeitenFor (AbstractKomponente komponente_) {
		return getFremdkosten ().searchAvg (komponente_);
	}

	public FremdkostenItem getFremdKostenItem (AbstractBereichObject bereich_) {
		// Returns null when there are no external costs at all. Otherwise it looks up the entry
		// for the given area.
		if (!queryFremdarbeiten ())
			return null;

		return getFremdkosten ().getFremdKostenItem (bereich_);
	}

	/**
	 * The main part is the component at index 0. getUmschlag uses index 1 and getVorsatzblätter
	 * index 2, so each needs that many components.
	 */
	public AbstractKomponente getHauptteil () {
		return getKomponente (0);
	}
	
	public static String getImportKeyFor (XmlElement xmlElement_) {
		// Returns "EinzelblattKalkulation" whatever the element holds.
		xmlElement_.getKey (); 
		return "EinzelblattKalkulation"; 
	}

	public KalkulationsBereich getKalkulationsBereich () {
		return ((KalkulationGenerated) Kalkulation.getInstance ()).getKalkulationsBereiche ().getGesamtBereich ();
	}

	public AbstractKomponente getKomponente (int index_) {
		return getKomponenten ().get (index_);
	}
	
	public MsCollection getKomponentenFürsLöschen () {
		// Only components that are not konstitutive are offered for deletion.
		MsCollection komps_=new MsCollection ();
		for (int i=0; i<getKomponenten ().size (); ++i)
		{
			if (!getKomponenten ().get (i).isKonstitutiveKomponente ())
				komps_.add (getKomponenten ().get (i));
		}
		return komps_;
	}
	
	public String getProduktbeschreibungUmfangAsString () {
		// Non-multi-page costings give an empty string here, while getUmfangAsString gives "---".
		if (isMehrseitig ())
			return getKomponenten ().first ().getProduktbeschreibungUmfangAsString ();
		else
			return ""; //$NON-NLS-1$
	}

	public ProduktEingabe getProduktEingabe () {
		return getHauptteil ().getProduktEingabe ();
	}

	public String getProduktgruppeAsString () {
		return ((AbstractBereichObject) this).getTypName ();
	}

	public ParameterHashtable getTheDataFor (String type_) {
		// The comparison ignores case, so "Ausgabedialog" here matches the "AusgabeDialog"
		// spelling used in createXmlForPrintJob.
		if (type_.equalsIgnoreCase ("AusgabedialogVorkalkulationsProtokollFrame") || //$NON-NLS-1$
			 type_.equalsIgnoreCase ("AusgabedialogVorkalkulationsProtokollExternFrame")) //$NON-NLS-1$
			return ((AbstractBereichObject) this).getTheDataForVorkalkulationsProtokoll ();
		else if (type_.equalsIgnoreCase ("VorkalkulationVersandInformationFuerLieferungenFrame")) //$NON-NLS-1$
			return getTheDataForVorkalkulationVersandInformationFuerLieferungen ();
		else
			return super.getTheDataFor (type_);
	}

	public ParameterHashtable getTheDataForVorkalkulationVersandInformationFuerLieferungen () {
		// Builds a table of all shipping-ready product parts, taken from the Versand Avgs of the
		// aggregate, which is cast to Produktteile, together with the id of the selected part.
		ParameterHashtable parms_ = new ParameterHashtable (new String [] {
				"NamedObjectIds", "alleVersandfertigenProduktteile", //$NON-NLS-1$ //$NON-NLS-2$
				"NamedObjectId", "versandfertigeProduktteile" //$NON-NLS-1$ //$NON-NLS-2$
		});

		parms_.putNamedObjectIdsAndId ("alleVersandfertigenProduktteile", //$NON-NLS-1$
				"versandfertigeProduktteile", //$NON-NLS-1$
				((Produktteile) getAggregate ()).getVersandAvgs ().asTableIds ("alleVersandfertigenProduktteile")); //$NON-NLS-1$

		return parms_;
	}

	public String getUmfangAsString () {
		if (isMehrseitig ())
			return getKomponenten ().first ().getUmfangAsString ();
		else
			return "---"; //$NON-NLS-1$
	}

	public AbstractKomponente getUmschlag () {
		return getKomponente (1);
	}

	public Variante getVariante () {
		// Loads the parent from the database first, then casts it to Variante. The parent must be
		// a Variante.
		Kalkulation.getKalkulation ().getDatabase ().queryLoadObject (parent ());
		return (Variante) parent ();
	}
		  
	public String getVerarbeitungsstufen () {
		return "Verarbeitungsstufen: Vorstufe, Plattekopie, ??????"; //$NON-NLS-1$
	}
	
	public Versand getVersand () {
	      Kalkulation.getKalkulation ().getDatabase ().queryLoadObject (_versand);
	      return _versand;
	}

	public AbstractKomponente getVorsatzblätter () {
		return getKomponente (2);
	}

	/**
	 * By default there is no BuBi. Many methods here consult this before touching the BuBi.
	 */
	public boolean hasBuBi () {
		return false;
	}
	
	public boolean hasUmschlag () {
		for (int i=0; i<getKomponenten ().size (); ++i)
		{
			if (getKomponenten ().get (i).isUmschlag ())
				return true;
		}
		return false;
	}

	public void importAllgemein (XmlElement xmlElement_) {
	}

	public void importBuBi (ImportedData importedData_, XmlElement xmlElement_) {
	   getBubi ().importData (importedData_, xmlElement_);
	}

	public void importData (ImportedData importedData_, XmlElement xmlElement_) {
		// The general data and the printing-process lookup run before the try block, so their
		// exceptions reach the caller. From the component import onwards, exceptions are logged
		// and not rethrown.
		importAllgemein (xmlElement_.getChild ("Allgemein")); //$NON-NLS-1$
		
		Druckverfahren druckverfahren_ = Kalkulation.getInstance ().getAlleDruckverfahren ().getDruckverfahrenFor (xmlElement_.getChild ("Allgemein").getChild ("Druckverfahren").getText ());

      try
      {
		  importKomponenten (importedData_, xmlElement_.getChild ("Komponenten"), druckverfahren_); //$NON-NLS-1$
		  
		  queryCorrectImportedData ();
	
		  if (queryImportedDataOk ())
		  {
			  // As a check, costs for a run of 1000 are calculated on the list without costing and
			  // printed with the order id.
			  MsAmount k_=getAvgListeWithoutKosten ().calcKostenForImport (1000);
			  MsSystem.printError ("Kosten: "+k_ +" für: "+ infoString () +": "+ getVariante ().getAuftragsId ());
			  
			  checkKalkulation ();
		  }
		  else
		  {
			  // Incomplete imports, detected by queryImportedDataOk, are written to the log with
			  // object id, order id and Vorkalkulation number.
			  Kalkulation.getKalkulation ().getLogFile ().logln ("Importierte Kalkulation unvollständig: " + getObjectId ().toString ()+ " AuftragsId: "+ getVariante ().getAuftragsId () +" Nummer: "+((VorkalkulationGenerated) getVariante ().getVorkalkulation ()).getNummer ());	   	      
			  MsSystem.printError ("Importierte Kalkulation unvollständig: "+ infoString ());
		  }
      }
      catch (Exception ex)
      {
    	  Kalkulation.getKalkulation ().getLogFile ().logln ("Kalkulation defekt: " + getObjectId ().toString ()+ " AuftragsId: "+ getVariante ().getAuftragsId () +" Nummer: "+((VorkalkulationGenerated) getVariante ().getVorkalkulation ()).getNummer ());	   	      
    	  MsSystem.printStackTrace (ex, "Error: Import Kalkulation: "+ infoString ());
      }
	}

	public void importKomponenten (ImportedData importedData_, XmlElement xmlElement_, Druckverfahren druckverfahren_) {
	   // Each child element becomes one component, added to the collection before it imports its
	   // own data. The type name passed from Allgemein/Komponente is not used by createKomponente
	   // here.
	   for (int i=0; i<xmlElement_.getChildren ().size (); ++i)
	   {
			AbstractKomponente neueKomponente_=createKomponente (xmlElement_.getChildren ().get (i).getChild ("Allgemein").getValue ("Komponente"), druckverfahren_); //$NON-NLS-1$ //$NON-NLS-2$
			getKomponenten ().add (neueKomponente_);
			neueKomponente_.importData (importedData_, xmlElement_.getChildren ().get (i));
	   }

		
		// The aggregate is rebuilt only with more than one component, including the combined
		// main-part-and-cover part. Each BuBi and Versand Avg then re-links its product parts.
		// With a single component the aggregate is left as it is.
		if (getKomponenten ().size ()>1)
		{
			initAggregate (true);
			
			if (getBubi () != null)
			{
				for (int i=0; i<getBubi ().getItems ().size (); ++i)
				{
					((EndfertigungAvg) getBubi ().getBuBiAvg (i)).initProduktteileOderAggregat ();
				}
			}

			for (int i=0; i<getVersand ().getItems ().size (); ++i)
			{
				getVersand ().getVersandAvg (i).initProduktteileOderAggregat ();
			}
		}
	}

	public String infoString () {
		return super.infoString ();
	}

	/**
	 * Deletes the existing parts from the database, then creates one part per component. When the
	 * flag is set, a combined part for main part and cover is added as well.
	 */
	public void initAggregate (boolean hauptteilUndUmschlag) {
      debugNochmalÜberprüfen ();

		getAggregate ().removeAlsoFromDatabase ();
		for (int i = 0; i < getKomponenten ().size (); ++i)
		{
			getAggregate ().createProduktteil (getKomponenten ().get (i));
		}
		if (hauptteilUndUmschlag)			
		{
		   getAggregate ().queryCreateAggregatHauptteilUndUmschlag (this);
		}
	}

	public void initAvgListen () {
	  	// Only the references are dropped. The next getter call rebuilds both lists from current
	  	// data.
	  	avgListeGemeinsameBereiche = null;
	  	avgListeGesamt = null;
	}
	
	public void initialize () {
		// The BuBi is created only when hasBuBi returns true, while the Versand is always replaced
		// with a new one.
		if (hasBuBi ())
		   _bubi = new BuBi (this);

		_versand = new Versand (this);
	}
	
	public void initializeBereiche () {
		// Clears the cached lists and rebuilds the parts without the combined part, then
		// initializes the BuBi (only when present) and the Versand.
		initAvgListen ();
		initAggregate (false);

		if (hasBuBi ())
 		   getBubi ().initialize ();
		getVersand ().initialize ();
	}
	
	public void initTest () {
	
	      // Komponenten hinzufügen
	      createTestKomponenten ();

	      // Komponenten initialisieren
	      for (int i=0; i<getKomponenten ().size (); ++i)
	      {
	    	  getKomponenten ().get (i).initParms ();
	    	  getKomponenten ().get (i).initTest ();
	      }

	      // Produktteile updaten
	      for (int i=0; i<getKomponenten ().size (); ++i)
	    	  getKomponenten ().get (i).initializeBereicheBehindFarbeingaben ();
	    	  
	      initAggregate ((isBuch () || isBroschur ()));
			if (hasBuBi ())
			   getBubi ().initialize ();
			getVersand ().initialize ();

	}

	public boolean isBroschur () {
		return false;
	}

	public boolean isBuch () {
		return false;
	}

	public boolean isHeft () {
		return false;
	}

	public boolean isLoseblattwerk () {
		return false;
	}

	public boolean isMehrseitig () {
		// By default a costing counts as multi-page. Scope strings and product descriptions depend
		// on this.
		return true;
	}

	public void komponentenHinzufuegen (NamedObjectIds komponenten_) {
		for (int i=0; i<komponenten_.size (); ++i)
		{
			// last() refers to the component just appended, so each new component is initialized
			// and gets its own product part right after it is added.
			getKomponenten ().add (createKomponente (komponenten_.get (i)));
			getKomponenten ().last ().initialize ();
			getAggregate ().createProduktteil (getKomponenten ().last ());
		}
	}

	public void loadAll () {
      // Prints a trace line, then loads the components, the BuBi and the Versand.
      MsSystem.println ("AbstractKalkulation loadAll");
	  getKomponenten ().loadAll ();

	  getBubi ().loadAll ();
	  getVersand ().loadAll ();
	}
	
	public XmlElement mengeAsXml (int auflage_) {
		XmlElement menge_ = new XmlElement ("menge"); //$NON-NLS-1$
		// Written as a key/value pair, with the print run as text.
		menge_.addXmlElement ("key", "Berechnete Menge"); //$NON-NLS-1$ //$NON-NLS-2$
		menge_.addXmlElement ("value", auflage_+""); //$NON-NLS-1$ //$NON-NLS-2$

		return menge_;
	}

    void newMethod () {
   	}

	public XmlElement parameterAsXml() {
		// Adds an empty "parameter" element, then a format block with component 0's printing
		// process, the product group and the processing stages.
		XmlElement elementAktuellerKostenParameter_ = new XmlElement("Parameter");
		elementAktuellerKostenParameter_.addXmlElement("BlockTitel", "Parameter für die Kalkulation");
		XmlElement ProduktParameterFormat = new XmlElement("ProduktParameterFormat");
		elementAktuellerKostenParameter_.addXmlElement("parameter");

		// Druckverfahren der ersten Komponente
		Druckverfahren druckverfahren_ = getKomponente (0).getDruckverfahren ();
		ProduktParameterFormat.addXmlElement("Druckverfahren", druckverfahren_.getName ().get ());

		ProduktParameterFormat.addXmlElement("Produktgruppe", ((AbstractBereichObject) this).getTypName());
		ProduktParameterFormat.addXmlElement("Verarbeitungsstufen", getVerarbeitungsstufen ());		
		elementAktuellerKostenParameter_.addXmlElement(ProduktParameterFormat);
		return elementAktuellerKostenParameter_;
	}	

	public XmlElement produktionsDatenAsXml (MsInteger auflage_) {
		XmlElement xmlProduktionsauftrag = new XmlElement ("produktionsauftrag"); //$NON-NLS-1$
		xmlProduktionsauftrag.addXmlElement (new XmlElement ("bezugsObjekt", getVariante ().getProduktionsauftrag ().toString ())); //$NON-NLS-1$

		// Builds the total list with costs for the given run, then recomputes quantities before
		// writing the production data and the network nodes.
		createGesamtAvgListe (auflage_.get ());
		avgListeGesamt.calcMengen (auflage_.get ());

		XmlElement alleAvgs_ = new XmlElement ("alleAVG"); //$NON-NLS-1$
		xmlProduktionsauftrag.addXmlElement (alleAvgs_);
		avgListeGesamt.appendProduktionsDatenAsXmlTo (alleAvgs_);

		avgListeGesamt.appendNodesAsXmlTo (alleAvgs_);
		return xmlProduktionsauftrag;
	}

	public XmlElement protokollAsXml () {
		return protokollAsXml (new KostenParameter ());
	}
	
	public XmlElement protokollAsXml (KostenParameter kostenParameter_) {
		// More than one component gives the complex protocol, otherwise the simple one. For
		// example, two components lead to complexProtokollAsXml.
		if (getKomponenten ().size ()>1)
			return complexProtokollAsXml (kostenParameter_);
		else
			return simpleProtokollAsXml (kostenParameter_);
	}

	public XmlElement protokollAsXml (KostenParameter kostenParameter_, AbstractBereich bereich) {
		XmlElement document_ = new XmlElement ("Vorkalkulationsprotokoll");
		try
		{
      		// getAvgListe may build the total list at the variant's run. createGesamtAvgListe
      		// below then replaces it with a new list for the parameters' run.
      		getAvgListe ().calcMengen (kostenParameter_.getAuflage ());
		Kalkulation.getInstance ().appendKopfdatenVonAndererKomponente (kostenParameter_.isQueryAuftragskopf (), kostenParameter_.isQueryProduktbeschreibung (), document_, MsObject.komponenteVerkauf (),
               "getKopfdatenKalkulationsProtokoll", //$NON-NLS-1$
				((VorkalkulationGenerated) getVariante ().getVorkalkulation ()).getAuftrag (), Kalkulation.getDocumentDummyKopfAsXml ("Vorkalkulationsprotokoll")); //$NON-NLS-1$

		createGesamtAvgListe (kostenParameter_);
		appendSimpleZuschussbogenAsXmlTo (document_);
		  
		// Costs use the print run in the parameters, the same run the list was built for.
		avgListeGesamt.calcKosten (kostenParameter_.getAuflage (), kostenParameter_);

		XmlElement xmlElement_ = XmlElement.createTitle ("Komponente", getKomponente (0).infoString ());
		  document_.addXmlElement (xmlElement_);
		  getKomponente (0).appendKopfDatenAsXmlTo (xmlElement_);
		  // Only the slice for the given area is written, under component 0's section.
		  getAvgListeGesamt ().getAvgListeBereich (bereich).appendGesamtListeAsXmlTo (xmlElement_);
		
		}
		
		catch (Exception ex)
		 {
			// Any exception is printed, and the document built up to that point is still returned.
			MsSystem.printStackTrace (ex, "protokollAsXml");
	    }
		  return document_;
		}

	public XmlElement protokollAsXml (XmlMessage xmlMessage_) {
		// The "queryExtern" flag decides whether the print run is taken from the order.
		return protokollAsXml (createKostenParameter (xmlMessage_.getParameter ().getBoolean ("queryExtern").get (), xmlMessage_.getParameter ())); //$NON-NLS-1$
	}

	public XmlElement protokollAsXml (XmlMessage xmlMessage_, AbstractBereich bereich) {
		  // Takes the print run from the message as it stands, with no fall-back to the variant.
		  return protokollAsXml (createKostenParameterFromVerkauf (xmlMessage_.getParameter ()), bereich);
	}

	public boolean queryCalcZuschussMengen () {
		return true;
	}

	public void queryCorrectImportedData () {
	   if (hasBuBi ())
	      getBubi ().queryCorrectImportedData ();
	}

	public boolean queryEinstecken () {
		return false;
	}

	public boolean queryFremdarbeiten () {
		// Counts as having external work whenever the external-costs collection exists, even if it
		// is empty.
		if (getFremdkosten () != null)
		   return true;
		else
			return false;
	}

	public boolean queryFremdarbeiten (AbstractBereichObject bereich_) {
		if (!queryFremdarbeiten ())
			return false;
		return getFremdkosten ().contains (bereich_);
	}
	
	public boolean queryImportedDataOk () {
		// An import counts as complete when component 0 has at least one product input.
		if (getKomponente (0).getProduktEingaben ().size ()>0)
			return true;
		else
			return false;
	}
	
		  public void queryInitAggregate () {
		 // The parts are rebuilt, without the combined part, only when the aggregate is empty.
		 if (getAggregate ().isEmpty ())
			initAggregate (false);		    
		  }

	public void queryInitKostenParameter () {
		
		// Creates the parameters only when none exist. Later calls keep the print run taken the
		// first time.
		queryInitKostenParameter (kostenParameter == null);
	}

	public void queryInitKostenParameter (boolean parms_)
	{
		if (parms_)
		{
			kostenParameter=new KostenParameter ();
			kostenParameter.setAuflage (getVariante ().getAuflage ().get ());
	   }
	}

	public boolean queryKompsHinzufügen () {
      return true;
	}

	public boolean queryKompsLöschen () {
		// Deleting components is allowed only while more than one component exists.
		if (getKomponenten ().size ()>1)
			return true;
		else
			return false;
	}

	public boolean queryLagenfalzen () {
		return false;
	}
	
	public boolean queryOk () {
		// Returns false at the first failing component. The BuBi is checked only when hasBuBi
		// returns true, and the Versand only when it is non-null. With no components and no
		// failing areas the result is true.
		for (int i=0; i<getKomponenten ().size (); ++i)
			if (!getKomponente (i).queryOk ())
				return false;
		
	   if (hasBuBi () && !getBubi ().queryOk ())
	      return false;

		if (getVersand () != null && !getVersand ().queryOk ())
			return false;

		return true;
	}

	public void release () {
	  	// Releases in this order: components (then cleared from the collection), BuBi, Versand,
	  	// both cached lists, parameters and aggregate. getBubi and getVersand load each object
	  	// before it is released.
	  	getKomponenten ().release ();
	  	getKomponenten ().removeAll ();
	  	
	  	if (getBubi () != null)
	  	{
	  		getBubi ().release ();
	  	   setBubi (null);
	  	}

	  	if (getVersand () != null)
	  	{
	  		getVersand ().release ();
	  		setVersand (null);
	  	}

		if (avgListeGesamt != null)
			avgListeGesamt.release ();
		if (avgListeGemeinsameBereiche != null)
			avgListeGemeinsameBereiche.release ();

		if (kostenParameter != null)
			 kostenParameter.release ();
		kostenParameter = null;
		
	  	avgListeGemeinsameBereiche = null;
	  	avgListeGesamt = null;
	  	
	  	getAggregate ().release ();
	  	_aggregate=null;
	}

	public void setAvgListeGemeinsameBereiche (AvgListe avgListeGemeinsameBereiche) {
		this.avgListeGemeinsameBereiche = avgListeGemeinsameBereiche;
	}
	
	public void setAvgListeGesamt (AvgListe avgListeGesamt) {
		this.avgListeGesamt = avgListeGesamt;
	}
	
	public void setBuBi (BuBi bubi_) {
	   _bubi = bubi_;
	}

	public void setKomponenten (MsCollection komponenten_) {
		// Fills the existing component collection from the given one rather than replacing the
		// collection object.
		_komponenten.fillFrom (komponenten_);
	}	
	
	public void setVersand (Versand versand_) {
		_versand = versand_;
	}
	
	
	public void showNetzplan () {
	}

	public void showZuschuss () {
	}
	
	public XmlElement simpleProtokollAsXml (KostenParameter kostenParameter_) {
		XmlElement document_ = new XmlElement ("Vorkalkulationsprotokoll");

		// Header first, then the total list is built with costs for the parameters, and costs are
		// calculated again for their print run. The Zuschussbogen and component 0's full list are
		// written last.
		Kalkulation.getInstance ().appendKopfdatenVonAndererKomponente (kostenParameter_.isQueryAuftragskopf (), kostenParameter_.isQueryProduktbeschreibung  (), document_, MsObject.komponenteVerkauf (),
               "getKopfdatenKalkulationsProtokoll", //$NON-NLS-1$
				((VorkalkulationGenerated) getVariante ().getVorkalkulation ()).getAuftrag (), Kalkulation.getDocumentDummyKopfAsXml ("Vorkalkulationsprotokoll")); //$NON-NLS-1$

      // vor Gesamtliste
	  createGesamtAvgListe (kostenParameter_);
	  getAvgListeGesamt ().calcKosten (kostenParameter_.getAuflage (), kostenParameter_);
	  appendSimpleZuschussbogenAsXmlTo (document_);
		
		appendGesamtListeAsXmlTo (document_);
		return document_;
	}

	public XmlElement sollDatenAsXml (MsMenge bezugGröszß) {
		XmlElement xmlProduktionsauftrag = new XmlElement ("sollkosten"); //$NON-NLS-1$
		xmlProduktionsauftrag.addXmlElement (new XmlElement ("nachkalkulation", getAuftragsNachkalkulation ().infoString ())); //$NON-NLS-1$
		xmlProduktionsauftrag.addXmlElement (new XmlElement ("kalkulation", createObjectId ().toString ())); //$NON-NLS-1$

		// Only the integer part of the given quantity is used. For example, 1500.7 gives 1500 for
		// the target data, while costs are calculated at the variant's print run.
		int auflage_ = (int) bezugGröszß.getAnzahl ().getVorKomma ();
		getAvgListe ().calcKosten (getVariante ().getAuflage ().get ());
		avgListeGesamt.appendSollDatenAsXmlTo (auflage_, xmlProduktionsauftrag);

		return xmlProduktionsauftrag;
	}
	
	public XmlElement sollDatenAsXml (XmlElement parmsMengeEtc_) {
		// The quantity is parsed from the text of the "Menge" child.
		return sollDatenAsXml (new MsMenge (parmsMengeEtc_.getChild ("Menge").getText ())); //$NON-NLS-1$
	}

	public XmlElement varianteAsXml (Variante variante_) {
		XmlElement variante2_ = new XmlElement ("variante"); //$NON-NLS-1$
		variante2_.addXmlElement ("key", "Produktionsvariante"); //$NON-NLS-1$ //$NON-NLS-2$
		variante2_.addXmlElement ("value", variante_.getTitel ()); //$NON-NLS-1$

		return variante2_;
	}
	
	public XmlElement währungAsXml (MsCurrency währung_) {
		XmlElement währung = new XmlElement ("waehrung"); //$NON-NLS-1$
		währung.addXmlElement ("key", "Kostenaufstellung in"); //$NON-NLS-1$ //$NON-NLS-2$
		währung.addXmlElement ("value", währung_.getShortName ()); //$NON-NLS-1$

		return währung;
	}

	public MsAmount getEinzelkosten (KalkulationsBereich bereich_, KostenParameter kostenParameter_) {
		// The area kind picks the calculation: paper costs, author corrections or component areas.
		// Any other area gives a new empty MsAmount.
		if (bereich_.isPapierkosten ())
			return getAvgListe ().calcPapierkosten (kostenParameter_);

		if (bereich_.isAutorenkorrektur ())
			return getAvgListe ().calcAutorenkorrektur (kostenParameter_);

		if (bereich_.isKomponentenBereich ())
			return getEinzelkostenKomponenten (bereich_, kostenParameter_);

		return new MsAmount ();
	}

	public MsAmount getEinzelkostenKomponenten (KalkulationsBereich bereich_, KostenParameter kostenParameter_) {
		// Calculates the costs of all areas on the total list and picks the entry for this area.
		return getAvgListe ().calcKostenFürBereiche (kostenParameter_).get (bereich_).getKosten ();
	}
	
	public AbstractKomponente getLeitkomponente () {
		// The lead component is the one at index 0. New components take its printing process.
		return getKomponente (0);
	}

	public MsInteger getVorbelegungAnschnitt () {
		return new MsInteger ();
	}
	
	public boolean isVorstufenKalkulation () {
		return false;
	}


	
	public static KostenParameter createKostenParameterFromVerkauf (ParameterHashtable parms_) {
		// Unlike createKostenParameter(ParameterHashtable), a print run of 0 is passed on
		// unchanged.
		int auflage = parms_.getInteger ("auflage").get ();
		return KostenParameter.createKostenParameter (auflage, parms_);
	}



	public void queryRecoverAggregate () {
		// Only an empty aggregate is refilled, and only from an existing BuBi's aggregates.
		if (getAggregate ().isEmpty ())
		{
			if (getBubi () != null)
				getAggregate ().addAll (getBubi ().getAlleAggregate ());
		}
	}

	public MsFormat calcOffenesFormatDesUmschlags() {
		// Nutzbreite x 2
		
		// Rückenbreite hinzu?
		int rückenbreite = 0;
		
		// Only brochures and books add a spine. Its width is the main part's thickness from
		// intValueAbsolute(2), divided by 100 with rounding; for example 1240 gives 12.
		if (isBroschur () || isBuch ())
		{
			rückenbreite = MsInteger.divRound (getHauptteil  ().calcProduktstärke ().intValueAbsolute (2), 100);
		}
		
		MsFormat format= getHauptteil ().getEndformat ();
		// The width is doubled and the spine added, while the height stays the same. For example,
		// width 148 with spine 12 gives 308.
		return new MsFormat (format.getWidth ()*2+rückenbreite, format.getHeight ());
	}

   public XmlElement getCheckKalkulationAsXml () {
	   XmlElement element_=new XmlElement ("Check-Kalkulation","");

	   // Collects the work steps in the total list that have no predecessor and writes each one
	   // under "Avgs-ohne-Vorgaenger".
	   AvgItems avgsOhneVorgänger = getAvgListeGesamt ().getAvgsOhneVorgänger ();
	   XmlElement avgs_=element_.appendXmlElement ("Avgs-ohne-Vorgaenger");
	   for (int i=0; i<avgsOhneVorgänger.size (); ++i)
		   avgsOhneVorgänger.get (i).appendAsXmlTo (avgs_);
	   
	   return element_;
   }


	public Produktteile getEingehendeKomponentenVersand () {
		// With a BuBi, returns the BuBi's outgoing parts plus the aggregate's additional parts
		// belonging to their base parts. Without a BuBi, returns the aggregate's base parts.
		if (hasBuBi ())
		{
			Produktteile bubiAusgehendeKomponenten = getBubi ().getAlleAggregate ().getAusgehendeKomponenten ();
			bubiAusgehendeKomponenten.queryAddAll (getAggregate ().getZusatzKomponenten (bubiAusgehendeKomponenten.getBasisKomponenten ()));
			return bubiAusgehendeKomponenten;
		}
		else
			return getAggregate ().getBasisKomponenten ();
	}


	public MsFormat getEndFormat () {
		return getHauptteil ().getEndformat ();
	}

	public Produktgruppe getProduktGruppeDefault () {
		return null; 
	}

	public void initAggregate () {
		// The combined part for main part and cover is created only for brochures here.
		boolean broschur_ = isBroschur ();
		initAggregate (broschur_);
	}

	public void initializeProduktteile () {
		// The combined part is created whenever a cover component exists. Then BuBi (if present)
		// and Versand re-initialize their parts.
		initAggregate (hasUmschlag ());
		if (hasBuBi ())
			getBubi ().initializeProduktteile ();
		getVersand ().initializeProduktteile ();
	}

	public void initWith (int seitenIm, ModellPlattenmontage plattenmontage,
			Vorprodukt vorprodukt,
			AbstractPapierFarbe farbe, 
			MsFormat format, 
			Farbigkeit farbigkeit, 
			AbstractDruckmaschine druckmaschine) {

		for (int i=0; i<getKomponenten ().size (); ++i)
		{
			// cover and end papers are built from the main part below, as the costing bar builds them
			if (getKomponente (i).isKonstitutiveKomponente () || !getHauptteil ().isKonstitutiveKomponente ())
				getKomponenten ().get (i).initWith (seitenIm, plattenmontage, vorprodukt, farbe, format, farbigkeit, druckmaschine);
			// Inside the loop, parts, BuBi and Versand are re-initialized after each component has
			// been handled.
			initAggregate ((isBuch () || isBroschur ()));
			if (hasBuBi ())
				getBubi ().initialize ();
			getVersand ().initialize ();
		}
		// the paper goes to the top of the hit list, from which they take theirs, as the bar's product page does
		getHauptteil ().getPapierHitliste ().queryAddPapier (farbe);
		getHauptteil ().queryUpdateSekundäreKomponenten ();
	}

	public KostenParameter createKostenParameter (boolean queryAuftrag_, ParameterHashtable parms_) {
		int auflage = getVariante ().getAuflage ().get ();

		// When set, the print run is first taken over from the order into the Vorkalkulation, then
		// read from there. Otherwise the variant's print run is used.
		if (queryAuftrag_)
		{
			getVariante ().getVorkalkulation ().out_getAuflageFromAuftrag ();
			auflage = ((VorkalkulationGenerated) getVariante ().getVorkalkulation ()).getAuflage ().get ();
		}

		return KostenParameter.createKostenParameter (auflage, parms_);
	}


	public boolean isFaltblatt() {
		return false;
	}
	
	public void queryRepair () {
	   // Repairs each component and, when present, the BuBi. The Versand is not repaired here.
	   for (int i=0; i<getKomponenten ().size (); ++i)
		   getKomponenten ().get (i).queryRepair ();
	   
	   if (getBubi () != null)
	      getBubi ().queryRepair ();
	}

	public void testKalkulation () {
		try
		{
			// Same check as after an import: costs for a run of 1000, printed with the order id.
			// Exceptions are printed, not rethrown.
			MsAmount k_=getAvgListeWithoutKosten ().calcKostenForImport (1000);
			  MsSystem.printError ("Kosten: "+k_ +" für: "+ infoString () +": "+ getVariante ().getAuftragsId ());
			
			checkKalkulation ();
		}
		catch (Exception ex)
		{
		 MsSystem.printStackTrace (ex, "Error: Import Kalkulation: "+ infoString ());
		}
	}

	public Produktteile getProduktteileFürVersand () {
 		Produktteile eingehendeKomponenten = getEingehendeKomponentenVersand ();
 		// Adds the aggregate's shipping parts to the incoming parts for shipping.
 		eingehendeKomponenten.addAll (getAggregate ().getVersandAggregate ());
 		return eingehendeKomponenten;
	}

	
	public ParameterHashtable getTheDataForNetzplanBearbeiten () {
		// Builds the network plan from the total list. Its width is the highest column and its
		// height the highest level.
		ParameterHashtable hashtable_=new ParameterHashtable (new String [] {"XmlElement", "netzplan", "Integer", "breite", "Integer", "höhe"});
		TwnNetzplan netzplan_ = getAvgListe ().createNetzPlan ();
		hashtable_.putXmlElement ("netzplan", netzplan_.asXmlElement ());
		int breite_ = netzplan_.calcMaxColumn ();
		int höhe_ = netzplan_.calcMaxLevel ();
		hashtable_.putInteger ("breite", breite_);
		hashtable_.putInteger ("höhe", höhe_);
		return hashtable_;
	}



	/**
	 * Same flow as calcAlleKosten(KostenParameter), with the debug flag passed on to the total
	 * list's calculation.
	 */
	public AvgKostenItem calcAlleKosten (KostenParameter kostenParameter_, boolean debug_) {
		if (!queryOk ())
		{
			AvgListe leereListe = new AvgListe (this);
			return new AvgKostenItem (leereListe, new AvgItems (leereListe), kostenParameter_);
		}
		
		queryRepair ();

   		AvgKostenItem gesamtkosten = getAvgListe (kostenParameter_).calcAlleKosten (kostenParameter_, debug_);
      	return gesamtkosten;
	}	

	public String exchangeMacro (String macro_, MsObject object_, int index_) {
		ParameterHashtable verkaufParms = getParmsFromVerkauf ();

		// Macros are compared ignoring case, and each known name returns the matching sales field.
		// "#nummer" yields the customer number because that branch is checked first. Unknown
		// macros go to TwnMacro with the given index.
		if (macro_.equalsIgnoreCase ("#name"))
			return verkaufParms.getString ("name").get ();
		
		if (macro_.equalsIgnoreCase ("#name1"))
			return verkaufParms.getString ("name1").get ();

		if (macro_.equalsIgnoreCase ("#name2"))
			return verkaufParms.getString ("name2").get ();

		if (macro_.equalsIgnoreCase ("#name3"))
			return verkaufParms.getString ("name3").get ();
		
		if (macro_.equalsIgnoreCase ("#name4"))
			return verkaufParms.getString ("name4").get ();

		if (macro_.equalsIgnoreCase ("#strasse") || macro_.equalsIgnoreCase ("#straße"))
			return verkaufParms.getString ("strasse").get ();

		if (macro_.equalsIgnoreCase ("#plz"))
			return verkaufParms.getString ("plz").get ();
		
		if (macro_.equalsIgnoreCase ("#ort"))
			return verkaufParms.getString ("ort").get ();

		if (macro_.equalsIgnoreCase ("#land"))
			return verkaufParms.getString ("land").get ();
		
		if (macro_.equalsIgnoreCase ("#bemerkungen"))
			return verkaufParms.getString ("bemerkungen").get ();

		if (macro_.equalsIgnoreCase ("#kundennummer") || macro_.equalsIgnoreCase ("#nummer"))
			return verkaufParms.getString ("kundennummer").get ();

		if (macro_.equalsIgnoreCase ("#auftrag") || macro_.equalsIgnoreCase ("#nummer"))
			return ((VorkalkulationGenerated) getVariante ().getVorkalkulation ()).getNummer ().get ();

		return TwnMacro.getFrom (macro_, index_);
	}

	public Produktteile getEingehendeKomponentenVersandFürInitialisierung () {
		// Like getEingehendeKomponentenVersand, but without the added additional parts.
		if (hasBuBi ())
			return getBubi ().getAlleAggregate ().getAusgehendeKomponenten ();
		else
			return getAggregate ().getBasisKomponenten ();
	}



	public ParameterHashtable getParmsFromVerkauf () {
		// Builds the table of address and customer fields that exchangeMacro reads, filled with
		// fixed values set here.
		final ParameterHashtable verkaufParms = new ParameterHashtable (new String [] {"String", "name", "String", "name1", "String", "name2","String", "name3","String", "name4","String", "strasse", "String", "plz", "String", "ort", "String", "land", "String", "bemerkungen", "String", "kundennummer"});

		verkaufParms.putString ("name", "Beispiel AG");
		verkaufParms.putString ("name1", "");
		verkaufParms.putString ("name2", "");
		verkaufParms.putString ("name3", "");
		verkaufParms.putString ("name4", "");
		verkaufParms.putString ("strasse", "Beispielweg 1");
		verkaufParms.putString ("plz", "12345");
		verkaufParms.putString ("ort", "Musterstadt");
		verkaufParms.putString ("land", "");
		verkaufParms.putString ("bemerkungen", "");
		verkaufParms.putString ("kundennummer", "1089");
		
		return verkaufParms;
	}

	public void updateSekundäreKomponenten (AbstractKomponente hauptteilKomponente_) {
		// Only components that are not konstitutive are updated from the given main part.
		for (int i=0; i<getKomponenten ().size (); ++i)
		{
			if (!getKomponente (i).isKonstitutiveKomponente ())
				getKomponente (i).updateWith (hauptteilKomponente_);
		}
	}


	public ProduktEingaben getProduktEingabenForKompaktKalkulation () {
		ProduktEingaben gesamteProduktEingaben=new ProduktEingaben ();
		// Each component's inputs are initialized first, then all their items are gathered
		// unsorted into one new collection.
		for (int i=0; i<getKomponenten ().size (); ++i)
		{
			getKomponente (i).getProduktEingaben ().queryInitialize ();
			gesamteProduktEingaben.getItemsUnsorted ().addAll (getKomponente (i).getProduktEingaben ().getItems ());
		}
 		return gesamteProduktEingaben;
	}

	public BereichObjects getPossibleBuBiObjects () {
		return new BereichObjects (this);
	}
	
	public BereichObjects getPossibleWeiterverarbeitungsObjects () {
	   // Offers five processing kinds: cutting, folding, grooving, laminating and varnishing.
	   BereichObjects derivate_ = new BereichObjects (this);
	   
	   derivate_.add (new Trennschneiden ());
	   derivate_.add (new Falzen ());
	   derivate_.add (new Nuten ());
	   derivate_.add (new Kaschieren ());
		derivate_.add (new Lackieren ());
	   return derivate_;
	}
	



	public int getFaktorBuBi () {
		// Adds up each component's BuBi factor. For example, factors 2 and 3 give 5, and no
		// components give 0.
		int result_=0;
		for (int i=0; i<getKomponenten ().size (); ++i)
			result_+=getKomponente (i).getFaktorBuBi ();
		return result_;
	}
}
