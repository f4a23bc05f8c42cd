/*
 * Runs the purchasing component: it holds a single Einkauf object as the root of its object tree
 * and routes incoming XML messages to that object's in_ methods by message name. The constructors
 * that take a name create that Einkauf with id 1, and initKomponente replaces it before opening
 * the database and loading root data through initEinkauf. runMessageReceiveRequest answers
 * requests from other components and commits afterwards, sending either the handler's result or an
 * error answer. runMessageReceiveAnswer processes replies to requests this component sent, then
 * hands the message to the superclass. initAnswerMessageInfos and initQuestionMessageInfos declare
 * the signatures of the messages it answers and the requests it may send.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.einkauf.zugriffslogik.EinkaufZugriffslogik;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMessageInfos;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.generated.FirmaGenerated;

public class EinkaufKomponente extends MsKomponente {
    /**
     * The one Einkauf object of this component; childs, getEinkauf, getKomponentenObject,
     * getTheObject and every message handler all work on this same instance, so replacing it
     * (setEinkauf, initKomponente) switches all of them at once.
     */
    protected Einkauf _einkauf;

	/**
	 * Leaves _einkauf null, so childs, getTheObject and the message handlers need initKomponente
	 * or setEinkauf to run first.
	 */
	public EinkaufKomponente() {
		super();
	}
	
	/**
	 * Like the no-argument constructor, this leaves _einkauf null until initKomponente or
	 * setEinkauf assigns it.
	 */
	public EinkaufKomponente(java.lang.Integer id) {
		super( id );
	}
	public EinkaufKomponente( String name, int port, String nt ) {
		super( name , port , nt );
		
		_einkauf = new Einkauf( this );
		_einkauf.setId( 1 );	// es gibt genau ein Einkauf-Objekt in dieser Komponente;
	}
	/**
	 * Unlike the name-based constructors, this creates the Einkauf without setting its id.
	 */
	public EinkaufKomponente( MsObject structureObject ) {
		super( structureObject );
		
		_einkauf = new Einkauf( this );
	}
	/**
	 * Adds the Einkauf under the key "Einkauf" to the children the superclass reports; if _einkauf
	 * is still null, a null child is added.
	 */
	public MsChilds childs() {
        MsChilds childs = super.childs();

        childs.add( "Einkauf" , _einkauf );
        return childs;
    }

    public Einkauf getEinkauf() {
        return _einkauf;
    }

    public String getKomponentenName() {
        return MsObject.komponenteEinkauf();
    }

    public MsKomponentenObject getKomponentenObject() {
        return _einkauf;
    }

    /**
     * Takes the text that stringBehind returns for ':' and parses it as an int; id 0 selects the
     * Einkauf itself, and any other id is looked up inside the Einkauf. Non-numeric text makes
     * parseInt throw NumberFormatException, which is unchecked and is not turned into an
     * ObjectIdException.
     */
    public MsObject getTheObject( String idString ) throws ObjectIdException {
		int theId = Integer.parseInt( MsSystem.stringBehind( idString , ':' ) );
		if ( theId == 0 ) return _einkauf;
        return ((MsKomponentenObject)_einkauf).getTheObject( idString );
    }

    /**
     * Same rule as the string variant: id 0 means the Einkauf object itself, and every other id is
     * resolved by the Einkauf.
     */
    public MsObject getTheObject( ObjectId theId ) throws ObjectIdException {
		if ( theId.getIdAsInt() == 0 ) return _einkauf;
        return ((MsKomponentenObject)_einkauf).getTheObject( theId );
    }

    public String infoString() {
		return super.infoString();
	}

    /**
     * Rebuilds the list of messages this component answers on each call. Each entry has a name, an
     * optional descriptive string and two arrays that alternate type and parameter name. For
     * example, getKosten expects an ObjectId "Lagerteil" and a Menge "Menge" and returns an Amount
     * "Gesamtpreis".
     */
    public void initAnswerMessageInfos() {
		answerMessages = new MsMessageInfos();
		answerMessages.add( "info" );
		answerMessages.add( "allMessages" );
		answerMessages.add( "getParameter" , 
							new String[] { "String" , "Method" } , 
							new String[] { "Strings" , "Input" , "Strings" , "Output" } );
		answerMessages.add( "getKategorien" , "Dialog: LagerBestellungen",
							new String[] { } , 
							new String[] { "NamedObjectIds" , "Kategorien" } );
		answerMessages.add( "getAlleMaterialien" , 
							new String[] { "ObjectId" , "Kategorie" } , 
							new String[] { "NamedObjectIds" , "Materialien" } );
		answerMessages.add( "getBestellpositionen" , "Komponente",
							new String[] { "ObjectIds" , "Bestellungen" } , 
							new String[] { "NamedObjectIds" , "Lieferinformationen" } );
		answerMessages.add( "getKostenDienstleistungen" , "Komponente: Vorkalkulation",
							new String[] { "ObjectId" , "Anfrage" } , 
							new String[] { "Amount" , "KostenPro" , 
                                           "ObjectId" , "Kosteneinheit" } );
		answerMessages.add( "getLieferantenFürKategorie" , "Dialog: Eingabe von komplexen Materialstrukturen" , 
							new String[] { "ObjectId" , "Materialkategorie" } , 
							new String[] { "NamedObjectIds" , "Lieferanten" } );
		answerMessages.add( "getParameterQualität" , "Komponente: Lager Lagerzugang" , 
							new String[] { "ObjectId" , "Lieferant" } , 
							new String[] { "ObjectId" , "Parameterqualität" } );
		answerMessages.add( "getKreditoren" , "Komponente" , 
							new String[] { } , 
							new String[] { "NamedObjectIds" , "Kreditoren" } );
		answerMessages.add( "getKreditorenUmsatz" , "Komponente" , 
							new String[] { "ObjectId" , "Kreditor" } , 
							new String[] { "Amount" , "Umsatz" } );
		answerMessages.add( "getBelegdaten" , "Komponente" , 
							new String[] { "String" , "Rechnungsnummer" } , 
                            new String[] { 
                                "Datum"         , "Rechnungsdatum" , 
                                "Amount"        , "Rechnungsbetrag" , 
                                "ObjectId"      , "Lieferant" } );
		answerMessages.add( "getFälligeRechnungen" , "Komponente" , 
							new String[] { } , 
							new String[] { "ObjectIds" , "Rechnungen" } );
		// The output array lists nine type/name pairs; the Datum type appears three times with
		// different names, so callers must go by name, not by type.
		answerMessages.add( "getRechnungsdaten" , "Komponente" , 
							new String[] { "ObjectId" , "Rechnung" } , 
                            new String[] {
                                "Amount"        , "Rechnungsbetrag",
                                "Datum"         , "Fälligkeitsdatum" ,
                                "Datum"         , "Skontodatum" ,
                                "FixedDecimal"  , "Skontoprozent",
                                "ObjectId"      , "Lieferant" ,
                                "ObjectId"      , "Zahlungsart" ,
                                "Amount"        , "Gutschriftsbetrag",
                                "Datum"         , "Gutschriftsdatum",
                                "Amount"        , "Mahnkosten"
                            } );
		answerMessages.add( "getKosten" , "Komponente" , 
							new String[] { "ObjectId" , "Lagerteil" , 
                                           "Menge" , "Menge"
                                         } , 
							new String[] { "Amount" , "Gesamtpreis" } );
		answerMessages.add( "getStartsaldo" , "Komponente" , 
							new String[] { "ObjectId" , "Lieferant" } , 
							new String[] { "Amount" , "Betrag" } );
		answerMessages.add( "getGuthaben" , "Komponente" , 
							new String[] { "ObjectId" , "Lieferant" } , 
							new String[] { "Amount" , "Betrag" } );
		answerMessages.add( "createAnfrage" , "Komponente: Vorkalkulation" , 
							new String[] { "ObjectId" , "Vorkalkulation" , 
                                           "ObjectId" , "Lieferinformation" } , 
							new String[] { "ObjectId" , "Anfrage" } );
		answerMessages.add( "createBestellung" , "Dialog: Verwaltung von Abgaben und Annahmen in Produktion" , 
							new String[] { "ObjectId" , "Anfrageposition" , "Menge" , "Menge" } , 
							new String[] { "ObjectId" , "Bestellung" } );
		answerMessages.add( "createLieferinformation" , "Dialog: Eingabe von komplexen Materialstrukturen" , 
							new String[] { "String" , "Lieferinformationsdaten" , 
                                           "ObjectId" , "Lagerteil" } , 
							new String[] { "ObjectId" , "Lieferinformation" } );
		answerMessages.add( "createLieferposition" , "Dialog: LagerbewegungErfassenVorschlägeZugang, Produktion Abgabe quittieren" , 
							new String[] { "ObjectId" , "Zugang" , 
                                           "ObjectId" , "Bestellposition" ,
                                           "Menge" , "Menge"
                                         } , 
							new String[] { "ObjectId" , "Lieferposition" } );
		answerMessages.add( "createLieferpositionRetoure" , "Dialog: LagerabgängeRetoure" , 
							new String[] { "ObjectId" , "Zugang" , 
                                           "ObjectId" , "Bestellposition" ,
                                           "ObjectId" , "Abgang" ,
                                           "Menge" , "Menge"
                                         } , 
							new String[] { "ObjectId" , "Lieferposition" } );
		answerMessages.add( "changeTeileId" , "Dialog: LieferinformationZuordnen" , 
							new String[] { "ObjectId" , "OldTeil" , "ObjectId" , "NewTeil" } , 
							new String[] { "ObjectId" , "Lieferinformation" } );
		answerMessages.add( "selectLieferanten" , "Komponente: Vorkalkulation Fremdarbeiten" , 
							new String[] { "ObjectId" , "VorkalkBereich" } , 
							new String[] { "NamedObjectIds" , "Lieferanten" } );
		// The output array is empty, so this message returns no parameters.
		answerMessages.add( "updateKreditorenKonto" , "Komponente: Geldverkehr AcontoZahlung, Rückzahlung" , 
							new String[] { "ObjectId" , "Lieferant" , "Amount" , "Betrag" , "String" , "Vorzeichen" } , 
							new String[] {  } );
		answerMessages.add( "lieferinformationenFürLagerteil" , "Dialog: Tagespreise Rohbogen" , 
							new String[] { "ObjectId" , "Lagerteil" } , 
							new String[] { "NamedObjectIds" , "Lieferinformationen" } );
		answerMessages.add( "initTestData" , "Test" , 
							new String[] {  } , 
							new String[] {  } );
		answerMessages.add( "getKategorieInfo" , 
							new String[] { "ObjectId" , "Kategorie" } , 
							new String[] { "String" , "Name" } );
		answerMessages.add( "getMaterialInfo" , 
							new String[] { "ObjectId" , "Material" } , 
							new String[] { "String" , "Name" } );
		answerMessages.add( "getLieferantenInfo" , 
							new String[] { "ObjectId" , "Lieferant" } , 
							new String[] { "String" , "Name" } );
	}
	public void initData() {
	}
	/**
	 * The order matters: the notes of the Einkauf are registered with MsSystem first, the database
	 * is opened before loadRootData reads from it, and the parent link back to this component is
	 * set last.
	 */
	public void initEinkauf() {
		MsSystem.setAlleNotizen( ((MsKomponentenObject) getEinkauf()).getAlleNotizen() );
		getEinkauf().openDatabase();
		getEinkauf().loadRootData();
		getEinkauf().setParent( this );
	}
	public void initFirstStart() {
	}
	public void initFrame() {
        frame = new EinkaufClientFrameAWT( this );
    }
	/**
	 * Discards any Einkauf built by a constructor and creates a fresh one with id 1, this time
	 * given as MsInteger, before initEinkauf opens the database and loads it.
	 */
	public void initKomponente() {
		_einkauf = new Einkauf( this );
		_einkauf.setId( new MsInteger( 1 ) );
		// Initialisiere Komponente:
		initEinkauf();
	}
	/**
	 * Declares the requests this component may send to others, using the same layout as the answer
	 * list: name, descriptive string, and input and output type/name pairs.
	 */
	public void initQuestionMessageInfos() {
		questionMessages = new MsMessageInfos();
		questionMessages.add( "createLagerteil" , "Komponente: Lager" , 
							new String[] { "ObjectId" , "Material" } , 
							new String[] { "ObjectId" , "Lagerteil" } );
		questionMessages.add( "getLagerteil" , "Komponente: Lager" , 
							new String[] { "ObjectId" , "Lagerteil" } , 
							new String[] { "String" , "Bezeichnung" } );
        questionMessages.add( "materialienMitLagerteilen" , "Komponente: Kalkulation - Stammdaten" , 
							new String[] { "String" , "Kategorie" } ,
							new String[] { "ObjectIds" , "Materialien" } );
										
		questionMessages.add( "getAlleKategorien" , "Komponente: Kalkulation" , 
							new String[] { } , 
							new String[] { "NamedObjectIds" , "Kategorien" } );
								
		questionMessages.add( "getAlleMaterialien" , "Komponente: Kalkulation" , 
							new String[] { "ObjectId" , "Kategorie" } , 
							new String[] { "NamedObjectIds" , "Materialien" } );
	
	}
	/**
	 * The access-logic object is created with the name "EinkaufZugriffslogik";
	 * runMessageReceiveRequest compares each request's receiver with this name to decide whether
	 * the request goes to it.
	 */
	public void initZugriffslogik() {
		zugriffslogik = new EinkaufZugriffslogik( "EinkaufZugriffslogik" , this );
	}
	/**
	 * Starts a stand-alone component named after komponenteEinkauf. The date is set to today
	 * before start, so the date exists before any message is processed.
	 */
	public static void main( java.lang.String[] args ) {
		EinkaufKomponente theEinkaufKomponente = new EinkaufKomponente( MsObject.komponenteEinkauf() );
        theEinkaufKomponente.tagesDatum = new MsDate( "today" );
		
		MsSystem.println( "TEAMWORKNET - " + theEinkaufKomponente.getKomponentenName() + " " + theEinkaufKomponente.getVersion().infoString() );

		theEinkaufKomponente.start();
	}
	void newMethod() {
    }
	/**
	 * Finds the object named in the message's Bezugsobjekt and asks it whether it may be deleted.
	 * If the id cannot be resolved, the error is printed and the query runs on the freshly created
	 * placeholder object instead. A found object that is not an AbstractEinkaufObject raises
	 * ClassCastException, which runMessageReceiveRequest's catch block turns into an error answer.
	 */
	public ParameterHashtable queryDeleteObject( XmlMessage answer ) {
		AbstractEinkaufObject object = new AbstractEinkaufObject();
		try {		
			object = (AbstractEinkaufObject) getTheObject( new ObjectId( answer.getBezugsobjekt() ) );
		} catch ( ObjectIdException ex ) {
            MsSystem.printError( "ObjectIdException - EinkaufKomponente queryDeleteObject: " + answer.getBezugsobjekt() );
        }
        return object.queryDeleteObject( answer );	
	}
    public void resetDatabase() {
        ((MsKomponentenObject)getEinkauf()).resetDatabase();
    }
	/**
	 * A reply that carries an error is only logged, and the superclass never sees it. Message
	 * names are compared mostly without regard to case; the last one uses equals and must match
	 * exactly.
	 */
	public void runMessageReceiveAnswer( beltavia.system.xmlmessages.XmlMessage message ) {
        if ( message.hasError() ) {
            MsSystem.printError( "EinkaufKomponente runMessageReceiveAnswer - Error: " + message.getStatusComment() + " for: " + message.getTheMessage() );
            return;
        }
		MsSystem.println( "EinkaufKomponente runMessageReceiveAnswer: " + message.getTheMessage() );

        // receive the answers...
		if ( message.getTheMessage().equalsIgnoreCase( "createErwarteteZugaengeWgBestellungen" ) ) {
            getEinkauf().in_createErwarteteZugaengeWgBestellungen( message );
        }
		if ( message.getTheMessage().equalsIgnoreCase( "createForderungen" ) ) {
            getEinkauf().in_createForderungen( message );
        }
		if ( message.getTheMessage().equalsIgnoreCase( "createKreditoren" ) ) {
            getEinkauf().in_createKreditoren( message );
        }
		if ( message.getTheMessage().equalsIgnoreCase( "createKreditorkonten" ) ) {
            getEinkauf().in_createKreditorkonten( message );
        }
        
		// Pauschal and Rechnungs credit-note replies both go to
		// in_createLieferantenRechnungsGutschriften.
		if ( message.getTheMessage().equalsIgnoreCase( "createLieferantenPauschalGutschriften" ) ) {
            getEinkauf().in_createLieferantenRechnungsGutschriften( message );
        }
		// Returns before the superclass call, so an update reply for Pauschal credit notes is
		// dropped without any processing.
		if ( message.getTheMessage().equalsIgnoreCase( "updateLieferantenPauschalGutschriften" ) ) 
        {
            return;
        }
		if ( message.getTheMessage().equalsIgnoreCase( "createLieferantenRechnungsGutschriften" ) ) {
            getEinkauf().in_createLieferantenRechnungsGutschriften( message );
        }
		if ( message.getTheMessage().equalsIgnoreCase( "updateLieferantenRechnungsGutschriften" ) ) 
        {
            getEinkauf().in_updateLieferantenRechnungsGutschriften( message );
        }

		if ( message.getTheMessage().equalsIgnoreCase( "createMahnforderungen" ) ) {
            getEinkauf().in_createMahnforderungen( message );
        }
        if ( message.getTheMessage().equalsIgnoreCase( "createZugaengeWgLieferungEinkauf" ) ) {
            getEinkauf().in_createZugaengeWgLieferungEinkauf( message );
        }

        if ( message.getTheMessage().equalsIgnoreCase( "createAnnahmenDienstleistungen" ) ) {
            getEinkauf().in_createAnnahmenDienstleistungen( message );
        }
        if ( message.getTheMessage().equalsIgnoreCase( "createPartnerbetriebe" ) ) {
            getEinkauf().in_createPartnerbetriebe( message );
        }
        if ( message.getTheMessage().equalsIgnoreCase( "createEinkaufMaterial" ) ) {
            getEinkauf().in_createEinkaufMaterial( message );
        }
        if ( message.getTheMessage().equalsIgnoreCase( "createBuchungFremdeRechnung" ) ) {
            getEinkauf().in_createBuchungFremdeRechnung( message );
        }
        if ( message.getTheMessage().equalsIgnoreCase( "createBuchungFremdeGutschrift" ) ) {
            getEinkauf().in_createBuchungFremdeGutschrift( message );
        }
        // This check is case-sensitive, and the reply name ends in "Kreditor" while the handler is
        // in_createBuchungVersandkosten.
        if ( message.getTheMessage().equals( "createBuchungVersandkostenKreditor" ) ) {
            getEinkauf().in_createBuchungVersandkosten( message );
        }
        // Every reply that is not an error and not the dropped Pauschal update also reaches the
        // superclass, even when one of the branches above has handled it.
        super.runMessageReceiveAnswer( message );
    }
	/**
	 * Decides in a fixed order: requests addressed to the access logic go there and return without
	 * a commit; requests the superclass handles are committed and return. All other requests are
	 * matched by name to exactly one handler, and the result is sent back. A name that matches
	 * nothing gets an "Unknown message" error answer, and any exception gets an "Error while
	 * performing request" answer. Both paths end in commit.
	 */
	public void runMessageReceiveRequest( beltavia.system.xmlmessages.XmlMessage question ) {
        if ( question.getReceiver().equals( zugriffslogik.getName() ) ) {
            zugriffslogik.runMessageReceiveRequest( question );
            return;
        }
        if ( super.queryRunMessageReceiveRequest( question ) ) {
            this.commit();
            return;
        }
        MsSystem.println( "EinkaufKomponente runMessageReceiveRequest: " + question.getTheMessage() );
        XmlMessage answer = null;
		try {
            // The checks are separate ifs, not else-ifs, so every name is tested; since the names
            // differ, at most one branch sets answer. A later match would overwrite an earlier
            // one.
            if ( question.getTheMessage().equalsIgnoreCase( "getBestellvorschläge" ) ) {
                answer = createAnswer( question , getEinkauf().in_getBestellvorschläge( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getNummernkreise" ) ) {
                answer = createAnswer( question , getEinkauf().in_getNummernkreise( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getKategorien" ) ) {
                answer = createAnswer( question , getEinkauf().in_getKategorien( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "createEinkaufNodes" ) ) {
                answer = createAnswer( question , getEinkauf().in_createEinkaufNodes( question ) );
            }
            // This branch answers with empty parameters after in_updateEinkaufNodes.
            if ( question.getTheMessage().equalsIgnoreCase( "updateNodes" ) ) {
                getEinkauf().in_updateEinkaufNodes( question );
                answer = createAnswer( question , new ParameterHashtable() );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "createEinkaufMaterialien" ) ) {
                answer = createAnswer( question , getEinkauf().in_createEinkaufMaterialien( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "setEinkaufMaterialien" ) ) {
                answer = createAnswer( question , getEinkauf().in_setEinkaufMaterialien( question ) );
            }

            if ( question.getTheMessage().equalsIgnoreCase( "getMaterialBaumfuerEinkauf" ) ) {
                answer = createAnswer( question , getEinkauf().in_getMaterialBaumfuerEinkauf( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "createBestellungenDienstleistungen" ) ) {
                answer = createAnswer( question , getEinkauf().in_createBestellungenDienstleistungen( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getAnfragepreisFuerProduktion" ) ) {
                answer = createAnswer( question , getEinkauf().in_getAnfragepreisFuerProduktion( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "createLieferinformationen" ) ) {
                answer = createAnswer( question , getEinkauf().in_createLieferinformationen( question ) );
            }
            // Both the plural and the singular request name are routed to the same handler.
            if ( question.getTheMessage().equalsIgnoreCase( "createLieferpositionenDienstleistungen" ) 
              || question.getTheMessage().equalsIgnoreCase( "createLieferpositionenDienstleistung" ) ) {
                answer = createAnswer( question , getEinkauf().in_createLieferpositionenDienstleistungen( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "createLieferungWgZugangLager" ) ) {
                answer = createAnswer( question , getEinkauf().in_createLieferungWgZugangLager( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "createStornoEinkLieferungWgRetoureLager" ) ) {
                answer = createAnswer( question , getEinkauf().in_createStornoEinkLieferungWgRetoureLager( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getFremdarbeitenIstKostenFuerNK" ) ) {
                answer = createAnswer( question , getEinkauf().in_getFremdarbeitenIstKostenFuerNK( question ) );
            }
            // The request name starts with "get", but the handler it calls is
            // in_createKreditorenUmsaetze.
            if ( question.getTheMessage().equalsIgnoreCase( "getKreditorenUmsaetze" ) ) {
                answer = createAnswer( question , getEinkauf().in_createKreditorenUmsaetze( question ) );
            }
            
            if ( question.getTheMessage().equalsIgnoreCase( "getMaterialKosten" ) ) {
                answer = createAnswer( question , getEinkauf().in_getMaterialKosten( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getMaterialISTKostenFuerNK" ) ) {
                answer = createAnswer( question , getEinkauf().in_getMaterialISTKostenFuerNK( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getMaterialISTKostenFuerNKKurz" ) ) {
                answer = createAnswer( question , getEinkauf().in_getMaterialISTKostenFuerNKKurz( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getMaterialSOLLKostenFuerNK" ) ) {
                answer = createAnswer( question , getEinkauf().in_getMaterialSOLLKostenFuerNK( question ) );
            }
            
            if ( question.getTheMessage().equalsIgnoreCase( "prepareAnfrage" ) ) {
                answer = createAnswer( question , getEinkauf().in_prepareAnfrage( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "copyAnfrage" ) ) {
                answer = createAnswer( question , getEinkauf().in_copyAnfrage( question ) );
            }

            if ( question.getTheMessage().equalsIgnoreCase( "setMengeForNeueAnfrage" ) ) {
                answer = createAnswer( question , getEinkauf().in_setMengeForNeueAnfrage( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "createGeschaeftsjahr" ) ) {
                answer = createAnswer( question , getEinkauf().in_createGeschaeftsjahr( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "createGeschaeftsjahre" ) ) {
                answer = createAnswer( question , getEinkauf().in_createGeschaeftsjahre( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "updateMitarbeiter" ) ) {
                answer = createAnswer( question , getEinkauf().in_updateMitarbeiter( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "setRechnungenZahlungsstatus" ) ) {
                answer = createAnswer( question , getEinkauf().in_setRechnungenZahlungsstatus( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "updateNummerndarstellung" ) ) {
                answer = createAnswer( question , getEinkauf().in_updateNummerndarstellung( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "updateFirma" ) ) {
                answer = createAnswer( question , getEinkauf().in_updateFirma( question ) );
            }
             if ( question.getTheMessage().equalsIgnoreCase( "updateGruppenEinkauf" ) ) {
                answer = createAnswer( question , getEinkauf().in_updateGruppenEinkauf( question ) );
            }
           if ( question.getTheMessage().equalsIgnoreCase( "updateGuthabenKreditoren" ) ) {
               answer = createAnswer( question , getEinkauf().in_updateGuthabenKreditoren( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "updateKreditoren" ) ) {
               answer = createAnswer( question , getEinkauf().in_updateKreditoren( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "updateLieferanten" ) ) {
               answer = createAnswer( question , getEinkauf().in_updateLieferanten( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "updateRechnungen" ) ) {
               answer = createAnswer( question , getEinkauf().in_updateRechnungen( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "updateGutschriften" ) ) {
               answer = createAnswer( question , getEinkauf().in_updateGutschriften( question ) );
            }

            if ( question.getTheMessage().equalsIgnoreCase( "registerMaterialien" ) ) {
                answer = createAnswer( question , getEinkauf().in_registerMaterialien( question ) );
            }

            if ( question.getTheMessage().equalsIgnoreCase( "updateLieferinformationsIds" ) ) {
                answer = createAnswer( question , getEinkauf().in_updateLieferinformationsIds( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getPapierlieferanten" ) ) {
                answer = createAnswer( question , getEinkauf().in_getPapierlieferanten( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getMateriallieferanten" ) ) {
                answer = createAnswer( question , getEinkauf().in_getMateriallieferanten( question ) );
            }
            
            if ( question.getTheMessage().equalsIgnoreCase( "getPartnerbetriebe" ) ) {
                answer = createAnswer( question , getEinkauf().in_getPartnerbetriebe( question ) );
            }
            // Handled by this component's own queryDeleteObject, not by the Einkauf.
            if ( question.getTheMessage().equalsIgnoreCase( "queryDeleteObject" ) ) {
                answer = createAnswer( question , queryDeleteObject( question ) );
            }
            // From here on several checks use equals, so these names must match in exact case; for
            // example, "getinfo" would fall through and get an Unknown message answer.
            if ( question.getTheMessage().equals( "getInfo" ) ) {
                answer = createAnswer( question , getEinkauf().in_getInfo( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getInfos" ) ) {
                answer = createAnswer( question , getEinkauf().in_getInfos( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getButtonStates" ) ) {
                answer = createAnswer( question , getEinkauf().in_getButtonStates( question ) );
            }
            if ( question.getTheMessage().equalsIgnoreCase( "getInfosForLieferant" ) ) {
                answer = createAnswer( question , getEinkauf().in_getInfosForLieferant( question ) );
            }
            
            if ( question.getTheMessage().equals( "getNeuesMaterial" ) ) {
                answer = createAnswer( question , getEinkauf().in_getNeuesMaterial( question ) );
            } 
            if ( question.getTheMessage().equals( "getAnschriften" ) ) {
                answer = createAnswer( question , getEinkauf().in_getAnschriften( question ) );
            } 
            if ( question.getTheMessage().equals( "createVersandkostenGruppe" ) ) {
                answer = createAnswer( question , getEinkauf().in_createVersandkostenGruppe( question ) );
            } 
            if ( question.getTheMessage().equals( "updateKundennummern" ) ) {
                answer = createAnswer( question , getEinkauf().in_updateKundennummern( question ) );
            } 
            if ( question.getTheMessage().equals( "getRelatedObjects" ) ) {
                answer = createAnswer( question , getEinkauf().in_getRelatedObjects( question ) );
            } 
            // The request name is written with "ae", while the handler is in_getVorgänge.
            if ( question.getTheMessage().equals( "getVorgaenge" ) ) {
                answer = createAnswer( question , getEinkauf().in_getVorgänge( question ) );
            } 
            if ( question.getTheMessage().equals( "correctLieferinformationen" ) ) {
                answer = createAnswer( question , getEinkauf().in_correctLieferinformationen( question ) );
            } 
            if ( question.getTheMessage().equals( "correctPapierListenPreise" ) ) {
                answer = createAnswer( question , getEinkauf().in_correctPapierListenPreise( question ) );
            } 
             if ( question.getTheMessage().equals( "getPreise" ) ) {
                 answer = createAnswer( question , getEinkauf().in_getPreise( question ) );
            } 
            // answer is null only when no name above matched, because every branch assigns the
            // result of createAnswer.
            if ( answer == null ) {
                MsSystem.printError( "EinkaufKomponente::runMessageReceiveRequest:" + 
                                     "Unknown Message: " + 
                                     "\nschnipp-------------------------\n" + question 
                                     + "\n-------------------------schnapp" );
                this.sendForward( createAnswerWithError( "Unknown message" , question ) );
            } else {
                this.sendForward( answer );
            }
		} catch ( Exception e ) {
            MsSystem.printError( "EinkaufKomponente::runMessageReceiveRequest:" + 
                                 "Message created Errors:-(" + 
                                 "\nschnipp-------------------------\n" + question 
                                 + "\n-------------------------schnapp" );
			this.sendForward( createAnswerWithError( "Error while performing request" , question ) );
			e.printStackTrace();
		}
		
        // Reached after both the normal answer and the error answer, so the handlers' changes are
        // committed in both cases.
        this.commit();
        
    }
	/**
	 * Replaces the instance that childs, getTheObject and every handler use; passing null leaves
	 * those paths without an Einkauf.
	 */
	public void setEinkauf( beltavia.einkauf.komponente.Einkauf newEinkauf ) {
		_einkauf = newEinkauf;
	}
	/**
	 * Used by main; like the three-argument constructor, it creates the single Einkauf with id 1.
	 */
	public EinkaufKomponente( String newName ) {
		super( newName );

		_einkauf = new Einkauf( this );
		_einkauf.setId( 1 );	// es gibt genau ein Einkauf-Objekt in dieser Komponente;
	}
    public void loadAll() {
        getEinkauf().loadAll();
    }

    /**
     * After the superclass updates the date, the new date is copied into the Firma of the Einkauf.
     * This requires the Einkauf to be a TwKomponentenObjectGenerated and its Firma a
     * FirmaGenerated; otherwise a ClassCastException is thrown.
     */
    public void updateTagesdatum( XmlMessage message ) {
        super.updateTagesdatum( message );
        ((FirmaGenerated) ((TwKomponentenObjectGenerated) getEinkauf()).getFirma() ).setTagesDatum( this.getTagesDatum() );
    }
}
