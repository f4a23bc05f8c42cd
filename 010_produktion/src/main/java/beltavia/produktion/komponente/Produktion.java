/*
 * Acts as the central request handler of the production component: it takes XML messages and frame
 * requests from the other components and from the user-interface frames, creates or updates
 * production objects, and answers with XML elements or ParameterHashtable values. Incoming
 * confirmed orders and warehouse proposals are turned into helper orders, merged into production
 * orders, and then passed in a fixed sequence through the warehouse, sales and calculation
 * components. The answers from those components are written back onto the orders and material
 * needs. The single loaded instance is kept in a static field, and most lookups go through
 * getTheObject with an object-id string. getTheDataFor and storeTheDataFor choose the handler from
 * the frame name.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.database.ProduktionDatabase;
import beltavia.produktion.database.SqlProduktion;
import beltavia.produktion.komponente.generated.AbteilungGenerated;
import beltavia.produktion.komponente.generated.AlleLogistikunternehmenGenerated;
import beltavia.produktion.komponente.generated.AlleMaterialkategorieUsedGenerated;
import beltavia.produktion.komponente.generated.AllePartnerbetriebeGenerated;
import beltavia.produktion.komponente.generated.AlleProduktionsauftraegeGenerated;
import beltavia.produktion.komponente.generated.ArbeitsbereichClusterGenerated;
import beltavia.produktion.komponente.generated.ArbeitsbereichGenerated;
import beltavia.produktion.komponente.generated.LogistikunternehmenGenerated;
import beltavia.produktion.komponente.generated.MaterialGenerated;
import beltavia.produktion.komponente.generated.MaterialkategorieUsedGenerated;
import beltavia.produktion.komponente.generated.ProduktionGenerated;
import beltavia.produktion.komponente.generated.ProduktionsParameterGenerated;
import beltavia.produktion.komponente.generated.ProduktionsauftragGenerated;
import beltavia.produktion.komponente.generated.VorkalkAplGenerated;
import beltavia.produktion.komponente.generated.VorkalkAplsGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjects;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsDates;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsNil;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.SqlTable;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;

public class Produktion extends ProduktionGenerated{

	/**
	 * Version tag of this class; getVersion returns it, and loadRootData compares its number with
	 * the number stored in the database.
	 */
	protected static MsVersion _version;
	/**
	 * Shared instance that getInstance and getProduktion both return; loadRootData sets it through
	 * setInstance, and until then both getters return null.
	 */
	protected static Produktion instance;

	
	// hilfsliste 
	protected AlleHilfsProduktionsauftrue4ge alleHilfsAuftraege;
	
	/**
	 * Orders created in the current creation run, looked up by order number so that several
	 * call-offs with the same number merge into one order; the run methods reset it first, so
	 * merging never crosses runs. The proposal field below does the same for proposals, keyed by
	 * title.
	 */
	protected AlleProduktionsauftraege alleCreatedProduktionsauftraege;
	
	// hilfsliste
	protected AlleProduktionsauftraege alleCreatedProduktionsauftraegeWgVorschlag;
	
	/**
	 * Two log-form choices, filled lazily by getProtokollformen.
	 */
	protected NamedObjectIds protokollformen;
	
	/**
	 * Delivery date that storeTheDataForProduktionsvorschlaege sets and
	 * getTheDataForProduktionsvorschlaegeBearbeiten sends to the warehouse as the readiness date.
	 */
	protected MsDate lieferdatum;
	
	/**
	 * Appointment kinds, created and initialised on first use by queryInitTerminArten;
	 * getTerminArten and createXmlForTerminKalender both go through that check.
	 */
	protected TerminArten terminArten;
	
	static{
		_version = new MsVersion(Produktion.class, "1.33", "16.3.2007");
	}
	
/**
 * Bare constructor, used by the parent constructor below and presumably by loading code; it sets
 * up none of the member collections.
 */
public Produktion(){
}

/**
 * Builds the object for a known database id; the member collections stay as the superclass leaves
 * them.
 */
public Produktion(Integer id){
	super(id);
}

/**
 * Root constructor used by initInstance and main: it sets the parent first and then binds each
 * member collection (notes, logistics companies, partners, position groups, category lists,
 * currencies, countries) to this object as owner.
 */
public Produktion(MsObject parent){
	this();
	setParent(parent);
	notizen = new Notizen(this);
	_alleLogistikunternehmen = new AlleLogistikunternehmen(this);
	_allePartnerbetriebe = new AllePartnerbetriebe(this);
	_alleProduktionsauftraegeFuerEineAuftragsposition = new AlleProduktionsauftraegeFuerEineAuftragsposition(this);
	_alleTransportkostentypen = new AlleTransportkostentypen(this);
	_alleMaschinenKategorien = new AlleMaschinenKategorien(this);
	_alleMaterialkategorien = new AlleMaterialkategorien(this);
	_alleProduktionsstati = new AlleProduktionsstati(this);
	_alleAussenbeziehungsstati = new AlleAussenbeziehungsstati(this);
	_alleMaterialkategorieUsed = new AlleMaterialkategorieUsed(this);
	_währungen = new Wue4hrungen(this);
	_länder = new Lue4nder(this);
}

/**
 * Builds the reply to a partner-creation message: one partnerbetrieb element per created partner,
 * pairing the supplier id sent in with the new partner id, so the caller can map its own records
 * to the ids created here.
 */
public XmlElement answerCreateNeuePartnerbetriebe( AllePartnerbetriebe alleErstelltePartnerbetriebe){
	// answer baun.
	XmlElement answerXml = new XmlElement("partnerbetriebe");
	for(int i = 0; i < alleErstelltePartnerbetriebe.size(); i++){
		XmlElement  ppXml = new XmlElement("partnerbetrieb");
		answerXml.addXmlElement(ppXml);
		
		Partnerbetrieb pp = alleErstelltePartnerbetriebe.get(i);
		ppXml.addXmlElement(new XmlElement("lieferantenId", pp.getEinklieferant().infoString()));
		ppXml.addXmlElement(new XmlElement("partnerId", pp.getObjectId().infoString()));
	}
	return answerXml;
}

/**
 * Looks up the VorkalkApl named as reference object and asks the calculation component, waiting
 * for the answer, which editor belongs to its calculation id.
 */
public XmlElement answerGetAplEditor( XmlMessage requestXml ){
	VorkalkApl apl = (VorkalkApl)getTheObject(requestXml.getBezugsobjekt());
	
	XmlMessage answerXml = null;
	String editor = "";
	
	try{
		// Any failure when sending is only logged; answerXml then stays null and the empty default
		// editor is returned.
		answerXml = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), "getEditorForVorkalkApl", apl.getKalkulationsId().toString() );
	}
	catch(Exception e){
		MsSystem.printStackTrace(e, "Error bei AbteilungenFrame - getAplEditor" );
	}
	// The editor is read only from an answer that exists and carries no error, so a missing or
	// failed answer gives an element editor with an empty string.
	if(answerXml != null){
		if( ! answerXml.hasError()){
			XmlElement bla = answerXml.getXmlElement("theMessage");
			editor = bla.getValue("editor");
		}
	}
	return new XmlElement("editor", editor);
}

/**
 * Creates a new work area inside the cluster named as reference object and returns it wrapped in a
 * NeuerArbeitsbereich element, so the caller gets the new area's data together with its id.
 */
public XmlElement answerGetNeuerApl( XmlMessage message ){
	// einen neuen arbeitsbereich im cluster baun....
	Arbeitsbereich apl =  ((ArbeitsbereichCluster)getTheObject(message.getBezugsobjekt())).createArbeitsbereich();
	
	XmlElement bla = new XmlElement("NeuerArbeitsbereich");
	apl.appendAsXmlTo(bla);
	return bla;
}

/**
 * Same pattern one level up: the department named as reference object creates a new cluster, which
 * is returned inside a NeuerCluster element.
 */
public XmlElement answerGetNeuerCluster( XmlMessage requestXml ){
	ArbeitsbereichCluster cluster =  ((Abteilung)getTheObject(requestXml.getBezugsobjekt())).createCluster();
		
	
	XmlElement bla = new XmlElement("NeuerCluster");
	cluster.appendAsXmlTo(bla);
	return bla;
}

/**
 * Filters the given relations to one day and one appointment kind and appends them to parent; an
 * empty filter result adds nothing, so the parent stays without children for that kind.
 */
public void appendAsXmlToTermine(AlleAussenbeziehungen allenBez, XmlElement parent, MsDate datum, TerminArt terminArt ){
	AlleAussenbeziehungen alle = allenBez.getTermineForDatumUndTyp(datum, terminArt);
	if( ! alle.isEmpty() ){
		alle.appendAsXmlToTerminArt(parent);
	}
}

/**
 * Appends the four column-title keys of the appointment printout in a fixed order;
 * createXmlHeaderForTerminKalender builds the same four keys for the calendar.
 */
public void appendAsXmlToTitelTermine( XmlElement parent ){
	XmlElement Kunde = new XmlElement("key", "Kunde");
	XmlElement ProduktNr = new XmlElement("key", "Produkt-Nr");
	XmlElement Produkt = new XmlElement("key", "Produkt");
	XmlElement Menge = new XmlElement("key", "Menge");
	parent.addXmlElement(Kunde);
	parent.addXmlElement(ProduktNr);
	parent.addXmlElement(Produkt);
	parent.addXmlElement(Menge);
}

/**
 * Asks another component, through the named method, for the header data of objId and copies the
 * children of the first element of its answer under parent.
 */
public void appendKopfdatenVonAndererKomponente(XmlElement parent, String komponente, String methodName, ObjectId objId, XmlElement pElement ){
	// The request carries one XmlElement parameter theMessage holding a bezugsObject element with
	// the id as text.
	ParameterHashtable bla = null;
	bla = new ParameterHashtable("XmlElement", "theMessage");
	bla.putXmlElement("theMessage", new XmlElement("bezugsObject", objId.toString()));
	XmlElement aElement =null;
	try{
		// The whole chain (send, take the theMessage parameter, take its first child) sits in one
		// try, so any failure along it leaves aElement null and logs the method and component
		// name.
		aElement = ((MsClient)getKomponente()).sendRequestAndWait(komponente, methodName, bla).getParameter().getXmlElement("theMessage").getChild(0);
	}
	catch(Exception e){
		MsSystem.printError(" appendKopfdatenVonAndererKomponente:  "+methodName+" No answer from: "+komponente);
	}
	// With no usable answer the caller's pElement is used instead, so the same header layout is
	// filled from local data.
	if(aElement == null){
		// keine antwort: mitgegebene daten verwenden
		aElement = pElement;
	}
	// The children are first gathered into a separate collection and then appended to parent in
	// the same order.
	MsAbstractCollection mm = new MsAbstractCollection();
	for(int i= 0; i < aElement.getChildren().size(); i++)
		mm.add(aElement.getChild(i));
	for(int i= 0; i < mm.size(); i++)
		parent.addXmlElement((XmlElement)mm.get(i));
}

/**
 * Runs the whole automatic pass for confirmed orders: builds helper orders from the request,
 * creates or merges production orders, registers them with warehouse and sales, fetches plans from
 * calculation, reserves material, closes each order with its full quantity and reports goods
 * receipts and actual data. The reply is always an empty element.
 */
public XmlElement automatischGenerieren( XmlMessage requestXml ){
	MsSystem.println("Produktion - automatischGenerieren: ");
	
	// Helper orders come straight from the request message here, whereas
	// getTheDataForNeueProduktionsauftraegeAnlegen fetches them from sales.
	AlleHilfsProduktionsauftrue4ge alleAuftraege = createAlleBestaetigteAuftraege(requestXml);
	
	XmlElement neuProdXml = new XmlElement("produktionsauftraege");
	XmlElement produktionenXml = new XmlElement("produktionen");
	XmlElement datenErwarteteProduktionen = new XmlElement("produktionen");
	XmlElement datenZugaenge = new XmlElement("produktionen");
	
	XmlMessage antwortLager = null;
	try{
		// Local list of the distinct orders of this pass; several helper orders can return the
		// same merged order.
		AlleProduktionsauftraege alleProduktionsauftraege = new AlleProduktionsauftraege();	
		// Resetting the field means queryCreateProduktionsauftrag merges call-offs only within
		// this pass.
		alleCreatedProduktionsauftraege = new AlleProduktionsauftraege();
		// Each helper order either creates a new order or adds its quantity to one already created
		// with the same order number; null entries are skipped.
		for(int i = 0; i < alleAuftraege.size(); i++){
			HilfsProduktionsauftrag hilfsAuftrag = alleAuftraege.getHilfsAuftrag(i); 
			if(hilfsAuftrag != null){
			  Produktionsauftrag auftrag = queryCreateProduktionsauftrag(hilfsAuftrag);
			  // The merged order is listed only once: a second call-off for an order number
			  // returns the same object, contains finds it, and nothing more is added.
			  if( (alleProduktionsauftraege.isEmpty()) || (! alleProduktionsauftraege.contains(auftrag) ))
					alleProduktionsauftraege.add(auftrag);	
			}
		}
		
		// For each distinct order, four things happen: its plan request goes into neuProdXml, its
		// sales registration into produktionenXml and its expected production into
		// datenErwarteteProduktionen, and its status is set to closed.
		for(int i = 0; i < alleProduktionsauftraege.size(); i++){
			alleProduktionsauftraege.get(i).appendGetNetzpläneAsXmlTo( neuProdXml );
			alleProduktionsauftraege.get(i).createAuftragRegistrierenAnVerkauf( produktionenXml );
			alleProduktionsauftraege.get(i).createErwarteteProduktionen(datenErwarteteProduktionen);
			((ProduktionsauftragGenerated)alleProduktionsauftraege.get(i)).setProduktionsstatus(Produktionsstatus.getAbgeschlossenStatus());
		}

		 
		 // The warehouse call waits for its answer, because that answer carries the warehouse ids
		 // that createErwarteteProduktionen writes onto the orders.
		 try{
			antwortLager = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "createErwarteteProduktionen", datenErwarteteProduktionen);
		}
		catch(Exception e){
			MsSystem.printStackTrace(e);
			MsSystem.printError("Error bei Produktion - storeTheDataForNeueProduktionsauftraegeAnlegen: nachricht senden NeueAuftraegeAnlegen");
		}
		finally{
			// Only a real answer is applied; with no answer the orders get no warehouse ids.
			if(antwortLager != null)
			createErwarteteProduktionen(antwortLager);
			
			// Sales is notified without reading an answer; it sits in the finally of the warehouse
			// step, so it runs even when that step threw.
			try{
			  ((MsClient)getKomponente()).sendRequest(MsObject.komponenteVerkauf(), "NeueAuftraegeAnlegen", produktionenXml);
			}
			catch(Exception e){
				e.printStackTrace();
				MsSystem.printError("Error bei Produktion - storeTheDataForNeueProduktionsauftraegeAnlegen: nachricht senden NeueAuftraegeAnlegen");
			}
			finally{
			 	// The plan request always produces a message: with no answer from calculation,
			 	// getNetzplaeneUndFremdarbeiten reads a stored message instead.
			 	XmlMessage nachricht = getNetzplaeneUndFremdarbeiten(neuProdXml);
			 	
			 	// Material needs are built from the same calculation answer, keeping only
			 	// materials whose category is active for the order's position group.
			 	AlleMaterialbedarfe reservierungen = createAlleMaterialBedarfe(nachricht);
			 	
			 	// These material needs are not stored (the orders' own needs are made later, in
			 	// Arbeit), so the warehouse's answer has no stored need to give its ids to.
			 	out_createReservierungenWgProduktion(reservierungen);
			 	
			 	// fremdarbeiten & Produktionsgruppen 
				createAlleAVGsUndFremdarbeiten(nachricht);
			 	// produktions-auftrag = abgeschlossen & Zugänge.
			 	for(int i= 0; i < alleProduktionsauftraege.size(); i++){
			 		// Each order is closed with its actual quantity equal to a copy of its target
			 		// quantity, then adds its goods receipt to datenZugaenge and is stored.
			 		alleProduktionsauftraege.get(i).setIstMenge(((ProduktionsauftragGenerated)alleProduktionsauftraege.get(i)).getSollMenge().copy());
			 		((AlleProduktionsauftraegeGenerated)alleProduktionsauftraege).get(i).createZugaengeWgProduktion( datenZugaenge );
					 ((ProduktionsauftragGenerated)alleProduktionsauftraege.get(i)).setProduktionsstatus(Produktionsstatus.getAbgeschlossenStatus());
					 alleProduktionsauftraege.get(i).updateDatabase();
				  }
				 
				 // The collected receipts go to the warehouse in one message after the loop, so
				 // all orders of the pass are reported together.
				 try{
				  ((MsClient)getKomponente()).sendRequest(MsObject.komponenteLager(), "createZugaengeWgProduktion", datenZugaenge );			 
				 }
				 catch(Exception e){
					 MsSystem.printStackTrace(e, "Error bei Produktionsauftrag - createZugaengeWgProduktion" );
				 }
				 
				 // The actual-cost data for post-calculation is taken from the same order list
				 // once all orders are closed, and is sent without reading an answer.
				 XmlElement datenNachkalkulation = alleProduktionsauftraege.createXmlForNachkalkGenerateIstDaten();
				 try{
					  ((MsClient)getKomponente()).sendRequest(MsObject.komponenteNachkalkulation(), "createNachkalkFremdkostenIstDatenFromSollDaten", datenNachkalkulation );			 
					 }
					 catch(Exception e){
						 MsSystem.printStackTrace(e, "Error bei Produktionsauftrag - createZugaengeWgProduktion" );
					 }
				 
			}
		}
	}
	catch(Exception e){
		// Errors not caught by an inner step end the pass here; a message text is reported through
		// MsSystem.error, otherwise the stack trace is printed.
		if(e.getMessage() !=null)
			MsSystem.error("Produktion - storeTheDataForNeueProduktionsauftraegeAnlegen: "+e.getMessage());
		else
			MsSystem.printStackTrace(e);
	}
		
		
		// The reply carries no data; the results are the stored orders and the messages sent along
		// the way.
		return new XmlElement( "" );
}

/**
 * @param parameter
 */
public ParameterHashtable createAlleArbeitsbereiche(XmlMessage parameter ){
	// The first child of theMessage holds one element per machine category, each with name,
	// objectId and its workplaces.
	XmlElement arbeitsbereicheElement = parameter.getXmlElement("theMessage").getChild(0);
	CreatedObjects alleArbeitsbereiche = new CreatedObjects();
	// For each child a MaschinenKategorie is created with the given name and id, added to the
	// category list, and asked to create its VorkalkApls from the same element.
	int count = arbeitsbereicheElement.getChildren().size();
	for(int i = 0; i < count; i++){
		XmlElement abteilungXml = (XmlElement)arbeitsbereicheElement.getChildren().get(i);
		String name = abteilungXml.getChild( "name" ).getText(); 
		ObjectId id = new ObjectId(abteilungXml.getChild( "objectId" ).getText());
		MaschinenKategorie kategorie = new MaschinenKategorie( this, name ,id );
		getAlleMaschinenKategorien().add(kategorie);
		// create apls
		CreatedObjects abtApls = kategorie.createVorkalkApls( abteilungXml );
		
		// The created objects of all categories go into one list, which becomes the answer.
		alleArbeitsbereiche.addAll(abtApls);
	}
	// notwendig !! cluster anheften.
	updateCluster();
	// answer 
	ParameterHashtable antwort = new ParameterHashtable( new String[] {"XmlElement", "theMessage"} );
	// Answer layout: AlleArbeitsbereiche holding one Arbeitsbereich entry per created object, with
	// objectId as the key tag.
	XmlElement cc = alleArbeitsbereiche.asXmlElement( "AlleArbeitsbereiche", "Arbeitsbereich", "objectId");
	antwort.putXmlElement( "theMessage", cc );
	return antwort;

}

/**
 * Reads the calculation answer for a batch of orders and, for each order named in bezugsObjekt,
 * builds its groups, AVGs and outside work from the same element, then its network plan, schedules
 * and stores it.
 */
public void createAlleAVGsUndFremdarbeiten( XmlMessage parameterMessage ){
		XmlElement nachricht = parameterMessage.getXmlElement("theMessage");
			XmlElement produktionsauftraege = nachricht.getChild("produktionsauftraege");
			XmlElements alleProduktionsAuftraege = produktionsauftraege.getChildren();
			
			// Each child of produktionsauftraege refers to an existing order through its
			// bezugsObjekt id; the order must be reachable through getTheObject.
			for(int i=0; i < alleProduktionsAuftraege.size(); i++){
			  XmlElement einAuftrag = alleProduktionsAuftraege.get(i);
			  String auftragObjectId = einAuftrag.getChild("bezugsObjekt").getText();
			  Produktionsauftrag produktionsauftrag = (Produktionsauftrag)getTheObject(auftragObjectId);
			  
			  // Groups, AVGs and outside work are created in this order from the same element
			  // before createNetzplan runs, so the plan is built from the parts already created.
			  produktionsauftrag.createAlleGruppen(einAuftrag);
			  produktionsauftrag.createAlleAVGs(einAuftrag);
			  produktionsauftrag.createAlleFremdarbeiten(einAuftrag);
			  
			  
			// The plan exists before einplanen is called, and the order is stored only after
			// scheduling, so the stored state holds the schedule.
			produktionsauftrag.createNetzplan();
			
			
			// auftrag einplanen
			produktionsauftrag.einplanen();
			// und updaten
			produktionsauftrag.updateDatabase(); 
			 
			
			// Materialbedarfe setzen !!!

			produktionsauftrag.getMaterialbedarfeForDisposition();
			}
		
	}
	
/**
 * @param parameterMessage
 * @return
 */
public AlleHilfsProduktionsauftrue4ge createAlleBestaetigteAuftraege(XmlMessage parameterMessage) {
	/*
	 *  STRUKTUR der Nachricht:
	 *  <theMessage>
			<auftragspositionen>
				<elements>
					<element>
						<auftragspositionsid>variable</auftragspositionsid>
						<kunde>variable</kunde>
						<titel>variable</titel>
						<auftragsnummer>variable</auftragsnummer>
						<lagerteilFuerProduktion>variable</lagerteilFuerProduktion>
						<kalkulation>variable</kalkulation>
						<nachkalkulation>variable</nachkalkulation>
						<gesamtmenge> variable</gesamtmenge>
						<abrufe>
							<elements>
								<element>
									<ID>variable</ID>
									<abrufenummer>variable</abrufenummer>
									<sollmenge>variable</sollmenge>
								</element>
								<element>
								    ...                  
								</element>
							</elements>
						</abrufe>
						<chargenrein>variable</chargenrein>
						<queryAuftragsbezogen>variable</queryAuftragsbezogen>
						<queryPapier>variable</queryPapier>
						<queryDruckfarben>variable</queryDruckfarben>
						<querySonstiges>variable</querySonstiges>
					</element>
					<element>
					    ...
					</element>
				</elements>
			</auftragspositionen>
		</theMessage>
	 */
	
	XmlElement nachricht = parameterMessage.getXmlElement("theMessage");
	// Reads confirmed order positions and creates one helper order per call-off (abruf) of each
	// position.
	XmlElement auftragspositionen = nachricht.getChild("auftragspositionen");
	
	// The returned list holds only this message's helper orders; each one is also added to the
	// component's running helper list.
	AlleHilfsProduktionsauftrue4ge alleHilfsAuftraege = new AlleHilfsProduktionsauftrue4ge();
	// Position-wide values (number, customer, title, calculation and post-calculation ids,
	// warehouse part, position id, total quantity and flags) are read once and shared by every
	// call-off of that position.
	for(int i=0; i < auftragspositionen.getChildren().size(); i++){
	  XmlElement einAuftrag = auftragspositionen.getChildren().get(i);
	  // Missing child elements are not checked here; the call chain on getChild is assumed to
	  // succeed for each listed child.
	  MsString auftragsnummer = new MsString(einAuftrag.getChild("auftragsnummer").getText());
	    
	  ObjectId nachkalkulationsid = new ObjectId(einAuftrag.getChild("nachkalkulation").getText());
	  
  	  ObjectId lagerteilId = new ObjectId(einAuftrag.getChild("lagerteilFuerProduktion").getText() );
	  MsString kunde = new MsString(einAuftrag.getChild("kunde").getText());
	  MsString titel = new MsString(einAuftrag.getChild("titel").getText());
	  ObjectId kalkulationsid = new ObjectId(einAuftrag.getChild("kalkulation").getText());
	  
	  ObjectId auftragspositionsId = new ObjectId(einAuftrag.getChild("auftragspositionsid").getText());
	  
	  
	  
	  // nachkommastellen abschneiden
	  long anzahl= new MsMenge(einAuftrag.getChild("gesamtmenge").getText()).getAnzahl().getVorKomma();
	  // Only the whole-number part of the total quantity is kept: a quantity with whole part 1500
	  // and fraction 0.75 becomes 1500.
	  MsMenge gesamtmenge = new MsMenge(""+anzahl);
	  
	  
	  // The five flags are read as MsBoolean here and stored as plain booleans on each helper
	  // order below.
	  MsBoolean queryChargenrein =  einAuftrag.queryGetBoolean("chargenrein");
	  MsBoolean queryAuftragsbezogen =  einAuftrag.queryGetBoolean("queryAuftragsbezogen");
	  MsBoolean queryPapier =  einAuftrag.queryGetBoolean("queryPapier");
	  MsBoolean queryDruckfarben =  einAuftrag.queryGetBoolean("queryDruckfarben");
	  MsBoolean querySonstiges =  einAuftrag.queryGetBoolean("querySonstiges");
	  
	  // A position with an empty abrufe element yields no helper order at all.
	  if( ! einAuftrag.getChild("abrufe").isEmpty()){
	  // successive abrufe ...
	  XmlElements alleAbrufe = einAuftrag.getChild("abrufe").getChildren();
	  // Each call-off becomes its own helper order with its own id, number and target quantity,
	  // truncated to its whole part like the total.
	  for(int j=0; j < alleAbrufe.size(); j++){
		  XmlElement abrufElement = alleAbrufe.get(j);
		 
		  ObjectId abrufId  = new ObjectId(abrufElement.getChild("ID").getText());
		  MsString abrufenummer = new MsString(abrufElement.getChild("abrufenummer").getText());
		  long anzahl1= new MsMenge(abrufElement.getChild("sollmenge").getText()).getAnzahl().getVorKomma();
		  MsMenge sollMenge = new MsMenge(""+anzahl1);
		  
		  // Call-off id, warehouse part, calculation ids, target quantity, order number, title and
		  // customer go to the constructor; the raw call-off element is kept for creating the
		  // order's appointments later.
		  HilfsProduktionsauftrag auftrag = new HilfsProduktionsauftrag(abrufId,lagerteilId, kalkulationsid , nachkalkulationsid, sollMenge, auftragsnummer, titel, kunde);
		  auftrag.setAbrufElement(abrufElement);
		  auftrag.setAuftragspositionsid(auftragspositionsId);
		  auftrag.setGesammtmenge(gesamtmenge);
		  
		  auftrag.setAbrufenummer(abrufenummer);
		  auftrag.setQueryChargenrein(queryChargenrein.get());
		  auftrag.setQueryAuftragsbezogen(queryAuftragsbezogen.get());
		  auftrag.setQueryPapier(queryPapier.get());
		  auftrag.setQueryDruckfarben(queryDruckfarben.get());
		  auftrag.setQuerySonstiges(querySonstiges.get());
		  
		  // The order is added to both lists: the shared list and the list returned for this
		  // message.
		  getAlleHilfsAuftraege().add(auftrag);
		  alleHilfsAuftraege.add(auftrag);
	  }
	  }
	}
	return alleHilfsAuftraege;

}

/**
 * @param parameterMessage
 * @return
 */
public AlleMaterialbedarfe createAlleMaterialBedarfe(XmlMessage parameterMessage) {
	// Builds material needs from a calculation answer: for each order, each AVG and each listed
	// material, one need is created unless the material's category is switched off for the order's
	// position group.
	AlleMaterialbedarfe alleMaterialbedarfe = new AlleMaterialbedarfe();
	
	XmlElement nachricht = parameterMessage.getXmlElement("theMessage");
	XmlElement produktionsauftrage = nachricht.getChild("produktionsauftraege");
	
	XmlElements alleAuftraege = produktionsauftrage.getChildren();
	
	// Each child names its order through bezugsObjekt; the three category flags come from that
	// order's position group, not from the message.
	for(int i = 0; i < alleAuftraege.size(); i++){
		XmlElement auftragXE = alleAuftraege.get(i);
		String bezugsObject = auftragXE.getChild("bezugsObjekt").getText();
		Produktionsauftrag produktionsauftrag = (Produktionsauftrag)getTheObject(bezugsObject);
		// Paper, printing-ink and other flags together decide below which material categories
		// count as active.
		boolean queryPapier = produktionsauftrag.getProduktionsauftraegeFuerEineAuftragsposition().getQueryPapier().get();
		boolean queryDruckfarben  = produktionsauftrag.getProduktionsauftraegeFuerEineAuftragsposition().getQueryDruckfarben().get();
		boolean querySonstiges = produktionsauftrag.getProduktionsauftraegeFuerEineAuftragsposition().getQuerySonstiges().get();
		
		// The path is alleAVG, then avgs, then one avg element per AVG, each with a
		// MaterialBedarfe list of ID and menge pairs.
		XmlElement alleAVG = (XmlElement)auftragXE.getChild("alleAVG");
		XmlElement avgs = alleAVG.getChild("avgs");
		// materialbedarfe 
		for(int j=0; j < avgs.getChildren().size(); j++){
			// in jedem Element 'avg'
			XmlElement avgXE = avgs.getChild(j);
			
			// ID des Materials + menge
			XmlElement materialDaten = avgXE.getChild("MaterialBedarfe");
			
			// Each listed material id is resolved through the shared instance; a material whose
			// category's queryActive returns false for the flags is skipped.
			for(int k=0; k < materialDaten.getChildren().size(); k++){
				String matId = ((XmlElement)materialDaten.getChildren().get(k)).getChild("ID").getText();
				Material material = (Material)getProduktion().getTheObject(matId);
				// nur materialien aktiver kategorien
				if( material.getMaterialkategorie().queryActive(queryPapier, queryDruckfarben, querySonstiges )){
				  // The quantity is taken as given, without the truncation used for order
				  // quantities.
				  MsMenge menge = new MsMenge((String)((XmlElement)materialDaten.getChildren().get(k)).getChild("menge").getText());
				  // Each need is created with the flag true and a provision date one day after the
				  // component's current date.
				  alleMaterialbedarfe.add(new Materialbedarf(produktionsauftrag, material, menge, true, getProduktion().getTagesdatum().add(1) )); 
				}
			}
		}
	}
	
	return alleMaterialbedarfe;
}
/**
 * @param element
 */
public CreatedObjects createAlleMaterialienFuerEineKategorie(XmlElement element){
	
	// Creates all materials of one category element and returns them paired with the incoming ids.
	CreatedObjects objs = new CreatedObjects();
	String name = element.getChild( "name" ).getText(); 
	ObjectId objectId = new ObjectId(element.getChild( "objectId" ).getText());
	Materialkategorie kategorie = (Materialkategorie)getTheObject(objectId);
	XmlElements materialien = element.getChildren();
	// With children name, objectId and three materials, count is 5 and indices 2, 3 and 4 create
	// three materials; an element with only name and objectId creates none.
	int count = materialien.size();
	// die ersten beiden kinder sind name und objectId
	for(int i= 2; i < count; i++){
		CreatedObject mat = kategorie.createMaterial( materialien.get(i) );
		objs.add(mat);
	}
	return objs;
}

/**
 * @param message
 * @return
 */
public ParameterHashtable createAlleMaterialkategorien(XmlMessage message) {
	// Handles the material master message: every category element under Materialstamm is passed to
	// createAlleMaterialienFuerEineKategorie and the results are collected.
	XmlElement param = message.getXmlElement("theMessage");
	CreatedObjects alleMaterialien = new CreatedObjects();
	
	// Each category named in the message must already exist, because
	// createAlleMaterialienFuerEineKategorie looks it up by its objectId.
	XmlElement materialStamm = param.getChild("Materialstamm");
	int count = materialStamm.getChildren().size();
	for(int i=0; i < count; i++){
			CreatedObjects objs = createAlleMaterialienFuerEineKategorie(materialStamm.getChildren().get(i));
			alleMaterialien.addAll( objs );
	}
		// The answer maps each material created here (produktionsMaterial) to the id sent in
		// (kalksMaterial); registerMaterialien builds the same answer.
		ParameterHashtable antwort = new ParameterHashtable(new String[] {"XmlElement","materialien"});
		antwort.putXmlElement( "materialien", 
									 alleMaterialien.asXmlElement("AlleMaterialien", 
									 							   "produktionsMaterial",
									 							   "kalksMaterial") );
		return antwort;	
}

/**
 * Creates one partner for each element under partnerbetriebe and answers with the id pairs built
 * by answerCreateNeuePartnerbetriebe.
 */
public XmlElement createAllePartnerbetriebe(XmlMessage message) {
	// liste wird erstellt.....
	XmlElement alleKuriere = message.getXmlElement("theMessage").getChild("partnerbetriebe");
	AllePartnerbetriebe erstellte = new AllePartnerbetriebe(); 
	// Partners are created in message order, so the answer lists them in the same order as the
	// request.
	for(int i= 0; i < alleKuriere.getChildren().size(); i++){
		erstellte.add(createPartnerbetrieb(alleKuriere.getChildren().get(i)));
	}
	return answerCreateNeuePartnerbetriebe( erstellte );
}


/**
 * For each delivery, the outside-work handover named by abgabeID leads to its work's acceptance,
 * which updates itself from the delivery element; the returned elements are collected as the
 * answer.
 */
public XmlElement createAnnahmenDienstleistungen(XmlMessage message) {
	XmlElement alleLieferungen = message.getXmlElement("theMessage").getChild("lieferungen");
	XmlElement answerXml = new XmlElement("lieferungen");
	for(int i= 0; i < alleLieferungen.getChildren().size(); i++){
		// getValue reads the abgabeID child as text, which getTheObject resolves to the handover.
		FremdarbeitAbgabe abg = (FremdarbeitAbgabe)getTheObject(alleLieferungen.getChild(i).getValue( "abgabeID" ) );
		FremdarbeitAnnahme ann = abg.getFremdarbeit().getFremdarbeitAnnahme();
		XmlElement aXml = ann.updateLieferposition( alleLieferungen.getChild(i) );
		answerXml.addXmlElement( aXml );
	}
	return answerXml;
}

/**
 * Message ist nur ein element
	<apl>
		<aplID>VorkalkApl:1</aplID>
		<name>name</name>
		<vorkalkKategorie>kategorie</vorkalkKategorie>
	</apl>								
 */
public CreatedObject createApl(XmlElement aplElement){
		// One workplace element: its calculation id becomes the id of the new VorkalkApl and is
		// also the key in the answer.
		ObjectId kalkId = new ObjectId(aplElement.getChild("aplID").getText());
		String name = aplElement.getChild("name").getText();
		// The machine category is looked up by the vorkalkKategorie value; only a match leads to a
		// workplace.
		MaschinenKategorie kategorie = getAlleMaschinenKategorien().search( aplElement.getValue("vorkalkKategorie") );
		// A found category gets the new workplace in its list, and the department for that
		// category creates a cluster for it at once.
		if(kategorie != null){
				VorkalkApl apl = new VorkalkApl(kategorie, name, kalkId );
				// anheften...
				kategorie.getVorkalkApls().add(apl);
				// create den CLUSTER UNGEFRAGT...
				getAbteilungen().getAbteilungFor(kategorie).createCluster(apl);	
				
				// The pair of calculation id and new workplace lets the caller map ids in its
				// answer.
				return new CreatedObject(kalkId, apl);
		}
		// keine passende kategorie
		return null;

}

/**
 * Single-workplace variant: reads the Arbeitsplatz element and answers with the same
 * apls/apl/kalkId layout as createApls.
 */
public ParameterHashtable createApl(XmlMessage message) {
	XmlElement aplElement = message.getXmlElement("theMessage").getChild("Arbeitsplatz");
	CreatedObjects cOs = new CreatedObjects();
	cOs.add(createApl(aplElement));
	
	ParameterHashtable antwort = new ParameterHashtable(new String[] {"XmlElement","theMessage"});
	antwort.putXmlElement("theMessage", cOs.asXmlElement("apls", "apl", "kalkId"));
	return antwort;
}

/**
 * Bulk variant: apls holds group elements, and each group lists workplaces after its first two
 * children.
 */
public ParameterHashtable createApls(XmlMessage message) {
	
	XmlElement alleAPLs = message.getXmlElement("theMessage").getChild("apls"); // <--------------- ARRAY
	
	CreatedObjects cOs = new CreatedObjects();
	int count = alleAPLs.getChildren().size();
	// Every group is handled alike; the created pairs of all groups go into one answer list.
	for(int i =0; i < count; i++){
		XmlElement parent = (XmlElement)alleAPLs.getChild(i);  						// <----------------- Abstraktionselement
		int c1 = parent.getChildren().size();
		// Index 2 skips the group's first two children; a group with five children gives three
		// workplaces.
		for( int j = 2; j < c1; j++  ){
			cOs.add(createApl(parent.getChild(j)));									// <---------------- APL Ele 
		}
	}
	
	ParameterHashtable antwort = new ParameterHashtable(new String[] {"XmlElement","theMessage"});
	antwort.putXmlElement("theMessage", cOs.asXmlElement("apls", "apl", "kalkId"));
	return antwort;
}

/**
 * message ist bereits eine listenelement
	<listenelement>
		<produktionsauftrag>Produktionsauftrag:1</produktionsauftrag>
		<datum>2004-05-04</datum>
		<menge>2000</menge>
	</listenelement>
 */
public void createAusliefenTerminForAuftrag(XmlElement auslieferElement ){
	
		  // Reads the order id, date and quantity from one list element, records the delivery on
		  // that order, marks it delivered and stores it.
		  String AuftragsId = auslieferElement.getChild("produktionsauftrag").getText();
		Produktionsauftrag produktionsauftrag = (Produktionsauftrag)getTheObject(new ObjectId(AuftragsId));
		// The delivery is recorded before the status changes, and the order is stored after both.
		produktionsauftrag.createAuslieferung(new MsDate(auslieferElement.getChild("datum").getText()),new MsMenge(auslieferElement.getChild("menge").getText()) );
		produktionsauftrag.setProduktionsstatusAusgeliefert();
		produktionsauftrag.updateDatabase();	
	
}

/**
 * PARAMETER:
 * 	<verkaufselement>
		<ID>Auftragsposition:1</ID>
		<erwarteteProduktion>Produktionsauftrag:1</erwarteteProduktion>
		<sollmenge>1000</sollmenge>
	</verkaufselement>
RÜCKGABE: KEINE
 */
private HilfsProduktionsauftrag createBestaetigterAuftrag(XmlElement einAuftrag) {
  new ObjectId(einAuftrag.getChild("ID").getText());
  new ObjectId(einAuftrag.getChild("erwarteteProduktion").getText());
  	  
  new MsMenge(einAuftrag.getChild("sollmenge").getText());
  
  return null;
}

/**
 * Erstellt die erwarteten Materialkundenlieferungen im Lager.
 *  
 * @param alleMaterialbedarfe
 */
public void createErwarteteMaterialKundenlieferungen(AlleMaterialbedarfe alleMaterialbedarfe){
	//	  <kundenlieferungen>
	//	  	<kundenlieferung>
	//        <materialbedarf></materialbedarf>
	//        <produktionsauftrag></produktionsauftrag>
	//	      <produktionsauftragbez></produktionsauftragbez>
	//        <kundenname></kundenname>
	//	      <lagerteil>Lagerteil:26</lagerteil>
	//        <menge></menge>
	//		  <lieferdatum>29.06.2005</lieferdatum>
	//	     </kundenlieferung>
	//   </kundenlieferungen>
	
	XmlElement materialKundeneingänge = new XmlElement("kundenlieferungen");
	// One kundenlieferung element per material need, carrying the need id, order id, order number,
	// customer name, the material's warehouse part, the reserved quantity and the provision date.
	for(int i= 0; i < alleMaterialbedarfe.size(); i++){
		Materialbedarf materialbedarf =  alleMaterialbedarfe.get(i);
		MaterialGenerated material = materialbedarf.getMaterial();
		Produktionsauftrag produktionsauftrag = materialbedarf.getProduktionsauftrag();
		
		XmlElement kundeneingangXML = new XmlElement("kundenlieferung");
		materialKundeneingänge.addXmlElement(kundeneingangXML);
		kundeneingangXML.addXmlElement(new XmlElement("materialbedarf", materialbedarf.getObjectId().infoString()));
		// produktionsauftrag übertragen .... 
		kundeneingangXML.addXmlElement(new XmlElement("produktionsauftrag", produktionsauftrag.getObjectId().infoString()));
		kundeneingangXML.addXmlElement(new XmlElement("produktionsauftragbez", produktionsauftrag.getAuftragsnummerString()));
		kundeneingangXML.addXmlElement(new XmlElement("kundenname", produktionsauftrag.getKundeString()));
		kundeneingangXML.addXmlElement(new XmlElement("lagerteil", material.getLagerteilId().infoString()));
		kundeneingangXML.addXmlElement(new XmlElement("menge", materialbedarf.getReservierteMenge().infoString()));
		// The provision date is written through infoString, in the text form the warehouse
		// receives.
		kundeneingangXML.addXmlElement(new XmlElement("lieferdatum", ((MsAbstractObject)materialbedarf.getBereitstellung()).infoString()));
	}
	// The call waits because the answer carries the warehouse ids for these deliveries, which
	// createMaterialKundenlieferungen writes onto the needs.
	XmlMessage answer = null;
	try{
		 answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "createErwarteteMaterialKundenlieferungen", materialKundeneingänge );	
	}
	catch(Exception e){
		MsSystem.printStackTrace(e);
		MsSystem.printError("Error bei Produktion - createErwarteteMaterialKundenlieferungen");
	}
	finally{
		// With no warehouse answer, no ids are applied to the customer deliveries.
		if(answer == null)
			MsSystem.printError("null answer bei Produktion createErwarteteMaterialKundenlieferungen()");
		else
		createMaterialKundenlieferungen(answer);
	}		
}
/**
 * XML:
 * <erwarteteProduktionen>
		<erwarteteProduktion>
			<verkId>Produktionsauftrag:1</verkId> 
			<lagerId>Zugang:14</lagerId>
		</erwarteteProduktion>
		<erwarteteProduktion>
			<verkId>Produktionsauftrag:2</verkId> 
			<lagerId>Zugang:15</lagerId>
		</erwarteteProduktion>
	</erwarteteProduktionen>
 */
public void createErwarteteProduktionen( XmlMessage createErwarteteProduktionen ){
	// The warehouse answer nests the list one level below theMessage, so only the first child is
	// read.
	XmlElement meldungen = createErwarteteProduktionen.getXmlElement("theMessage");
	XmlElement bb = meldungen.getChild( 0 );
	XmlElements kindelemente = bb.getChildren();
	// Each entry pairs an order (verkId) with its warehouse id (lagerId); the order stores that id
	// as its warehouse part and is saved at once.
	for(int i=0; i < kindelemente.size(); i++){
		Produktionsauftrag pauftrag = (Produktionsauftrag)(getTheObject(kindelemente.get(i).getChild("verkId").getText()));
		pauftrag.setLagerTeilId( new ObjectId(kindelemente.get(i).getChild("lagerId").getText()));	
		pauftrag.updateDatabase();
	}
}

/**
 * Setzt nach dem Transfer der Message für die Kundenmaterialeingänge 
 * die erwarteten Kundenlieferungen an den Materialbedarfen.
 * 
 * <kundenlieferungen>
		<kundenlieferung>
			<produktionId>Materialbedarf:1</produktionId> 
			<lagerId>ZugangKunde:14</lagerId>
		</kundenlieferung>
		<kundenlieferung>
			<produktionId>Materialbedarf:2</produktionId> 
			<lagerId>ZugangKunde:15</lagerId>
		</kundenlieferung>
	</kundenlieferungen>
 */
public void createMaterialKundenlieferungen(XmlMessage message){
	// Same nesting as createErwarteteProduktionen: the first child of theMessage holds the
	// delivery entries.
	XmlElement a = message.getXmlElement("theMessage").getChild(0);
	XmlElements alleLieferungen = a.getChildren();
	// Each entry's produktionId must name an existing material need; its lagerId becomes that
	// need's expected customer delivery and the need is stored.
	for(int i=0; i < alleLieferungen.size(); i++){
		Materialbedarf materialbedarf = (Materialbedarf)getTheObject(alleLieferungen.get(i).getChild("produktionId").getText());
		ObjectId kundeneingangId = new ObjectId(alleLieferungen.get(i).getChild("lagerId").getText());
		materialbedarf.setErwarteteKundenlieferung(kundeneingangId);
		materialbedarf.updateDatabase();
	}
}


/**
 * Writes warehouse reservation ids onto material needs: each entry's produktionsId names the need,
 * lagerId the reservation; receiveAnswerCreateReservierungenWgProduktion reads the same layout.
 */
public void createMaterialReservierungen(XmlMessage message){
	// bekomme ein XML -----
	XmlElements elements = message.getXmlElement("theMessage").getChild(0).getChildren();
	for(int i=0; i < elements.size(); i++){
		Materialbedarf materialbedarf = (Materialbedarf)getTheObject(elements.get(i).getChild("produktionsId").getText());
		ObjectId  reservId = new ObjectId(elements.get(i).getChild("lagerId").getText());
		materialbedarf.setReservierungsid(reservId);
		materialbedarf.updateDatabase();
	}
}

/**
 * Creates a logistics company owned by this object, adds it to the list and returns the list's
 * last element, which is the one just added when add appends.
 */
public Logistikunternehmen createNewLogistikunternehmen(){
	Logistikunternehmen  ss = new Logistikunternehmen(this);
	getAlleLogistikunternehmen().add(ss);
	return getAlleLogistikunternehmen().last();
}

/**
 * For the three calendar frames, a new empty entry is added to the matching list first; every
 * frame, these three included, is then passed to the superclass.
 */
public ParameterHashtable createNewObject(String frameName, ParameterHashtable pHashtable){
	// Frame names are compared without regard to case, and several names could add entries only if
	// they matched more than one check, which these distinct names do not.
	if(frameName.equalsIgnoreCase("ArbeitszeitenFrame"))
		(getArbeitszeiten()).add(new Arbeitszeit(this));
	if(frameName.equalsIgnoreCase("SonderschichtenFrame"))
		(getSonderschichten()).add(new Sonderschicht(this));
	if(frameName.equalsIgnoreCase("FeiertageFrame"))
		(getAlleFeierTage()).add(new FeierTage(this));
	return super.createNewObject(frameName,pHashtable);
}

/**
 * Creates a partner with the given name, links it to its supplier id, creates its contact persons
 * and addresses from the message, and adds it to the partner list.
 */
public Partnerbetrieb createPartnerbetrieb(XmlElement newPartnerbetrieb) {
	MsString name = new MsString(newPartnerbetrieb.getChild("name").getText());
	ObjectId lieferantId = new ObjectId(newPartnerbetrieb.getChild("lieferantenId").getText());
	Partnerbetrieb partnerbetrieb = new Partnerbetrieb(this,name);
	// The supplier id is stored as given; answerCreateNeuePartnerbetriebe returns it so the sender
	// can match its records.
	partnerbetrieb.setEinklieferant(lieferantId);
	
	// ansprechpartner anlegen.
	XmlElement eleAnsPaPa = newPartnerbetrieb.getChild("ansprechpartner");			// ansprpaartner
	// Each child of ansprechpartner creates one contact and each child of anschriften one address;
	// empty lists create none.
	for( int i=0; i < eleAnsPaPa.getChildren().size(); i++){
		partnerbetrieb.createAnsprechpartner(eleAnsPaPa.getChildren().get(i));
	}
	// anschriften anlegen.
	XmlElement eleAnschriften = newPartnerbetrieb.getChild("anschriften");
	for( int i=0; i < eleAnschriften.getChildren().size(); i++){
		partnerbetrieb.createAnschrift(eleAnschriften.getChildren().get(i));
	}	
	// einfuegen in alle partnerbetriebe
	getAllePartnerbetriebe().add(partnerbetrieb);
	// The returned partner is already in the list, so createAllePartnerbetriebe only gathers it
	// for the answer.
	return partnerbetrieb;
}

/**
 * Handles a delivery message: each child of produktionen goes through
 * createAusliefenTerminForAuftrag; the reply is an empty element.
 */
public XmlElement createProduktionsauftragAusliefenTermine( XmlMessage defineMessage ){
	XmlElement produktionen = defineMessage.getXmlElement("theMessage").getChild("produktionen");
	// The count is taken once before the loop; the loop itself does not change the list.
	int count = produktionen.getChildren().size();
	for(int i =0; i < count; i++){
		createAusliefenTerminForAuftrag((XmlElement)produktionen.getChildren().get(i));
	}
	return new XmlElement("") ;	
}

/**
 * Erstellt aus den Produktionsvorschlaegen der Nachricht die Hilfsauftraege.
 */
public AlleHilfsProduktionsauftrue4ge createProduktionsvorschläge(XmlMessage message){
	// Lager answers its Bestellvorschlaege under "Produktionsvorschlaege"
	XmlElement alleVorschlaege = message.getXmlElement("Produktionsvorschlaege").getChild(0);
	// The warehouse answer holds the proposals in the first child of its Produktionsvorschlaege
	// element.
	int count = alleVorschlaege.getChildren().size();
	AlleHilfsProduktionsauftrue4ge alleHilfsauftraege = new AlleHilfsProduktionsauftrue4ge();
	
	for(int i = 0; i < count; i++){
		XmlElement einAuftrag = (XmlElement)alleVorschlaege.getChildren().get(i);
		// Each proposal gives warehouse part, sales article, title, readiness date and quantity;
		// these are the fields the proposal constructor of HilfsProduktionsauftrag takes.
		ObjectId lagerTeilId = new ObjectId(einAuftrag.getChild("lagerteil").getText());
		ObjectId verkArtikel = new ObjectId(einAuftrag.getChild("verkId").getText());
		
		MsString titel  = new MsString(einAuftrag.getChild("bezeichnung").getText());
		MsDate fertigstellungstermin = new MsDate(einAuftrag.getChild("bereitstellungsdatum").getText());
		
		// nachkommastellen abschneiden
		 long anzahl  =  new MsMenge (einAuftrag.getChild("menge").getText()).getAnzahl().getVorKomma();
		 // The quantity is cut to its whole part, the same way as for confirmed call-offs.
		 MsMenge sollMenge = new MsMenge(""+anzahl);
		 
		 
		 // Like confirmed call-offs, each proposal goes into both the running helper list and the
		 // returned list.
		 HilfsProduktionsauftrag hilfsAuftrag = new HilfsProduktionsauftrag(lagerTeilId, verkArtikel, titel, fertigstellungstermin, sollMenge);
		 getAlleHilfsAuftraege().add(hilfsAuftrag);
		 alleHilfsauftraege.add(hilfsAuftrag);
	}
	return alleHilfsauftraege;
}

/**
 * RESERVIERUNGEN WEGEN PRODUKTION
 * Die Materialbedarfe werden an das Lager uebermittelt und mit der
 * Antwort aktualisiert.
 * @param alleMaterialbedarfe
 */
public void createReservierungenWgProduktion( AlleMaterialbedarfe alleMaterialbedarfe){
	// Sends the needs to the warehouse and, only when an answer arrives, writes the reservation
	// ids onto them; with no answer the needs stay without reservation ids.
	XmlMessage answer = out_createReservierungenWgProduktion(alleMaterialbedarfe);
	if(answer != null)
		createMaterialReservierungen(answer);
	
}

/**
 * Reads the datum value from the first child of theMessage; updateTagesdatum reads the same layout
 * and also stores it.
 */
public MsDate createTagesdatum(XmlMessage message){
	XmlElement xmlZeitzeichen = ((XmlElement)(message.getXmlElement("theMessage").getChildren().get(0)));
	return new MsDate(xmlZeitzeichen.getChild("datum").getText());
		
}

/**
 * Only the appointment print dialog has a print layout; any other job name yields an empty
 * element.
 */
public  XmlElement createXmlForPrintJob( String printJobName, XmlMessage xmlPrintParameter){
	if( printJobName.equalsIgnoreCase("AusgabedialogTermineFrame" )){
		return createXmlForTermine( xmlPrintParameter.getParameter() );
	}
	return new XmlElement();
}

public XmlElement createXmlForTermine( ParameterHashtable parameter ){
	
	// The printout has two parts under theMessage: Ausdruck with the current date and time, and
	// Terminkalender with the titles and the days.
	XmlElement printXml = new XmlElement("theMessage");
	XmlElement aosxml = new XmlElement("Ausdruck");
	
	printXml.addXmlElement(aosxml);
	
	// Datum und Uhrzeit
	aosxml.addXmlElement("datum", ""+getTagesdatum().toString());
	aosxml.addXmlElement("uhrzeit", ""+getTagesdatum().getTimeString());
	
	// Empty date fields are filled in below: no start date means 30 days before today, no end date
	// means today.
	MsDate vonDatum = parameter.getDatum("vonDatum");
	MsDate bisDatum = parameter.getDatum("bisDatum");
	
	 if("".equals(parameter.getDatum("vonDatum").asString()))
		  vonDatum = ((MsKomponentenObject)this).getTagesDatum().sub(30);
	if("".equals(parameter.getDatum("bisDatum").asString()))
				  bisDatum = ((MsKomponentenObject)this).getTagesDatum();

	// Example: both fields empty and today the 31st day of a month gives a range from the 1st of
	// that month to the 31st.
	MsDateRange zeitraum = new MsDateRange(vonDatum, bisDatum);
	// The appointment-kind choice is either the entry named alle from
	// getTerminArtenAsNamedObjectIds, or one kind identified by its object id.
	NamedObjectId terminArtNid = parameter.getNamedObjectId("terminarten");
	
	// termine erstellen 

	XmlElement xmlTermine = new XmlElement("Terminkalender");
	printXml.addXmlElement(xmlTermine);
	// termine-titel 
	
	XmlElement terminAb = new XmlElement("titel");
	appendAsXmlToTitelTermine(terminAb);
	
	xmlTermine.addXmlElement(terminAb);
	
	XmlElement termine = new XmlElement("Termine");
	termine.addXmlElement(new XmlElement("Zeitraum", zeitraum.toString()));
	// Only relations of orders in work are collected, through getAussenbeziehungForZeitraum.
	AlleAussenbeziehungen alleTermine = getAussenbeziehungForZeitraum(zeitraum);
	
	xmlTermine.addXmlElement(termine);
	// With no relations in the range, the printout ends after the titles and the range, without
	// day entries.
	if( alleTermine.isEmpty()){
		return printXml;
	}
	// Each day of the range gets a Termin element, filled per appointment kind.
	MsDates alleTage = zeitraum.getDaysAsDateRanges();
	for(int i = 0; i < alleTage.size(); i++){
		MsDate tag =  alleTage.get(i);
		
		XmlElement termin = new XmlElement("Termin");
		// With alle, one Terminart element per known kind is appended; otherwise one element for
		// the chosen kind.
		termin.addXmlElement(new XmlElement("Datum", alleTage.get(i).toString()));
		// alle selectierten terminarten einstellen....
		if(terminArtNid.getName().equals("alle")){
			for(int ii= 0; ii < getTerminArten().size(); ii++){
				// erstelle eine xml terminart komponente
				XmlElement terminartXML = new XmlElement("Terminart");
				// gib dieser alle termine für dieseen tag
				appendAsXmlToTermine(alleTermine, terminartXML, tag, getTerminArten().get(ii));	
				// hänge diese Terminart dem aktiven Tag ein
				termin.addXmlElement(terminartXML);
			}
		} 
		else{
			// The chosen kind is looked up by the object id of the terminarten parameter.
			TerminArt terminArt = (TerminArt)getTerminArten().basicSearchId(parameter.getNamedObjectId("terminarten").getObjectId());
			XmlElement terminartXML = new XmlElement("Terminart");
			appendAsXmlToTermine(alleTermine, terminartXML, tag, terminArt);
			termin.addXmlElement(terminartXML);
		}
		
		// nur tage, an denen auch abrufe anstehen
		boolean hatTEile=false;
		// A day is kept when at least one of its Terminart elements has an Abruf child; days
		// without one are dropped from the output.
		for( int iii = 0; iii < termin.getChildren("Terminart").size(); iii++){
				if(!((XmlElement)termin.getChildren("Terminart").get(iii)).hasChild("Abruf")) continue;
				hatTEile=true;
				break;
		}
		
		// The Termin element is attached only after the check, so a dropped day leaves no trace in
		// the output.
		if(hatTEile)
			termine.addXmlElement(termin);
	}
	return printXml;
}

/**
 * Erstellt den Terminkalender fuer den Zeitraum vonDatum bis bisDatum.
 */
public XmlElement createXmlForTerminKalender( ParameterHashtable parameter ){
		// The appointment kinds are made ready first, because the appointments below may need
		// them.
		queryInitTerminArten();
		MsDate vonDatum = parameter.getDatum("vonDatum");
		MsDate bisDatum = parameter.getDatum("bisDatum");
		MsDateRange zeitraum = new MsDateRange(vonDatum, bisDatum);
		NamedObjectId terminArtNid = parameter.getNamedObjectId("terminArt");
		                  
		XmlElement xmlTermine = new XmlElement("TerminKalender");
		try{
			xmlTermine.addXmlElement(createXmlHeaderForTerminKalender());
			// The appointments of all orders in the range are collected, sorted with bubbleSort
			// and appended after the header.
			ProduktionsTermine alleDatenKompl = getAlleTermine(zeitraum);
			if( ! alleDatenKompl.isEmpty()  ){
				// Sorting happens only for a non-empty result; an empty calendar holds just the
				// header.
				alleDatenKompl.bubbleSort();
				alleDatenKompl.appendAsXmlTo(xmlTermine);
			}
		}
		catch(Exception e){
			MsSystem.printStackTrace(e);
		}
		return xmlTermine;	
}

/**
 * Column header of the calendar, the same four keys as appendAsXmlToTitelTermine.
 */
public XmlElement createXmlHeaderForTerminKalender(){
	XmlElement titelXML = new XmlElement("titel");
	titelXML.addXmlElement(new XmlElement("key","Kunde"));
	titelXML.addXmlElement(new XmlElement("key","Produkt-Nr"));
	titelXML.addXmlElement(new XmlElement("key", "Produkt" ));
	titelXML.addXmlElement(new XmlElement("key", "Menge"));
	return titelXML;
}

/**
 * Removes the working time from the list and from the database in one call; the plan-time and
 * special-shift deletes below work the same way on their own lists.
 */
public void deleteArbeitszeit(Arbeitszeit  arbeitszeit ){
	getArbeitszeiten().removeAlsoFromDatabase(arbeitszeit);
}

/**
 * Removes attached notes for the frame, then cancels the order with that id through stornieren,
 * and returns the frame's refreshed data.
 */
public ParameterHashtable deleteObject(String frameName, ObjectId objectId){
		queryRemoveSchickimicki(frameName, objectId );
		Produktionsauftrag pAuf = (Produktionsauftrag)getTheObject( objectId );
		pAuf.stornieren();
		return getTheDataFor(frameName);
}

public void deletePlanlaufzeit(Planlaufzeit planlaufzeit){
	getPlanlaufzeiten().removeAlsoFromDatabase(planlaufzeit);
}

public void deleteSonderschicht(Sonderschicht sonderschicht ){
	getSonderschichten().removeAlsoFromDatabase(sonderschicht);
}

/**
 * Collects the activated outside-work handovers of every order not yet closed.
 */
public AlleFremdarbeitAbgaben getAlleAbgaben(){

	AlleFremdarbeitAbgaben abg = new AlleFremdarbeitAbgaben();
	// Closed orders are left out because getAlleOffeneAuftraege filters them, so their handovers
	// never appear here.
	AlleProduktionsauftraege alleProduktionsauftraege = getAlleOffeneAuftraege();
	for(int i = 0; i < alleProduktionsauftraege.size(); i++){
		abg.addAll(alleProduktionsauftraege.get(i).getAlleAktivierteAbgaben());
	}
	return abg;
}

/**
 * Keeps the orders whose status reports closed and sorts the result.
 */
public AlleProduktionsauftraege getAlleAbgeschlosseneAuftraegeSortiert(AlleProduktionsauftraege  produktionsAuftrage){
	AlleProduktionsauftraege abgeschlosseneSortiert = new AlleProduktionsauftraege();
	for(int i = 0; i < produktionsAuftrage.size(); i++){
		ProduktionsauftragGenerated produktionsauftrag =  (ProduktionsauftragGenerated)produktionsAuftrage.get(i);
		// The status check decides alone; cancelled orders that are closed also pass.
		if(produktionsauftrag.getProduktionsstatus().queryAbgeschlossen()){
			abgeschlosseneSortiert.add(produktionsauftrag);
		}
	}
	abgeschlosseneSortiert.bubbleSort();
	return abgeschlosseneSortiert;
}

/**
 * alle aktivierten logistikunternehmen.......
 * @return
 */
public AlleLogistikunternehmen getAlleAktivierteLogistikunternehmen(){
	// Delegates to the logistics list, which returns its activated entries.
	return getAlleLogistikunternehmen().getAlleAktivierte();
}

/**
 * Active here means neither deleted nor cancelled; the result is sorted.
 */
public AlleProduktionsauftraege getAlleAktivierteProduktionsauftraege(){
	AlleProduktionsauftraege alleAktivenProduktionsauftraege = new AlleProduktionsauftraege();
	AlleProduktionsauftraege alleProduktionsauftraege = getAlleProduktionsauftraege();
	int count = alleProduktionsauftraege.size();
	for(int i = 0; i < count; i++){
		ProduktionsauftragGenerated produktionsauftrag =  (ProduktionsauftragGenerated)((AlleProduktionsauftraegeGenerated)alleProduktionsauftraege).get(i);
		// A deleted or a cancelled order is skipped; all other orders pass, whatever their
		// production status.
		if(produktionsauftrag.getIsGelöscht().get() || produktionsauftrag.getQueryStorniert().get()) 
			continue;
		else
			alleAktivenProduktionsauftraege.add(produktionsauftrag);
	}
	alleAktivenProduktionsauftraege.bubbleSort();
	return alleAktivenProduktionsauftraege;
}

/**
 * Collects the outside-work acceptances of every order not yet closed, matching getAlleAbgaben.
 */
public AlleFremdarbeitAnnahmen getAlleAnnahmen(){

	AlleFremdarbeitAnnahmen annahmen = new AlleFremdarbeitAnnahmen();
	AlleProduktionsauftraege alleProduktionsauftraege = getAlleOffeneAuftraege();
	for(int i = 0; i < alleProduktionsauftraege.size(); i++){
		annahmen.addAll(((AlleProduktionsauftraegeGenerated)alleProduktionsauftraege).get(i).getAlleFremdarbeitAnnahmen());
	}
	return annahmen;
}

/**
 * Gathers the clusters of every department into one new list owned by this object.
 */
public AlleArbeitsbereichCluster getAlleArbeitsbereichCluster(){
	AlleArbeitsbereichCluster alleArbeitsbereichCluster = new AlleArbeitsbereichCluster(this);
	for(int i=0; i < getAbteilungen().size(); i++){
		AbteilungGenerated abteilung = (AbteilungGenerated)getAbteilungen().get(i);
			// alle arbeitsbereicheCluster der abteilung anheften...
		alleArbeitsbereichCluster.addAll(abteilung.getAlleArbeitsbereichCluster());
	}
	return alleArbeitsbereichCluster; 
}

/**
 * Work areas are reached through the clusters, so an area outside any cluster is not in the
 * result.
 */
public AlleArbeitsbereiche getAlleArbeitsbereiche(){
 return     getAlleArbeitsbereichCluster().getAlleArbeitsbereiche();
}

/**
 * Same collection as getAlleArbeitsbereiche, reduced to areas whose department equals the given
 * one.
 */
public AlleArbeitsbereiche getAlleArbeitsbereiche(Abteilung abteilung){
	AlleArbeitsbereiche allApls = getAlleArbeitsbereichCluster().getAlleArbeitsbereiche();
	
	// nur die arbeitsbereiche der abteilung
	AlleArbeitsbereiche alleAplsAusgewaehlterAbteilung = new AlleArbeitsbereiche();
	for(int i=0; i < allApls.size(); i++){
		if(
			(allApls.get(i).getAbteilung() ).equals(abteilung))
			alleAplsAusgewaehlterAbteilung.add(allApls.get(i));
	}
	return alleAplsAusgewaehlterAbteilung;
}

/**
 * Uses all orders as the source for the delivered filter below.
 */
public AlleProduktionsauftraege getAlleAusgelieferteProduktionsauftraegeSortiert(){
	return getAlleAusgelieferteProduktionsauftraegeSortiert(getAlleProduktionsauftraege());
}

/**
 * Keeps the orders whose status reports delivered and sorts them.
 */
public AlleProduktionsauftraege getAlleAusgelieferteProduktionsauftraegeSortiert(AlleProduktionsauftraege  produktionsAuftrage){
	AlleProduktionsauftraege ausgeliefertSortiert = new AlleProduktionsauftraege();
	for(int i = 0; i < produktionsAuftrage.size(); i++){
		ProduktionsauftragGenerated produktionsauftrag =  (ProduktionsauftragGenerated)produktionsAuftrage.get(i);
		if(produktionsauftrag.getProduktionsstatus().queryAusgeliefert()){
			ausgeliefertSortiert.add(produktionsauftrag);
		}
	}
	ausgeliefertSortiert.bubbleSort();
	return ausgeliefertSortiert;
}
/**
 * Collects the deliveries of every order that is neither deleted nor cancelled.
 */
public AlleAuslieferungen getAlleAuslieferungen(){
	
	AlleAuslieferungen abg = new AlleAuslieferungen();
	AlleProduktionsauftraege alleProduktionsauftraege = getAlleAktivierteProduktionsauftraege();
	for(int i = 0; i < alleProduktionsauftraege.size(); i++){
		abg.addAll(alleProduktionsauftraege.get(i).getAlleAuslieferungen());
	}
	return abg;
}

/**
 * Lazily creates the running helper-order list; the creation methods add each new helper order to
 * it.
 */
public AlleHilfsProduktionsauftrue4ge getAlleHilfsAuftraege(){
	if(alleHilfsAuftraege == null) alleHilfsAuftraege = new AlleHilfsProduktionsauftrue4ge();
	return alleHilfsAuftraege;
}

/**
 * Collects the customer receipts not marked deleted from each order that is neither deleted nor
 * cancelled.
 */
public AlleKundeneingaenge getAlleKundeneingaenge(){
	
	AlleKundeneingaenge abg = new AlleKundeneingaenge();
	AlleProduktionsauftraege alleProduktionsauftraege = getAlleAktivierteProduktionsauftraege();
	for(int i = 0; i < alleProduktionsauftraege.size(); i++){
		abg.addAll(alleProduktionsauftraege.get(i).getAlleKundeneingaenge().getAlleNichtGelöschte());
	}
	return abg;	
}

/**
 * Collects the customer corrections not marked deleted, from the same active orders.
 */
public AlleKundenkorrekturen getAlleKundenkorrekturen(){
	
	AlleKundenkorrekturen abg = new AlleKundenkorrekturen();
	AlleProduktionsauftraege alleProduktionsauftraege = getAlleAktivierteProduktionsauftraege();
	for(int i = 0; i < alleProduktionsauftraege.size(); i++){
		abg.addAll(alleProduktionsauftraege.get(i).getAlleKundenkorrekturen().getAlleNichtGelöschte());
	}
	return abg;
}

/**
 * Open means not closed: planned, in-work, delivered and cancelled orders all pass as long as
 * queryAbgeschlossen is false.
 */
public AlleProduktionsauftraege getAlleOffeneAuftraege(){
	AlleProduktionsauftraege offene = new AlleProduktionsauftraege();
	AlleProduktionsauftraege alleProduktionsauftraege = getAlleProduktionsauftraege();
	int count = alleProduktionsauftraege.size();
	for(int i = 0; i < count; i++){
		ProduktionsauftragGenerated produktionsauftrag =  (ProduktionsauftragGenerated)((AlleProduktionsauftraegeGenerated)alleProduktionsauftraege).get(i);
		if( ! produktionsauftrag.getProduktionsstatus().queryAbgeschlossen())
			offene.add(produktionsauftrag);
	}
	return offene;
}

/**
 * Creates the partner list on first use when the parent constructor did not set it.
 */
public AllePartnerbetriebe getAllePartnerbetriebe(){
	if(_allePartnerbetriebe == null)_allePartnerbetriebe = new AllePartnerbetriebe();
	return _allePartnerbetriebe;
}

/**
 * Metode um alle Produktionsaufträge des Systems zu erreichen.
 * @return
 */
public AlleProduktionsauftraege getAlleProduktionsauftraege(){
	// A new list is built on every call from the orders of each position group, so changes to the
	// returned list do not change the groups.
	AlleProduktionsauftraege alleProduktionsAuftraege = new AlleProduktionsauftraege();
	// Position groups are read in stored order and their orders appended in turn.
	for(int i = 0; i <  getAlleProduktionsauftraegeFuerEineAuftragsposition().size(); i++){
		AlleProduktionsauftraege einzelneEitraege = getAlleProduktionsauftraegeFuerEineAuftragsposition().get(i).getProduktionsauftraege();
		alleProduktionsAuftraege.addAll(einzelneEitraege);
	}
	return alleProduktionsAuftraege;
}

/**
 * Uses all orders as source for the in-work filter.
 */
public AlleProduktionsauftraege getAlleProduktionsauftraegeInArbeit(){
	return getAlleProduktionsauftraegeInArbeit(getAlleProduktionsauftraege());
}

/**
 * Keeps the orders whose status reports in work, unsorted;
 * getAlleProduktionsauftraegeInArbeitSortiet applies the same filter and sorts.
 */
public AlleProduktionsauftraege getAlleProduktionsauftraegeInArbeit( AlleProduktionsauftraege produktionsAuftrage ){
	AlleProduktionsauftraege inArbeit = new AlleProduktionsauftraege();
	for(int i = 0; i < produktionsAuftrage.size(); i++){
		ProduktionsauftragGenerated produktionsauftrag =  (ProduktionsauftragGenerated)produktionsAuftrage.get(i);
		if(produktionsauftrag.getProduktionsstatus().queryInArbeit()){
			inArbeit.add(produktionsauftrag);
		}
	}
	return inArbeit;
}

/**
 * Same in-work filter as above, followed by bubbleSort.
 */
public AlleProduktionsauftraege getAlleProduktionsauftraegeInArbeitSortiet( AlleProduktionsauftraege  produktionsAuftrage){
	AlleProduktionsauftraege inPlannungSortiereter = new AlleProduktionsauftraege();
	for(int i = 0; i < produktionsAuftrage.size(); i++){
		ProduktionsauftragGenerated produktionsauftrag =  (ProduktionsauftragGenerated)produktionsAuftrage.get(i);
		if(produktionsauftrag.getProduktionsstatus().queryInArbeit()){
			
			inPlannungSortiereter.add(produktionsauftrag);
		}
	}
	inPlannungSortiereter.bubbleSort();
	return inPlannungSortiereter;
}

/**
 * Keeps orders whose queryInPlanung returns true and sorts them.
 */
public AlleProduktionsauftraege getAlleProduktionsauftraegeInPlannungSortiert( AlleProduktionsauftraege  produktionsAuftrage){
	AlleProduktionsauftraege inPlannungSortiereter = new AlleProduktionsauftraege();
	for(int i = 0; i < produktionsAuftrage.size(); i++){
		Produktionsauftrag produktionsauftrag =  produktionsAuftrage.get(i);
		if(produktionsauftrag.queryInPlanung()){
			
			inPlannungSortiereter.add(produktionsauftrag);
		}
	}
	inPlannungSortiereter.bubbleSort();
	return inPlannungSortiereter;
}

/**
 * Appointments of all orders within the range.
 */
public ProduktionsTermine getAlleTermine( MsDateRange range){
	return getAlleProduktionsauftraege().getAlleTermine(range);
}

/**
 * Collects the workplaces of every machine category into one list.
 */
public VorkalkApls getAlleVorkalkApls(){
	VorkalkApls alleApls = new VorkalkApls();
	
	for(int i=0; i < getAlleMaschinenKategorien().size(); i++){
		alleApls.addAll( (getAlleMaschinenKategorien().get(i)).getVorkalkApls() );
	}
	return alleApls;		
}

/**
 * gibt die aussenbeziehungen aller auftraege in arbeit zurück.
 * @param zeitraum
 * @return
 */
public AlleAussenbeziehungen getAussenbeziehungForZeitraum(MsDateRange zeitraum ){
	// Relations are collected only from orders in work, so a planned or closed order contributes
	// nothing to the appointment printout.
	AlleAussenbeziehungen alleAußen = new AlleAussenbeziehungen();
	AlleProduktionsauftraege produktionsauftraege = getAlleProduktionsauftraegeInArbeit();
	for(int i=0; i < produktionsauftraege.size(); i++){
		alleAußen.addAll( ((AlleProduktionsauftraegeGenerated)produktionsauftraege).get(i).getAlleAussenbeziehungen());
	}
	return alleAußen;
}

// bestätigte aufträge vom verkauf holen
public XmlMessage getBestätigteAufträge(){
	// Asks sales, waiting for the answer, for the confirmed orders.
	XmlMessage bla = null;
	try{
		bla = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteVerkauf(), "getBestaetigteAuftraege", new ParameterHashtable());
	}
	catch(Exception e){
		MsSystem.printStackTrace(e);
		MsSystem.printError("Error bei Produktion getBestätigteAufträge" );
	}
	finally{
		// With no answer, a stored message is read instead, so the caller always gets a message to
		// parse.
		if( bla == null ){
			MsSystem.printError("null answer !!! Error bei Produktion getBestätigteAufträge()" );
			bla = new XmlMessage();
			bla.buildFromFilename("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Eingang\\getBestaetigteAuftraege2.xml");	
		}
	}
	return bla;
}

/**
 * return the instance
 * @return the static instance.
 */
public static Produktion getInstance(){
	// Returns the shared instance set in loadRootData or setInstance.
	return instance;
}

public MsDate getLieferdatum(){
	return lieferdatum;
}


/**
 * Holt die Netzpläne und Fremdarbeiten von der Kalkulation.
 */
public XmlMessage getNetzplaeneUndFremdarbeiten( XmlElement neuProdXml ){
	// Sends the plan request to calculation and waits, because the answer is parsed at once by the
	// caller.
	XmlMessage mx = null;
		
	try{
		mx = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), "getNetzplaeneUndFremdarbeiten",  neuProdXml );
	}
	catch(Exception e){
			MsSystem.printStackTrace(e);
			MsSystem.printError("Error bei Produktion - storeTheDataForNeueProduktionsauftraegeAnlegen: nachricht senden getNetzplaeneUndFremdarbeiten");
		}
	// With no answer, a stored message is used in its place, so createAlleAVGsUndFremdarbeiten
	// always gets input.
	if(mx == null){
		mx = new XmlMessage();
	    mx.buildFromFilename("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Eingang\\getNetzplaeneUndFremdarbeiten.xml");
	}
	return mx;
}

/**
 * Only the delivery and plug-board frames have refresh data; all other frames get an empty table.
 */
public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable pHashtable){
	if(frameName.equalsIgnoreCase("AuslieferungenBearbeitenFrame")){
		return getNewDataForProduktionAusgeliefert(pHashtable);
	}
	if(frameName.equalsIgnoreCase("StecktafelBearbeitenFrame")){
		return getNewDataForStecktafelBearbeiten(pHashtable);
	}
	return new ParameterHashtable();
}

/**
 * Starts from all delivered orders sorted, then narrows them by customer, then by number, then by
 * year, each filter taking the result of the one before.
 */
public ParameterHashtable getNewDataForProduktionAusgeliefert(ParameterHashtable pHashtable){
			ParameterHashtable newDataXml = new ParameterHashtable(
					new String[] {"NamedObjectIds","alleAuslieferungen","NamedObjectId","Auslieferungen"});		
			
			
			// Each select method returns its input unchanged when its all flag is set, so the
			// default filter settings pass every order.
			AlleProduktionsauftraege alleAusgelieferten = getAlleAusgelieferteProduktionsauftraegeSortiert();
			alleAusgelieferten = selectKunde(alleAusgelieferten, pHashtable );
			alleAusgelieferten = selectNummer(alleAusgelieferten, pHashtable );
			alleAusgelieferten = selectJahr(alleAusgelieferten, pHashtable );
			newDataXml.putNamedObjectIdsAndId("alleAuslieferungen","Auslieferungen", alleAusgelieferten.asTableIds());
			
			return newDataXml;
}

/**
 * Moves the shown plug-board date by offset days and corrects it to a working day in the direction
 * of the move.
 */
public ParameterHashtable getNewDataForStecktafelBearbeiten(ParameterHashtable pHashtable ){
		
		int wochenTagVerschiebung = pHashtable.getInteger("offset").get();
		MsDate tag = pHashtable.getDatum("datum");
		// Example: date plus offset 3 gives the date three days later; offset -2 gives two days
		// earlier.
		MsDate verschobenerTag = tag.add(wochenTagVerschiebung);
		
		
		// Wochenende korrigieren !!!
		if( ! getArbeitszeiten().isWorkDay(verschobenerTag)){
			// An offset of 0 or less searches backwards for a working day and a positive offset
			// forwards, so paging never lands on a non-working day.
			if(wochenTagVerschiebung < 1){
				verschobenerTag = getArbeitszeiten().getNextWorkDay(verschobenerTag, -1);
			}
			else{
				verschobenerTag = getArbeitszeiten().getNextWorkDay(verschobenerTag, 1);
			}
		}
		// The department is optional; without a kategorie selection the board is built with null.
		Abteilung abteilung = null;
		MsAbstractObject hAbteilung = pHashtable.getTheObjectFromNamedObjectId("kategorie");	
		if(hAbteilung !=null){
				abteilung = (Abteilung)hAbteilung;
			  
	    }
		  
		
		
		// The board always shows 5 days from the corrected date.
		return Stecktafel.getTheDataForStecktafelBearbeiten(verschobenerTag, 5, abteilung);
}

/**
 * return the static instance
 * @return
 */
public static Produktion getProduktion(){
	// Same static instance as getInstance.
	return instance;
}

/**
 * Orders that can be closed: all orders except cancelled ones and those not in work, sorted.
 */
public AlleProduktionsauftraege getProduktionsauftraegeZuAbschliessenSortiert(AlleProduktionsauftraege  produktionsAuftrage){
	
	AlleProduktionsauftraege abzuschliessenSortiert = new AlleProduktionsauftraege();
	// Cancelled orders are skipped first, then every order whose status is not in work.
	for(int i = 0; i < getAlleProduktionsauftraege().size(); i++){
		ProduktionsauftragGenerated produktionsauftrag =  (ProduktionsauftragGenerated)getAlleProduktionsauftraege().get(i);
		// wenn nicht storniert und im prozess befindet ....
		
		if( produktionsauftrag.getQueryStorniert().get() ) continue;
		if( ! produktionsauftrag.getProduktionsstatus().queryInArbeit() ) continue;
		abzuschliessenSortiert.add(produktionsauftrag);
		
	}
	abzuschliessenSortiert.bubbleSort();
	return abzuschliessenSortiert;
}

/**
 * Production processes of the in-work orders, sorted, within the range.
 */
public AlleProduktionsprozesse getProduktionsProzesse(MsDateRange range){
	return getAlleProduktionsauftraegeInArbeitSortiet(getAlleProduktionsauftraege()).getProduktionsProzesse(range);
}

/**
 * The dates are reduced to a range from their first to their last entry, so gaps between the dates
 * are included.
 */
public AlleProduktionsprozesse getProduktionsProzesse(MsDates dates){
	
	return getAlleProduktionsauftraegeInArbeitSortiet(getAlleProduktionsauftraege()).getProduktionsProzesse(
			new MsDateRange(dates.first(),dates.last()));
}

/**
 * Lazily fills the long and short log forms with ids 1 and 2 on first call.
 */
public NamedObjectIds getProtokollformen(){
	if(protokollformen == null){
		protokollformen = new NamedObjectIds();
		protokollformen.newItem("langform", "Protokollform",1); 
		protokollformen.newItem("kurzform", "Protokollform", 2);
	}
	return protokollformen;
}

/**
 * The SQL parent is the in-memory parent, cast to MsObject.
 */
public MsObject getSqlParent(){
	return (MsObject)parent();
}

/**
 * The current date comes from the client component, not from the production parameters.
 */
public MsDate getTagesdatum(){
	return (((MsClient)getKomponente()).getTagesDatum());
}

/**
 * Makes the kinds ready on first use, so callers never get null.
 */
public TerminArten getTerminArten(){
	queryInitTerminArten();
	return terminArten;
}

/**
 * The list starts with the alle entry, id 0, which createXmlForTermine reads by its name.
 */
public NamedObjectIds getTerminArtenAsNamedObjectIds(){
	NamedObjectIds alleTerminArten = new NamedObjectIds();
	
	// Four fixed kinds follow: documents here, customer correction, outside-work handover and
	// acceptance.
	alleTerminArten.add(new NamedObjectId("alle", "alle", 0 ));
	
	alleTerminArten.add(getTerminArten().getUnterlagenHier().asNamedObjectId());
	alleTerminArten.add(getTerminArten().getKundenkorrektur().asNamedObjectId());

	alleTerminArten.add(getTerminArten().getFremdarbeitenAbgabe().asNamedObjectId());
	alleTerminArten.add(getTerminArten().getFremdarbeitenAnnahme().asNamedObjectId());

	return alleTerminArten;
}

/**
 * Chooses the data builder by frame name; names not listed go to the superclass.
 */
public ParameterHashtable getTheDataFor(String frameName){
  if(frameName.equals("AusgabedialogTermineFrame")){
  	  return getTheDataForAusgabeTermine();	
  }
  else 
  if(frameName.equalsIgnoreCase("VoreinstellungenFrame")){
	  	  return getTheDataForVoreinstellungen();	
  }
  else 
  if(frameName.equalsIgnoreCase("FeiertageFrame")){
		return getTheDataForFeiertage();  
  }
  else 
  if( frameName.equalsIgnoreCase("SonderschichtenFrame")){
	  	return getTheDataForSonderschichten();  
	  }
  else
  if( frameName.equalsIgnoreCase("ArbeitszeitenFrame")){
		return getTheDataForArbeitszeiten();  
  }
  else 
  if(  frameName.equalsIgnoreCase("AbteilungenFrame")){
		return getTheDataForAbteilungen();  
  }
  else
  if( frameName.equalsIgnoreCase("NeuePlanlaufzeitFrame")){
		return getTheDataForNeuePlanlaufzeit();  
  }
  else 
  if(frameName.equalsIgnoreCase("StecktafelBearbeitenFrame")){
	  	  return getTheDataForStecktafelBearbeiten();	
  }
  else 
  if(frameName.equalsIgnoreCase("ProduktionsvorschlaegeBearbeitenFrame")){
  	  return getTheDataForProduktionsvorschlaegeBearbeiten();	
  }
  else 
  if(frameName.equalsIgnoreCase("ProduktionsvorschlaegeFrame")){
  	  return getTheDataForProduktionsvorschlaege();	
  }
  else 
  if( frameName.indexOf( "Produktionsverwaltung" ) >= 0){
	  	  // This check matches every frame whose name contains Produktionsverwaltung, but only
	  	  // after the exact names above have not matched.
	  	  return getTheDataForProduktionVerwaltung();	
  }  
  else 
  if(frameName.equalsIgnoreCase("NeueProduktionsauftraegeAnlegenFrame")){
	  	  return getTheDataForNeueProduktionsauftraegeAnlegen();	
  }
  else 
  if(frameName.equalsIgnoreCase("ProduktionsauftraegeAbschliessenFrame")){
	  	  return getTheDataForProduktionsauftraegeAbschliessen();	
  }
  else 
  if(frameName.equalsIgnoreCase("ProduktionsauftraegeStartenFrame")){
	  	  return getTheDataForProduktionsauftraegeStarten();	
  }
  else 
  if(frameName.equalsIgnoreCase("ParameterMaterialdispositionFrame")){
	  	  return getTheDataForParameterMaterialdisposition();	
  }  
  else 
  if(frameName.equalsIgnoreCase("KurierUndPostdiensteFrame")){
	  	  return getTheDataForKurierUndPostdienste();	
  }
  else 
  if(frameName.equalsIgnoreCase("NeuesLogistikunternehmenFrame")){
	  	  return getTheDataForNeuesLogistikunternehmen();	
  }
  else 
  if(frameName.equalsIgnoreCase("ProduktionAnnahmenFrame")){
	  	  return getTheDataForProduktionAnnahmen();	
  }
  else 
  if(frameName.equalsIgnoreCase("ProduktionAbgabenFrame")){
	  	  return getTheDataForProduktionAbgaben();	
  }
  else 
  if(frameName.equalsIgnoreCase("KundenkorrekturBearbeitenFrame")){
	  	  return getTheDataForKundenkorrekturBearbeiten();	
  }
  else 
  if(frameName.equalsIgnoreCase("AuslieferungenBearbeitenFrame")){
	  	  return getTheDataForProduktionAusgeliefert();	
  }  
  
  else
  return super.getTheDataFor( frameName );
}

/**
 * Department tree plus the plan times as named ids.
 */
public ParameterHashtable getTheDataForAbteilungen(){
	ParameterHashtable newDataXml = new ParameterHashtable( 
			new String[]{ "XmlElement","tree", "NamedObjectIds", "planlaufzeiten"	}
	);
	XmlElement tree = getAbteilungen().asXmlTree();
	newDataXml.putXmlElement("tree",tree);
	newDataXml.putNamedObjectIds("planlaufzeiten",getPlanlaufzeiten().asNamedObjectIds());
	return newDataXml;
}

/**
 * Lists the working times as a table with an empty selection.
 */
public ParameterHashtable getTheDataForArbeitszeiten(){
	ParameterHashtable newDataXml = new ParameterHashtable( 
			new String[]{ "NamedObjectIds","alleArbeitszeiten","NamedObjectId", "arbeitszeiten"	}
	);
	newDataXml.putNamedObjectIdsAndId("alleArbeitszeiten","arbeitszeiten",getArbeitszeiten().asTableIds());
	return newDataXml;
		
}

/**
 * Merges the general print-dialog settings with a date range from today to 30 days ahead and the
 * appointment kinds, alle first.
 */
public ParameterHashtable getTheDataForAusgabeTermine(){
	// select between 
	ParameterHashtable parameterForPrinting = new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(getKomponente(), this);
	
	ParameterHashtable newDataXml = new ParameterHashtable( 
			new String[]{ "Datum","vonDatum","Datum", "bisDatum", 
						   "NamedObjectId", "terminarten", 
						   "NamedObjectIds", "alleTerminarten"
						  }
	);
	// getZeitraumNextMonth is called once for each end of the range; each call reads the current
	// date again.
	newDataXml.putDatum("vonDatum",getZeitraumNextMonth().getFrom());
	newDataXml.putDatum("bisDatum",getZeitraumNextMonth().getTo());
	
	newDataXml.putNamedObjectIdsAndId("alleTerminarten","terminarten",getTerminArtenAsNamedObjectIds());
	newDataXml.addTable(parameterForPrinting);
	return newDataXml;
}


/**
 * Holiday list as a table with an empty current item.
 */
public ParameterHashtable getTheDataForFeiertage(){
	ParameterHashtable newDataXml = new ParameterHashtable( 
						new String[] { "NamedObjectIds","allItems", "NamedObjectId", "nowItem" }  
	);
	newDataXml.putNamedObjectIdsAndId("allItems","nowItem", getAlleFeierTage().asTableIds());
	
	return newDataXml;
}

/**
 * Corrections not marked deleted, from orders that are neither deleted nor cancelled.
 */
public ParameterHashtable getTheDataForKundenkorrekturBearbeiten(){
			MsSystem.println("Produktion - getTheDataForKundenkorrekturBearbeiten: ");
			ParameterHashtable newDataXml = new ParameterHashtable(
					new String[] {"NamedObjectId","Kundenkorrekturen","NamedObjectIds","alleKundenkorrekturen"});		
			
			AlleKundenkorrekturen alleKundenkorrekturen = getAlleKundenkorrekturen();
			newDataXml.putNamedObjectIdsAndId("alleKundenkorrekturen","Kundenkorrekturen", alleKundenkorrekturen.asTableIds());
			
			return newDataXml;
}

/**
 * Only activated logistics companies are offered.
 */
public ParameterHashtable getTheDataForKurierUndPostdienste(){
	MsSystem.println("Produktion - getTheDataForKurierUndPostdienste");

			ParameterHashtable newDataXml = new ParameterHashtable(
					new String[] {"NamedObjectIds","alleKuriere","NamedObjectId","kuriere"});		
			
			newDataXml.putNamedObjectIdsAndId("alleKuriere","kuriere", getAlleAktivierteLogistikunternehmen().asNamedObjectIds() );
			
			return newDataXml;
}

/**
 * Empty form: from, to and runtime start as new default values.
 */
public ParameterHashtable getTheDataForNeuePlanlaufzeit(){
				ParameterHashtable newDataXml = new ParameterHashtable( new String[]{"Datum","von", "Datum", "bis", "Time", "laufzeit"});
				newDataXml.putDatum("von",new MsDate());
				newDataXml.putDatum("bis", new MsDate());
				newDataXml.putTime("laufzeit", new MsTime());
				return newDataXml;
}

/**
 * ParameterHashtable:
 * 	<ParameterHashmap>
		<Object name='Auftragspositionen' type='NamedObjectId' value=''/>
		<Object name='alleAuftragspositionen' type='NamedObjectIds'>
		  <element type='HilfsProduktionsauftrag:3' name='...'/>
		</Object>
	</ParameterHashmap>
 */
public ParameterHashtable getTheDataForNeueProduktionsauftraegeAnlegen(){
	// Fetches confirmed orders from sales, builds helper orders from them and offers them sorted
	// for selection.
	MsSystem.println("Produktion - getTheDataForNeueProduktionsauftraegeAnlegen: ");	
	
	AlleHilfsProduktionsauftrue4ge alleBestaetigteAuftraege = new AlleHilfsProduktionsauftrue4ge();  
	// Each call adds the newly parsed helper orders to the running helper list as well.
	alleBestaetigteAuftraege = createAlleBestaetigteAuftraege(getBestätigteAufträge());
	
	ParameterHashtable newDataXml = new	ParameterHashtable( new String[] {"NamedObjectId", "Auftragspositionen", "NamedObjectIds", "alleAuftragspositionen"});
	
	// Sorting before asTableIds fixes the order in which the frame lists the positions.
	alleBestaetigteAuftraege.bubbleSort();
	newDataXml.putNamedObjectIdsAndId("alleAuftragspositionen","Auftragspositionen", alleBestaetigteAuftraege.asTableIds("NeueAuftraegeAnlegen"));	
	return newDataXml;
}

/**
 * Empty courier name and the list of partners not marked deleted, from which the new company's
 * partner is chosen.
 */
public ParameterHashtable getTheDataForNeuesLogistikunternehmen(){
	MsSystem.println("Produktion - getTheDataForNeuesLogistikunternehmen: ");	
		ParameterHashtable newDataXml = new ParameterHashtable(
		                new String[] { "String", "kurierName", "NamedObjectIds", "allePartnerbetriebe", "NamedObjectId", "entsprichtFolgendemLieferanten" }
		); 
		newDataXml.putString("kurierName","");
		newDataXml.putNamedObjectIdsAndId("allePartnerbetriebe","entsprichtFolgendemLieferanten", getAllePartnerbetriebe().getAlleNichtGelöschtePartnerbetriebe().asTableIds()); 
		return newDataXml;
}

/**
 * materialdispositionsparameter setzen.
 * @return
 */
public ParameterHashtable getTheDataForParameterMaterialdisposition(){
	// One boolean per material category, telling whether that category is used in material
	// planning.
	MsSystem.println("Produktion - getTheDataForParameterMaterialdisposition:");	
		
	ParameterHashtable newDataXml = new ParameterHashtable(
		new String[] {
		 "Boolean","queryBogenpapier",
		 "Boolean","queryRollenpapier", 
		 "Boolean", "queryDruckfarben", 
		 "Boolean","queryFilme", 
		 "Boolean", "queryLinien", 
		 "Boolean","queryGummituch", 
		 "Boolean","queryDruckplatten",
		 "Boolean","queryMontagefolien", 
		 "Boolean","queryKaschierfolien", 
		 "Boolean","queryTraegerbaender",
		 "Boolean","queryMultiflexbaender", 
		 "Boolean","queryPackfolien",
		 "Boolean","queryPackmaterial", 
		 "Boolean", "queryAusgabepapiere", 
		 "Boolean","queryLacke",
		 "Boolean","queryKuvertiermaterial", 
		 "Boolean","querySpiralen", 
		 "Boolean", "queryProofMaterialien"}
		);
		// booleans setzen...
		
			getAlleMaterialkategorieUsed().createAllBooleanValues();
		
			// Values are read after createAllBooleanValues has rebuilt them from the used-category
			// list.
			newDataXml.putBoolean("querySpiralen", getAlleMaterialkategorieUsed().getQuerySpiralen());
			newDataXml.putBoolean("queryProofMaterialien", getAlleMaterialkategorieUsed().getQueryProofMaterialien());
			newDataXml.putBoolean("queryBogenpapier", getAlleMaterialkategorieUsed().getQueryBogenpapier());
			newDataXml.putBoolean("queryRollenpapier",getAlleMaterialkategorieUsed().getQueryRollenpapier());
			newDataXml.putBoolean("queryDruckfarben", getAlleMaterialkategorieUsed().getQueryDruckfarben());
			newDataXml.putBoolean("queryFilme", getAlleMaterialkategorieUsed().getQueryFilme());
			newDataXml.putBoolean("queryLinien", getAlleMaterialkategorieUsed().getQueryLinien());
			newDataXml.putBoolean("queryGummituch", getAlleMaterialkategorieUsed().getQueryGummituch());
			newDataXml.putBoolean("queryDruckplatten", getAlleMaterialkategorieUsed().getQueryDruckplatten());
			newDataXml.putBoolean("queryMontagefolien", getAlleMaterialkategorieUsed().getQueryMontagefolien());
			newDataXml.putBoolean("queryKaschierfolien", getAlleMaterialkategorieUsed().getQueryKaschierfolien());
			newDataXml.putBoolean("queryTraegerbaender", getAlleMaterialkategorieUsed().getQueryTraegerbaender());
			newDataXml.putBoolean("queryMultiflexbaender", getAlleMaterialkategorieUsed().getQueryMultiflexbaender());
			newDataXml.putBoolean("queryPackfolien", getAlleMaterialkategorieUsed().getQueryPackfolien());
			newDataXml.putBoolean("queryPackmaterial", getAlleMaterialkategorieUsed().getQueryPackmaterial());
			newDataXml.putBoolean("queryAusgabepapiere", getAlleMaterialkategorieUsed().getQueryAusgabepapiere());
			newDataXml.putBoolean("queryLacke", getAlleMaterialkategorieUsed().getQueryLacke());
			newDataXml.putBoolean("queryKuvertiermaterial", getAlleMaterialkategorieUsed().getQueryKuvertiermaterial());
		
		return newDataXml;
}

/**
 * Handover list built from orders not yet closed.
 */
public ParameterHashtable getTheDataForProduktionAbgaben(){
	MsSystem.println("Produktion - getTheDataForProduktionAbgaben: ");	
		
		ParameterHashtable newDataXml = new ParameterHashtable(
				new String[] {"NamedObjectId","Abgaben","NamedObjectIds","alleAbgaben"});		

		// liste der abgaben zusammenstellen....
		newDataXml.putNamedObjectIdsAndId("alleAbgaben","Abgaben",getAlleAbgaben().asTableIds());
		
		return newDataXml;
}
// Annahmen und Abgaben und Kundeneingänge und Kundenkorrekturen und Kuriere (Logistikunternehmen)
public ParameterHashtable getTheDataForProduktionAnnahmen(){
	// Acceptance list built from orders not yet closed.
	MsSystem.println("Produktion - getTheDataForProduktionAnnahmen: ");	
	
	ParameterHashtable newDataXml = new ParameterHashtable(
			new String[] {"NamedObjectId","Annahmen","NamedObjectIds","alleAnnahmen"});		

		// liste der annahmen zusammenstellen....
		newDataXml.putNamedObjectIdsAndId("alleAnnahmen","Annahmen",getAlleAnnahmen().asTableIds());
		
		return newDataXml;
}
						

/**
 * Delivered orders plus the filter settings of the delivery frame, all set to show every order.
 */
public ParameterHashtable getTheDataForProduktionAusgeliefert(){
	MsSystem.println("Produktion - getTheDataForProduktionAnnahmen: ");	
		
		ParameterHashtable newDataXml = new ParameterHashtable(
				new String[] {	"NamedObjectId","Auslieferungen",
								"NamedObjectIds","alleAuslieferungen",
								"Boolean","queryKunden",
								"Boolean","queryNummern",
								"Boolean","queryStatus",
								"Boolean","queryKunden1",
								"Boolean","queryNummern1",
								"Boolean","queryStatus1",
								"Integer","nummerVon",
								"Integer","nummerBis",
								"Boolean","queryJahr",
								"Boolean","queryJahr1",
								"Integer","jahrVon",
								"Integer","jahrBis",
								"Boolean","queryKunden2",
								"NamedObjectId","kundenname",
								"NamedObjectIds","kunden"
								}
				);		

			// liste der auslieferungen zusammenstellen....
			
			newDataXml.putNamedObjectIdsAndId("alleAuslieferungen","Auslieferungen",getAlleAusgelieferteProduktionsauftraegeSortiert().asTableIds("Ausgeliefert"));
			
			// selection - alle
			newDataXml.putBoolean("queryKunden",true);
			// The all flags are true and the specific flags false, so selectKunde, selectNummer
			// and selectJahr return their input unchanged with these defaults.
			newDataXml.putBoolean("queryNummern",true);
			newDataXml.putBoolean("queryStatus",true);

			// keine bestimmte auswahl
			newDataXml.putBoolean("queryKunden1",false);
			newDataXml.putBoolean("queryNummern1",false);
			newDataXml.putBoolean("queryStatus1",false);
						   
			// The number range default covers 1 through 99999; it only matters once queryNummern
			// is switched off.
			newDataXml.putInteger("nummerVon", 1);
			newDataXml.putInteger("nummerBis", 99999);
			

			// Year filtering starts switched off as well, with a fixed default range for when it
			// is switched on.
			newDataXml.putBoolean("queryJahr",true);
			newDataXml.putBoolean("queryJahr1",false);
			
			newDataXml.putInteger("jahrVon", 2004); 
			newDataXml.putInteger("jahrBis", 2004);
			
			newDataXml.putBoolean("queryKunden2",false);
			// The customer choice lists the customers of all orders, not only of delivered ones.
			newDataXml.putNamedObjectIdsAndId("kunden","kundenname", getAlleProduktionsauftraege().getAlleKundenAsTableIds());
			
			return newDataXml;
}


/**
 * 
	<ParameterHashmap>
	<Object name='alleProduktionsauftraege' type='NamedObjectIds'>
		<element name='...' type='Produktionsauftrag:13' /> 
	</Object>
	<Object name='produktionsauftraege' type='NamedObjectId' value=''/>
</ParameterHashmap>
 */
public ParameterHashtable getTheDataForProduktionsauftraegeAbschliessen(){
	// Offers the in-work, not cancelled orders for closing, sorted.
	MsSystem.println("Produktion - getTheDataForProduktionsauftraegeAbschliessen");
	ParameterHashtable newDataXml = new ParameterHashtable( 
			new String[] {	"NamedObjectIds","alleProduktionsauftraege",
							"NamedObjectId","produktionsauftraege"
						}
			);
			   newDataXml.putNamedObjectIdsAndId
			   		("alleProduktionsauftraege","produktionsauftraege", 
			   				getProduktionsauftraegeZuAbschliessenSortiert(getAlleProduktionsauftraege()).asTableIds("Abschliessen"));
   return newDataXml;
}

/**
 * Daten für das Starten der Produktionsaufträge in Planung....
 * 
	<ParameterHashmap>
		<Object name='alleProduktionsauftraege' type='NamedObjectIds'>
			<element name='7 / 2005' type='Produktionsauftrag:1342' /> 
			<element name='8 / 2005' type='Produktionsauftrag:1343' /> 
		</Object>
		<Object name='produktionsauftraege' type='NamedObjectId' value=''/>
	</ParameterHashmap>
 */
public ParameterHashtable getTheDataForProduktionsauftraegeStarten(){
	// Offers planned orders for starting, sorted.
	MsSystem.println("Produktion - getTheDataForProduktionsauftraegeStarten");
	ParameterHashtable newDataXml = new ParameterHashtable( new String[] {"NamedObjectIds","alleProduktionsauftraege","NamedObjectId","produktionsauftraege"});
		
			   newDataXml.putNamedObjectIdsAndId("alleProduktionsauftraege","produktionsauftraege", getAlleProduktionsauftraegeInPlannungSortiert(getAlleProduktionsauftraege()).asTableIds("Abschliessen"));
   return newDataXml;
}

/**
 * Proposes the production parameters' current date as the default delivery limit.
 */
public ParameterHashtable getTheDataForProduktionsvorschlaege(){
	MsSystem.println("Produktion - getTheDataForProduktionsvorschlaege");
	ParameterHashtable ergXml = new ParameterHashtable( new String[] {"String", "lieferdatumbis"});
	ergXml.putString("lieferdatumbis",((ProduktionsParameterGenerated)((ProduktionGenerated)getInstance()).getProduktionsParameter()).getTagesdatum().toInfoString());
	return ergXml; 
}

/**
 * ParameterHashtable EXAMPLE in Here
 * @return
 */
public ParameterHashtable getTheDataForProduktionsvorschlaegeBearbeiten(){
	// Asks the warehouse for production proposals up to the stored delivery date and offers them
	// as helper orders.
	MsSystem.println("Produktion - getTheDataForProduktionsvorschlaegeBearbeiten: ");
	
	// vorschlaege vom lager holen
	XmlElement dasdatum = new XmlElement("bereitstellungsdatum", ((MsAbstractObject)getLieferdatum()).infoString());
	// The stored delivery date must have been set through storeTheDataForProduktionsvorschlaege
	// before this call.
	XmlMessage message = null;
	AlleHilfsProduktionsauftrue4ge alleAuftraege = null;
	try{
		// The call waits, because the proposals are needed to fill the frame.
		message = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "getProduktionsvorschlaege", dasdatum);
	}
	catch(Exception e){
		MsSystem.printStackTrace(e);
		MsSystem.printError("Error bei Produktion - storeTheDataForProduktionsvorschlaege: nachricht senden getProduktionsvorschlaege");
		new XmlMessage(MsObject.komponenteProduktion(), MsObject.komponenteLager(), "request", "getProduktionsvorschlaege", dasdatum).createFile("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Ausgang\\getProduktionsvorschlaege.xml");
	}
	finally{
			// With no answer a stored message is used, so alleAuftraege is always filled before
			// the table is built.
			if(message == null){
				message = new XmlMessage();
				message.buildFromFilename("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Eingang\\getProduktionsvorschlaege2.xml");
			}
			// Each parsed proposal also goes into the running helper list, where getTheObject can
			// reach it when the frame sends its selection back.
			alleAuftraege = createProduktionsvorschläge(message);
	}
	/*
	<ParameterHashmap>
	    <Object name='alleProduktionsvorschlaege' type='NamedObjectIds'>
				<element name='Produktionsvorschlag:4' type='HilfsProduktionsauftrag:5' /> 
				<element name='Produktionsvorschlag:5' type='HilfsProduktionsauftrag:6' /> 
				<element name='Produktionsvorschlag:6' type='HilfsProduktionsauftrag:7' /> 
		</Object>
		<Object name='produktionsvorschlaege' type='NamedObjectId' value=''/>
	</ParameterHashmap>
	 */
	ParameterHashtable newDataXml = new ParameterHashtable( new String[] {"NamedObjectIds","alleProduktionsvorschlaege","NamedObjectId","produktionsvorschlaege"});
			   newDataXml.putNamedObjectIdsAndId("alleProduktionsvorschlaege","produktionsvorschlaege",alleAuftraege.asTableIds("ProduktionsvorschlaegeBearbeiten"));
	return newDataXml;
}

/**
 * Builds the overview with three views of the order list (planned, in work, closed) plus the
 * handover, acceptance, receipt and correction lists.
 */
public ParameterHashtable getTheDataForProduktionVerwaltung(){
	MsSystem.println("Produktion - getTheDataForProduktionVerwaltung: ");
	ParameterHashtable newDataXml = new ParameterHashtable(
			new String[] {
	                        "NamedObjectId","Produktionsauftraege",
					        "NamedObjectIds","alleProduktionsauftraege", 
					        "NamedObjectId", "ProduktionsauftraegeInArbeit",
					        "NamedObjectIds","alleProduktionsauftraegeInArbeit",
							"NamedObjectId","AbgeschlosseneProduktionsauftraege",
							"NamedObjectIds","alleAbgeschlosseneProduktionsauftraege",
							"NamedObjectId","Abgaben",
							"NamedObjectIds","alleAbgaben",
							"NamedObjectId","Annahmen",
							"NamedObjectIds","alleAnnahmen",
							"NamedObjectId","Kundeneingaenge",
							"NamedObjectIds","alleKundeneingaenge",
							"NamedObjectId","Kundenkorrekturen",
							"NamedObjectIds","alleKundenkorrekturen",
							"Boolean","queryStorniert",
							"Boolean","queryAbgeschlossen" }
			);
	// Both flags start false.
	newDataXml.putBoolean("queryAbgeschlossen",false);
	newDataXml.putBoolean("queryStorniert",false);
														   
	

	// This list holds all orders; each view below filters and sorts it on its own.
	AlleProduktionsauftraege print_alleOffeneProduktionsauftraege = getAlleProduktionsauftraege();

	
	// Planned orders go under Produktionsauftraege, in-work under ProduktionsauftraegeInArbeit,
	// closed under AbgeschlosseneProduktionsauftraege.
	newDataXml.putNamedObjectIdsAndId( "alleProduktionsauftraege",
									   "Produktionsauftraege", 
									   getAlleProduktionsauftraegeInPlannungSortiert( print_alleOffeneProduktionsauftraege ) .asTableIds("ProduktionsAuftraege"));

	newDataXml.putNamedObjectIdsAndId( "alleProduktionsauftraegeInArbeit",
			   "ProduktionsauftraegeInArbeit", 
			   getAlleProduktionsauftraegeInArbeitSortiet( print_alleOffeneProduktionsauftraege ) .asTableIds("ProduktionsAuftraege"));
	
	newDataXml.putNamedObjectIdsAndId( "alleAbgeschlosseneProduktionsauftraege",
									   "AbgeschlosseneProduktionsauftraege", 
									   getAlleAbgeschlosseneAuftraegeSortiert(print_alleOffeneProduktionsauftraege).asTableIds("AbgeschlosseneAuftraege")  );
	
	// die ganzen Alle-Listen.......
	newDataXml.putNamedObjectIdsAndId( "alleAbgaben",
									   "Abgaben", 
									   getAlleAbgaben().asTableIds() );

	newDataXml.putNamedObjectIdsAndId( "alleAnnahmen",
									   "Annahmen", 
									   getAlleAnnahmen().asTableIds()  );

	newDataXml.putNamedObjectIdsAndId( "alleKundeneingaenge",
									   "Kundeneingaenge", 
									   getAlleKundeneingaenge().asTableIds()  );

	newDataXml.putNamedObjectIdsAndId( "alleKundenkorrekturen",
									   "Kundenkorrekturen", 
									   getAlleKundenkorrekturen().asTableIds()  );

		return newDataXml;
}

/**
 * Special shifts as a table with an empty current item.
 */
public ParameterHashtable getTheDataForSonderschichten(){
	ParameterHashtable newDataXml = new ParameterHashtable( new String[] {"NamedObjectIds","allItems", "NamedObjectId", "nowItem"});
	newDataXml.putNamedObjectIdsAndId("allItems","nowItem",getSonderschichten().asTableIds());
	return newDataXml;
}


public ParameterHashtable getTheDataForStecktafelBearbeiten(){
	// Opens the plug board at today's date for 5 days and all departments.
	return Stecktafel.getTheDataForStecktafelBearbeiten(getTagesdatum(), 5, null);
}

/**
 * Merges the settings tree with the material-planning flags and the courier list into one table.
 */
public ParameterHashtable getTheDataForVoreinstellungen(){
	ParameterHashtable newDataXml = new ParameterHashtable( new String[] {"XmlElement","tree", "NamedObjectIds", "voreinstellungen"});
	XmlElement tree = getVoreinstellungenAsXmlTree();
	newDataXml.putXmlElement("tree",tree);
	
	// addTable adds the keys of each part table, so the three parts use distinct keys.
	newDataXml.addTable( getTheDataForParameterMaterialdisposition() );
	newDataXml.addTable( getTheDataForKurierUndPostdienste() );
	
	return newDataXml;				
	}

/**
 * Returns partners not yet assigned to any logistics company.
 */
public AllePartnerbetriebe getUnzugeordnertePartnerbetriebe(){
		AllePartnerbetriebe partnerbetriebe = new AllePartnerbetriebe();
		// noch nicht kurierdiensten zugewiesene partnerbetriebe ...
		AllePartnerbetriebe schonZugewisene = new AllePartnerbetriebe();
		AlleLogistikunternehmen logistikunternehmen  =  getAlleLogistikunternehmen();
		AllePartnerbetriebe alle = getAllePartnerbetriebe();
		// First pass: gathers each company's partner once, skipping any already gathered.
		int count = logistikunternehmen.size();
		for(int i = 0; i < count; i++){
			if(schonZugewisene.indexOf(((LogistikunternehmenGenerated)((AlleLogistikunternehmenGenerated)logistikunternehmen).get(i)).getPartnerbetrieb()) >= 0   )
				continue;
			else
				schonZugewisene.add(((LogistikunternehmenGenerated)((AlleLogistikunternehmenGenerated)logistikunternehmen).get(i)).getPartnerbetrieb());
		}
	
		// Second pass: keeps each partner not found in the gathered list.
		count = alle.size();
		
		for(int i =0; i < count; i++){
			if( schonZugewisene.indexOf(((AllePartnerbetriebeGenerated)alle).get(i)) >= 0)
				continue;
			((MsAbstractCollection)partnerbetriebe).add(((AllePartnerbetriebeGenerated)alle).get(i));
			
		}
		
		return partnerbetriebe;
		
}

/**
 * Version object set in the static block.
 */
public MsVersion getVersion(){
	return _version;
}
/*
<Voreinstellungen>
	<name>Voreinstellungen</name>
	<objectId>++++</objectId>
	<MaterialDisposition>
		<name>Materialdisposition</name>
		<objectId></objectId>
	</MaterialDisposition>
	<KurierUndPostdienste>
		<name>Logistikunternehmen</name>
		<objectId></objectId>
	</KurierUndPostdienste>
</Voreinstellungen>
*/
public XmlElement getVoreinstellungenAsXmlTree(){
	// The root and both child nodes carry this object's id, so a click on any node refers to this
	// object.
	XmlElement voreinstellungen = new XmlElement("Voreinstellungen");
	voreinstellungen.addXmlElement("name", "Voreinstellungen");
	voreinstellungen.addXmlElement("objectId",getObjectId().toString());
	// materialdisposition ...
	XmlElement materialdisposition = voreinstellungen.appendXmlElement("MaterialDisposition");
	materialdisposition.addXmlElement("name", "Materialdisposition");
	materialdisposition.addXmlElement("objectId", getObjectId().toString());
	// kurier- und postdienste
	XmlElement kurierunternehmen = voreinstellungen.appendXmlElement("KurierUndPostdienste");
	kurierunternehmen.addXmlElement("name", "Logistikunternehmen");
	kurierunternehmen.addXmlElement("objectId", getObjectId().toString()); 
	
	return voreinstellungen;
}

/**
 * Returns workplaces that have no cluster yet.
 */
public VorkalkApls getVorkalkAplsOhneZuordnung(){
	VorkalkApls alleApls = new VorkalkApls();
	VorkalkApls alle = getAlleVorkalkApls();
	for(int i = 0; i<  alle.size() ; i++){
		if( ((VorkalkAplsGenerated)alle).get(i).getArbeitsbereichCluster() == null )
			alleApls.add(((VorkalkAplsGenerated)alle).get(i));
	}
	return alleApls;
}

/**
 * From today to 30 days ahead, as read from the component date.
 */
public MsDateRange getZeitraumNextMonth(){
	MsDateRange zeitraum = new MsDateRange( ((MsKomponentenObject)this).getTagesDatum(),(((MsKomponentenObject)this).getTagesDatum()).add(30) );
	return zeitraum; 
}

/**
 * Reads the material master from the work directory, creates the materials, and writes the id map
 * as an answer file for the calculation component before committing.
 */
public void importMaterialien(){
	XmlMessage list = new XmlMessage();
	XmlMessage mi = new XmlMessage();
	ParameterHashtable pHashtable = new ParameterHashtable();
	
	
	Produktion produktion = getProduktion();
	list.buildFromFilenameWork(MsObject.komponenteProduktion(),"registerMaterialien.xml");
	pHashtable = produktion.createAlleMaterialkategorien(list);
	mi = new XmlMessage(MsObject.komponenteProduktion(),MsObject.komponenteKalkulation(), "answer","registerMaterialien", pHashtable );
	mi.createFileToWork(MsObject.komponenteKalkulation(),"registerMaterialienProduktion.xml");
	
	produktion.commit(); 	
}


/**
 * Reads the work-area message from the work directory, creates the categories and workplaces,
 * writes the answer for calculation and commits.
 */
public void in_registerArbeitsbereiche(){
	XmlMessage list = new XmlMessage();
	XmlMessage mi = new XmlMessage();
	ParameterHashtable pHashtable = new ParameterHashtable();
	
	mi = new XmlMessage();
	
	mi.buildFromFilenameWork(MsObject.komponenteProduktion(),"createArbeitsbereiche.xml");
	// createAlleArbeitsbereiche also runs updateCluster, so the workplaces are linked to clusters
	// before the answer is written.
	pHashtable = createAlleArbeitsbereiche(mi);
	
	// The answer is written as a file in calculation's work directory, not sent.
	mi = new XmlMessage(MsObject.komponenteProduktion(),MsObject.komponenteKalkulation(), "answer","createArbeitsbereiche", pHashtable );
	mi.createFileToWorkDir(MsObject.komponenteKalkulation());
		
	commit(); 
}

/**
 * Same sequence as importMaterialien: read, create, write answer file, commit.
 */
public void  in_registerMaterialien( ){
	XmlMessage list = new XmlMessage();
	XmlMessage mi = new XmlMessage();
	ParameterHashtable pHashtable = new ParameterHashtable();
	Produktion produktion = getProduktion();
	list.buildFromFilenameWork(MsObject.komponenteProduktion(),"registerMaterialien.xml");
	pHashtable = produktion.createAlleMaterialkategorien(list);
	mi = new XmlMessage(MsObject.komponenteProduktion(),MsObject.komponenteKalkulation(), "answer","registerMaterialien", pHashtable );
	mi.createFileToWork(MsObject.komponenteKalkulation(),"registerMaterialienProduktion.xml");
		
	produktion.commit();
}


/**
 * Returns the superclass text unchanged.
 */
public String infoString(){
	return super.infoString();
}

/**
 * Creates the root object with the nil parent, opens its database and loads the stored data;
 * loadRootData sets the shared instance.
 */
public void initInstance() {
	instance = new Produktion(MsNil.getInstance());
	
	instance.openDatabase();
	MsSystem.println("Produktion main: vor loadRootData");
	instance.loadRootData();
}

public void loadAll(){
	
}

/**
 * Loads the root record, running the first-start setup when needed, and converts stored data when
 * its version differs from this class's version.
 */
public void loadRootData(){
	SqlTable systemProduktion = (SqlProduktion)database.search("produktion");
	// The shared instance is set before the first-start check, so code reached from there through
	// getInstance or getProduktion already sees this object.
	setInstance(this);
	// The first-start setup runs only when ProduktionErststart reports it is needed.
	if (ProduktionErststart.queryErststart(this)) new ProduktionErststart(this).create();
	systemProduktion.addObjectSimple(this);	
	
	// The parent is kept before loadObject and set again afterwards, so the in-memory parent stays
	// the one given at construction.
	MsObject parent = parent();
	database.loadObject(this);
	database.queryConvert(getVersion().getNummer(), getVersionsNummerFromDatabase());
	setParent(parent);
}

/**
 * Stand-alone start with id 1: opens the database, loads the root data, runs the import and
 * commits.
 */
public static void main(String[] args){
	
	Produktion produktion = new Produktion(MsNil.getInstance()); 
	produktion.setId(new MsInteger(1));
	produktion.openDatabase();
	
	// alle Rootdaten laden 
	produktion.loadRootData();

	// With arguments, the process exits after the import; without them it prints Done and main
	// returns.
	if( args.length > 0  ){
		produktion.testImport();
		produktion.commit();
		System.exit(0);
	}
	
	XmlMessage mi = new XmlMessage();
	
	produktion.testImport();
	produktion.commit();
	
	MsSystem.println("Done");
}

/**
 * Marks the referenced material need as requested and stores it, then either reserves it in the
 * warehouse or announces it as an expected customer delivery.
 */
public ParameterHashtable materialReservieren(XmlMessage vorkalkApl){
	Materialbedarf materialbedarf = (Materialbedarf)vorkalkApl.getParameter().getTheObjectFromObjectId("BezugsObjekt");
	// The need is stored as requested before any warehouse call, so the flag stays even when the
	// call fails.
	materialbedarf.setQueryAngefordert(true);
	materialbedarf.updateDatabase();
	
	AlleMaterialbedarfe alleMaterialbedarfe = new AlleMaterialbedarfe();
	alleMaterialbedarfe.add(materialbedarf);
	
	// A need whose status is bought is reserved from stock; any other need is announced as a
	// customer delivery.
	if(materialbedarf.getStatus().queryEingekauft() ){
		createReservierungenWgProduktion(alleMaterialbedarfe);
	}
	else{
		createErwarteteMaterialKundenlieferungen(alleMaterialbedarfe);
	}
	return new ParameterHashtable();
}

void newMethod() {
}

/**
 * Opens the production database and registers it with MsSystem, so code that uses the global
 * database reaches this one.
 */
public void openDatabase(){
	database = new ProduktionDatabase(this,"produktion");
	MsSystem.setDatabase(database);
	database.open();
	database.setQueryLoading(true);
}

/**
 * Sends the needs to the warehouse as one reservierungen message and returns its answer, or null
 * when sending fails.
 */
public XmlMessage out_createReservierungenWgProduktion(AlleMaterialbedarfe alleMaterialbedarfe){
	
	XmlElement sendMessage = new XmlElement("reservierungen");
	
	//   materialbedarfe nach produktionsauftraege separieren
	for(int i= 0; i < alleMaterialbedarfe.size(); i++){
		// Each need gets its own reservierung element with the order number and order id, followed
		// by the need's data.
		Materialbedarf einzelnerMaterialbedarf =  alleMaterialbedarfe.get(i);
		Produktionsauftrag produktionsauftrag = einzelnerMaterialbedarf.getProduktionsauftrag();
		
		XmlElement reservierungen = new XmlElement("reservierung");
		sendMessage.addXmlElement(reservierungen);
		
		XmlElement printPrduktionsAuftrag = new XmlElement("produktionsauftrag", produktionsauftrag.getAuftragsnummerString());
		XmlElement  produktionsauftragId = new XmlElement("produktionsauftragsId", produktionsauftrag.getObjectId().infoString());
		reservierungen.addXmlElement(printPrduktionsAuftrag);
		reservierungen.addXmlElement(produktionsauftragId);
		// appendReservWgProdAsXmlTo adds the need-specific fields after the two order fields.
		einzelnerMaterialbedarf.appendReservWgProdAsXmlTo(reservierungen);
	}
	XmlMessage message = null;
	try{
		// send request
		message = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "createReservierungenWgProduktion", sendMessage);
	}
	catch(Exception e){
		MsSystem.printStackTrace(e);
		MsSystem.printError("Error bei Produktion - createReservierungenWgProduktion");
	}
	// Null tells the caller that nothing was received; createReservierungenWgProduktion then
	// writes no ids.
	return message;
}

/**
 * Reports one order's status to sales: position carries the order id, status the status text.
 */
public void out_sendProduktionsstatus(ObjectId produktionsId, Produktionsstatus produktionsstatus ){
	XmlElement produktionsauftragElement = new XmlElement("Produktionsstatus");
	// This message object is built and then dropped. The element is filled afterwards and sent
	// through sendRequest. Any error when sending is logged.
	new XmlMessage(MsObject.komponenteProduktion(),  MsObject.komponenteVerkauf(), "request", "setProduktionsstatus", produktionsauftragElement);
	produktionsauftragElement.addXmlElement(new XmlElement("position", produktionsId.toString())); 
	produktionsauftragElement.addXmlElement(new XmlElement("status", produktionsstatus.infoString())); 

	try{
		  ((MsClient)getKomponente()).sendRequest(MsObject.komponenteVerkauf(), "setProduktionsstatus", produktionsauftragElement);
		  
		}
		 catch(Exception e){
			 MsSystem.printStackTrace(e, "Error bei Produktion - out_sendProduktionsstatus" );
		 }
}

/**
 * Finds or creates the production order for one confirmed call-off, merging call-offs with the
 * same order number within the current run into one order.
 */
private Produktionsauftrag queryCreateProduktionsauftrag(HilfsProduktionsauftrag auftrag){
		Produktionsauftrag neuProdAuf = null;
		
		ProduktionsauftraegeFuerEineAuftragsposition auftraegeFuerPosition = null;
		
		try{
			// The order number is the merge key.
			MsString auftragsnummer = ((ProduktionsauftragGenerated)auftrag).getAuftragsnummer();
			
			ObjectId auftragspositionsId = auftrag.getAuftragspositionsid();
			
			// The position group for the call-off's position id is searched only when the group
			// list exists; otherwise a new list is created and the search is skipped.
			if(_alleProduktionsauftraegeFuerEineAuftragsposition != null)
				auftraegeFuerPosition = _alleProduktionsauftraegeFuerEineAuftragsposition.searchTheAuftraegeFor(auftragspositionsId);
			else
				_alleProduktionsauftraegeFuerEineAuftragsposition = new AlleProduktionsauftraegeFuerEineAuftragsposition(this);
			
			// Merging looks only at orders created in this run, so an earlier order with the same
			// number is not extended.
			if(alleCreatedProduktionsauftraege != null){
				if( ! alleCreatedProduktionsauftraege.isEmpty())
						neuProdAuf = alleCreatedProduktionsauftraege.searchTheProduktionsauftragFor(auftragsnummer);
			}
			// A position seen for the first time gets a new group holding this helper order, added
			// to the group list.
			if(auftraegeFuerPosition== null){
				auftraegeFuerPosition = new ProduktionsauftraegeFuerEineAuftragsposition(this,auftragspositionsId, auftrag);
				((MsAbstractCollection)_alleProduktionsauftraegeFuerEineAuftragsposition).add(auftraegeFuerPosition);
			}
			// New number: a new order is created from the call-off's data, gets its appointments,
			// is set to planning and not cancelled, and is recorded in the run list, its group and
			// with its call-off id.
			if(neuProdAuf== null){
				ObjectId abrufId = ((ProduktionsauftragGenerated)auftrag).getAbruf();
				
				ObjectId lagerTeilId = ((ProduktionsauftragGenerated)auftrag).getLagerTeilId();

				ObjectId kalkulationsId = ((ProduktionsauftragGenerated)auftrag).getKalkulationsid();
				ObjectId nachkalkulationsId = ((ProduktionsauftragGenerated)auftrag).getNachkalkulationsid();
				
				MsMenge sollMenge  = ((ProduktionsauftragGenerated)auftrag).getSollMenge();
				MsString titel = ((ProduktionsauftragGenerated)auftrag).getTitel();
				MsString kunde = ((ProduktionsauftragGenerated)auftrag).getKunde();
				// The order belongs to the position group, so getAlleProduktionsauftraege finds it
				// through that group.
				neuProdAuf = new Produktionsauftrag(auftraegeFuerPosition, abrufId, lagerTeilId, kalkulationsId, nachkalkulationsId, sollMenge, auftragsnummer, titel, kunde);
				// Appointments come from the call-off element kept by
				// createAlleBestaetigteAuftraege.
				neuProdAuf.createTermine(auftrag.getAbrufElement());
				neuProdAuf.setProduktionsstatusInPlannungStatus();
				((ProduktionsauftragGenerated)neuProdAuf).setQueryStorniert(false);
				
				if(alleCreatedProduktionsauftraege == null)
					alleCreatedProduktionsauftraege = new AlleProduktionsauftraege();
					
				// Recording it here lets the next call-off with the same number find it.
				alleCreatedProduktionsauftraege.add(neuProdAuf);
				((MsAbstractCollection)auftraegeFuerPosition.getProduktionsauftraege()).add(neuProdAuf);
				((MsAbstractCollection)neuProdAuf.getAbrufeIds()).add(((ProduktionsauftragGenerated)auftrag).getAbruf());
			}
			else{
				// Known number: the call-off's target quantity is passed to add on the found
				// order's target quantity, and its call-off id is recorded on the order. Example:
				// call-offs of 500 and 300 under one number lead to one order whose quantity
				// receives add(300) after starting at 500.
				MsMenge aktuelleMenge = ((ProduktionsauftragGenerated)auftrag).getSollMenge();
				((ProduktionsauftragGenerated)neuProdAuf).getSollMenge().add(aktuelleMenge);
				
				((MsAbstractCollection)neuProdAuf.getAbrufeIds()).add(((ProduktionsauftragGenerated)auftrag).getAbruf());
			}
		}
		catch(Exception e){
			// Errors are only printed; the method then returns whatever order it had, possibly
			// null.
			MsSystem.printStackTrace(e);
		}
		return neuProdAuf;
	}

/**
 * Finds or creates the order for one warehouse proposal, merging proposals with the same title
 * within the current proposal run.
 */
private Produktionsauftrag queryCreateProduktionsauftragWgVorschlag(HilfsProduktionsauftrag auftrag){
	Produktionsauftrag neuProdAuf = null;
	try{
		MsString titelInfoString = ((ProduktionsauftragGenerated)auftrag).getTitel();
		
		
		// Only orders from this proposal run are searched, by title.
		if(alleCreatedProduktionsauftraegeWgVorschlag != null){
			if( ! alleCreatedProduktionsauftraegeWgVorschlag.isEmpty())
					neuProdAuf = alleCreatedProduktionsauftraegeWgVorschlag.searchTheProduktionsauftragForTitel(titelInfoString);
		}
		// A new title creates an order from warehouse part, sales article, target quantity, title
		// and readiness date, set to planning and not cancelled.
		if(neuProdAuf== null){
			ObjectId lagerTeilId = ((ProduktionsauftragGenerated)auftrag).getLagerTeilId();
			ObjectId verkArtikelId = ((ProduktionsauftragGenerated)auftrag).getVerkartikel();
			// menge von pauftrag...
			MsMenge sollMenge  = ((ProduktionsauftragGenerated)auftrag).getSollMenge();
			MsDate fertigstellungsTermin  = ((ProduktionsauftragGenerated)auftrag).getFertigstellungstermin();
			
			// Proposal orders have this object as owner rather than a position group.
			neuProdAuf = new Produktionsauftrag(this, lagerTeilId, verkArtikelId, sollMenge, titelInfoString, fertigstellungsTermin);
			neuProdAuf.setProduktionsstatusInPlannungStatus();
			((ProduktionsauftragGenerated)neuProdAuf).setQueryStorniert(false);
			
			if(alleCreatedProduktionsauftraegeWgVorschlag == null)
				alleCreatedProduktionsauftraegeWgVorschlag = new AlleProduktionsauftraege();
				
			alleCreatedProduktionsauftraegeWgVorschlag.add(neuProdAuf);
			getAlleProduktionsauftraege().add(neuProdAuf);
		}
		else{
			// keine Abruf_id ....
			MsMenge aktuelleMenge = ((ProduktionsauftragGenerated)auftrag).getSollMenge();
			((ProduktionsauftragGenerated)neuProdAuf).getSollMenge().add(aktuelleMenge);
		}
	}
	catch(Exception e){
		MsSystem.printStackTrace(e);
	}
	return neuProdAuf;
}

/**
 * A day with a special shift never counts as a holiday, even when it is in the holiday list.
 */
public boolean queryFeiertag(MsDate datum){
	if(getSonderschichten().containsDate(datum)) 
		return false;
	return getAlleFeierTage().containsDate(datum);
}

public void queryInitImportData(String fileName){
}

/**
 * Creates and initialises the kinds only when none are set; setTerminArten can replace them.
 */
public void queryInitTerminArten(){
	if(terminArten ==null){
			terminArten = new TerminArten(); 
			terminArten.initTerminArten();	
	}
}

	/**
	 * Linear search through the used categories for one whose category equals the given one.
	 */
	public boolean queryKategorieInUse(Materialkategorie kategorie) {
	  
		for(int i = 0; i < getAlleMaterialkategorieUsed().size(); i++){
			AlleMaterialkategorieUsed alleMaterialkategorieUsed = getAlleMaterialkategorieUsed();
			if((((MaterialkategorieUsedGenerated)((AlleMaterialkategorieUsedGenerated)getAlleMaterialkategorieUsed()).get(i)).getKategorie()).equals(kategorie))
				return true;
		}
		return false;
	}

/**
 * True when any special shift contains the date.
 */
public boolean querySonderschicht(MsDate datum){
	return getSonderschichten().containsDate(datum);
}

/**
 * Same layout and effect as createMaterialReservierungen: each entry's produktionsId names a need
 * and lagerId becomes its reservation id.
 */
public void receiveAnswerCreateReservierungenWgProduktion(XmlMessage message ){
	XmlElement meldungen = message.getXmlElement("theMessage");
	XmlElement bb = meldungen.getChild( 0 );
	XmlElements kindelemente = bb.getChildren();
	
	for(int i = 0; i < kindelemente.size(); i++){
		XmlElement reservierung = kindelemente.get(i);
		Materialbedarf materialbedarf = (Materialbedarf)getTheObject(reservierung.getChild("produktionsId").getText());
		ObjectId refId = new ObjectId(reservierung.getChild("lagerId").getText());
		materialbedarf.setReservierungsid(refId);
		materialbedarf.updateDatabase();	
	}
}

/**
 * <theMessage>
		<element>
			<abgabeID>FremdarbeitAbgabe:2</abgabeID>
			<menge>1000</menge>
			<bestellID>Einkbestellposition:6</bestellID>
		</element>
	</theMessage>
 */
public void receiveAnswerForBestellungenDienstleistungen_depr( XmlMessage bestellInterest ){
	// Only the first element of the message is read; further elements are ignored.
	XmlElement bestellungen = bestellInterest.getXmlElement("theMessage");
	FremdarbeitAbgabe abgabe = (FremdarbeitAbgabe)getTheObject(bestellungen.getChild(0).getChild("abgabeID").getText());
	MsMenge menge = new MsMenge(bestellungen.getChild(0).getChild("menge").getText());
	abgabe.getFremdarbeit().getFremdarbeitAnnahme().setBestellMenge(menge);
	abgabe.setEinkbestellposition(new ObjectId(bestellungen.getChild(0).getChild("bestellID").getText()));
	abgabe.updateDatabase();
}

/**
 * <theMessage>
		<element>
			<annahmeID>FremdarbeitAnnahme:2</annahmeID>
			<lieferposition>Einkeingang:6</lieferposition>
		</element>
	</theMessage>
 */
public void receiveAnswerForLieferpositionenDienstleistung_depr( XmlMessage lieferungInterest ){
		
	// Only the first element is read: its annahmeID names the acceptance and lieferposition
	// becomes its delivery position id.
	XmlElement lieferungen = lieferungInterest.getXmlElement("theMessage");
	FremdarbeitAnnahme annahme = (FremdarbeitAnnahme)getTheObject(lieferungen.getChild(0).getChild("annahmeID").getText());
	annahme.setEinklieferposition(new ObjectId(lieferungen.getChild(0).getChild("lieferposition").getText()));
	annahme.updateDatabase();
}

/**
 * Legt die Materialien des Materialstamms an und gibt die Zuordnung
 * produktionsMaterial / kalksMaterial zurück.
 */
public ParameterHashtable registerMaterialien( XmlMessage registerMaterialienMessage ){
	// Same work and answer as createAlleMaterialkategorien: materials of each category under
	// Materialstamm are created and mapped to the sent ids.
	XmlElement param = registerMaterialienMessage.getXmlElement("theMessage");
	CreatedObjects materialien = new CreatedObjects();
	
	XmlElement materialStamm = param.getChild("Materialstamm");
	int count = materialStamm.getChildren().size();
	for(int i=0; i < count; i++){
			CreatedObjects objs = createAlleMaterialienFuerEineKategorie(materialStamm.getChildren().get(i));
			materialien.addAll( objs );
	}
	
	ParameterHashtable antwort = new ParameterHashtable(new String[] {"XmlElement","materialien"});
	antwort.putXmlElement( "materialien", 
								 materialien.asXmlElement("AlleMaterialien", 
								 							   "produktionsMaterial",
								 							   "kalksMaterial") );
	return antwort;
}
/**
 * @param theObjectId
 */
public void removeMaterial(ObjectId theObjectId){
	// An unknown id ends the call without change; otherwise the material is removed from its
	// category's list and from the database.
	MsObject obj = getTheObject( theObjectId );
	if(obj == null)
		return;
	
	Material material = (Material)obj;
	((MsAbstractCollection)material.getMaterialkategorie().getAlleMaterialien()).removeAlsoFromDatabase(material);
}

/**
 * Marks each partner named by partnerId as deleted and stores it; the partner stays in the list
 * and is filtered out where only undeleted partners are shown.
 */
public XmlElement removePartnerbetriebe( XmlMessage message) {
	// Bekommt ein Xml... 
	XmlElement partnerbetriebe = message.getXmlElement("theMessage").getChild("partnerbetriebe");
	XmlElements kinder = partnerbetriebe.getChildren();
	for( int i= 0; i < kinder.size(); i++ ){
		XmlElement loeschPartnerbetrieb = kinder.get(i).getChild("partnerId");
		Partnerbetrieb pBetrieb = (Partnerbetrieb)getTheObject(loeschPartnerbetrieb.getText()) ;
		// The flag is stored at once for each partner.
		pBetrieb.setIsGelöscht(true);
		pBetrieb.updateDatabase();
	}
	
	return new XmlElement("");
}

/**
 * Year filter: the all flag returns the input unchanged; otherwise the range flag keeps orders
 * whose year lies between jahrVon and jahrBis.
 */
public AlleProduktionsauftraege selectJahr(AlleProduktionsauftraege alleAusgelieferten, ParameterHashtable pHash ){
			// With neither the all nor the range flag set, the result is an empty list.
			if( pHash.getBoolean("queryJahr").get() == true) return alleAusgelieferten;
			AlleProduktionsauftraege ausgeliefert = new AlleProduktionsauftraege();
			// range von jahren ? 
			if( pHash.getBoolean("queryJahr1").get() == true){
					for( int i=0; i <  alleAusgelieferten.size(); i++){
						if(((AlleProduktionsauftraegeGenerated)alleAusgelieferten).get(i).queryJahrInRange(pHash.getInteger("jahrVon"), pHash.getInteger("jahrBis"))){
							ausgeliefert.add(((AlleProduktionsauftraegeGenerated)alleAusgelieferten).get(i));
						}
					}
				}
	return ausgeliefert;
}

/**
 * Customer filter: the all flag returns the input; otherwise the specific flag keeps orders whose
 * customer text equals the name of the chosen entry.
 */
public AlleProduktionsauftraege selectKunde(AlleProduktionsauftraege alleAusgelieferten, ParameterHashtable pHash ){
		if( pHash.getBoolean("queryKunden").get() == true) return alleAusgelieferten;
		AlleProduktionsauftraege ausgeliefert = new AlleProduktionsauftraege();
		// bestimmter kunde ? 
		if( pHash.getBoolean("queryKunden1").get() == true){
				for( int i=0; i <  alleAusgelieferten.size(); i++){
					// The match compares the order's customer string with the chosen name, so
					// spelling must agree exactly.
					if((((AlleProduktionsauftraegeGenerated)alleAusgelieferten).get(i).getKunde().get().equals(((NamedObjectId)pHash.getNamedObjectId("kundenname")).getName()))){
						ausgeliefert.add(((AlleProduktionsauftraegeGenerated)alleAusgelieferten).get(i));
					}
				}
			}
	return ausgeliefert;
}

/**
 * Number filter: the all flag returns the input; otherwise orders are kept whose number lies
 * between nummerVon and nummerBis. Example: with bounds 10 and 20, numbers 10 to 20 pass as
 * queryNummerInRange decides.
 */
public AlleProduktionsauftraege selectNummer(AlleProduktionsauftraege alleAusgelieferten, ParameterHashtable pHash ){
	if( pHash.getBoolean("queryNummern").get() == true) return alleAusgelieferten;
	AlleProduktionsauftraege ausgeliefert = new AlleProduktionsauftraege();
	// range von nummern
	for( int i=0; i <  alleAusgelieferten.size(); i++){
		if(((AlleProduktionsauftraegeGenerated)alleAusgelieferten).get(i).queryNummerInRange(pHash.getInteger("nummerVon"), pHash.getInteger("nummerBis"))){
			ausgeliefert.add(((AlleProduktionsauftraegeGenerated)alleAusgelieferten).get(i));
		}
	}
	return ausgeliefert;
}

/**
 * Sets the instance returned by getInstance and getProduktion.
 */
public static void setInstance(Produktion aInstance){
	instance = aInstance;
}

public void setLieferdatum(MsDate lieferdatum){
	this.lieferdatum = lieferdatum;
}

public void setTerminArten(TerminArten terminArten){
	this.terminArten = terminArten;
}

/**
 * Chooses the store handler by frame name; an unknown name does nothing and is not passed on.
 */
public void storeTheDataFor(String frameName, ParameterHashtable pHashtable){
	MsSystem.println( "Produktion - storeTheDataFor: "+frameName);	
	if(frameName.equalsIgnoreCase("NeuePlanlaufzeitFrame")){
		storeTheDataForNeuePlanlaufzeit(this, pHashtable);
		return;
	}
	if(frameName.equalsIgnoreCase("ProduktionsvorschlaegeBearbeitenFrame")){
		storeTheDataForProduktionsvorschlaegeBearbeiten(pHashtable);
		return;
	}

	// Proposal date frame: stores only the delivery date for the later proposal request.
	if(frameName.equalsIgnoreCase("ProduktionsvorschlaegeFrame"))
	{	storeTheDataForProduktionsvorschlaege(pHashtable); return;}
	if(frameName.equalsIgnoreCase("NeueProduktionsauftraegeAnlegenFrame")){
		storeTheDataForNeueProduktionsauftraegeAnlegen(pHashtable);
		return;
	}
	if(frameName.equalsIgnoreCase("ProduktionsauftraegeAbschliessenFrame")){
		storeTheDataForProduktionsauftraegeAbschliessen(pHashtable);
		return;
	}
	if(frameName.equalsIgnoreCase( "ProduktionsauftraegeStartenFrame")){
		storeTheDataForProduktionsauftraegeStarten(pHashtable);
		return;
	}
	// Materialdisposition
	if(frameName.equalsIgnoreCase("ParameterMaterialdispositionFrame")){
		storeTheDataForParameterMaterialdisposition(pHashtable);
		return;
	}
	// neuerKurier
	if(frameName.equalsIgnoreCase("NeuesLogistikunternehmenFrame")){
		// A new logistics company is created and added first, then fills itself from the frame
		// data.
		createNewLogistikunternehmen().storeTheDataForNeuesLogistikunternehmen(pHashtable);
		return;
	}
}

/**
 * Entscheidung bei Ausfallzeit ist hier gegeben in Produktion
 * @param arbeitsbereich
 * @param pHashtable
 */
public void storeTheDataForNeueAusfallzeit(Arbeitsbereich arbeitsbereich, ParameterHashtable pHashtable){								   
	// The downtime belongs to the given work area (its row's parent, by which it is loaded again).
	Ausfallzeit _ausfallzeit = new Ausfallzeit(arbeitsbereich);
	_ausfallzeit.storeTheDataForAusfallzeit(pHashtable);	
	((MsAbstractCollection)((ArbeitsbereichGenerated)arbeitsbereich).getAusfallzeiten()).add(_ausfallzeit);	
}

/**
 * Each overload creates a plan time owned by the given object, fills it from the frame and adds it
 * to that object's plan-time list.
 */
public void storeTheDataForNeuePlanlaufzeit(Abteilung abteilung, ParameterHashtable pHashtable){
		Planlaufzeit planlaufzeit = new Planlaufzeit(abteilung);
		planlaufzeit.storeTheDataForPlanlaufzeit(pHashtable);	
		((MsAbstractCollection)((AbteilungGenerated)abteilung).getPlanlaufzeiten()).add(planlaufzeit);
}

/**
 * The work-area variant adds to the work area's own list.
 */
public void storeTheDataForNeuePlanlaufzeit(Arbeitsbereich arbeitsbereich, ParameterHashtable pHashtable){
		Planlaufzeit planlaufzeit = new Planlaufzeit(arbeitsbereich);
		planlaufzeit.storeTheDataForPlanlaufzeit(pHashtable);	
		(((ArbeitsbereichGenerated)arbeitsbereich).getPlanlaufzeiten()).add(planlaufzeit);
}

/**
 * The cluster variant adds to the cluster's own list.
 */
public void storeTheDataForNeuePlanlaufzeit(ArbeitsbereichCluster arbeitsbereichCluster, ParameterHashtable pHashtable){
		Planlaufzeit planlaufzeit = new Planlaufzeit(arbeitsbereichCluster);
		planlaufzeit.storeTheDataForPlanlaufzeit(pHashtable);	
		(((ArbeitsbereichClusterGenerated)arbeitsbereichCluster).getPlanlaufzeiten()).add(planlaufzeit);
}

/**
 * This variant adds to this object's list; storeTheDataFor passes this object itself as
 * produktion.
 */
public void storeTheDataForNeuePlanlaufzeit(Produktion produktion, ParameterHashtable pHashtable){
		Planlaufzeit planlaufzeit = new Planlaufzeit(produktion);
		planlaufzeit.storeTheDataForPlanlaufzeit(pHashtable);	
		((MsAbstractCollection)((ProduktionGenerated)this).getPlanlaufzeiten()).add(planlaufzeit);
}

/**
 * ParameterHashtable
 * 	<ParameterHashmap>
		<Object name='Auftragspositionen' type='NamedObjectId' value=''/>
		<Object name='auftragspositionen' type='NamedObjectIds'>
				<element type='HilfsProduktionsauftrag:3' name='Test1' />	
		</Object>
	</ParameterHashmap>
	
	XML
	<produktionsauftraege>
		<produktionsauftrag>
			<id>Produktionsauftrag:1</id>
			<kalkulation>Variante:12</kalkulation>
			<menge>1000</menge>
		</produktionsauftrag>
		<produktionsauftrag>
			<id>Produktionsauftrag:1</id>
			<kalkulation>Variante:12</kalkulation>
			<menge>1000</menge>
		</produktionsauftrag>
	</produktionsauftraege> 
 */
public void storeTheDataForNeueProduktionsauftraegeAnlegen(ParameterHashtable pHashtable){
	// Creates production orders from the selected helper orders, then registers them with
	// warehouse and sales, and fetches their plans from calculation.
	MsSystem.println("Produktion - storeTheDataForNeueProduktionsauftraegeAnlegen: ");
	
	ParameterHashtable getNetzplaeneUndFremdarbeitenParameter = new ParameterHashtable();
	// the message
	NamedObjectIds thePA_NIDsForNachricht = pHashtable.getNamedObjectIds("auftragspositionen");
	XmlElement produktionsauftraege = new XmlElement("produktionsauftraege");
	
	XmlElement datenErstellenbitte = new XmlElement("produktionen");
	XmlElement erwarteteProduktionen = new XmlElement("produktionen");
	
	XmlMessage antwortLager = null;
	
	try{
		// einfüllen aller auftragspositionen ..... in die NACHRICHT
		AlleProduktionsauftraege produktionsAuftrage = new AlleProduktionsauftraege();	
		// Resetting limits merging by order number to the selection of this call.
		alleCreatedProduktionsauftraege = new AlleProduktionsauftraege();
		// Each selected id must name a helper order reachable through getTheObject, as listed by
		// getTheDataForNeueProduktionsauftraegeAnlegen.
		for(int i = 0; i < thePA_NIDsForNachricht.size(); i++){
			HilfsProduktionsauftrag auftrag = (HilfsProduktionsauftrag)getTheObject(thePA_NIDsForNachricht.get(i).getObjectId());
			
			if(auftrag != null){
			  Produktionsauftrag neuProdAuf = queryCreateProduktionsauftrag(auftrag);
			  if( (produktionsAuftrage.isEmpty()) || (! produktionsAuftrage.contains(neuProdAuf) ))
					produktionsAuftrage.add(neuProdAuf);	
			}
		}
		
		// Each distinct order adds its plan request, its sales registration and its expected
		// production to the three payloads.
		for(int i = 0; i < produktionsAuftrage.size(); i++){
			produktionsAuftrage.get(i).appendGetNetzpläneAsXmlTo( produktionsauftraege );
			produktionsAuftrage.get(i).createAuftragRegistrierenAnVerkauf( datenErstellenbitte );
			produktionsAuftrage.get(i).createErwarteteProduktionen(erwarteteProduktionen);
		}

		 
		 // The warehouse call waits, because its answer gives the orders their warehouse ids.
		 try{
			antwortLager = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "createErwarteteProduktionen", erwarteteProduktionen);
		}
		catch(Exception e){
			MsSystem.printStackTrace(e);
			MsSystem.printError("Error bei Produktion - storeTheDataForNeueProduktionsauftraegeAnlegen: nachricht senden NeueAuftraegeAnlegen");
			new XmlMessage(MsObject.komponenteProduktion(), MsObject.komponenteLager(), "request", "createErwarteteProduktionen", erwarteteProduktionen);
		}
		finally{
				// Expected productions are applied before sales is notified, so the orders already
				// carry their warehouse ids. Only a real answer is applied.
				if(antwortLager != null)
				createErwarteteProduktionen(antwortLager);
				
				// Sales gets the new orders without an answer being read; when sending fails, the
				// request is written to a file instead.
				try{
					((MsClient)getKomponente()).sendRequest(MsObject.komponenteVerkauf(), "NeueAuftraegeAnlegen", datenErstellenbitte);
				}
				catch(Exception e){
					e.printStackTrace();
					MsSystem.printError("Error bei Produktion - storeTheDataForNeueProduktionsauftraegeAnlegen: nachricht senden NeueAuftraegeAnlegen");
					new XmlMessage(MsObject.komponenteProduktion(), MsObject.komponenteVerkauf(), "request", "NeueAuftraegeAnlegen", datenErstellenbitte).createFile("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Ausgang\\NeueAuftraegeAnlegen.xml");
				}
				finally{
				 	// Calculation is asked for plans and outside work and answered through a wait;
				 	// this step runs even when earlier sends failed.
				 	XmlMessage nachricht = null;
				 	try{
						nachricht = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), "getNetzplaeneUndFremdarbeiten", produktionsauftraege );
					}
					catch(Exception e){
						MsSystem.printStackTrace(e);
						MsSystem.printError("Error bei Produktion - storeTheDataForNeueProduktionsauftraegeAnlegen: nachricht senden getNetzplaeneUndFremdarbeiten");
					}
				  finally{
				  	if(nachricht == null){
				  			nachricht = new XmlMessage();
				  			nachricht.buildFromFilename("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Eingang\\getNetzplaeneUndFremdarbeiten.xml");
				  		}
				  	// With no answer, a stored message is used, so groups, AVGs, outside work and
				  	// plans are always built.
				  	createAlleAVGsUndFremdarbeiten(nachricht);
				  }
				}
		}
	}
	catch(Exception e){
		if(e.getMessage() !=null)
			MsSystem.error("Produktion - storeTheDataForNeueProduktionsauftraegeAnlegen: "+e.getMessage());
		else
			MsSystem.printStackTrace(e);
	}
}

/**
 * Die benutzten Materialkategorien werden neu aufgebaut.
 * @param pHashtable
 */
public void storeTheDataForParameterMaterialdisposition(ParameterHashtable pHashtable){
	// Rebuilds the used-category list from the frame's flags: the old entries are removed from the
	// database and from memory, then one entry per true flag is added.
	MsSystem.println("Produktion - storeTheDataForParameterMaterialdisposition: ");
	((MsAbstractCollection)getAlleMaterialkategorieUsed()).removeAllFromDatabase();
	((MsAbstractCollection)getAlleMaterialkategorieUsed()).removeAll();
	// Each flag is tied to one fixed category id; the flag names match those that
	// getTheDataForParameterMaterialdisposition puts into the table.
	if(pHashtable.getBoolean("querySpiralen").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:16")));
	if(pHashtable.getBoolean("queryProofMaterialien").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:6")));
	if(pHashtable.getBoolean("queryBogenpapier").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:1")));
	if(pHashtable.getBoolean("queryDruckfarben").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:2")));
	if(pHashtable.getBoolean("queryLacke").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:3")));
	if(pHashtable.getBoolean("queryFilme").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:4")));
	if(pHashtable.getBoolean("queryAusgabepapiere").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:5")));
	if(pHashtable.getBoolean("queryLinien").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:7")));
	if(pHashtable.getBoolean("queryMultiflexbaender").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:8")));
	if(pHashtable.getBoolean("queryPackmaterial").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:9")));
	if(pHashtable.getBoolean("queryPackfolien").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:10")));
	if(pHashtable.getBoolean("queryKuvertiermaterial").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:11")));
	if(pHashtable.getBoolean("queryDruckplatten").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:12")));
	if(pHashtable.getBoolean("queryMontagefolien").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:13")));
	if(pHashtable.getBoolean("queryKaschierfolien").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:14")));
	if(pHashtable.getBoolean("queryTraegerbaender").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:15")));
	if(pHashtable.getBoolean("queryGummituch").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:17")));
	if(pHashtable.getBoolean("queryRollenpapier").get())
		getAlleMaterialkategorieUsed().add(new MaterialkategorieUsed(this, (Materialkategorie)getInstance().getTheObject("MaterialKategorie:18")));
}

/**
 * Closes each selected order and reports the results to warehouse and post-calculation in four
 * separate messages.
 */
public void storeTheDataForProduktionsauftraegeAbschliessen(ParameterHashtable pHashtable){
	MsSystem.println("Produktion - storeTheDataForProduktionsauftraegeAbschliessen: ");
	// Per order: actual quantity set to the target quantity, status closed, stock date set to the
	// parameter date, order stored, then removals, receipts, consumption and outside work added to
	// the four payloads.
	NamedObjectIds theProduktionsauftraege = pHashtable.getNamedObjectIds("theProduktionsauftraege");
	XmlElement abgaenge = new XmlElement("abgaenge");
	XmlElement zugaenge = new XmlElement("produktionen");
	XmlElement verbrauchsmengen = new XmlElement("alleVerbrauchsmengen");
	XmlElement fremdarbeiten = new XmlElement("auftragsFremdarbeiten");
	int count = theProduktionsauftraege.size();
	for(int i = 0; i < count; i++){
		Produktionsauftrag produktionsauftrag = (Produktionsauftrag)getTheObject(theProduktionsauftraege.get(i).getObjectId());
		// The target quantity object itself is passed here, while automatischGenerieren passes a
		// copy.
		produktionsauftrag.setIstMenge(produktionsauftrag.getSollMenge());
		produktionsauftrag.setProduktionsstatusAbgeschlossenStatus();
		produktionsauftrag.setZumLagerDatum(getProduktionsParameter().getTagesdatum());
		produktionsauftrag.updateDatabase();
		produktionsauftrag.createAbgaengeWgProduktion(abgaenge);
		produktionsauftrag.createZugaengeWgProduktion(zugaenge);
		produktionsauftrag.storeVerbrauchsmengen(verbrauchsmengen);
		produktionsauftrag.storeFremdarbeiten(fremdarbeiten);
	}
	// Removals, receipts, consumption and outside work are sent in this order, each in the finally
	// of the one before, so every send is tried even when an earlier one fails.
	try{
		((MsClient)getKomponente()).sendRequest(MsObject.komponenteLager(), "createAbgaengeWgProduktion", abgaenge);
	}
	catch(Exception e){
		MsSystem.printStackTrace(e);
		new XmlMessage(MsObject.komponenteProduktion(), MsObject.komponenteLager(), "request", "createAbgaengeWgProduktion", abgaenge).createFile("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Ausgang\\createAbgaengeWgProduktion.xml");
	}
	finally{
		// A failed send writes its request to a file so the data is kept.
		try{
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteLager(), "createZugaengeWgProduktion", zugaenge);
		}
		catch(Exception e){
			MsSystem.printStackTrace(e);
			MsSystem.printError("Error bei Produktionsauftrag - createZugaengeWgProduktion");
			new XmlMessage(MsObject.komponenteProduktion(), MsObject.komponenteLager(), "request", "createZugaengeWgProduktion", zugaenge).createFile("W:\\Entwicklung\\TEAMWORKNET\\produktion\\Xml Nachrichten Ausgang\\createZugaengeWgProduktion.xml");
		}
		finally{
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteNachkalkulation(), "storeVerbrauchsmengen", verbrauchsmengen);
			}
			catch(Exception e){
				MsSystem.printStackTrace(e);
				MsSystem.printError("Error bei Prudktionsauftrag - storeVerbrauchsmengen");
				new XmlMessage(MsObject.komponenteProduktion(), MsObject.komponenteNachkalkulation(), "request", "storeVerbrauchsmengen", verbrauchsmengen).createFile("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Ausgang\\storeVerbrauchsmengen.xml");
			}
			finally{
				try{
					((MsClient)getKomponente()).sendRequest(MsObject.komponenteNachkalkulation(), "storeFremdarbeiten", fremdarbeiten);
				}
				catch(Exception e){
					MsSystem.printError("Error bei Prudktionsauftrag - storeFremdarbeiten");
					MsSystem.printStackTrace(e);
					new XmlMessage(MsObject.komponenteProduktion(), MsObject.komponenteNachkalkulation(), "request", "storeFremdarbeiten", fremdarbeiten).createFile("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Ausgang\\storeFremdarbeiten.xml");
				}
			}
		}
	}
}

/**
 * Sets each selected order to in work and stores it.
 */
public void storeTheDataForProduktionsauftraegeStarten(ParameterHashtable pHashtable){
	MsSystem.println("Produktion - storeTheDataForProduktionsauftraegeStarten: ");
	NamedObjectIds theProduktionsauftraege = pHashtable.getNamedObjectIds("theProduktionsauftraege");
	int count = theProduktionsauftraege.size();
	for(int i = 0; i < count; i++){
		Produktionsauftrag produktionsauftrag = (Produktionsauftrag)getTheObject(theProduktionsauftraege.get(i).getObjectId());
		produktionsauftrag.setProduktionsstatusInArbeitStatus();
		produktionsauftrag.updateDatabase();
	}
}

/**
 * Stores the chosen delivery date for the later proposal request.
 */
public void storeTheDataForProduktionsvorschlaege(ParameterHashtable pHashtable){
	MsSystem.println("Produktion - storeTheDataForProduktionsvorschlaege");
	String lieferdatumBis = pHashtable.getString("lieferdatumbis").get();
	setLieferdatum(new MsDate(lieferdatumBis));
}

/**
 * Proposal variant of order creation. The warehouse gets the expected-production payload, while
 * calculation gets the network-plan payload under a different method name. This pairing matches
 * the one used for confirmed orders.
 */
public void storeTheDataForProduktionsvorschlaegeBearbeiten(ParameterHashtable pHashtable){
	MsSystem.println("Produktion - storeTheDataForProduktionsvorschlaegeBearbeiten: ");
	// The table created here is not kept.
	new ParameterHashtable();
	NamedObjectIds vorschlaege = pHashtable.getNamedObjectIds("produktionsvorschlaege");
	XmlElement produktionen = new XmlElement("produktionen");
	XmlElement artikelproduktionen = new XmlElement("artikelproduktionen");
	XmlMessage antwortLager = null;
	try{
		AlleProduktionsauftraege produktionsAuftrage = new AlleProduktionsauftraege();
		// Resetting limits merging by title to this selection.
		alleCreatedProduktionsauftraegeWgVorschlag = new AlleProduktionsauftraege();
		for(int i = 0; i < vorschlaege.size(); i++){
			HilfsProduktionsauftrag auftrag = (HilfsProduktionsauftrag)getTheObject(vorschlaege.get(i).getObjectId());
			if(auftrag != null){
			  Produktionsauftrag neuProdAuf = queryCreateProduktionsauftragWgVorschlag(auftrag);
			  if( (produktionsAuftrage.isEmpty()) || (! produktionsAuftrage.contains(neuProdAuf) ))
					produktionsAuftrage.add(neuProdAuf);
			}
		}
		// Each distinct proposal order adds its article plan request and its expected production.
		for(int i = 0; i < produktionsAuftrage.size(); i++){
			produktionsAuftrage.get(i).appendGetNetzpläneFuerArtikelProduktionAsXmlTo(artikelproduktionen);
			produktionsAuftrage.get(i).createErwarteteProduktionen(produktionen);
		}
		try{
			antwortLager = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "createErwarteteProduktionen", produktionen);
		}
		catch(Exception e){
			MsSystem.printStackTrace(e);
			MsSystem.printError("Error bei Produktion - storeTheDataForProduktionsvorschlaegeBearbeiten: nachricht senden NeueAuftraegeAnlegen");
			new XmlMessage(MsObject.komponenteProduktion(), MsObject.komponenteLager(), "request", "createErwarteteProduktionen", produktionen).createFile("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Ausgang\\createErwarteteProduktionen.xml");
		}
		finally{
			// When the warehouse gives no answer, no ids are applied.
			if(antwortLager != null)
			createErwarteteProduktionen(antwortLager);
			// Calculation is asked through getNetzplaeneFuerArtikelproduktionen and answered
			// through a wait.
			XmlMessage nachricht = null;
			try{
				nachricht = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), "getNetzplaeneFuerArtikelproduktionen", artikelproduktionen);
			}
			catch(Exception e){
				MsSystem.printStackTrace(e);
				MsSystem.printError("Error bei Produktion - storeTheDataForProduktionsvorschlaegeBearbeiten: nachricht senden getNetzplaeneFuerArtikelproduktionen");
				new XmlMessage(MsObject.komponenteProduktion(), MsObject.komponenteKalkulation(), "request", "getNetzplaeneFuerArtikelproduktionen", artikelproduktionen).createFile("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Ausgang\\getNetzplaeneFuerArtikelproduktionen.xml");
			}
			finally{
				// With no answer, a stored message is used, and groups, AVGs, outside work and
				// plans are built from it.
				if(nachricht == null){
					nachricht = new XmlMessage();
					nachricht.buildFromFilename("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Eingang\\getNetzplaeneUndFremdarbeiten.xml");
				}
				createAlleAVGsUndFremdarbeiten(nachricht);
			}
		}
	}
	catch(Exception e){
		if(e.getMessage() !=null)
			MsSystem.error("Produktion - storeTheDataForProduktionsvorschlaegeBearbeiten: "+e.getMessage());
		else
			MsSystem.printStackTrace(e);
	}
}

/**
 * Builds groups, AVGs, outside work and plans from a message file and commits.
 */
public void test(){
	XmlMessage list = new XmlMessage();
	new XmlElement();
	new ParameterHashtable();
	Produktionsauftrag produktionsauftrag = (Produktionsauftrag)getTheObject("Produktionsauftrag:1");
	list.buildFromFilename("C:\\data\\eingang\\getNetzplaeneUndFremdarbeiten4.xml");
	createAlleAVGsUndFremdarbeiten(list);
	commit();
}

/**
 * Builds a one-order plan request and sends it to calculation without reading an answer.
 */
public void testGetNetzpläne(){
	XmlElement produktionsauftraege = new XmlElement("produktionsauftraege");
	XmlElement produktionsauftrag = new XmlElement("produktionsauftrag");
	produktionsauftraege.addXmlElement(produktionsauftrag);
	produktionsauftrag.addXmlElement(new XmlElement("id", "Produktionsauftrag:1"));
	produktionsauftrag.addXmlElement(new XmlElement("kalkulation", "variante:1"));
	produktionsauftrag.addXmlElement(new XmlElement("menge", "1000"));
	
	((MsClient)getKomponente()).sendRequest(MsObject.komponenteKalkulation(), "getNetzplaeneUndFremdarbeiten", produktionsauftraege);
}


/**
 * Runs testImportMessages.
 */
public void testImport(){
	testImportMessages();
}

/**
 * Imports materials and then workplaces from the work directory, writing an answer file for each
 * and committing once at the end.
 */
public void testImportMessages(){
	XmlMessage list = new XmlMessage();
	XmlMessage mi = new XmlMessage();
	ParameterHashtable pHashtable = new ParameterHashtable();
	
	
	Produktion produktion = getProduktion();
	list.buildFromFilenameWork(MsObject.komponenteProduktion(),"registerMaterialien.xml");
	pHashtable = produktion.createAlleMaterialkategorien(list);
	mi = new XmlMessage(MsObject.komponenteProduktion(),MsObject.komponenteKalkulation(), "answer","registerMaterialien", pHashtable );
	mi.createFileToWork(MsObject.komponenteKalkulation(),"registerMaterialienProduktion.xml");
	
	
	 mi = new XmlMessage();
	
	mi.buildFromFilenameWork(MsObject.komponenteProduktion(),"createArbeitsbereiche.xml");
	// Workplaces here go through createApls, which does not call updateCluster.
	pHashtable = produktion.createApls(mi);
	
	mi = new XmlMessage(MsObject.komponenteProduktion(),MsObject.komponenteKalkulation(), "answer","createArbeitsbereiche", pHashtable );
	mi.createFileToWorkDir(MsObject.komponenteKalkulation());
	produktion.commit(); 	
}

/**
 * Links workplaces to clusters by position: the workplace at list index i gets the cluster with id
 * ArbeitsbereichCluster:(i+1) and is stored. Example: three workplaces get clusters 1, 2 and 3 in
 * list order.
 */
public void updateCluster(){
	VorkalkApls alleApls = getAlleVorkalkApls();
	for( int i=0; i < alleApls.size(); i++ ){
		// The cluster is found by its built id string; the workplace changed is the one at index i
		// of the list.
		VorkalkApl apl = (VorkalkApl)getTheObject(new StringBuffer("VorkalkApl:").append(i+1).toString());
		ArbeitsbereichCluster cluster = (ArbeitsbereichCluster)getTheObject(new StringBuffer("ArbeitsbereichCluster:").append(i+1).toString());
		((VorkalkAplGenerated)((VorkalkAplsGenerated)alleApls).get(i)).setArbeitsbereichCluster(cluster);
		((VorkalkAplsGenerated)alleApls).get(i).updateDatabase();
	}
}

/**
 * Replaces each named partner's supplier id, name, contacts and addresses with the message values
 * and stores it.
 */
public XmlElement updatePartnerbetriebe(XmlMessage parameter){
	// Bekommt aktualisierte Partnerbetriebe Xml-Nachricht.
	/*
	 * STRUKTUR der Nachricht:
	 * 
           <partnerbetriebe>
				<partnerbetrieb>
					<partnerId>Partnerbetrieb:1</partnerId>
					<name>Druckerei</name>
					<lieferantenId>Partnerbetrieb:1</lieferantenId>
					<ansprechpartner>
						<elements>
							<element type='Ansprechpartner'>
								<nachname>Nachname1</nachname><vorname>Vorname1</vorname><telefonNummer2/><emailAdresse/><rolle>Rolle1</rolle><faxNummer2>faxNummer2</faxNummer2><faxNummer>faxNummer</faxNummer><telefonNummer>telefonNummer</telefonNummer><abteilung>Abteilung1</abteilung>
							</element>
							<element type='Ansprechpartner'>
								<nachname>Nachname2</nachname><vorname>Vorname2</vorname><telefonNummer2/><emailAdresse/><rolle role='' /><faxNummer2/><faxNummer/><telefonNummer/><abteilung>Abteilung2</abteilung>
							</element>
						</elements>
					</ansprechpartner>
					<anschriften> 
						<elements>
							<element type='Anschrift'>
								<firmenname>Firmenname2</firmenname><strasse>Strasse2</strasse><ort>Ort2</ort><postleitzahl>Postleitzahl2</postleitzahl><land>Land2</land>
							</element>
							<element type='Anschrift'>
								<firmenname>Firmenname2</firmenname><strasse>Strasse2</strasse><ort>Ort2</ort><postleitzahl>Postleitzahl2</postleitzahl><land>Land2</land>
							</element>
						</elements>
					</anschriften>
				</partnerbetrieb>
			</partnerbetriebe>
	 */
	XmlElement alleAktualisierte = parameter.getXmlElement("theMessage").getChild("partnerbetriebe");
	// Each element's partnerId must name an existing partner.
	XmlElements elemente = alleAktualisierte.getChildren();
	
	for(int i=0; i < elemente.size(); i++){
		Partnerbetrieb pBetrieb = (Partnerbetrieb)getTheObject(elemente.get(i).getChild("partnerId").getText());
		pBetrieb.setEinklieferant(new ObjectId(elemente.get(i).getChild("lieferantenId").getText()));
		pBetrieb.setName(elemente.get(i).getChild("name").getText());
		// Contacts and addresses are deleted before being created again, so the stored lists match
		// the message exactly, and an empty list leaves the partner with none.
		pBetrieb.getAlleAnsprechpartner().deleteAll();
		pBetrieb.getAlleAnschriften().deleteAll();
		
		// ansprechpartner neu anlegen
		XmlElement eleAnsPaPa = elemente.get(i).getChild("ansprechpartner");			// ansprpaartner
		for( int ii=0; ii < eleAnsPaPa.getChildren().size(); ii++){
			pBetrieb.createAnsprechpartner(eleAnsPaPa.getChildren().get(ii));
		}
		// anschriften neu anlegen
		XmlElement eleAnschriften= elemente.get(i).getChild("anschriften");
		for( int ii=0; ii< eleAnschriften.getChildren().size(); ii++){
			pBetrieb.createAnschrift(eleAnschriften.getChildren().get(ii));
		}
		// The partner is stored once, after all its parts are rebuilt.
		pBetrieb.updateDatabase();
	}
	
	return new XmlElement("");
}

/**
 * <theMessage>
	<element>
		<datum>08.06.05</datum>
	</element>
</theMessage>
 */
public XmlElement updateTagesdatum( XmlMessage message){
	// Sets the production parameters' current date to the datum sent and commits it at once.
	XmlElement xmlZeitzeichen = ((XmlElement)(message.getXmlElement("theMessage").getChildren().get(0)));
	MsDate datum = new MsDate(xmlZeitzeichen.getChild("datum").getText());
	((ProduktionsParameterGenerated)((ProduktionGenerated)this).getProduktionsParameter()).setTagesdatum(datum);
	((ProduktionsParameterGenerated)((ProduktionGenerated)this).getProduktionsParameter()).updateAndCommit();
	// The reply echoes the date in the text form of Aussenbeziehung.datumFormatter.
	return new XmlElement("datum", Aussenbeziehung.datumFormatter(datum));	
}

/**
 * updateVorgang
 * <idUndNummer>
	<produktionID>Produktionsauftrag:1</produktionID>
	<nummer>Nummer</nummer>
</idUndNummer>
 */
public void updateVorgang(XmlElement einVorgang){
	// Sets the order number of the order named by produktionID to the nummer value and stores the
	// order.
	Produktionsauftrag produktionsauftrag = (Produktionsauftrag)getTheObject(einVorgang.getObjectId("produktionID"));
	((ProduktionsauftragGenerated)produktionsauftrag).setAuftragsnummer(einVorgang.getValue("nummer"));
	produktionsauftrag.updateDatabase();	
}

/**
 *  <positionen>
	<idUndNummer>
		<produktionID>Produktionsauftrag:1</produktionID>
		<nummer>Nummer</nummer>
	</idUndNummer>
	<idUndNummer>
		<produktionID>Produktionsauftrag:1</produktionID>
		<nummer>Numm</nummer>
	</idUndNummer>

*/		
public void updateVorgang(XmlMessage message){
	// The positionen list sits under the first child of theMessage; each entry is handled by the
	// element variant above.
	XmlElement vorganAn = message.getXmlElement("theMessage").getChild(0);
	XmlElements vorgaenge = vorganAn.getChild("positionen").getChildren();
	for(int i=0; i < vorgaenge.size(); i++){
		updateVorgang(vorgaenge.get(i));
	}
}

}
