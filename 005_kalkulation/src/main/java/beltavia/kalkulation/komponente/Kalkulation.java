package beltavia.kalkulation.komponente;
import beltavia.kalkulation.komponente.generated.FremdkostenItemGenerated;
import beltavia.system.MsObject;

public class Kalkulation extends beltavia.kalkulation.komponente.generated.KalkulationGenerated {

	protected static beltavia.system.MsVersion _version = new beltavia.system.MsVersion(beltavia.kalkulation.komponente.Kalkulation.class, "2.01", "19.9.2007");

	protected static  Kalkulation 	kalkulation;
	protected static  boolean 		queryInitializeLeiste = true;	
	private	   static final AlleMaterialMasseneingaben 	alleMaterialMasseneingaben = new AlleMaterialMasseneingaben();
	
		
	protected MaterialMasseneingaben 	 materialMasseneingaben;

	
	
	protected LackFue4cher 				lackFächerForNeuerLack;
	protected FarbFue4cher 			   	farbFächerForNeueFarbe;

	protected Vorkalkulation 		   	neueVorkalkulation;
	
	protected ProduktEingabe 			unbestimmteProduktEingabe;
	
	protected Druckform 			    unbestimmteDruckform;

	protected Materialien 				zufügenPapiere;
	protected Materialien 				löschenPapiere;

	
	protected beltavia.system.MsAppserverLogFile logFile;
	


	public Kalkulation()
	{
		super();
	}
	
	public Kalkulation(final java.lang.Integer i) 
	{
		super(i);
	}
	
	/**
	 * Konstruktor, der die Sammlungen der Kalkulation neu anlegt
	 * 
	 */
	
	public Kalkulation(beltavia.system.MsObject kontext) {
		
		_kalkulationen = new beltavia.kalkulation.komponente.Vorkalkulationen(this);
		_allePrioritaeten = new beltavia.kalkulation.komponente.AllePrioritaeten();
		_alleMaterialMasseneingabenUsed = new AlleMaterialMasseneingabenUsed();
	}
		
	
	
	/**
	 * Two tables are added: prices and quantities for the given category, then the change data of
	 * the default input.
	 */
	public void addTablesMasseneingabe(final beltavia.system.ParameterHashtable table, final beltavia.kalkulation.komponente.MaterialKategorie kat)
	{
		table.addTable(this.getVorbelegungMasseneingabe().getTheDataForMasseneingabePreiseUndMengen(kat));
		table.addTable(this.getVorbelegungMasseneingabe().getTheDataForVorbelegungMasseneingabeAendern());
	}
	
	/**
	 * copyKalkulation()
	 * 
     *  in1: Neue PositionID, 
     *  in2: Alte Kalkualtion 
     * 
	 * @param message
	 */
	
	public beltavia.system.xmlmessages.XmlElement answerCopyAndAppendKalkulation(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement      parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      answer   =  new beltavia.system.xmlmessages.XmlElement("kalkulationen");


		for(int i=0;i < parameter.getChildren().size(); i++){

			// The "alteVorkalkulation" object is copied and appended under the new "kalkulation"
			// element, which first receives the new position id.
			final beltavia.kalkulation.komponente.Vorkalkulation alte = (beltavia.kalkulation.komponente.Vorkalkulation)getTheObject(parameter.getChild(i).getValue("alteVorkalkulation"));
			
			final beltavia.system.xmlmessages.XmlElement 		 eineKalkulation = new beltavia.system.xmlmessages.XmlElement("kalkulation");
			answer.addXmlElement(eineKalkulation);

			eineKalkulation.addXmlElement(new beltavia.system.xmlmessages.XmlElement("neueAuftragsposition",parameter.getChild(i).getValue("positionID")));

			alte.copyAndAppendAsXmlTo(eineKalkulation,parameter.getChild(i));

		}
		return answer;

	}

	
	/**
	 * 
	 * createKalkulation legt je Position eine Vorkalkulation fuer den angegebenen Kunden an
	 * 
	 * @param message
	 */
	
	public beltavia.system.xmlmessages.XmlElement answerCreateKalkulation(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement      parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      answer   =  new beltavia.system.xmlmessages.XmlElement("kalkulationen");

		for(int i=0; i < parameter.getChildren().size();i++ ){

			final beltavia.system.ObjectId positionsId = new beltavia.system.ObjectId(parameter.getChild(i).getChild("positionID").getText());
			
			final beltavia.kalkulation.komponente.KundenKalkEigenschaften about = (beltavia.kalkulation.komponente.KundenKalkEigenschaften)getTheObject(parameter.getChild(i).getChild("kunde").getText());

			// Each entry creates a Vorkalkulation for its position and customer. It then takes the
			// supplied number before its XML is built.
			final	beltavia.kalkulation.komponente.Vorkalkulation kalkulation = new beltavia.kalkulation.komponente.Vorkalkulation(getInstance(), positionsId, about);
		
			kalkulation.setNummer(parameter.getChild(i).getValue("nummer"));						
		
			answer.addXmlElement(kalkulation.answerCreateAsXml());
		}			
		return answer;
	}


	
	/**
	 * CreateKalkulationFuerArtikel Auf Basis eines Artikels
	 * @param message
	 */

	public beltavia.system.xmlmessages.XmlElement answerCreateKalkulationFuerArtikel(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement      parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      answer   =  new beltavia.system.xmlmessages.XmlElement("kalkulationen");

		for(int i=0; i < parameter.getChildren().size();i++ ){

			final beltavia.system.ObjectId        artikelId            = new beltavia.system.ObjectId(parameter.getChild(i).getChild("id").getText());
			final beltavia.system.MsString 	      artikelBezeichnung   = new beltavia.system.MsString(parameter.getChild(i).getChild("artikelbezeichnung").getText());
			final beltavia.system.MsString        artikelNummer        = new beltavia.system.MsString(parameter.getChild(i).getChild("artikelnummer").getText());
			final beltavia.system.MsDate          angebotsDatum        = new beltavia.system.MsDate(parameter.getChild(i).getChild("datum").getText());
			// The print run arrives as a fixed-decimal value and is converted to an integer.
			final beltavia.system.MsInteger       auflage              = parameter.getChild(i).queryGetFixedDecimal("auflage").getAsMsInteger();
			final beltavia.kalkulation.komponente.KundenKalkEigenschaften kundenEigenschaften = this.getAlleKundenKalkEigenschaften().getDefault();

			// Calculations for an article use the default customer properties and the flag false.
			// The Musterauftrag variant below passes a given customer and true.
			final beltavia.kalkulation.komponente.Vorkalkulation kalkulation = new beltavia.kalkulation.komponente.Vorkalkulation(this, new beltavia.system.MsBoolean(false), artikelId, artikelBezeichnung, artikelNummer, angebotsDatum, auflage, kundenEigenschaften);

			answer.addXmlElement(kalkulation.answerCreateKalkulationFuerArtikel(artikelId));
		}			
		return answer;
	}

	
	/**
	 * CreateKalkulationFuerMusterauftrag als adaptierte CreateKalkulationFuerArtikel Funktion
	 * 
	 * @param message
	 */

	public beltavia.system.xmlmessages.XmlElement answerCreateKalkulationFuerMusterauftrag(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement      parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      answer   =  new beltavia.system.xmlmessages.XmlElement("kalkulationen");

		for(int i=0; i < parameter.getChildren().size();i++ ){

			final beltavia.system.ObjectId                           musterauftragId            = new beltavia.system.ObjectId(parameter.getChild(i).getChild("id").getText());
			final beltavia.system.MsString 	                         musterauftragTitel         = new beltavia.system.MsString(parameter.getChild(i).getChild("titel").getText());
			final beltavia.system.MsString                           musterauftragPositionNummer= new beltavia.system.MsString(parameter.getChild(i).getChild("positionnummer").getText());
			final beltavia.system.MsDate                             musterauftragDatum        = new beltavia.system.MsDate(parameter.getChild(i).getChild("datum").getText());
			// Unlike the article variant, the print run is parsed straight from the text as an
			// integer.
			final beltavia.system.MsInteger                          musterauftragAuflage      = new beltavia.system.MsInteger(parameter.getChild(i).getChild("auflage").getText());
			// Customer properties come from the given "kunde" id, not from the default.
			final beltavia.kalkulation.komponente.KundenKalkEigenschaften kundenEigenschaften = (beltavia.kalkulation.komponente.KundenKalkEigenschaften) this.getTheObject((String)parameter.getChild(i).getChild("kunde").getText());
			

			final beltavia.kalkulation.komponente.Vorkalkulation kalkulation = new beltavia.kalkulation.komponente.Vorkalkulation(this, new beltavia.system.MsBoolean(true), musterauftragId, musterauftragTitel, musterauftragPositionNummer, musterauftragDatum, musterauftragAuflage, kundenEigenschaften);

			answer.addXmlElement(kalkulation.answerCreateKalkulationFuerMusterauftrag(musterauftragId));
		}			
		return answer;
	}
	
	
	
	/**
	 * KundenKalkEigenschaften
	 * 	
	 * @param parameter
	 */
	
	public beltavia.system.xmlmessages.XmlElement answerCreateKundenKalkEigenschaft(final beltavia.system.xmlmessages.XmlElement parameter)
	{
		final beltavia.system.ObjectId id = new beltavia.system.ObjectId(parameter.getChild("kundenID").getText());
		
		// Unlike answerCreateKundenKalkEigenschaften, this neither sets a name nor adds the object
		// to the collection.
		final beltavia.kalkulation.komponente.KundenKalkEigenschaften about = new  beltavia.kalkulation.komponente.KundenKalkEigenschaften(id); 
	
		return about.answerCreateAsXml();
	}

	
	/**
	 * KundenKalkEigenschaften
	 * 	
	 * @param message
	 */
	
	public beltavia.system.xmlmessages.XmlElement answerCreateKundenKalkEigenschaften(final beltavia.system.xmlmessages.XmlMessage message)
	{
		final beltavia.system.xmlmessages.XmlElement      parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      answer   =  new beltavia.system.xmlmessages.XmlElement("alleKundenkalkeigenschaften");

		for(int i=0; i < parameter.getChildren().size();i++ ){

			final beltavia.system.ObjectId id =  new beltavia.system.ObjectId(parameter.getChild(i).getChild("kundenID").getText());
	
			final beltavia.kalkulation.komponente.KundenKalkEigenschaften about = new  beltavia.kalkulation.komponente.KundenKalkEigenschaften(id); 
		
			about.setName(parameter.getChild(i).getValue("name"));		 // in Abhängigkeit vom Kunden	
			
			// The properties are added to the collection before their XML is appended, so the
			// answer lists only registered entries.
			this.getAlleKundenKalkEigenschaften().add(about);			
			about.appendAsXmlCreateTo(answer);
		}			
		
		return answer;
	}

	/**
	 *  createNewChild: legt ein Kind zum Elternknoten an und liefert es als Baum-XML
	 * 
	 * @param message
	 */

	public beltavia.system.xmlmessages.XmlElement answerCreateNewChild(final beltavia.system.xmlmessages.XmlMessage message)
	{

		final beltavia.kalkulation.komponente.AbstractMaterialObject parent   = (beltavia.kalkulation.komponente.AbstractMaterialObject)message.getParameter().getTheObjectFromObjectId("parent");

		final beltavia.kalkulation.komponente.AbstractMaterialObject newChild = (beltavia.kalkulation.komponente.AbstractMaterialObject)parent.createChild();
		
		out_sendMessagesWgNeuerNode(newChild);

		final beltavia.system.xmlmessages.XmlElement theXml = new beltavia.system.xmlmessages.XmlElement("root");
		
		newChild.appendAsXmlToBaum(theXml);
		
		return theXml;
	}

	
	/**
	 * answerCreateSollDaten
	 * 
	 *   wie produktions daten asxml nur Sollkosten                                                          
     *
     *       <Kalkulation>Variante- oder VorkalkulationObjectId</Kalkulation>
     *       <Nachkalkulation>NachkalkulationObjectId</Nachkalkulation>
     *       
	 * @param message
	 * @return
	 */
	public beltavia.system.xmlmessages.XmlElement answerCreateSollDaten(final beltavia.system.xmlmessages.XmlMessage message){

		final	beltavia.system.xmlmessages.XmlElement parameter =  message.getParameter().getXmlElement("theMessage").getChild(0);
		final   beltavia.system.xmlmessages.XmlElement						answer = new beltavia.system.xmlmessages.XmlElement("sollkosten");

			try{
				// The "Kalkulation" parameter may name either a Variante or a Vorkalkulation. Its
				// label, compared case-insensitively, decides which.
				beltavia.system.ObjectId id = (beltavia.system.ObjectId)parameter.getObjectId("Kalkulation");
				
				beltavia.kalkulation.komponente.Variante theVariante;

				if (id.getBezeichnung().equalsIgnoreCase("Variante"))
					{
						theVariante = (beltavia.kalkulation.komponente.Variante) getTheObject(id);
					}
				else
					{
						// For a Vorkalkulation, only its first Variante supplies the target costs.
						final beltavia.kalkulation.komponente.Vorkalkulation kalkulation = (beltavia.kalkulation.komponente.Vorkalkulation) getTheObject(id);
				
						// A Vorkalkulation without any Variante yields the empty "sollkosten"
						// element.
						if (kalkulation.getVarianten().isEmpty()) return answer;

						theVariante = kalkulation.getVarianten().first();
					}
				
				// The Nachkalkulation id is stored on the Vorkalkulation before the target data is
				// built.
				theVariante.getVorkalkulation().setAuftragsNachkalkulation(new beltavia.system.ObjectId(parameter.getChild("Nachkalkulation").getText()));
	
				answer.addXmlElement(theVariante.getKalkulation().sollDatenAsXml(parameter));

			}
		catch (Exception e){

			beltavia.system.MsSystem.printStackTrace(e, "answerCreateSollDaten");
		}

		return answer;
	}


	/**
	 * answerGetAplEditor   			 liefert den Namen der Dialogklasse zu einer APL
	 * 
	 * 
	 * @param message
	 * @return
	 */
	public beltavia.system.xmlmessages.XmlElement answerGetAplEditor(final beltavia.system.xmlmessages.XmlMessage message)
	{
        // The request's "data" string is the id of the APL. The answer carries its dialog class
        // name under "editor".
        final beltavia.kalkulation.komponente.AbstractApl apl = (beltavia.kalkulation.komponente.AbstractApl)getTheObject(message.getString("data").get());

        final String dialogClassName = apl.getDialogClassname();

		return new beltavia.system.xmlmessages.XmlElement("editor", dialogClassName);
	}

	/**
	 * answerGetEinkaufsObject
	 * 
	 * 
	 * @param message
	 * @return
	 */
	public beltavia.system.ParameterHashtable answerGetEinkaufsObject(final beltavia.system.xmlmessages.XmlMessage message) 
	{

		final beltavia.kalkulation.komponente.AbstractMaterialObject theObject = (beltavia.kalkulation.komponente.AbstractMaterialObject) message.getParameter().getTheObjectFromObjectId("kalkId");
		
		final beltavia.system.ParameterHashtable result = new beltavia.system.ParameterHashtable(new String[] { "ObjectId", "einkaufsId" }); 
	
		// When the object is not found, the result is returned without an "einkaufsId" value.
		if(theObject != null){
			result.putObjectId("einkaufsId", theObject.getEinkaufsMaterial());
		}	
		return result;
	}

	
	
	
	
	/**
	 * answerGetEinzelkosten
	 * 
	 *    multipler Request für Einzelkosten, je Eintrag mit der Variante
	 * 
	 * @param theMessage
	 * @return
	 */
	public beltavia.system.xmlmessages.XmlElement answerGetEinzelkosten(final beltavia.system.xmlmessages.XmlMessage theMessage)
	{
		
		final beltavia.system.xmlmessages.XmlElement theRequest = theMessage.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement theAnswer = new beltavia.system.xmlmessages.XmlElement("alleEinzelKosten");

		for (int i = 0; i < theRequest.getChildren().size(); i++) 
		{
		   // Each entry names its Variante, and the Variante builds its single-cost XML from the
		   // full entry element.
		   final beltavia.system.xmlmessages.XmlElement einzelKosten = ((beltavia.kalkulation.komponente.Variante) getTheObject(theRequest.getChild(i).getValue("variante"))).getEinzelkostenAsXml(theRequest.getChild(i));		  
		 
		   theAnswer.addXmlElement(einzelKosten);
		}
		return theAnswer;
	}	
	
	
	
	/**
	 * answerGetInfos
	 * 
	 *   mit dem bezugsobjekt als parameter werden Nachkalkulationsinfo, Lagerteilinfo (lagerbestand) und
	 *   EinkaufsInfo (lieferinfo, preislisten) ueber die jeweiligen Komponenten geholt
	 * 
	 * @param message
	 */
	public beltavia.system.ParameterHashtable answerGetInfos(final beltavia.system.xmlmessages.XmlMessage message) 
	{

		// The descriptor array lists type and key in pairs, so every value put below must use one
		// of these keys with the matching type.
		final beltavia.system.ParameterHashtable result   = new beltavia.system.ParameterHashtable(new String[] {"String","kostenstelleInfo","String","lagerteilInfo","ObjectId","lagerTeil","ObjectId","lieferinformation","NamedObjectIds","lieferinfo","NamedObjectIds","preislisten"}); 
		final beltavia.kalkulation.komponente.AbstractMaterialObject theObject = (beltavia.kalkulation.komponente.AbstractMaterialObject) this.getTheObject(new beltavia.system.ObjectId(message.getBezugsobjekt()));


		/*todo bezugsobjekt muss umgestellt werden auf objectId
		 * 
		 *   das wird dann aber auch heissen, das ich die lagerId und einkaufsmaterial vorher kennen muss,
		 *   
		 */

		beltavia.system.ObjectId nachkalkId = null;
		beltavia.system.ObjectId lagerId    = null;

		String kostenstelleInfo = "";
		String lagerteilInfo = "";

		beltavia.system.NamedObjectIds lieferinfo = null;
		beltavia.system.NamedObjectIds preislisten = null;
		
		// The cost centre name is left as the empty string unless the object has a Nachkalkulation
		// material with a non-zero id.
		nachkalkId = theObject.getNachkalkulationsMaterial();
		
		if (! nachkalkId.isDefault()) {

			if (nachkalkId != null && nachkalkId.getIdAsInt() != 0) {
				// Only the first child of the first child of the reply is read, and its "name"
				// becomes the cost centre info.
				final beltavia.system.xmlmessages.XmlMessage 		  nachkalkMessage  = theObject.sendMessageGetInfos( nachkalkId,	MsObject.komponenteNachkalkulation());
				final beltavia.system.xmlmessages.XmlElements 		  nachkalkElements = nachkalkMessage.getXmlElement("theMessage").getChildren();
				final beltavia.system.xmlmessages.XmlElement	  	  nachkalkElement  = nachkalkElements.get(0).getChildren().get(0);

				kostenstelleInfo = nachkalkElement.queryGetString("name").get();
			}
		}
		
		// This is written even when no lookup was made, so the caller always finds the key,
		// possibly as an empty string.
		result.putString("kostenstelleInfo",kostenstelleInfo);

		
		// The stock info is empty unless a warehouse part with a non-zero id is set. The id itself
		// is returned under "lagerTeil" whether or not it was looked up.
		lagerId = theObject.getLagerTeil();
		
		if (!lagerId.isDefault()) {

			if (lagerId != null && lagerId.getIdAsInt() != 0) {
				
				final beltavia.system.xmlmessages.XmlMessage 		  lagerMessage  = theObject.sendMessageGetInfos(lagerId, MsObject.komponenteLager());
				final beltavia.system.xmlmessages.XmlElements 		  lagerteilElements = lagerMessage.getXmlElement("theMessage").getChildren();
				final beltavia.system.xmlmessages.XmlElement	  	  lagerteilElement  = lagerteilElements.get(0).getChildren().get(0);

				// "bestand" is taken from the first child of the first child of the warehouse
				// reply.
				lagerteilInfo = lagerteilElement.queryGetString("bestand").get();

			}
		}
		result.putString("lagerteilInfo",lagerteilInfo);


		// Both lists start empty, so the result always carries them, even when no purchase lookup
		// is made.
		lieferinfo  = new beltavia.system.NamedObjectIds();
		preislisten = new beltavia.system.NamedObjectIds();
		
		// nachkalkId is reused here for the purchase material. From this point on it holds the
		// Einkaufsmaterial id, and that id is what goes out under "lieferinformation".
		nachkalkId = theObject.getEinkaufsMaterial();
		
		if (!nachkalkId.isDefault()) {

			if (nachkalkId != null && nachkalkId.getIdAsInt() != 0) {
				final beltavia.system.xmlmessages.XmlMessage		einkaufsMessage	 = theObject.sendMessageGetInfos(nachkalkId, MsObject.komponenteEinkauf());
				
				lieferinfo  = einkaufsMessage.getNamedObjectIds("lieferinfo");
				preislisten = einkaufsMessage.getNamedObjectIds("preislisten");
			}
		}
		result.putNamedObjectIds("preislisten",preislisten);
		result.putNamedObjectIds("lieferinfo",lieferinfo);
		result.putObjectId("lagerTeil",lagerId); 
		// This carries the Einkaufsmaterial id from the reassignment above, not the
		// Nachkalkulation material.
		result.putObjectId("lieferinformation",nachkalkId); 

		return result;
		
	}


	/**
	 * todo in Abstract Techniken verschieben 
	 * 
	 * answerGetKalkIdsForImport: liefert zu den importierten Nummern die Ids von Vorkalkulation und Variante
	 * 
	 * @return
	 */
	
	
	public beltavia.system.xmlmessages.XmlElement answerGetKalkIdsForImport(final beltavia.system.xmlmessages.XmlMessage theMessage){

		// Import data is prepared first, because the loop resolves imported numbers through
		// importData.
		queryInitImportData("");

		final beltavia.system.xmlmessages.XmlElement      	parameter = theMessage.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      	answer = new beltavia.system.xmlmessages.XmlElement("Kalkulationen");

		
		for(int i = 0; i < parameter.getChildren().size(); i++){
			
			final	beltavia.system.xmlmessages.XmlElement 		 			        one  = parameter.getChild(i);

			final   String  nachId  = one.getChild("nachkalkId").getText();	
			// When no Vorkalkulation was imported under the given number, kalkId is answered with
			// the info string of a default ObjectId.
			beltavia.system.ObjectId kosten = new  beltavia.system.ObjectId();
			beltavia.system.MsObject theVorkalkulation = importData.getObject("Vorkalkulation", one.getChild("kalkId").getText());
		
			if (theVorkalkulation != null) kosten =  theVorkalkulation.getObjectId();
	
			// The Variante is looked up without a null check, so every entry must name an imported
			// Variante.
			final   beltavia.system.ObjectId  kalkVar = importData.getObject("Variante", one.getChild("kalkVariante").getText()).getObjectId();
	
	
			final beltavia.system.xmlmessages.XmlElement newElement = answer.appendXmlElement("Kalkulation");
		
			// The caller's Nachkalkulation id is echoed back unchanged, so each answer entry can
			// be matched to its request.
			newElement.addXmlElement("nachkalkId",nachId);
			newElement.addXmlElement("kalkId",kosten.infoString());
			newElement.addXmlElement("kalkVariante",kalkVar.infoString());
	
		}
	
		return answer;
	}

	/**
	 * todo in Abstract Techniken verschieben 
	 * 
	 * @param message  (Variante)
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerGetKopfdatenProduktionsauftrag(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement               parameter      = message.getParameter().getXmlElement("theMessage").getChild(0);
		// The parameter's text is the id of the Variante whose header data is returned.
		final beltavia.kalkulation.komponente.Variante             theVariante    = (beltavia.kalkulation.komponente.Variante)getTheObject(parameter.getText());
		
		return theVariante.createKopfdatenProduktionsauftragAsXml();

	}


	/**
	 * answerGetNetzpläneUndFremdarbeiten()  (Produktionsdaten)
	 * 
	 * je Produktionsauftrag die Produktionsdaten der Variante; Eintraege ohne Kalkulation werden uebersprungen
	 *   
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerGetNetzpläneUndFremdarbeiten(final beltavia.system.xmlmessages.XmlMessage message){

		final	beltavia.system.xmlmessages.XmlElement parameter =  message.getParameter().getXmlElement("theMessage").getChild(0);
		final	beltavia.system.xmlmessages.XmlElement	answer = new beltavia.system.xmlmessages.XmlElement("produktionsauftraege");

		for(int i = 0; i < parameter.getChildren().size();i++){

			final   beltavia.system.xmlmessages.XmlElement                    theParameter       = parameter.getChild(i);
	
			final	beltavia.system.ObjectId 								  varianteId         = new beltavia.system.ObjectId(theParameter.getChild("kalkulation").getText());
			
			// Entries whose kalkulation id is 0 are skipped, so the answer can hold fewer entries
			// than the request.
			if (varianteId.getIdAsInt() == 0) continue;				

			final   beltavia.system.MsInteger                                 auflage            = theParameter.queryGetFixedDecimal("menge").getAsMsInteger();
			final   beltavia.system.ObjectId                                  producktionsAuftrag= new beltavia.system.ObjectId(theParameter.getChild("id").getText());
			final   beltavia.kalkulation.komponente.Variante                  theVariante        = (beltavia.kalkulation.komponente.Variante)getTheObject(varianteId);
		
			// The production order is set on the Variante before its production data is generated.
			theVariante.setProduktionsauftrag(producktionsAuftrag);
		
			answer.addXmlElement(theVariante.produktionsDatenAsXml(auflage));
		}
		return answer;
		
	}


	
	
	/**
	 * answerGetNewInfoForTree
	 * 
	 * liefert den Knoten als Baum-XML
	 *                 
	 * @param message (Parameter "node")
	 * 
	 */                                      
	public beltavia.system.xmlmessages.XmlElement answerGetNewInfoForTree(final beltavia.system.xmlmessages.XmlMessage message) 
	{
	
		// Only the node named by the "node" parameter is rendered, under a fresh "root" element.
		final beltavia.kalkulation.komponente.AbstractKalkulationsObject $node = (beltavia.kalkulation.komponente.AbstractKalkulationsObject)message.getParameter().getTheObjectFromObjectId("node");
		
		final beltavia.system.xmlmessages.XmlElement result = new beltavia.system.xmlmessages.XmlElement("root");
		
		$node.appendAsXmlToBaum(result);
		
		return result;
	}

	
    /**
     * answerGetProduktbeschreibung
     * answer: Produktbeschreibung der Kalkulation
	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerGetProduktbeschreibung(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement theMessage    = message.getParameter().getXmlElement("theMessage");
		// Only the "kalkulation" of the first entry is read. Any further entries are ignored.
		final beltavia.kalkulation.komponente.Variante theVariante = (beltavia.kalkulation.komponente.Variante) getTheObject(theMessage.getChild(0).getChild(0).getChild("kalkulation").getText());
		return theVariante.createProduktbeschreibungAsXml();
		
	}

	
	
	/**
	 * answerGetSollKostenFuerVerkauf
	 * 
	 * parameter: 
	 * Kalkulationen
	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerGetSollKostenFuerVerkauf(final beltavia.system.xmlmessages.XmlMessage message){

		beltavia.system.xmlmessages.XmlElement          parameter       = message.getParameter().getXmlElement("theMessage").getChild(0);

		
		// The list of calculations sits one level deeper here than in the other requests:
		// theMessage, then child 0, then child 0.
		parameter = parameter.getChild(0);
				
		final	beltavia.system.xmlmessages.XmlElement answer = new beltavia.system.xmlmessages.XmlElement("alleSollkosten");


		for(int i = 0; i < parameter.getChildren().size(); i++){

			final beltavia.system.xmlmessages.XmlElement eineKalkulation = parameter.getChild(i);
			
			// Each entry names a Vorkalkulation, which builds its own answer from the full entry
			// element.
			final beltavia.system.xmlmessages.XmlElement  answerEineKalkulation = ((beltavia.kalkulation.komponente.Vorkalkulation)getTheObject(eineKalkulation.getChild("kalkulation").getText())).answerGetSollKostenFuerVerkauf(eineKalkulation);
			
			answer.addXmlElement(answerEineKalkulation);

		}
		return answer;
	}

	
	/**
	 * answerGetSollKostenFuerVerkaufArtikel
	 * 
	 * parameter:
	 * Kalkulationen
	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerGetSollKostenFuerVerkaufArtikel(final beltavia.system.xmlmessages.XmlMessage message){

		beltavia.system.xmlmessages.XmlElement          parameter       = message.getParameter().getXmlElement("theMessage").getChild(0);
		// Same nesting as answerGetSollKostenFuerVerkauf: the list of calculations sits under
		// child 0 of child 0.
		parameter = parameter.getChild(0);
				
		final	beltavia.system.xmlmessages.XmlElement answer = new beltavia.system.xmlmessages.XmlElement("alleSollkosten");


		for(int i = 0; i < parameter.getChildren().size(); i++){

			final beltavia.system.xmlmessages.XmlElement eineKalkulation = parameter.getChild(i);
					
			final beltavia.kalkulation.komponente.Vorkalkulation vorkalkulation = (beltavia.kalkulation.komponente.Vorkalkulation) this.getTheObject(eineKalkulation.getChild("kalkulation").getText());
							
			final beltavia.system.xmlmessages.XmlElement  answerEineKalkulation = vorkalkulation.answerGetSollKostenFuerVerkaufArtikel(eineKalkulation);
			
			answer.addXmlElement(answerEineKalkulation);

		}
		return answer;
	}

	
	
	/**
	 * answerNeueKalkulation
	 *    legt eine neue Vorkalkulation an und liefert ein leeres Element
	 * @param message
	 * 
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerNeueKalkulation(final beltavia.system.xmlmessages.XmlMessage message){
		
		// Each call replaces the previously held new Vorkalkulation. The answer is always an empty
		// element.
		neueVorkalkulation = new Vorkalkulation(this);
		
		return new beltavia.system.xmlmessages.XmlElement();

	}


	/**
	 * answerStoreMaterialien
	 * 
	 *  liefert zu importierten Kalkmaterialien die Nachkalkulationsmaterialien
	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerStoreMaterialien(final beltavia.system.xmlmessages.XmlMessage message){
    
        // Import data is prepared before any lookup through importData below.
        queryInitImportData("");

     	final beltavia.system.xmlmessages.XmlElement      	parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
    	final beltavia.system.xmlmessages.XmlElement      	answer = new beltavia.system.xmlmessages.XmlElement("Kalkulationen");

    	final int anz = parameter.getChildren().size();
    	final beltavia.system.xmlmessages.XmlElements vorne = parameter.getChildren();
    	
    	int kategorie;
    	int importKalkId;
    	MsObject theKalkmaterial;
    	String nachkalkMaterialId;
    	String kategorieString;
    	String nachkalkNode;
    	
    	for(int i=0;i<anz;i++)
    	{
    		// Progress is reported as a zero-based index against the total count.
    		outStatus(i, "Answer StoreMaterialien" + i + " von " + anz);
    		
    		final	beltavia.system.xmlmessages.XmlElement          parameterElement = vorne.get(i);
    	
    		
    		kategorie     =  parameterElement.queryGetInteger("kategorie").get();
    		importKalkId  =  parameterElement.queryGetInteger("material").get();
    		nachkalkNode  =  parameterElement.getValue("nachkalkNode");
    		
    		// The imported material number is first mapped into its category's own numbering. The
    		// lookup key then joins the category name and that number with a colon: category "K"
    		// and mapped id 17 give "K:17".
    		kategorieString = KalkulationImportData.getImportKategorie(kategorie); 
   		
    		importKalkId = KalkulationImportData.getImportKalkIdInKategorie(kategorie, importKalkId);
   		
    		nachkalkMaterialId    =  "";

    		final String kalkNummerKategorie = kategorieString + ":" + importKalkId;

    		// The lookup returns null when nothing was imported under this key. In that case the
    		// entry is still answered, with an empty "nachkalkMaterial".
    		theKalkmaterial = importData.getObject(kategorieString, kalkNummerKategorie);
  
    		if (theKalkmaterial != null){
    			
    			theKalkmaterial.getObjectId();
                	
	 		  	nachkalkMaterialId =  ((beltavia.kalkulation.komponente.AbstractMaterialObject)theKalkmaterial).getNachkalkulationsMaterial().toString();
	 		  	
             }
    		
    		// One "KalkMaterial" element is appended per request entry, in request order, so the
    		// caller can pair answers with requests by position.
    		final beltavia.system.xmlmessages.XmlElement newElement = answer.appendXmlElement("KalkMaterial");

    		newElement.addXmlElement("nachkalkNode",nachkalkNode);
    		newElement.addXmlElement("nachkalkMaterial",nachkalkMaterialId);
    		
	    }
    	
    	return answer;
       }

    /**
	 * answerStorePartnerbetrieb
	 * 
	 *  store eines Lieferanten bei einem FremdkostenItem
 	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerStorePartnerbetrieb(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement          parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		
		final beltavia.kalkulation.komponente.FremdkostenItem theKalkmaterial = (beltavia.kalkulation.komponente.FremdkostenItem) this.getTheObject(parameter.getChild("kalkObject").getText()); 
		
		((FremdkostenItemGenerated)theKalkmaterial).setLieferant(new beltavia.system.ObjectId(parameter.getChild("lieferantenId").getText()));
	
		theKalkmaterial.updateDatabase();
	
		return new beltavia.system.xmlmessages.XmlElement();
	}


	/**
	 * answerStorePreisMengeForVariante
	 * 
	 * store einer preisMengenObjectId bei einer importierten Kalkulationsvariante
	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerStorePreisMengeForVariante(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement          parameter = message.getParameter().getXmlElement("theMessage").getChild(0);

		final beltavia.system.ObjectId preisMengenID                       =  new beltavia.system.ObjectId(parameter.getChild("preismenge").getText());
		
		final beltavia.kalkulation.komponente.Variante theKalkmaterial = (beltavia.kalkulation.komponente.Variante) getTheObject(parameter.getChild("variante").getText());
	
		// The price-quantity id is stored on the Vorkalkulation that owns the Variante, not on the
		// Variante itself.
		theKalkmaterial.getVorkalkulation().setPreisMenge(preisMengenID);
		
		return new beltavia.system.xmlmessages.XmlElement();
		
	}

	
	/**
	 *  Testnachricht
	 * 
	 * @param message
	 * @return ParameterHashtable with String: test
	 */
	
	public beltavia.system.ParameterHashtable answerTest(final beltavia.system.xmlmessages.XmlMessage message){

		// A fixed reply used to check the message path. It never reads the request.
		final	beltavia.system.ParameterHashtable result = new beltavia.system.ParameterHashtable(new String[] {"String","test"});

		result.putString("test","Testing........");
		
		return result;
	}



}// Kalkulation
