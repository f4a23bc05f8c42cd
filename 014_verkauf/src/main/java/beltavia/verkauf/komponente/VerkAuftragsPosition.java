/*
 * Models one sales order position and ties it to its parent order, its dates (Termine), call-offs
 * (Abrufe), follow-on positions, Serie and disposition parameters. Each creating constructor sets
 * the parent, registers the object with the database, builds the Termine, Abrufe and
 * follow-position collections, copies data from a source position if one is given, then adds a
 * first Termin and in most cases a first Abruf, numbers the position and sends calculation
 * messages. Dialog traffic is routed by dialog name through getTheDataFor and storeTheDataFor, XML
 * export by action name through appendAsXmlTo, and import from the process tool through importData
 * and createTermineForImport. Confirming a position in the status dialog can send messages to the
 * post-calculation and production side and move the position on to Abgeschlossen.
 */
package beltavia.verkauf.komponente;

import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.VerkAuftragsPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 * Order position on top of the generated base; most behaviour comes from the superclasses and is
 * reached through the casts below, which only pick which inherited method is called.
 */
public class VerkAuftragsPosition extends VerkAuftragsPositionGenerated
{

	/**
	Konstruktor für die Datenbankverwaltung.
	*/

	public VerkAuftragsPosition()
	{
        // Gives each of these fields a fresh empty holder; every creating constructor below chains
        // here through this() before it touches any other state.
        _lagerTeil = new ObjectId();		
        _nachkalkulation = new ObjectId();		
        _queryPreisliste = new MsBoolean();		
        _geldAnzahlung = new ObjectId();		
        _nummer = new MsInteger();		
        _bezeichnung = new MsString();		
        _fremdeNummer = new MsString();		
	}

	
	/**
	Konstruktor für einen existierenden Auftrag.
	@param anId Die ObjectId des zu öffnenden AuftragsPosition Objects.
	*/
	
	public VerkAuftragsPosition(Integer anId)
	{
		// Unlike the other constructors, this one does not chain to this(), so the holders created
		// in the no-argument constructor are not set up here.
		super(anId);
	}

	
	/**
	Konstruktor für eine neue AuftragsPosition.
	@param anAuftrag Der Auftrag, für den die AuftragsPosition erstellt wird.
	*/
	
	public VerkAuftragsPosition(MsObject anAuftrag)
	{
		// The field holders must exist before setParent and the setters below run.
		this();

		// The parent must be set first, because getKundeAsParent on the next lines and initNummer
		// further down both work from the parent order.
		setParent(anAuftrag);

		// The new position is added to the database right after its parent is set and before
		// status, collections and copies are created.
		MsSystem.getDatabase().addObject(this);

		// The VAT setting is taken from the customer of the parent order; the status, revenue
		// group and revenue area below each take the first entry of the matching Verkauf list.
		setIsGelöscht(false);
		setUmsatzsteuer(getKundeAsParent().getUmsatzsteuer());

		((TwPosition) this).setStatus(Verkauf.getVerkauf().getAuftragsPosStati().get(0));
		((VerkAbstractPosition) this).setErlösGruppe(Verkauf.getVerkauf().getErlösGruppen().get(0));
		((VerkAbstractPosition) this).setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().first());

		// Unlike the copying constructors, this one also builds its own description and
		// price/quantity collections, because there is no source position whose data could fill
		// them.
		_termine = new VerkTermine(this);
		_beschreibung = new VerkProduktBeschreibung(this);
		_preiseMengen = new VerkPreiseMengen(this);
		_folgePositionen = new VerkFolgePositionen(this);
		_abrufe = new VerkAbrufe(this);
		
		// Numbering comes after the collections exist; this constructor creates a first PreisMenge
		// and Termin but no Abruf.
		initNummer();
		((VerkAbstractAuftragsPosition) this).setQueryPreisliste(false);
		// The disposition parameters are a copy of the master-data defaults owned by this
		// position, so later edits do not change the defaults.
		setDispositionsparameter((Dispositionsparameter)(Verkauf.getVerkauf().getStammdaten().getDispositionsparameter().createCopy(this)));
		((VerkAbstractPosition) this).createNewPreisMenge();
		createNewTermin();
		((VerkAbstractAuftragsPosition) this).setSerie(Verkauf.getVerkauf().getSerien().getDefaultObject());
	}

	
	/**
	 * Creates an order position from an offer position: the offer keeps this position as a follow
	 * position and this one keeps the offer as its starting position.
	 */
	public VerkAuftragsPosition(
		MsObject anAuftrag,
		VerkAngebotsPosition aAngebotsPosition)
	{
		// Chains to the no-argument constructor so the field holders exist before anything else
		// runs.
		this();

		((MsObject) this).setParent(anAuftrag);

		// Registered with the database before the offer link and the copy below are made.
		MsSystem.getDatabase().addObject(this);

		((VerkAbstractAuftragsPosition) this).setIsGelöscht(false);
		((TwPosition) this).setStatus(Verkauf.getVerkauf().getAuftragsPosStati().get(0));

		// The Termine, Abrufe and follow-position collections must exist before createNewTermin
		// and createNewAbruf add to them.
		_termine = new VerkTermine(this);
		_abrufe = new VerkAbrufe(this);
		_folgePositionen = new VerkFolgePositionen(this);

		((VerkAbstractAuftragsPosition) this).setQueryPreisliste(false);
		// The link is made in both directions: the offer lists this position, and
		// _ausgangsPosition points back at the offer.
		aAngebotsPosition.getFolgePositionen().newItem(this); 
		_ausgangsPosition = aAngebotsPosition;
		// The disposition parameters come from master data and not from the offer, so they are set
		// before the copy.
		setDispositionsparameter((Dispositionsparameter)(Verkauf.getVerkauf().getStammdaten().getDispositionsparameter().createCopy(this)));
		((VerkAbstractPosition) this).copy(aAngebotsPosition);
		// Termin and Abruf are created after the copy, so the new Abruf takes the quantity copied
		// from the offer through createNewAbruf.
		createNewTermin();
		createNewAbruf();
		((VerkAbstractAuftragsPosition) this).setSerie(Verkauf.getVerkauf().getSerien().getDefaultObject());
		
		
		((VerkAbstractPosition) this).initNummer();

		((VerkAbstractEinzelAuftragsPosition) this).createNachrichtUpdateKalkulation(aAngebotsPosition.getVorkalkulationsId());
		((VerkAbstractPosition) this).createNachrichtAuftragsNachkalkulation();
	}

	
	/**
	 * Creates a copy of an existing order position under the given order; the copy joins the same
	 * Serie as its source instead of the default Serie.
	 */
	public VerkAuftragsPosition(
		MsObject anAuftrag,
		VerkAuftragsPosition aAuftragsPosition)
	{
		// Chains to the no-argument constructor so the field holders exist before anything else
		// runs.
		this();

		((MsObject) this).setParent(anAuftrag);

		// Registered with the database before the copy and the Serie membership below.
		MsSystem.getDatabase().addObject(this);

		((VerkAbstractAuftragsPosition) this).setIsGelöscht(false);
		((TwPosition) this).setStatus(Verkauf.getVerkauf().getAuftragsPosStati().get(0));

		// The collections must exist before the copy and before createNewTermin and createNewAbruf
		// fill them.
		_termine = new VerkTermine(this);
		_abrufe = new VerkAbrufe(this);
		_folgePositionen = new VerkFolgePositionen(this);

		((VerkAbstractAuftragsPosition) this).setQueryPreisliste(false);
		// copy also copies the source's disposition parameters (see copy further down), so no
		// master-data default is set here.
		copy(aAuftragsPosition);
		// Termin and Abruf come after the copy, so the Abruf gets the copied quantity.
		createNewTermin();
		createNewAbruf();
		
		// The Serie is shared: this position is added to the source's Serie list and also stores
		// that Serie as its own.
		VerkSerie tSerie = aAuftragsPosition.getSerie();
		tSerie.getPositionen().newItem(this);
		((VerkAbstractAuftragsPosition) this).setSerie(tSerie);
		
		((VerkAbstractPosition) this).initNummer();

		((VerkAbstractEinzelAuftragsPosition) this).createNachrichtUpdateKalkulation(aAuftragsPosition.getVorkalkulationsId());
		((VerkAbstractPosition) this).createNachrichtAuftragsNachkalkulation();
	}

	
	/**
	 * Creates an order position from a template position, with master-data disposition parameters
	 * and the default Serie.
	 */
	public VerkAuftragsPosition(
		MsObject anAuftrag,
		VerkMusterAuftragsPosition aMusterPosition)
	{
		// Chains to the no-argument constructor so the field holders exist before anything else
		// runs.
		this();

		((MsObject) this).setParent(anAuftrag);

		// Registered with the database before the copy of the template.
		MsSystem.getDatabase().addObject(this);

		((VerkAbstractAuftragsPosition) this).setIsGelöscht(false);
		((TwPosition) this).setStatus(Verkauf.getVerkauf().getAuftragsPosStati().get(0));

		// The collections must exist before the copy and before createNewTermin and createNewAbruf
		// fill them.
		_termine = new VerkTermine(this);
		_abrufe = new VerkAbrufe(this);
		_folgePositionen = new VerkFolgePositionen(this);

		((VerkAbstractAuftragsPosition) this).setQueryPreisliste(false);
		// Set before the copy, so the position starts from the master-data disposition parameters
		// whatever the template holds.
		setDispositionsparameter((Dispositionsparameter)(Verkauf.getVerkauf().getStammdaten().getDispositionsparameter().createCopy(this)));
		((VerkAbstractPosition) this).copy(aMusterPosition);
		// Termin and Abruf come after the copy, so the Abruf gets the template's quantity.
		createNewTermin();
		createNewAbruf();
		((VerkAbstractAuftragsPosition) this).setSerie(Verkauf.getVerkauf().getSerien().getDefaultObject());
			
		((VerkAbstractPosition) this).initNummer();
		((VerkAbstractEinzelAuftragsPosition) this).createNachrichtUpdateKalkulation(aMusterPosition.getVorkalkulationsId());
		((VerkAbstractPosition) this).createNachrichtAuftragsNachkalkulation();
	}

	
	/**
	Appends the Object as a XML Element.
	*/
	public void appendAsXmlTo(XmlElement anXmlObject, String anAction)
	{
		// Action names are matched without regard to case; an unknown action falls through to the
		// superclass in the final else.
		if (anAction.equalsIgnoreCase("getInfoIstDaten"))
		{
			// Only the post-calculation id is sent for this action.
			XmlElement tXmlObject = new XmlElement("nachkalkulation");
			tXmlObject.addXmlElement("nachkalkulation", getNachkalkulation().toString());
			anXmlObject.addXmlElement(tXmlObject);			
		}
		else if (anAction.equalsIgnoreCase("createAuftragsnachkalkulation"))
		{
			// Builds the data for creating a post-calculation: position id, title, customer id,
			// full number, fiscal year, running number, position number, date, pre-calculation id
			// and quantity.
			XmlElement tXmlObject = new XmlElement("nachkalkulation");
			tXmlObject.addXmlElement("auftragsposition", getObjectId().toString());
			tXmlObject.addXmlElement("titel", getBezeichnung());
			tXmlObject.addXmlElement("kunde", (getAuftrag().getKunde()).getObjectId().toString());
			tXmlObject.addXmlElement("auftragsnummer", getNummerAsString(true));
			// The year is the starting year of the fiscal-year period of the order number, not the
			// year of the order date.
			tXmlObject.addXmlElement("jahr", getAuftrag().getNummer().getGeschäftsjahr().getZeitraum().getFrom().getYear() + "");
			tXmlObject.addXmlElement("laufenderNummer", getAuftrag().getNummer().getLaufendeNummer().toString());
			tXmlObject.addXmlElement("positionsnummer", getNummer().toString());
			tXmlObject.addXmlElement("auftragsdatum", getDatum().toString());
			tXmlObject.addXmlElement("kalkulation", queryGetVorkalkulationsId().toString());
			// vorKommaString writes only the integer part of the quantity; for 1500.5 the element
			// holds 1500.
			tXmlObject.addXmlElement("menge", getMenge().getAnzahl().vorKommaString());
			anXmlObject.addXmlElement(tXmlObject);			
		}
		else if (anAction.equalsIgnoreCase("updateAuftragsnachkalkulation"))
		{
			// Sends the current price, quantity, calculation variant and the three disposition
			// flags for paper, inks and other items with the existing post-calculation id.
			XmlElement tXmlObject = new XmlElement("nachkalkulation");
			tXmlObject.addXmlElement("auftragsposition", getObjectId().toString());
			tXmlObject.addXmlElement("titel", getBezeichnung());
			tXmlObject.addXmlElement("nachkalkulationsID", getNachkalkulation().toString());
			tXmlObject.addXmlElement("preis", getPreis().toString());
			tXmlObject.addXmlElement("menge", getMenge().getAnzahl().vorKommaString());
			tXmlObject.addXmlElement("kalkulationsvariante", getProdVar().toString());
			tXmlObject.addXmlElement("isPapier", getDispositionsparameter().getQueryPapier().toString());
			tXmlObject.addXmlElement("isFarbe", getDispositionsparameter().getQueryDruckfarben().toString());
			tXmlObject.addXmlElement("isSonstiges", getDispositionsparameter().getQuerySonstiges().toString());
			anXmlObject.addXmlElement(tXmlObject);	
		}
		else if (anAction.equalsIgnoreCase("removeAuftragsnachkalkulationen"))
		{
			// Only the post-calculation id is sent so that the receiver can remove it.
			XmlElement tXmlObject = new XmlElement("nachkalkulation");
			tXmlObject.addXmlElement("nachkalkulation", getNachkalkulation().toString());
			anXmlObject.addXmlElement(tXmlObject);
		}
		else if (anAction.equalsIgnoreCase("removeLagerteileFuerProduktion"))
		{
			// No element is written when the position has no Lagerteil.
			if(hasLagerteil())
			{
				XmlElement tXmlObject = new XmlElement("lagerteil");
				tXmlObject.addXmlElement("lagerteil", getLagerTeil().toString());
				anXmlObject.addXmlElement(tXmlObject);
			}
		}
		else if (anAction.equalsIgnoreCase("createLagerteileFuerProduktion"))
		{
			// Only id, title and full number are sent, so the receiver can create a Lagerteil for
			// this position.
			XmlElement tXmlObject = new XmlElement("auftragsposition");
			tXmlObject.addXmlElement("ID", getObjectId().toString());
			tXmlObject.addXmlElement("titel", getBezeichnung());
			tXmlObject.addXmlElement("posnummer", getNummerAsString(true));
			anXmlObject.addXmlElement(tXmlObject);	
		}
		else if (anAction.equalsIgnoreCase("automatischGenerieren"))
		{
			// Written only while an Abruf without a production id exists and a production variant
			// is set (see queryNochNichtProduzierterAbruf).
			if (queryNochNichtProduzierterAbruf())
			{
				XmlElement tXmlObject = new XmlElement("freigegebeneauftragsposition");
				tXmlObject.addXmlElement("auftragsnummer", getNummerAsString(true));
				tXmlObject.addXmlElement("nachkalkulation", getNachkalkulation().toString());
				tXmlObject.addXmlElement("lagerteilFuerProduktion", getLagerTeil().toString());
				tXmlObject.addXmlElement("kunde", getKunde().getName().toString());
				tXmlObject.addXmlElement("titel", getBezeichnung().toString());
				tXmlObject.addXmlElement("kalkulation", getProdVar().toString());
				// createObjectId is used here instead of getObjectId, which the other actions use.
				tXmlObject.addXmlElement("auftragspositionsid", createObjectId().toString());
				tXmlObject.addXmlElement("gesamtmenge", (((VerkAbstractPosition) this).getMenge().getAnzahl()).vorKommaString());
				tXmlObject.addXmlElement("chargenrein", getDispositionsparameter().
																		getQueryChargenrein().toString());
				tXmlObject.addXmlElement("queryAuftragsbezogen", getDispositionsparameter().
																		getQueryAuftragsbezogen().toString());
				tXmlObject.addXmlElement("queryPapier", getDispositionsparameter().
																		getQueryPapier().toString());
				tXmlObject.addXmlElement("queryDruckfarben", getDispositionsparameter().
																		getQueryDruckfarben().toString());
				tXmlObject.addXmlElement("querySonstiges", getDispositionsparameter().
																		getQuerySonstiges().toString());
				// The Abrufe add their own entries under an "abrufe" child, using the same action
				// name.
				XmlElement tXml = new XmlElement("abrufe");
				getAbrufe().appendAsXmlTo(tXml, "automatischGenerieren");
				tXmlObject.addXmlElement(tXml);
				anXmlObject.addXmlElement(tXmlObject);
			}
			else
			{
				// In the other case nothing is added to anXmlObject.
				XmlElement tXmlObject = new XmlElement();
				tXmlObject.addXmlElement("freigegebeneauftragsposition");
			}
		}
		else if (anAction.equalsIgnoreCase("getBestaetigteAuftraege"))
		{
			// Needs both a production variant and a Lagerteil; otherwise nothing is added for this
			// position.
			if (((VerkAbstractPosition) this).hasProdVar() && hasLagerteil())
			{
				XmlElement tXmlObject = new XmlElement("freigegebeneauftragsposition");
				tXmlObject.addXmlElement("auftragsnummer", getNummerAsString(true));
				tXmlObject.addXmlElement("nachkalkulation", getNachkalkulation().toString());
				tXmlObject.addXmlElement("lagerteilFuerProduktion", getLagerTeil().toString());
				tXmlObject.addXmlElement("kunde", getKunde().getName().toString());
				tXmlObject.addXmlElement("titel", getBezeichnung().toString());
				tXmlObject.addXmlElement("kalkulation", getProdVar().toString());
				tXmlObject.addXmlElement("auftragspositionsid", createObjectId().toString());
				tXmlObject.addXmlElement("gesamtmenge", (((VerkAbstractPosition) this).getMenge().getAnzahl()).vorKommaString());
				tXmlObject.addXmlElement("chargenrein", getDispositionsparameter().
																		getQueryChargenrein().toString());
				tXmlObject.addXmlElement("queryAuftragsbezogen", getDispositionsparameter().
																		getQueryAuftragsbezogen().toString());
				tXmlObject.addXmlElement("queryPapier", getDispositionsparameter().
																		getQueryPapier().toString());
				tXmlObject.addXmlElement("queryDruckfarben", getDispositionsparameter().
																		getQueryDruckfarben().toString());
				tXmlObject.addXmlElement("querySonstiges", getDispositionsparameter().
																		getQuerySonstiges().toString());
				// The Abrufe add their own entries under an "abrufe" child, using this action
				// name.
				XmlElement tXml = new XmlElement("abrufe");
				getAbrufe().appendAsXmlTo(tXml, "getBestaetigteAuftraege");
				tXmlObject.addXmlElement(tXml);
				anXmlObject.addXmlElement(tXmlObject);
			}
		}
		else if (anAction.equalsIgnoreCase("getBestandErwarteteProduktionen"))
		{
			// Pairs the position id with its Lagerteil id.
			XmlElement tXmlObject = new XmlElement("lagerteil");
			tXmlObject.addXmlElement("auftragsposId", getObjectId().toString());
			tXmlObject.addXmlElement("lagerteil", getLagerTeil().toString());
			anXmlObject.addXmlElement(tXmlObject);	
		}
		else if (anAction.equalsIgnoreCase("auftragTree"))
		{
			// The tree output is the superclass output followed by the disposition parameters,
			// both written into the same parent element.
			super.appendAsXmlTo(anXmlObject, anAction);
			getDispositionsparameter().appendAsXmlTo(anXmlObject, anAction);
		}
		else if (anAction.equalsIgnoreCase("updateVorgang"))
		{			
			// Builds a summary of linked objects; each optional id is only written when it is set.
			XmlElement tXmlObject = new XmlElement("position");
			tXmlObject.addXmlElement("verkaufID", getObjectId().toString());
			tXmlObject.addXmlElement("nummer", getNummerAsString(true));
			tXmlObject.addXmlElement("bezeichnung", getBezeichnung());
			
			if (hasVorkalkulation())
			{
			    tXmlObject.addXmlElement("kalkulationID", getVorkalkulationsId().toString());
			}
			// An id whose int value is 0 counts as not set, so the element is left out.
			if (getNachkalkulation().getIdAsInt() != 0)
			{
				tXmlObject.addXmlElement("nachkalkulationID", getNachkalkulation().toString());
			}			
			
			// When any Abruf has a production id, the id written is that of the first Abruf.
			if (getAbrufe().hasAbrufMitProdId())
			{
				tXmlObject.addXmlElement("produktionID", getAbrufe().first().getProduktionsAuftragId().toString());
			}
			
			// The down payment follows the same rule: an int id of 0 means none.
			if (getGeldAnzahlung().getIdAsInt() != 0)
			{
				tXmlObject.addXmlElement("geldverkehrID", getGeldAnzahlung().toString());
			}
			anXmlObject.addXmlElement(tXmlObject);	
		}
		else
		{
			// Every action not listed above is handled by the superclass.
			super.appendAsXmlTo(anXmlObject, anAction);
		}
	}
	
	
	/**
	Erzeugt einen neuen Abruf für diese AuftragsPosition.
	@return Der neue Abruf.
	*/
	
	public VerkAbruf createNewAbruf()
	{
		// The new Abruf is appended, so last() returns it on the next lines.
		getAbrufe().add(new VerkAbruf(this));
		// Each new Abruf starts with the position's quantity; createNewAbrufForImport skips this
		// step.
		getAbrufe().last().setMenge(((VerkAbstractPosition) this).getMenge());
		((MsObject)this.getAbrufe().last()).updateDatabase();
		// The Abruf is stored in the database before it is returned.
		return getAbrufe().last();
	}
	

	/**
	Erzeugt eine neue Serie für diese AuftragsPosition.
	@return Die neue Serie.
	*/
	
	public VerkSerie createNewSerie()
	{
		// The Serie is added to the global Verkauf list and returned as its last element; unlike
		// getSerieOderCreateNewSerie, it is not set on this position.
		Verkauf.getVerkauf().getSerien().add(new VerkSerie(Verkauf.getVerkauf(), this));
		return Verkauf.getVerkauf().getSerien().last();
	} 
	
	
	/**
	Erzeugt einen neuen Termin für diese AuftragsPosition.
	@return Der neue Termin.
	*/
	
	public VerkTermin createNewTermin()
	{
		// Appends a Termin and returns it through last(), relying on add putting it at the end.
		getTermine().add(new VerkTermin(this));
		// The Termin date is the Verkauf's Tagesdatum with 3 added through MsDate.add.
		getTermine().last().setDatum(((VerkaufGenerated) Verkauf.getVerkauf()).getTagesDatum().add(3));
		return getTermine().last();
	}
	
	
	/* Erzeugt die Auftragsbestaetigung fuer diese Position in Form eines <code>XmlElements</code>.
	@return Der XmlElement mit der Auftragsbestaetigung
	*/
	
	public XmlElement documentAsXml(ParameterHashtable aParameter)
	{
		// The order builds the confirmation and gets this position passed so it can work from it.
		return getAuftrag().auftragsbestätigungAsXml(aParameter, this);
	}

	
	/**
	 * Logs an error line on every call and returns a new, empty collection.
	 */
	public VerkAuftragsPositionen getAlleWiederholauftragspositionen()
	{
		MsSystem.printError("VerkAuftragsPosition - getAlleWiederholauftragspositionen wird aufgerufen!!");
		return new VerkAuftragsPositionen();
	}
	
	
	/* Liefert den Vater fuer SQL-Abfragen.
	@return <code><MsObject</code>
	*/
	
	public MsObject getSqlParent()
	{
		// SQL queries use the direct parent, the order.
		return parent();
	}
	
	
	/**
	 * Dialog names are compared exactly and case-sensitively, unlike the action names in
	 * appendAsXmlTo; unknown names go to the superclass.
	 */
	public ParameterHashtable getTheDataFor(String aDialogNamensString)
	{
		MsSystem.println("VerkAuftragsPosition getTheDataFor: " + aDialogNamensString);
		if (aDialogNamensString.equals("VerkaufAuftragsdatenAbrufeFrame"))
		{
			return getTheDataForVerkaufAuftragsdatenAbrufe();
		}
		else if (aDialogNamensString.equals("VerkaufAuftragsdatenNeuerAbrufFrame"))
		{
			return getTheDataForVerkaufAuftragsdatenNeuerAbruf();
		}
		else if (aDialogNamensString.equals("AuftragspositionEigenschaftenSerieninformationFrame"))
		{
		    // Reading this dialog can write: a position on the default Serie gets a new Serie,
		    // which is stored before its data is returned.
		    return getSerieOderCreateNewSerie().getTheDataForAuftragspositionEigenschaftenSerieninformation();
		}
		else if (aDialogNamensString.equals("AuftragsstatusBearbeitenFrame"))
		{
			return getTheDataForAuftragsstatusBearbeiten();
		}
		else if (aDialogNamensString.equals("VerkaufAuftragspositionKopierenOderTransferierenFrame"))
		{
			// The false flag is passed on to the order unchanged.
			return getAuftrag().getTheDataForVerkaufAuftragspositionKopierenOderTransferieren(false);
		}
		else if (aDialogNamensString.equals("QuicktexteUebernehmenFrame"))
		{
			return Verkauf.getVerkauf().getTheDataForQuicktexteUebernehmen();
		}
		else if (aDialogNamensString.equals("DispositionsparameterFrame"))
		{
			// The disposition parameters answer this dialog themselves.
			return getDispositionsparameter().getTheDataFor(aDialogNamensString);
		}
		else if (aDialogNamensString.equals("AusgabedialogWiederholserieFrame"))
		{
			return getTheDataForAusgabeWiederholserie();
		}
		else
			return super.getTheDataFor(aDialogNamensString);
	}

	
	public ParameterHashtable getTheDataForAuftragsstatusBearbeiten()
	{
		// The array lists type and key in pairs, so it declares eight entries: two Boolean and six
		// String.
		ParameterHashtable tParameter = new ParameterHashtable(new String[] {"Boolean", "queryAuftragsstatus", "Boolean", "queryAnzahlungsstatus", "String", "infoAnzahlung", "String", "infoNachkalkkosten", "String", "infoNachkalkIstDaten", "String", "infoProduktion", "String", "infoAbrufe", "String", "infoProdVar"});
		VerkAuftragsPosStatus tStatus = (VerkAuftragsPosStatus) getStatus();
		// The checkbox shows true when the status is Bestätigt or Abgeschlossen.
		tParameter.putBoolean("queryAuftragsstatus", tStatus.isBestätigtOderAbgeschlossen());
		ParameterHashtable tParms = getInfoAnzahlungParms();
		boolean tIsAnzahlung = true;
		// With no "queryAusgleich" key in the down-payment data, the down-payment status is shown
		// as true.
		if (tParms.containsKey("queryAusgleich"))
		    tIsAnzahlung = tParms.getBoolean("queryAusgleich").get();
		tParameter.putBoolean("queryAnzahlungsstatus", tIsAnzahlung);
		tParameter.putString("infoAnzahlung", getInfoAnzahlung(tParms));
		tParameter.putString("infoNachkalkkosten", getInfoNachkalkkosten());
		tParameter.putString("infoNachkalkIstDaten", getInfoNachkalkIstDaten());
		tParameter.putString("infoProduktion", getInfoProdauftrag());
		tParameter.putString("infoAbrufe", getInfoAbrufe());
		tParameter.putString("infoProdVar", ((VerkAbstractPosition) this).getProdVarInfo());
		// The disposition parameters' own entries are merged into the same table.
		tParameter.addTable(getDispositionsparameter().getTheDataForAuftragsstatusBearbeiten());
		return tParameter;
	}

	
	public String infoString()
	{
		// Adds nothing to the superclass text.
		String tInfo = super.infoString();
		return tInfo;
	}
	
	
	public void initAusgangsPosition()
	{
		// Creates a new offer position from this one and makes it the starting position.
		_ausgangsPosition = new VerkAngebotsPosition(this);
	}

	
   /**
	Erzeugt Beschreibung der Position.
	*/
	
	public void initBeschreibung()
	{
		// Replaces any existing description with a new one owned by this position.
		_beschreibung = new VerkProduktBeschreibung(this);
	}
	
	
	/** Alle im Objekt enthaltenen Komponentenobjekte werden geladen.
	*/
	
	public void loadAll()
	{
		// Loads the superclass contents first, then VAT, starting position, follow positions and
		// Serie.
		super.loadAll();
		((MsObject) getUmsatzsteuer()).loadAll();
		((MsObject) getAusgangsPosition()).loadAll();
		getFolgePositionen().loadAll();
		getSerie().loadAll();
	}

	
	public static void main(String[] args)
	{
		// Builds an empty position through the no-argument constructor and prints it.
		MsObject tObject = new VerkAuftragsPosition();
		System.out.println("Dummy: " + tObject.toString());
	}


	void newMethod()
	{
	}

	
	/**
	 * Dialog names are compared exactly; unknown names go to the superclass.
	 */
	public void storeTheDataFor(String aDialogNamensString, ParameterHashtable aParameter)
	{	
		MsSystem.println("VerkAuftragsPosition storeTheData: " + aDialogNamensString);
		if (aDialogNamensString.equals("VerkaufAuftragsdatenFrame"))
		{
			// Order data is stored on the parent order and not on the position.
			getAuftrag().storeTheDataVerkaufAuftragsdaten(aParameter);
		}
		else if (aDialogNamensString.equals("AuftragsstatusBearbeitenFrame"))
		{
			storeTheDataForAuftragsstatusBearbeiten(aParameter);
		}
		else if (aDialogNamensString.equals("AuftragspositionEigenschaftenKennzeichnungFrame"))
		{
			((VerkAbstractEinzelAuftragsPosition) this).storeTheDataForAuftragspositionEigenschaftenKennzeichnung(aParameter);
		}
		else if (aDialogNamensString.equals("VerkaufAuftragsdatenNeuerAbrufFrame"))
		{
			((VerkAbstractEinzelAuftragsPosition) this).storeTheDataForVerkaufAuftragsdatenNeuerAbruf(aParameter);
		}
		else if (aDialogNamensString.equals("AuftragspositionEigenschaftenSerieninformationFrame"))
		{
		    // Writes into whatever Serie is set now; the matching getTheDataFor call is what
		    // replaces a default Serie with a new one before the dialog opens.
		    getSerie().storeTheDataForAuftragspositionEigenschaftenSerieninformation(aParameter);
		}
		else if (aDialogNamensString.equals("DispositionsparameterFrame"))
		{
			// The disposition parameters store their own dialog.
			getDispositionsparameter().storeTheDataFor(aDialogNamensString, aParameter);
		}
		else
			super.storeTheDataFor(aDialogNamensString, aParameter);
	}

	
	/**
	 * Applies the status checkbox and, for a confirmed position, can start post-calculation
	 * updates and automatic generation for production.
	 */
	public void storeTheDataForAuftragsstatusBearbeiten(ParameterHashtable aParameter)
	{
		// The old status is read first, because the else branch needs it to keep an Abgeschlossen
		// position closed.
		VerkAuftragsPosStatus tStatus = (VerkAuftragsPosStatus) getStatus();
		// A true value moves the position back to Vorbereitet and clears the production ids of the
		// Abrufe; a false value sets Bestätigt, or keeps Abgeschlossen.
		boolean tNeuerStatusIstBestätigt = aParameter.getBoolean("queryAuftragsstatus").get();

		// Example: old status Bestätigt, flag true: the status becomes Vorbereitet and all Abrufe
		// are marked as not produced again.
		if (tNeuerStatusIstBestätigt == true)
		{
			// Nothing else in this branch sends a message.
			setStatus(Verkauf.getVerkauf().getAuftragsPosStati().getVorbereitet());
			// Abrufe wieder als nicht produziert kennzeichnen
			getAbrufe().querySetOhneProdId();
		}
		//Wenn es eine bestätigte Position ist, dann Status bestätigt speichern,
		else
		{
			// Status abgeschlossene Auftragsposition nicht veraendern
			if (tStatus.isAbgeschlossen())
				setStatus(Verkauf.getVerkauf().getAuftragsPosStati().getAbgeschlossen());
			else
				setStatus(Verkauf.getVerkauf().getAuftragsPosStati().getBestätigt());
			// Nachricht an die Nachkalkulation senden
			if (queryNochNichtProduzierterAbruf())
				sendMessageUpdateNachkalk();
				
				
			//Abruf für die Fertigung generieren und Status auf abgeschlossen setzen
				if ((getDispositionsparameter().getQueryGenerieren().get()) && queryNochNichtProduzierterAbruf())
			{
				// Example: a confirmed position with Generieren set, a production variant, an
				// Abruf without production id, no Lagerteil and not a trade order first gets a
				// Lagerteil from its customer; then the automatic-generation message goes out and
				// the status becomes Abgeschlossen.
				if (!hasLagerteil() && (!isHandelsauftrag()) ) 
					
					{
					// neues Lagerteil für produktion generieren und in BestandErwarteteproduktionen einfügen
					getKunde().createLagerteileFuerProduktion(this);
					// Bestandserwartete Produktionen benachrichtigen 
					createNachrichtcreateBestandErwarteteProduktionen();
					}
				// Sent both when a Lagerteil already existed and when one was just created above.
				sendMessageAutomatischGenerieren();
				// Wechseln auf Status abgeschlossen
				setStatus(Verkauf.getVerkauf().getAuftragsPosStati().getAbgeschlossen());
			}
		}

		((MsObject) this).updateDatabase();
	}
	
	
	/**Konstruktor für eine neue AuftragsPosition, bei dem gleich der Abruf auf bestaetigt gesetzt wird.
	@param anAuftrag Der Auftrag, für den die AuftragsPosition erstellt wird.
	@param aAuftragsPosition Prototyp
	@param bestaetigt: boolean = 1: Status= BESTAETIGT, 0: keine Aenderung
	*/

	public VerkAuftragsPosition(
		MsObject anAuftrag,
		VerkAuftragsPosition aAuftragsPosition, MsBoolean bestaetigt)
	{
		// Same steps as the copying constructor with a Serie, plus an optional switch to Bestätigt
		// once numbering is done.
		this();

		// The parent must be set before numbering and before the order is reached through it.
		setParent(anAuftrag);
		// Registered with the database before the copy and the Serie membership.
		MsSystem.getDatabase().addObject(this);

		// Starts at the first status of the list; it may be replaced by Bestätigt further down.
		setIsGelöscht(false);
		setStatus(Verkauf.getVerkauf().getAuftragsPosStati().get(0));
		// The collections must exist before the copy, Termin and Abruf below.
		_termine = new VerkTermine(this);
		_abrufe = new VerkAbrufe(this);
		_folgePositionen = new VerkFolgePositionen(this);
		((VerkAbstractAuftragsPosition) this).setQueryPreisliste(false);
		// The copy includes the source's disposition parameters.
		copy(aAuftragsPosition);
		// Termin and Abruf come after the copy, so the Abruf gets the copied quantity.
		createNewTermin();
		createNewAbruf();
		// The copy joins the source's Serie in both directions, as in the copying constructor
		// above.
		VerkSerie tSerie = aAuftragsPosition.getSerie();
		tSerie.getPositionen().newItem(this);
		((VerkAbstractAuftragsPosition) this).setSerie(tSerie);
		((VerkAbstractPosition) this).initNummer();
        // With a false flag the status stays at the first list entry set above.
        if (bestaetigt.get())
		{
	   		setStatus(Verkauf.getVerkauf().getAuftragsPosStati().getBestätigt());
		}
		
		((VerkAbstractEinzelAuftragsPosition) this).createNachrichtUpdateKalkulation(aAuftragsPosition.getVorkalkulationsId());
		((VerkAbstractPosition) this).createNachrichtAuftragsNachkalkulation();	}
	
	
	/** Fragt nach bestimmter Steuerart dann zurück
	@param anUmsatzsteuerArt <code>UmsatzsteuerArt</code
	@return <code>boolean</code
	*/
	
	public boolean queryArt(UmsatzsteuerArt anUmsatzsteuerArt)
	{
		// True when the position's VAT object equals the given kind, as judged by its equals
		// method.
		return ((MsObject)getUmsatzsteuer()).equals(anUmsatzsteuerArt);
	}
	
	
	/**
	 * Any invoice positions among the follow positions rule invoicing out; after that, Bestätigt
	 * with the Fakturieren flag allows it, and otherwise any follow position allows it.
	 */
	public boolean queryFakturierbar()
	{
		// Example: Bestätigt, Fakturieren set and no invoice position gives true; Abgeschlossen
		// with no follow positions gives false.
		if (getFolgePositionen().containsRechnungspositionen())
			return false;		
		else if (getStatus().isBestätigt() && getDispositionsparameter().getQueryFakturieren().get())
			return true;
		else if (!getFolgePositionen().isEmpty())
			return true;
		else
			return false;
	}
	
	
	/**
	 * Unlike queryFakturierbar, Abgeschlossen also counts and follow positions alone never make
	 * the position invoiceable.
	 */
	public boolean queryFakturierbarAlsAuftragsposition()
	{
		if (getFolgePositionen().containsRechnungspositionen())
			return false;		
		else if (getStatus().isBestätigtOderAbgeschlossen() && getDispositionsparameter().getQueryFakturieren().get())
			return true;
		else
			return false;
	}
	
	
	/**
	 * Counterpart of queryFakturierbarAlsAuftragsposition: when that one is true because of status
	 * and flag, this one is false; otherwise follow positions without invoices make it true.
	 */
	public boolean queryFakturierbarAlsLieferposition()
	{
		if (getFolgePositionen().containsRechnungspositionen())
			return false;		
		else if (getStatus().isBestätigtOderAbgeschlossen() && getDispositionsparameter().getQueryFakturieren().get())
			return false;
		else if (!getFolgePositionen().isEmpty())
			return true;
		else
			return false;
	}
	
	
	/** Fragt, ob es einen Abruf ohne Produktionsauftrag gibt und eine Produktionsvariante vorhanden ist.
	@return <code>boolean</code 
	*/
	
	public boolean queryNochNichtProduzierterAbruf()
	{
		// Both parts must hold: an Abruf without production id alone is not enough when no
		// production variant is set.
		if (getAbrufe().hasAbrufOhneProdId() && ((VerkAbstractPosition) this).hasProdVar())
			return true;
		else
			return false;
	}
	
	
	/**
	 * Counts as produced when delivery positions follow, or when the position is Bestätigt and
	 * Generieren is set.
	 */
	public boolean queryProduziert()
	{
		if (getFolgePositionen().containsLieferpositionen())
			return true;
		else if (getStatus().isBestätigt() && getDispositionsparameter().getQueryGenerieren().get())
			return true;
		else
			return false;
	}
	
	
	/**
	Erzeugt einen neuen Abruf für diese AuftragsPosition.
	@return Der neue Abruf.
	*/
	
	public VerkAbruf createNewAbrufForImport()
	{
		// Unlike createNewAbruf, the position's quantity is not copied, so the import can fill in
		// the Abruf itself.
		getAbrufe().add(new VerkAbruf(this));
		((MsObject)this.getAbrufe().last()).updateDatabase();
		return getAbrufe().last();
	}
	
	
	/**
	Bildet die Termine dieser AuftragsPosition beim Import aus dem Vorgangstool.
	@param	hat der Auftrag in Vorgangstool mehr als einen Termin, warden die anderen angelegt wenn nicht dann Standart
	*/
	
	
	public void createTermineForImport(XmlElement xmlObjekt)
	{
		// With no "termine" node, or one with at most one child, a single Termin is made from the
		// position's own date and no Termin type.
		if ( !xmlObjekt.hasChild("termine") || xmlObjekt.getChild("termine").getChildren().size() <= 1)
		{
		    MsDate tDatum = super.getDatum();
		    getTermine().add(new VerkTermin(this, tDatum));
		}
		else
		{
			// Each of the four known children adds one typed Termin; a node with several children
			// but none of these names adds no Termin at all.
			XmlElement tDatenKnoten = xmlObjekt.getChild("termine");
		    
			if (tDatenKnoten.hasChild("unterlagenHier"))
			{
			    // Documents arriving here give the Kundeneingang Termin.
			    MsDate tDatum = tDatenKnoten.queryGetDate("unterlagenHier");
			    getTermine().add(new VerkTermin(this, tDatum, Verkauf.getVerkauf().getTerminArten().getKundeneingang()));
			}
		
			if (tDatenKnoten.hasChild("korrekturAm"))
			{
			    // Korrektur Termin.
			    MsDate tDatum = tDatenKnoten.queryGetDate("korrekturAm");
			    getTermine().add(new VerkTermin(this, tDatum, Verkauf.getVerkauf().getTerminArten().getKorrektur()));
			}
			
			if (tDatenKnoten.hasChild("ausliefernAm"))
			{
			    // Auslieferung Termin.
			    MsDate tDatum = tDatenKnoten.queryGetDate("ausliefernAm");
			    getTermine().add(new VerkTermin(this, tDatum, Verkauf.getVerkauf().getTerminArten().getAuslieferung()));
			}
			if (tDatenKnoten.hasChild("druckbeginnAm"))
			{
			    // Druckbeginn Termin.
			    MsDate tDatum = tDatenKnoten.queryGetDate("druckbeginnAm");
			    getTermine().add(new VerkTermin(this, tDatum, Verkauf.getVerkauf().getTerminArten().getDruckbeginn()));
			}
			
		}
	}
	
	
	/**
	Einsetzen der importierten VorgangsDaten
	@param IdMapper, xmlObjekt
	*/
	
	public void importData(ImportedData anIdMapper, XmlElement xmlObjekt)
	{
		
		// The superclass reads the shared fields first; the position is then registered and added
		// to its order's positions.
		super.importData(anIdMapper, xmlObjekt);
		MsSystem.getDatabase().addObject(this);
		
		// Names the same node; nothing is copied.
		XmlElement tDatenKnoten = xmlObjekt;
		
		//	Positionen Eintragen
		((VerkAbstractAuftragsPosition) this).getAuftrag().getPositionen().newItem(this);
		((VerkAbstractAuftragsPosition) this).setQueryPreisliste(false);
		// Imported positions always get the master-data disposition parameters with invoicing
		// switched on.
		setDispositionsparameter((Dispositionsparameter)(Verkauf.getVerkauf().getStammdaten().getDispositionsparameter().createCopy(this)));
		getDispositionsparameter().setQueryFakturieren(true);
		// "unvollständig" or an empty status gives Bestätigt and renumbers the imported
		// price/quantity entries 1, 2, 3 in list order, storing each one.
		if (tDatenKnoten.queryGetString("nachkalkStatus").equalsIgnoreCase("unvollständig") || tDatenKnoten.queryGetString("nachkalkStatus").isEmpty())
		{
			setStatus(Verkauf.getVerkauf().getAuftragsPosStati().getBestätigt());
			getPreiseMengen().importData(this, anIdMapper,((XmlElement)tDatenKnoten.getChild("preisemengen")));
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				getPreiseMengen().get(i).setPosition(i+1);
				getPreiseMengen().get(i).updateDatabase();
			}

		}

		// "vollständig": with entries [A, B], B builds post-calculation costs from A, they are
		// attached to A, and B is removed, leaving [A].
		if (tDatenKnoten.queryGetString("nachkalkStatus").equalsIgnoreCase("vollständig"))
		{
			// Other status values match none of the three checks, so no status is set and no
			// price/quantity entries are imported.
			setStatus(Verkauf.getVerkauf().getAuftragsPosStati().getAbgeschlossen());
			getPreiseMengen().importData(this, anIdMapper,((XmlElement)tDatenKnoten.getChild("preisemengen")));
			if (getPreiseMengen().size() > 1)
			{
				VerkNachkalkKosten tNachkalkulation = getPreiseMengen().get(1).createNachkalkKostenVonImport(getPreiseMengen().get(0));
				getPreiseMengen().get(0).setNachkalkKosten(tNachkalkulation);
				getPreiseMengen().get(0).updateDatabase();
				getPreiseMengen().get(1).deleteItem();
				getPreiseMengen().removeAlsoFromDatabase(1);
			}
		}
		
		// "BasisNK" is the reverse: with [A, B], A builds costs from B, they are attached to B,
		// which is flagged as post-calculation, and A is removed, leaving [B].
		if (tDatenKnoten.queryGetString("nachkalkStatus").equalsIgnoreCase("BasisNK"))
		{
			setStatus(Verkauf.getVerkauf().getAuftragsPosStati().getAbgeschlossen());
			getPreiseMengen().importData(this, anIdMapper,((XmlElement)tDatenKnoten.getChild("preisemengen")));
			if (getPreiseMengen().size() > 1)
			{
				// The order here matters: entry 0 is read before it is deleted, and the removal
				// index then matches its position.
				VerkNachkalkKosten tNachkalkulation = getPreiseMengen().get(0).createNachkalkKostenVonImport(getPreiseMengen().get(1));
				getPreiseMengen().get(1).setNachkalkKosten(tNachkalkulation);
				getPreiseMengen().get(1).setIsNachkalk(new MsBoolean(true));
				getPreiseMengen().get(1).updateDatabase();
				getPreiseMengen().get(0).deleteItem();
				getPreiseMengen().removeAlsoFromDatabase(0);
			}
		}
		

		
		
		//	ABRUFE
		try{
			// The Abruf gets the position's quantity through createNewAbruf, then a fixed
			// production-order id.
			VerkAbruf tAbruf = createNewAbruf();
			tAbruf.setProduktionsAuftragId(new ObjectId("Produktionsauftrag:1"));
			}
		catch (Exception aException)
		{
			// A failure is logged together with the imported XML, and the import goes on with the
			// offer link.
			MsSystem.printStackTrace(aException, tDatenKnoten.toString());
		}
		
		//	Angebotsobjekt Zuordnen
		if (tDatenKnoten.getChild("archivdaten").hasChild("angebotsNummer"))
		{
			// The offer number is looked up among the offer positions of this position's customer.
			String tAngebotsNummer = tDatenKnoten.getChild("archivdaten").extractChildText("angebotsNummer");//ArchivID
			VerkAngebotsPositionen tAngebotsPosFilter = getKunde().getAngebotsPositionen();
			VerkAngebotsPosition tAngebotsPos = tAngebotsPosFilter.search(tAngebotsNummer);
			// Only a found offer is linked, and the link is set in both directions, as in the
			// offer constructor.
			if (!(tAngebotsPos == null))
			{
				((TwPosition) this).setAusgangsPosition(tAngebotsPos);
				((TwPosition) tAngebotsPos).getFolgePositionen().newItem(this);
			}
		}
	}
	
	
	/**
	 * Creating objects from the order data dialog is handed to the order; other dialogs go to the
	 * superclass.
	 */
	public ParameterHashtable createNewObject(XmlMessage aMessage)
	{
		if (aMessage.getDialog().equals("VerkaufAuftragsdatenFrame"))
			return getAuftrag().createNewObject(aMessage);
		else
			return super.createNewObject(aMessage);
	}
	
	
	/**
	Kopiert alle Preismengen des Angebotes in diese Auftragsposition
	@param	anAngebotsPosition
	*/
	
	public void copyAllePreisMengenVonAngebot(VerkAngebotsPosition anAngebotsPosition)
	{
		// Each price/quantity entry of the offer is copied with this position as owner and
		// appended; entries already here are kept.
		for (int i = 0; i < ((VerkAbstractPosition) anAngebotsPosition).getPreiseMengen().size(); i++)
		{
			VerkPreisMenge tPreisMenge = ((VerkAbstractPosition) anAngebotsPosition).getPreiseMengen().get(i).copy(this);
			((VerkAbstractPosition) this).getPreiseMengen().add(tPreisMenge);
		}
	}
	
	
	/**
	Prüft, ob die Ausgangsposition nicht in der Datenbank vorhanden ist.
	@return <code>boolean</code>
	*/
	
	public boolean isNichtOK()
	{
		// Just returns the result of hasAusgangsPositionDieNichtInDB.
		if (hasAusgangsPositionDieNichtInDB())
			return true;
		else
			return false;
	}
	
	
	public void deleteItem()
	{
		// The position is deleted through the superclass first, then its Abrufe.
		super.deleteItem();
		getAbrufe().deleteItems();
	}
	
	
	public XmlElement getChildsAsXml()
	{
		// The label is the position number, " - " and the order's object id; the whole order is
		// then appended below it.
		XmlElement tXml = new XmlElement("Auftrag", getNummerAsString() + " - " + getAuftrag().createObjectId().toString());
		getAuftrag().appendAsXmlTo(tXml);
		return tXml;
	}
	
	
	/** Holt die benötigten Daten für einen PagenEditor.
	@param aDialogNamensString
	@return <code>ParameterHashtable</code>
	*/
	
	public ParameterHashtable getThePageDataForOld(String aDialogNamensString)
	{
		// Only the order data dialog is known; any other name is logged and gets an empty table,
		// never null.
		if (aDialogNamensString.equals("VerkaufAuftragsdatenFrame"))
			return getThePageDataForVerkaufAuftragsdaten();
		else
		{
			MsSystem.printError("VerkAuftragsPosition getThePageDataFor: Unknown Dialog :" + aDialogNamensString);
			return new ParameterHashtable();
		}
	}
	
	
	public ParameterHashtable getNewDataForOld(String aDialogNamensString, ParameterHashtable aParameter)
	{
		// Logs each call with the dialog name.
		MsSystem.println("VerkAuftragsPosition getNewDataFor: " + aDialogNamensString);

		VerkAuftragsPositionen tLiefersch = null;
		// A null answer from the superclass means the dialog is unknown and is turned into an
		// empty table.
		ParameterHashtable tAlleParameter = super.getNewDataFor(aDialogNamensString, aParameter);

		if (tAlleParameter != null)
			return tAlleParameter;
		else
		{
			MsSystem.printError("VerkAuftragsPosition getNewDataFor: Unknown Dialog :" + aDialogNamensString);
			return new ParameterHashtable();
		}
	}
	
	
	/**
	 * Returns the current Serie, or first replaces the default Serie with a new one in the global
	 * list and stores the position.
	 */
	public VerkSerie getSerieOderCreateNewSerie()
	{
		// Only the default Serie is replaced; a position already in a real Serie keeps it.
		if (getSerie().isDefaultObject())
		{
			Verkauf.getVerkauf().getSerien().add(new VerkSerie(Verkauf.getVerkauf(), this));
			VerkSerie tSerie = Verkauf.getVerkauf().getSerien().last();
			setSerie(tSerie);
			updateDatabase();
			return tSerie;
		}
		else
			return getSerie();
	}
	
	
	/**
	 * The argument must be a VerkAuftragsPosition at run time, or the cast on the next line throws
	 * ClassCastException.
	 */
	public VerkAbstractPosition copy(VerkAbstractAuftragsPosition anAuftragsPosition)
	{
		// The superclass copies the shared data; the disposition parameters are then copied with
		// this position as owner.
		super.copy(anAuftragsPosition);
		setDispositionsparameter((Dispositionsparameter)(((VerkAuftragsPosition) anAuftragsPosition).getDispositionsparameter().createCopy(this)));
		// Returns this position itself.
		return this;
	}
	
	
	/**
	Konstruktor für eine neue AuftragsPosition.
	@param anAuftrag Der Auftrag, für den die AuftragsPosition erstellt wird.
	*/
	
	public VerkAuftragsPosition(MsObject anAuftrag, VerkAbstractAuftragsPosition anAuftragsPosition)
	{
		// Same steps as the copying constructor, but the new position gets the default Serie
		// instead of the source's Serie.
		this();
		// The parent is needed for numbering and for reaching the order further down.
		setParent(anAuftrag);
		// Registered with the database before the copy.
		MsSystem.getDatabase().addObject(this);
		// Starts at the first status of the list.
		setIsGelöscht(false);
		setStatus(Verkauf.getVerkauf().getAuftragsPosStati().get(0));
		// The collections must exist before copy, createNewTermin and createNewAbruf.
		_termine = new VerkTermine(this);
		_abrufe = new VerkAbrufe(this);
		_folgePositionen = new VerkFolgePositionen(this);
		((VerkAbstractAuftragsPosition) this).setQueryPreisliste(false);
		// Dispatches to copy above, which casts the argument to VerkAuftragsPosition.
		copy(anAuftragsPosition);
		// Termin and Abruf come after the copy, so the Abruf gets the copied quantity.
		createNewTermin();
		createNewAbruf();
		((VerkAbstractAuftragsPosition) this).setSerie(Verkauf.getVerkauf().getSerien().getDefaultObject());
		((VerkAbstractPosition) this).initNummer();
		((VerkAbstractEinzelAuftragsPosition) this).createNachrichtUpdateKalkulation(anAuftragsPosition.getVorkalkulationsId());
		((VerkAbstractPosition) this).createNachrichtAuftragsNachkalkulation();
	}
	
	
	/** Liefert die Mengen der Abrufe, wenn sie von der Positionsmenge abweichen oder mehrere Abrufe vorhanden sind.
	@return <code>String</code
	*/
	
	public String getInfoAbrufe()
	{
		// Stays empty unless the check below finds something to report.
		String tInfo = "";
		
		// Only integer parts are compared. Example: position 1000 with Abrufe 600 and 400 gives
		// "Abrufe vorhanden: 600  400  "; position 1000 with one Abruf of 800 gives "Abruf
		// vorhanden: 800  ".
		if (getMenge().getAnzahl().getVorKomma() != getAbrufe().getMenge().getAnzahl().getVorKomma() || getAbrufe().size() > 1)
		{
			// Each Abruf quantity is followed by two spaces, so the text ends with them.
			for (int i = 0; i < getAbrufe().size(); i++)
			{
				tInfo = tInfo + getAbrufe().get(i).getMenge().getAnzahl().vorKommaString() + "  " ;
			}
			// Singular for one Abruf, plural for more.
			String tInfoMenge = "Abruf";
			if (getAbrufe().size() > 1)
				tInfoMenge = "Abrufe";
		
		return tInfoMenge + " vorhanden: " + tInfo;
		}
		
		// Quantities match and there is at most one Abruf, so there is nothing to show.
		return "";
	}
	
	
	/**
	Fragt bei der Nachkalkulation nach, ob Ist-Daten vorhanden sind.
	@return <code>String</code>
	*/
	
	public String getInfoNachkalkIstDaten()
	{
		// Empty unless the post-calculation reports actual data.
		String tInfoKosten = "";
		// This is a blocking request; when it fails the answer is true, so the text is shown then
		// as well.
		if (sendMessageAnNachkalkSindIstDatenVorhanden())
			tInfoKosten = "Ist Daten vorhanden";

		return tInfoKosten;
	}
	
	
	/**
	Prüft, ob für die Preismenge 1 Nachkalkkosten vorhanden sind.
	@return <code>String</code>
	*/
	
	public String getInfoNachkalkkosten()
	{
		// Empty unless price/quantity entry 1 has costs.
		String tInfoKosten = "";
		// Costs count only when the object exists and its int id is not 0.
		if (((VerkAbstractPosition) this).getPreisMenge(1).getNachkalkKosten() != null && ((VerkAbstractPosition) this).getPreisMenge(1).getNachkalkKosten().getIdAsInt() != 0)
			tInfoKosten = "Nachkalkkosten vorhanden";

		return tInfoKosten;
	}
	
	
	/** Ueber die Ids des AbrufObjektes wird bestimmt, ob bereits produziert wird
	@return <code>String</code
	*/
	
	public String getInfoProdauftrag()
	{
		// Empty unless an Abruf already has a production id.
		String tInfoProd = "";
		if ((getAbrufe().hasAbrufMitProdId()))
		{
			tInfoProd = "wird produziert";
		}
		return tInfoProd;
	}

	
	/**
	 * Asks the post-calculation component synchronously whether actual data exists for this
	 * position.
	 */
	public boolean sendMessageAnNachkalkSindIstDatenVorhanden()
	{
		XmlElement tDocument =Verkauf.getVerkauf().out_getInfoIstDatenVonNachkalk(this);
		XmlMessage tIstDaten = null;
		try{
			 // Sends the "getInfoIstDaten" request to the post-calculation component and waits for
			 // the reply.
			 tIstDaten = (((MsClient) ((MsKomponentenObject) Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteNachkalkulation(), "getInfoIstDaten", tDocument));
			}
		catch (Exception aException)
		{
			// An exception is only logged; tIstDaten stays null and is treated as a failed reply
			// below.
			MsSystem.printError("Gesendet an Nachkalkulation!!!- getInfoIstDaten");
		}
		// No reply or an error reply answers true, the same as "actual data present".
		if (tIstDaten == null || tIstDaten.hasError())
		{
			XmlMessage tFehler = new XmlMessage();
			tFehler.setErrorStatus();
			return true;
		}
		else
		{
			// Reads queryIstDaten at theMessage, first child, its first child, then data; a reply
			// missing any of these levels throws here.
			return(tIstDaten.getXmlElement("theMessage").getChildren().get(0).getChildren().get(0).getChild("data").queryGetBoolean("queryIstDaten").get());
		}
	}
	
	
	/**Holt die Daten für den Ausgabedialog der Wiederholserie
	*/

	public ParameterHashtable getTheDataForAusgabeWiederholserie()
	{
		// The output dialog data is built for this position by AusgabeDialogParameter with the
		// Verkauf component.
		return new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(Verkauf.getVerkauf().getKomponente(), this);
	}
	
	
	/** gibt der Fakturierstatus der Position zurück 
	*/

	public boolean isFakturiertOld()
	{
		// The follow positions decide, given whether the disposition parameters allow invoicing.
		return ((VerkAbstractPosition) this).getFolgePositionen().isFakturiert(getDispositionsparameter().getQueryFakturieren().get());
	}
}
