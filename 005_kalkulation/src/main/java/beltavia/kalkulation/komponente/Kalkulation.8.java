package beltavia.kalkulation.komponente;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsClient;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Calculation component that builds the XML requests to the other components and writes the
 * returned ids back onto its own objects.
 */
public class Kalkulation extends KalkulationGenerated {

	/**
	 * Shared instance used by the static setters and by the Papiere flow; setInstance and
	 * setKalkulation both assign this one field.
	 */
	protected static Kalkulation kalkulation;

	protected static boolean queryInitializeLeiste = false;

	protected MaterialMasseneingaben materialMasseneingaben;
	protected LackFue4cher lackFächerForNeuerLack;
	protected FarbFue4cher farbFächerForNeueFarbe;
	protected Vorkalkulation neueVorkalkulation;


	public void out_sendMessagesWgAplImport() {

		debugSendMessage("sendMessagesWgAplImport");

		// An Produktion schicken
		XmlElement msgText = ((Kalkulation)(this)).getAlleApls().out_createAPLsForProduktion();
		// This message is written as a file into the Produktion work directory; nothing here sends
		// it directly.
		XmlMessage msg = new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteProduktion(),
			"request", "createArbeitsbereiche", msgText);
		msg.createFileToWorkDir(MsObject.komponenteProduktion());

		// An Nachkalkulation schicken
		msgText = ((Kalkulation)(this)).getAlleApls().out_createAPLsForNachkalkulation();
		msg = new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteNachkalkulation(),
			"request", "createNachkalkApls", msgText);
		msg.createFileToWorkDir(MsObject.komponenteNachkalkulation());
	}


	public void out_sendMessagesWgCreateLieferinformationen() {

		// An Einkauf schicken
		XmlElement msgText = ((Kalkulation)(this)).getAlleMaterialien().createXmlLieferinformationsIds();
		XmlMessage msg =  new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteEinkauf(),
			"request", "updateLieferinformationsIds", msgText);
		msg.createFileToWorkDir(MsObject.komponenteEinkauf());

		// The same body goes out twice: once as a file in the Einkauf work directory and once as a
		// direct request. A failed direct send is only logged.
		try {
			((MsClient) getKomponente()).sendMessage(MsObject.komponenteEinkauf(),
			"request", "updateLieferinformationsIds", msgText);
		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		}
	}


	public void out_sendMessagesWgImportBewegungsdaten() {

		XmlElement msgText = createImportedKalkulationenAsXml();
		XmlMessage msg =  new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteVerkauf(),
			"request", "storeVarianten", msgText);
		msg.createFileToWorkDir(MsObject.komponenteVerkauf());
	}


	public void out_sendMessagesWgMaterialImport() {

		// Order is Lager first, then the Einkauf, Produktion and Nachkalkulation registrations,
		// then the Lieferinformations-Ids.
		out_sendMessageWgMaterialImportToLager();
		out_sendMessagesWgMaterialWithLagerteil();
		out_sendMessagesWgCreateLieferinformationen();
	}


	public void out_sendMessagesWgMaterialWithLagerteil() {

		// An Einkauf schicken
		XmlElement msgText = materialienAsXmlForEinkauf();
		XmlMessage msg =  new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteEinkauf(),
			"request", "registerMaterialien", msgText);
		msg.createFileToWorkDir(MsObject.komponenteEinkauf());

		// An Produktion schicken
		msgText = materialienAsXmlForProduktion();
		msg =  new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteProduktion(),
			"request", "registerMaterialien", msgText);
		msg.createFileToWorkDir(MsObject.komponenteProduktion());

		// An Nachkalkulation schicken
		msgText = materialienAsXmlForNachkalkulation();
		msg =  new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteNachkalkulation(),
			"request", "registerMaterialien", msgText);
		msg.createFileToWorkDir(MsObject.komponenteNachkalkulation());
	}


	public void out_sendMessagesWgNeuerNode(AbstractMaterialObject child) {

		new AbstractMaterialien().add(child);

		Materialien kids = new Materialien();
		kids.add(child);
		// Leaves get the full material messages. Inner nodes only get node creation at Einkauf and
		// Nachkalkulation.
		if (child.isLeaf()) {
			kids.sendMessagesWgMaterialien();

		} else { // Knoten bei Einkauf und Nachkalkulation erzeugen
			kids.sendMessageCreateEinkaufNodes();
			kids.sendMessageCreateNachkalkNodes();
		}
	}


	/**
	 * Meldet die Papiere nacheinander bei Lager, Einkauf, Produktion und
	 * Nachkalkulation an und trägt die zurückgegebenen Ids ein.
	 */
	public void out_sendMessagesWgPapiereBenutzen(AbstractPapiere papiere) {

		debugSendMessage("createLagerteile");
		XmlElement msgText = new XmlElement("materialien");

		XmlElement msgEK = null;
		XmlElement msgEKText = null;
		XmlElement msgPR = null;
		XmlElement msgNK = null;
		XmlElement msgPRText = null;
		XmlElement msgNKText = null;

		XmlMessage m1 = null,
				m2 = null,
				m3 = null,
				m4 = null;

		MaterialMasseneingaben matma = papiere.getMaterialMasseneingaben();

		// Each later step runs in a finally block, so it is reached even after an exception, but
		// only when the previous reply was non-null. A failed Lager request stops the whole chain.
		try {
			m1 = ((MsClient) kalkulation.getKomponente()).sendRequestAndWait(MsObject.komponenteLager(),
				"createLagerteile", msgText);
		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		} finally {

			if (m1 != null) {
				kalkulation.registerLagerteile(m1);
				kalkulation.commit();

				// All three request bodies are built only after the Lager ids are registered and
				// committed.
				msgEKText = AlleMaterialien.materialBaumAsXmlForEinkauf(papiere);
				msgPRText = AlleMaterialien.materialienAsXmlForProduktion(papiere);
				msgNKText = AlleMaterialien.materialBaumAsXmlForNachkalkulation(papiere);

				try {
					m2 = ((MsClient) kalkulation.getKomponente()).sendRequestAndWait(
						MsObject.komponenteEinkauf(), "createEinkaufMaterialien", msgEKText);
				} catch (Exception e) {
					MsSystem.printStackTrace(e);
				} finally {

					// Lieferinformationen are created only after the Einkauf ids are stored, and
					// that request is sent without waiting for a reply.
					if (m2 != null) {
						registerEinkaufsMaterialien(m2);
						commit();
						msgEKText = matma.createLieferinformationen();

						try {
							((MsClient) getKomponente()).sendRequest(MsObject.komponenteEinkauf(),
								"createLieferinformationen", msgEKText);

						} catch (Exception e) {
							MsSystem.printStackTrace(e);
						} finally {

							// Produktion and Nachkalkulation are asked even if their predecessor
							// returned null. Only the registration and commit of a null reply are
							// skipped.
							try {
								m3 = ((MsClient) kalkulation.getKomponente()).sendRequestAndWait(
									MsObject.komponenteProduktion(),
									"createProduktionsMaterialien", msgPRText);

							} catch (Exception e) {
								MsSystem.printStackTrace(e);

							} finally {

								if (m3 != null) {
									registerProduktionsmaterialien(m3);
									commit();
								}

								try {
									m4 = ((MsClient) kalkulation.getKomponente()).sendRequestAndWait(
									MsObject.komponenteNachkalkulation(),
									"createNachkalkulationsMaterialien", msgNKText);

								} catch (Exception e) {
									MsSystem.printStackTrace(e);
								} finally {

									if (m4 != null) {
										registerNachkalkulationsMaterialien(m4);
										commit();
									}
								}
							}
						}
					}
				}
			}
		}
	}


	public void out_sendMessagesWgPapiereLöschen(AbstractPapiere papiere) {

		XmlElement msgText = new XmlElement("materialien");

		MaterialMasseneingaben matma = papiere.getMaterialMasseneingaben();

		try {
			((MsClient) getKomponente()).sendRequestAndWait(MsObject.komponenteLager(),
				"dontUseLagerteile", msgText);

		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		}
	}


	public void out_sendMessagesWgUpdateNode(AbstractMaterialObject child) {

		AbstractMaterialien kids = new AbstractMaterialien();
		kids.add(child);
		AbstractMaterialien nodesWithEinkaufsmaterial = kids.getNodesWithoutEinkaufId();
		nodesWithEinkaufsmaterial.add(child);
		nodesWithEinkaufsmaterial.sendMessageUpdateNodes();
	}


	public void out_sendMessageWgMaterialImportToLager() {

		debugSendMessage("createLagerteile");
		XmlElement msgText = materialienAsXmlForLager();
		XmlMessage msg = new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteLager(),
				"request", "createLagerteile", msgText);
		msg.createFileToWorkDir(MsObject.komponenteLager());
	}


	public void out_setMengeForNeueAnfrage(ObjectId einkaufsID, MsMenge menge) {

		debugSendMessage("setMengeForNeueAnfrage");

		XmlElement msgText = new XmlElement("setMengeForNeueAnfrage");
		msgText.addXmlElement("einkaufsID", einkaufsID.toString());
		msgText.addXmlElement("menge", ""+menge);


		// This message object is never written or sent; only the sendRequestAndWait below reaches
		// Einkauf.
		new XmlMessage(MsObject.komponenteVerkauf(), MsObject.komponenteEinkauf(),
				"request", "setMengeForNeueAnfrage", msgText);

		try {
			((MsClient) getInstance().getKomponente()).sendRequestAndWait(MsObject.komponenteEinkauf(),
				"setMengeForNeueAnfrage", msgText);

		} catch (Exception e) {
			// Any exception, not only a missing reply, is reported as no answer and is not
			// rethrown.
			MsSystem.printError("No answer from Einkauf!!!");
		}
	}


	public void outImportDataStatus(String text) {

		getImportData().outImportDataStatus(text);
	}


	public XmlElement papiereAsXml() {
		XmlElement items;

		// The two empty header children come first; removeEmptySorten relies on this position.
		items = new XmlElement("Bogenpapiere");
		items.addXmlElement(new XmlElement("objectId", ""));
		items.addXmlElement(new XmlElement("parameter", ""));

		((MsAbstractCollection) getAlleMaterialien().getBogenPapierKategorien()).appendAsXmlTo(items);

		return items;
	}


	/**
	 * Does nothing.
	 */
	public void projectComplete() {

	}


	public void queryCreateVorkalkulation() {

		// Created once per instance and reused on later calls, with auftragsposition:0 and
		// quantity 1000.
		if (neueVorkalkulation == null) {
			neueVorkalkulation = new Vorkalkulation(this, new ObjectId("auftragsposition:0"),
				new MsInteger(1000), getDefaultKundenKalkEigenschaften());
		}
	}


	public static boolean queryGraphics() {
		return true;
	}


	public static boolean queryInitializeLeiste() {
		return queryInitializeLeiste;
	}


	public void queryInitImportData(String filename) {

		// Created, loaded from SQL and framed only once; the filename of later calls is ignored.
		if (importData == null) {
			importData = new KalkulationImportData(null, this, filename);
			importData.initItemsFromSqlTables();
			importData.loadDataFromSql();
			importData.initFrame();
		}
	}


	public void queryInitMaterialMasseneingaben() {

		if (materialMasseneingaben == null) {
			materialMasseneingaben = new MaterialMasseneingaben(this);
		}
    }


	public ObjectId registerAnfrage(XmlMessage msg) {

		// The reply payload is the first child of theMessage. An empty reply fails with an index
		// error.
		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);

		AbstractBereichObject kalkObject = (AbstractBereichObject) getTheObject(
			msgText.getChild("kalkObject").getText());

		ObjectId theAnfrage = new ObjectId(msgText.getChild("kalkulationFuerAnfragen").getText());

		kalkObject.setAnfrage(theAnfrage);
		kalkObject.updateDatabase();

		return theAnfrage;
	}


	public void registerEinkaufsMaterial(XmlElement msgText) {

		String kalkNode = msgText.getChild("kalkNode").getText();
		String einkaufNode = msgText.getChild("einkaufNode").getText();

		// A failure for one entry is logged with both ids and the loop over the rest continues.
		try {
			AbstractMaterialObject material = (AbstractMaterialObject) getTheObject(kalkNode);
			material.setEinkaufsMaterial(new ObjectId(einkaufNode));
			material.updateDatabase();

		} catch (Exception e) {

			MsSystem.printError("Error: registerEinkaufsMaterial: " + einkaufNode +
				" KalkNode: " + kalkNode);
		}
	}


	/**
	 * Every child of the payload is one kalkNode/einkaufNode pair.
	 */
	public void registerEinkaufsMaterialien(XmlMessage msg) {

		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);
		XmlElements children = msgText.getChildren();

		for (int i=0, m=children.size(); i < m; ++i) {
			registerEinkaufsMaterial(children.get(i));
		}
	}


	/**
	 * Unlike the Einkauf variant, an unknown kalkulationsId or a missing child throws and aborts
	 * the remaining entries.
	 */
	public void registerLagerteile(XmlElement msgText) {

		AbstractMaterialObject material = (AbstractMaterialObject)
			getTheObject(msgText.getChild("kalkulationsId").getText());
		material.setLagerTeil(new ObjectId(msgText.getChild("lagerId").getText()));
		material.updateDatabase();
	}


	public void registerLagerteile(XmlMessage msg) {

		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);
		XmlElements children = msgText.getChildren();

		for (int i=0, m=children.size(); i < m; ++i) {
			registerLagerteile(children.get(i));
		}
	}


	public void registerNachkalkulationApl(XmlElement msgText) {

		AbstractApl apl = (AbstractApl) getTheObject(msgText.getChild("ID").getText());
		apl.setNachkalkApl(new ObjectId(msgText.getChild("Arbeitsplatz").getText()));
		apl.updateDatabase();
	}


	public void registerNachkalkulationApls(XmlMessage msg) {

		// importData must already exist here. registerProduktionsbereiche checks for null, but
		// this method does not.
		importData.outImportDataStatus("registerNachkalkulationApls");
		XmlElement msgText = msg.getXmlElement("theMessage").getChild(0);

		for (int i=0, m=msgText.getChildren().size(); i < m; ++i) {
			registerNachkalkulationApl(msgText.getChild(i));
		}
	}


	public void registerNachkalkulationsMaterial(XmlElement msgText) {
		MsObject myObject = null;

		String kalkNode = msgText.getChild("kalkNode").getText();
		myObject = getTheObject(kalkNode);

		// Unknown kalkNode ids are skipped silently.
		if (myObject == null) {
			return;
		}

		AbstractMaterialObject myKalkMaterial = (AbstractMaterialObject) myObject;
		myKalkMaterial.setNachkalkulationsMaterial(
			new ObjectId(msgText.getChild("nachkalkNode").getText()));
		myKalkMaterial.updateDatabase();
	}


	public void registerNachkalkulationsMaterialien(XmlMessage msg) {

		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);

		XmlElements children = msgText.getChildren();

		for (int i=0, m=children.size(); i < m; ++i) {
			registerNachkalkulationsMaterial(children.get(i));
		}
	}


	public void registerProduktionsbereich(XmlElement msgText) {
		AbstractApl apl = (AbstractApl) getTheObject(msgText.getChild("kalkId").getText());
		apl.setArbeitsbereich(new ObjectId(msgText.getChild("apl").getText()));
		apl.updateDatabase();
	}


	public void registerProduktionsbereiche(XmlMessage msg) {

		if (importData != null) {
			importData.outImportDataStatus("registerProduktionsbereiche");
		}

		XmlElement msgText = msg.getXmlElement("theMessage").getChild(0);

		for (int i=0, m=msgText.getChildren().size(); i < m; ++i) {
			registerProduktionsbereich(msgText.getChildren().get(i));
		}
	}


	public void registerProduktionsmaterial(XmlElement msgText) {

		AbstractMaterialObject material = (AbstractMaterialObject)
			getTheObject(msgText.getChild("kalksMaterial").getText());
		material.setProduktionsMaterial(
			new ObjectId(msgText.getChild("produktionsMaterial").getText()));
		material.updateDatabase();
	}


	public void registerProduktionsmaterialien(XmlMessage msg) {

		// This reply is read from materialien, not from theMessage like the other replies.
		XmlElement msgText = msg.getXmlElement("materialien").getChild(0);
		XmlElements children = msgText.getChildren();

		for (int i=0, m=children.size(); i < m; ++i) {
			registerProduktionsmaterial(children.get(i));
		}
	}


	public void registerStoreKalkulation(XmlElement msgText) {
		String kalkId = msgText.getChild("kalkID").getText();

		// The id ":0" marks an entry without a calculation and is skipped.
		if (!kalkId.equals(":0")) {
			Vorkalkulation kp = (Vorkalkulation) getTheObject(kalkId);
			kp.setAuftrag(new ObjectId(msgText.getChild("verkID").getText()));
			kp.updateDatabase();
		}
	}


	public void registerStoreKalkulationen(XmlMessage msg) {

		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);

		int count = msgText.getChildren().size();
		XmlElements children = msgText.getChildren();
		for (int i=0; i < count; ++i) {
			// The count is zero-based, so the last status reads "n-1 von n".
			outStatus(i, "register Kalkulationen: " + i + " von " + count);

			registerStoreKalkulation(children.get(i));
		}
	}


	public void registerStoreNachKalkulation(XmlElement msgText) {

		MsObject o1;
		String auftragsPosId = msgText.getChild("alteAuftragsPos").getText();
		// The Vorkalkulation is found through the import data's lookup by the old order position
		// id, so importData must be loaded.
		if (!auftragsPosId.equals(":0")) {
			o1 = getKalkulation().getImportData().getObject("Vorkalkulation", auftragsPosId);
			Vorkalkulation kpo = (Vorkalkulation) o1;

			kpo.setAuftragsNachkalkulation(new ObjectId(msgText.getChild("nachkalkId").getText()));
			kpo.updateDatabase();
		}
	}


	public void registerStoreNachKalkulationen(XmlMessage msg) {

		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);

		XmlElements child = msgText.getChildren();
		int count = msgText.getChildren().size();
		for (int i=0; i < count; ++i)  {

			importData.outImportDataStatus("register Nachkalkulationen: " + i +
					" von " + count);

			registerStoreNachKalkulation(child.get(i));
		}
	}


	public void releaseWhileImporting() {
	  getKalkulationen().release();
	}


	/**
	 * The list is walked backwards so that removing a child does not shift the indices still to be
	 * visited.
	 */
	static public void removeEmptySorten(XmlElement papiers) {
		XmlElement sorte;

		// Die ersten zwei Kinder bleiben; Sorten mit höchstens zwei Kindern werden entfernt
		for (int i = papiers.getChildren().size()-1; i >= 2; i--){
			sorte = papiers.getChild(i);
			if (sorte.getChildren().size() <= 2){
				papiers.getChildren().remove(papiers.getChild(i));
			}
		}
	}


	/**
	 * It always returns null; the call only triggers loading of the Bogenpapier types.
	 */
	public AbstractPapierFarbe searchImportedPapier(MsInteger sortenNr) {

		getAlleBogenPapierTypen();

		return null;
	}


	/**
	 * sortenNr is not used; the default material of the Bogen or Endlos category is returned.
	 */
	public AbstractPapierFarbe searchImportedPapier(boolean isBogenPapier,
			MsInteger sortenNr) {

		if (isBogenPapier) {
			return (AbstractPapierFarbe) getAlleMaterialien().getBogenPapierKategorien().getDefaultMaterial();
		}
		return (AbstractPapierFarbe) getAlleMaterialien().getEndlosPapierKategorien().getDefaultMaterial();
	}


	/**
	 * Sets the farbFächerForNeueFarbe.
	 */
	public void setFarbFächerForNeueFarbe(FarbFue4cher farbFächerForNeueFarbe) {
		this.farbFächerForNeueFarbe = farbFächerForNeueFarbe;
	}


	public static void setInstance(Kalkulation kalkulation) {
		Kalkulation.kalkulation = kalkulation;
	}

	public static void setKalkulation(Kalkulation kalkulation) {
		Kalkulation.kalkulation = kalkulation;
	}

	/**
	 * Sets the lackFächerForNeuerLack.
	 */
	public void setLackFächerForNeuerLack(LackFue4cher lackFächerForNeuerLack) {
		this.lackFächerForNeuerLack = lackFächerForNeuerLack;
	}


	public void showData() {

		// Loads a fixed Maschinenbogengruppe with id 1 and prints its folded sheet format in both
		// orientations.
		MaschinenBogenGruppe test = (MaschinenBogenGruppe) getTheObject(
			new ObjectId("Maschinenbogengruppe:1"));

		database.queryLoadObject(test);
		MsSystem.println("FalzbogenFormat - senkrecht: " + test.getFalzbogenformat(true) +
			" parallel: " + test.getFalzbogenformat(false));

		test.getAlleAnordnungen().show();
	}


	public void showInfo() {
		getKomponente().getZugriffslogik().show();
	}
}
