/*
 * Models handing material to an outside partner for processing and builds the purchasing requests
 * and the delivery note that go with it. An instance keeps two lists: the input quantities it
 * hands over (Abgabe mengen) and the output quantities it expects back (Annahme mengen). Both are
 * taken from the first work step of a process node. Price data come back from the purchasing
 * component through a blocking request and are held in three string fields. The delivery note
 * builder must therefore send that request before it reads them. Dialog frames are handled by name
 * through getTheDataFor and storeTheDataFor. Confirming the handover stamps the date and status,
 * stores them, and can then send an order whose reply sets the order and request positions.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleArbeitenGenerated;
import beltavia.produktion.komponente.generated.ArbeitGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAbgabeGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAbgabeMengeGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitMengeGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsClient;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Extends the generated base whose getters and setters this class uses for its stored data; this
 * subclass adds the behaviour, the lazily created quantity lists and three in-memory price fields.
 */
public class FremdarbeitAbgabe extends FremdarbeitAbgabeGenerated {

	/**
	 * Price per unit, our number and the purchasing clerk are assigned only in
	 * createPreisAnfrageWgEinkauf from a purchasing reply; while they are null their getters
	 * return "".
	 */
	protected beltavia.system.MsString preis;
	protected beltavia.system.MsString unsereNummer;
	protected beltavia.system.MsString einkaufsachbearbeiter;


	/**
	 * Sets the three free-text fields to empty text up front, which the parent-aware constructor
	 * relies on by calling this() first.
	 */
	public FremdarbeitAbgabe() {
		super();
		this.setBemerkung("");
		this.setVerpackung("");
		this.setVerarbeitung("");
	}

	/**
	 * Leaves initialisation to the generated base: unlike the default constructor it sets no
	 * free-text fields, and unlike the parent-aware constructor it registers nothing and creates
	 * no Auslieferung.
	 */
	public FremdarbeitAbgabe(Integer autoIncrementValueOfTable) {
		super(autoIncrementValueOfTable);
	}

	public FremdarbeitAbgabe(beltavia.system.MsObject referenzen) {

		// this() runs first so the free-text fields are already set when the object is handed to
		// the production database a few lines below.
		this();
		setParent(referenzen);
		beltavia.produktion.komponente.Produktion.getProduktion().getDatabase().addObject(this);
		setIsGelöscht(false);

		// Each new Abgabe gets its own Auslieferung, preset with the Transportkostentyp stored
		// under "Transportkostentyp:1" and the undetermined carrier instance; it is linked with
		// setAuslieferung only after it is configured.
		Auslieferung auslieferung = new Auslieferung(this);
		auslieferung.setTransportkostentyp( (Transportkostentyp) Produktion.getInstance().getTheObject("Transportkostentyp:1") );
		auslieferung.setTransport(Logistikunternehmen.getUnbestimmtInstance());
		setAuslieferung(auslieferung);
	}

	/**
	 * Adds one table per Annahme menge with seven key/value rows. Only Menge and Format come from
	 * the entry; the other five rows come from this Abgabe and repeat in every table. With two
	 * Annahme mengen the result is two tables that differ only in those two rows, and Vereinbarter
	 * Preis is "" unless prices were fetched beforehand.
	 */
	public void appendToXmlElementForAusgangsmenge(beltavia.system.xmlmessages.XmlElement abgaben) {
		int i;
		FremdarbeitMengeGenerated fm;
		XmlElement t;

		for (i=0;i<getAlleAnnahmeMengen().size();i++) {
			fm = getAlleAnnahmeMengen().get(i);
		
			t = new XmlElement("table");
			abgaben.addXmlElement(t);
			XmlElement m; 

			m = new XmlElement("titel");
			t.addXmlElement(m);
			m.addXmlElement(new XmlElement("key","Menge"));
			m.addXmlElement(new XmlElement("value",fm.getAusgangsMenge().getMenge().infoString()));
	
			m = new XmlElement("titel");
			t.addXmlElement(m);
			m.addXmlElement(new XmlElement("key","Format"));
			m.addXmlElement(new XmlElement("value",fm.getAusgangsMenge().getFormat().infoString()));
	
			m = new XmlElement("titel");
			t.addXmlElement(m);
			m.addXmlElement(new XmlElement("key","max. fertigen"));
			m.addXmlElement(new XmlElement("value",this.getMaxFertigenMenge().infoString()));
	
			m = new XmlElement("titel");
			t.addXmlElement(m);
			m.addXmlElement(new XmlElement("key","Verarbeitung"));
			m.addXmlElement(new XmlElement("value",this.getVerarbeitungString()));
			
			m = new XmlElement("titel");
			t.addXmlElement(m);
			m.addXmlElement(new XmlElement("key","Besonderheiten"));
			m.addXmlElement(new XmlElement("value",this.getBemerkungString()));

			m = new XmlElement("titel");
			t.addXmlElement(m);
			m.addXmlElement(new XmlElement("key","Vereinbarter Preis"));
			m.addXmlElement(new XmlElement("value",getVereinbarterPreis()));

			m = new XmlElement("titel");
			t.addXmlElement(m);
			m.addXmlElement(new XmlElement("key","Fertigstellung bis"));
			m.addXmlElement(new XmlElement("value",getFertigstellungsterminString()));
			
		} // Ende For
	}

	/**
	 * Pairs the pipe-separated tableName text with the SQL object id, so lists show this object
	 * under that text.
	 */
	public beltavia.system.NamedObjectId asTableNamedObjectId() {
		return new beltavia.system.NamedObjectId(tableName(),this.createSqlObjectId());
	}

	/**
	 * Durchlaeuft die Arbeiten des Knotens, legt dabei aber keine Objekte an;
	 * zurueckgegeben wird immer eine leere Sammlung.
	 */
	public beltavia.system.CreatedObjects createAlleArbeiten( beltavia.produktion.komponente.HilfsNode node )
	{
		beltavia.system.CreatedObjects createObjects = new beltavia.system.CreatedObjects();
		MsAbstractCollection alleArbeiten = node.getAlleArbeiten();

		try { 
			for (int arbeitCounter=0;arbeitCounter<alleArbeiten.size();arbeitCounter++) {
			} //for

			return createObjects;
		} catch (Exception e) {
			MsSystem.error("FremdarbeitAbgabe createAlleArbeiten: "+e.getMessage());
		}
		return createObjects;
	}

	/**
	 * Reads the first Arbeit of the node's process: its VerarbeitungsMenge becomes a handed-over
	 * entry and its AusgangsMenge an expected-return entry. Both lists are appended to, so a
	 * second call for the same node adds a second pair. The process is cast to Produktionsprozess,
	 * so any other process type fails with a ClassCastException.
	 */
	public void createAlleEinAusgangsprodukte(beltavia.produktion.komponente.Node node, FremdarbeitProzess proz) {
		node.getAlleVorgaenger();
		node.getAlleNachfolger();
		
		VerarbeitungsMenge verarbeitungsMenge = 
			((ArbeitGenerated)((AlleArbeitenGenerated)node.getAbstractProzess().getAlleArbeiten()).first()).getVerarbeitungsMenge();
		FremdarbeitAbgabeMenge abgabe = new FremdarbeitAbgabeMenge(this,verarbeitungsMenge,(Produktionsprozess)node.getAbstractProzess());	
		getAlleAbgabeMengen().add(abgabe);

		AusgangsMenge ausgangsMenge = 
			((ArbeitGenerated)((AlleArbeitenGenerated)node.getAbstractProzess().getAlleArbeiten()).first()).getAusgangsMenge();
		FremdarbeitMenge annahme = new FremdarbeitMenge(this,ausgangsMenge,(Produktionsprozess)node.getAbstractProzess());
		getAlleAnnahmeMengen().add(annahme);

	}

	/**
	 * Replaces any existing Auslieferung with a new one that, unlike the one built by the
	 * parent-aware constructor, has no Transportkostentyp or carrier set.
	 */
	public beltavia.produktion.komponente.Auslieferung createAuslieferung() {
		setAuslieferung(new Auslieferung(this));
		return getAuslieferung();
	}

	/**
	 * Sends one bestellung to the purchasing component and blocks for the reply; it carries this
	 * object's id, the Fremdarbeit's request text and the input quantity. Reading the quantity
	 * goes through getEingangsprodukt, which adds an empty Abgabe menge when the list is empty.
	 */
	public void createBestellungenDienstleistungen() {		
		XmlElement bestellungen = new XmlElement("bestellungen");
		XmlElement bestellung = new XmlElement("bestellung");
		bestellungen.addXmlElement(bestellung);
			bestellung.addXmlElement(new XmlElement("abgabeID",getObjectId().infoString()));
			bestellung.addXmlElement(new XmlElement("anfrage",getFremdarbeit().getAnfrageString()));
			bestellung.addXmlElement(new XmlElement("menge",getEingangsproduktMengeString()));

		XmlMessage erhalteneAntwort = null;
		try {
			erhalteneAntwort = ((beltavia.system.MsClient)getProduktionKomponente()).sendRequestAndWait(MsObject.komponenteEinkauf(), "createBestellungenDienstleistungen", bestellungen);
		} catch (Exception e) {			
			MsSystem.printError("Error bei FremdarbeitAbgabe createBestellungenDienstleistungen()");
		} finally {
			// The reply is handled in finally: whenever one arrived, its positions are taken over,
			// and a missing reply is reported here.
			if (null==erhalteneAntwort) {
				MsSystem.printError("Error bei FremdarbeitAbgabe createBestellungenDienstleistungen()");
			} else {
				createEinkbestellposition(erhalteneAntwort);
			}
		}
	}

	/**
	 * Expects theMessage/bestellungen with one child per order. Each child overwrites both
	 * positions, so with several children the last one's ids remain. A missing or unreadable
	 * anfrageposition is only logged, and updateDatabase in finally still stores the
	 * Einkbestellposition already set.
	 */
	public void createEinkbestellposition(beltavia.system.xmlmessages.XmlMessage vonBestellungAnlegen) {
		XmlElements eingehendeBestellungen = vonBestellungAnlegen.getXmlElement("theMessage").getChild("bestellungen").getChildren();
		for (int einkbestellCount=0;einkbestellCount<eingehendeBestellungen.size();einkbestellCount++) {
			XmlElement positionsNachricht = eingehendeBestellungen.get(einkbestellCount);
			setEinkbestellposition(new ObjectId(positionsNachricht.getChild("bestellID").getText()));
			try {
				setAnfrageposition(new ObjectId(positionsNachricht.getChild("anfrageposition").getText()));
			} catch (Exception e) {
				MsSystem.printStackTrace(e);
			} finally {
				updateDatabase();
			}
		}
	}

	/**
	 * Creates a new Anschrift owned by this object and links it in place of any earlier one;
	 * updateAnschrift later edits this same object.
	 */
	public beltavia.produktion.komponente.Anschrift createNeueAnschrift(beltavia.system.MsString name1,
			beltavia.system.MsString name2,
			beltavia.system.MsString strasse,
			beltavia.system.MsString plz,
			beltavia.system.MsString ort,
			beltavia.produktion.komponente.Land land) {

		setAnschrift(
			new Anschrift(this,name1,name2,strasse,plz,ort,land)
		);
		return getAnschrift();
	}

	/**
	 * Each child of bestellungen overwrites all three price fields, so the last child's values
	 * remain; with no children the earlier values are kept.
	 */
	public void createPreisAnfrageWgEinkauf(beltavia.system.xmlmessages.XmlMessage antwort) {
		XmlElement nachrichtInhalt = antwort.getXmlElement("bestellungen");

		for (int i=0;i<nachrichtInhalt.getChildren().size();i++) {
			XmlElement preisAntwort = nachrichtInhalt.getChildren().get(i);
	
			this.preis = new beltavia.system.MsString(preisAntwort.getChild("preisProEinheit").getText());
			this.unsereNummer = new beltavia.system.MsString(preisAntwort.getChild("unsereNummer").getText());
			this.einkaufsachbearbeiter= new beltavia.system.MsString(preisAntwort.getChild("einkaufsachbearbeiter").getText());
		}
	}

	
	/**
	 * Builds the delivery note as a Lieferschein element with header, body and foot sections,
	 * filled from this Abgabe, its Fremdarbeit, the partner and the order.
	 */
	public beltavia.system.xmlmessages.XmlElement createXmlForAusgabedialogBegleitscheinPartnerbetrieb(beltavia.system.ParameterHashtable dialogParameter) {
		
		Fremdarbeit arbeit = getFremdarbeit();
		Partnerbetrieb partnerbetrieb = arbeit.getPartnerbetrieb();
		Anschrift anschrift;
		Ansprechpartner ansprechpartner = null;
		String theString;

		XmlElement lieferschein = new XmlElement("Lieferschein");
		lieferschein.addXmlElement(new XmlElement("Titel","Lieferschein"));
		
		XmlMessage erhaltenesAngebot = null;

		// hole die Anfragepreise vom Einkauf
		XmlElement eingangsprodukte = getPreisAnfrageAsXmlElement();

		// The price request must run before header and body are built, because getUnsereNummer,
		// getVereinbarterPreis and getEinkaufSachbearbeiter read the fields it fills. If sending
		// fails or no reply arrives, the note is still built with empty values there.
		try {
			erhaltenesAngebot = ((MsClient)getProduktionKomponente()).sendRequestAndWait(MsObject.komponenteEinkauf(), "getAnfragepreisFuerProduktion", eingangsprodukte);
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"Error bei Produktion - createXmlForAusgabedialogBegleitscheinPartnerbetrieb: nachricht senden getAnfragepreisFuerProduktion");
		}
		
		if (erhaltenesAngebot!=null) {
			createPreisAnfrageWgEinkauf(erhaltenesAngebot);
		}

		//***************************** Header beginnt ******************************
		XmlElement header = new XmlElement("header");
		lieferschein.addXmlElement(header);

		XmlElement empfaenger = new XmlElement("empfaenger");
		header.addXmlElement(empfaenger);
			empfaenger.addXmlElement(new XmlElement("name",getFremdarbeit().getPartnerName()));
	
			XmlElement adresse = new XmlElement("adresse");
			empfaenger.addXmlElement(adresse);

			// The recipient address is the partner's first Anschrift; without a partner or any
			// address the adresse element stays empty. kennzeichen is written empty in this block.
			if ((partnerbetrieb!=null) && 
					(partnerbetrieb.getAlleAnschriften()!=null) && 
					(!partnerbetrieb.getAlleAnschriften().isEmpty())) {
	
				anschrift = partnerbetrieb.getAlleAnschriften().first();
				adresse.addXmlElement(new XmlElement("strasseoderpf",anschrift.getStrasseString()));
				adresse.addXmlElement(new XmlElement("kennzeichen"));
				adresse.addXmlElement(new XmlElement("plz",anschrift.getPlzString()));
				adresse.addXmlElement(new XmlElement("ort",anschrift.getOrtString()));
			}

			// ansprechpartner stays null when the partner has no contacts, and the foot then
			// writes Telefon and Fax titles with a key but no value. The anrede element is written
			// in both branches, empty in the else branch.
			if ((partnerbetrieb!=null) && 
					(partnerbetrieb.getAlleAnsprechpartner()!=null) && 
					(!partnerbetrieb.getAlleAnsprechpartner().isEmpty())) {
	
				ansprechpartner = partnerbetrieb.getAlleAnsprechpartner().first();
				header.addXmlElement(new XmlElement("anrede",ansprechpartner.getAnredeString()));
			} else {
				header.addXmlElement(new XmlElement("anrede"));
			}

			header.addXmlElement(new XmlElement("kopftext","Zu weiteren Bearbeitung liefern wir Ihnen:"));
			XmlElement bearbeitung = new XmlElement("bearbeitung");
			header.addXmlElement(bearbeitung);

				// Each titel holds one key/value pair; the titel variable is reused for the next
				// pair once attached.
				XmlElement titel = new XmlElement("titel");
				bearbeitung.addXmlElement(titel);
					titel.addXmlElement(new XmlElement("key","Unsere Nummer"));
					titel.addXmlElement(new XmlElement("value",getUnsereNummer()));

				titel = new XmlElement("titel");
				bearbeitung.addXmlElement(titel);
					titel.addXmlElement(new XmlElement("key","Kunde"));
					titel.addXmlElement(new XmlElement("value",getProduktionsauftrag().getKundeString()));
				titel = new XmlElement("titel");
					bearbeitung.addXmlElement(titel);
					titel.addXmlElement(new XmlElement("key","Auftrag bei uns"));
					titel.addXmlElement(new XmlElement("value",getProduktionsauftrag().getAuftragsnummerString()));

		//***************************** Header endet ********************************

		//*************************** Body beginnt **********************************
		XmlElement body = new XmlElement("body");
		lieferschein.addXmlElement(body);

		XmlElement arbeitstitel = new XmlElement("arbeitstitel");
		body.addXmlElement(arbeitstitel);
			arbeitstitel.addXmlElement(new XmlElement("key","Arbeitstitel"));
			arbeitstitel.addXmlElement(new XmlElement("value",getFremdarbeit().getArbeitstitelString()));

		XmlElement eProdukte = new XmlElement("eingangsprodukte");
		body.addXmlElement(eProdukte);
			eProdukte.addXmlElement(new XmlElement("titel","Eingangsprodukte"));
			// Both list getters create their collection on demand and never return null, so these
			// sections are filled from the current lists, which may be empty.
			if (getAlleAbgabeMengen()!=null) {
				getAlleAbgabeMengen().appendToXmlElementForDrucken(eProdukte);
			}					
			
		XmlElement aProdukte = new XmlElement("ausgangsprodukte");
		body.addXmlElement(aProdukte);
			aProdukte.addXmlElement(new XmlElement("titel","Ausgangsprodukte"));
			if (getAlleAnnahmeMengen()!=null) {
				appendToXmlElementForAusgangsmenge(aProdukte);
			}

		// The sendenan block uses this Abgabe's own Anschrift, not the partner's; when none is
		// set, empty placeholder elements keep the same structure.
		XmlElement senden = new XmlElement("sendenan");
		body.addXmlElement(senden);
			senden .addXmlElement(new XmlElement("titel","senden an"));
		XmlElement sempfaenger = new XmlElement("empfaenger");
		senden.addXmlElement(sempfaenger);
	
		Anschrift senderAnschrift = getAnschrift();

		XmlElement sadresse = new XmlElement("adresse");
		if (senderAnschrift!=null) {

			sempfaenger.addXmlElement(new XmlElement("name",senderAnschrift.getName1String()));
				sempfaenger.addXmlElement(sadresse);
			sadresse.addXmlElement(new XmlElement("strasseoderpf",senderAnschrift.getStrasseString()));
			sadresse.addXmlElement(new XmlElement("kennzeichen",senderAnschrift.getLand().getKennzeichen().infoString()));
			sadresse.addXmlElement(new XmlElement("plz",senderAnschrift.getPlzString()));
			sadresse.addXmlElement(new XmlElement("ort",senderAnschrift.getOrtString()));
			sadresse.addXmlElement(new XmlElement("land",senderAnschrift.getLandString()));
		} else {
			sempfaenger.addXmlElement(sadresse);
			sadresse.addXmlElement(new XmlElement("strasseoderpf"));
			sadresse.addXmlElement(new XmlElement("kennzeichen"));
			sadresse.addXmlElement(new XmlElement("plz"));
			sadresse.addXmlElement(new XmlElement("ort"));
			sadresse.addXmlElement(new XmlElement("land"));
		}
		
		XmlElement transportkosten = new XmlElement("Transportkosten");
		body.addXmlElement(transportkosten);
			transportkosten.addXmlElement(new XmlElement("key","Transportkosten"));
			// The value is the infoString of the Auslieferung's Transportkostentyp, such as the
			// one preset by the parent-aware constructor; otherwise an empty value element is
			// written.
			if (null!=getAuslieferung() && (null!=getAuslieferung().getTransportkostentyp())) {
				transportkosten.addXmlElement(new XmlElement("value",getAuslieferung().getTransportkostentyp().infoString()));
			} else {
				transportkosten.addXmlElement(new XmlElement("value"));
			}

		//*************************** Body endet ************************************

		//************************** Fuss beginnt ***********************************
		XmlElement fuss = new XmlElement("fuss");
		lieferschein.addXmlElement(fuss);
			fuss.addXmlElement(new XmlElement("zusatz","am: ............. Ware erhalten: ......................... "));
			// Joins Name1 to Name4 of the sender address with no separator, so the parts "A", "B",
			// "" and "" give "AB".
			if (senderAnschrift!=null) {
				theString = senderAnschrift.getName1String();
				theString = theString + senderAnschrift.getName2String();
				theString = theString + senderAnschrift.getName3String();
				theString = theString + senderAnschrift.getName4String();
				fuss.addXmlElement(new XmlElement("ustfloskel",theString));
			} else {
				fuss.addXmlElement(new XmlElement("ustfloskel"));
			}
			fuss.addXmlElement(new XmlElement("schlussfloskel","Mit freundlichen Grüßen"));

			XmlElement bei = new XmlElement("sachbearbeiter");
			fuss.addXmlElement(bei);
				titel = new XmlElement("titel");
				bei.addXmlElement(titel);
					titel.addXmlElement(new XmlElement("key","bei Rückfragen:"));
					titel.addXmlElement(new XmlElement("value",this.getEinkaufSachbearbeiter()));

				titel = new XmlElement("titel");
				bei.addXmlElement(titel);
					titel.addXmlElement(new XmlElement("key","Telefon:"));
					if (ansprechpartner!=null) {
						titel.addXmlElement(new XmlElement("value",ansprechpartner.getFonString()));					
					}

				titel = new XmlElement("titel");
				bei.addXmlElement(titel);
					titel.addXmlElement(new XmlElement("key","Fax:"));
					if (ansprechpartner!=null) {
						titel.addXmlElement(new XmlElement("value",ansprechpartner.getFaxString()));
					}

		return lieferschein;
	}

	/**
	 * Only the job name AusgabedialogBegleitscheinPartnerbetriebFrame, compared
	 * case-insensitively, produces content; any other job gets an empty XmlElement.
	 */
	public beltavia.system.xmlmessages.XmlElement createXmlForPrintJob(String job, beltavia.system.xmlmessages.XmlMessage theFrameMessage) {
		if (job.equalsIgnoreCase("AusgabedialogBegleitscheinPartnerbetriebFrame")) {
			return this.createXmlForAusgabedialogBegleitscheinPartnerbetrieb(theFrameMessage.getParameter());
		}			

		return new beltavia.system.xmlmessages.XmlElement();
	}

	/**
	 * Creates the collection on first access so callers never see null; getAlleAnnahmeMengen below
	 * follows the same pattern.
	 */
	public beltavia.produktion.komponente.AlleFremdarbeitAbgabeMengen getAlleAbgabeMengen() {
		if (_alleAbgabeMengen == null) {
			_alleAbgabeMengen = new beltavia.produktion.komponente.AlleFremdarbeitAbgabeMengen();
		}
		return _alleAbgabeMengen;
	}

	public beltavia.produktion.komponente.AlleFremdarbeitMengen getAlleAnnahmeMengen() {
		if (_alleAnnahmeMengen == null) {
			_alleAnnahmeMengen = new beltavia.produktion.komponente.AlleFremdarbeitMengen();
		}
		return _alleAnnahmeMengen;
	}

	/**
	 * Returns "" when no request position is set, else its infoString, the same pattern as
	 * getEinkbestellpositionString.
	 */
	public String getAnfragepositionString() {
		if (this.getAnfrageposition()==null) {
			return ""; 
		}
				
		return this.getAnfrageposition().infoString();
	}
	
	/**
	 * Returns the AusgangsMenge of the first Annahme menge, or null when the list is empty; unlike
	 * getEingangsprodukt it never adds an entry.
	 */
	public beltavia.produktion.komponente.AusgangsMenge getAusgangsprodukt() {
		AusgangsMenge ausgangsprodukt;		
		
		if (!getAlleAnnahmeMengen().isEmpty()) {
			ausgangsprodukt = ((FremdarbeitMengeGenerated)getAlleAnnahmeMengen().first()).getAusgangsMenge();			
		} else {
			ausgangsprodukt = null;
		}

		return ausgangsprodukt;
	}

	public String getBemerkungString() {
		if (this.getBemerkung()!=null) {
			return this.getBemerkung().get();
		} else {
			return "";
		}
	}

	/**
	 * Reading the input product can add an entry. When the list is empty, it appends a new Abgabe
	 * menge with an empty VerarbeitungsMenge and this object's Produktionsprozess, then returns
	 * the first entry's quantity.
	 */
	public beltavia.produktion.komponente.VerarbeitungsMenge getEingangsprodukt() {

		if (getAlleAbgabeMengen().isEmpty()) {
						
			getAlleAbgabeMengen().add(
				new FremdarbeitAbgabeMenge(this,
					new VerarbeitungsMenge(this),
					this.getProduktionsprozess()
				)
			);
		}

		return ((FremdarbeitAbgabeMengeGenerated)getAlleAbgabeMengen().first()).getVerarbeitungsMenge();
	}

	/**
	 * Turns the Anzahl of the input quantity into text, so an Anzahl of 250 gives "250". Through
	 * getEingangsprodukt this can create an empty entry as a side effect.
	 */
	public String getEingangsproduktMengeString() {		
		if (null!=getEingangsprodukt()) {
			return ""+this.getEingangsprodukt().getMenge().getAnzahl();
		}

		return "";
	}

	public String getEinkaufSachbearbeiter() {
		if (einkaufsachbearbeiter==null) {
			return "";
		}
		
		return einkaufsachbearbeiter.infoString();
	}
	
	public String getEinkbestellpositionString() {
		if (this.getEinkbestellposition() == null) {
			return "";
		}

		return this.getEinkbestellposition().infoString();
	}

	/**
	 * Formats the completion date with the shared Aussenbeziehung formatter, or returns "" when
	 * none is set.
	 */
	public String getFertigstellungsterminString() {
		if (this.getFertigstellungstermin() != null) {
			return Aussenbeziehung.datumFormatter(this.getFertigstellungstermin());
		}

		return "";
	}

	/**
	 * The partner's name serves as the customer name, which tableName puts in its third field.
	 */
	public String getKundenName() {
		return this.getPartnerbetriebName();
	}

	/**
	 * Einkbestellposition is normally set by createEinkbestellposition after an order; the request
	 * sends its infoString as "anfrage", or "" when it is not set.
	 */
	public beltavia.system.xmlmessages.XmlElement getPreisAnfrageAsXmlElement() {

		// Uses the same bestellungen/bestellung/abgabeID layout as
		// createBestellungenDienstleistungen, but the anfrage value differs from the Fremdarbeit
		// request text sent there.
		XmlElement bestellungen = new XmlElement("bestellungen");
		XmlElement bestellung = new XmlElement("bestellung");
		bestellungen.addXmlElement(bestellung);
			bestellung.addXmlElement(new XmlElement("abgabeID",getObjectId().infoString()));
			bestellung.addXmlElement(new XmlElement("anfrage",
				this.getEinkbestellpositionString()));

		return bestellungen;
	}

	/**
	 * Both outgoing requests cast this result to MsClient; the production singleton must be an
	 * MsKomponentenObject, or the cast fails.
	 */
	public beltavia.produktion.komponente.ProduktionKomponente getProduktionKomponente() {
		return (ProduktionKomponente) ((MsKomponentenObject)Produktion.getInstance()).getKomponente();
	}

	public beltavia.system.MsObject getSqlParent() {
		return this.parent();			
	}

	/**
	 * Selects dialog data by frame name, compared case-insensitively. AbgabedatenFrame is served
	 * by the parent Fremdarbeit, and unknown names fall through to the generated base.
	 */
	public beltavia.system.ParameterHashtable getTheDataFor(String frameName) {

		if (frameName.equalsIgnoreCase("AnfragedatenFrame")) {
			return getTheDataForAnfragedaten();

		} else if (frameName.equalsIgnoreCase("AusgabedialogBegleitscheinPartnerbetriebFrame")) {
			return getTheDataForAusgabedialogBegleitscheinPartnerbetrieb();

		} else if (frameName.equalsIgnoreCase("AbgabedatenFrame")) {
			return this.getFremdarbeit().getTheDataForAbgabedaten();

		} else if (frameName.equalsIgnoreCase("AbgabeQuittierenFrame")) {
			return getTheDataForAbgabeQuittieren();

		} else if (frameName.equalsIgnoreCase("AbgabedatenAlleEingangsprodukteFrame")) {
			return getTheDataForAbgabedatenAlleEingangsprodukte();

		} else if (frameName.equalsIgnoreCase("AbgabedatenAlleAusgangsprodukteFrame")) {
			 return getTheDataForAbgabedatenAlleAusgangsprodukte();

		}  else if (frameName.equalsIgnoreCase("AussenbeziehungLoeschenFrame")) {
			return getTheDataForAussenbeziehungLoeschen();
	
		} else {
			return super.getTheDataFor(frameName);			
		}
	}

	/**
	 * Offers the table ids of all Annahme mengen as both list and selection for the
	 * output-products dialog; the next method does the same with the Abgabe mengen.
	 */
	public beltavia.system.ParameterHashtable getTheDataForAbgabedatenAlleAusgangsprodukte() {
		beltavia.system.MsSystem.println("FremdarbeitAbgabe - getTheDataForAbgabedatenAlleAusgangsprodukte: ");
		beltavia.system.ParameterHashtable dialogParameter = new beltavia.system.ParameterHashtable(new String[] {
			"NamedObjectIds", "alleAusgangsprodukte",
			"NamedObjectId", "ausgangsprodukte"
		});
	
		dialogParameter.putNamedObjectIdsAndId("alleAusgangsprodukte","ausgangsprodukte",getAlleAnnahmeMengen().asTableIds());

		return dialogParameter;
	}

	public beltavia.system.ParameterHashtable getTheDataForAbgabedatenAlleEingangsprodukte() {
		beltavia.system.MsSystem.println("FremdarbeitAbgabe - getTheDataForAbgabedatenAlleEingangsprodukte: ");
		beltavia.system.ParameterHashtable dialogParameter = new beltavia.system.ParameterHashtable(new String[] {
			"NamedObjectIds", "alleEingangsprodukte",
			"NamedObjectId", "eingangsprodukte"
		});
	
		dialogParameter.putNamedObjectIdsAndId("alleEingangsprodukte","eingangsprodukte",getAlleAbgabeMengen().asTableIds());

		return dialogParameter;
	}

	/**
	 * Presets the confirmation dialog with the work title, empty price fields and
	 * bestellungAnlegen set to true, so storing sends an order unless that flag is cleared.
	 */
	public beltavia.system.ParameterHashtable getTheDataForAbgabeQuittieren() {
		beltavia.system.MsSystem.println("FremdarbeitAbgabe - getTheDataForAbgabeQuittieren: ");
		beltavia.system.ParameterHashtable dialogParameter = new beltavia.system.ParameterHashtable(new String[] {
			"String", "titelFremdarbeiten",
			"String", "preiseinheit",
			"String", "preisProEinheit",
			"Boolean", "bestellungAnlegen",
			"Boolean", "bestellungAnlegen1"
		});
	
		dialogParameter.putString("titelFremdarbeiten",getFremdarbeit().getArbeitstitel());
		dialogParameter.putString("preiseinheit","");
		dialogParameter.putString("preisProEinheit","");
		dialogParameter.putBoolean("bestellungAnlegen",true);
		dialogParameter.putBoolean("bestellungAnlegen1",false);

		return dialogParameter;
	}

	/**
	 * Passes the request position as the reference object; it may be null when no position has
	 * been set.
	 */
	public beltavia.system.ParameterHashtable getTheDataForAnfragedaten() {
		beltavia.system.MsSystem.println("FremdarbeitAbgabe - getTheDataForAnfragedaten: ");

		beltavia.system.ParameterHashtable dialogParameter = new beltavia.system.ParameterHashtable(new String[] {
			"ObjectId","bezugsobjekt"
		});
	
		dialogParameter.putObjectId("bezugsobjekt",this.getAnfrageposition());

		return dialogParameter;
	}

	/**
	 * Builds the standard output-dialog parameters for the production component and adds them to a
	 * second table. The returned table holds the lists of Protokollformen and Währungen together
	 * with the standard table.
	 */
	public beltavia.system.ParameterHashtable getTheDataForAusgabedialogBegleitscheinPartnerbetrieb() {
		beltavia.system.MsSystem.println("FremdarbeitAbgabe - getTheDataForAusgabedialogBegleitscheinPartnerbetrieb");

		AusgabeDialogParameter ausgabeDialogParameter = new AusgabeDialogParameter();
		beltavia.system.ParameterHashtable dialogParameter = ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(
			((MsKomponentenObject)getProduktion()).getKomponente()
		); 
		
		beltavia.system.ParameterHashtable partnerDaten = new beltavia.system.ParameterHashtable(new String[] {
			"NamedObjectIds", "alleProtokollformen",
			"NamedObjectId", "protokollform",
			"NamedObjectIds", "alleWaehrungen",
			"NamedObjectId", "waehrung"
		});

		Produktion produktion = Produktion.getInstance();
	
		partnerDaten.putNamedObjectIdsAndId("alleProtokollformen","protokollform",
			produktion.getProtokollformen());
	
		partnerDaten.putNamedObjectIdsAndId("alleWaehrungen","waehrung",
			produktion.getWährungen().asNamedObjectIds());
		
		partnerDaten.addTable(dialogParameter);

		return partnerDaten;
	}

	/**
	 * Supplies the object's Bezeichnung and its formatted Abgabedatum for the delete confirmation.
	 */
	public beltavia.system.ParameterHashtable getTheDataForAussenbeziehungLoeschen() {
		beltavia.system.MsSystem.println("FremdarbeitAbgabe - getTheDataForAussenbeziehungLoeschen: ");

		beltavia.system.ParameterHashtable dialogParameter = new beltavia.system.ParameterHashtable(new String[] {
			"String","aussenbeziehung",
			"String","aussenbeziehungstermin"
		});
	
		dialogParameter.putString("aussenbeziehung",getObjectId().getBezeichnung());
		dialogParameter.putString("aussenbeziehungstermin",Aussenbeziehung.datumFormatter(this.getAbgabedatum()));

		return dialogParameter;
	}

	public String getUnsereNummer() {
		if (unsereNummer==null) {
			return "";
		}
		
		return unsereNummer.infoString();
	}

	public String getVerarbeitungString() {
		if (this.getVerarbeitung()!=null) {
			return this.getVerarbeitung().get();
		} else{
			return "";
		}
	}

	/**
	 * Empty until a price reply has set preis; it appears as the Vereinbarter Preis row of each
	 * output table.
	 */
	public String getVereinbarterPreis() {
		if (preis==null) {
			return "";
		}

		return preis.infoString();
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


	/**
	 * Unwraps the stored flag, which the parent-aware constructor sets to false.
	 */
	public boolean isGelöscht() {	
		return this.getIsGelöscht().get();		
	}

	/**
	 * Only builds a default instance and prints it; the default constructor neither registers it
	 * nor creates an Auslieferung.
	 */
	public static void main(String[] args) {
		MsObject dummy = new FremdarbeitAbgabe();

		System.out.println("Dummy: "+dummy.toString());
	}

	public boolean queryErledigt() {
		return false;
	}

	/**
	 * Handles four frame names; unlike getTheDataFor, other names are ignored and not passed to
	 * the base class.
	 */
	public void storeTheDataFor(String frameName, beltavia.system.ParameterHashtable memoryCopy) {
		beltavia.system.MsSystem.println("FremdarbeitAbgabe - storeTheDataFor: "+frameName);
		if (frameName.equalsIgnoreCase("AusgabedialogBegleitscheinPartnerbetriebFrame")) {
			storeTheDataForAusgabedialogBegleitscheinPartnerbetrieb(memoryCopy);

		} else if (frameName.equalsIgnoreCase("AbgabedatenFrame")) {
			this.getFremdarbeit().storeTheDataForAbgabedaten(memoryCopy);

		} else if (frameName.equalsIgnoreCase("AbgabeQuittierenFrame")) {
			storeTheDataForAbgabeQuittieren(memoryCopy);

		} else if (frameName.equalsIgnoreCase("AussenbeziehungLoeschenFrame")) {
			storeTheDataForAussenbeziehungLoeschen(memoryCopy);
		}
	}

	/**
	 * Date and status are stored with updateDatabase before the order request is sent, so the
	 * confirmation stays recorded even when that request fails.
	 */
	public void storeTheDataForAbgabeQuittieren(beltavia.system.ParameterHashtable memoryCopy) {
		beltavia.system.MsSystem.println("FremdarbeitAbgabe - storeTheDataForAbgabeQuittieren: ");

		this.setAbgabedatum(Produktion.getInstance().getProduktionsParameter().getTagesdatum());
		this.setStatus(Aussenbeziehungsstatus.getQuittiertenStatus());
		updateDatabase();

		if (memoryCopy.getBoolean("bestellungAnlegen").get() == true) {
			createBestellungenDienstleistungen();
		}
	}

	/**
	 * Stores nothing for this frame and only logs the call.
	 */
	public void storeTheDataForAusgabedialogBegleitscheinPartnerbetrieb(beltavia.system.ParameterHashtable memoryCopy) {
		beltavia.system.MsSystem.println("FremdarbeitAbgabe - storeTheDataForAusgabedialogBegleitscheinPartnerbetrieb: ");
	}

	/**
	 * Builds a pipe-separated display line of date, order number, customer, order title and
	 * status. A confirmed handover shows its Abgabedatum, any other status the completion date, so
	 * order 1234 for customer K reads as "<date>|1234|K|<title>|<status>".
	 */
	public java.lang.String tableName() {
		
		String tabellenName = "";

		if (this.getStatus().queryQuittiert()) {
			tabellenName = datumFormatter(this.getAbgabedatum())+"|"
				+this.getProduktionsauftrag().getAuftragsnummer()+"|"
				+getKundenName()+"|" 
				+this.getProduktionsauftrag().getTitel()+"|" 
				+this.getStatus().getStatus().get();
		} else {
			tabellenName = datumFormatter(this.getFertigstellungstermin())+"|"
				+this.getProduktionsauftrag().getAuftragsnummer()+"|"
				+getKundenName()+"|" 
				+this.getProduktionsauftrag().getTitel()+"|" 
				+this.getStatus().getStatus().get();
		}
	
		return tabellenName;
	}

	/**
	 * Edits the linked Anschrift in place and stores it. It needs an Anschrift created earlier,
	 * for example by createNeueAnschrift, and leaves Name3 and Name4 unchanged.
	 */
	public void updateAnschrift(beltavia.system.MsString name1,
			beltavia.system.MsString name2,
			beltavia.system.MsString strasse,
			beltavia.system.MsString plz,
			beltavia.system.MsString ort,
			beltavia.produktion.komponente.Land land) {

		Anschrift anschrift = this.getAnschrift();
		anschrift.setName1(name1);
		anschrift.setName2(name2);
		anschrift.setStrasse(strasse);
		anschrift.setPlz(plz);
		anschrift.setOrt(ort);
		anschrift.setLand(land);
		anschrift.updateDatabase();
	}

	/**
	 * Delegates to the collection of Abgabe mengen, so the reported quantity is that of the
	 * handed-over inputs.
	 */
	public beltavia.system.MsMenge getMenge() {
		return getAlleAbgabeMengen().getMenge();
	}

	/**
	 * The Abgabedatum serves as the appointment date, paired with the FremdarbeitenAbgabe
	 * appointment type returned below.
	 */
	public beltavia.system.MsDate getTermin() {
		return this.getAbgabedatum();
	}

	public beltavia.produktion.komponente.TerminArt getTerminArt() {
		return Produktion.getProduktion().getTerminArten().getFremdarbeitenAbgabe();
	}

	public String getTypAsString() {
		return "Abgabe Fremdarbeiten";
	}
}
